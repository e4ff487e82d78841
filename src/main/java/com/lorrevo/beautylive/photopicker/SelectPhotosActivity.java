/*
 * Lets the user pick a local photo from a grid and switch the source folder through a popup
 * anchored to the toolbar. initData reads the optional article extra and sets up the title arrow,
 * the folder popup and both adapters. It then starts loader 0 with PhotoLoaderCallbacks, which
 * reach back into the activity through the static accessors at the bottom. A picked path, or the
 * done menu item once LocalImageManager holds at least one image, ends the screen. With an article
 * the activity returns RESULT_OK to its caller; without one it opens FillInInformationActivity.
 */
package com.lorrevo.beautylive.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DrawableRotator;
import org.greenrobot.eventbus.Subscribe;
import unnamed.FolderItemClickListener;
import unnamed.FolderListPopupWindow;
import unnamed.FolderPopupDismissListener;
import unnamed.ImageFolder;
import android.support.v4.app.LoaderManager;
import unnamed.OnCameraClickListener;
import unnamed.SelectPhotosAdapter;
import unnamed.PhotoLoaderCallbacks;
import unnamed.UpdateSelectPhotosEvent;
import unnamed.LocalImageManager;

public class SelectPhotosActivity extends BaseActivity implements View.OnClickListener, OnCameraClickListener {

    /**
     * Folder list shared with the loader callbacks through getFolders; findFolder searches it.
     */
    private ArrayList<ImageFolder> folders = new ArrayList<>();
    /**
     * @ 图片选择适配器
     */
    private SelectPhotosAdapter imageAdapter = null;
    @BindView(R.id.select_photos_image)
    public GridView selectPhotosImage;
    private ArticleBean article = null;
    /**
     * Linear search by path using TextUtils.equals, so a null path matches a folder whose path is
     * also null. Returns null when nothing matches.
     */
    private ImageFolder findFolder(String folderPath) {
      if (!folders.isEmpty()) {
        for (ImageFolder folder : folders) {
          if (TextUtils.equals(folder.path, folderPath)) {
            return folder;
          }
        }
      }
      return null;
    }

  private FolderListPopupWindow photoPicker;
  @Override
    protected int getContentLayout() {
        return R.layout.activity_select_photos;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.select_photo);
        // Null when launched through start(); set when launched through startForResult. It decides
        // whether finishing returns a result or opens FillInInformationActivity.
        article = (ArticleBean) getIntent().getSerializableExtra("articleBean");
        TextView switchTv = (TextView) findViewById(R.id.toolbar_title);
        switchTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.switch_pull_bnt_selector, 0);
        switchTv.setCompoundDrawablePadding(10);
        switchTv.setOnClickListener(SelectPhotosActivity.this);
        // Index 2 of the compound drawables is the right-hand one set just above, the arrow that
        // is rotated whenever the popup is toggled.
        arrowDrawable = new DrawableRotator(switchTv.getCompoundDrawables()[2]);

        // The popup and folderAdapter are created only in this block, so setAdapter below relies
        // on it having run once.
        if (photoPicker==null) {
            photoPicker = new FolderListPopupWindow(this);
            photoPicker.setAnchorView(getToolbar());
            folderAdapter = new ImageFolderAdapter();
            photoPicker.setOnItemClickListener(new FolderItemClickListener(this, switchTv));
            photoPicker.setOnDismissListener(new FolderPopupDismissListener(this));
        }
        photoPicker.setAdapter(folderAdapter);


        imageAdapter = new SelectPhotosAdapter(this);
        imageAdapter.setOnCameraClickListener(this);
        selectPhotosImage.setAdapter(imageAdapter);

        // cursorCallbacks is declared further down, but field initializers run at construction, so
        // it is already non-null here.
        getSupportLoaderManager().initLoader(0, null, cursorCallbacks);
    }

    @Override
    protected void initViewEvents() {

    }


    @Override
    protected void onSelectImageCallback(String path) {
        super.onSelectImageCallback(path);
        // The path is wrapped as a QCSLocalImageBean and added to LocalImageManager, the same
        // store the done action checks.
        QCSLocalImageBean imageBean = new QCSLocalImageBean();
        imageBean.setImagePath(path);
        LocalImageManager.getInstance().add(imageBean);
        // With an article, an empty RESULT_OK intent goes back to the caller. Otherwise the
        // fill-in screen is started with 1. The activity finishes in both cases.
        if (article != null) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            FillInInformationActivity.startCreateActivity(this, 1);
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title: {
                // rotate receives the popup state from before the toggle below.
                arrowDrawable.rotate(photoPicker.isShowing());
                if (photoPicker.isShowing()) {
                    photoPicker.dismiss();
                    setOverlayVisible(false);
                } else {
                    // The overlay follows the popup: shown while it is open and hidden when it
                    // closes.
                    photoPicker.show();
                    setOverlayVisible(true);
                }
            }
            break;
        }
    }

    /**
     * POSTING runs the handler on whatever thread posts the event, then redraws the grid.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updataUpdataSelectPhotosEvent(UpdateSelectPhotosEvent event) {
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCameraClick() {
        showCameraAction();
    }



    /**
     * Created at construction with this activity, so initData can pass it to initLoader.
     */
    private LoaderManager.LoaderCallbacks<Cursor> cursorCallbacks = new PhotoLoaderCallbacks(this);

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onPrepareOptionsMenu runs each time the menu is shown; the findItem check stops the done
        // item from being inflated twice.
        if (menu.findItem(R.id.done) == null) {
            getMenuInflater().inflate(R.menu.item_menu_send, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            // Requires at least one stored image, otherwise a toast asks for one. With an image,
            // the same article/no-article split as onSelectImageCallback applies.
            if (LocalImageManager.getInstance().getCount() > 0) {
                if (article != null) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    FillInInformationActivity.startCreateActivity(this, 1);
                }
                finish();
            } else {
                toast(R.string.message_select_less_one_photo);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public static void startForResult(Activity activity, ArticleBean article) {
        Intent intent = new Intent(activity, SelectPhotosActivity.class);
        intent.putExtra("articleBean", article);
        // Request code 2 is what the caller's onActivityResult will see.
        activity.startActivityForResult(intent, 2);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelectPhotosActivity.class));
    }

    private void setOverlayVisible(boolean visible) {
        // GONE also removes the overlay from layout, not just from view.
        overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindView(R.id.widget2_overlay)
    public FrameLayout overlay;

    private ImageFolderAdapter folderAdapter;
    private DrawableRotator arrowDrawable;

    /**
     * Static accessors for the loader callbacks and popup listeners.
     */
    public static ArrayList<ImageFolder> getFolders(SelectPhotosActivity activity) {
        // Returns the live list, so the callbacks' changes are what findFolder searches.
        return activity.folders;
    }

    public static ImageFolderAdapter getFolderAdapter(SelectPhotosActivity activity) {
        return activity.folderAdapter;
    }

    public static SelectPhotosAdapter getImageAdapter(SelectPhotosActivity activity) {
        return activity.imageAdapter;
    }

    public static FolderListPopupWindow getPhotoPicker(SelectPhotosActivity activity) {
        return activity.photoPicker;
    }

    public static DrawableRotator getArrowDrawable(SelectPhotosActivity activity) {
        return activity.arrowDrawable;
    }

    public static void setOverlayVisible(SelectPhotosActivity activity, boolean visible) {
        // Lets the popup dismiss listener hide the overlay from outside the class.
        activity.setOverlayVisible(visible);
    }

}

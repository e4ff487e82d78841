/*
 * Pages through photo beans passed in the Intent, starting at a given position. initData reads the
 * "personalSetPhotoBeanList" and "position" extras, then calls setupPager. setupPager adds a
 * progress view to the loading container and attaches the pager adapter. onPageSelected records
 * the shown page in currentPosition and clears pageChangeIgnored. onDestroy removes the pager's
 * views, recycles loadedBitmap if it is set, and clears the photo list.
 */
package com.lorrevo.beautylive.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.bean.personal.PersonalSetPhotoBean;

import java.util.List;

import me.nereo.multi_image_selector.view.HackyViewPager;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.ImageBrowserPagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;

public class ImageBrowserDetailActivity extends BaseActivity implements OnPageChangeListener {
    @BindView(R.id.loading_image)
    public LinearLayout loadingImage;
    @BindView(R.id.pic_browser_iv)
    public HackyViewPager picBrowserIv;
    /**
     * -1 means no start position was given.
     */
    private int currentPosition;
    private ImageBrowserPagerAdapter pagerAdapter = null;
    private View progressView;
    private List<PersonalSetPhotoBean> photoList;
    private boolean pageChangeIgnored = false;
    private MaterialProgressBar progressBar;
    private Bitmap loadedBitmap = null;

    /**
     * Returns the same list object that onDestroy clears, so anyone holding it sees it empty after
     * destroy.
     */
    public static List getPhotoList(ImageBrowserDetailActivity activity) {
        return activity.photoList;
    }

    /**
     * The progress view is added to loadingImage before the adapter is attached. The jump to
     * currentPosition happens only when a position was passed; otherwise the pager stays on its
     * first page. An offscreen limit of 10 keeps up to ten pages on each side alive.
     */
    private void setupPager() {
        progressView = getLayoutInflater().inflate(R.layout.progress_layout, null);
        progressBar = (MaterialProgressBar) progressView.findViewById(R.id.indeterminate_progress_large_library);
        loadingImage.addView(progressView);

        pagerAdapter = new ImageBrowserPagerAdapter(this,null);
        picBrowserIv.setAdapter(pagerAdapter);
        picBrowserIv.setOnPageChangeListener(this);
        if (currentPosition != -1) {
            picBrowserIv.setCurrentItem(currentPosition);
        }
        picBrowserIv.setOnPageChangeListener(this);
        picBrowserIv.setOffscreenPageLimit(10);

    }

    /**
     * Returns the value it was given. The flag is cleared again on the next onPageSelected.
     */
    public static boolean setPageChangeIgnored(ImageBrowserDetailActivity activity, boolean ignored) {
        activity.pageChangeIgnored = ignored;
        return ignored;
    }

    public static boolean isPageChangeIgnored(ImageBrowserDetailActivity activity) {
        return activity.pageChangeIgnored;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_image_browser_detail_layout;
    }

    @Override
    protected void initData(Bundle bundle) {
        setTitle(R.string.image_browser_tv);
        Intent intent = getIntent();
        photoList = this.getIntent().getParcelableArrayListExtra("personalSetPhotoBeanList");
        // An absent "position" extra gives -1, which makes setupPager skip setCurrentItem.
        currentPosition = intent.getIntExtra("position", -1);
        setupPager();
    }

    @Override
    protected void initViewEvents() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a page always resets the ignore flag and updates currentPosition.
        pageChangeIgnored = false;
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        picBrowserIv.removeAllViews();

        // Recycles the bitmap at most once. Nulling the field keeps a later pass from touching a
        // recycled bitmap.
        if (loadedBitmap != null && !loadedBitmap.isRecycled()) {
            loadedBitmap.recycle();
            loadedBitmap = null;
        }

        // The null check covers an Intent that carried no list.
        if (photoList != null) {
            photoList.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

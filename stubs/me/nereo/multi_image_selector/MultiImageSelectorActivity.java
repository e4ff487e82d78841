// Stand-in for me.nereo.multi_image_selector.MultiImageSelectorActivity (multi_image_selector library):
// picks images from the device's MediaStore and returns their paths under EXTRA_RESULT.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;
import unnamed.SelectDoneListener;

/**
 * This stub reads EXTRA_SHOW_CAMERA nowhere, so its grid never offers a camera entry; the
 * library's selector reads that extra, with true as the default, and when it is true shows a
 * camera item ahead of the images.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private ArrayList<String> resultList = new ArrayList<>();
    private int maxCount;
    private int mode;
    private Button doneButton;

    /** The chosen paths (the library's synthetic accessor). */
    public static ArrayList<String> a(MultiImageSelectorActivity activity) {
        return activity.resultList;
    }

    static List<Image> queryImages(Activity activity) {
        List<Image> images = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getString(0) != null) {
                        images.add(new Image(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return images;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (defaults != null && mode == MODE_MULTI) {
            resultList.addAll(defaults);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneButton = new Button(this);
        doneButton.setOnClickListener(new SelectDoneListener(this));
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final List<Image> images = queryImages(this);
        grid.setAdapter(new ArrayAdapter<Image>(this, 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setAlpha(resultList.contains(getItem(position).path) ? 0.5f : 1f);
                ImageLoader.getInstance().displayImage("file://" + getItem(position).path, view);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position).path;
                if (mode == MODE_SINGLE) {
                    resultList.clear();
                    resultList.add(path);
                    doneButton.performClick();
                    return;
                }
                if (resultList.contains(path)) {
                    resultList.remove(path);
                } else if (resultList.size() >= maxCount) {
                    Toast.makeText(MultiImageSelectorActivity.this, "max " + maxCount, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    resultList.add(path);
                }
                ((ArrayAdapter) parent.getAdapter()).notifyDataSetChanged();
                updateDone();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    private void updateDone() {
        doneButton.setText("OK (" + resultList.size() + "/" + maxCount + ")");
        doneButton.setEnabled(!resultList.isEmpty());
    }
}

// Stand-in for me.nereo.multi_image_selector.MultiImageDetailActivity (multi_image_selector library): pages
// through the images given in EXTRA_IMAGES, each with a check box to pick it, and returns the picked paths
// under MultiImageSelectorActivity.EXTRA_RESULT. The static a/b/c/d/e/f members are the library's accessors
// its listeners (unnamed.CheckSelectListener, ConfirmSelectListener, DetailPageListener) call.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;

import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.view.HackyViewPager;
import unnamed.CheckSelectListener;
import unnamed.ConfirmSelectListener;
import unnamed.DetailPageListener;
import unnamed.ImagePathAdapter;

public class MultiImageDetailActivity extends Activity {
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_POSITION = "position";

    private ArrayList<Image> images = new ArrayList<>();
    private ArrayList<String> resultList = new ArrayList<>();
    private ArrayList<Image> selectedImages = new ArrayList<>();
    private int maxCount;
    private ViewPager viewPager;
    private CheckBox checkBox;
    private Button confirmButton;

    public static ViewPager a(MultiImageDetailActivity activity) {
        return activity.viewPager;
    }

    /** Adds a picked path. */
    public static void a(MultiImageDetailActivity activity, String path) {
        if (!activity.resultList.contains(path)) {
            activity.resultList.add(path);
        }
    }

    /** Keeps the picked images in step with the picked paths for this image. */
    public static void a(MultiImageDetailActivity activity, Image image) {
        if (activity.resultList.contains(image.path)) {
            if (!activity.selectedImages.contains(image)) {
                activity.selectedImages.add(image);
            }
        } else {
            activity.selectedImages.remove(image);
        }
    }

    /** Ends the screen; done=true hands back the picked paths. */
    public static void a(MultiImageDetailActivity activity, boolean done) {
        Intent data = new Intent();
        data.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, activity.resultList);
        activity.setResult(done ? RESULT_OK : RESULT_CANCELED, data);
        activity.finish();
    }

    /** The page at index is now shown: its check box follows its picked state. */
    public static void a(MultiImageDetailActivity activity, int index) {
        activity.checkBox.setChecked(activity.resultList.contains(b(activity, index)));
    }

    public static String b(MultiImageDetailActivity activity, int position) {
        return activity.images.get(position).path;
    }

    public static ArrayList<String> b(MultiImageDetailActivity activity) {
        return activity.resultList;
    }

    public static void b(MultiImageDetailActivity activity, String path) {
        activity.resultList.remove(path);
    }

    public static int c(MultiImageDetailActivity activity) {
        return activity.maxCount;
    }

    public static ArrayList<Image> d(MultiImageDetailActivity activity) {
        return activity.images;
    }

    /** Shows the picked count on the confirm button. */
    public static void e(MultiImageDetailActivity activity) {
        activity.confirmButton.setText("OK (" + activity.resultList.size() + "/" + activity.maxCount + ")");
    }

    public static ArrayList<Image> f(MultiImageDetailActivity activity) {
        return activity.selectedImages;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.getSerializableExtra(EXTRA_IMAGES) != null) {
            images = (ArrayList<Image>) intent.getSerializableExtra(EXTRA_IMAGES);
        }
        maxCount = intent.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 9);
        ArrayList<String> defaults = intent.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST);
        if (defaults != null) {
            resultList.addAll(defaults);
        }
        for (Image image : images) {
            a(this, image);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        confirmButton = new Button(this);
        confirmButton.setOnClickListener(new ConfirmSelectListener(this));
        root.addView(confirmButton);
        viewPager = new HackyViewPager(this);
        viewPager.setAdapter(new ImagePathAdapter(images));
        viewPager.addOnPageChangeListener(new DetailPageListener(this));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        checkBox = new CheckBox(this);
        checkBox.setOnClickListener(new CheckSelectListener(this));
        root.addView(checkBox);
        setContentView(root);

        int position = intent.getIntExtra(EXTRA_POSITION, 0);
        viewPager.setCurrentItem(position);
        if (!images.isEmpty()) {
            a(this, position);
        }
        e(this);
    }
}

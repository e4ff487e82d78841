// Stand-in for me.nereo.multi_image_selector.MultiImagePreviewActivity (multi_image_selector library): pages
// through the picked paths given in EXTRA_RESULT with a delete button, and returns what is left under
// EXTRA_RESULT. The static a/b/c/d/e members are the library's accessors its listeners
// (unnamed.PreviewDeleteListener, PreviewPageListener) call.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.nereo.multi_image_selector.view.HackyViewPager;
import unnamed.PreviewDeleteListener;
import unnamed.PreviewPageListener;
import unnamed.StringListAdapter;

public class MultiImagePreviewActivity extends Activity {
    private ArrayList<String> paths = new ArrayList<>();
    private ViewPager viewPager;
    private StringListAdapter adapter;
    private TextView titleView;

    public static ArrayList<String> a(MultiImagePreviewActivity activity) {
        return activity.paths;
    }

    public static StringListAdapter a(MultiImagePreviewActivity activity, StringListAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    /** Ends the screen, handing back the paths left. */
    public static void b(MultiImagePreviewActivity activity) {
        Intent data = new Intent();
        data.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, activity.paths);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    public static ViewPager c(MultiImagePreviewActivity activity) {
        return activity.viewPager;
    }

    public static StringListAdapter d(MultiImagePreviewActivity activity) {
        return activity.adapter;
    }

    /** Shows "page/total". */
    public static void e(MultiImagePreviewActivity activity) {
        activity.titleView.setText((activity.viewPager.getCurrentItem() + 1) + "/" + activity.paths.size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
        if (given != null) {
            paths.addAll(given);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        root.addView(titleView);
        Button delete = new Button(this);
        delete.setText("Delete");
        delete.setOnClickListener(new PreviewDeleteListener(this));
        root.addView(delete);
        viewPager = new HackyViewPager(this);
        a(this, new StringListAdapter(paths));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PreviewPageListener(this));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        viewPager.setCurrentItem(getIntent().getIntExtra(MultiImageDetailActivity.EXTRA_POSITION, 0));
        e(this);
    }

    @Override
    public void onBackPressed() {
        b(this);
    }
}

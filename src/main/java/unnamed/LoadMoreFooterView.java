/*
 * Footer row with a spinner and a loading text; both show only while the status is loading and are
 * gone otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrevo.beautylive.R;

/**
 * ListView footer for load-more. Status 0 shows nothing, 2 shows the loading spinner.
 */
public class LoadMoreFooterView extends LinearLayout {
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_LOADING = 2;

    private int status = STATUS_NORMAL;
    private ProgressBar progressBar;
    private TextView textView;

    public LoadMoreFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        progressBar = new ProgressBar(context);
        textView = new TextView(context);
        textView.setText(R.string.list_footer_loading);
        // -2 is WRAP_CONTENT for both width and height.
        addView(progressBar, new LayoutParams(-2, -2));
        addView(textView, new LayoutParams(-2, -2));
        // Starts hidden, so the footer takes no room until loading begins.
        setStatus(STATUS_NORMAL);
    }

    public void setStatus(int status) {
        this.status = status;
        // Only STATUS_LOADING shows the row. 0 or any other value hides both children with GONE,
        // which also frees their space.
        int visibility = status == STATUS_LOADING ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(visibility);
        textView.setVisibility(visibility);
    }

    public int getStatus() {
        return status;
    }

    public boolean isLoading() {
        return status == STATUS_LOADING;
    }
}

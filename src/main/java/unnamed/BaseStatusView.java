/*
 * Holds a progress bar and two centered text views, all hidden at first. showWithCode and
 * showEmptyMessage set the text of one text view, make only that child visible, and move this
 * whole view into the given group. The view detaches itself from any current parent before being
 * added, so it can move between containers without addView failing on a child that already has a
 * parent.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A state view with three children, one visible at a time: loading, message and empty.
 */
public class BaseStatusView extends FrameLayout {
    protected Context context;
    protected View loadingView;
    protected TextView messageView;
    protected TextView emptyView;

    public BaseStatusView(Context context) {
        super(context);
        this.context = context;
        loadingView = new ProgressBar(context);
        messageView = new TextView(context);
        emptyView = new TextView(context);
        // -2 is WRAP_CONTENT, so each child keeps its own size and sits centered in the frame.
        addView(loadingView, new LayoutParams(-2, -2, Gravity.CENTER));
        addView(messageView, new LayoutParams(-2, -2, Gravity.CENTER));
        addView(emptyView, new LayoutParams(-2, -2, Gravity.CENTER));
        // All three children start GONE, so nothing shows until a show method picks one.
        loadingView.setVisibility(GONE);
        messageView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
    }

    /** Shows the message of a failed request (code is the server or error code) in group. */
    public View showWithCode(ViewGroup group, int code, String message, ViewGroup.LayoutParams lp) {
        messageView.setText(message);
        return showChild(group, messageView, lp);
    }

    /** Shows the empty-data message in group. */
    public View showEmptyMessage(ViewGroup group, String message, ViewGroup.LayoutParams lp) {
        emptyView.setText(message);
        return showChild(group, emptyView, lp);
    }

    /**
     * Hides the spinner and shows only the child passed in; any view that is neither text view
     * leaves both hidden.
     */
    private View showChild(ViewGroup group, View child, ViewGroup.LayoutParams lp) {
        loadingView.setVisibility(GONE);
        messageView.setVisibility(child == messageView ? VISIBLE : GONE);
        emptyView.setVisibility(child == emptyView ? VISIBLE : GONE);
        // A view may have only one parent, so it is taken out of the old one first; calling again
        // with the same group re-adds it with the new params.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        group.addView(this, lp);
        return this;
    }
}

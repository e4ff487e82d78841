/*
 * List footer that shows one of four FooterState looks: nothing, loading, the end of the list, or
 * a network error. Each non-normal look comes from a ViewStub that is inflated the first time it
 * is needed and is only shown or hidden afterwards. Callers drive the footer through setState or
 * showState, and getState reports the look last applied. showState does nothing when the requested
 * state equals the current one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrevo.beautylive.R;

public class FooterView extends RelativeLayout {
    /**
     * These stub-backed views are null until their state is first shown. Every branch null-checks
     * them before hiding them.
     */
    private View loadingView;
    private ProgressBar loadingProgress;
    private TextView loadingText;
    private View endView;
    private View networkErrorView;

    /**
     * The field starts as Normal, so the showState(Normal, true) call in init matches it and
     * changes nothing.
     */
    protected FooterState state = FooterState.Normal;

    public FooterView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context){
        inflate(context, R.layout.common_list_footer, this);
        // Clearing the listener keeps the footer from reacting to taps in the normal state.
        setOnClickListener(null);
        showState(FooterState.Normal, true);
    }

    public void showState(FooterState s, boolean autoLoad) {
        // Repeating the current state is a no-op, even with a different autoLoad value. For
        // example, showState(Loading, false) after Loading leaves the loading view as it was.
        if (this.state != s) {
            this.state = s;
            switch (s) {
                //正常状态，不显示任何提示
                case Normal:
                    setOnClickListener(null);
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                    }
                    if (endView != null) {
                        endView.setVisibility(GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(GONE);
                    }
                    break;
                //显示加载中
                case Loading:
                    setOnClickListener(null);

                    if (endView != null) {
                        endView.setVisibility(GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(GONE);
                    }

                    // ViewStub.inflate removes the stub from the hierarchy, so a later
                    // findViewById for the stub id would find nothing. The inflated view is kept
                    // and reused for that reason.
                    if (loadingView == null) {
                        ViewStub loadingVS = (ViewStub) findViewById(R.id.loading_viewstub);
                        loadingView = loadingVS.inflate();
                        loadingProgress = (ProgressBar) loadingView.findViewById(R.id.loading_progress);
                        loadingText = (TextView) loadingView.findViewById(R.id.loading_text);
                    } else {
                        loadingView.setVisibility(VISIBLE);
                    }
                    // autoLoad decides the final visibility. With autoLoad false, the state
                    // becomes Loading while the loading view stays GONE.
                    loadingView.setVisibility(autoLoad ? VISIBLE : GONE);
                    // The progress bar and the text are set on every entry into Loading, whether
                    // the view was just inflated or reused.
                    loadingProgress.setVisibility(VISIBLE);
                    loadingText.setText(R.string.list_footer_loading);
                    break;
                //显示"没有更多"
                case TheEnd:
                    setOnClickListener(null);

                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                    }
                    if (networkErrorView != null) {
                        networkErrorView.setVisibility(GONE);
                    }

                    if (endView == null) {
                        ViewStub endVS = (ViewStub) findViewById(R.id.end_viewstub);
                        endView = endVS.inflate();
                    } else {
                        endView.setVisibility(VISIBLE);
                    }
                    // As with loading, autoLoad false records TheEnd but keeps the end view
                    // hidden.
                    endView.setVisibility(autoLoad ? VISIBLE : GONE);
                    break;
                //显示网络异常
                case NetWorkError:
                    // Unlike the other three cases, this one leaves the current click listener in
                    // place.
                    if (loadingView != null) {
                        loadingView.setVisibility(GONE);
                    }
                    if (endView != null) {
                        endView.setVisibility(GONE);
                    }

                    if (networkErrorView == null) {
                        ViewStub networkErrorVS = (ViewStub) findViewById(R.id.network_error_viewstub);
                        networkErrorView = networkErrorVS.inflate();
                    } else {
                        networkErrorView.setVisibility(VISIBLE);
                    }
                    networkErrorView.setVisibility(autoLoad ? VISIBLE : GONE);
                    break;
            }
        }
    }

    public FooterState getState() {
        return state;
    }

    /**
     * setState always passes autoLoad true, so the view for the new state becomes visible.
     */
    public void setState(FooterState state) {
        showState(state, true);
    }
}

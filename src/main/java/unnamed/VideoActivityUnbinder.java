/*
 * Clears the listeners the binder attached to the video screen's clickable views and search input,
 * then forgets the activity. The public view fields must be assigned before unbind runs, because
 * unbindViews uses each one without a null check.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

/**
 * Unbinds VideoActivity once: clears the listeners set on its clickable views. A second unbind
 * throws.
 */
public class VideoActivityUnbinder<T extends VideoActivity> implements Unbinder {
    public View recommendedBoxBtn;
    public View videoSearchTipsTv;
    public View videoCloseBtn;
    public View inputClearBtn;
    public View videoSearchBackBtn;
    public View inputClearResultBtn;
    public View videoRecommendedTipsBackBtn;
    public View searchInputTv;
    public View videoSearchResultBackBtn;
    public View bigPreviewFg;
    public View bigPreviewBg;
    public View searchInputEt;
    private T target;

    public VideoActivityUnbinder(T target) {
        this.target = target;
    }

    /**
     * The target parameter is not read; eleven views lose their click listeners, and the search
     * input, cast to TextView, loses its editor-action listener.
     */
    protected void unbindViews(T target) {
        recommendedBoxBtn.setOnClickListener(null);
        videoSearchTipsTv.setOnClickListener(null);
        videoCloseBtn.setOnClickListener(null);
        inputClearBtn.setOnClickListener(null);
        videoSearchBackBtn.setOnClickListener(null);
        inputClearResultBtn.setOnClickListener(null);
        videoRecommendedTipsBackBtn.setOnClickListener(null);
        searchInputTv.setOnClickListener(null);
        videoSearchResultBackBtn.setOnClickListener(null);
        bigPreviewFg.setOnClickListener(null);
        bigPreviewBg.setOnClickListener(null);
        ((TextView) searchInputEt).setOnEditorActionListener(null);
    }

    @Override
    public final void unbind() {
        // A null target means unbind already ran, so a second call throws instead of repeating the
        // work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        // Clearing the target arms the check above; the view fields themselves are left set.
        target = null;
    }
}

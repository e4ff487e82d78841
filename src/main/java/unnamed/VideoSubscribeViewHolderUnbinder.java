/*
 * Holds a list row holder and, on the first unbind, drops its six view references. The held target
 * doubles as the already-unbound flag, because unbind sets it to null only after clearing.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.adapter.VideoSubscribeAdapter$ViewHolder;

/**
 * Unbinds VideoSubscribeAdapter.ViewHolder once: nulls the views bound on it. A second unbind
 * throws.
 */
public class VideoSubscribeViewHolderUnbinder<T extends VideoSubscribeAdapter$ViewHolder> implements Unbinder {
    /**
     * This is null once unbind has run. A null passed to the constructor makes even the first
     * unbind throw.
     */
    private T target;

    public VideoSubscribeViewHolderUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.timeTv = null;
        target.invalidTipsTv = null;
        target.headerImg = null;
        target.nameTv = null;
        target.notifyStatusTv = null;
        target.dividerV = null;
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        unbindViews(target);
        target = null;
    }
}

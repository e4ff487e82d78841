/*
 * Clears the view references held by a calling-screen view holder so the views can be released;
 * unbind works once per instance.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity$ViewHolder;

public class CallingViewUnbinder<T extends CallingActivity$ViewHolder> implements Unbinder {
    private T target;

    public CallingViewUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclasses can override this to clear more fields, while unbind itself is final.
     */
    protected void unbindViews(T target) {
        target.mBgImg = null;
        target.headerImg = null;
        target.nameTv = null;
        target.acceptRejectVg = null;
        target.statusTv = null;
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second call finds target null, because the first call cleared it, and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        this.target = null;
    }
}

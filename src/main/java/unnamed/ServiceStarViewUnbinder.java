/*
 * Unbinder for the service star view holder that nulls the seven bound view fields, the stars
 * group among them, so the holder no longer references those views after teardown.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.video.ServiceStarActivity$ViewHolder;

public class ServiceStarViewUnbinder<T extends ServiceStarActivity$ViewHolder> implements Unbinder {
    private T target;

    public ServiceStarViewUnbinder(T target) {
        this.target = target;
    }

    /**
     * Subclasses can override this to clear more fields, while unbind itself is final.
     */
    protected void unbindViews(T target) {
        target.userHeaderImg = null;
        target.videoTimeTv = null;
        target.starContentEt = null;
        target.starContentCountTv = null;
        target.submitBtn = null;
        target.starLevelTv = null;
        target.stars = null;
    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A repeat call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        this.target = null;
    }
}

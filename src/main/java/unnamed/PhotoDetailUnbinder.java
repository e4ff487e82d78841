/*
 * Butter Knife unbinder for the photo detail activity: unbind nulls the indicator and content view
 * fields, and a second call throws IllegalStateException because the target is already null.
 */
package unnamed;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;

public class PhotoDetailUnbinder<T extends PhotoDetailActivity> implements Unbinder {
  private T target;

  public PhotoDetailUnbinder(T target) {this.target = target;}

  protected void releaseViews(T target) {
    target.mIndicatorV = null;
    target.mContentV = null;

  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    releaseViews(target);
    target = null;
  }
}

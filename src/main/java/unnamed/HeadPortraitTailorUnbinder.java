/*
 * Butter Knife unbinder for the head portrait tailor activity: unbind nulls the activity's bound
 * view fields and removes the click listeners from the close and complete views. It works once; a
 * second call throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.HeadPortraitTailorActivity;

public class HeadPortraitTailorUnbinder<T extends HeadPortraitTailorActivity> implements Unbinder {
  public View closeView;
  public View completeView;
  private T target;

  public HeadPortraitTailorUnbinder(T target) {this.target = target;}

  /**
   * closeView and completeView are dereferenced here, so the binder must assign both before unbind
   * runs.
   */
  protected void releaseViews(T target) {
    target.headPortraitTailorIl = null;

    closeView.setOnClickListener(null);
    target.headPortaitTailorClose = null;
    completeView.setOnClickListener(null);
    target.headPortaitTailorComplete = null;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    releaseViews(target);
    target = null;
  }
}

/*
 * Butter Knife unbinder for the settings activity: unbind clears the memory-size and clean-up view
 * fields and removes the click listeners from the three stored row views. It can run once; a
 * second call throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.MySettingActivity;

public class MySettingUnbinder<T extends MySettingActivity> implements Unbinder {
  public View memorySizeRow;
  public View cleanupRow;
  public View secondaryRow;
  private T target;

  public MySettingUnbinder(T target) {this.target = target;}

  /**
   * All three row views are dereferenced, so the binder must set each one before unbind.
   */
  protected void releaseViews(T target) {
    target.settMemorySize = null;

    memorySizeRow.setOnClickListener(null);
    target.settImmediatelyCleanUp = null;
    cleanupRow.setOnClickListener(null);
    secondaryRow.setOnClickListener(null);
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    releaseViews(target);
    target = null;
  }
}

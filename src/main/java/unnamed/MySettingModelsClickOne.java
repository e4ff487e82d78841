/*
 * One of the settings screen's debounced Butter Knife click listeners: after the debounce check,
 * doClick hands the clicked view to MySettingActivity.onClickModels, the same handler its two
 * sibling listeners call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.MySettingActivity;
import com.lorrevo.beautylive.ui.activities.MySettingActivity$$ViewBinder;

public class MySettingModelsClickOne extends DebouncingOnClickListener {
  final MySettingActivity$$ViewBinder binder;
  final MySettingActivity activity;

  public MySettingModelsClickOne(MySettingActivity$$ViewBinder binder, MySettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickModels(view);
  }

}

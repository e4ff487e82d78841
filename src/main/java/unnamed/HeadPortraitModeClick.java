/*
 * Debounced Butter Knife listener that forwards a click on its mode view to
 * HeadPortraitTailorActivity.onModeViewClick, passing the view itself so the shared handler
 * receives the source of the click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.HeadPortraitTailorActivity;
import com.lorrevo.beautylive.ui.activities.HeadPortraitTailorActivity$$ViewBinder;

public class HeadPortraitModeClick extends DebouncingOnClickListener {
  final HeadPortraitTailorActivity$$ViewBinder binder;
  final HeadPortraitTailorActivity activity;

  public HeadPortraitModeClick(HeadPortraitTailorActivity$$ViewBinder binder, HeadPortraitTailorActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onModeViewClick(view);
  }

}

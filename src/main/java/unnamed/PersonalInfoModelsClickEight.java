/*
 * Butter Knife debounced click listener for the personal information screen. Once the base class
 * accepts a click, doClick passes the clicked view to PersonalInformationActivity.onClickModels,
 * the handler that all eight of these listeners share.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.PersonalInformationActivity;
import com.lorrevo.beautylive.ui.activities.PersonalInformationActivity$$ViewBinder;

public class PersonalInfoModelsClickEight extends DebouncingOnClickListener {
  final PersonalInformationActivity$$ViewBinder binder;
  final PersonalInformationActivity activity;

  public PersonalInfoModelsClickEight(PersonalInformationActivity$$ViewBinder binder, PersonalInformationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickModels(view);
  }

}

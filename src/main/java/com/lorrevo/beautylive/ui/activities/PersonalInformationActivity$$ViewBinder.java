/*
 * Connects PersonalInformationActivity's layout to its ten public view fields and eight clickable
 * rows. bindViews resolves each view with findRequiredView, casts it to the field's declared type
 * with castView, and stores it on the target. Each clickable row gets a separate listener object
 * created from this binder and the target. The row view is kept on a PersonalInformationUnbinder
 * so it can be released later. The unbinder is returned only after every view has been found.
 */
package com.lorrevo.beautylive.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.CircleImageView;
import com.lorrevo.beautylive.widget.flow.FlowTagLayout;

import unnamed.PersonalInfoModelsClickEight;
import unnamed.PersonalInfoModelsClickFive;
import unnamed.PersonalInfoModelsClickFour;
import unnamed.PersonalInfoModelsClickOne;
import unnamed.PersonalInfoModelsClickSeven;
import unnamed.PersonalInfoModelsClickSix;
import unnamed.PersonalInfoModelsClickThree;
import unnamed.PersonalInfoModelsClickTwo;
import unnamed.PersonalInformationUnbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds the views and click listeners of {@link PersonalInformationActivity}.
 */
public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ViewBinder {

    protected PersonalInformationUnbinder<T> createUnbinder(T target) {
        return new PersonalInformationUnbinder<T>(target);
    }

    public Unbinder bindViews(final Finder viewFinder,
                final T target, Object source) {
        PersonalInformationUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup and each cast carries a description naming the field. findRequiredView and
        // castView put that text in their error when the id is missing from the layout or the view
        // has another type.
        target.tvPersonalInformationIdentity = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.tv_personal_information_identity, "field 'tvPersonalInformationIdentity'"), R.id.tv_personal_information_identity, "field 'tvPersonalInformationIdentity'"));
        target.tvPersonalInformationName = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.tv_personal_information_name, "field 'tvPersonalInformationName'"), R.id.tv_personal_information_name, "field 'tvPersonalInformationName'"));
        target.civPersonalInformationAvatar = ((CircleImageView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.civ_personal_information_avatar, "field 'civPersonalInformationAvatar'"), R.id.civ_personal_information_avatar, "field 'civPersonalInformationAvatar'"));
        target.tvPersonalInformationAge = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.tv_personal_information_age, "field 'tvPersonalInformationAge'"), R.id.tv_personal_information_age, "field 'tvPersonalInformationAge'"));
        target.tvPersonalInformationBackground = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.tv_personal_information_background, "field 'tvPersonalInformationBackground'"), R.id.tv_personal_information_background, "field 'tvPersonalInformationBackground'"));
        // Both flow layouts are cast to FlowTagLayout, so the layout must use that class or a
        // subclass for these ids.
        target.flMySkill = ((FlowTagLayout) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.fl_my_skill, "field 'flMySkill'"), R.id.fl_my_skill, "field 'flMySkill'"));
        target.flMyBrand = ((FlowTagLayout) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.fl_my_brand, "field 'flMyBrand'"), R.id.fl_my_brand, "field 'flMyBrand'"));
        target.personalInformationPoNumber = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.personal_information_po_number, "field 'personalInformationPoNumber'"), R.id.personal_information_po_number, "field 'personalInformationPoNumber'"));
        target.tvPersonalInformationMySkill = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.tv_personal_information_my_skill, "field 'tvPersonalInformationMySkill'"), R.id.tv_personal_information_my_skill, "field 'tvPersonalInformationMySkill'"));
        target.tvPersonalInformationMajorSuit = ((TextView) viewFinder.castView((View) viewFinder.findRequiredView(source, R.id.tv_personal_information_major_suit, "field 'tvPersonalInformationMajorSuit'"), R.id.tv_personal_information_major_suit, "field 'tvPersonalInformationMajorSuit'"));
        // The click rows are stored only on the unbinder, since the activity declares no fields
        // for them. The activity sees them only as the View passed to onClickModels.
        unbinder.portraitRow = (View) viewFinder.findRequiredView(source, R.id.pi_head_portrait, "method 'onClickModels'");
        unbinder.portraitRow.setOnClickListener(new PersonalInfoModelsClickOne(this, target));
        unbinder.centralSectionRow = (View) viewFinder.findRequiredView(source, R.id.home_central_section, "method 'onClickModels'");
        unbinder.centralSectionRow.setOnClickListener(new PersonalInfoModelsClickTwo(this, target));
        unbinder.nicknameRow = (View) viewFinder.findRequiredView(source, R.id.pi_nickname, "method 'onClickModels'");
        unbinder.nicknameRow.setOnClickListener(new PersonalInfoModelsClickThree(this, target));
        unbinder.ageRow = (View) viewFinder.findRequiredView(source, R.id.pi_my_age, "method 'onClickModels'");
        unbinder.ageRow.setOnClickListener(new PersonalInfoModelsClickFour(this, target));
        unbinder.describeRow = (View) viewFinder.findRequiredView(source, R.id.pi_my_describe, "method 'onClickModels'");
        unbinder.describeRow.setOnClickListener(new PersonalInfoModelsClickFive(this, target));
        unbinder.identityRow = (View) viewFinder.findRequiredView(source, R.id.pi_my_identity, "method 'onClickModels'");
        unbinder.identityRow.setOnClickListener(new PersonalInfoModelsClickSix(this, target));
        unbinder.majorSuitRow = (View) viewFinder.findRequiredView(source, R.id.pi_my_major_suit, "method 'onClickModels'");
        unbinder.majorSuitRow.setOnClickListener(new PersonalInfoModelsClickSeven(this, target));
        unbinder.skillRow = (View) viewFinder.findRequiredView(source, R.id.pi_my_skill, "method 'onClickModels'");
        unbinder.skillRow.setOnClickListener(new PersonalInfoModelsClickEight(this, target));
        // If any required view is missing, findRequiredView throws before this point, and no
        // unbinder is returned.
        return unbinder;
    }

    @Override
    public Unbinder bind(Finder viewFinder, Object target, Object source) {
        // Unchecked cast to PersonalInformationActivity. Any other target fails here before a
        // single view is looked up.
        return bindViews(viewFinder, (T) target, source);
    }

}

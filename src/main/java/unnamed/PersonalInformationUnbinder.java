/*
 * Holds the activity until unbind clears it, along with eight public click rows. Whoever creates
 * this unbinder must fill in those rows before unbind runs, because unbindViews calls
 * setOnClickListener(null) on each one. A row left null therefore throws NullPointerException
 * partway through, after the activity's view fields are already nulled. unbind checks the target,
 * hands it to unbindViews, then drops it.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.PersonalInformationActivity;

/**
 * Unbinds PersonalInformationActivity once: nulls the views bound on it and clears the listeners
 * set on its clickable views. A second unbind throws.
 */
public class PersonalInformationUnbinder<T extends PersonalInformationActivity> implements Unbinder {
    public View portraitRow;
    public View centralSectionRow;
    public View nicknameRow;
    public View ageRow;
    public View describeRow;
    public View identityRow;
    public View majorSuitRow;
    public View skillRow;
    /**
     * Non-null until unbind completes; the guard in unbind tests exactly this field.
     */
    private T target;

    public PersonalInformationUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        target.tvPersonalInformationIdentity = null;
        target.tvPersonalInformationName = null;
        target.civPersonalInformationAvatar = null;
        target.tvPersonalInformationAge = null;
        target.tvPersonalInformationBackground = null;
        target.flMySkill = null;
        target.flMyBrand = null;
        target.personalInformationPoNumber = null;
        target.tvPersonalInformationMySkill = null;
        target.tvPersonalInformationMajorSuit = null;
        portraitRow.setOnClickListener(null);
        centralSectionRow.setOnClickListener(null);
        nicknameRow.setOnClickListener(null);
        ageRow.setOnClickListener(null);
        describeRow.setOnClickListener(null);
        identityRow.setOnClickListener(null);
        majorSuitRow.setOnClickListener(null);
        skillRow.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared only after unbindViews returns, so if unbindViews throws, a later
        // unbind tries again instead of hitting the guard.
        unbindViews(target);
        target = null;
    }
}

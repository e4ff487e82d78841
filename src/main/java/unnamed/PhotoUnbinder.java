/*
 * Releases the photo screen's grid and delete button references on unbind. deleteButton must be
 * assigned beforehand because its listener is removed first, and a repeated unbind throws.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.ui.activities.personalcenter.PPhotoActivity;

public class PhotoUnbinder<T extends PPhotoActivity> implements Unbinder {
    private T target;

    public View deleteButton;

    public PhotoUnbinder(T target) {
        this.target = target;
    }

    /**
     * Detaching the listener before nulling the field keeps the view from calling back into the
     * activity.
     */
    protected void clearViews(T activity) {
        activity.customGridView = null;
        this.deleteButton.setOnClickListener(null);
        activity.btnPersonalDeletePhoto = null;
    }

    @Override
    public final void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.clearViews(this.target);
        this.target = null;
    }
}

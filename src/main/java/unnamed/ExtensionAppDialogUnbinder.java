/*
 * Butterknife unbinder for ExtensionAppDialog: unbind removes the click listener from button and
 * then forgets the target, so a second call throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;

import com.lorrevo.beautylive.widget.ExtensionAppDialog;

public class ExtensionAppDialogUnbinder<T extends ExtensionAppDialog> implements Unbinder {
    private T target;

    public View button;


    public ExtensionAppDialogUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        // button must be assigned before unbind, since it is dereferenced without a null check.
        button.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        target = null;
    }
}

package unnamed;

import android.view.View;

/**
 * A shown dialog whose buttons can be looked up.
 */
public interface DialogHolder {
    View getButton(DialogButton button);
}

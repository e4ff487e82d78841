/*
 * Runnable that cancels the given toast; it is posted with a delay to cut a toast short.
 */
package unnamed;

import android.widget.Toast;

final class ToastCanceler implements Runnable {
    final Toast toast;

    ToastCanceler(Toast toast) {
        this.toast = toast;
    }

    public void run() {
        this.toast.cancel();
    }
}

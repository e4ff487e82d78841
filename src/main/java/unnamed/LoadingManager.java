/*
 * Singleton that keeps at most one loading dialog, tied to the context that showed it.
 */
package unnamed;

import android.content.Context;

import com.lorrevo.beautylive.common.request.loadingmanager.QCSDialogLoading;

/**
 * The one progress dialog of the app: show(context, message) puts up a QCSDialogLoading over that
 * screen, dismiss(context) takes it down again.
 */
public class LoadingManager {
    private static LoadingManager instance;
    private QCSDialogLoading dialog;
    private Context owner;

    public static synchronized LoadingManager getInstance() {
        if (instance == null) {
            instance = new LoadingManager();
        }
        return instance;
    }

    public void show(Context context, String message) {
        // A repeat show from the owning screen keeps the current dialog and its message.
        if (dialog != null && dialog.isShowing() && owner == context) {
            return;
        }
        // Example: show(A) then show(B) dismisses A's dialog before B's appears.
        dismiss(owner);
        owner = context;
        dialog = message == null ? new QCSDialogLoading(context) : new QCSDialogLoading(context, message);
        dialog.show();
    }

    public void dismiss(Context context) {
        // A null context closes any dialog; another screen's context does nothing, so dismiss(A)
        // after show(B) leaves B's dialog up. Contexts are compared by identity.
        if (dialog != null && (context == null || context == owner)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            owner = null;
        }
    }
}

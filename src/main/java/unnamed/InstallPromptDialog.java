package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.lorrevo.beautylive.R;

/**
 * Shown while the update downloads; the install starts when the download is done.
 */
public class InstallPromptDialog extends ProgressDialog {

    public InstallPromptDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setMessage(context.getString(R.string.ui_install_prompt));
    }
}

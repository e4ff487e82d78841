/*
 * Dialog button listener for the settings screen: it closes the dialog that was clicked, then
 * passes the held activity to MySettingActivity.performLogout, whichever button index was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.ui.activities.MySettingActivity;

public class ClearCacheDialogClick implements android.content.DialogInterface.OnClickListener {
    final MySettingActivity activity;

    public ClearCacheDialogClick(MySettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        MySettingActivity.performLogout(activity);
    }
}

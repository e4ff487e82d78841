/*
 * Builds alert dialog builders; the confirm variant starts from a plain builder and chains a tip
 * title plus OK and Cancel buttons, and callers can still chain further setters.
 */
package unnamed;

import android.content.Context;

import com.lorrevo.beautylive.R;

public class DialogFactory {
	/**
	 * Create a normal dialog
	 */
    public static CommonAlertDialogBuilder createDialog(Context context) {
        return new CommonAlertDialogBuilder(context);
    }
    
    /**
     * Create a confirmation dialog box
     */
    public static CommonAlertDialogBuilder createConfirmDialog(Context context) {
    	return createDialog(context)
    			.setTitle(R.string.dialog_tip_title)
    			.setPositiveButton(R.string.ok)
    			.setNegativeButton(R.string.cancel);
    }
}

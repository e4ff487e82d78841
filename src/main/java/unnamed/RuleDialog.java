package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.lorrevo.beautylive.R;

/**
 * Plain app-styled dialog; callers set its content view.
 */
public class RuleDialog extends Dialog {

    public RuleDialog(Context context) {
        super(context, R.style.dialog);
    }
}

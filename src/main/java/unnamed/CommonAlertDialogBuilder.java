/*
 * Builder that collects the content and buttons of a CommonAlertDialog, resolving string resources
 * through its context, and then creates or shows the dialog. Every setter returns the builder for
 * chaining. Some setters reuse values set earlier: setPositiveButton with a callback takes the
 * current positive text, and the int-only button setters keep the current listener, so the order
 * of calls matters.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.lorrevo.beautylive.widget.CommonAlertDialog;

/**
 * Collects the title, message, button texts, listeners and cancelability. The dialog reads them back
 * through the static getters.
 */
public class CommonAlertDialogBuilder {
    /**
     * Used for resource lookups in the int setters and handed to the dialog through getContext.
     */
    private Context context;
    private String title;
    private String message;
    private String positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * Defaults to true, so the dialog is cancelable unless setCancelable(false) is called.
     */
    private boolean cancelable = true;

    public CommonAlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Resource ids are resolved against the context at once, so only the resulting string is
     * stored.
     */
    public CommonAlertDialogBuilder setMessage(int message) {
        return setMessage(context.getString(message));
    }

    public CommonAlertDialogBuilder setPositiveButton(int stringRes, DialogInterface.OnClickListener listener) {
        return setPositiveButton(context.getString(stringRes), listener);
    }

    public CommonAlertDialogBuilder setTitle(int title) {
        return setTitle(context.getString(title));
    }

    public CommonAlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets the button text and keeps the listener set before.
     */
    public CommonAlertDialogBuilder setPositiveButton(int stringRes) {
        return setPositiveButton(context.getString(stringRes), positiveListener);
    }

    /**
     * The callback hears of the click with the dialog, which is then dismissed.
     */
    public CommonAlertDialogBuilder setPositiveButton(DialogButtonListener callback) {
        // Uses whatever positive text is set at this moment, so set the text first; a later
        // setPositiveButton(int) keeps this listener.
        return setPositiveButton(positiveText, new DialogButtonClick(callback, DialogButton.POSITIVE));
    }

    /**
     * Keeps the negative listener already set, in the same way setPositiveButton(int) keeps the
     * positive one.
     */
    public CommonAlertDialogBuilder setNegativeButton(int stringRes) {
        return setNegativeButton(context.getString(stringRes), negativeListener);
    }

    /**
     * Builds a new dialog on every call; the builder keeps its values, so calling show twice gives
     * two dialogs.
     */
    public CommonAlertDialog show() {
        CommonAlertDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public CommonAlertDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Replaces both text and listener; a null listener clears the one set before.
     */
    public CommonAlertDialogBuilder setPositiveButton(String message, DialogInterface.OnClickListener listener) {
        positiveText = message;
        this.positiveListener = listener;
        return this;
    }

    public CommonAlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public CommonAlertDialog create() {
        // The dialog receives the builder itself and pulls text, listeners and the cancel flag
        // through the static getters below.
        CommonAlertDialog dialog = new CommonAlertDialog(this);
        // The title is applied only when one was set; otherwise the dialog's own title stays.
        if (title != null) {
            dialog.setTitle(title);
        }
        return dialog;
    }

    public CommonAlertDialogBuilder setNegativeButton(int stringRes, DialogInterface.OnClickListener listener) {
        return setNegativeButton(context.getString(stringRes), listener);
    }

    /**
     * Like the positive setter, this replaces both the text and the listener, so a null listener
     * clears the earlier one.
     */
    public CommonAlertDialogBuilder setNegativeButton(String message, DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
        negativeText = message;
        return this;
    }

    /**
     * The getters take the builder as an argument, which lets CommonAlertDialog read the private
     * fields.
     */
    public static Context getContext(CommonAlertDialogBuilder builder) {
        return builder.context;
    }

    public static String getPositiveText(CommonAlertDialogBuilder builder) {
        return builder.positiveText;
    }

    public static DialogInterface.OnClickListener getPositiveListener(CommonAlertDialogBuilder builder) {
        return builder.positiveListener;
    }

    public static String getTitle(CommonAlertDialogBuilder builder) {
        return builder.title;
    }

    public static String getMessage(CommonAlertDialogBuilder builder) {
        return builder.message;
    }

    public static String getNegativeText(CommonAlertDialogBuilder builder) {
        return builder.negativeText;
    }

    public static DialogInterface.OnClickListener getNegativeListener(CommonAlertDialogBuilder builder) {
        return builder.negativeListener;
    }

    public static boolean isCancelable(CommonAlertDialogBuilder builder) {
        return builder.cancelable;
    }
}

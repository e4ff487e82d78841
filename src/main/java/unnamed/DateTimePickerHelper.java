/*
 * A process-wide singleton holds the shared picker state (calendar, callback, requestCode and text
 * builder), which the date and time listener adapters read and write. It also offers unrelated
 * static helpers for dp conversion, bitmap decoding, resource strings and a spinning animation.
 * The date listener must fire before the time listener, because it creates the dateBuilder that
 * the time listener appends to and then clears.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimePickerHelper {
    private static DateTimePickerHelper instance = null;
    private DateFormat dateFormat = DateFormat.getDateTimeInstance();
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Must be set before either picker fires, because both adapters call it without a null check.
     */
    PickerCallback listener = null;
    /**
     * -1 means no pending request; it is reset to -1 after a time is picked.
     */
    int requestCode = -1;
    StringBuilder dateBuilder = null;
    private DatePickerDialog.OnDateSetListener dateListener = new DateSetListenerAdapter(this);
    private TimePickerDialog.OnTimeSetListener timeListener = new TimeSetListenerAdapter(this);
    private Dialog dialog;

    public static float dpToPx(Context context, float dp) {
        if(context == null) {
            return 0.0F;
        } else {
            TypedValue typedValue = new TypedValue();
            // Unit 1 is dip, so the result scales with display density: 10 dp at density 2.0 gives
            // 20 px.
            dp = TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
            return dp;
        }
    }

    public static Bitmap decodeBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and drops alpha.
        options.inPreferredConfig =  Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;
        InputStream stream = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(stream, null, options);
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
                // Nothing to do if the stream cannot be closed.
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized DateTimePickerHelper getInstance() {
        if(instance == null) {
            instance = new DateTimePickerHelper();
        }

        return instance;
    }

    public static String getString(Activity activity, int resId) {
        return activity.getResources().getString(resId);
    }

    public static void startRotation(View view) {
        // Pivot mode 1 is relative to the view itself, so 0.5, 0.5 rotates the view around its
        // centre.
        RotateAnimation animation = new RotateAnimation(0.0F, 359.0F, 1, 0.5F, 1, 0.5F);
        LinearInterpolator interpolator = new LinearInterpolator();
        // -1 repeats forever; the view makes one turn per second at constant speed and keeps its
        // final transform.
        animation.setRepeatCount(-1);
        animation.setInterpolator(interpolator);
        animation.setDuration(1000L);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    public void dismissDialog(Activity activity) {
        if(this.dialog != null) {
            this.dialog.dismiss();
        }

    }
}

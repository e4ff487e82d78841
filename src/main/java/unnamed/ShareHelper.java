/*
 * Keeps one shared helper that holds the current activity, a context and one bitmap, and opens a
 * share chooser for that bitmap. setImage supplies the picture and the context whose content
 * resolver stores it, and setActivity supplies the activity that starts the chooser, so show needs
 * both first. Lifecycle callbacks on the application drop or downgrade these references when their
 * activity is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

/**
 * Shares one picture through the system share sheet. The anchor view of show is where the
 * share panel was shown.
 */
public class ShareHelper {
    private static ShareHelper instance;

    private Activity activity;
    private Context context;
    private Bitmap image;
    private boolean callbacksRegistered;

    /**
     * Registered on the Application rather than on one activity, so it hears the destruction of
     * every activity, including ones set later.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // Only the destroyed activity is cleared, so a newer activity passed to setActivity
            // afterwards is kept.
            if (activity == a) {
                activity = null;
            }
            // Swapping to the application context keeps a resolver available for show without
            // holding on to the destroyed activity.
            if (context == a) {
                context = a.getApplicationContext();
            }
        }
    };

    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // The flag makes registration happen once for this instance, however many activities are
        // set.
        if (activity != null && !callbacksRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            callbacksRegistered = true;
        }
    }

    public void setImage(Context context, Bitmap image) {
        this.context = context;
        this.image = image;
    }

    public void show(View anchor) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (image != null) {
            // insertImage saves the bitmap to the shared image store with the title "share" and
            // returns a content URI string, or null if saving fails; in that case the chooser
            // still opens, just without EXTRA_STREAM.
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, "share", null);
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            }
        }
        // A null chooser title leaves the system's default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}

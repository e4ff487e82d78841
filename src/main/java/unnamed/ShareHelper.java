package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

    public static synchronized ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setImage(Context context, Bitmap image) {
        this.context = context;
        this.image = image;
    }

    public void show(View anchor) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (image != null) {
            String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, "share", null);
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
            }
        }
        activity.startActivity(Intent.createChooser(intent, null));
    }
}

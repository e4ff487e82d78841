package unnamed;

import android.content.Intent;
import android.os.Bundle;

public class BundleUtil {

    /**
     * The intent's extras; an empty bundle when it has none.
     */
    public static Bundle fromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras == null ? new Bundle() : extras;
    }
}

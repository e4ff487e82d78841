package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerPublishActivity;

/**
 * Opens the answer screen for a question; its RESULT_OK comes back under requestCode.
 */
public class RecordVideoLauncher {

    public static void start(Activity activity, String questionId, int requestCode) {
        Intent intent = new Intent(activity, RaceAnswerPublishActivity.class);
        intent.putExtra("id", questionId);
        activity.startActivityForResult(intent, requestCode);
    }
}

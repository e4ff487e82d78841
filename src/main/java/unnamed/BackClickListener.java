package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen's own title bar: leaves the screen as the system back key does.
 */
public class BackClickListener implements View.OnClickListener, OnLeftClickListener {
    final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    @Override
    public void onLeftClick() {
        activity.onBackPressed();
    }
}

/*
 * AV chat callback for the settings screen that accepts both status events and AV events and
 * ignores them, so registering it has no visible effect on the screen.
 */
package unnamed;

import com.lorrevo.beautylive.ui.activities.MySettingActivity;
import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

public class MySettingVideoListener extends AVChatCallbackStub {
    final MySettingActivity activity;


    public MySettingVideoListener(MySettingActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onStatusEvent(StatusEvent statusevent) {/*do nothing*/ }

    @Override
    public void onAVEvent(AVEvent avevent) {/*do nothing*/}

}

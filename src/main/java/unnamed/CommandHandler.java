/*
 * Runs on the Looper it is given and forwards command messages to the AVChatService on that
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVCommand;

/**
 * Handles commands sent to the service thread and passes them to the service.
 */
public class CommandHandler extends Handler {
    final AVChatService service;

    public CommandHandler(AVChatService service, Looper looper) {
        super(looper);

        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what == 2 is handled, with obj cast to AVCommand (a ClassCastException otherwise);
        // other codes are ignored.
        switch (msg.what) {
            case 2:
                AVChatService.executeCommand(this.service, (AVCommand) msg.obj);
                break;
            default:
                break;
        }
	}
}

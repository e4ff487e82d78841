/*
 * Builds an INIT AVCommand and posts it to the service thread's handler as message code 2, the
 * same route AVChatBinder.sendCommand uses, so initialisation is queued behind any command already
 * waiting on that thread.
 */
package unnamed;

import android.os.Message;

import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVCommand;

public class AVInitRunnable implements Runnable {
    final AVChatService service;

    public AVInitRunnable(AVChatService service) {
        this.service = service;
    }

    @Override
    public void run() {
        AVCommand commend = new AVCommand();
        commend.setCommand(AVCommandType.INIT);
        Message msg = ServiceThread.getHandler(AVChatService.getServiceThread(this.service))
                .obtainMessage(2);
        msg.obj = commend;
        ServiceThread.getHandler(AVChatService.getServiceThread(this.service)).sendMessage(msg);
    }
}

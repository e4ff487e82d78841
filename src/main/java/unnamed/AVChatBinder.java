/*
 * Binder that service clients call: it forwards callback registration to the service's callback
 * list and hands each AVCommand to the service thread's handler as message code 2. The command
 * therefore runs on the handler's thread rather than the caller's. A lookup for the IM service
 * descriptor is answered with a separate IMChatBinder, so one bound object serves both interfaces.
 */
package unnamed;

import android.os.Message;

import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVCommand;

public class AVChatBinder extends AVChatCommandStub {
    final AVChatService service;

    public AVChatBinder(AVChatService service) {
        this.service = service;
    }

    /** The IM side of the service, for clients that bind it as IMChatService (AnswerActivity). */
    private final IMChatBinder imChatBinder = new IMChatBinder();

    @Override
    public android.os.IInterface queryLocalInterface(String descriptor) {
        // Any other descriptor falls through to the stub's own lookup.
        return IMChatService.DESCRIPTOR.equals(descriptor) ? imChatBinder : super.queryLocalInterface(descriptor);
    }

    @Override
    public void register2(IAVChatCallback callback) {
        AVChatService.getCallbackList(this.service).register(callback);
    }

    @Override
    public void sendCommand(AVCommand command) {
        Message msg = ServiceThread.getHandler(AVChatService.getServiceThread(this.service))
                .obtainMessage(2);
        msg.obj = command;
        ServiceThread.getHandler(AVChatService.getServiceThread(this.service)).sendMessage(msg);
    }

    @Override
    public void unregister2(IAVChatCallback callback) {
        AVChatService.getCallbackList(this.service).unregister(callback);
    }
}

/*
 * Thread that runs a Looper and feeds its messages to a CommandHandler bound to the service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.lorrevo.beautylive.bg.servicies.AVChatService;

public class ServiceThread extends Thread {
    final AVChatService service;
    private volatile Handler handler;

    private ServiceThread(AVChatService service) {
        this.service = service;
    }

    public ServiceThread(AVChatService service, ServiceAccessMarker marker) {
        this(service);
    }

    /**
     * Returns null until run has created the handler; volatile makes the assignment visible to the
     * calling thread.
     */
    public static Handler getHandler(ServiceThread s) {
        return s.handler;
    }

    @Override
    public void run() {
        Looper.prepare();

        this.handler = new CommandHandler(this.service, Looper.myLooper());
        Looper.myLooper();

        Looper.loop();
    }
}

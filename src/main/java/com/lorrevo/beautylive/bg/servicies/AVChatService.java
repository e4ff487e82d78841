/*
 * Runs the video-chat side of the app as a bound service around the NIM SDK. onCreate starts a
 * ServiceThread and waits for its handler, then registers every NIM observer and posts
 * AVInitRunnable to the main thread. onDestroy undoes these steps in reverse. The helper classes
 * get this service in their constructors and reach its private state through the static bridges at
 * the bottom. execute turns each AVCommand into NIM calls, and the broadcast methods pass results
 * to every callback in callbackList, the state shared across threads, while holding a lock on it.
 */
package com.lorrevo.beautylive.bg.servicies;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.video.AVCommand;
import com.lorrevo.beautylive.video.AVEvent;
import com.lorrevo.beautylive.video.StatusEvent;

import unnamed.AVChatBinder;
import unnamed.AVChatStateListener;
import unnamed.AVControlObserver;
import unnamed.AVErrorObserver;
import unnamed.AVInitRunnable;
import unnamed.CalleeAckObserver;
import unnamed.CommonEventObserver;
import unnamed.IAVChatCallback;
import unnamed.Logger;
import unnamed.MessageObserver;
import unnamed.NoopRequestCallback;
import unnamed.ServiceThread;
import unnamed.StatusObserver;
import unnamed.VideoHangupCallback;
import unnamed.VideoRequestCallback;

/**
 * The AV chat engine of the app. Screens bind it and get an AVChatBinder: they register their
 * IAVChatCallback and send AVCommands (LOGIN, INIT, VIDEO_CONNECT, HAND_UP, LOGOUT), which run one
 * at a time on the ServiceThread through NIM. What the chat engine reports comes back to every
 * registered callback as AVEvents and login StatusEvents.
 */
public class AVChatService extends Service {
    private static final String TAG = "AVChatService";

    /**
     * Holds the screens' IAVChatCallbacks; RemoteCallbackList also drops a callback once its
     * process dies, so the list can shrink between broadcasts.
     */
    private final RemoteCallbackList<IAVChatCallback> callbackList = new RemoteCallbackList<>();
    private final IBinder binder = new AVChatBinder(this);
    /**
     * Created while the service is constructed, which happens on the main thread, so it posts to
     * the main looper: AVInitRunnable and postEvent run there, not on the service thread.
     */
    private final Handler handler = new Handler();
    private ServiceThread serviceThread;

    private final AVChatStateObserver stateObserver = new AVChatStateListener(this);
    private final Observer<AVChatCalleeAckEvent> calleeAckObserver = new CalleeAckObserver(this);
    private final Observer<AVChatCommonEvent> hangUpObserver = new CommonEventObserver(this);
    private final Observer<AVChatControlEvent> controlObserver = new AVControlObserver(this);
    private final Observer<Integer> errorObserver = new AVErrorObserver(this);
    private final Observer statusObserver = new StatusObserver(this);
    private final Observer messageObserver = new MessageObserver(this);

    @Override
    public void onCreate() {
        super.onCreate();
        serviceThread = new ServiceThread(this, null);
        serviceThread.start();
        // Commands go through the thread's handler, which the thread makes first thing.
        while (ServiceThread.getHandler(serviceThread) == null) {
            Thread.yield();
        }
        // Each observer is a final field so that observe(false) can unregister the very same
        // instances registered here.
        observe(true);
        // Posted rather than run directly, so it runs on the main thread after onCreate has
        // returned.
        handler.post(new AVInitRunnable(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        observe(false);
        // Quitting the looper ends the service thread and discards any commands still queued on
        // it.
        ServiceThread.getHandler(serviceThread).getLooper().quit();
        // kill unregisters all callbacks and stops the list from accepting new ones.
        callbackList.kill();
        super.onDestroy();
    }

    /**
     * Pass true to register and false to unregister, so setup and teardown cannot drift apart.
     */
    private void observe(boolean register) {
        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, register);
        AVChatManager.getInstance().observeControlNotification(controlObserver, register);
        AVChatManager.getInstance().observeAutoHangUpForLocalPhone(errorObserver, register);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    /**
     * Runs on the service thread.
     */
    private void execute(AVCommand command) {
        Logger.debugTagged(TAG, "command " + command.getCommand());
        switch (command.getCommand()) {
            case LOGIN:
                login(command.getExtras().getString("video_id_key"), command.getExtras().getString("video_pwd_key"));
                break;
            case INIT:
                // Logs in again with the IM account kept from the last login, if there is one.
                LoginTokenPre pre = LoginTokenPre.get(this);
                // TextUtils.isEmpty also covers a null account; with no stored account INIT does
                // nothing.
                if (!TextUtils.isEmpty(pre.getNetease_accid())) {
                    login(pre.getNetease_accid(), pre.getNetease_token());
                }
                break;
            case VIDEO_CONNECT:
                // Calls the customer who asked for the video; the chat id comes back as BIND_VIDEO.
                AVChatManager.getInstance().call(command.getRequestInfo().getUid(), AVChatType.VIDEO, null,
                        new AVChatNotifyOption(), new VideoRequestCallback(this));
                break;
            case HAND_UP:
                AVChatManager.getInstance().hangUp(new VideoHangupCallback(this));
                break;
            case LOGOUT:
                NIMClient.getService(AuthService.class).logout();
                break;
            // Commands not listed above are ignored.
            default:
                break;
        }
    }

    private void login(String account, String token) {
        // The login result goes to NoopRequestCallback; the online status observed in observe() is
        // a separate path.
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new NoopRequestCallback(this));
    }

    private void broadcast(AVEvent event) {
        // A RemoteCallbackList allows only one broadcast at a time, and beginBroadcast throws if
        // another is open. Events arrive from both the main thread and the service thread, so the
        // lock keeps them in turn.
        synchronized (callbackList) {
            // beginBroadcast takes a snapshot of the callbacks and returns its size;
            // finishBroadcast must close each broadcast it opens.
            int n = callbackList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    callbackList.getBroadcastItem(i).onAVEvent(event);
                } catch (RemoteException e) {
                    Logger.error(TAG, e.toString());
                }
            }
            callbackList.finishBroadcast();
        }
    }

    private void broadcast(StatusEvent event) {
        synchronized (callbackList) {
            int n = callbackList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    callbackList.getBroadcastItem(i).onStatusEvent(event);
                } catch (RemoteException e) {
                    Logger.error(TAG, e.toString());
                }
            }
            callbackList.finishBroadcast();
        }
    }

    /**
     * Static bridges that the binder, the thread and the observers call.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the live list rather than a copy, so callbacks registered through it receive the
     * next broadcast.
     */
    public static RemoteCallbackList<IAVChatCallback> getCallbackList(AVChatService service) {
        return service.callbackList;
    }

    public static ServiceThread getServiceThread(AVChatService service) {
        return service.serviceThread;
    }

    /**
     * Runs the command on the caller's thread; execute expects that to be the service thread.
     */
    public static void executeCommand(AVChatService service, AVCommand command) {
        service.execute(command);
    }

    /**
     * Broadcasts at once on the calling thread, whereas postEvent defers the broadcast to the main
     * thread.
     */
    public static void dispatchEvent(AVChatService service, AVEvent event) {
        service.broadcast(event);
    }

    /**
     * Hands the event to the callbacks later, from the main thread.
     */
    public static void postEvent(final AVChatService service, final AVEvent event) {
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                service.broadcast(event);
            }
        });
    }

    public static void dispatchStatusEvent(AVChatService service, StatusEvent event) {
        service.broadcast(event);
    }
}

package com.lorrevo.beautylive;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.prefs.ApiHostPre;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ServiceHolder;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app on Robolectric as its host would: the backend stand-in, bound services, started screens. */
public class AppRun {
    private static BackendServer server;

    /** The backend stand-in (one per run, fresh seed data each time it is started) with the api_host setting at it. */
    public static BackendServer startServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new BackendServer();
        String url = server.start();
        Application app = RuntimeEnvironment.getApplication();
        // The app's singletons outlive a test: no session is carried over, and a click debounce left
        // pending by the previous test is released.
        LoginTokenPre.get(app).clear();
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Nor does a screen of the previous test still listen to the app's events: it would answer them, show its
        // loading dialog and wait for replies that went with its test.
        EventBus bus = ServiceHolder.getInstance();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object stale : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
            bus.unregister(stale);
        }
        ApiHostPre.get(app).putApiHost(url);
        System.setProperty("beautylive.upload_url", url + "/bossmanager/upload.do");
        CommunityApplication.serverUrl = ApiHostPre.get(app).getApiHost();
        return server;
    }

    /** Lets bindService reach the app's own services, and grants what the user grants at the prompt. */
    public static void prepareHost() {
        Application app = RuntimeEnvironment.getApplication();
        Service service = Robolectric.buildService(AVChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, AVChatService.class),
                new ComponentName(app, AVChatService.class), service.onBind(new Intent(app, AVChatService.class)));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /** Starts the launcher activity of the manifest and lets its delayed work run. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(intent);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        return splash;
    }

    /** Builds and shows the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Shows the next activity that the app asked the system to start, or null. */
    public static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Logs in through the login screen as a user would and returns the screen that follows (HomeActivity). */
    public static Activity login(String phone, String password) throws Exception {
        prepareHost();
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = (LoginActivity) start(new Intent(app, LoginActivity.class));
        login.mUsernameText.setText(phone);
        login.mPasswordText.setText(password);
        login.loginCheckboxService.setChecked(true);
        login.login.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity home = next();
        // The dashboard's first requests (commission, version check) have answered, and what they show is up.
        waitFor(() -> !(home instanceof BaseRequestActivity) || ((BaseRequestActivity) home).getRequestMap("default").isEmpty());
        return home;
    }

    /** Runs the main looper until the condition holds (replies from the server arrive on other threads). */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /** Runs the main looper's tasks one at a time until the condition holds: a loading dialog's spinner keeps it busy. */
    public static boolean runUntil(Callable<Boolean> condition) throws Exception {
        long until = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return condition.call();
    }

    /** Runs the main looper for a while, for things that should not happen. */
    public static void settle(long millis) throws Exception {
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Saves a picture of the activity's window. */
    public static void picture(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

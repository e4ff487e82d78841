package com.lorrevo.beautylive;

import android.app.Activity;

import com.lorrevo.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the program (README): the backend stand-in on a free loopback port, the api_host setting pointed
 * at it, then the launcher activity through the app's own Application and manifest. Prints the screen that
 * shows and saves a picture of it under target/. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        BackendServer server = AppRun.startServer();
        System.out.println("Backend stand-in at " + server.url);
        AppRun.prepareHost();
        Activity shown = AppRun.launch();
        Activity next = AppRun.next();
        if (next != null) {
            shown = next;
        }
        AppRun.settle(3000);
        File picture = new File("target/start-screen.png");
        AppRun.picture(shown, picture);
        System.out.println("Screen shown: " + shown.getClass().getName());
        System.out.println("Picture: " + picture.getAbsolutePath());
    }
}

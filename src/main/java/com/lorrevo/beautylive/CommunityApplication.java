/*
 * Sets up process-wide state once, when the app process starts. onCreate first stores the instance
 * that the static getters return, then reads the API host into serverUrl. It then configures the
 * shared ImageLoader and initialises the push alias, database and video lifecycle helpers.
 */
package com.lorrevo.beautylive;

import android.app.Application;
import android.content.Context;

import com.lorrevo.beautylive.data.prefs.ApiHostPre;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import unnamed.DatabaseHelper;
import unnamed.DisplayOptionsFactory;
import unnamed.PushAliasManager;
import unnamed.VideoLifecycleManager;
import unnamed.YjlUrlFileNameGenerator;

/**
 * The app's process: holds the API host and sets up what the singletons need.
 */
public class CommunityApplication extends Application {
    public static String serverUrl;
    private static CommunityApplication instance;

    /**
     * instance is null until onCreate has run, so calling this any earlier throws
     * NullPointerException.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static CommunityApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once at startup; serverUrl keeps this value until something assigns the public
        // field again.
        serverUrl = ApiHostPre.get(this).getApiHost();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .diskCacheFileNameGenerator(new YjlUrlFileNameGenerator(this))
                .defaultDisplayImageOptions(DisplayOptionsFactory.defaultOptions())
                .build());
        PushAliasManager.init(this);
        DatabaseHelper.init(this);
        VideoLifecycleManager.registerCallbacks(this);
    }
}

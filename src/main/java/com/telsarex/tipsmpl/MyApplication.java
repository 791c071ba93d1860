/*
 * On startup, keeps the application in a static field, starts the ad SDK with an empty completion
 * callback, creates the shared AppOpenManager, then configures the push service and starts it from
 * manifest metadata. The new push builder is stored in PushService.currentBuilder before init,
 * because init reads its handlers from that field.
 */
package com.telsarex.tipsmpl;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import unnamed.AdsUtil;
import unnamed.InitListener;
import unnamed.InitStatus;
import unnamed.PushService;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate and null before Application.onCreate runs.
     */
    public static MyApplication instance;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // The completion status is ignored, and nothing waits for initialization to finish.
        AdsUtil.initializeAds(this, new InitListener() {
            @Override
            public void onInitComplete(InitStatus initializationStatus) {
            }
        });
        appOpenManager = new AppOpenManager(instance);
        PushService.Builder builder = PushService.newBuilder(this);
        builder.notificationHandler = new NotificationHandler();
        builder.optionEnabled = true;
        // The previous builder's carriedValue is copied into the new one only when its carryOver
        // flag is set.
        PushService.Builder previous = PushService.currentBuilder;
        if (previous.carryOver) {
            builder.carriedValue = previous.carriedValue;
        }
        PushService.currentBuilder = builder;
        // The context is moved to a local and cleared on the builder; the try block uses only the
        // local.
        Context context = builder.context;
        builder.context = null;
        try {
            // Without GET_META_DATA, metaData would be null.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // For example, a 10-character stored value passes its last 6 characters to init, while
            // a value of 4 characters or fewer, or null, passes unchanged.
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // The stored project number carries a four-character prefix
            PushService.init(context, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), PushService.currentBuilder.notificationHandler, PushService.currentBuilder.secondaryHandler);
        } catch (Throwable e) {
            // Any Throwable, such as a missing metadata bundle, an unknown package name or a
            // failure inside init, is only printed, and startup continues without push setup.
            e.printStackTrace();
        }



    }
    /**
     * Declares no members of its own; an instance is set as the builder's notification handler,
     * which init then receives.
     */
    public class NotificationHandler
            implements PushService.NotificationListener {
    }
}

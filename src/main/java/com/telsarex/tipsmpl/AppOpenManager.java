package com.telsarex.tipsmpl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AdRequestData;
import unnamed.AdRequestSettings;
import unnamed.AppConfig;
import unnamed.GmsAdListener;
import unnamed.InterstitialAdController;

/**
 * Shows the app-open ad each time the app comes to the foreground, that is when one of its
 * activities starts while none was started: the ad loads for that activity and shows over it.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities started and not yet stopped. The ad is asked for only when this goes from 0 to 1.
     */
    public int startedActivities;

    /**
     * Each instance registers itself, so two managers would each load and show an ad on the same
     * foreground.
     */
    public AppOpenManager(MyApplication application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count from before this start. A second activity starting
        // over a started one only raises the count.
        if (startedActivities++ > 0) {
            return;
        }
        final InterstitialAdController ad = new InterstitialAdController(activity);
        ad.setAdUnitId(AppConfig.googleAppOpenId);
        ad.setAdListener(new GmsAdListener() {
            @Override
            public void onAdLoaded() {
                ad.show();
            }
        });
        ad.loadAd(new AdRequestData(new AdRequestSettings()));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Must balance every increment above. If a stop were missed, the count would stay above 0
        // and no later foreground would load an ad.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

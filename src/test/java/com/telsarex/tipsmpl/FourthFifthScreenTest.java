/*
 * Robolectric tests of Main4Activity and the article screen Main5Activity. They cover which
 * article each button opens and when, the Chrome custom tab links, the Google fallback
 * interstitial and the Google native ad fallback. Ad callbacks that a plain looper run does not
 * produce are driven by building the listener classes and calling them directly. Results are read
 * from the started-activity queue, the loading dialog and ShadowLog.
 */
package com.telsarex.tipsmpl;

import static com.telsarex.tipsmpl.AppTest.logged;
import static com.telsarex.tipsmpl.SecondThirdScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.FallbackInterstitialListener;
import unnamed.LoadedNativeAd;
import unnamed.NativeAdLoadedHandler;
import unnamed.NativeAdLoadedListener;

@RunWith(RobolectricTestRunner.class)
public class FourthFifthScreenTest {
    /**
     * Pops the next started intent from the shadow application; returns null when nothing has
     * started since the last pop.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Main4Activity fourthScreen() {
        // Runs the looper after setup so that the ad loads begun on creation have already reported
        // before a test acts.
        Main4Activity activity = Robolectric.buildActivity(Main4Activity.class).setup().get();
        idle();
        return activity;
    }

    /** Asserts that the fourth screen started the fifth, and that this one shows the article of that index. */
    static void assertArticleOpens(int index) {
        Intent started = nextStarted();
        assertEquals(Main5Activity.class.getName(), started.getComponent().getClassName());
        // Builds the fifth screen from the intent the fourth one sent, so that intent's extras
        // decide which text appears. Indexes are zero-based: button 1 maps to 0, button 3 to 2 and
        // button 7 to 6.
        Main5Activity article = Robolectric.buildActivity(Main5Activity.class, started).setup().get();
        assertEquals(article.articleTexts[index], ((TextView) article.findViewById(R.id.view)).getText().toString());
    }

    @Test
    public void buttonThreeOpensThirdArticleAtOnce() {
        Main4Activity activity = fourthScreen();
        activity.findViewById(R.id.btn3).performClick();
        assertFalse(activity.loadingDialog.isShowing());
        assertArticleOpens(2);
    }

    @Test
    public void buttonSevenOpensSeventhArticleOnceBothInterstitialsFail() {
        Main4Activity activity = fourthScreen();
        activity.findViewById(R.id.btn7).performClick();
        assertTrue(activity.loadingDialog.isShowing());
        // Before the looper runs, nothing has started, because the article waits on the
        // interstitials.
        assertNull(nextStarted());
        idle();
        // Idling lets the audience network interstitial fail, so the Google fallback is requested
        // once and fails too. Its failure handler then dismisses the dialog and starts the
        // article.
        assertEquals(1, logged("Ads", "interstitial request for " + AppConfig.googleInterstitialAdUnitId));
        assertFalse(activity.loadingDialog.isShowing());
        assertArticleOpens(6);
    }

    @Test
    public void linksOpenInChromeOnBothScreens() {
        Main4Activity activity = fourthScreen();
        activity.findViewById(R.id.webbtn4).performClick();
        Intent tab = nextStarted();
        assertEquals(Uri.parse(AppConfig.webButton4Url), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        Main5Activity article = Robolectric.buildActivity(Main5Activity.class).setup().get();
        article.findViewById(R.id.gamezope).performClick();
        tab = nextStarted();
        assertEquals(Uri.parse(AppConfig.gamezopeUrl), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(article.getColor(R.color.colorPrimary),
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void googleFallbackInterstitialShowsOnceLoadedAndOpensArticleWhenClosed() {
        Main4Activity activity = fourthScreen();
        activity.findViewById(R.id.btn1).performClick();
        // Up to the audience network's "no fill": the fallback is asked for, its answer not yet in.
        while (activity.fallbackInterstitialAd == null) {
            // idle() would also run the fallback's queued answer and open the article before the
            // listener is driven by hand.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        FallbackInterstitialListener fallback = new FallbackInterstitialListener(activity);
        // Calling onAdLoaded directly dismisses the dialog and calls show on an ad that never
        // loaded, which logs the "nothing to show" line once.
        fallback.onAdLoaded();
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(1, logged("Ads", AppConfig.googleInterstitialAdUnitId + " not loaded: nothing to show"));
        fallback.onAdClosed();
        assertArticleOpens(0);
    }

    @Test
    public void adsFallBackToGoogleAndKeepWhatLoads() {
        Main4Activity activity = fourthScreen();
        // Setup and idle have already let the native ad fall back to Google, and Google's failure
        // is logged once under className.
        assertEquals(1, logged(activity.className, "Google native ad failed to load"));
        LoadedNativeAd googleAd = new LoadedNativeAd();
        new NativeAdLoadedHandler(activity).onNativeAdLoaded(googleAd);
        assertSame(googleAd, activity.googleNativeAd);
        // The kept view must be the frame's first child, because showNativeAd cleared the frame
        // before adding it.
        assertSame(activity.googleNativeAdView, activity.frameContainer.getChildAt(0));

        Main5Activity article = Robolectric.buildActivity(Main5Activity.class).setup().get();
        idle();
        assertEquals(2, logged(article.TAG, "Google native ad failed to load"));
        new NativeAdLoadedListener(article).onNativeAdLoaded(googleAd);
        assertSame(article.googleNativeAdView, article.frameContainer.getChildAt(0));
    }
}

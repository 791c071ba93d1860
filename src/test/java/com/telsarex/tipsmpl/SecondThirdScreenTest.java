/*
 * Robolectric tests of the second and third screens. They cover the start, share, rate, guide and
 * link buttons, the interstitial that back and guide wait for, and the fallback from audience
 * network to Google native ads. Paths where an ad has loaded are driven by calling the listener
 * classes directly.
 */
package com.telsarex.tipsmpl;

import static com.telsarex.tipsmpl.AppTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.LoadedNativeAd;
import unnamed.Main2FbNativeListener;
import unnamed.Main2InterstitialListener;
import unnamed.Main2NativeLoadedListener;
import unnamed.NativeAdContainer;

@RunWith(RobolectricTestRunner.class)
public class SecondThirdScreenTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task now due on the main looper, including posted ad callbacks.
     * FourthFifthScreenTest imports this method.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * AppConfig's flags are static, so the value set by linksShowByTheirFlagsAndOpenInChrome would
     * otherwise carry into later tests.
     */
    @After
    public void restoreFlag() {
        AppConfig.webButton3Enabled = "1";
    }

    @Test
    public void startOpensThirdScreen() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        activity.findViewById(R.id.start).performClick();
        assertEquals(Main3Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        activity.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the send intent the chooser wraps is held in EXTRA_INTENT.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Passing text as the message prints the shared text if the check fails. The text must
        // begin with the app name and a blank line and end with this package's store id.
        assertTrue(text, text.startsWith(activity.getString(R.string.app_name) + "\n\n"));
        assertTrue(text, text.endsWith("details?id=com.telsarex.tipsmpl"));
    }

    @Test
    public void rateOpensStorePageWhenNoStoreAppTakesIt() {
        Uri storePage = Uri.parse("http://play.google.com/store/apps/details?id=com.telsarex.tipsmpl");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only a browser resolves the http store page, and checkActivities(true) makes starting
        // any intent that nothing resolves throw, as on a device with no store app. The intent
        // that does start must therefore carry that page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, storePage), browser);
        shadowOf(app).checkActivities(true);

        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        activity.findViewById(R.id.rate).performClick();
        assertEquals(storePage, nextStarted().getData());
    }

    @Test
    public void linksShowByTheirFlagsAndOpenInChrome() {
        // Any value but "1" hides the button: "true" leaves webbtn3 GONE, while webbtn2, still
        // "1", stays VISIBLE.
        AppConfig.webButton3Enabled = "true";
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.webbtn3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webbtn2).getVisibility());

        activity.findViewById(R.id.webbtn2).performClick();
        Intent tab = nextStarted();
        assertEquals(Uri.parse(AppConfig.webButton2Url), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        // The custom tab intent targets the Chrome package and carries a session extra and the
        // colorPrimary toolbar color.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(activity.getColor(R.color.colorPrimary),
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));

        activity.findViewById(R.id.gamezope).performClick();
        tab = nextStarted();
        assertEquals(Uri.parse(AppConfig.gamezopeUrl), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
    }

    @Test
    public void backWaitsForTheInterstitialThenFinishes() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.loadingDialog.isShowing());
        // Until the looper runs, the dialog is up and the screen stays open. Idling then delivers
        // the interstitial's outcome, and its handler dismisses the dialog and calls finish.
        assertFalse(activity.isFinishing());
        idle();
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideWaitsForTheInterstitialThenOpensFourthScreen() {
        Main3Activity activity = Robolectric.buildActivity(Main3Activity.class).setup().get();
        activity.findViewById(R.id.guide).performClick();
        // Same wait as back, but here the handler's goOn starts Main4Activity instead of
        // finishing.
        assertTrue(activity.loadingDialog.isShowing());
        idle();
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(Main4Activity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void adsFallBackToGoogleAndShowWhatLoads() {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        assertSame(activity.bannerAdView, activity.bannerContainer.getChildAt(0));
        idle();
        // After idling, the audience network native ad's failure has led to exactly one Google
        // native request and one Google failure line under the activity's tag.
        assertEquals(1, logged("Ads", "native ad request for " + AppConfig.googleNativeId));
        assertEquals(1, logged(activity.tag, "Google native ad failed to load"));

        new Main2FbNativeListener(activity).onAdLoaded(activity.nativeAd);
        assertSame(activity.nativeAdView, activity.nativeAdLayout.getChildAt(0));
        // The inflated native_ad_layout becomes the container's only child and holds the
        // call-to-action button.
        assertNotNull(activity.nativeAdView.findViewById(R.id.native_ad_call_to_action));

        LoadedNativeAd googleAd = new LoadedNativeAd();
        new Main2NativeLoadedListener(activity).onNativeAdLoaded(googleAd);
        assertSame(googleAd, ((NativeAdContainer) activity.frameContainer.getChildAt(0)).nativeAd);

        activity.onBackPressed();
        // Back starts the interstitial load. Driving onAdLoaded by hand then dismisses the dialog
        // and calls show on an ad that has not loaded, which logs "nothing to show" once.
        new Main2InterstitialListener(activity).onAdLoaded(activity.interstitialAd);
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(1, logged("AudienceNetwork", "nothing to show"));
    }
}

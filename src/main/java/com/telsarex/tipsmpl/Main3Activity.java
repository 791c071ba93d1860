/*
 * Runs a menu screen. onCreate loads a Facebook native ad and a 50dp banner, builds a
 * non-cancelable loading dialog, and wires a guide tile that shows the dialog and loads an
 * interstitial. It also wires a gamezope tile and four web tiles that open configured URLs as
 * Chrome custom tabs when their AppConfig flags equal "1". Listener classes receive this activity
 * and act through its public fields. Back keeps the default behaviour. loadGoogleNativeAd builds
 * and requests a Google native ad, and onDestroy releases the banner, the native ad and any
 * interstitial.
 */
package com.telsarex.tipsmpl;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import unnamed.AdConfigHelper;
import unnamed.AdEventHelper;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilder;
import unnamed.AdRequestData;
import unnamed.AdRequestHelper;
import unnamed.AdRequestSettings;
import unnamed.AdapterCreator;
import unnamed.AdsRegistry;
import unnamed.AdsUtil;
import unnamed.AppConfig;
import unnamed.BuilderCreateTask;
import unnamed.BuilderFactory;
import unnamed.ChromeTabIntent;
import unnamed.Main3BannerListener;
import unnamed.Main3FbNativeListener;
import unnamed.Main3GoogleAdListener;
import unnamed.Main3InterstitialListener;
import unnamed.Main3NativeLoadedListener;
import unnamed.NativeAdLoader;
import unnamed.NativeListenerWrapper;
import unnamed.RequestParcels;

public class Main3Activity extends AppCompatActivity {


    public NativeAdLayout nativeAdLayout;
    /**
     * Non-null from onCreate on; onDestroy destroys it without a check.
     */
    public NativeAd nativeAd;
    public LinearLayout bannerContainer;

    /**
     * Null until the guide tile is first tapped; each later tap destroys the old instance before
     * replacing it.
     */
    public InterstitialAd interstitialAd;

    public LinearLayout nativeAdView;
    /**
     * Shown by the guide tile; nothing in this class dismisses it.
     */
    public Dialog loadingDialog;
    public FrameLayout frameContainer;
    public AdEventHelper adEventHelper;
    public AdRequestHelper adRequestHelper;
    public AdConfigHelper adConfigHelper;
    public final String tag = MainActivity.class.getSimpleName();
    public AdView bannerAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);


        // Asynchronous load: Main3FbNativeListener gets this activity and handles the outcome
        // through its fields.
        nativeAd = new NativeAd(this, AppConfig.fbNativeId);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new Main3FbNativeListener(this)).build());


        String bannerPlacementId = AppConfig.fbBannerId;
        // A 50dp-high banner, attached to banner_container before its load starts so the ad has a
        // place in the layout.
        bannerAdView = new AdView(this, bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd(
                bannerAdView.buildLoadAdConfig()
                        .withAdListener(new Main3BannerListener(this)).build());


        // Transparent, titleless and non-cancelable: back and outside taps cannot close it, so it
        // covers the screen until code dismisses it.
        loadingDialog = new Dialog(Main3Activity.this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);

        LinearLayout guide = findViewById(R.id.guide);
        // Each tap shows the dialog and starts a fresh interstitial for fbGuideInterstitialId in
        // place of the previous one, which is destroyed. Main3InterstitialListener decides when the
        // dialog closes and what opens next.
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the load starts, so it is already up when the
                // listener's first callback arrives.
                loadingDialog.show();
                // On the first tap the field is still null, hence the check. Later taps release
                // the previous ad before the field is overwritten.
                if (interstitialAd != null) interstitialAd.destroy();
                interstitialAd = new InterstitialAd(Main3Activity.this, AppConfig.fbGuideInterstitialId);
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(new Main3InterstitialListener(Main3Activity.this)).build());
            }
        });
        LinearLayout gamezope = findViewById(R.id.gamezope);
        gamezope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // openInChrome is static and takes the activity explicitly. It sets the URL as
                // data and starts the intent directly instead of going through ChromeTabIntent.
                openInChrome(Main3Activity.this);
            }
        });
        // Only the exact string "1" makes the tile visible. Anything else uses GONE, removing it
        // from the layout, and a null flag would throw.
        if (AppConfig.gamezopeEnabled.equals("1")) gamezope.setVisibility(View.VISIBLE);
        else gamezope.setVisibility(View.GONE);

        LinearLayout webbtn2 = findViewById(R.id.webbtn2);
        webbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap reads the current webButton2Url, so a changed AppConfig value is picked
                // up without rebuilding the listener. The enabled flag, by contrast, is read only
                // once, in onCreate.
                String url = AppConfig.webButton2Url;
                String packageName = "com.android.chrome";
                // Custom tab request: the SESSION key with a null binder flags the intent as a
                // custom tab without a bound session, TOOLBAR_COLOR uses colorPrimary, and instant
                // apps may handle the URL.
                Intent custom = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                custom.putExtras(extras);
                custom.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main3Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                // Package pinned to Chrome so no other browser resolves the intent; launchUrl
                // receives the URL separately.
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main3Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton2Enabled.equals("1")) webbtn2.setVisibility(View.VISIBLE);
        else webbtn2.setVisibility(View.GONE);


        // Same custom tab steps as webbtn2, reading webButton3Url and webButton3Enabled.
        LinearLayout webbtn3 = findViewById(R.id.webbtn3);
        webbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = AppConfig.webButton3Url;
                String packageName = "com.android.chrome";
                Intent custom = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                custom.putExtras(extras);
                custom.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main3Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main3Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton3Enabled.equals("1")) webbtn3.setVisibility(View.VISIBLE);
        else webbtn3.setVisibility(View.GONE);

        // Same steps again for webButton4Url and webButton4Enabled.
        LinearLayout webbtn4 = findViewById(R.id.webbtn4);
        webbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = AppConfig.webButton4Url;
                String packageName = "com.android.chrome";
                Intent custom = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                custom.putExtras(extras);
                custom.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main3Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main3Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton4Enabled.equals("1")) webbtn4.setVisibility(View.VISIBLE);
        else webbtn4.setVisibility(View.GONE);

        // Last web tile, same steps, for webButton5Url and webButton5Enabled.
        LinearLayout webbtn5 = findViewById(R.id.webbtn5);
        webbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = AppConfig.webButton5Url;
                String packageName = "com.android.chrome";
                Intent custom = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                custom.putExtras(extras);
                custom.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main3Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main3Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton5Enabled.equals("1")) webbtn5.setVisibility(View.VISIBLE);
        else webbtn5.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        // Releases the ads before super.onDestroy. The banner and native ad always exist after
        // onCreate; only the interstitial may still be null.
        bannerAdView.destroy();
        nativeAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Opens gamezopeUrl as a custom tab. The data and the Chrome package are set on the intent
     * itself, and it is started through ContextCompat.startActivity.
     */
    public static void openInChrome(Main3Activity activity) {
        String url = AppConfig.gamezopeUrl;
        // Custom tab intent tinted with the app's primary colour
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // Same SESSION, colour and instant-app extras as the web tiles.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(activity, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        String packageName = "com.android.chrome";
        intent.setPackage(packageName);
        intent.setData(Uri.parse(url));
        // With null options this is the same as activity.startActivity(intent).
        ContextCompat.startActivity(activity, intent, null);
    }


    // Google native ad used when the Facebook native ad fails
    public static void loadGoogleNativeAd(Main3Activity activity) {
        // Null until build succeeds. A failed build returns early, so the load below never runs
        // with it unset.
        NativeAdLoader adLoader = null;
        String ad_unit_id = AppConfig.googleNativeId;
        AdsUtil.checkNotNull(activity, "context cannot be null");
        // Builder factory from the shared AdsRegistry.instance, combined by BuilderCreateTask with
        // the activity, googleNativeId and a new AdapterCreator.
        BuilderFactory builderFactory = AdsRegistry.instance.builderFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilder builder = new BuilderCreateTask(builderFactory, activity, ad_unit_id, adapterCreator)
                .create(activity, false);
        // Both listeners get this activity. A RemoteException while attaching either one is logged
        // as a warning, and loading continues without that listener.
        Main3NativeLoadedListener nativeLoadedListener = new Main3NativeLoadedListener(activity);
        try {
            builder.addNativeAdListener(new NativeListenerWrapper(nativeLoadedListener));
        } catch (RemoteException e) {
            AdsUtil.logWarning("Failed to add google native ad listener", e);
        }
        Main3GoogleAdListener adListener = new Main3GoogleAdListener(activity);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsUtil.logWarning("Failed to set AdListener.", e);
        }
        // If build throws, no ad is requested.
        try {
            adLoader = new NativeAdLoader(activity, builder.build());
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to build AdLoader.", e);
            return;
        }
        // One fixed device id is registered as a test device. The settings are wrapped in
        // AdRequestData and parceled with the loader's context for loadAd.
        AdRequestSettings requestSettings = new AdRequestSettings();
        requestSettings.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestSettings);
        try {
            // A load failure is only logged; the void return gives the caller no result.
            adLoader.loaderService.loadAd(RequestParcels.toParcel(adLoader.context, request));
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to load ad.", e);
        }
    }

}

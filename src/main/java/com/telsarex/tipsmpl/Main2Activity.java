/*
 * Runs a menu screen. onCreate loads a Facebook native ad and a 50dp banner, builds a
 * non-cancelable loading dialog, and wires tiles for opening Main3Activity, sharing a store link,
 * and rating in the store app with a web fallback. Further tiles open the gamezope URL and four
 * web URLs as Chrome custom tabs, and each of those five is shown only when its AppConfig flag
 * equals "1". Back shows the dialog and loads an interstitial. Listener classes receive this
 * activity and work through its public fields. loadGoogleNativeAd is a static path that builds and
 * requests a Google native ad. onDestroy releases the banner, the native ad and any interstitial.
 */
package com.telsarex.tipsmpl;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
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
import android.widget.Toast;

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
import unnamed.Main2BannerListener;
import unnamed.Main2FbNativeListener;
import unnamed.Main2GoogleAdListener;
import unnamed.Main2InterstitialListener;
import unnamed.Main2NativeLoadedListener;
import unnamed.NativeAdLoader;
import unnamed.NativeListenerWrapper;
import unnamed.RequestParcels;

public class Main2Activity extends AppCompatActivity {

    public NativeAdLayout nativeAdLayout;
    /**
     * Created and loaded in onCreate and destroyed without a null check in onDestroy, so it is
     * non-null for the rest of the activity's life after onCreate.
     */
    public NativeAd nativeAd;
    public LinearLayout bannerContainer;

    /**
     * Stays null until the first back press. Each press assigns a new instance, and onDestroy
     * null-checks it before destroying it.
     */
    public InterstitialAd interstitialAd;

    public LinearLayout nativeAdView;
    /**
     * Built once in onCreate and shown on back press; nothing in this class dismisses it.
     */
    public Dialog loadingDialog;
    public FrameLayout frameContainer;
    public AdEventHelper adEventHelper;
    public AdRequestHelper adRequestHelper;
    public AdConfigHelper adConfigHelper;
    public final String tag = MainActivity.class.getSimpleName();
    /**
     * Lives inside banner_container, and the same object is destroyed in onDestroy.
     */
    public AdView bannerAdView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Loading is asynchronous: loadAd returns at once, and the result arrives in
        // Main2FbNativeListener, which is given this activity so it can reach its fields.
        nativeAd = new NativeAd(this, AppConfig.fbNativeId);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new Main2FbNativeListener(this)).build());

        String bannerPlacementId = AppConfig.fbBannerId;
        // BANNER_HEIGHT_50 asks for a 50dp-high banner. The view is attached to banner_container
        // before loading, so the layout already holds it while the ad arrives.
        bannerAdView = new AdView(this, bannerPlacementId, AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd(
                bannerAdView.buildLoadAdConfig()
                        .withAdListener(new Main2BannerListener(this)).build());

        // R.style.Custom with no title bar and a transparent window background leaves only
        // loading_layout visible. setCancelable(false) stops the back key and outside taps from
        // closing it, so only code can dismiss it.
        loadingDialog = new Dialog(Main2Activity.this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);

        LinearLayout start = findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent; this activity stays on the back stack under Main3Activity.
                Intent intent = new Intent(Main2Activity.this, Main3Activity.class);
                startActivity(intent);
            }
        });
        LinearLayout share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The text is the app name, a blank line, then the store details URL whose id
                    // parameter is getPackageName(), so the link always points at this installed
                    // package.
                    String shareBody = getResources().getString(R.string.app_name) + "\n\nDownload from here :\nhttp://play.google.com/store/apps/details?id=" + getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // createChooser makes the system show an app picker each time. Any exception
                    // while building or starting it is caught and shown as a short toast instead
                    // of crashing.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    Toast.makeText(Main2Activity.this, "Something problem please try again!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        LinearLayout rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // market: URIs resolve only when a store app is installed. If none is,
                // startActivity throws ActivityNotFoundException, and the catch opens the same
                // details page over http in a browser.
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        LinearLayout gamezope = findViewById(R.id.gamezope);
        gamezope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInChrome(Main2Activity.this);
            }
        });
        // Only the exact string "1" shows the tile; any other value sets GONE, so the tile also
        // takes no layout space. A null flag would throw at equals.
        if (AppConfig.gamezopeEnabled.equals("1")) gamezope.setVisibility(View.VISIBLE);
        else gamezope.setVisibility(View.GONE);

        LinearLayout webbtn2 = findViewById(R.id.webbtn2);
        webbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = AppConfig.webButton2Url; //לינק
                String packageName = "com.android.chrome";
                // Hand-built custom tab request. The SESSION key with a null binder is what marks
                // the intent as a custom tab without a session, TOOLBAR_COLOR tints the toolbar
                // with colorPrimary, and instant apps are allowed to open the link.
                Intent custom = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                custom.putExtras(extras);
                custom.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main2Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                // Setting the package means only Chrome can resolve the intent, not other
                // browsers.
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main2Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton2Enabled.equals("1")) webbtn2.setVisibility(View.VISIBLE);
        else webbtn2.setVisibility(View.GONE);


        // Same custom tab setup as webbtn2; only the URL and the flag checked below change.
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
                        ContextCompat.getColor(Main2Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main2Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton3Enabled.equals("1")) webbtn3.setVisibility(View.VISIBLE);
        else webbtn3.setVisibility(View.GONE);

        // Third copy of the custom tab setup, reading webButton4Url and webButton4Enabled.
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
                        ContextCompat.getColor(Main2Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main2Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton4Enabled.equals("1")) webbtn4.setVisibility(View.VISIBLE);
        else webbtn4.setVisibility(View.GONE);

        // Last web tile, identical in setup, reading webButton5Url and webButton5Enabled.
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
                        ContextCompat.getColor(Main2Activity.this, R.color.colorPrimary));
                custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(custom, null);
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main2Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton5Enabled.equals("1")) webbtn5.setVisibility(View.VISIBLE);
        else webbtn5.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        // Ads are released before super.onDestroy. The banner and native ad always exist after
        // onCreate, while the interstitial exists only after a back press, which is why only the
        // interstitial is null-checked.
        bannerAdView.destroy();
        nativeAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * This opens gamezopeUrl with the same custom tab extras as the web buttons. It starts the
     * intent through ContextCompat.startActivity instead of ChromeTabIntent.launchUrl, so the URL
     * is set as the intent's data here.
     */
    public static void openInChrome(Main2Activity activity) {
        String url = AppConfig.gamezopeUrl;
        // Custom tab intent tinted with the app's primary colour
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(activity, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        String packageName = "com.android.chrome";
        intent.setPackage(packageName);
        intent.setData(Uri.parse(url));
        // With null options this behaves as activity.startActivity(intent).
        ContextCompat.startActivity(activity, intent, null);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish the activity here. After
        // showing the dialog it starts a new interstitial load, and what follows is up to
        // Main2InterstitialListener, which receives this activity.
        loadingDialog.show();
        interstitialAd = new InterstitialAd(this, AppConfig.fbBackInterstitialId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(new Main2InterstitialListener(this)).build());
    }

    // Google native ad used when the Facebook native ad fails
    public static void loadGoogleNativeAd(Main2Activity activity) {
        // Stays null until build succeeds. The early return on failure means the load step below
        // only runs with a built loader.
        NativeAdLoader adLoader = null;
        String ad_unit_id = AppConfig.googleNativeId;
        AdsUtil.checkNotNull(activity, "context cannot be null");
        // The builder factory comes from the shared AdsRegistry.instance. BuilderCreateTask
        // combines it with the activity, the googleNativeId unit id and a fresh AdapterCreator to
        // produce the builder.
        BuilderFactory builderFactory = AdsRegistry.instance.builderFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderBuilder builder = new BuilderCreateTask(builderFactory, activity, ad_unit_id, adapterCreator)
                .create(activity, false);
        // A failure to attach either listener is only logged as a warning, so loading continues
        // without that listener.
        Main2NativeLoadedListener nativeLoadedListener = new Main2NativeLoadedListener(activity);
        try {
            builder.addNativeAdListener(new NativeListenerWrapper(nativeLoadedListener));
        } catch (RemoteException e) {
            AdsUtil.logWarning("Failed to add google native ad listener", e);
        }
        Main2GoogleAdListener adListener = new Main2GoogleAdListener(activity);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdsUtil.logWarning("Failed to set AdListener.", e);
        }
        // If build throws, the error is logged and no ad is requested.
        try {
            adLoader = new NativeAdLoader(activity, builder.build());
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to build AdLoader.", e);
            return;
        }
        // The request registers one fixed device id as a test device. It is then wrapped in
        // AdRequestData and converted to a parcel with the loader's context before being sent.
        AdRequestSettings requestSettings = new AdRequestSettings();
        requestSettings.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestData request = new AdRequestData(requestSettings);
        try {
            // A RemoteException here is logged as an error. The method returns void either way, so
            // callers learn nothing of the outcome.
            adLoader.loaderService.loadAd(RequestParcels.toParcel(adLoader.context, request));
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to load ad.", e);
        }
    }
}

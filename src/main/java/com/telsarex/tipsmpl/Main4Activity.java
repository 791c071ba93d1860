/*
 * Shows a menu screen whose buttons open Main5Activity, either at once or behind an interstitial
 * ad, plus optional web buttons that open configured URLs in a custom browser tab. onCreate loads
 * a banner and a native ad, builds a non-cancelable loading dialog, and wires every button. Each
 * menu button first records its index in the static clickedButton. btn1, btn4 and btn7 show the
 * dialog and call showInterstitialAd, whose listener dismisses it, shows the ad and then starts
 * Main5Activity, or on a load error hands over to a fallback interstitial controller. The static
 * loadNativeAd builds a second native ad loader with the activity as owner of its callbacks, and
 * onDestroy releases the ad objects created here.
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

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilder;
import unnamed.AdRequestData;
import unnamed.AdRequestSettings;
import unnamed.AdapterCreator;
import unnamed.AdsRegistry;
import unnamed.AdsUtil;
import unnamed.AppConfig;
import unnamed.BannerAdListener;
import unnamed.BuilderCreateTask;
import unnamed.BuilderFactory;
import unnamed.ChromeTabIntent;
import unnamed.FallbackInterstitialListener;
import unnamed.InterstitialAdController;
import unnamed.LoadedNativeAd;
import unnamed.NativeAdContainer;
import unnamed.NativeAdLoadListener;
import unnamed.NativeAdLoadedHandler;
import unnamed.NativeAdLoader;
import unnamed.NativeAdLoaderListener;
import unnamed.NativeListenerWrapper;
import unnamed.RequestParcels;

public class Main4Activity extends AppCompatActivity {

    public NativeAdContainer googleNativeAdView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    /**
     * Second-network interstitial created in showInterstitialAd's onError; it stays null until a
     * load there fails and is replaced by a new controller on each later failure.
     */
    public InterstitialAdController fallbackInterstitialAd;
    /**
     * Shared by btn1, btn4, btn7 and the interstitial listener: shown before each load, then
     * dismissed in onAdLoaded or onAdClicked. Because it is built not cancelable, a back press
     * does not close it.
     */
    public Dialog loadingDialog;
    /**
     * Static index of the last tapped menu button, 0 for btn1 up to 6 for btn7. It is written
     * before any navigation or ad load, so it already holds the new value when Main5Activity is
     * started, and being static it is one value shared by every instance of this activity.
     */
    public static int clickedButton;
    /**
     * Current interstitial; null until the first ad-gated tap, which is why onDestroy checks it.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout bannerContainer;
    public AdView bannerAd;
    public FrameLayout frameContainer;

    public LoadedNativeAd googleNativeAd;

    public final String className = MainActivity.class.getSimpleName();

    /**
     * Static helper that takes the activity explicitly; it is used as both the context and the
     * owner of the load callbacks. Both listeners are attached to the builder before
     * build(), so the built loader carries them.
     */
    public static void loadNativeAd(Main4Activity activity) {
        // Kept null until build succeeds; the early return on a build failure means the load below
        // is never reached with it null.
        NativeAdLoader adLoader = null;
        String adUnitId = AppConfig.googleNativeId;
        // Fails fast on a null activity before it is handed to the builder factory and to both
        // listeners.
        AdsUtil.checkNotNull(activity, "context cannot be null");
        BuilderFactory builderFactory = AdsRegistry.instance.builderFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Builder obtained through the shared factory in AdsRegistry.instance, for this activity
        // and the configured native ad unit id.
        AdLoaderBuilder builder = new BuilderCreateTask(builderFactory, activity, adUnitId, adapterCreator).create(activity, false);

        NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(activity);
        try {
            // A RemoteException here is only logged; the method goes on and still builds and
            // loads, just without this listener attached.
            builder.addNativeAdListener(new NativeListenerWrapper(loadedHandler));
        } catch (RemoteException e) {
            AdsUtil.logWarning("Failed to add google native ad listener", e);
        }
        NativeAdLoaderListener loaderListener = new NativeAdLoaderListener(activity);
        try {
            // Same handling as above: a failure leaves the builder without the general ad listener
            // but does not stop the load.
            builder.setAdListener(new AdListenerWrapper(loaderListener));
        } catch (RemoteException e) {
            AdsUtil.logWarning("Failed to set AdListener.", e);
        }
        try {
            // If building fails, only an error is logged and no ad is requested.
            adLoader = new NativeAdLoader(activity, builder.build());
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to build AdLoader.", e);
            return;
        }

        // The settings are wrapped into AdRequestData, and that request is turned into a parcel
        // together with the loader's context only at load time.
        AdRequestSettings options = new AdRequestSettings();
        options.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestData request = new AdRequestData(options);
        // Build the request for the loader's context and load the ad with it.
        try {
            // Only the load call is guarded here; a RemoteException ends the method after logging,
            // with no retry.
            adLoader.loaderService.loadAd(RequestParcels.toParcel(adLoader.context, request));
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to load ad.", e);
        }
    }

    /**
     * Opens AppConfig.gamezopeUrl in a custom browser tab by building the intent directly, tinted
     * with the app's colorPrimary. The activity is passed in explicitly and serves as the context
     * for both the color lookup and the launch.
     */
    public static void openChromeTab(Main4Activity activity) {
        String url = AppConfig.gamezopeUrl;
        Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // A SESSION extra with a null binder still marks the intent as a custom tab request; the
        // key's presence is what matters, not its value.
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        customTabsIntent.putExtras(extras);
        customTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.colorPrimary));
        customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pinning the package means the intent resolves only when that browser is installed;
        // otherwise startActivity throws ActivityNotFoundException.
        customTabsIntent.setPackage("com.android.chrome");
        customTabsIntent.setData(Uri.parse(url));
        // A null options bundle means the tab opens with the default activity transition.
        ContextCompat.startActivity(activity, customTabsIntent, null);
    }

    /**
     * Sets up ads, the loading dialog and all button handlers; the ad loads start here but
     * complete asynchronously through their listeners, after onCreate has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the banner container and every button below are
        // looked up in it; before this call findViewById returns null.
        setContentView(R.layout.activity_main4);

        // Initialize a new instance of Banner Ad
        bannerAd = new AdView(Main4Activity.this, AppConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        bannerContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        bannerContainer.addView(bannerAd);
        // Request an ad
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(new BannerAdListener(this)).build());

        // Stored in the field before loading because onDestroy destroys this same instance; its
        // load listener receives the activity.
        this.nativeAd = new NativeAd(Main4Activity.this, AppConfig.fbNativeId);
        this.nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(Main4Activity.this)).build());

        // Built once and reused for every ad-gated tap; the custom style plus a transparent window
        // background and no title leave only loading_layout visible.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);

        LinearLayout btn1 = findViewById(R.id.btn1);
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // btn1, btn4 and btn7 (indexes 0, 3 and 6) gate navigation behind an interstitial:
                // the dialog is shown before the load so the user sees progress, and Main5Activity
                // is started later by the ad listener rather than here.
                clickedButton = 0;
                loadingDialog.show();
                showInterstitialAd();
            }
        });

        LinearLayout btn2 = findViewById(R.id.btn2);
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // btn2, btn3, btn5 and btn6 (indexes 1, 2, 4 and 5) start Main5Activity at once,
                // with no ad.
                clickedButton = 1;
                Intent intent = new Intent(Main4Activity.this, Main5Activity.class);
                startActivity(intent);
            }
        });

        LinearLayout btn3 = findViewById(R.id.btn3);
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickedButton = 2;
                Intent intent = new Intent(Main4Activity.this, Main5Activity.class);
                startActivity(intent);
            }
        });

        LinearLayout btn4 = findViewById(R.id.btn4);
        btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickedButton = 3;
                loadingDialog.show();
                showInterstitialAd();
            }
        });

        LinearLayout btn5 = findViewById(R.id.btn5);
        btn5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickedButton = 4;
                Intent intent = new Intent(Main4Activity.this, Main5Activity.class);
                startActivity(intent);
            }
        });

        LinearLayout btn6 = findViewById(R.id.btn6);
        btn6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickedButton = 5;
                Intent intent = new Intent(Main4Activity.this, Main5Activity.class);
                startActivity(intent);
            }
        });

        LinearLayout btn7 = findViewById(R.id.btn7);
        btn7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clickedButton = 6;
                loadingDialog.show();
                showInterstitialAd();
            }
        });

        LinearLayout gamezope = findViewById(R.id.gamezope);
        gamezope.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openChromeTab(Main4Activity.this);
            }
        });
        // The flag is compared as a string, so only exactly "1" shows the button; "true", "01" or
        // "1 " all hide it. Calling equals on the flag requires it to be non-null.
        if (AppConfig.gamezopeEnabled.equals("1")) {
            gamezope.setVisibility(View.VISIBLE);
        } else {
            gamezope.setVisibility(View.GONE);
        }


        LinearLayout webbtn2 = findViewById(R.id.webbtn2);
        webbtn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same launch as openChromeTab but through the ChromeTabIntent wrapper's
                // launchUrl; webbtn3 to webbtn5 repeat this block and differ only in the URL and
                // enable flag they read.
                String url = AppConfig.webButton2Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Main4Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(Main4Activity.this, Uri.parse(url));
            }
        });
        // Visibility follows the same exact "1" rule as the gamezope button; the click handler is
        // attached either way, but a GONE view cannot be tapped.
        if (AppConfig.webButton2Enabled.equals("1")) {
            webbtn2.setVisibility(View.VISIBLE);
        } else {
            webbtn2.setVisibility(View.GONE);
        }


        LinearLayout webbtn3 = findViewById(R.id.webbtn3);
        webbtn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url = AppConfig.webButton3Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Main4Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(Main4Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton3Enabled.equals("1")) {
            webbtn3.setVisibility(View.VISIBLE);
        } else {
            webbtn3.setVisibility(View.GONE);
        }

        // Fourth web button: same flow, reading webButton4Url and webButton4Enabled.
        LinearLayout webbtn4 = findViewById(R.id.webbtn4);
        webbtn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url = AppConfig.webButton4Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Main4Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(Main4Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton4Enabled.equals("1")) {
            webbtn4.setVisibility(View.VISIBLE);
        } else {
            webbtn4.setVisibility(View.GONE);
        }


        LinearLayout webbtn5 = findViewById(R.id.webbtn5);
        webbtn5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String url = AppConfig.webButton5Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(extras);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(Main4Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(Main4Activity.this, Uri.parse(url));
            }
        });
        if (AppConfig.webButton5Enabled.equals("1")) {
            webbtn5.setVisibility(View.VISIBLE);
        } else {
            webbtn5.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // bannerAd and nativeAd are always created in onCreate, so they are destroyed without a
        // null check.
        bannerAd.destroy();
        nativeAd.destroy();
        // interstitialAd exists only after an ad-gated tap, hence the check.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * A new interstitial is created and loaded on every call, in place of the previous one, which
     * is destroyed, so each tap makes a fresh network request. It is shown as soon as it loads.
     * Main5Activity is started once, when the ad is clicked or dismissed; on error the other
     * network's interstitial is loaded instead.
     */
    public void showInterstitialAd() {
        // The previous ad is released before the field is overwritten, so only one interstitial is
        // held at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        this.interstitialAd = new InterstitialAd(this, AppConfig.fbInterstitialPlacementId);
        // A new anonymous listener is created per call, so its clicked flag starts false for each
        // ad.
        this.interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            // Set when a click has opened Main5Activity, so that the dismiss after it does not open
            // it again.
            boolean clicked;

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            // Dismissing without a prior click is the usual way on to Main5Activity; after a
            // click, onAdClicked has already started it.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (!clicked) {
                    Intent intent = new Intent(Main4Activity.this, Main5Activity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback: fall back to the other interstitial ad
                fallbackInterstitialAd = new InterstitialAdController(Main4Activity.this);
                // The fallback uses googleInterstitialAdUnitId from AppConfig and a request built
                // from default settings, with no test devices added.
                fallbackInterstitialAd.setAdUnitId(AppConfig.googleInterstitialAdUnitId);
                AdRequestSettings builder = new AdRequestSettings();
                AdRequestData adRequest = new AdRequestData(builder);
                fallbackInterstitialAd.loadAd(adRequest);
                // Its listener is given the activity; onError itself neither dismisses
                // loadingDialog nor starts Main5Activity.
                fallbackInterstitialAd.setAdListener(new FallbackInterstitialListener(Main4Activity.this));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                loadingDialog.dismiss();
                // Shown as soon as it loads, with the dialog dismissed first so it does not sit
                // above the ad.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                clicked = true;
                // Dismissing here as well covers a click that arrives while the dialog is still
                // up; dismissing an already dismissed dialog does nothing.
                loadingDialog.dismiss();
                // Starting here means a click reaches Main5Activity without waiting for the ad to
                // close.
                Intent intent = new Intent(Main4Activity.this, Main5Activity.class);
                startActivity(intent);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

        }).build());
    }
}

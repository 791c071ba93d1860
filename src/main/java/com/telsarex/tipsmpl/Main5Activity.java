/*
 * Shows one article picked by the static index Main4Activity.clickedButton, next to a Facebook
 * banner and native ad, and up to five buttons that open configured URLs in Chrome with custom-tab
 * extras. onCreate creates and starts loading both Facebook ads, sets the article text, wires each
 * button to its URL and shows or hides it by an AppConfig flag equal to "1". onDestroy releases
 * the two Facebook ads that onCreate created. loadGoogleNativeAd builds a native loader through
 * the shared AdsRegistry factory, attaches listeners that receive this activity, and sends a
 * single request. In that method, listener failures are only logged, while a build failure ends it
 * before any request.
 */
package com.telsarex.tipsmpl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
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
import unnamed.FacebookNativeAdListener;
import unnamed.GoogleAdListener;
import unnamed.LoadedNativeAd;
import unnamed.NativeAdContainer;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeAdLoader;
import unnamed.NativeListenerWrapper;
import unnamed.RequestParcels;

public class Main5Activity extends AppCompatActivity {

    /**
     * Created and attached in onCreate and destroyed in onDestroy, so both lifecycle methods
     * expect it to be set by the time onDestroy runs.
     */
    public AdView adView;
    public LinearLayout bannerContainer;
    /**
     * Created in onCreate with AppConfig.fbNativeId and released in onDestroy; load results go to
     * a FacebookNativeAdListener that holds this activity.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdView;
    public FrameLayout frameContainer;
    /**
     * Static helper taking the activity explicitly; it opens AppConfig.gamezopeUrl with the same
     * extras the webbtn handlers build, but starts the intent with ContextCompat.startActivity
     * instead of through ChromeTabIntent.
     */
    public static void openInChromeTab(Main5Activity activity) {
        String url = AppConfig.gamezopeUrl;
        // Custom tab intent built by hand and started directly in Chrome
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The custom-tabs SESSION key must be present in the extras for Chrome to open the VIEW
        // intent as a custom tab; putBinder with a null binder keeps the key without binding a
        // session.
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(bundle);
        // The toolbar colour is resolved from R.color.colorPrimary against this activity at call
        // time.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.colorPrimary));
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Setting the package routes the intent to Chrome alone, so no app chooser is shown.
        intent.setPackage("com.android.chrome");
        intent.setData(Uri.parse(url));
        // A null options bundle starts the activity with default launch options.
        ContextCompat.startActivity(activity, intent, null);
    }

    public LoadedNativeAd googleNativeAd;

    public NativeAdContainer googleNativeAdView;
    /**
     * Order matters here: both listeners are attached to the builder before build(), and the
     * request is sent only once a loader exists; a RemoteException from build() returns early, so
     * loadAd is never reached with a null loader.
     */
    public static void loadGoogleNativeAd(Main5Activity activity) {
        NativeAdLoader adLoader = null;
        String adUnitId = AppConfig.googleNativeId;
        // Fails before any builder is created if the activity is null.
        AdsUtil.checkNotNull(activity, "context cannot be null");
        // The builder factory comes from the shared AdsRegistry instance, so every call uses the
        // same factory.
        BuilderFactory builderFactory = AdsRegistry.instance.builderFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // The activity is passed both to the create task and to create(), together with the
        // configured native unit id and a new AdapterCreator.
        AdLoaderBuilder builder = new BuilderCreateTask(builderFactory, activity, adUnitId, adapterCreator).create(activity, false);
        // The loaded-ad listener is built with this activity and wrapped before registration.
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(activity);
        try {
            builder.addNativeAdListener(new NativeListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            // A failed registration is logged as a warning only; loading continues without this
            // listener.
            AdsUtil.logWarning("Failed to add google native ad listener", e);
        }
        GoogleAdListener adListener = new GoogleAdListener(activity);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            // As above, only a warning is logged; the loader is still built and the request still
            // sent.
            AdsUtil.logWarning("Failed to set AdListener.", e);
        }
        try {
            // If build() throws, the error is logged and no ad is requested.
            adLoader = new NativeAdLoader(activity, builder.build());
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to build AdLoader.", e);
            return;
        }
        // Request options start from defaults; the only change made here is one added test device
        // id.
        AdRequestSettings requestBuilder = new AdRequestSettings();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The request data is built from the settings after the test device is added, so later
        // changes to requestBuilder are not part of this request.
        AdRequestData requestParams = new AdRequestData(requestBuilder);
        try {
            // The request is turned into a parcel with the loader's own context and handed to the
            // loader's service; a RemoteException is logged once and there is no retry.
            adLoader.loaderService.loadAd(RequestParcels.toParcel(adLoader.context, requestParams));
        } catch (RemoteException e) {
            AdsUtil.logError("Failed to load ad.", e);
        }
    }
    /**
     * Entries are shown by position, so their order must match the indices Main4Activity can store
     * in clickedButton; there are seven, valid indices 0 to 6.
     */
    public String[] articleTexts= {
            "The How to Play App of MPL offers a brief about the playing pattern of the platform. To become a champion, mastering the skill is required. This page covers everything from creating a team to winning a contest. Learn more to become a champion.",
            "Two sports enthusiastic Mr. Sanjit Sihag (COO) and Mr. Vinit Godara (CEO) founded MPL in 2016 with vision to make e-sports online & also give the chance to win money by playing fantasy games online.\n" +
                    "\n" +
                    "Company Headquarter are Registered in Jaipur & their tag lines are “Yeh Khel Hai Junoon Ka” .\n" +
                    "\n" +
                    "MPL Gaining it’s name after IPL T20 series and They are becoming Title sponsors of India Tour of West Indies 2019 .MPL also title sponsors of Pro Volleyball League, and Karnataka Premier League (KPL) for two years. It has also been associated with the Bangladesh Premier League (BPL) as the Broadcast Co-Presenting Sponsor.\n" +
                    "\n" +
                    "\n" +
                    "So You see with 15+ Million users they are becoming mazr Fantasy players in India that’s why we decided to share all A-Z information of myTeam11 app .\n" +
                    "\n" +
                    "When You finished the article you will Get Rs 100 Cash bonus with Myteam11 refer code & Learned how to play and win Big money in your favorite fantasy sports app.",
            "This is very Controversial topic previously which arise this question in every one mind because their are silver line between betting apps & myTeam11 apps.\n" +
                    "\n" +
                    "Supreme Court of India said all Fantasy sports app like MPL,MPL is comes under game of skills so it is exempt from gambling. The Court held that the MPL is a legitimate business activity protected under Article 19(1)(g) of the Constitution of India.\n" +
                    "\n" +
                    "So It is clear myTeam11 legal in India and You can participate in Fantasy Games offered by myteam11 .\n" +
                    "\n" +
                    "But some states make their own laws about it so Tamilnadu and few other states not allowed participation in fantasy app so when you living in these states myteam11 not allow to play on their platform.",
            "* Regular & Safe Mode\n" +
                    "* Rs 100 Cash Bonus\n" +
                    "* Daily Scratch Cards\n" +
                    "* Surprise Bonus.\n" +
                    "* Grand Leagues.\n" +
                    "* Winner leader board.\n" +
                    "* Refer & Earn.\n" +
                    "* Instant Redemption.\n" +
                    "* Special Coupon & Cashback codes.",
            "The working of MPL fantasy app is siMPLe & straight forward .Once you Registered with basic details you are awarded with Rs 100 MPL Bonus Cash .\n" +
                    "\n" +
                    "From this bonus cash you can welcome to try myteam11 paid leagues.\n" +
                    "\n" +
                    "Basically in Myteam11 app you have to create your fantasy team by using gaming skills . In cricket & Football you have to choose eleven players from both team.\n" +
                    "\n" +
                    "Here you have to choose team very carefully because in fantasy sports points system was introduced so for every action in ground you will awarded points like for single run you get one point for wicket you will get 10 points.\n" +
                    "\n" +
                    "From Point system you will get points according to players & team performance and when match is over Leader board will updated with all the points .\n" +
                    "\n" +
                    "Who ever team score maximum number of points that team & players are winner and according to prize distribution list you will be winner and get your Prize in your MPL wallet.\n" +
                    "\n" +
                    "From your wallet you can update your PAN Card & Bank details to claim your winning Instantly or threw NEFT which proceed in 3 to 5 days.",
            "To start with myteam11 You have to download MPL APK :[ Download MPL Apk]\n" +
                    "(Myteam11 not available on Play store so direct from here)\n" +
                    "Allow Installation after downloading myteam11 app .\n" +
                    "You will see welcome screen with Login In & social login Button.\n" +
                    "\n" +
                    "If you are new click on Sign Up button or click on Social button to direct signup .\n" +
                    "Now on Sign up screen you See option I have Refer code click on it.\n" +
                    "Now enter email Id ,Password & In refer code Code Put : EBONUS100\n" +
                    "\n" +
                    "Click on sign up to Proceed .\n" +
                    "Now verify your account with Mobile number OTP Verification .\n" +
                    "\n" +
                    "On next Create your team name ,your full name & choose state and proceed Let’s Play button.\n" +
                    "\n" +
                    "Bingo ! You have completed basic steps & Your account is ready for use.\n" +
                    "Also Rs 100 playing Bonus cash added in myteam11 wallet section,\n" +
                    "What is Regular & Safe Mode in MPL App:\n" +
                    "MPL App concept is very unique and different .They have two modes of game play First one is Regular & Second One is Safe mode.\n" +
                    "\n" +
                    "\n" +
                    "Myteam11 playing mode\n" +
                    "Whenever you are going to participate any league you have to first choose mode in which you wana play both mode has own advantages & disadvantages.\n" +
                    "\n" +
                    "In Regular mode You can create team until 30 min before of match start or you can say before toss .This mode is created for pure randomization of creating team . The whole purpose of this mode is create team and join contest before final playing 11 will live.\n" +
                    "\n" +
                    "In safe mode you can create team with playing 11 final team which are going to play in match until game start .So in this mode you will choose only those players which are going to play .So winning chances will Increase.",
            "Myteam11 giving you chance to win more with Refer earn offer .In this offer you will Get Rs 100 myteam11 bonus cash for inviting your friends & family members on myteam11 platform .\n" +
                    "\n" +
                    "\n" +
                    "MPL refer code\n" +
                    "To Refer your friend go to left side user icon and slide it You will see REFER & EARN tab clcik on it.Here you see Invite button click on it you will see your Refer code .\n" +
                    "\n" +
                    "To directly Invite on Myteam 11 platform use Invite Friend Now button and share it via different apps.\n" +
                    "\n" +
                    "As your friend Install and create account on app you will Get Rs 50 bonus cash and rest Bonus cash when they verify their PAN Card."

    };
    public final String TAG = MainActivity.class.getSimpleName();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);
        // The banner uses fbBannerId with a 50dp-high size and is added to banner_container before
        // its load starts; the container holds the view even while no ad has arrived.
        adView = new AdView(this, AppConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(adView);
        // Request an ad

        AdView.AdViewLoadConfig bannerLoadAdConfig =
                adView
                        .buildLoadAdConfig()
                        .withAdListener(
                                new BannerAdListener(this))
                        .build();
        // loadAd starts an asynchronous request; success or error is reported to the
        // BannerAdListener built with this activity.
        adView.loadAd(bannerLoadAdConfig);

        // A native ad is created with fbNativeId; only its load is started here, and the result
        // goes to the listener below.
        nativeAd = new NativeAd(this, AppConfig.fbNativeId);

        NativeAdBase.NativeLoadAdConfig nativeLoadAdConfig =
                nativeAd
                        .buildLoadAdConfig()
                        .withAdListener(
                                new FacebookNativeAdListener(this))
                        .build();
        // Also asynchronous, so the code below runs without waiting for either ad.
        nativeAd.loadAd(nativeLoadAdConfig);



        // The article shown depends on a static index read once at creation; for example
        // clickedButton = 3 selects the fourth entry, the bulleted feature list, and a later
        // change to the index does not update this screen.
        TextView textView = findViewById(R.id.view); // Get the TextView from the XML layout file

        // Set the article text based on the selected index
        textView.setText(articleTexts[Main4Activity.clickedButton]);

        // The click listener is set whether or not the view is visible, so it only has an effect
        // when the flag below shows the view.
        LinearLayout gamezope = findViewById(R.id.gamezope);
        gamezope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInChromeTab(Main5Activity.this);

            }
        });
        // The flag is compared as a string: only exactly "1" shows the view, while any other
        // value, such as "0", "true" or "", hides it with GONE, which also removes its space from
        // the layout; a null flag would throw here because equals is called on it.
        if(AppConfig.gamezopeEnabled.equals("1")){
            gamezope.setVisibility(View.VISIBLE);

        }
        else{
            gamezope.setVisibility(View.GONE);

        }
        // webbtn2 to webbtn5 repeat one pattern: on click, build the custom-tab intent for their
        // own URL, then set visibility from their own enabled flag.
        LinearLayout webbtn2 = findViewById(R.id.webbtn2);
        webbtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from AppConfig at click time, so a change to webButton2Url after
                // onCreate still applies to the next click.
                final String url = AppConfig.webButton2Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main5Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // ChromeTabIntent wraps the prepared intent; the Chrome package is set on the
                // wrapped intent before launchUrl adds the data URI.
                final ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                String packageName = "com.android.chrome";
                customTabsIntent.intent.setPackage(packageName);
                // Uri.parse does not validate, so an empty or malformed URL string is still passed
                // on to launchUrl.
                customTabsIntent.launchUrl(Main5Activity.this, Uri.parse(url));

            }
        });
        // Same "1" rule as the gamezope view, applied to webButton2Enabled.
        if(AppConfig.webButton2Enabled.equals("1")){
            webbtn2.setVisibility(View.VISIBLE);

        }
        else{
            webbtn2.setVisibility(View.GONE);

        }

        LinearLayout webbtn3 = findViewById(R.id.webbtn3);
        webbtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same construction as webbtn2, using webButton3Url read at click time.
                final String url = AppConfig.webButton3Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main5Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                String packageName = "com.android.chrome";
                customTabsIntent.intent.setPackage(packageName);
                // The wrapped intent already targets Chrome, so launchUrl opens only there.
                customTabsIntent.launchUrl(Main5Activity.this, Uri.parse(url));

            }
        });
        // Visibility follows webButton3Enabled by the same "1" rule.
        if(AppConfig.webButton3Enabled.equals("1")){
            webbtn3.setVisibility(View.VISIBLE);

        }
        else{
            webbtn3.setVisibility(View.GONE);

        }
        LinearLayout webbtn4 = findViewById(R.id.webbtn4);
        webbtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same construction as webbtn2, using webButton4Url read at click time.
                final String url = AppConfig.webButton4Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main5Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                String packageName = "com.android.chrome";
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main5Activity.this, Uri.parse(url));

            }
        });
        // Visibility follows webButton4Enabled by the same "1" rule.
        if(AppConfig.webButton4Enabled.equals("1")){
            webbtn4.setVisibility(View.VISIBLE);

        }
        else{
            webbtn4.setVisibility(View.GONE);

        }
        LinearLayout webbtn5 = findViewById(R.id.webbtn5);
        webbtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same construction as webbtn2, using webButton5Url read at click time.
                final String url = AppConfig.webButton5Url;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                        ContextCompat.getColor(Main5Activity.this, R.color.colorPrimary));
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                final ChromeTabIntent customTabsIntent = new ChromeTabIntent(intent, null);
                String packageName = "com.android.chrome";
                customTabsIntent.intent.setPackage(packageName);
                customTabsIntent.launchUrl(Main5Activity.this, Uri.parse(url));

            }
        });
        // Visibility follows webButton5Enabled by the same "1" rule.
        if(AppConfig.webButton5Enabled.equals("1")){
            webbtn5.setVisibility(View.VISIBLE);

        }
        else{
            webbtn5.setVisibility(View.GONE);

        }
    }

    @Override
    public void onDestroy() {
        // Both Facebook ads are released before super.onDestroy; only these two are destroyed
        // here, not any ad loaded through loadGoogleNativeAd.
        adView.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

}

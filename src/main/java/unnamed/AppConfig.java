/*
 * Holds public, non-final static strings: audience network placement ids, Google ad unit ids and,
 * for each link button, an enable flag followed by its URL. AppOpenManager reads googleAppOpenId,
 * and the tests build their expected log lines and intent data from these values. Any code may
 * assign these fields, and a change lasts for the whole process, so SecondThirdScreenTest sets
 * webButton3Enabled and puts it back after each test.
 */
package unnamed;

/**
 * The app's settings: the ad ids, and the links that the screens offer. A link's button is shown
 * only when its flag is exactly "1".
 */
public class AppConfig {
    public static String fbNativeId = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String fbBannerId = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String fbBackInterstitialId = "YOUR_FB_BACK_INTERSTITIAL_PLACEMENT_ID";
    public static String fbGuideInterstitialId = "YOUR_FB_GUIDE_INTERSTITIAL_PLACEMENT_ID";
    public static String fbInterstitialPlacementId = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String googleNativeId = "YOUR_GOOGLE_NATIVE_AD_UNIT_ID";
    public static String googleInterstitialAdUnitId = "YOUR_GOOGLE_INTERSTITIAL_AD_UNIT_ID";
    public static String googleAppOpenId = "YOUR_GOOGLE_APP_OPEN_AD_UNIT_ID";

    public static String gamezopeEnabled = "1";
    public static String gamezopeUrl = "https://example.com/games";
    public static String webButton2Enabled = "1";
    public static String webButton2Url = "https://example.com/link2";
    public static String webButton3Enabled = "1";
    public static String webButton3Url = "https://example.com/link3";
    public static String webButton4Enabled = "1";
    public static String webButton4Url = "https://example.com/link4";
    public static String webButton5Enabled = "1";
    public static String webButton5Url = "https://example.com/link5";
}

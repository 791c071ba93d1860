/*
 * Robolectric checks of what the app does at start and on its first screen. Results are read from
 * ShadowLog lines and from the shadow application's queue of started activities. The helper logged
 * is shared with the other two test classes.
 */
package com.telsarex.tipsmpl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppConfig;
import unnamed.PushService;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Counts the log entries under tag whose message contains text, so a test can assert an exact
     * number of ad requests or failures.
     */
    static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void appStartGivesPushItsIdsAndStartsAds() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("YOUR_ONESIGNAL_APP_ID", PushService.appId);
        assertEquals("000000000000", PushService.projectNumber);
        assertEquals(1, logged("Ads", "ads initialized"));
    }

    @Test
    public void appOpenAdLoadsOnlyWhenTheAppComesToTheForeground() {
        // MainActivity's start raises AppOpenManager's count from 0 to 1, which triggers the one
        // request. Main2Activity then starts while MainActivity has not stopped, so the count goes
        // from 1 to 2 and no second request is made.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(Main2Activity.class).setup();
        assertEquals(1, logged("Ads", "request for " + AppConfig.googleAppOpenId));
    }

    @Test
    public void firstScreenTabsFollowThePagerAndStartOpensSecondScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, activity.tabLayout.getTabCount());
        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(0);
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());

        activity.findViewById(R.id.start).performClick();
        assertEquals(Main2Activity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}

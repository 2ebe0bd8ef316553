/*
 * Drives the banner, interstitial and rewarded video sources against the com.facebook.ads classes
 * under Robolectric. Each AdCallback call is recorded as a string and the whole sequence is
 * compared. The ad classes deliver their events by posting to the main looper, so each step idles
 * the looper before asserting. Every load sets a show cap of 2: after each close the source loads
 * again until the cap, and then reports unavailable. An empty placement id makes the load fail.
 */
package com.sysarix.ad.platform.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.sysarix.ad.AdHost;
import com.sysarix.ad.base.AdPlatform;
import com.sysarix.ad.base.model.AdSlot;
import com.sysarix.ad.callback.AdCallback;
import com.sysarix.ad.log.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FBAdsTest {

    /** Writes down what the ad source tells the app. */
    private final List<String> events = new ArrayList<>();

    private final AdCallback callback = new AdCallback() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdUnavailable() { events.add("unavailable"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdImpression() { events.add("impression"); }
        @Override public void onRewarded() { events.add("rewarded"); }
        @Override public void onAdVisibilityChanged(boolean visible) { events.add("visible " + visible); }
    };

    private Activity activity;

    @Before
    public void setUp() {
        // A fresh started activity for each test; the banner attaches to its content frame, which
        // the banner test looks up by android.R.id.content.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdHost.getInstance().context = activity.getApplicationContext();
        AdHost.getInstance().activity = activity;
    }

    /**
     * Runs every task posted to the main looper; the ad classes post all their listener calls, so
     * nothing reaches the callback until this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void load(AdPlatform platform, String placementId) {
        AdSlot slot = new AdSlot();
        slot.setPosId(placementId);
        // With a cap of 2, each test shows the ad twice and then expects unavailable in place of a
        // third loaded.
        slot.setMaxShowCount(2);
        platform.setListener(callback);
        platform.load(slot);
        idle();
    }

    private void assertEvents(String... expected) {
        // Clearing after the check makes each assertion cover only the events since the previous
        // one.
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    @Test
    public void bannerShowsAtTheBottomAndReloadsUntilItsCap() {
        FBBanner banner = new FBBanner();
        load(banner, "banner-1");
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The banner's container is added to the activity's content frame, pinned to the bottom
        // and left invisible until show().
        assertSame(content, banner.container.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.container.getLayoutParams()).gravity);
        assertEquals(View.INVISIBLE, banner.container.getVisibility());
        assertEquals(1, banner.container.getChildCount());
        assertEvents("loaded");

        banner.show();
        assertEquals(View.VISIBLE, banner.container.getVisibility());
        banner.hide();
        idle();
        assertEquals(View.INVISIBLE, banner.container.getVisibility());
        // Hiding reports visible false and then closed, and the reload posted by the close reports
        // loaded once the looper runs.
        assertEvents("visible true", "visible false", "closed", "loaded");

        banner.show();
        banner.hide();
        idle();
        // At the cap, the second hide reports unavailable where the first reported closed, and the
        // ad view is removed from the container.
        assertEvents("visible true", "visible false", "unavailable");
        assertEquals(0, banner.container.getChildCount());
    }

    @Test
    public void bannerForwardsClicksAndImpressionsAndEmptiesOnError() {
        FBBanner banner = new FBBanner();
        load(banner, "banner-1");
        // The ad classes never fire clicks or impressions on their own, so the source's listener
        // methods are called directly, with a null ad.
        banner.onAdClicked(null);
        banner.onLoggingImpression(null);
        assertEvents("loaded", "clicked", "impression");

        FBBanner failing = new FBBanner();
        // An empty placement id makes the load report onError, which the source passes on as
        // unavailable while leaving no ad view in its container.
        load(failing, "");
        assertEvents("unavailable");
        assertEquals(0, failing.container.getChildCount());
    }

    @Test
    public void interstitialReloadsAfterEachDismissalUntilItsCap() {
        FBInterstitial interstitial = new FBInterstitial();
        load(interstitial, "interstitial-1");
        interstitial.show();
        idle();
        interstitial.show();
        idle();
        // Each show yields impression then closed, followed by a reload. After the second close
        // the cap of 2 is reached, so unavailable follows in place of a third loaded. The
        // displayed event the ad class also sends appears nowhere in this list.
        assertEvents("loaded", "impression", "closed", "loaded", "impression", "closed", "unavailable");
    }

    @Test
    public void interstitialForwardsClicksAndReportsLoadErrors() {
        FBInterstitial interstitial = new FBInterstitial();
        load(interstitial, "");
        interstitial.onAdClicked(null);
        assertEvents("unavailable", "clicked");
    }

    @Test
    public void rewardedVideoRewardsAndReloadsUntilItsCap() {
        FBRewardedVideo video = new FBRewardedVideo();
        load(video, "rewarded-1");
        video.show();
        idle();
        video.show();
        idle();
        // The ad class sends impression, completed and closed for each show, but only rewarded and
        // closed are expected here, so the impression isn't passed on.
        assertEvents("loaded", "rewarded", "closed", "loaded", "rewarded", "closed", "unavailable");
    }

    @Test
    public void rewardedVideoForwardsClicksAndReportsLoadErrors() {
        FBRewardedVideo video = new FBRewardedVideo();
        load(video, "");
        video.onAdClicked(null);
        assertEvents("unavailable", "clicked");
    }

    @Test
    public void sdkStartsOncePerProcess() {
        // The static singleton is cleared by reflection so that an instance made by an earlier
        // test can't hide the first start's log line.
        ReflectionHelpers.setStaticField(FBAdManager.class, "instance", null);
        // Logging is on so the start message reaches ShadowLog; the finally block turns the shared
        // static flag off again even if an assertion fails.
        Logger.enabled = true;
        try {
            ShadowLog.clear();
            assertSame(FBAdManager.getInstance(activity), FBAdManager.getInstance(activity));
            // Exactly one start message across two getInstance calls shows the second call reused
            // the first instance.
            long starts = ShadowLog.getLogs().stream()
                    .filter(entry -> entry.msg.contains("Initialize the Audience Network SDK")).count();
            assertEquals(1, starts);
        } finally {
            Logger.enabled = false;
        }
    }
}

/*
 * Robolectric tests for the ad code. They swap AdManager's static leadBoltNetwork field by
 * reflection to record which lifecycle hooks the dashboard forwards. They read the static
 * fallbackIndex to check that each showNextFallbackAd call moves it one step. They drive the main
 * looper's clock to time how long a sliding ad stays and when it leaves.
 */
package com.mivorio.dev89374.app292197;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * setAccessible lets the tests reach the field whatever its access; passing null as the target
     * to get or set only works because the field is static.
     */
    static Field adManagerField(String name) throws Exception {
        Field field = AdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static void setLeadBoltNetwork(LeadBoltAd network) throws Exception {
        adManagerField("leadBoltNetwork").set(null, network);
    }

    /**
     * Static fields outlive a test, so the swapped network is cleared after each test to keep the
     * others independent.
     */
    @After
    public void clearNetwork() throws Exception {
        setLeadBoltNetwork(null);
    }

    @Test
    public void dashboardHandsItsLifecycleToTheAdNetworks() throws Exception {
        List<String> events = new ArrayList<>();
        // Records the hooks in call order, so the assertion below checks their sequence and not
        // just their presence.
        setLeadBoltNetwork(new LeadBoltAd() {
            @Override
            protected void onActivityCreated(Activity activity) {
                events.add("created");
            }

            @Override
            protected void onActivityResumed(Activity activity) {
                events.add("resumed");
            }

            @Override
            protected void onActivityPaused(Activity activity) {
                events.add("paused");
            }
        });
        // setup runs create, start and resume through the controller, so adding pause yields
        // exactly created, resumed, paused.
        Robolectric.buildActivity(MivorioDashboardActivity.class).setup().pause();
        assertEquals(List.of("created", "resumed", "paused"), events);
    }

    @Test
    public void dashboardStartsTheFallbackChainAndEachCallMovesOneStep() throws Exception {
        MivorioDashboardActivity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
        // The dashboard's reset followed by one step leaves the index at 1. Because the field is
        // static, the new AdManager below advances that same counter.
        assertEquals(1, adManagerField("fallbackIndex").get(null));
        AdManager manager = new AdManager();
        manager.showNextFallbackAd(activity.getWindow().getDecorView());
        assertEquals(2, adManagerField("fallbackIndex").get(null));
        // A null root view must leave the index at 2. The steps taken so far never store a
        // network, so leadBoltNetwork stays null.
        manager.showNextFallbackAd(null);
        assertEquals(2, adManagerField("fallbackIndex").get(null));
        assertNull(adManagerField("leadBoltNetwork").get(null));
    }

    /**
     * Takes the container's last child as the ad, which relies on show appending its view at the
     * end of android.R.id.content; the "Ad" text check confirms it is the right view.
     */
    static View showAd(Activity activity) {
        ViewGroup container = activity.findViewById(android.R.id.content);
        assertTrue(new LeadBoltAd().show(activity, container, SlideDirection.UP));
        View ad = container.getChildAt(container.getChildCount() - 1);
        assertEquals("Ad", ((TextView) ad).getText().toString());
        return ad;
    }

    @Test
    public void slidingAdStaysTwentySecondsThenSlidesOutAndHides() {
        View ad = showAd(Robolectric.setupActivity(MivorioDashboardActivity.class));
        // idleFor advances the paused main looper's clock and runs what falls due. At 19,990 ms
        // the ad must still be visible. By 20,990 ms it must be GONE, so the 20-second stay and
        // the slide-out must both end within that last second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19990));
        assertEquals(View.VISIBLE, ad.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void slidingAdOnAFinishingActivityStaysAndMissingPartsShowNothing() {
        MivorioDashboardActivity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
        // finish marks the activity as finishing, so an ad shown on it must still be VISIBLE after
        // 21 s.
        activity.finish();
        View ad = showAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.VISIBLE, ad.getVisibility());

        ViewGroup container = activity.findViewById(android.R.id.content);
        // A null activity, a null container or an unavailable network each make show return false
        // instead of adding an ad.
        assertFalse(new LeadBoltAd().show(null, container, SlideDirection.DOWN));
        assertFalse(new LeadBoltAd().show(activity, null, SlideDirection.DOWN));
        LeadBoltAd unavailable = new LeadBoltAd() {
            @Override
            protected boolean isAvailable() {
                return false;
            }
        };
        assertFalse(unavailable.show(activity, container, SlideDirection.DOWN));
    }
}

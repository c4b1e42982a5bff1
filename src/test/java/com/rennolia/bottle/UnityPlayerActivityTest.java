package com.rennolia.bottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private UnityPlayerActivity activity;
    private ViewGroup container;

    @Before
    public void launch() {
        // setup() takes the activity through create and resume, so OtherSdk's onCreate and
        // onResume work has already run. container is captured afterwards, as the banner container
        // shown at launch.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        container = OtherSdk.getInstance().mContainer;
    }

    /** The close button of a placeholder ad. */
    private static Button close(View ad) {
        // Index 1 is the button, because Placeholder.bar adds the AD text first and the close
        // button second.
        return (Button) ((ViewGroup) ad).getChildAt(1);
    }

    private static String sentToUnity() {
        // The list's toString is "[]" when nothing was sent, which is what the empty checks
        // compare against.
        return ShadowLog.getLogsForTag("Unity").toString();
    }

    @Test
    public void launchShowsPlayerWithBannerAtBottomAndSignsIn() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        View banner = content.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(banner, container.getParent());
        assertEquals(1, container.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("MiCommplatform").get(0).msg.startsWith("login 0 "));
    }

    @Test
    public void watchedVideoIsReportedToTheGame() {
        // Code 6 shows the video as a Dialog, and nothing may reach the game while it is still
        // open.
        activity.sendToAndroid("{\"cmd\":\"6\"}");
        Dialog video = ShadowDialog.getLatestDialog();
        assertEquals("[]", sentToUnity());
        // The dialog's content holds the placeholder bar as its first child.
        close(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0)).performClick();
        // Runs what was posted to the main looper, so a report sent through mMainHandler has
        // arrived before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.isShowing());
        assertTrue(sentToUnity().contains(UnityPlayerActivity.UNITY_OBJECT + "." + UnityPlayerActivity.UNITY_METHOD
                + "({\"cmd\":\"8\",\"flag\":\"1\"})"));
    }

    @Test
    public void interstitialsComeAtMostOnceAMinute() {
        activity.sendToAndroid("{\"cmd\":\"7\"}");
        activity.sendToAndroid("{\"cmd\":\"7\"}");
        // The second command comes within check_Time's window, so only one dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void gameHidesAndShowsTheBanner() {
        activity.sendToAndroid("{\"cmd\":\"11\"}");
        assertEquals(View.INVISIBLE, container.getVisibility());
        activity.sendToAndroid("{\"cmd\":\"10\"}");
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void bannerShownAgainReplacesTheOldOneAndCanBeHidden() {
        OtherSdk.getInstance().ShowBanner(activity);
        OtherSdk.getInstance().ShowBanner(activity);
        // The player plus exactly one banner: the second ShowBanner replaced the first rather than
        // adding another.
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        // mContainer is read again because the replacement banner has its own container; the one
        // captured in launch is no longer the one shown.
        ViewGroup shown = OtherSdk.getInstance().mContainer;
        assertEquals(1, shown.getChildCount());
        activity.sendToAndroid("{\"cmd\":\"11\"}");
        assertEquals(View.INVISIBLE, shown.getVisibility());
    }

    @Test
    public void closedBannerIsReloadedAfter15Seconds() throws InterruptedException {
        long start = System.currentTimeMillis();
        // The close button removes the placeholder, so the container is empty until the reload.
        close(container.getChildAt(0)).performClick();
        assertEquals(0, container.getChildCount());
        // Polls in real time, every 250 ms for up to 20 s, idling the main looper each round so
        // that handed-over work can run. This test therefore takes at least 15 s.
        while (container.getChildCount() == 0 && System.currentTimeMillis() - start < 20000) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, container.getChildCount());
        assertTrue(System.currentTimeMillis() - start >= 15000);
    }

    @Test
    public void backKeyAsksAndCancellingKeepsTheGame() {
        activity.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // In the stub, Stay answers EXIT_CANCELLED to OtherSdk's exit listener.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void malformedOrUnknownMessagesChangeNothing() {
        // Covers text that is not JSON, JSON with no cmd key, and an unknown code, 3.
        for (String msg : new String[] {"not json", "{}", "{\"cmd\":\"3\"}"}) {
            activity.sendToAndroid(msg);
        }
        // Exactly one log line each, which also requires that launch logs nothing under this tag.
        assertEquals(3, ShadowLog.getLogsForTag("UnityPlayerActivity").size());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals("[]", sentToUnity());
    }
}

/*
 * Drives the review and pro-pack dialogs through whole plays. Each play answers its dialogs in
 * advance with queued clicks, launches main afresh and then pauses it, which saves the settings.
 * The tests read the saved keys and move a stored day back with dayPasses, so that an ask held to
 * one per day can show again.
 */
package raldadex.pmm;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.keywords.Common;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewBuggerTest {
    private main activity;

    /**
     * _adsenabled is a static that the purchase test turns off, so each test starts with it on.
     */
    @Before
    public void adsOn() {
        main._adsenabled = true;
    }

    /**
     * Answers the dialogs that show, in order, by clicking these buttons as a user would; a
     * dialog beyond them fails the test.
     */
    private static void answer(int... buttons) {
        // Posted rather than run at once, because the dialog exists only after the launch shows
        // it; Msgbox2's wait loop then dispatches this message.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
            if (buttons.length == 0) {
                // The latest dialog may be one that was already answered, so only a dialog still
                // showing counts as unexpected.
                assertFalse("a dialog nobody expected", shown != null && shown.isShowing());
            } else {
                shown.getButton(buttons[0]).performClick();
                // The remaining clicks are posted again, so each waits for the dialog that the
                // previous click may open.
                answer(Arrays.copyOfRange(buttons, 1, buttons.length));
            }
        });
    }

    /** One play: a new start of the process, its dialogs answered, then paused. */
    private void play(int... buttons) {
        // The clicks are queued before the launch, so they are waiting when the first dialog's
        // loop starts.
        answer(buttons);
        ActivityController<main> controller = Start.launch();
        // Pausing runs main.onPause, which writes the settings file that the next launch reads
        // back.
        controller.pause();
        activity = controller.get();
    }

    private String setting(String key) throws Exception {
        return statemanager._getsetting2(activity.activityBA, key, null);
    }

    /** Moves the stored date of the last ask or offer to another day. */
    private void dayPasses(String key) throws Exception {
        // Any day other than today works; this value uses the MM/dd/yyyy form that
        // Common.DateTime.Date writes.
        statemanager._setsetting(activity.activityBA, key, "01/01/2000");
        statemanager._savesettings(activity.activityBA);
    }

    private void threePlays() throws Exception {
        for (int i = 1; i <= 3; i++) {
            play();
            // These dialog-free plays count up from 1 to 3.
            assertEquals(Integer.toString(i), setting("playcount"));
        }
    }

    @Test
    public void afterThreePlaysRateOpensTheStorePage() throws Exception {
        threePlays();
        // On the fourth play, positive on both dialogs sets love and rated to yes and starts the
        // store intent, whose URI has the form that misc._rateapp builds.
        play(BUTTON_POSITIVE, BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=raldadex.pmm", store.getDataString());
        assertEquals("yes", setting("rated"));
        assertEquals("yes", setting("love"));
        dayPasses("rateshown");
        // Once the app is rated, a new day brings no dialog; answer() fails the test if one shows.
        play();
    }

    @Test
    public void notEnjoyedDeclinesAndThanks() throws Exception {
        threePlays();
        play(BUTTON_NEGATIVE, BUTTON_POSITIVE);
        assertEquals("declined", setting("rated"));
        dayPasses("rateshown");
        play();
    }

    @Test
    public void laterAsksAgainAnotherDayThreeTimesAtMost() throws Exception {
        // With ads off, no pro-pack offer is added to these plays' dialogs.
        main._adsenabled = false;
        threePlays();
        play(BUTTON_POSITIVE, BUTTON_NEGATIVE);
        assertNull(setting("rated"));
        // Choosing later leaves rated unset and opens no store page.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // On the same day the ask does not come back.
        play();
        for (int ask = 2; ask <= 3; ask++) {
            dayPasses("rateshown");
            play(BUTTON_NEGATIVE); // straight the rating dialog, since love is "yes"
        }
        dayPasses("rateshown");
        // A fourth day brings no dialog, and the ask count stays at 3.
        play();
        assertEquals("3", setting("rateaskcount"));
        assertNull(setting("rated"));
    }

    @Test
    public void dontAskAgainDeclines() throws Exception {
        threePlays();
        play(BUTTON_POSITIVE, BUTTON_NEUTRAL);
        assertEquals("declined", setting("rated"));
    }

    @Test
    public void proPackOfferedOnceADayWhileAdsAreOn() throws Exception {
        threePlays();
        play(BUTTON_POSITIVE, BUTTON_POSITIVE);
        play();
        play(BUTTON_POSITIVE); // play 6: Buy; the store answers unpaid
        // proshown holds today's date once the offer has shown.
        assertEquals(Common.DateTime.Date(Common.DateTime.getNow()), setting("proshown"));
        assertTrue(main._adsenabled);
        play();
        // A successful purchase of the product id turns ads off.
        main._manager_purchasecompleted(true, main._productid);
        assertFalse(main._adsenabled);
        dayPasses("proshown");
        // With ads off, a new day brings no offer.
        play();
    }
}

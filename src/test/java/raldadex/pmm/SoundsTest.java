/*
 * Checks main._snd, the sounds instance created on main's first launch. The tests cover which
 * media player each call starts and how _inarow counts a streak of correct answers. They run once
 * with sound on and once with the soundon setting, keyed by db._uniqueid, set to false.
 */
package raldadex.pmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {
    @Test
    public void answersAndRoundsPlayTheirSoundsAndCountTheStreak() throws Exception {
        Start.launch();
        sounds s = main._snd;
        s._correct_nocount();
        assertTrue(s._ding.IsPlaying());
        // _correct_nocount plays the ding but does not add to the streak.
        assertEquals(0, s._inarow);
        s._correct();
        s._correct();
        assertEquals(2, s._inarow);
        assertFalse(s._incorrectmp.IsPlaying());
        s._incorrect();
        assertTrue(s._incorrectmp.IsPlaying());
        // A wrong answer resets the streak to 0.
        assertEquals(0, s._inarow);
        s._correct();
        assertFalse(s._intro.IsPlaying());
        s._start();
        assertTrue(s._intro.IsPlaying());
        // _start plays the intro and also resets the streak.
        assertEquals(0, s._inarow);
        assertFalse(s._heartbeat.IsPlaying());
        s._ending();
        assertTrue(s._heartbeat.IsPlaying());
        // a ding that can't be played falls back to the click player
        s._ding = new MediaPlayerWrapper();
        assertFalse(s._correctmp.IsPlaying());
        s._correct();
        assertTrue(s._correctmp.IsPlaying());
    }

    @Test
    public void withSoundOffNothingPlaysButTheStreakCounts() throws Exception {
        main activity = Start.launch().get();
        // The setting is changed only in memory, where this process's settings are held until they
        // are saved.
        statemanager._setsetting(activity.activityBA, db._uniqueid + "soundon", "false");
        sounds s = main._snd;
        s._correct();
        s._correct_nocount();
        s._correct();
        // _correct_nocount leaves the count at 2 with sound off as well.
        assertEquals(2, s._inarow);
        s._start();
        s._ending();
        s._incorrect();
        assertEquals(0, s._inarow);
        for (MediaPlayerWrapper player : new MediaPlayerWrapper[] {s._ding, s._correctmp, s._intro, s._heartbeat, s._incorrectmp})
            assertFalse(player.IsPlaying());
    }
}

/*
 * Checks two things about a launch of main: that the newmain layout is placed by its script on a
 * 400 x 600 px screen, and that a saved setting is found again after a relaunch clears the
 * settings held in memory.
 */
package raldadex.pmm;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Each message names the view by its tag, so a failure shows which view and which side is
     * wrong.
     */
    static void assertPlace(View view, int left, int top, int width, int height) {
        assertEquals(view.getTag() + " left", left, view.getLeft());
        assertEquals(view.getTag() + " top", top, view.getTop());
        assertEquals(view.getTag() + " width", width, view.getWidth());
        assertEquals(view.getTag() + " height", height, view.getHeight());
    }

    @Test
    @Config(qualifiers = "w200dp-h300dp-xhdpi")
    public void launchLaysOutTheMainScreenByItsScript() {
        View screen = Start.launch().get().findViewById(android.R.id.content);
        // a 400 x 600 px screen at scale 2; newmain.xml's views in dp, doubled
        assertPlace(screen.findViewWithTag("imgmenu"), 0, 0, 400, 220);
        assertPlace(screen.findViewWithTag("imageview2"), 300, 40, 80, 120);
        assertPlace(screen.findViewWithTag("solved"), 20, 120, 160, 40);
        assertPlace(screen.findViewWithTag("totalscore"), 300, 120, 80, 40);
    }

    @Test
    public void savedSettingsAreReadByTheNextProcess() throws Exception {
        main activity = Start.launch().get();
        statemanager._setsetting(activity.activityBA, "level", "7");
        statemanager._savesettings(activity.activityBA);
        // The relaunch sets statemanager.settings to null, so the read below finds "7" only if
        // _savesettings wrote it to the file.
        Start.launch();
        // The first activity's BA still points to the same files folder.
        assertEquals("7", statemanager._getsetting2(activity.activityBA, "level", ""));
    }
}

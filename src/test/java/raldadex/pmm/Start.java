package raldadex.pmm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric and prints what its screen holds (README); not a test, and
 * its helpers serve the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Starts a new process's main activity through the launcher intent, on a device whose media
     * players play what they load and refuse to play what they have not prepared.
     */
    static ActivityController<main> launch() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        main.firstTime = true;
        statemanager.settings = null;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("raldadex.pmm");
        return Robolectric.buildActivity(main.class, launcher).setup();
    }

    /** Loads a layout, as a screen of the app does, into a panel of the given size. */
    static ViewGroup load(main activity, String layout, int width, int height) throws Exception {
        AbsoluteLayout panel = new AbsoluteLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(panel, new FrameLayout.LayoutParams(width, height));
        LayoutBuilder.loadLayout(layout, panel);
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) panel.getChildAt(0);
    }

    static void print(String title, ViewGroup layout) {
        System.out.println(title + ":");
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            System.out.printf("  %-15s left %4d  top %4d  width %4d  height %4d%n", v.getTag(), v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
        }
    }

    @Test
    public void main() {
        main activity = launch().get();
        print("newmain", (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void layouts() throws Exception {
        main activity = launch().get();
        for (String layout : new String[] {"playscreen", "puzzletop", "lstitem", "levelitem"})
            print(layout + " at 480 x 800", load(activity, layout, 480, 800));
    }
}

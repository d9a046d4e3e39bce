/*
 * Checks where the designer scripts of four layouts place their views. Each layout is loaded by
 * Start.load into an absolute panel of a chosen pixel size, inside a freshly launched main
 * activity. The expected values are exact ints, so they record the truncation that scaleAll and
 * the int setters apply.
 */
package raldadex.pmm;

import static org.junit.Assert.assertEquals;
import static raldadex.pmm.MainTest.assertPlace;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each layout loaded through the app's loader at scale 1 (xhdpi: 2), as its script places it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private ViewGroup layout;

    private View view(String tag) {
        return layout.findViewWithTag(tag);
    }

    private void load(String name, int width, int height) throws Exception {
        // Each load relaunches main, with firstTime and the settings reset, and places the layout
        // into a panel of exactly width x height pixels.
        layout = Start.load(Start.launch().get(), name, width, height);
    }

    @Test
    public void playScreenGridOfSquareCells() throws Exception {
        load("playscreen", 400, 600);
        // cells of 73.6, truncated; a grid of three centred from left 89; rows chained down
        assertPlace(view("imageview1"), 89, 10, 73, 73);
        // The third cell of the first row: 89 + 2 x 73 = 235, with no gap between cells.
        assertPlace(view("imageview3"), 235, 10, 73, 73);
        // imageview7 starts the third row: 10 + 2 x 73 = 156.
        assertPlace(view("imageview7"), 89, 156, 73, 73);
        // panel3 sits 10 below that row: 156 + 73 + 10 = 239.
        assertPlace(view("panel3"), 89, 239, 220, 73);
        // panel1 stands upright 10 past panel3's right edge (89 + 220 = 309) and 10 below its
        // bottom (239 + 73 = 312).
        assertPlace(view("panel1"), 319, 322, 73, 220);
        assertEquals(230, view("imageview19").getLeft()); // panel2's own left
        assertPlace(view("label1"), 0, 570, 320, 30);
        assertPlace(view("imgback"), 5, 5, 79, 79);
        assertPlace(view("imgtime"), 313, 5, 79, 79);
        // a wide screen takes the height fit, (600 - 62) / 7: seven rows and two gaps above label1
        load("playscreen", 800, 600);
        // (600 - 62) / 7 is 76.86, truncated to cells of 76.
        assertPlace(view("imageview16"), 284, 486, 76, 76);
        // panel1 now ends 6 above label1's top of 570.
        assertEquals(564, view("panel1").getBottom());
        assertEquals(570, view("label1").getTop());
    }

    @Test
    public void puzzleTopFrameClosesAroundThePuzzle() throws Exception {
        load("puzzletop", 480, 800);
        // The frame's corners are 19 square and its edges fill between them: 19 + 442 + 19 = 480
        // across, and 85 + 19 + 627 + 19 = 750 down, which leaves 50 below in the 800 panel.
        assertPlace(view("score"), 280, 50, 60, 30);
        assertEquals(205, view("scorelabel").getLeft());
        assertPlace(view("imgful"), 0, 85, 19, 19);
        assertPlace(view("imgft"), 19, 85, 442, 19);
        assertPlace(view("imgfur"), 461, 85, 19, 19);
        assertPlace(view("imgfl"), 0, 104, 19, 627);
        assertPlace(view("imgfr"), 461, 104, 19, 627);
        assertPlace(view("imgfbl"), 0, 731, 19, 19);
        assertPlace(view("imgfb"), 19, 731, 442, 19);
        assertPlace(view("imgfbr"), 461, 731, 19, 19);
    }

    @Test
    public void listItemFrameSquareCentredImageEightyPercent() throws Exception {
        load("lstitem", 100, 120);
        // The square frame takes the panel's width of 100 and leaves 10 above and below in the 120
        // height.
        assertPlace(view("imgframe"), 0, 10, 100, 100);
        // 80 percent of the frame is 80, centred 10 in from the frame's left and top: 0 + 10 and
        // 10 + 10.
        assertPlace(view("lstimageview1"), 10, 20, 80, 80);
        // Its right edge, 70 + 20 = 90, meets the image's right edge, and it shares the image's
        // top.
        assertPlace(view("imgdone"), 70, 20, 20, 20);
        // its height is only scaled: 40 x (1 + 0.3 x ((100 + 120) / 800 - 1))
        assertPlace(view("lstlabel1"), 10, 20, 80, 31);
        assertPlace(view("lstlabel2"), 10, 20, 80, 80);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void levelItemSpansTheWidthAboveTheMiddle() throws Exception {
        load("levelitem", 300, 200);
        // At scale 2 the image spans the 300-wide panel, and 30 + 140 = 170 ends 30 short of the
        // 200 height.
        assertPlace(view("imglevel"), 0, 30, 300, 140);
    }
}

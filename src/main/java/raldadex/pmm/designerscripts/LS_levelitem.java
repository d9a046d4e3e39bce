/*
 * Gives imglevel the full layout width and sets its top 35*scale above the vertical middle, e.g.
 * 265 for height 600, scale 1.
 */
package raldadex.pmm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_levelitem {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
    views.get("imglevel").vw.setWidth((int)(width*(1.0)));
    views.get("imglevel").vw.setTop((int)((height*(1.0)/2.0)-(35.0*scale)));
    }
}

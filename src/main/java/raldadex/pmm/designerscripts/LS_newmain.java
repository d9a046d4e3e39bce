/*
 * Stretches the imgmenu bar across the top at 110*scale high and pins imageview2 10*scale from the
 * right edge. It then lines up the solved and totalscore labels with imageview1 and imageview2 by
 * copying their left and width. solved's bottom meets imageview1's bottom, and totalscore takes
 * solved's top, so both labels share one row.
 */
package raldadex.pmm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_newmain {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
    views.get("imgmenu").vw.setTop(0);
    views.get("imgmenu").vw.setWidth((int)(width*(1.0)));
    views.get("imgmenu").vw.setHeight((int)(110.0 * scale));
    views.get("solved").vw.setTop(views.get("imgmenu").vw.getHeight()/2);
    views.get("solved").vw.setLeft(0);
    // With width 400, scale 1 and a 60-wide imageview2, the left is 400 - 10 - 60 = 330.
    views.get("imageview2").vw.setLeft((int)(width*(1.0)-(10.0*scale)-views.get("imageview2").vw.getWidth()));
    views.get("solved").vw.setWidth(views.get("imageview1").vw.getWidth());
    views.get("solved").vw.setLeft(views.get("imageview1").vw.getLeft());
    views.get("totalscore").vw.setLeft(views.get("imageview2").vw.getLeft());
    views.get("totalscore").vw.setWidth(views.get("imageview2").vw.getWidth());
    views.get("solved").vw.setTop(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight() - views.get("solved").vw.getHeight());
    views.get("totalscore").vw.setTop(views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight() - views.get("totalscore").vw.getHeight());
    views.get("totalscore").vw.setTop(views.get("solved").vw.getTop());
    views.get("totalscore").vw.setLeft(views.get("imageview2").vw.getLeft());
    views.get("totalscore").vw.setWidth(views.get("imageview2").vw.getWidth());

}
}

/*
 * Lays out a list cell as a square frame as wide as the cell and centered in it, an inner image
 * 80% of the width centered in that frame, a 20%-wide marker in the inner image's top-right
 * corner, and two labels laid over the inner image. Each step reads positions set by earlier
 * steps, so the frame must be placed first.
 */
package raldadex.pmm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lstitem {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
    views.get("imgframe").vw.setWidth((int)(1.0 * width));
    views.get("imgframe").vw.setHeight((int)(1.0 * width));
    // With width 100 and height 140 the frame's top is (140 - 100) / 2 = 20.
    views.get("imgframe").vw.setTop((int)( ((1.0*height) - (views.get("imgframe").vw.getHeight()))/2));
    views.get("imgframe").vw.setLeft((int)( ((1.0*width) - (views.get("imgframe").vw.getWidth()))/2));
    
    views.get("lstimageview1").vw.setWidth((int)(0.8 * width));
    views.get("lstimageview1").vw.setHeight((int)(0.8 * width));
    // Offsets from the frame's top and left set above, so the inner image sits 10% of the width
    // inside each frame edge.
    views.get("lstimageview1").vw.setTop((int)(views.get("imgframe").vw.getTop() + ((views.get("imgframe").vw.getHeight() - views.get("lstimageview1").vw.getHeight())/2.0)));
    views.get("lstimageview1").vw.setLeft((int)(views.get("imgframe").vw.getLeft() + ((views.get("imgframe").vw.getWidth() - views.get("lstimageview1").vw.getWidth())/2.0)));
    
    views.get("imgdone").vw.setWidth((int)(0.2 * width));
    views.get("imgdone").vw.setHeight((int)(0.2 * width));
    // The marker's right edge lines up with the inner image's right edge.
    views.get("imgdone").vw.setLeft(views.get("lstimageview1").vw.getLeft() + views.get("lstimageview1").vw.getWidth() - views.get("imgdone").vw.getWidth());
    views.get("imgdone").vw.setTop(views.get("lstimageview1").vw.getTop());
    
    views.get("lstlabel1").vw.setWidth(views.get("lstimageview1").vw.getWidth());
    views.get("lstlabel1").vw.setLeft(views.get("lstimageview1").vw.getLeft());
    views.get("lstlabel1").vw.setTop(views.get("lstimageview1").vw.getTop());

    views.get("lstlabel2").vw.setWidth(views.get("lstimageview1").vw.getWidth());
    views.get("lstlabel2").vw.setLeft(views.get("lstimageview1").vw.getLeft());
    views.get("lstlabel2").vw.setTop(views.get("lstimageview1").vw.getTop());
    views.get("lstlabel2").vw.setHeight(views.get("lstimageview1").vw.getHeight());
    
    }
}

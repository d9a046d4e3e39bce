/*
 * Lays out a puzzle screen: a full-width header image with a score value and its label near its
 * lower edge, a full-width title, and an eight-piece frame of corners, edges and sides below the
 * header. The steps must run in this order because each later view reads the positions and sizes
 * already set on earlier ones.
 */
package raldadex.pmm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_puzzletop 
{

/**
 * Scale converts design units to pixels, and width and height give the available area. Every key
 * read here must be present in views.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float Scale)
{
LayoutBuilder.setScaleRate(0.3d);
views.get("imgpuzzletop").vw.setTop((int)((5d)*Scale));
views.get("imgpuzzletop").vw.setWidth((int)((1d)*width));
views.get("imgpuzzletop").vw.setHeight((int)((80d)*Scale));
// Puts the score's bottom 5 units above the header's bottom, using the score's current height.
// With Scale 2, header top 10 and height 160, a score of height 40 gets top 170-10-40=120.
views.get("score").vw.setTop((int)(views.get("imgpuzzletop").vw.getTop()+views.get("imgpuzzletop").vw.getHeight()-(5d)*Scale-views.get("score").vw.getHeight()));
views.get("score").vw.setLeft((int)((1d)*width/2+(40d)*Scale));
// Places the label so that its right edge sits 5 units left of the score.
views.get("scorelabel").vw.setLeft((int)(views.get("score").vw.getLeft()-(5d)*Scale-views.get("scorelabel").vw.getWidth()));
views.get("scorelabel").vw.setTop(views.get("score").vw.getTop());
views.get("lblpuzzletitle").vw.setWidth((int)((1d)*width));
// thickness of the frame pieces drawn around the puzzle area
String _tilesize = BA.NumberToString((19d)*Scale);
// Each use parses the stored string and truncates it, so Scale 1.5 gives 28.5 and then 28 pixels.
views.get("imgful").vw.setWidth((int)(Double.parseDouble(_tilesize)));
views.get("imgful").vw.setHeight((int)(Double.parseDouble(_tilesize)));
views.get("imgful").vw.setTop(views.get("imgpuzzletop").vw.getTop()+views.get("imgpuzzletop").vw.getHeight());
views.get("imgfur").vw.setTop(views.get("imgful").vw.getTop());
views.get("imgfur").vw.setWidth((int)(Double.parseDouble(_tilesize)));
views.get("imgfur").vw.setHeight((int)(Double.parseDouble(_tilesize)));
views.get("imgfur").vw.setLeft((int)((1d)*width-views.get("imgfur").vw.getWidth()));
views.get("imgft").vw.setTop(views.get("imgful").vw.getTop());
views.get("imgft").vw.setLeft(views.get("imgful").vw.getLeft()+views.get("imgful").vw.getWidth());
// The top edge fills the gap between the two upper corners. imgful keeps whatever left it already
// had.
views.get("imgft").vw.setWidth(views.get("imgfur").vw.getLeft()-(views.get("imgful").vw.getLeft()+views.get("imgful").vw.getWidth()));
views.get("imgft").vw.setHeight((int)(Double.parseDouble(_tilesize)));
views.get("imgfl").vw.setTop(views.get("imgful").vw.getTop()+views.get("imgful").vw.getHeight());
views.get("imgfl").vw.setWidth((int)(Double.parseDouble(_tilesize)));
// With height 800 and Scale 1, the top edge ends at 85+19=104, so the sides get 800-104-19-50=627,
// leaving room for the bottom row and a 50-unit margin.
views.get("imgfl").vw.setHeight((int)((1d)*height-(views.get("imgft").vw.getTop()+views.get("imgft").vw.getHeight())-Double.parseDouble(_tilesize)-(50d)*Scale));
views.get("imgfr").vw.setWidth((int)(Double.parseDouble(_tilesize)));
views.get("imgfr").vw.setTop(views.get("imgfl").vw.getTop());
views.get("imgfr").vw.setHeight(views.get("imgfl").vw.getHeight());
views.get("imgfr").vw.setLeft(views.get("imgfur").vw.getLeft());
views.get("imgfbl").vw.setWidth(views.get("imgful").vw.getWidth());
views.get("imgfbl").vw.setHeight(views.get("imgful").vw.getHeight());
views.get("imgfbl").vw.setTop(views.get("imgfl").vw.getTop()+views.get("imgfl").vw.getHeight());
views.get("imgfbr").vw.setTop(views.get("imgfbl").vw.getTop());
views.get("imgfbr").vw.setHeight(views.get("imgfbl").vw.getHeight());
views.get("imgfbr").vw.setWidth(views.get("imgfbl").vw.getWidth());
views.get("imgfbr").vw.setLeft(views.get("imgfur").vw.getLeft());
views.get("imgfb").vw.setTop(views.get("imgfbl").vw.getTop());
// The bottom edge copies the top edge's horizontal span.
views.get("imgfb").vw.setLeft(views.get("imgft").vw.getLeft());
views.get("imgfb").vw.setWidth(views.get("imgft").vw.getWidth());
views.get("imgfb").vw.setHeight((int)(Double.parseDouble(_tilesize)));
}
}

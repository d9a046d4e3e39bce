/*
 * Arranges the play screen around one square cell size. A 3x3 grid of imageview1-9 is centered
 * horizontally, with a one-row strip, panel3, holding imageview25-27 below it. Below that sit a
 * second 3x3 grid of imageview10-18 and two column panels, each one cell wide and three tall;
 * label1 runs along the bottom, and imgback and imgtime fill the top corners. Each view reads a
 * left, top, width or height that an earlier line set, so moving a line above the ones it reads
 * gives it stale values. The grids and panels hang from imageview1's existing top, which this
 * method never sets.
 */
package raldadex.pmm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_playscreen {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
    // The cell size is the smaller of a height fit (7 rows, two 10*scale gaps, the 30*scale label
    // and 12*scale spare) and a width fit (5 columns, 32*scale spare). Height 600, width 400 and
    // scale 1 give 76.9 and 73.6, so 73.6 is used.
    String newwidth=BA.NumberToString((((1.0)*height)-(62.0*scale))/7.0);
    // Both fits are held as strings and parsed back to double at every use below.
    String newwidth2 = BA.NumberToString((((1.0)*width)-(32.0*scale))/5.0);
    // Taking the smaller fit keeps 7 rows within the height and 5 columns within the width; an
    // 800x400 layout at scale 1 is limited by height, 48.3 against 153.6.
    if (Double.parseDouble(newwidth2) < Double.parseDouble(newwidth)) {
        newwidth = newwidth2;
    }
    views.get("imageview1").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview1").vw.setHeight((int)Double.parseDouble(newwidth));
    // Centering uses the unrounded size: (400 - 3*73.6)/2 = 89.6 truncates to 89. The cells, cut
    // to 73, then start at 89, 162 and 235 and end at 308, leaving 92 on the right.
    views.get("imageview1").vw.setLeft((int)(((1.0)*width-Double.parseDouble(newwidth)*3)/2));
    // Reads the width of imageview1 set just above, so these lines must keep this order.
    views.get("imageview2").vw.setLeft(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth());
    views.get("imageview2").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview2").vw.setWidth((int)Double.parseDouble(newwidth));
    // Widths and heights are set in two passes; every view needs both before the left and top
    // chains below read them.
    views.get("imageview3").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview4").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview5").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview6").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview7").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview8").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview9").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview10").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview11").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview12").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview13").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview14").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview15").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview16").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview17").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview18").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview19").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview20").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview21").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview22").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview23").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview24").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview25").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview26").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("imageview27").vw.setWidth((int)Double.parseDouble(newwidth));
    // panel1 and panel2 are one cell wide and three tall, and panel3 is three wide and one tall,
    // matching the column or row of cells placed over each.
    views.get("panel1").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("panel2").vw.setWidth((int)Double.parseDouble(newwidth));
    views.get("panel3").vw.setWidth((int)(Double.parseDouble(newwidth)*3.0));
    views.get("imageview3").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview4").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview5").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview6").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview7").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview8").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview9").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview10").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview11").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview12").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview13").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview14").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview15").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview16").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview17").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview18").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview19").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview20").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview21").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview22").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview23").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview24").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview25").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview26").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("imageview27").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("panel3").vw.setHeight((int)Double.parseDouble(newwidth));
    views.get("panel2").vw.setHeight((int)(Double.parseDouble(newwidth)*3.0));
    views.get("panel1").vw.setHeight((int)(Double.parseDouble(newwidth)*3.0));
    // Columns of the upper grid are imageview1/4/7, 2/5/8 and 3/6/9; each cell starts at its left
    // neighbour's left plus width.
    views.get("imageview3").vw.setLeft(views.get("imageview2").vw.getLeft()+views.get("imageview2").vw.getWidth());
    views.get("imageview4").vw.setLeft(views.get("imageview1").vw.getLeft());
    views.get("imageview7").vw.setLeft(views.get("imageview1").vw.getLeft());
    views.get("imageview5").vw.setLeft(views.get("imageview4").vw.getLeft()+views.get("imageview4").vw.getWidth());
    views.get("imageview6").vw.setLeft(views.get("imageview5").vw.getLeft()+views.get("imageview5").vw.getWidth());
    views.get("imageview8").vw.setLeft(views.get("imageview7").vw.getLeft()+views.get("imageview7").vw.getWidth());
    views.get("imageview9").vw.setLeft(views.get("imageview8").vw.getLeft()+views.get("imageview8").vw.getWidth());
    // With the example numbers, panel3 starts at 89 and is (int)(73.6*3) = 220 wide, so panel1
    // starts at 89 + 220 + 10 = 319, just past the lower grid's right edge at 308.
    views.get("panel3").vw.setLeft(views.get("imageview1").vw.getLeft());
    views.get("panel1").vw.setLeft((int)(views.get("panel3").vw.getLeft()+views.get("panel3").vw.getWidth()+(10.0*scale)));
    // The lower grid shares panel3's left edge; its rows are 10-12, 13-15 and 16-18, chained like
    // the upper grid.
    views.get("imageview10").vw.setLeft(views.get("panel3").vw.getLeft());
    views.get("imageview13").vw.setLeft(views.get("imageview10").vw.getLeft());
    views.get("imageview16").vw.setLeft(views.get("imageview10").vw.getLeft());
    views.get("imageview11").vw.setLeft(views.get("imageview10").vw.getLeft()+views.get("imageview10").vw.getWidth());
    views.get("imageview12").vw.setLeft(views.get("imageview11").vw.getLeft()+views.get("imageview11").vw.getWidth());
    views.get("imageview14").vw.setLeft(views.get("imageview13").vw.getLeft()+views.get("imageview13").vw.getWidth());
    views.get("imageview15").vw.setLeft(views.get("imageview14").vw.getLeft()+views.get("imageview14").vw.getWidth());
    views.get("imageview17").vw.setLeft(views.get("imageview16").vw.getLeft()+views.get("imageview16").vw.getWidth());
    views.get("imageview18").vw.setLeft(views.get("imageview17").vw.getLeft()+views.get("imageview17").vw.getWidth());
    // imageview19-21 stack in panel2's column; panel2's left is not set in this method, so the
    // column stays where panel2 already was.
    views.get("imageview19").vw.setLeft(views.get("panel2").vw.getLeft());
    views.get("imageview20").vw.setLeft(views.get("imageview19").vw.getLeft());
    views.get("imageview21").vw.setLeft(views.get("imageview19").vw.getLeft());
    // imageview22-24 form a column at panel1's left.
    views.get("imageview22").vw.setLeft(views.get("panel1").vw.getLeft());
    views.get("imageview23").vw.setLeft(views.get("panel1").vw.getLeft());
    views.get("imageview24").vw.setLeft(views.get("panel1").vw.getLeft());
    // imageview25-27 form one row over panel3, chained from its left edge.
    views.get("imageview25").vw.setLeft(views.get("panel3").vw.getLeft());
    views.get("imageview26").vw.setLeft(views.get("imageview25").vw.getLeft()+views.get("imageview25").vw.getWidth());
    views.get("imageview27").vw.setLeft(views.get("imageview26").vw.getLeft()+views.get("imageview26").vw.getWidth());
    // Each upper row starts at the bottom of the cell above it, building down from imageview1's
    // top.
    views.get("imageview4").vw.setTop(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight());
    views.get("imageview5").vw.setTop(views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight());
    views.get("imageview6").vw.setTop(views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight());
    views.get("imageview7").vw.setTop(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight());
    views.get("imageview8").vw.setTop(views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight());
    views.get("imageview9").vw.setTop(views.get("imageview6").vw.getTop()+views.get("imageview6").vw.getHeight());
    // Gaps of 10*scale separate the upper grid, the strip and the lower block. With imageview1 at
    // top 20 and 73-pixel cells, panel3 is at 249, and panel2, panel1 and imageview10-12 are at
    // 332.
    views.get("panel3").vw.setTop((int)(views.get("imageview7").vw.getTop()+views.get("imageview7").vw.getHeight()+(10.0*scale)));
    // Giving panel2, panel1 and the first lower-grid row one top lines the column panels up with
    // the lower grid's three rows.
    views.get("panel2").vw.setTop((int)(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+(10.0*scale)));
    views.get("panel1").vw.setTop((int)(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+(10.0*scale)));
    views.get("imageview10").vw.setTop((int)(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+(10.0*scale)));
    views.get("imageview11").vw.setTop((int)(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+(10.0*scale)));
    views.get("imageview12").vw.setTop((int)(views.get("panel3").vw.getTop()+views.get("panel3").vw.getHeight()+(10.0*scale)));
    // Rows two and three of the lower grid hang from the cell above, as in the upper grid.
    views.get("imageview13").vw.setTop(views.get("imageview10").vw.getTop()+views.get("imageview10").vw.getHeight());
    views.get("imageview14").vw.setTop(views.get("imageview11").vw.getTop()+views.get("imageview11").vw.getHeight());
    views.get("imageview15").vw.setTop(views.get("imageview12").vw.getTop()+views.get("imageview12").vw.getHeight());
    views.get("imageview16").vw.setTop(views.get("imageview13").vw.getTop()+views.get("imageview13").vw.getHeight());
    views.get("imageview17").vw.setTop(views.get("imageview14").vw.getTop()+views.get("imageview14").vw.getHeight());
    views.get("imageview18").vw.setTop(views.get("imageview15").vw.getTop()+views.get("imageview15").vw.getHeight());
    // The two column panels are filled from their own tops, each cell one cell height below the
    // previous one.
    views.get("imageview19").vw.setTop(views.get("panel2").vw.getTop());
    views.get("imageview20").vw.setTop(views.get("imageview19").vw.getTop()+views.get("imageview19").vw.getHeight());
    views.get("imageview21").vw.setTop(views.get("imageview20").vw.getTop()+views.get("imageview20").vw.getHeight());
    views.get("imageview22").vw.setTop(views.get("panel1").vw.getTop());
    views.get("imageview23").vw.setTop(views.get("imageview22").vw.getTop()+views.get("imageview22").vw.getHeight());
    views.get("imageview24").vw.setTop(views.get("imageview23").vw.getTop()+views.get("imageview23").vw.getHeight());
    // All three strip cells take panel3's top.
    views.get("imageview25").vw.setTop(views.get("panel3").vw.getTop());
    views.get("imageview26").vw.setTop(views.get("panel3").vw.getTop());
    views.get("imageview27").vw.setTop(views.get("panel3").vw.getTop());
    // label1 fills the bottom 30*scale of the layout, the label space counted in the height fit.
    views.get("label1").vw.setTop((int)( (((1.0)*height)-(30.0*scale))));
    views.get("label1").vw.setHeight((int)( (30.0*scale)));
    // imgback fills the left margin with a 5*scale gap on each side. With the grid at left 89 and
    // scale 1, it is 79 wide at left 5 and ends 5 before the grid; its height copies its width to
    // make it square.
    views.get("imgback").vw.setWidth((int)( (views.get("imageview1").vw.getLeft()-(10.0*scale))));
    views.get("imgback").vw.setLeft((int)( (5.0*scale)));
    views.get("imgback").vw.setTop((int)( (5.0*scale)));
    views.get("imgback").vw.setHeight(views.get("imgback").vw.getWidth());
    views.get("imgtime").vw.setTop((int)( (5.0*scale)));
    // imgtime takes the same gap right of the grid: left 308 + 5 = 313 and width 79 end it at 392
    // in a 400-wide layout.
    views.get("imgtime").vw.setLeft((int)( (views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth()+(5.0*scale))));
    views.get("imgtime").vw.setWidth(views.get("imgback").vw.getWidth());
    views.get("imgtime").vw.setHeight(views.get("imgback").vw.getHeight());
    // lbltime covers the bottom 40*scale of imgtime with the same left and width; its height is
    // not set here.
    views.get("lbltime").vw.setTop((int)( (views.get("imgtime").vw.getTop()+views.get("imgtime").vw.getHeight()-(40.0*scale))));
    views.get("lbltime").vw.setLeft(views.get("imgtime").vw.getLeft());
    views.get("lbltime").vw.setWidth(views.get("imgtime").vw.getWidth());
    }}

// Stand-in for the B4A runtime's layout loader (the library is served by no registry): inflates
// res/layout/<name>.xml and runs the layout's designer script on its views.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    /** The size and scale of the layout being loaded. */
    private static int width, height;
    private static float scale;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        ViewWrapperAndAnchor(ViewWrapper vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales each view's place and size from the designer's reference screen (320 x 480 at scale
     * 1) to the one being loaded, as much as the scale rate says.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * ((width + height) / ((320 + 480) * (double) scale) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * factor));
            v.vw.setTop((int) (v.vw.getTop() * factor));
            v.vw.setWidth((int) (v.vw.getWidth() * factor));
            v.vw.setHeight((int) (v.vw.getHeight() * factor));
        }
    }

    /**
     * Inflates the layout into the parent, maps its views by tag and runs its designer script
     * with the parent's size in pixels (the screen's where the parent's size is not set).
     */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, ViewGroup parent) throws Exception {
        String pkg = parent.getContext().getPackageName();
        int id = parent.getResources().getIdentifier(name, "layout", pkg);
        View root = LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        parent.addView(root);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        addTagged(root, views);
        DisplayMetrics screen = parent.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams size = parent.getLayoutParams();
        width = size != null && size.width >= 0 ? size.width : screen.widthPixels;
        height = size != null && size.height >= 0 ? size.height : screen.heightPixels;
        scale = screen.density;
        Class.forName(pkg + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, scale);
        return views;
    }

    private static void addTagged(View view, Map<String, ViewWrapperAndAnchor> views) {
        if (view.getTag() != null)
            views.put(view.getTag().toString().toLowerCase(), new ViewWrapperAndAnchor(new ViewWrapper(view)));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                addTagged(((ViewGroup) view).getChildAt(i), views);
    }
}

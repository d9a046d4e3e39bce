// Stand-in for the B4A runtime's BA (the library is served by no registry): the link between a
// module, its activity and its subs, written from this app's calls on the real Android classes.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    /** The application's context, for what has no BA of its own (set by the first activity BA). */
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public final Activity activity;
    final BA activityBA;
    final Object target;
    public HashMap<String, Method> htSubs;
    public Exception lastException;

    /** The BA of an activity module; its subs are the activity's. */
    public BA(Activity activity, String className) {
        this.activity = activity;
        activityBA = this;
        target = activity;
        applicationContext = activity.getApplicationContext();
        loadHtSubs(activity.getClass());
    }

    /** The BA of a class instance, on the activity of the BA that initializes it. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        activity = parent.activity;
        activityBA = parent.activityBA;
        this.target = target;
        this.htSubs = htSubs;
    }

    /** Maps each sub (a public method whose name starts with _) by its name in lower case. */
    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().toLowerCase(), m);
    }

    /** Calls the target's sub for the event and returns its result, or null when it has none. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method sub = htSubs.get("_" + event.toLowerCase());
        if (sub == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return sub.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** This stand-in has no shell mode. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** An int or long, or a double with no fraction, prints as a whole number: 5.0 gives "5". */
    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(double value) {
        return value == (long) value ? Long.toString((long) value) : Double.toString(value);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}

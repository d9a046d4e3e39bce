// Stand-in for the B4A runtime's keywords (the library is served by no registry), written from
// this app's calls on the real Android classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;

import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static class File {
        /** The folder name that MediaPlayerWrapper.Load reads as the app's assets. */
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class DateTime {
        public static long getNow() {
            return System.currentTimeMillis();
        }

        /** The day of the given time as MM/dd/yyyy. */
        public static String Date(long ticks) {
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new java.util.Date(ticks));
        }
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    }

    /** A modal box with one OK button. */
    public static void Msgbox(String message, String title, BA ba) throws Exception {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * A modal dialog on the BA's activity: returns the DialogResponse of the button pressed (the
     * cancel text is the neutral button; an empty text shows no button), CANCEL when dismissed
     * with none.
     */
    public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
        int[] answer = {0}; // 0: no button yet; the buttons are negative numbers
        DialogInterface.OnClickListener pressed = (dialog, which) -> answer[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
        if (!positive.isEmpty())
            builder.setPositiveButton(positive, pressed);
        if (!cancel.isEmpty())
            builder.setNeutralButton(cancel, pressed);
        if (!negative.isEmpty())
            builder.setNegativeButton(negative, pressed);
        builder.setOnDismissListener(dialog -> {
            if (answer[0] == 0)
                answer[0] = DialogResponse.CANCEL;
        });
        builder.show();
        // Looper.loop() can't be nested here, so the main queue's messages are taken and
        // dispatched one by one until the dialog is answered.
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        MessageQueue queue = Looper.myQueue();
        while (answer[0] == 0) {
            Message msg = (Message) next.invoke(queue);
            msg.getTarget().dispatchMessage(msg);
        }
        return answer[0];
    }
}

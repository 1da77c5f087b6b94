/*
 * Stand-in for the Toasty library, which no registry here serves: the members that ToastyUtil
 * calls. Each kind of toast shows its text on a colour of its own; with queuing off, a new toast
 * cancels the one showing.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    private static boolean allowQueue = true;
    private static Toast lastToast;

    public static Toast info(Context context, CharSequence message) {
        return make(context, message, 0xFF1E88E5);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, 0xFFE53935);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, 0xFF43A047);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, 0xFFFB8C00);
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, 0xFF424242);
    }

    private static Toast make(Context context, CharSequence message, int color) {
        // This is a plain TextView on a flat colour, with no icon or framed background. Toasty
        // itself inflates its own layout, with an icon for info, error, success and warning.
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setPadding(32, 16, 32, 16);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        if (!allowQueue && lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        return toast;
    }

    public static class Config {

        private boolean allowQueue = true;

        public static Config getInstance() {
            return new Config();
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public void apply() {
            Toasty.allowQueue = allowQueue;
        }
    }
}

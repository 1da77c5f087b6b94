/*
 * Shows Toasty-styled info, error, success, warning and plain toasts, each helper building the
 * toast for its style, centring it and showing it at once; a static block configures Toasty
 * globally before any of them runs.
 */
package com.mirodex.zjzznsp.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class ToastyUtil {
    public static long TIME_DURATION = 3000;
    public static long CURRENT_TIME = 0;
    public static String lastContent;

    static {
        // Turning off the queue applies to all of Toasty's calls in the app, and is set once when
        // this class loads.
        Toasty.Config.getInstance()
                .allowQueue(false)// prevents several Toastys from queuing
                .apply();
    }

    public static void infoToast(Context context, String content){
        Toast toast =Toasty.info(context, content);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead of
        // the default bottom position.
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void errorToast(Context context, String content){
        Toast toast = Toasty.error(context, content);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void succeedToast(Context context, String content){
        Toast toast = Toasty.success(context, content);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void warningToast(Context context, String content){
        Toast toast = Toasty.warning(context, content);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    public static void normalToast(Context context, String content){
        Toast toast = Toasty.normal(context, content);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
}

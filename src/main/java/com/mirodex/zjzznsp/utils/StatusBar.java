/*
 * Gives an Activity's status bar a fixed light grey background, but only on API 23 (M) and newer;
 * older devices are left unchanged.
 */
package com.mirodex.zjzznsp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBar {
    /**
     * 设置状态栏背景
     */
    public static void lightStatusBar(Activity activity, boolean lightStatusBar){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.parseColor("#F4F5F6"));
        // A translucent status bar ignores the colour set above, so this flag is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.getDecorView();
    }
}

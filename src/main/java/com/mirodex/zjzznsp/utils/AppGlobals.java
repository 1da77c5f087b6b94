/*
 * Static helpers that reach the application without a Context, which SPUtils relies on to open its
 * preferences.
 */
package com.mirodex.zjzznsp.utils;

import android.app.Application;
import android.content.Context;

public class AppGlobals {

    /** The running application, as the framework's ActivityThread holds it. */
    public static Application getApplication() {
        try {
            // Reflection on the framework's ActivityThread.currentApplication; any reflective
            // failure becomes an unchecked IllegalStateException.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The token that login stored, or "" when none is. */
    public static String getUserToken() {
        // Casts to String, so a non-String value stored under user_token throws
        // ClassCastException.
        return (String) SPUtils.get("user_token", "");
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

/*
 * Reads values from the app's private preferences file without needing a Context from the caller.
 */
package com.mirodex.zjzznsp.utils;

import android.content.Context;

public class SPUtils {

    /** The preferences file that the app's settings are kept in. */
    public static final String FILE_NAME = "share_data";

    /** The value stored under key, of the type it was stored as, or defaultObject if none is. */
    public static Object get(String key, Object defaultObject) {
        Object value = AppGlobals.getApplication()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        // A value stored with another type comes back as stored, so a caller's cast can fail.
        return value == null ? defaultObject : value;
    }
}

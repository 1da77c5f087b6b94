/*
 * Two Robolectric checks on how the app looks everywhere. The five ToastyUtil helpers must show
 * their texts in call order, each centred on a background colour of its own, and a toast must be
 * cancelled once the next one shows. MainActivity's window must have the given status bar colour
 * without the translucent status flag.
 */
package com.mirodex.zjzznsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.mirodex.zjzznsp.utils.ToastyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void eachToastShowsItsKindCentredAndReplacesTheLast() {
        Context context = RuntimeEnvironment.getApplication();
        ToastyUtil.infoToast(context, "info");
        ToastyUtil.errorToast(context, "error");
        ToastyUtil.succeedToast(context, "succeed");
        ToastyUtil.warningToast(context, "warning");
        ToastyUtil.normalToast(context, "normal");

        // The list keeps toasts in the order show() was called, which is what lets the texts be
        // matched against the call order.
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        Set<Integer> kinds = new HashSet<>();
        List<String> texts = new ArrayList<>();
        for (Toast toast : toasts) {
            TextView view = (TextView) toast.getView();
            texts.add(view.getText().toString());
            // The cast holds only for a flat colour background; five entries in the set mean no
            // two kinds share a colour.
            kinds.add(((ColorDrawable) view.getBackground()).getColor());
            assertEquals(Gravity.CENTER, toast.getGravity());
        }
        assertEquals(List.of("info", "error", "succeed", "warning", "normal"), texts);
        assertEquals(5, kinds.size());
        // Index 3 is the warning toast and 4 the normal one; the normal toast was shown last, so
        // nothing followed it to cancel it.
        assertTrue(shadowOf(toasts.get(3)).isCancelled());
        assertFalse(shadowOf(toasts.get(4)).isCancelled());
    }

    @Test
    public void everyScreenHasTheLightStatusBar() {
        Window window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow();
        assertEquals(Color.parseColor("#F4F5F6"), window.getStatusBarColor());
        // A zero after masking means the translucent status flag is off; with it set, the window's
        // status bar colour would not be drawn.
        assertEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}

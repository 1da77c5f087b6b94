/*
 * Runs the order screen end to end under Robolectric and prints what it shows. A token goes into
 * the app's preference file first. An Intent is then built with a goods bean and a base64 photo.
 * MainActivity and DianziOrderActivity are set up in that order, and the main looper is pumped
 * until the order list has rows or a toast appears.
 */
package com.mirodex.zjzznsp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzznsp.bean.GoodsBean;
import com.mirodex.zjzznsp.bean.MyEntity;
import com.mirodex.zjzznsp.databinding.ItemDianziOrderBinding;
import com.mirodex.zjzznsp.ui.activity.DianziOrderActivity;
import com.mirodex.zjzznsp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

/**
 * The app's start under Robolectric, its host here, with the stand-in backend running (README,
 * "Start"); not one of the tests. It does the host's part alone: it stores a stand-in user's token
 * as a login would, sends the Intent that the photo screen would, starts MainActivity and then
 * DianziOrderActivity, lets the order load and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the token is in the file before any activity is built;
        // without -Dshop.token the value is demo-token.
        app.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString("user_token", System.getProperty("shop.token", "demo-token")).commit();
        // The path is relative to the working directory, so the run must start at the project root
        // or readAllBytes throws before any activity starts.
        String photo = Base64.getEncoder().encodeToString(Files.readAllBytes(Path.of("stubs/backend/photo.png")));
        Intent intent = new Intent(app, DianziOrderActivity.class)
                .putExtra("GoodsBean", new GoodsBean(1, "一寸证件照", "25x35mm", "295x413", "260x378"))
                .putExtra("MyEntity", new MyEntity(photo, "#438EDB"));

        Robolectric.buildActivity(MainActivity.class).setup();
        DianziOrderActivity activity = Robolectric.buildActivity(DianziOrderActivity.class, intent).setup().get();
        RecyclerView rvOrder = activity.findViewById(R.id.rv_order);
        // At most 100 rounds: the sleep lets other threads answer, then idling the main looper
        // runs what they posted, list layout included; the first row or toast ends the wait early.
        for (int i = 0; i < 100 && rvOrder.getChildCount() == 0 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        // getChildCount counts only row views laid out now, not every adapter item, and stays zero
        // if the wait ran out.
        for (int i = 0; i < rvOrder.getChildCount(); i++) {
            ItemDianziOrderBinding row = ItemDianziOrderBinding.bind(rvOrder.getChildAt(i));
            System.out.println("row: " + row.goodsName.getText() + " | " + row.punchSize.getText() + " | "
                    + row.hdPixelSize.getText() + " | " + row.ldPixelSize.getText() + " | " + row.orderPrice.getText()
                    + " | photo " + (row.ivPhoto.getDrawable() != null ? "shown" : "missing"));
        }
        System.out.println(((TextView) activity.findViewById(R.id.sum_textview)).getText());
        // With no toast shown the text is null, so this prints toast: null.
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Drives the order screen end to end. Each test opens DianziOrderActivity with fixed goods and a
 * fixed photo, queues JSON answers on a MockWebServer, and steps the work by hand with respond.
 * respond first runs the requests held on a TestScheduler installed as the io scheduler, then
 * drains the main looper. The server answers in queue order, so each test enqueues answers in the
 * order the screen sends its requests, and request checks each path in that same order. Shared
 * preferences hold the token and the pay flag that the screen reads.
 */
package com.mirodex.zjzznsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzznsp.app.Constant;
import com.mirodex.zjzznsp.bean.GoodsBean;
import com.mirodex.zjzznsp.bean.MyEntity;
import com.mirodex.zjzznsp.databinding.ItemDianziOrderBinding;
import com.mirodex.zjzznsp.ui.activity.DianziOrderActivity;
import com.mirodex.zjzznsp.ui.activity.PrePayActivity;
import com.mirodex.zjzznsp.ui.view.LoadingWindow;
import com.mirodex.zjzznsp.ui.view.TipWindow3;
import com.mirodex.zjzznsp.utils.MyObservable;
import com.mirodex.zjzznsp.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The order screen's jobs, against a MockWebServer as the shop's backend. */
@RunWith(RobolectricTestRunner.class)
public class DianziOrderActivityTest {

    /**
     * Base64 photo sent as meiyanBase64 and decoded by the adapter into the row's image.
     */
    private static final String PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    /**
     * Order answer shared by most tests: id 7, money "9.90" and mstId "M7" are what the row, the
     * total and the pay intent are checked against.
     */
    private static final String ORDER = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":7,\"money\":\"9.90\",\"mstId\":\"M7\"}}";
    /**
     * A user with an empty mobile, to which the screen answers with TipWindow3.
     */
    private static final String NO_MOBILE = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"user\":{\"mobile\":\"\"}}}";

    private final MockWebServer server = new MockWebServer();
    /**
     * Work queued on it runs only when triggerActions is called.
     */
    private final TestScheduler background = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        // Installed before any activity starts, so every request the screen sends waits until
        // respond.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> background);
        server.start();
        // The server picks a free port when it starts, so its URL is known only now;
        // RetrofitApi.init reads BASE_URL when it is called.
        Constant.BASE_URL = server.url("/").toString();
        // Every test starts logged in unless it stores an empty token.
        store("user_token", "tok");
        // Creates the launcher, so MainActivity.getInstance is set for the export test.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() throws Exception {
        // Restores the default schedulers so the io handler does not carry over into other tests.
        RxJavaPlugins.reset();
        server.shutdown();
    }

    @Test
    public void createsAndListsTheOrder() throws Exception {
        answer(ORDER);
        DianziOrderActivity activity = open();
        // The loading window is the only fragment while the create request waits on the scheduler.
        LoadingWindow loading = (LoadingWindow) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("加载中", text(loading.getView(), R.id.tv_tip));

        // Releases the create request; its answer then lists the row and closes the loading
        // window.
        respond();
        RecordedRequest request = request("/order/create");
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        HttpUrl fields = fields(request);
        assertEquals("#FFFFFF", fields.queryParameter("color"));
        assertEquals("3", fields.queryParameter("goodId"));
        assertEquals("260x378", fields.queryParameter("goodPx"));
        assertEquals("25x35mm", fields.queryParameter("goodPunchSize"));
        assertEquals(PHOTO, fields.queryParameter("meiyanBase64"));
        assertEquals("1", fields.queryParameter("appId"));
        // userId is expected as "0" with only a token stored.
        assertEquals("0", fields.queryParameter("userId"));
        assertEquals("official", fields.queryParameter("userChannel"));
        // The device id differs between runs, so only its presence is checked.
        assertFalse(fields.queryParameter("userDeviceId").isEmpty());

        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        RecyclerView rvOrder = activity.findViewById(R.id.rv_order);
        // The one order gives one listed row.
        assertEquals(1, rvOrder.getChildCount());
        // bind on the row's view reuses the item binding to read its fields.
        ItemDianziOrderBinding row = ItemDianziOrderBinding.bind(rvOrder.getChildAt(0));
        assertEquals("一寸", row.goodsName.getText().toString());
        // The row shows both pixel sizes, while the request's goodPx carried only the LD one.
        assertEquals("295x413", row.hdPixelSize.getText().toString());
        assertEquals("260x378", row.ldPixelSize.getText().toString());
        assertEquals("¥9.90", row.orderPrice.getText().toString());
        // Only the presence of the decoded photo is checked.
        assertNotNull(row.ivPhoto.getDrawable());
        // The total repeats the order's money, 9.90.
        assertEquals("合计: ¥9.90", text(activity.getWindow().getDecorView(), R.id.sum_textview));
    }

    @Test
    public void showsWhyNoOrderIsListed() throws Exception {
        // Three failure kinds in queue order: code 200 without data, a non-200 code with data, and
        // an HTTP error; each open consumes one answer.
        answer("{\"code\":200,\"msg\":\"商品已下架\"}");
        answer("{\"code\":500,\"msg\":\"订单太多\",\"data\":{\"id\":7}}");
        server.enqueue(new MockResponse().setResponseCode(500));
        // The HTTP error shows Retrofit's HttpException message, built from the status code and
        // reason, rather than a msg field.
        for (String toast : new String[] {"商品已下架", "订单太多", "HTTP 500 Server Error"}) {
            DianziOrderActivity activity = open();
            respond();
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_order)).getChildCount());
            // The loading window closes on failure too.
            assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        }
    }

    @Test
    public void sendsNothingWithoutAToken() {
        store("user_token", "");
        store("pay", "0");
        // Opening with an empty token must not send the create request.
        DianziOrderActivity activity = open();
        respond();
        // Nor may the button send anything with payment off.
        activity.findViewById(R.id.post_order_btn).performClick();
        respond();
        assertEquals(0, server.getRequestCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void exportsWithoutPaying() throws Exception {
        // With payment off the button exports, which sends the update after the create.
        store("pay", "0");
        List<Object> messages = new ArrayList<>();
        // Records every message posted through MyObservable during the test.
        Observer observer = (observable, msg) -> messages.add(msg);
        MyObservable.getInstance().addObserver(observer);
        answer(ORDER);
        answer(ORDER);
        DianziOrderActivity activity = open();
        respond();
        // With payment off the noPayLL row is hidden and the button reads as export.
        assertEquals(View.GONE, activity.findViewById(R.id.noPayLL).getVisibility());
        assertEquals("导出图片", text(activity.getWindow().getDecorView(), R.id.post_order_btn));

        activity.findViewById(R.id.post_order_btn).performClick();
        respond();
        request("/order/create");
        RecordedRequest update = request("/order/update");
        assertEquals("Bearer tok", update.getHeader("Authorization"));
        // The update marks order 7 as status 1, with zero as both pay record and order number.
        assertEquals("id=7&payRecordId=0&orderNo=0&status=1", sorted(fields(update), "id", "payRecordId", "orderNo", "status"));
        assertTrue(messages.contains("finish"));
        // tvPage changes only through reloadPageIndex, so this checks that the export called it
        // with PrePayActivity.
        assertEquals("PrePayActivity", text(MainActivity.getInstance().getWindow().getDecorView(), R.id.tv_page));
        assertTrue(activity.isFinishing());
        MyObservable.getInstance().deleteObserver(observer);
    }

    @Test
    public void paysWhenTheUserHasAMobile() throws Exception {
        // A bound mobile skips the tip window and goes straight to PrePayActivity.
        DianziOrderActivity activity = orderAndAskToPay("{\"code\":200,\"msg\":\"ok\",\"data\":{\"user\":{\"mobile\":\"13800138000\"}}}");
        // With payment on, the noPayLL row stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noPayLL).getVisibility());
        Intent prePay = shadowOf(activity).getNextStartedActivity();
        assertPrePay(prePay);
        // Starts PrePayActivity from the very intent the screen sent, so its extras must reach the
        // pay screen's text.
        PrePayActivity prePayActivity = Robolectric.buildActivity(PrePayActivity.class, prePay).setup().get();
        assertEquals("7  ¥9.90", text(prePayActivity.getWindow().getDecorView(), R.id.tv_money));
    }

    @Test
    public void asksForAMobileOrShowsTheError() throws Exception {
        DianziOrderActivity activity = orderAndAskToPay(NO_MOBILE);
        TipWindow3 tip = tipWindow(activity);
        // Cancel on the tip still goes on to payment.
        tip.getView().findViewById(R.id.btn_cancel).performClick();
        assertPrePay(shadowOf(activity).getNextStartedActivity());

        // A second click sends userInfo again, and the 401 answer's msg becomes the toast.
        answer("{\"code\":401,\"msg\":\"请先登录\"}");
        activity.findViewById(R.id.post_order_btn).performClick();
        respond();
        // Read from the toast's view rather than with getTextOfLatestToast, since this toast
        // carries its text in a TextView.
        assertEquals("请先登录", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void bindsAPhoneBeforePaying() throws Exception {
        DianziOrderActivity activity = orderAndAskToPay(NO_MOBILE);
        // Sure opens the EditAlertDialog for binding a phone.
        tipWindow(activity).getView().findViewById(R.id.btn_sure).performClick();
        // Taken right after sure, so the latest dialog is the bind dialog rather than the tip's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog.getWindow().getDecorView();
        assertEquals("绑定手机号码", text(view, R.id.tv_title));
        assertEquals("手机号码:", text(view, R.id.tv_mobile_title));
        assertEquals("请输入绑定的手机号码", ((EditText) view.findViewById(R.id.et_mobile)).getHint().toString());
        assertEquals("验证码:", text(view, R.id.tv_vcode_title));
        assertEquals("获取验证码", text(view, R.id.btn_vcode));
        assertEquals("保存", text(view, R.id.btn_save));

        ((EditText) view.findViewById(R.id.et_mobile)).setText("13900001111");
        ((EditText) view.findViewById(R.id.et_vcode)).setText("1234");
        // Queued after the fields are filled; save sends user/update, and a 200 answer closes the
        // dialog and goes on to payment.
        answer("{\"code\":200,\"msg\":\"绑定成功\",\"data\":{\"user\":{\"mobile\":\"13900001111\"}}}");
        view.findViewById(R.id.btn_save).performClick();
        respond();
        RecordedRequest update = request("/user/update");
        assertEquals("Bearer tok", update.getHeader("Authorization"));
        // appId is Constant.APP_ID and channel is BaseApplication.CHANNEL; only mobile and code
        // come from the dialog's fields.
        assertEquals("mobile=13900001111&code=1234&appId=1&channel=official&client=android",
                sorted(fields(update), "mobile", "code", "appId", "channel", "client"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertPrePay(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void keepsTheBindDialogUntilTheBindIsTaken() throws Exception {
        DianziOrderActivity activity = orderAndAskToPay(NO_MOBILE);
        tipWindow(activity).getView().findViewById(R.id.btn_sure).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View save = dialog.findViewById(R.id.btn_save);
        // Saving with both fields empty reports the mobile first.
        save.performClick();
        assertEquals("手机号不能为空", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("139");
        // With a mobile but no code, the code is checked next; the mobile's format is left to the
        // backend, since "139" passes here.
        save.performClick();
        assertEquals("验证码不能为空", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        ((EditText) dialog.findViewById(R.id.et_vcode)).setText("1234");
        // A non-200 bind answer shows its msg and leaves the dialog open with no pay screen
        // started.
        answer("{\"code\":400,\"msg\":\"手机号格式不正确\"}");
        save.performClick();
        respond();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void closesOnTheNavigationButtonAndOnFinish() {
        // Counted first, because the observable is a static singleton that outlives any one
        // activity.
        int observers = MyObservable.getInstance().countObservers();
        ActivityController<DianziOrderActivity> navigation = order();
        DianziOrderActivity byNavigation = navigation.get();
        DianziOrderActivity byMessage = open();
        Toolbar toolbar = byNavigation.findViewById(R.id.tv_toolbar);
        // The toolbar's navigation button is found by type among its children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(byNavigation.isFinishing());
        // Closing one screen by navigation leaves the other open.
        assertFalse(byMessage.isFinishing());
        // Destroying the navigated screen must remove its observer, leaving only the other
        // screen's one above the starting count.
        navigation.pause().stop().destroy();
        assertEquals(observers + 1, MyObservable.getInstance().countObservers());
        // The shared finish message closes the remaining screen.
        MyObservable.getInstance().postMessage("finish");
        assertTrue(byMessage.isFinishing());
    }

    /** Creates the order and clicks the button with payment on; userInfo, with the raw token, answers user. */
    private DianziOrderActivity orderAndAskToPay(String user) throws InterruptedException {
        answer(ORDER);
        answer(user);
        DianziOrderActivity activity = open();
        respond();
        activity.findViewById(R.id.post_order_btn).performClick();
        // The first respond creates the order; the second runs the userInfo call from the click.
        respond();
        request("/order/create");
        assertEquals("tok", request("/user/info").getHeader("Authorization"));
        return activity;
    }

    private DianziOrderActivity open() {
        // Built with setup, so the activity is created, started and resumed before it is returned.
        return order().get();
    }

    private ActivityController<DianziOrderActivity> order() {
        // The extras are the two Serializable beans, under the keys the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DianziOrderActivity.class)
                .putExtra("GoodsBean", new GoodsBean(3, "一寸", "25x35mm", "295x413", "260x378"))
                .putExtra("MyEntity", new MyEntity(PHOTO, "#FFFFFF"));
        return Robolectric.buildActivity(DianziOrderActivity.class, intent).setup();
    }

    /** Runs the requests waiting on the io scheduler, then what they hand to the main thread. */
    private void respond() {
        background.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    private RecordedRequest request(String path) throws InterruptedException {
        // takeRequest returns null after five seconds, so a request that was never sent fails here
        // on the null.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(path, request.getRequestUrl().encodedPath());
        return request;
    }

    private static HttpUrl fields(RecordedRequest request) {
        // Wraps the form body as a query string so that HttpUrl can parse and decode the fields by
        // name.
        return HttpUrl.get("http://localhost/?" + request.getBody().readUtf8());
    }

    /**
     * Joins the named fields in the given order, so the assertion does not depend on the field
     * order in the body.
     */
    private static String sorted(HttpUrl fields, String... names) {
        List<String> pairs = new ArrayList<>();
        for (String name : names) {
            pairs.add(name + "=" + fields.queryParameter(name));
        }
        return String.join("&", pairs);
    }

    private static TipWindow3 tipWindow(DianziOrderActivity activity) {
        // Looked up by the same tag the screen used to show the tip.
        return (TipWindow3) activity.getSupportFragmentManager().findFragmentByTag("");
    }

    private static void assertPrePay(Intent intent) {
        assertEquals(PrePayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9.90", intent.getStringExtra("money"));
        assertEquals("M7", intent.getStringExtra("mstId"));
        assertEquals("7", intent.getStringExtra("orderId"));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void store(String key, String value) {
        // commit rather than apply, so the write has finished before the screen is opened.
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }
}

/*
 * Runs the order step for one photo product. When a user token exists, initData builds a single
 * goods row from the intent's MyEntity and GoodsBean, and createOrder posts it. The server reply
 * fills in the row's money, mstId and orderId, then the list and total are shown. The submit
 * button branches on the SaveUtil pay flag. With "0", updateOrder marks the order done and closes;
 * otherwise getUserInfo leads to PrePayActivity, first offering phone binding through TipWindow3
 * and EditAlertDialog when the account has no mobile. The goods field is shared by every path, and
 * its ids exist only after createOrder succeeds.
 */
package com.mirodex.zjzznsp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.mirodex.zjzznsp.MainActivity;
import com.mirodex.zjzznsp.app.Constant;
import com.mirodex.zjzznsp.base.BaseActivity;
import com.mirodex.zjzznsp.base.BaseApplication;
import com.mirodex.zjzznsp.bean.GoodsBean;
import com.mirodex.zjzznsp.bean.MyEntity;
import com.mirodex.zjzznsp.bean.PreOrderBean;
import com.mirodex.zjzznsp.bean.UserDetailBean;
import com.mirodex.zjzznsp.databinding.ActivityDianziOrderBinding;
import com.mirodex.zjzznsp.http.RetrofitApi;
import com.mirodex.zjzznsp.http.response.GoodOrder;
import com.mirodex.zjzznsp.ui.adapter.DianziOrderAdapter;
import com.mirodex.zjzznsp.ui.adapter.entity.OrderBaseEntity;
import com.mirodex.zjzznsp.ui.view.EditAlertDialog;
import com.mirodex.zjzznsp.ui.view.LoadingWindow;
import com.mirodex.zjzznsp.ui.view.TipWindow3;
import com.mirodex.zjzznsp.ui.vm.DianZiOrderViewModel;
import com.mirodex.zjzznsp.utils.AppGlobals;
import com.mirodex.zjzznsp.utils.MyObservable;
import com.mirodex.zjzznsp.utils.SPUtils;
import com.mirodex.zjzznsp.utils.SaveUtil;
import com.mirodex.zjzznsp.utils.ToastyUtil;
import com.ta.utdid2.device.UTDevice;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Order confirmation screen: creates an order for the photo and goods passed in the intent, then
 * either pays for it or, when payment is off, marks it done. It also observes MyObservable, until
 * it is destroyed, so that other screens can close it.
 */
public class DianziOrderActivity extends BaseActivity implements Observer {


    ActivityDianziOrderBinding binding;
    DianZiOrderViewModel dianZiOrderViewModel;
    /**
     * Created with the field so it can be attached to the list in initView; its rows come from
     * orderBaseEntities once createOrder succeeds.
     */
    DianziOrderAdapter dianziOrderAdapter=new DianziOrderAdapter();

    /**
     * Read from the intent extras in initData; createOrder sends their fields to the server.
     */
    MyEntity myEntity;
    GoodsBean goodsBean;
    /**
     * The single row built in initData; every route to PrePayActivity reads its money, mstId and
     * orderId, and updateOrder reads its orderId.
     */
    PreOrderBean.Order.Goods goods;

    /**
     * Handed to the adapter; each successful createOrder reply appends goods to it.
     */
    private List<OrderBaseEntity> orderBaseEntities=new ArrayList<>();
    /**
     * Set from the user detail reply when its code is 200.
     */
    private UserDetailBean.DataBean userInfo;
    /**
     * Kept as a field so bindPhone can close the dialog after a successful binding.
     */
    private EditAlertDialog editAlertDialog;
    /**
     * Filled under the keys "mobile" and "code" by the dialog's input listeners. It is not cleared
     * here, so values typed in an earlier opening of the dialog remain.
     */
    private Map<String,String> postMap = new HashMap<>();


    @Override
    protected void initView() {


        // onDestroy removes this registration again, so the singleton stops calling back into a
        // destroyed activity.
        MyObservable.getInstance().addObserver(this);

        binding=ActivityDianziOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        dianZiOrderViewModel = new ViewModelProvider(this).get(DianZiOrderViewModel.class);
        binding.rvOrder.setAdapter(dianziOrderAdapter);


        // A pay flag of "0" means no payment step, so the price area is hidden and the button
        // becomes an export action.
        if (SaveUtil.INSTANCE.getPay().equals("0")){
            binding.noPayLL.setVisibility(View.GONE);
            binding.postOrderBtn.setText("导出图片");
        }

    }

    @Override
    protected void initClick() {


        binding.tvToolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        binding.postOrderBtn.setOnClickListener(view->{

            // The flag is read again at click time, and the button follows the same rule as the
            // layout set up in initView.
            if (SaveUtil.INSTANCE.getPay().equals("0")){
                updateOrder();

            }else {
                // This token comes from SPUtils and is passed as stored, while the other requests
                // here build "Bearer " plus AppGlobals.getUserToken().
                String userToken = (String) SPUtils.get("user_token", "");
                getUserInfo(userToken);
            }


        });


    }



    /**
     * Closes the order without payment by sending status "1", with "0" for both payRecordId and
     * orderNo.
     */
    private void updateOrder(){

        // Without a token initData made no order, so there is none to update.
        if (goods == null){
            return;
        }

        Map<String,Object> map=new HashMap<>();
        map.put("id",goods.getOrderId());
        map.put("payRecordId","0");
        map.put("orderNo","0");
        map.put("status","1");

        String strUserToken = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().updateOrder(map, strUserToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodOrder>() {
                    @Override
                    public void accept(GoodOrder bean) throws Throwable {

                        // A reply without data is dropped silently; only code 200 with data ends
                        // the screen.
                        if (bean.getData()==null){
                            return;
                        }

                        if (bean.getCode() == 200) {

                            // Every MyObservable observer gets "finish", including this activity
                            // through update. Main is then told to reload under the
                            // "PrePayActivity" key before this screen ends.
                            MyObservable.getInstance().postMessage("finish");
                            MainActivity.getInstance().reloadPageIndex("PrePayActivity");
                            finish();

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                        Toast.makeText(DianziOrderActivity.this.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });



    }


    /**
     * Decides how to reach payment: an account with a mobile goes straight to PrePayActivity, and
     * one without goes through showWindow first.
     */
    private void getUserInfo(String token) {

        Map<String, String> map = new HashMap<>();

        RetrofitApi.init().userInfo(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean userBean) throws Throwable {

                        if (userBean.getCode() == 200) {


                            userInfo = userBean.getData();

                            // TextUtils.isEmpty treats both null and "" as missing. The two
                            // opposite checks mean exactly one branch runs for a code 200 reply.
                            if (TextUtils.isEmpty(userBean.getData().getUser().getMobile())) {

                                showWindow();


                            }
                            if (!TextUtils.isEmpty(userBean.getData().getUser().getMobile())) {
                                Intent intent = new Intent(DianziOrderActivity.this, PrePayActivity.class);

                                // PrePayActivity gets the same three extras here, in showWindow
                                // and in bindPhone.
                                intent.putExtra("money",goods.getMoney());
                                intent.putExtra("mstId",goods.getMstId());
                                intent.putExtra("orderId",goods.getOrderId());

                                startActivity(intent);

                            }


                        } else {
                            // A non-200 code only shows the server message; nothing else changes.
                            ToastyUtil.errorToast(DianziOrderActivity.this, userBean.getMsg()); //错误提示

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                        ToastyUtil.errorToast(DianziOrderActivity.this, throwable.getMessage()); //错误提示
                    }
                });


    }

    /**
     * Asks about phone binding. Cancel goes to payment without binding, and Sure opens the binding
     * dialog.
     */
    private void showWindow() {

        TipWindow3 tipWindow = new TipWindow3();

        tipWindow.setOnWindowClickListener(new TipWindow3.OnWindowClickListener() {
            @Override
            public void onCancel(TipWindow3 window) {

                // Skipping the binding still opens payment for the current order.
                window.dismiss();
                Intent intent = new Intent(DianziOrderActivity.this, PrePayActivity.class);
                intent.putExtra("money",goods.getMoney());
                intent.putExtra("mstId",goods.getMstId());
                intent.putExtra("orderId",goods.getOrderId());

                startActivity(intent);

            }

            @Override
            public void onSure(TipWindow3 window) {
                window.dismiss();


                // The dialog is kept in editAlertDialog so that bindPhone, not the save handler,
                // closes it once the server accepts the binding.
                editAlertDialog = new EditAlertDialog(mContext).builder()
                        .setTitle("绑定手机号码")
                        .setDes("提示:绑定手机号可以用于更改您的用户ID,请谨慎修改您的手机号码!")
                        .setUserMobileTitle("手机号码:", "请输入绑定的手机号码")
                        .setMobileInputListenter(new EditAlertDialog.MobileInputListenter() {

                            @Override
                            public void mobileInput(String mobile) {

                                // Each change overwrites the stored value, so postMap holds the
                                // latest text typed.
                                postMap.put("mobile",mobile);

                            }
                        })
                        .setVCodeTitle("验证码:", "请输入验证码")
                        .setvCodeInputListenter(new EditAlertDialog.VCodeInputListenter() {
                            @Override
                            public void vCodeInput(String vCode) {

                                postMap.put("code",vCode);
                            }
                        })
                        .setVCodeBtnTitle("获取验证码")
                        .setSaveButton("保存", alertDialog -> {

                                // Only emptiness is checked on the client. For example, a mobile
                                // typed with no code stops at the second check, and nothing is
                                // sent.
                                if (TextUtils.isEmpty(postMap.get("mobile"))){
                                    ToastyUtil.normalToast(DianziOrderActivity.this,"手机号不能为空");
                                    return;
                                }

                                if (TextUtils.isEmpty(postMap.get("code"))){
                                    ToastyUtil.normalToast(DianziOrderActivity.this,"验证码不能为空");
                                    return;
                                }



                                bindPhone(postMap);



                        });
                editAlertDialog.show();

            }
        });
        // Shown with an empty tag through the fragment manager.
        tipWindow.show(getSupportFragmentManager(), "");


    }


    /**
     * Binds the mobile to the account. On code 200 with data, it shows the message, closes the
     * dialog and opens payment for the current goods.
     */
    public void bindPhone(Map<String,String> postMap) {

        Map<String, String> map = new HashMap<>();

        map.put("mobile",postMap.get("mobile"));
        map.put("code",postMap.get("code"));
        // APP_ID is turned into a string here because this map holds only strings; createOrder
        // puts it in as is.
        map.put("appId",""+Constant.APP_ID);
        map.put("channel",BaseApplication.CHANNEL);
        map.put("client","android");

        String strUserToken = "Bearer " + AppGlobals.getUserToken();
        RetrofitApi.init().userUpdate(map, strUserToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDetailBean>() {
                    @Override
                    public void accept(UserDetailBean bean) throws Throwable {

                        // A reply without data shows its message and stops, whatever its code.
                        if (bean.getData()==null){

                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();

                            return;
                        }

                        if (bean.getCode() == 200) {

                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();

                            if(editAlertDialog !=null){
                                editAlertDialog.clickDismiss();
                            }

                            Intent intent = new Intent(DianziOrderActivity.this, PrePayActivity.class);
                            intent.putExtra("money",goods.getMoney());
                            intent.putExtra("mstId",goods.getMstId());
                            intent.putExtra("orderId",goods.getOrderId());

                            startActivity(intent);

                        } else {

                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();


                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                        Toast.makeText(DianziOrderActivity.this.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();



                    }
                });


    }

    /**
     * With no token it returns before goods is built, so goods stays null and no order is created.
     */
    @Override
    protected void initData() {


        String userToken = AppGlobals.getUserToken();

        if (TextUtils.isEmpty(userToken)) {
            return;

        }


        // Both extras are cast and then read below with no null check.
        myEntity= (MyEntity) getIntent().getSerializableExtra("MyEntity");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("GoodsBean");

         goods=new PreOrderBean.Order.Goods();

        goods.setGoods_name(goodsBean.getGoodsName());
        goods.setPunch_size(goodsBean.getPunchSize());
        goods.setHd_pixel_size(goodsBean.getHdPixelSize());
        goods.setLd_pixel_size(goodsBean.getLdPixelSize());
        goods.setPrevi_prturl(myEntity.getMeiyanBase64());
        // The row is tagged with item type 2 and uses the getMeiyanBase64 value as its preview.
        goods.setMItemType(2);
        goods.setColor(myEntity.getBackColor());


         createOrder();





    }


    /**
     * Posts the order and shows a loading window, which both the success and error handlers
     * dismiss.
     */
    private void createOrder(){

        LoadingWindow loadingWindow = LoadingWindow.getInstance();
        loadingWindow.setTip("加载中");
        loadingWindow.show(getSupportFragmentManager(), "");

        Map<String,Object> map= new HashMap<>();

        map.put("color",myEntity.getBackColor());
        map.put("goodId",""+ goodsBean.getId());
        map.put("goodName",goodsBean.getGoodsName());
        // The low-definition pixel size is sent as goodPx; the high-definition size stays only on
        // the local row.
        map.put("goodPx",goodsBean.getLdPixelSize());
        map.put("goodPunchSize",goodsBean.getPunchSize());
        map.put("meiyanBase64",myEntity.getMeiyanBase64());

        String strUserToken = "Bearer " + AppGlobals.getUserToken();
        map.put("appId", Constant.APP_ID);
        map.put("appName",AppGlobals.getAppName(mContext));
        map.put("appChannel",BaseApplication.CHANNEL);
        // A missing stored user id or name is sent as "0".
        map.put("userId", SPUtils.get("user_id", "0"));
        map.put("userName",SPUtils.get("user_name", "0"));
        map.put("userChannel",BaseApplication.CHANNEL);
        // Adds the device id from UTDevice to the order request.
        map.put("userDeviceId",UTDevice.getUtdid(AppGlobals.getApplication()));


        RetrofitApi.init().createOrder(map, strUserToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GoodOrder>() {
                    @Override
                    public void accept(GoodOrder bean) throws Throwable {

                        loadingWindow.dismiss();
                        // With no data the reply's message is shown, and goods is neither added
                        // nor given ids.
                        if (bean.getData()==null){

                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();

                            return;
                        }

                        if (bean.getCode() == 200) {


                            goods.setMoney(bean.getData().getMoney());
                            goods.setMstId(bean.getData().getMstId());
                            // The numeric order id is kept as a String, which is how updateOrder
                            // and the PrePayActivity extras read it.
                            goods.setOrderId(String.valueOf(bean.getData().getId()));


                            // Goods is appended to the field list, so a second successful reply
                            // would list the same row twice.
                            orderBaseEntities.add(goods);
                            dianziOrderAdapter.setNewInstance(orderBaseEntities);


                            // For example, a money value of 9.9 shows as "合计: ¥9.9".
                            binding.sumTextview.setText("合计: ¥"+goods.getMoney());



                        } else {

                            Toast.makeText(DianziOrderActivity.this.getApplicationContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                        loadingWindow.dismiss();
                        Toast.makeText(DianziOrderActivity.this.getApplicationContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();



                    }
                });


    }



    @Override
    public void update(Observable o, Object msg) {

        // Only the "finish" message closes this screen; any other message is ignored.
        if (msg.equals("finish")){
            finish();

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is removed after the base teardown, so a "finish" posted later does not
        // reach this instance.
        MyObservable.getInstance().deleteObserver(this);
    }
}

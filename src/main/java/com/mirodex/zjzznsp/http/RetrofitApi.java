/*
 * Declares the backend endpoints as Retrofit methods and builds a client for them. Gson turns the
 * JSON answers into the beans, and each call is returned as an Observable.
 */
package com.mirodex.zjzznsp.http;

import com.mirodex.zjzznsp.app.Constant;
import com.mirodex.zjzznsp.http.response.GoodOrder;
import com.mirodex.zjzznsp.bean.UserDetailBean;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The shop backend's calls. Each takes its fields as a map and the token in the Authorization
 * header; the answers are JSON.
 */
public interface RetrofitApi {

    /**
     * BASE_URL is read on every call to init. The synchronous call adapter runs the request on
     * whichever scheduler the Observable is subscribed on, which is how the order test holds
     * requests on its io scheduler.
     */
    static RetrofitApi init() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
                .create(RetrofitApi.class);
    }

    /**
     * Form-encoded: each map entry becomes a body field, and the order test reads them back, such
     * as goodId=3 and color=#FFFFFF.
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<GoodOrder> createOrder(@FieldMap Map<String, Object> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("order/update")
    Observable<GoodOrder> updateOrder(@FieldMap Map<String, Object> map, @Header("Authorization") String token);

    /**
     * The header is sent exactly as passed; the tests expect "Bearer tok" on order and user update
     * calls but the bare "tok" here.
     */
    @GET("user/info")
    Observable<UserDetailBean> userInfo(@QueryMap Map<String, String> map, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("user/update")
    Observable<UserDetailBean> userUpdate(@FieldMap Map<String, String> map, @Header("Authorization") String token);
}

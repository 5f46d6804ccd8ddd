/*
 * Declares the Retrofit service for the merchant endpoints. Each method issues a GET to one of the
 * paths in Api and sends the caller's map entries as query parameters. Each returns an RxJava
 * Observable that performs the request once it is subscribed.
 */
package com.cydarel.parkclient.http;

import com.cydarel.parkclient.base.BaseModel;
import com.cydarel.parkclient.navmenu.model.PayListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Methods typed ResponseBody leave JSON parsing to the caller, as the presenters do with Gson and
 * a custom deserializer. Methods typed BaseModel or PayListBean depend on a converter configured
 * on the Retrofit instance.
 */
public interface ApiServer {
    /**
     * 登录
     */
    @GET(Api.LOGIN)
    Observable<ResponseBody> login(@QueryMap Map<String, Object> map);

    /**
     * 标定金额
     */
    @GET(Api.USERINFO)
    Observable<ResponseBody> userInfo(@QueryMap Map<String, Object> map);

    /**
     * 退出
     */
    @GET(Api.LOGINOUT)
    Observable<BaseModel> loginout(@QueryMap Map<String, Object> map);

    /**
     * 获取支付二维码
     */
    @GET(Api.REFRESHQR)
    Observable<ResponseBody> refreshQr(@QueryMap Map<String, Object> map);

    /**
     * 停车设置
     */
    @GET(Api.MODIFYSET)
    Observable<ResponseBody> modifySet(@QueryMap Map<String, Object> map);

    /**
     * 刷新token
     */
    @GET(Api.TOKEN)
    Observable<BaseModel> getToken(@QueryMap Map<String, Object> map);

    /**
     * 获取出车记录
     */
    @GET(Api.PAYLIST)
    Observable<PayListBean> getPayList(@QueryMap Map<String, Object> map);

    /**
     * 修改密码
     */
    @GET(Api.MODIFYPWD)
    Observable<ResponseBody> modifypwd(@QueryMap Map<String, Object> map);

    /**
     * 获取最新版本
     */
    @GET(Api.GETUPDATA)
    Observable<BaseModel> getUpdata(@QueryMap Map<String, Object> map);
}

/*
 * Holds the server base address and the relative paths of the merchant endpoints. The @GET
 * annotations in ApiServer reference these paths, so they must stay compile-time constants.
 */
package com.cydarel.parkclient.http;

public class Api {
    /**
     * The paths below begin with a slash, so Retrofit resolves them against the host root of
     * whatever base URL it is given.
     */
    public static final String BASE_URLS = "http://pay-server.example";
    public static final String LOGIN = "/pay/merch/login";//登录
    public static final String USERINFO = "/pay/merch/userInfo";//标定
    public static final String LOGINOUT = "/pay/merch/logout";//退出
    public static final String REFRESHQR = "/pay/merch/refreshQr";//获取支付二维码
    public static final String MODIFYSET = "/pay/merch/modifyset";//停车设置
    public static final String TOKEN = "/pay/merch/refreshToken";//刷新token
    public static final String PAYLIST = "/pay/merch/getPayList";//获取出车记录
    public static final String MODIFYPWD = "/pay/merch/modifypwd";//修改密码
    public static final String GETUPDATA = "/pay/merch/getUpdata";//最新版本
}

/*
 * Builds one OkHttp client and one Retrofit ApiServer for the whole app. An interceptor rereads
 * the saved server address on each request and swaps it in, so a change applies to the next call
 * without rebuilding either.
 */
package com.cydarel.parkclient.http;

import com.cydarel.parkclient.ParkApplication;
import com.cydarel.parkclient.utils.SPUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client behind every presenter's ApiServer: each request goes to the server address that
 * ChangeIpActivity saved, or to Api.BASE_URLS while none is saved.
 */
public class ApiRetrofit {
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    String address = SPUtils.getSharedStringData(ParkApplication.context, "baseUrl");
                    HttpUrl base = HttpUrl.get(address.isEmpty() ? Api.BASE_URLS : address);
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }
            })
            .build();

    /**
     * Retrofit needs a base URL to build requests; the interceptor then replaces its host.
     */
    public static final ApiServer apiServer = new Retrofit.Builder()
            .baseUrl(Api.BASE_URLS)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiServer.class);
}

/*
 * Lazily creates one shared Retrofit instance. It is built on an OkHttpClient with a MyDns
 * resolver, 30-second timeouts and two interceptors, plus Gson conversion and RxJava call
 * adaptation. Every service comes from create(), which always takes the base URL stored under
 * DEFAULT_KEY. add() clears the cached instance so that the next create() rebuilds it.
 */
package com.calmeto.api;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.constants.Urls;
import com.calmeto.utils.MyDns;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 Retrofit 接口。环境 "0" 是当前使用的服务器地址，关于页面可切换它。
 */
public class ApiFactory {
    public static final String DEFAULT_KEY = "0";
    private static ApiFactory factory;

    private final Map<String, String> baseUrls = new HashMap<>();
    private Retrofit retrofit;

    private ApiFactory() {
        baseUrls.put(DEFAULT_KEY, Urls.BASE_URL);
    }

    /**
     * Synchronized so that concurrent first calls still share a single instance.
     */
    public static synchronized ApiFactory getFactory() {
        if (factory == null) {
            factory = new ApiFactory();
        }
        return factory;
    }

    /**
     * 设置某个环境的服务器地址；之后创建的接口使用新地址
     */
    public synchronized void add(String key, String baseUrl) {
        baseUrls.put(key, baseUrl);
        // Services created earlier keep the previous base URL. Only later create() calls see the
        // change.
        retrofit = null;
    }

    public synchronized <T> T create(Class<T> clazz) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .dns(new MyDns())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new com.bellaren.bellaren.view.oldbase.HttpLoggingInterceptor(MyApplication.app))
                    .addInterceptor(new HttpLoggingInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrls.get(DEFAULT_KEY))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        // Each call returns a new service proxy backed by the shared instance.
        return retrofit.create(clazz);
    }
}

/*
 * Sets up the process once in onCreate (preferences, image loaders, the HTTP client, install
 * tracking) and offers static helpers around the stored login record. The record is kept in
 * PreferencesHelper under one key. hasLogin, getUserInfo, startActivityIsLogin and the stat
 * uploads all read that record, so saveLoginBean must run before any of them see a logged-in user.
 * app is valid only once onCreate has run, and every helper here goes through PreferencesHelper,
 * so its init must come first.
 */
package com.bellaren.bellaren;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.oldbase.HttpLoggingInterceptor;
import com.calmeto.api.ApiFactory;
import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.common.Configuration;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.GlideLoader;
import com.calmeto.utils.image.ImageLoader;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.fm.openinstall.OpenInstall;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.android.tpush.XGPushManager;

import java.util.Collections;
import java.util.HashMap;

import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.OkHttpFinalConfiguration;
import okhttp3.Headers;
import okhttp3.Interceptor;

/**
 * 应用入口：初始化网络与 SDK，保存登录状态，上报统计
 */
public class MyApplication extends Application {
    /**
     * Preferences key under which the whole LoginBean is saved and read back by getLoginBean.
     */
    private static final String LOGIN_BEAN = "loginbean";
    /**
     * Assigned in onCreate and null before it, so getInstance and startActivityIsLogin depend on
     * the Application having been created.
     */
    public static MyApplication app;

    public static MyApplication getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Comes first because the static login helpers read and write through PreferencesHelper.
        PreferencesHelper.init(this);
        ImageLoader.getInstance().setLoaderStragety(new GlideLoader());
        Fresco.initialize(this);
        ZoomMediaLoader.getInstance().init(new GlideLoader());
        initOkHttpFinal();
        OpenInstall.init(this);
    }

    private void initOkHttpFinal() {
        // Every request sent through OkHttpFinal carries these three headers: the version name,
        // the version code as text, and the type constant.
        Headers headers = new Headers.Builder()
                .add("version", Configuration.getVersion())
                .add("appVersion", String.valueOf(Configuration.getVersionCcode()))
                .add("type", com.calmeto.api.HttpLoggingInterceptor.TYPE)
                .build();
        OkHttpFinalConfiguration configuration = new OkHttpFinalConfiguration.Builder()
                .setCommonHeaders(headers)
                .setInterceptors(Collections.<Interceptor>singletonList(new HttpLoggingInterceptor(this)))
                .setTimeout(30000)
                .build();
        OkHttpFinal.getInstance().init(configuration);
    }

    public static LoginBean getLoginBean() {
        return PreferencesHelper.getData(LOGIN_BEAN, LoginBean.class);
    }

    /**
     * A user counts as logged in only when a record exists, it has a renterAccount, and its token
     * is non-empty, so an account with an empty token counts as logged out.
     */
    public static boolean hasLogin() {
        LoginBean loginBean = getLoginBean();
        return loginBean != null && loginBean.renterAccount != null && !TextUtils.isEmpty(loginBean.token);
    }

    /**
     * Replaces whatever record is stored under loginbean; hasLogin and getUserInfo read it back
     * from there.
     */
    public static void saveLoginBean(Context context, LoginBean loginBean) {
        PreferencesHelper.saveData(LOGIN_BEAN, loginBean);
    }

    /**
     * Removes the loginbean record, an entry keyed by LoginBean's class name, and the
     * verifypropertor entry, after which hasLogin returns false.
     */
    public static void loginOut(Context context) {
        PreferencesHelper.remove(LOGIN_BEAN);
        PreferencesHelper.remove(LoginBean.class.getName());
        PreferencesHelper.remove("verifypropertor");
    }

    /**
     * 推送账号设为租客 id
     */
    public static void setAlias(Context context, LoginBean loginBean) {
        // The guard lets callers pass getLoginBean() straight in before login; nothing is
        // registered then.
        if (loginBean != null && loginBean.renterAccount != null) {
            XGPushManager.upsertAccounts(context, loginBean.renterAccount.id);
        }
    }

    /**
     * 已登录时打开 intent 指定的页面，否则打开登录页
     */
    public static void startActivityIsLogin(Intent intent) {
        // When logged out, the caller's intent is replaced outright, so its target and extras do
        // not reach the login page.
        if (!hasLogin()) {
            intent = new Intent(app, LoginSmsActivity.class);
        }
        // NEW_TASK is required because the intent is started from the Application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /**
     * @return 登录用户信息（含 token），未登录时为空的 UserInfo
     */
    public UserInfo getUserInfo() {
        LoginBean loginBean = getLoginBean();
        // An empty UserInfo stands for the logged-out case, so postCollData can read id without a
        // null check.
        if (loginBean == null || loginBean.renterAccount == null) {
            return new UserInfo();
        }
        UserInfo userInfo = loginBean.renterAccount;
        // Fills the account's token from the login record when the account's own token is empty,
        // so the returned UserInfo carries the record's token either way.
        if (TextUtils.isEmpty(userInfo.token)) {
            userInfo.token = loginBean.token;
        }
        return userInfo;
    }

    /**
     * 统计上报，随页面生命周期结束
     */
    public void collData(Context context, BupEnum bupEnum, String roomId, String data) {
        // Inside a BaseActivity the request is bound to that page's lifecycle; any other context
        // gets an unbound transformer, the same as collDataNoLifecycle.
        ResponseTransformer<BaseData> transformer = context instanceof BaseActivity
                ? new ResponseTransformer<BaseData>(((BaseActivity) context).<BaseData>bindToLifecycle())
                : new ResponseTransformer<BaseData>();
        postCollData(bupEnum, roomId, data, transformer);
    }

    /**
     * 统计上报，不随页面结束
     */
    public void collDataNoLifecycle(Context context, BupEnum bupEnum, String roomId, String data) {
        postCollData(bupEnum, roomId, data, new ResponseTransformer<BaseData>());
    }

    private void postCollData(BupEnum bupEnum, String roomId, String data, ResponseTransformer<BaseData> transformer) {
        // Sized for the six entries put below; uid comes from getUserInfo, so it is the empty
        // UserInfo's id when logged out.
        HashMap<String, Object> map = new HashMap<>(6);
        map.put("type", bupEnum.getCode());
        map.put("uid", getUserInfo().id);
        map.put("roomId", roomId);
        map.put("data", data);
        map.put("version", Configuration.getVersion());
        // Brand and model are joined with no separator, e.g. BRAND "abc" and MODEL "X1" give
        // "abcX1".
        map.put("model", Build.BRAND + Build.MODEL);
        // Posts the map as the request body of UserApi.collData; every callback below is empty, so
        // upload results never reach the caller.
        ApiFactory.getFactory().create(UserApi.class).collData(RequestBodyCreator.createBody(map))
                .compose(transformer)
                .subscribe(new ResponseSubscriber<BaseData>() {
                    @Override
                    public void success(BaseData baseData) {
                    }

                    @Override
                    public boolean operationError(BaseData baseData, int status, String message) {
                        return true;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}

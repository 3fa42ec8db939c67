/*
 * Subscriber for API calls that sorts each result into success, expired login or error message,
 * and hides the given view's loading dialog when the stream completes or fails. Results that are
 * not IBaseData envelopes go straight to success. Without a view, messages and the login screen
 * use MyApplication.app instead.
 */
package com.calmeto.subscriber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.calmeto.base.BaseView;
import com.calmeto.utils.Toast;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 处理接口返回：code 0/200 为成功，调用 success；其他显示 message；403 为登录过期，退出登录并打开登录页
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {
    public static final int LOGIN_EXPIRED = 403;
    private static final String LOGIN_EXPIRED_TEXT = "身份信息过期请重新登录";
    private BaseView view;

    public ResponseSubscriber() {
    }

    public ResponseSubscriber(BaseView view) {
        this.view = view;
    }

    public abstract void success(T t);

    /**
     * @return true 表示已自行处理错误，不再提示
     */
    public boolean operationError(T t, int status, String message) {
        return false;
    }

    @Override
    public void onNext(T t) {
        if (!(t instanceof ResponseHandler.IBaseData)) {
            success(t);
            return;
        }
        ResponseHandler.IBaseData data = (ResponseHandler.IBaseData) t;
        if (data.isSuccess()) {
            success(t);
        } else if (data.status() == LOGIN_EXPIRED) {
            loginExpired();
        } else if (!operationError(t, data.status(), data.msg())) {
            showMessage(data.msg());
        }
    }

    @Override
    public void onCompleted() {
        // Loading is hidden here rather than in onNext, so it stays up until the stream ends.
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ResponseSubscriber", "request failed", e);
        if (view != null) {
            view.hideLoading();
        }
        // Only an HTTP 403 counts as an expired login; every other failure, including other HTTP
        // codes, shows the generic network message.
        if (e instanceof HttpException && ((HttpException) e).code() == LOGIN_EXPIRED) {
            loginExpired();
        } else {
            showMessage("网络异常，请稍后重试");
        }
    }

    private void loginExpired() {
        showMessage(LOGIN_EXPIRED_TEXT);
        Context context = context();
        MyApplication.loginOut(context);
        Intent intent = new Intent(context, LoginSmsActivity.class);
        // Starting an activity from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (view != null) {
            view.showToastMessage(message);
        } else {
            Toast.T.showToast(MyApplication.app, message);
        }
    }

    private Context context() {
        // Falls back to the application when there is no view or the view has no context yet.
        return view != null && view.getViewContext() != null ? view.getViewContext() : MyApplication.app;
    }
}

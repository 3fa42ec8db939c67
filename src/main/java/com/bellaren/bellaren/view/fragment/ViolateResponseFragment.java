/*
 * Shows a web page inside QualificationActivity and tracks whether the user has ticked the accept
 * control under it. init builds the page URL from the logged-in user's token and renter account
 * id, then configures and loads the web view. The tick state lives in hasSelect. Each time it
 * changes, and whenever the fragment is shown or hidden while the host is on index 3, the host's
 * button is enabled only if hasSelect is true and the host's getTimeFinish() is true. The host can
 * read the state through getSelect.
 */
package com.bellaren.bellaren.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseFragment;
import com.calmeto.base.LoginBean;
import com.calmeto.common.Configuration;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.ViolateResponseView;
import com.bellaren.bellaren.presenter.ViolateResponsePresenter;
import com.bellaren.bellaren.view.activity.QualificationActivity;

public class ViolateResponseFragment extends BaseFragment<ViolateResponseView, ViolateResponsePresenter> implements ViolateResponseView {
    private boolean hasSelect;

    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;

    private String webUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_item;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Starts unticked with the host's button disabled; the cast requires the fragment to be
        // attached to QualificationActivity.
        radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
        ((QualificationActivity) getActivity()).setBtEnable(false);
        LoginBean loginBean = MyApplication.getLoginBean();
        // "ss" and "ww" are placeholders for the token and the renter account id
        String webUrlStr1 = "https://app.homeshare.example/sign/app/toViolateContract?token=ss&renterAccountId=ww";
        // String.replace throws NullPointerException on a null replacement, so the login bean must
        // carry a token and a renter account id.
        String webUrlStr2 = webUrlStr1.replace("ss", loginBean.token);
        webUrl = webUrlStr2.replace("ww", loginBean.renterAccount.id);
        initWebView();
    }

    @Override
    protected ViolateResponsePresenter createPresenter() {
        return new ViolateResponsePresenter();
    }

    public boolean getSelect(){
        return hasSelect;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // Nothing is cached, so each load fetches the page afresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 启用或禁用DOM 存储API（localStorage）
        webSettings.setDatabaseEnabled(true);//启用或禁用DOM数据库API
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // A private app directory, used as the geolocation database path set below.
        String dir = getViewContext().getDir("database", Context.MODE_PRIVATE).getPath();//设置定位地理数据库路径
        webSettings.setGeolocationEnabled(true);//地理位置服务是启用或禁用
        webSettings.setGeolocationDatabasePath(dir);
        // Mixed-content mode exists only from API 21; this setting blocks http resources inside
        // the https page.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load rather than continuing it.
                handler.cancel();
            }

        });
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Back first steps through the web view's own history; returning false lets the
                // key reach the activity once there is no earlier page.
                boolean isAllowBack = false;
                if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                    webview.goBack();
                    isAllowBack = true;
                }
                return isAllowBack;
            }
        });
        webview.loadUrl(Configuration.pageOr(webUrl));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-evaluates only when the host is on index 3; the branches mirror onViewClicked so the
        // icon and host button match hasSelect after a show or hide.
        if (((QualificationActivity) getActivity()).getIndex() == 3) {
            if (hasSelect) {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                if (((QualificationActivity) getActivity()).getTimeFinish()) {
                    ((QualificationActivity) getActivity()).setBtEnable(true);
                } else {
                    ((QualificationActivity) getActivity()).setBtEnable(false);
                }
            } else {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
                ((QualificationActivity) getActivity()).setBtEnable(false);
            }
        }
    }

    @OnClick(R.id.radioButton_ll)
    public void onViewClicked() {
        // Toggles the tick, then redraws the icon and updates the host button: ticked with
        // getTimeFinish() true enables it, and every other combination disables it.
        hasSelect = !hasSelect;
        if (hasSelect) {
            radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
            if (((QualificationActivity) getActivity()).getTimeFinish()) {
                ((QualificationActivity) getActivity()).setBtEnable(true);
            } else {
                ((QualificationActivity) getActivity()).setBtEnable(false);
            }
        } else {
            radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
            ((QualificationActivity) getActivity()).setBtEnable(false);
        }
    }
}

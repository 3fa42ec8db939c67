/*
 * Shows a web page in a WebView under a nav bar titled 温馨提示, with a next button that hands an
 * intent for ChoseContractActivity to MyApplication.startActivityIsLogin. getLayoutId and
 * createPresenter give BaseActivity its layout and presenter, and init then finds the views in
 * that layout and sets them up.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmeto.base.BaseActivity;
import com.calmeto.common.Configuration;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.WebViewView;
import com.bellaren.bellaren.presenter.WebViewPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * The water-fee notice page (温馨提示). Its button leads to choosing the contracts that the
 * supplementary water agreement is signed for.
 */
public class WaterWebActivity extends BaseActivity<WebViewView, WebViewPresenter> implements WebViewView {

    public static final String WATER_URL = "http://wx.homes-app.example/acti/water";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_web;
    }

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        NavBar navBar = (NavBar) findViewById(R.id.nav_bar);
        navBar.showBack();
        navBar.setTitle("温馨提示");
        WebView webview = (WebView) findViewById(R.id.webview);
        // setMixedContentMode exists only from API 21, and calling it on an older platform would
        // fail, so those devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps the links the page opens inside this WebView rather than
        // handing them to another app.
        webview.setWebViewClient(new WebViewClient());
        // The address loaded is whatever Configuration.pageOr returns for WATER_URL.
        webview.loadUrl(Configuration.pageOr(WATER_URL));
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.startActivityIsLogin(new Intent(mContext, ChoseContractActivity.class));
            }
        });
    }
}

/*
 * Shows contract terms in a WebView inside QualificationActivity, and the activity's button is
 * enabled only after the user ticks an agreement box. init picks the terms page from the
 * activity's thirdPartyType, resets the tick to unselected with the button disabled, and loads the
 * page through initWebView. The hasSelect flag is the one record of agreement: onViewClicked
 * toggles it, and onHiddenChanged reapplies it when the activity reports index 1. Every activity
 * access is a cast, so the host must be QualificationActivity.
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
import com.bellaren.bellaren.interfaces.ContractItemView;
import com.bellaren.bellaren.presenter.ContractItemPresenter;
import com.bellaren.bellaren.view.activity.QualificationActivity;

public class ContractItemFragment extends BaseFragment<ContractItemView, ContractItemPresenter> implements ContractItemView {
    private LoginBean loginBean;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;
    private String webUrl;
    /**
     * Starts false for each new fragment instance and is not saved in any Bundle.
     */
    private boolean hasSelect;
    private String thirdPartyType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_item;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        QualificationActivity activity = (QualificationActivity) getActivity();
        thirdPartyType = activity.thirdPartyType;
        loginBean = MyApplication.getLoginBean();
        // Types "5" and "6" get a fixed page with no user parameters. Any other value, including
        // null, builds the per-user URL.
        if ("5".equals(thirdPartyType)||"6".equals(thirdPartyType)){
            webUrl="https://app.example/sign/app/toInstallmentContractTerms.html";
        }else {
            webUrl="https://app.example/sign/app/toContractTerms?token=ss&renterAccountId=ww";
            // String.replace substitutes every occurrence of the placeholder, so a token of abc
            // turns token=ss into token=abc. The login bean and its renterAccount must be non-null
            // here.
            webUrl = webUrl.replace("ss", loginBean.token);
            webUrl = webUrl.replace("ww", loginBean.renterAccount.id);
        }

        radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
        ((QualificationActivity) getActivity()).setBtEnable(false);
        initWebView();

    }

    @Override
    protected ContractItemPresenter createPresenter() {
        return new ContractItemPresenter();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // LOAD_NO_CACHE fetches the terms from the network on each load instead of from the HTTP
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //开启DomStorage缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 设置布局方式~
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // The geolocation database lives in the app-private "database" directory, which getDir
        // creates if it is missing.
        String cacheDirPath = getViewContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(cacheDirPath);

        if (Build.VERSION.SDK_INT >= 21) {
            // Blocks http resources inside an https page; this setting exists only from API 21.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser. The overridden callbacks only defer to the defaults.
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
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load rather than letting it proceed.
                sslErrorHandler.cancel();
            }
        });

        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first walks the page's history. Only when there is no history does
                // returning false let the key reach the fragment's host.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
                    webview.goBack();
                    return true;
                }
                return false;
            }
        });

        webview.loadUrl(Configuration.pageOr(webUrl));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tick image and the activity button are resynced only while the activity's index is
        // 1. At any other index the button keeps whatever state the activity gave it.
        if (((QualificationActivity) getActivity()).getIndex() == 1) {
            if (hasSelect) {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                ((QualificationActivity) getActivity()).setBtEnable(true);
            } else {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
                ((QualificationActivity) getActivity()).setBtEnable(false);
            }
        }
    }

    @OnClick(R.id.radioButton_ll)
    public void onViewClicked() {
        // Each tap flips agreement, and the tick image and activity button follow it. A first tap
        // shows fee_select and enables the button; a second tap reverts both.
        hasSelect = !hasSelect;
        if (hasSelect) {
            radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
            ((QualificationActivity) getActivity()).setBtEnable(true);
        } else {
            radioButton.setBackground(getResources().getDrawable(R.mipmap.icon_unselect));
            ((QualificationActivity) getActivity()).setBtEnable(false);
        }
    }
}

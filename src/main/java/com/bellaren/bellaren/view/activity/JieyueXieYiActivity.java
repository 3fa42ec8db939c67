/*
 * Shows the terms for cancelling a contract in an embedded web view, and only lets the user
 * continue after ticking an agreement box. init reads the contract ids and refund flag from the
 * intent and sets the titles, choosing one of two label texts from refundWalletFlag. It then
 * builds the page URL from the server base plus the signed-in user's id and token, loads it
 * through initWebView and subscribes to the finish_disorder bus event. The agreement toggle in
 * onClick keeps isSeclect and the next button's enabled state in step, and next passes both
 * contract ids on to JieSuanMoneyActivity.
 */
package com.bellaren.bellaren.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.common.Configuration;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 解约协议
 */
public class JieyueXieYiActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.step1_index)
    View step1Index;
    @Bind(R.id.step2_index)
    View step2Index;
    @Bind(R.id.step3_index)
    View step3Index;
    @Bind(R.id.step4_index)
    View step4Index;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;
    @Bind(R.id.next_btn)
    Button nextBtn;
    @Bind(R.id.step1_tv)
    TextView step1Tv;
    private String webUrl;
    /**
     * 是否同意解约协议
     */
    private boolean isSeclect;
    /**
     * 合同id
     */
    private String cancleContractid;
    /**
     * Passed through unchanged to the next screen, along with cancleContractid.
     */
    private String origincontractid;
    @Bind(R.id.tv_title_type)
    TextView tvTitleType;
    /**
     * Read from the intent in init; it only selects the text of tvTitleType.
     */
    private boolean refundWalletFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jieyue_xieyi;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("解约协议");
        backLl.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        radioButtonLl.setOnClickListener(this);
        Intent intent = getIntent();
        cancleContractid = intent.getStringExtra("contractid");
        origincontractid = intent.getStringExtra("origincontractid");
        refundWalletFlag = intent.getBooleanExtra("refundWalletFlag", false);
        if (refundWalletFlag) {
            tvTitleType.setText("钱包收款");
        } else {
            tvTitleType.setText("收款账户");
        }
        radioButtonLl.setVisibility(View.VISIBLE);
        nextBtn.setVisibility(View.VISIBLE);
        UserInfo userInfo = MyApplication.getInstance().getUserInfo();
        // The user id and token go into the query string, so getUserInfo must return a signed-in
        // user here or init fails on the dereference.
        webUrl = Configuration.serverOr("https://app.housing.example/") + "app/cancelContract/getCancelContractHtml"
                + "?renterAccountId=" + userInfo.id + "&token=" + userInfo.token;
        // initWebView reads webUrl, so the URL is built first.
        initWebView();
        initRxBus();
    }

    private void initRxBus() {
        // Any Integer posted under the tag finish_disorder triggers initLogin. bindToLifecycle
        // ties the subscription to this activity, so events stop arriving once it is destroyed.
        RxBus.getDefault().toObservable(Integer.class, "finish_disorder")
                .compose(this.<Integer>bindToLifecycle()).subscribe(new RxBusSubscriber<Integer>() {
            @Override
            public void receive(Integer integer) {
                initLogin();
            }
        });
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen does its work directly in the activity.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_ll) {
            finish();
        } else if (v.getId() == R.id.next_btn) {
            // Checked here as well as through setEnabled, because the button's starting enabled
            // state comes from the layout and not from this code.
            if (isSeclect) {
                Intent intent = new Intent(this, JieSuanMoneyActivity.class);
                intent.putExtra("origincontractid", origincontractid);
                intent.putExtra("contractid", cancleContractid);
                startActivity(intent);
            } else {
                Toast.makeText(this, "请勾选", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.radioButton_ll) {
            // Each tap flips the agreement. Example: a first tap sets isSeclect true, shows
            // fee_select and enables next, and a second tap reverses all three.
            isSeclect = !isSeclect;
            if (isSeclect) {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                nextBtn.setEnabled(true);
            } else {
                radioButton.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                nextBtn.setEnabled(false);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        // The page is fetched fresh each time, without using the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Geolocation permissions are stored in the app-private database directory.
        String databasePath = this.getViewContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(databasePath);
        // Mixed content mode exists only from API 21; below that, the web view's default applies.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On a certificate error the load is cancelled rather than continued.
                sslErrorHandler.cancel();
            }
        });
        webview.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first walks the page history. Only when there is none does the event fall
                // through (false) to the activity, which then handles back itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
                    webview.goBack();
                    return true;
                } else {
                    return false;
                }

            }
        });
        webview.loadUrl(webUrl);
    }
}

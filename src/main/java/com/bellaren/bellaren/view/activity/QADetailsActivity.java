/*
 * Shows a question's page in an embedded web view and lets the user mark it as useful or not
 * useful once. init reads the question id and title from the launching intent, builds the page
 * address from the id, then configures and loads the web view. Clicks on the two feedback rows are
 * routed by view id through onViewClicked, which logs an analytics event on every click but
 * restyles the row and calls the presenter only on the first one. The isFirst flag is shared by
 * both rows, so the first choice locks out the other.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.common.Configuration;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.QADetailsView;
import com.bellaren.bellaren.presenter.QADetailsPresenter;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 问答详情
 */

public class QADetailsActivity extends BaseActivity<QADetailsView,QADetailsPresenter> implements QADetailsView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.iv_used)
    ImageView ivUsed;
    @Bind(R.id.tv_used)
    TextView tvUsed;
    @Bind(R.id.ll_used)
    LinearLayout llUsed;
    @Bind(R.id.iv_useless)
    ImageView ivUseless;
    @Bind(R.id.tv_useless)
    TextView tvUseless;
    @Bind(R.id.ll_useless)
    LinearLayout llUseless;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.webview)
    X5WebView webview;

    /**
     * Shared by both feedback rows: it turns false on the first click of either row, after which
     * no row changes style and nothing more is submitted.
     */
    private boolean isFirst = true;
    /**
     * Taken from the "id" extra and used twice: in the page address and as the argument of both
     * presenter calls.
     */
    private String id;
    private String url;
    /**
     * Passed as the last argument of every analytics call made from onViewClicked.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qadetail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("问题详情");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        // If the intent has no "id" extra, id is null and string concatenation appends the literal
        // text "null" to the query.
        url = Configuration.pageOr("https://app.qa-portal.example/question/changeToQuestion?questionId=" + id);
        // Must come after url is assigned, because initWebView ends by loading it.
        initWebView();
    }

    @Override
    protected QADetailsPresenter createPresenter() {
        return new QADetailsPresenter();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webview.getSettings();
        // With caching off, each load of the page goes to the network instead of a stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // getDir returns an app-private directory named "database", creating it if needed; its
        // path becomes the geolocation database location below.
        String dir = getViewContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        // setMixedContentMode exists only from API 21, so older devices skip it; with NEVER_ALLOW
        // an https page will not load http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //设置WebViewClient
        webview.setWebViewClient(new WebViewClient() {

            // These three overrides only defer to the default behaviour; the SSL override below is
            // the only one that changes it.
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
                sslErrorHandler.cancel();//证书无效时不继续加载
            }
        });
        //返回键监听
        webview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Worked case: with history, pressing back sends ACTION_DOWN then ACTION_UP; DOWN
                // calls goBack and both return true, so the activity never sees either event.
                // Without history flag stays false and back reaches the activity as usual.
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {  //表示按返回键 时的操作
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        webview.goBack();   //后退
                    }
                    flag = true;
                }
                return flag;
            }
        });
        webview.loadUrl(url);
    }

    /**
     * Both rows share this handler; an id matching neither case leaves the switch without effect.
     */
    @OnClick({R.id.ll_used, R.id.ll_useless})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_used:
                //采集
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_313,"",title);
                // Example: tapping used first logs its event, clears isFirst, restyles the used
                // row and calls submit("1"); a later tap on useless still logs its own event but
                // changes nothing else.
                if (isFirst) {
                    isFirst = false;
                    llUsed.setBackground(getResources().getDrawable(R.drawable.clicked_yellow_stoker_bg));
                    tvUsed.setTextColor(getResources().getColor(R.color.color_FABC09));
                    ivUsed.setImageResource(R.mipmap.youyong2);
                    submit("1");
                }
                break;
            case R.id.ll_useless:
                //采集
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_314,"",title);
                if (isFirst) {
                    isFirst = false;
                    llUseless.setBackground(getResources().getDrawable(R.drawable.clicked_yellow_stoker_bg));
                    tvUseless.setTextColor(getResources().getColor(R.color.color_FABC09));
                    ivUseless.setImageResource(R.mipmap.meiyong2);
                    // "2" is not checked by submit; any value other than "1" leads to the
                    // not-useful call.
                    submit("2");
                }
                break;
        }

    }

    /**
     * Maps the type to a presenter call: "1" goes to submitHasUse, every other value, null
     * included, goes to submitHasNoUse, each with the question id.
     */
    private void submit(String type) {
        if ("1".equals(type)) {
            presenter.submitHasUse(id);
        } else {
            presenter.submitHasNoUse(id);
        }
    }

}

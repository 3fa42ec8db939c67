/*
 * Shows rental contract terms in a WebView and only lets the user move on after ticking an
 * agreement row. init reads the contract details from the launching Intent and builds the terms
 * address, adding the user's token and id unless thirdPartyType is "5" or "6". It then configures
 * and loads the WebView and subscribes to an RxBus finish event. Tapping the agreement row flips
 * isSeclect and the next button's state; tapping next while ticked records an event and opens
 * GongyueActivity with the same extras. The screen also closes on an "ExitApp" broadcast and
 * reports how long it stayed visible.
 */
package com.bellaren.bellaren.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.common.Configuration;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.ContractItemView;
import com.bellaren.bellaren.presenter.ContractItemPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class ContractItemActivity extends BaseActivity<ContractItemView, ContractItemPresenter> implements ContractItemView, View.OnClickListener {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.step_ll)
    LinearLayout stepLl;
    @Bind(R.id.next_btn)
    Button nextBtn;
    /**
     * Address of the terms page loaded into the WebView; set once in init.
     */
    private String ww;
    @Bind(R.id.radioButton)
    Button radioButton;
    /**
     * Agreement state: starts false, is flipped only by taps on radioButton_ll, and is checked
     * before leaving for the next step.
     */
    boolean isSeclect = false;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButton_ll;
    /**
     * These Intent values are not used on this screen; they are passed unchanged to
     * GongyueActivity when next succeeds.
     */
    private boolean baitiao;
    private String username;
    private boolean isfromxuyue;
    private String cardid;
    private String contractid;
    private UserInfo userInfo;
    @Bind(R.id.webview)
    WebView webview;
    /**
     * Set in each onStart and subtracted from pageEndTime in the matching onStop, so each visible
     * stretch is reported separately.
     */
    private long pageStartTime;
    private long pageEndTime;
    /**
     * Read from the Intent and used only to choose which terms page to load.
     */
    private String thirdPartyType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_item;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("房屋租赁合同");
        // Both listeners go to onClick, which tells the two views apart by id.
        nextBtn.setOnClickListener(this);
        radioButton_ll.setOnClickListener(this);

        Intent intent = getIntent();
        // Missing boolean extras default to false, and missing string extras come back as null.
        baitiao = intent.getBooleanExtra("baitiao", false);
        username = intent.getStringExtra("username");
        cardid = intent.getStringExtra("cardid");
        contractid = intent.getStringExtra("contractid");
        isfromxuyue = intent.getBooleanExtra("isfromxuyue", false);

        thirdPartyType = getIntent().getStringExtra("thirdPartyType");

        userInfo = MyApplication.app.getUserInfo();

        // With the constant first, these comparisons are false rather than throwing when the extra
        // is absent.
        if ("5".equals(thirdPartyType) || "6".equals(thirdPartyType)) {
            // For these two types the terms page is requested without the user's token or id.
            ww = Configuration.serverOr("https://app.rental.example/") + "sign/app/toInstallmentContractTerms.html";
        } else {
            // userInfo, its token and its id must be non-null here. The token and id are appended
            // as they are, each once.
            String s = Configuration.serverOr("https://app.rental.example/") + "sign/app/toContractTerms?token=" + userInfo.token;
            ww = s + "&renterAccountId=" + userInfo.id;
        }
        getAssets();

        // This setting only exists from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // LOAD_NO_CACHE makes the WebView fetch the terms from the network each time instead of
        // reusing a stored copy.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setDomStorageEnabled(true);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.loadUrl(ww);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the request is cancelled rather than continued.
                handler.cancel();
            }
        });

        // Both controls are made visible here, whatever visibility the layout gives them.
        radioButton_ll.setVisibility(View.VISIBLE);
        nextBtn.setVisibility(View.VISIBLE);

        initRxbus();
    }

    /**
     * Finishes this screen when an Integer is posted on the RxBus under
     * "finish_realnamecertification_activity"; the value is ignored. bindToLifecycle ends the
     * subscription with the activity's lifecycle, so a closed screen stops receiving events.
     */
    private void initRxbus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
    }

    @Override
    protected ContractItemPresenter createPresenter() {
        return new ContractItemPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            // Next proceeds only when ticked. Otherwise a toast asks the user to tick the box;
            // this covers taps that arrive while the button is still clickable from its layout
            // state.
            if (isSeclect) {
                // The next-step counter is recorded before GongyueActivity starts, once for each
                // successful tap.
                MyApplication.app.collData(mContext, BupEnum.ONLINE_CONTRACT_NEXT_COUNT, "", "");
                Intent intent = new Intent(this, GongyueActivity.class);
                intent.putExtra("username", username);
                intent.putExtra("isfromxuyue", isfromxuyue);
                intent.putExtra("contractid", contractid);
                intent.putExtra("cardid", cardid);
                intent.putExtra("baitiao", baitiao);
                startActivity(intent);
            } else {
                Toast.makeText(this, "请勾选", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.radioButton_ll) {
            // Each tap flips the state: false becomes true on the first tap and false again on the
            // second. The branches below keep the check image and the next button's focusable,
            // enabled and clickable flags in step with it.
            isSeclect = !isSeclect;
            if (isSeclect) {
                radioButton.setBackground(getResources().getDrawable(R.drawable.fee_select));
                nextBtn.setFocusable(true);
                nextBtn.setEnabled(true);
                nextBtn.setClickable(true);
            } else {
                radioButton.setBackground(getResources().getDrawable(R.drawable.fee_unselect));
                nextBtn.setFocusable(false);
                nextBtn.setEnabled(false);
                nextBtn.setClickable(false);
            }
        }
    }

    /**
     * Closes the screen on any broadcast it receives; onResume registers it only for the "ExitApp"
     * action.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pageEndTime = System.currentTimeMillis();
        // Reports the visible time in milliseconds as a string. For example, start 10000 and stop
        // 13500 give "3500".
        MyApplication.app.collData(mContext, BupEnum.ONLINE_CONTRACT_TIME, "", (pageEndTime - pageStartTime) + "");
    }
}

/*
 * Shows a supplementary agreement page in a WebView and lets the user continue to
 * WaterSingnatureActivity only after ticking the accept row. The "keys" extra this screen was
 * started with is kept in contractIds and passed unchanged to the signature screen. The tick state
 * lives in isSeclect and drives both the check image and whether next_btn is enabled.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.presenter.WaterAgreementPresenter;
import com.bellaren.bellaren.view.interfaces.WaterAgreementView;
import com.bellaren.bellaren.view.widget.NavBar;

public class WaterAgreementActivity extends BaseActivity<WaterAgreementView, WaterAgreementPresenter> implements WaterAgreementView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.radioButton)
    Button radioButton;
    @Bind(R.id.radioButton_ll)
    LinearLayout radioButtonLl;
    @Bind(R.id.next_btn)
    Button nextBtn;
    private String contractIds;

    @Override
    protected WaterAgreementPresenter createPresenter() {
        return new WaterAgreementPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_agreement;
    }

    /**
     * Whether the accept row is ticked; it starts false and flips on each tap of radioButton_ll.
     */
    boolean isSeclect = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("《房屋租赁合同》补充协议");
        // setMixedContentMode exists only from API 21, so older devices keep the WebView default
        // for http content inside an https page.
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        Intent intent = getIntent();
        contractIds = intent.getStringExtra("keys");
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(Urls.TOSUPPLEMENTARY);
    }

    @OnClick({R.id.radioButton_ll, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radioButton_ll:
                // Each tap toggles the state, so an even number of taps leaves it unticked, with
                // next_btn disabled and not clickable.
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
                break;
            case R.id.next_btn:
                // Checked again here in case next_btn can be tapped while unticked, for example in
                // its layout state before the first toggle.
                if (isSeclect) {
                    Intent intent = new Intent(mContext, WaterSingnatureActivity.class);
                    intent.putExtra("keys", contractIds);
                    startActivity(intent);
                } else {
                    showToast("请勾选");
                }
                break;
        }
    }
}

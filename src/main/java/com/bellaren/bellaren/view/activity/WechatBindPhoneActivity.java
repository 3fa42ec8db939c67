/*
 * Gates the code button on the typed number's length and, when isfromAd is set, routes every exit
 * through MainActivity. init reads the launch extras into fields and loads the avatar only when
 * headimgurl is non-empty. The text listeners then toggle the clear icon and the button on each
 * edit. onViewClicked either empties the field or launches the next step and finishes this screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.WechatBindPhoneView;
import com.bellaren.bellaren.presenter.WechatBindPhonePresenter;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * Collects a phone number and forwards it, with the openid, unionId, headimgurl, wechatNickName
 * and isfromAd extras received here, to WechatBindSMSActivity.
 */
public class WechatBindPhoneActivity extends BaseActivity<WechatBindPhoneView, WechatBindPhonePresenter> implements WechatBindPhoneView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.touxiang_iv)
    RoundedImageView touxiangIv;
    @Bind(R.id.phone_et)
    EditText phoneEt;
    @Bind(R.id.name_clear_iv)
    ImageView nameClearIv;
    @Bind(R.id.tv_code)
    Button tvCode;
    /**
     * These launch extras are copied in init and passed on unchanged; each is null when the
     * launching intent omitted it.
     */
    private String openId;
    private String headimgurl;
    private String unionId;
    /**
     * Defaults to false when the extra is absent; true makes both back paths open MainActivity
     * before finishing.
     */
    private boolean isfromAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_bind_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setTitle("绑定手机号");
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        openId = intent.getStringExtra("openid");
        unionId = intent.getStringExtra("unionId");
        headimgurl = intent.getStringExtra("headimgurl");
        isfromAd = intent.getBooleanExtra("isfromAd", false);
        // A null or empty URL skips loading, leaving touxiangIv as the layout set it.
        if (!TextUtils.isEmpty(headimgurl)) {
            ImageLoader.getInstance()
                    .apply(new ImageOptions()
                            .setPlaceResId(R.mipmap.me_avatar_nologin))
                    .load(mContext, headimgurl, touxiangIv);
        }
        // Starts disabled because the field begins empty; the watcher below enables it only at 11
        // characters.
        tvCode.setEnabled(false);
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onBackPressed so the toolbar arrow and the system back key behave the
                // same way.
                if (isfromAd) {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)){
                    nameClearIv.setVisibility(View.VISIBLE);
                    // Exactly 11 characters enables the button and swaps in yellow_btn_bg; for
                    // example 10 or 12 characters both disable it and use light_yellow_btn_bg.
                    if (s.length() == 11) {
                        tvCode.setEnabled(true);
                        tvCode.setBackground(getResources().getDrawable(R.drawable.yellow_btn_bg));
                    }else {
                        tvCode.setEnabled(false);
                        tvCode.setBackground(getResources().getDrawable(R.drawable.light_yellow_btn_bg));
                    }
                }else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout, so the
                    // field does not shift when the text is emptied.
                    nameClearIv.setVisibility(View.INVISIBLE);
                    tvCode.setEnabled(false);
                    tvCode.setBackground(getResources().getDrawable(R.drawable.light_yellow_btn_bg));
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        if (isfromAd) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Without the ad flag, the default back handling applies.
            super.onBackPressed();
        }
    }

    @Override
    protected WechatBindPhonePresenter createPresenter() {
        return new WechatBindPhonePresenter();
    }

    @OnTextChanged(value = R.id.phone_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneChanged(Editable s) {
        checkInput();
    }

    @OnClick({R.id.name_clear_iv, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name_clear_iv:
                // Setting empty text fires both text listeners, which hide this icon and disable
                // the code button.
                phoneEt.setText("");
                break;
            case R.id.tv_code:
                Intent intent = new Intent(this, WechatBindSMSActivity.class);
                intent.putExtra("openid", openId);
                intent.putExtra("unionId", unionId);
                intent.putExtra("headimgurl", headimgurl);
                // The nickname is not kept in a field, so it is read again from the launching
                // intent here.
                intent.putExtra("wechatNickName", getIntent().getStringExtra("wechatNickName"));
                intent.putExtra("isfromAd", isfromAd);
                intent.putExtra("phone", phoneEt.getText().toString());
                startActivity(intent);
                // Finishing here removes this screen, so back from the next screen does not come
                // back to it.
                finish();
                break;
        }
    }



    /**
     * Applies the 11-character rule to the current text. Empty text disables the button and hides
     * the clear icon. Any other text shows the icon and enables the button only at length 11.
     */
    private void checkInput() {
        if (!TextUtils.isEmpty(phoneEt.getText().toString())) {
            if (phoneEt.getText().toString().length() == 11) {
                tvCode.setEnabled(true);
            } else {
                tvCode.setEnabled(false);
            }
            nameClearIv.setVisibility(View.VISIBLE);
        } else {
            tvCode.setEnabled(false);
            nameClearIv.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Screen where the user draws a signature to confirm a lease contract or a renewal. init reads the
 * lease details from the launching intent and from cached beans. The pad's listener turns the
 * confirm button on when a drawing is finished and off when it is cleared. Confirm turns the
 * drawing into a Base64 PNG, adds device and app version data, and hands it to the presenter. The
 * presenter answers through confirmPaymentSuc or confirmXuyuePaymentSuc, which open the payment
 * screen on success.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.ScreenUtils;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.SignatureView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.ConfirmPaymentBean;
import com.bellaren.bellaren.moudle.bean.QianyueLocalBean;
import com.bellaren.bellaren.presenter.SignaturePresenter;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.signaturepad.SignaturePad;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class SignatureActivity extends BaseActivity<SignatureView,SignaturePresenter> implements SignatureView{


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.confirm_bt)
    Button confirmBt;
    @Bind(R.id.signature_pad)
    SignaturePad signaturePad;
    @Bind(R.id.qingchu_iv)
    TextView qingchuIv;
    @Bind(R.id.clear_ll)
    LinearLayout clearLl;
    @Bind(R.id.signature_pad_container)
    RelativeLayout signaturePadContainer;
    private boolean isSigned;
    private String roomId;
    private String couponNumber;
    private long pageStartTime;
    private long pageEndTime;
    private String contractId;
    private String leaseTerm;
    private String paymethod;
    private String thirdPartyType;
    private String shortFlag;
    private boolean isFromxuyue;
    private String realnameAuthenticationId;
    private QianyueLocalBean qianyuebean;
    private AuthenticationInfoBean authenticationInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("您的签名");
        navBar.setStatusBarLightMode(true);
        navBar.setStatusBarColorRes(R.color.white);
        // The isfromxuyue flag picks the submit path later: renewals use these intent extras,
        // while new signings read the cached qianyuebean instead.
        isFromxuyue = getIntent().getBooleanExtra("isfromxuyue",false);
        roomId = getIntent().getStringExtra("roomId");
        couponNumber = getIntent().getStringExtra("couponNumber");
        contractId = getIntent().getStringExtra("contractId");
        shortFlag = getIntent().getStringExtra("shortFlag");
        leaseTerm = getIntent().getStringExtra("leaseTerm");
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        realnameAuthenticationId = getIntent().getStringExtra("realnameAuthenticationId");
        paymethod = getIntent().getStringExtra("paymethod");

        // Both beans come from preferences saved earlier in the flow. The new-signing path in
        // onViewClicked reads fields of both, so they must be stored before this screen opens.
        qianyuebean = PreferencesHelper.getData("qianyuebean",QianyueLocalBean.class);
        authenticationInfoBean = PreferencesHelper.getData("authenticationInfoBean",AuthenticationInfoBean.class);

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                // onSigned and onClear keep confirmBt in step with the pad, so confirm is enabled
                // once a stroke is finished and disabled again after a clear.
                isSigned = true;
                confirmBt.setEnabled(true);
            }

            @Override
            public void onClear() {
                isSigned = false;
                confirmBt.setEnabled(false);
            }
        });
    }

    @Override
    protected SignaturePresenter createPresenter() {
        return new SignaturePresenter();
    }


    @OnClick({R.id.confirm_bt, R.id.clear_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_bt:
                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality of 100 has no effect. Closing a
                // ByteArrayOutputStream does nothing, so the catch is there only for the checked
                // IOException.
                try {
                    baos.flush();
                    signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT breaks the output into lines, so the photo string sent to the
                // presenter contains newlines.
                String photo = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                int versionCode = ScreenUtils.getVersionCode(this);
                String systemVersion = ScreenUtils.getSystemVersion();
                String systemModel = ScreenUtils.getSystemModel();
                String version = ScreenUtils.getVersion(this);

                if (isFromxuyue) {
                    // The app version is sent as the code and the name joined by a plus sign; for
                    // example, versionCode 12 and version 1.2.0 give 12+1.2.0.
                    presenter.confirmXuyuePayment(couponNumber,photo,systemModel,systemVersion,versionCode+"+"+version,contractId,thirdPartyType,shortFlag,leaseTerm);
                } else {
                    // New signings take the coupon number stored in preferences rather than the
                    // couponNumber extra. They take room, third-party type, short flag, lease term
                    // and pay method from qianyuebean, turning lease term and pay method into
                    // strings by concatenation.
                    String cn = PreferencesHelper.getData("couponNumber");
                    presenter.confirmPayment(cn,systemModel,systemVersion,versionCode+"+"+version,photo,qianyuebean.getRoomId(),authenticationInfoBean.realnameAuthentication.id+"",qianyuebean.getThirdPartyType(),qianyuebean.getShortFlag(),qianyuebean.getLeaseTerm()+"",qianyuebean.getPaymethod()+"");
                }
                break;
            case R.id.clear_ll:
                // Clearing logs an analytics event before wiping the pad, and the pad's onClear
                // callback then disables confirm.
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_423, "", "");
                signaturePad.clear();
                break;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Time on screen is the gap between the latest onStart and this onStop; for example, a
        // start of 1000 and a stop of 6000 send "5000".
        pageEndTime = System.currentTimeMillis();
        MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_SIGN_NAME_TIME, "", String.valueOf(pageEndTime - pageStartTime));
    }

    @Override
    public void confirmPaymentSuc(ConfirmPaymentBean data) {
        MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_SIGN_NAME_CONFIRM_COUNT, "", "");
        // msg is a status code. The toasts show 1 as a locked room, 2 as an already rented room
        // and 4 as a failed submit; 3 opens payment, and any other value does nothing.
        switch (data.msg) {
            case 1:
                showToast("该房源已被锁定！");
                break;
            case 2:
                showToast("该房源已被出租！");

                break;
            case 3:
                if ("5".equals(thirdPartyType)) {
                    Intent intent = new Intent(this, ContractPaymentActivity.class);
                    intent.putExtra("contractid", data.houseContract.id + "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ContractPaymentActivity.class);
                    intent.putExtra("contractid", data.houseContract.id + "");
                    startActivity(intent);
                }
                // After the payment screen is opened, the finish_realnamecertification_activity
                // event with code 1 goes to any RxBus subscriber. This screen then finishes, so
                // back does not return to the pad.
                RxBus.getDefault().send(1, "finish_realnamecertification_activity");
                finish();
                break;
            case 4:
                showToast("提交签名失败！");
                break;
            default:
                break;
        }
    }

    @Override
    public void confirmXuyuePaymentSuc(ConfirmPaymentBean data) {
        MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_SIGN_NAME_CONFIRM_COUNT, "", "");
        // For renewals only msg 1 is a failure, and every other value is handled as success.
        if (data.msg == 1) {
            showToast("提交签名失败！");
        } else {
            // A renewal stores a 20-minute deadline, 20 * 60 * 1000 = 1,200,000 ms, before it
            // opens the payment screen.
            PreferencesHelper.saveLong("deadline", 20 * 60 * 1000L);
            Intent intent = new Intent(this, ContractPaymentActivity.class);
            intent.putExtra("isfromxuyue",true);
            // Unlike confirmPaymentSuc, the contract id is put without string conversion, so the
            // extra's type follows the id field's type.
            intent.putExtra("contractid", data.houseContract.id);
            startActivity(intent);
            RxBus.getDefault().send(1, "finish_realnamecertification_activity");
            finish();
        }
    }
}

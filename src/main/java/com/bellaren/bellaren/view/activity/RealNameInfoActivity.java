/*
 * Shows a user's stored ID-card data (two images, name, sex, number, validity date) and lets them
 * continue to a bank-card or face authentication screen. init reads the launch extras, shows a
 * shimmering skeleton over fl and asks the presenter for the card data through one of two calls.
 * Either success callback ends in setIdUi, which hides the skeleton and fills the views. Filling
 * the name and ID fields fires their text watchers, which enable both buttons only when both
 * fields hold text. The button handler forwards the extras and field values to
 * RealNameAuthActivity, and two RxBus tags let other screens close this one.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.RealNameInfoView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.presenter.RealNameInfoPresenter;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.customview.skeleton.MySkeleton;
import com.bellaren.bellaren.view.customview.skeleton.MyViewSkeletonScreen;
import com.bellaren.bellaren.view.widget.NavBar;

public class RealNameInfoActivity extends BaseActivity<RealNameInfoView, RealNameInfoPresenter> implements RealNameInfoView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_bank_card_auth)
    Button btnBankCardAuth;
    @Bind(R.id.btn_face_auth)
    Button btnFaceAuth;
    @Bind(R.id.iv_card_front)
    RoundedImageView ivCardFront;
    @Bind(R.id.iv_back_card)
    RoundedImageView ivBackCard;
    @Bind(R.id.name_et)
    TextView nameEt;
    @Bind(R.id.sex_tv)
    TextView sexTv;
    @Bind(R.id.idcard_et)
    TextView idcardEt;
    @Bind(R.id.date_tv)
    TextView dateTv;
    /**
     * Session data read from MyApplication in init. Its renterAccount id and token go to both
     * presenter requests.
     */
    private LoginBean loginBean;
    /**
     * Resume timestamp in milliseconds, used by onPause to report time spent on this screen.
     */
    private long satrTime;
    private MyViewSkeletonScreen skeletonScreen;
    @Bind(R.id.fl)
    FrameLayout fl;
    @Bind(R.id.hezuren_ll)
    LinearLayout hezurenLl;
    private String thirdPartyType;
    /**
     * Holds the launch extra only until init sets btnFaceAuth's visibility. It is then overwritten
     * with "1" or "2" and passed on to RealNameAuthActivity.
     */
    private String contentFlag;
    private String roomId;
    private String name;
    /**
     * Sex code taken from the loaded card data in setIdUi and passed to RealNameAuthActivity. It
     * stays null if a button is pressed before the data arrives.
     */
    private String userSex;
    private String certificationMark;
    private int fromWhere;
    private String contractId;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_line)
    LinearLayout llLine;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.realname_ll)
    RelativeLayout realnameLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_real_name);
        initRxBus();

        loginBean = MyApplication.getLoginBean();
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        contentFlag = getIntent().getStringExtra("contentFlag");
        certificationMark = getIntent().getStringExtra("certificationMark");
        roomId = getIntent().getStringExtra("roomId");
        name = getIntent().getStringExtra("name");
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        contractId = getIntent().getStringExtra("contractId");

        // A certificationMark of "3" hides the bank-card button; any other value, including a
        // missing extra, shows it. The face button is shown only when the incoming contentFlag is
        // exactly "1". This check must stay before the branch below, because that branch
        // overwrites contentFlag.
        btnBankCardAuth.setVisibility("3".equals(certificationMark) ? View.GONE : View.VISIBLE);
        btnFaceAuth.setVisibility("1".equals(contentFlag) ? View.VISIBLE : View.GONE);
        // The skeleton covers fl with a shimmer until setIdUi hides it. If neither success
        // callback runs, it stays shown.
        skeletonScreen = MySkeleton.bind(fl)
                .load(R.layout.activity_view_skeleton)
                .duration(1000)
                .color(R.color.color_f6f6f6)
                .shimmer(true)
                .angle(0)
                .show();
        // Any fromWhere other than 4, including the default 0 when the extra is absent, shows
        // realnameLl and requests the user's own card data with flag "1". fromWhere 4 shows
        // hezurenLl instead and queries by contractId with flag "2". In that branch contentFlag is
        // assigned before the call because it is passed as an argument.
        if (4 != fromWhere) {//4 为合租人
            hezurenLl.setVisibility(View.GONE);
            realnameLl.setVisibility(View.VISIBLE);
            presenter.getIdCardPicInfo(loginBean.renterAccount.id, loginBean.token, "1");
            contentFlag = "1";
        } else {
            hezurenLl.setVisibility(View.VISIBLE);
            realnameLl.setVisibility(View.GONE);
            contentFlag = "2";
            presenter.getContenentIdCardPicInfo(loginBean.renterAccount.id, loginBean.token, contentFlag, contractId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        satrTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the milliseconds elapsed since the last onResume under BUP_APP_CODE_483. For
        // example, a resume at 10000 and a pause at 25000 sends "15000".
        long end = System.currentTimeMillis();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_483, "", String.valueOf(end - satrTime));
    }

    @Override
    protected RealNameInfoPresenter createPresenter() {
        return new RealNameInfoPresenter();
    }

    @OnClick({R.id.btn_bank_card_auth, R.id.btn_face_auth})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_bank_card_auth:
                intent = RealNameAuthActivity.getLaunchIntent(mContext, 0,
                        nameEt.getText().toString(),
                        idcardEt.getText().toString(),
                        userSex,fromWhere);
                intent.putExtra("contentFlag", contentFlag);
                intent.putExtra("roomId", roomId);
                intent.putExtra("contractId", contractId);
                intent.putExtra("thirdPartyType", thirdPartyType);
                startActivity(intent);
                break;
            case R.id.btn_face_auth:
                // The face path also logs BUP_APP_CODE_419 and saves contractId and thirdPartyType
                // in preferences, in addition to putting them in the intent extras.
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_419, "", "");
                intent = RealNameAuthActivity.getLaunchIntent(mContext, 1,
                        nameEt.getText().toString(),
                        idcardEt.getText().toString(),
                        userSex,fromWhere);
                intent.putExtra("contentFlag", contentFlag);
                intent.putExtra("roomId", roomId);
                intent.putExtra("contractId", contractId);
                intent.putExtra("thirdPartyType", thirdPartyType);

                PreferencesHelper.saveData("key_contractId", contractId);//暂存在sp里面
                PreferencesHelper.saveData("key_thirdPartyType", thirdPartyType);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getIdCardInfoSuc(BaseData<IdCardInfoBean> baseData) {
        setIdUi(baseData);
    }

    @OnTextChanged(value = R.id.name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNameChanged(Editable s) {
        checkInput();
    }

    @OnTextChanged(value = R.id.idcard_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onIdChanged(Editable s) {
        checkInput();
    }

    /**
     * Enables or disables both buttons together: they are enabled only when both fields are
     * non-empty, so a name with an empty ID field disables both. Only the enabled state changes
     * here; the visibility set in init is untouched, so a hidden button stays hidden.
     */
    private void checkInput() {
        if (!TextUtils.isEmpty(nameEt.getText().toString())
                && !TextUtils.isEmpty(idcardEt.getText().toString())) {
            btnBankCardAuth.setEnabled(true);
            btnFaceAuth.setEnabled(true);
        } else {
            btnBankCardAuth.setEnabled(false);
            btnFaceAuth.setEnabled(false);
        }
    }

    /**
     * Any Integer posted under either tag finishes this activity, and the value itself is ignored.
     * bindToLifecycle ties each subscription to the activity lifecycle, so it does not outlive the
     * screen.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });
        RxBus.getDefault().toObservable(Integer.class, "finish_signing_realnamecertification_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        finish();
                    }
                });
    }

    @Override
    public void getContenentIdCardPicInfoSuc(BaseData<IdCardInfoBean> baseData) {
        setIdUi(baseData);
    }

    /**
     * Shared by both success callbacks. Each image load is skipped when its URL is empty or null.
     * The displayed name comes from the launch extra name, not from baseData. Setting nameEt and
     * idcardEt fires their watchers, so checkInput runs here and enables the buttons once both
     * fields are non-empty.
     */
    public void setIdUi(BaseData<IdCardInfoBean> baseData) {
        skeletonScreen.hide();
        if (!TextUtils.isEmpty(baseData.data().backUrl)) {
            ImageLoader.getInstance().load(mContext, baseData.data().backUrl, ivCardFront);
        }
        if (!TextUtils.isEmpty(baseData.data().faceUrl)) {
            ImageLoader.getInstance().load(mContext, baseData.data().faceUrl, ivBackCard);
        }
        nameEt.setText(name);
        // Kept for the auth intent. "1" displays 男, and any other value, null included, displays
        // 女.
        userSex = baseData.data.serSex;
        sexTv.setText("1".equals(userSex) ? "男" : "女");
        idcardEt.setText(baseData.data.idCard);
        dateTv.setText(TimeUtils.stampToDateNoTime(baseData.data.validDate));
    }
}

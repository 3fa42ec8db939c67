/*
 * Shows the details of one contract renewal and starts the steps that follow from it. init reads
 * the contract id from the launching Intent, sets the title, registers click listeners and asks
 * the presenter for the renewal details. The presenter answers through
 * getRenewContractDetailInfoSuc, which fills the views and keeps thirdPartyType and idNumber.
 * Clicking only_bt sends idNumber to the presenter, whose answer arrives in
 * getRealnameAuthenticationSuc and opens RealNameActivity. Until the details callback has run,
 * thirdPartyType and idNumber are null.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.XuYueDetailView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.presenter.XuYueDetailPresenter;

/**
 * 续约详情
 */
public class XuYueDetailActivity extends BaseActivity<XuYueDetailView, XuYueDetailPresenter> implements XuYueDetailView, View.OnClickListener {

    /**
     * Each field below is assigned by XuYueDetailActivity$$ViewBinder from the id in its Bind
     * annotation, so it must stay package-private and match the view's class in the layout.
     */
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.dead_line_tv)
    TextView deadLineTv;
    @Bind(R.id.notice_ll)
    LinearLayout noticeLl;
    @Bind(R.id.contract_num_tv)
    TextView contractNumTv;
    @Bind(R.id.contract_num_ll)
    RelativeLayout contractNumLl;
    @Bind(R.id.ad_pic)
    RoundedImageView adPic;
    @Bind(R.id.name_tv)
    TextView nameTv;
    @Bind(R.id.room_num_tv)
    TextView roomNumTv;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.price_ll)
    LinearLayout priceLl;
    @Bind(R.id.jiezhiri_tv)
    TextView jiezhiriTv;
    @Bind(R.id.jizhi_time_ll)
    LinearLayout jizhiTimeLl;
    @Bind(R.id.qianyueren_name_tv)
    TextView qianyuerenNameTv;
    @Bind(R.id.name_ll)
    LinearLayout nameLl;
    @Bind(R.id.qianyueren_phone_tv)
    TextView qianyuerenPhoneTv;
    @Bind(R.id.phone_ll)
    LinearLayout phoneLl;
    @Bind(R.id.id_type_tv)
    TextView idTypeTv;
    @Bind(R.id.id_card_ll)
    LinearLayout idCardLl;
    @Bind(R.id.id_num_tv)
    TextView idNumTv;
    @Bind(R.id.id_num_ll)
    LinearLayout idNumLl;
    @Bind(R.id.qianyue_zhouqi_tv)
    TextView qianyueZhouqiTv;
    @Bind(R.id.qianyuezhouqi_ll)
    LinearLayout qianyuezhouqiLl;
    @Bind(R.id.xuyue_pay_method_tv)
    TextView xuyuePayMethodTv;
    @Bind(R.id.xuyue_pay_method_ll)
    LinearLayout xuyuePayMethodLl;
    @Bind(R.id.xuyue_time_tv)
    TextView xuyueTimeTv;
    @Bind(R.id.xuyue_time_ll)
    LinearLayout xuyueTimeLl;
    @Bind(R.id.weiyuezeren_rl)
    RelativeLayout weiyuezerenRl;
    @Bind(R.id.xuyue_ll)
    LinearLayout xuyueLl;
    @Bind(R.id.first_bt)
    Button firstBt;
    @Bind(R.id.second_bt)
    Button secondBt;
    @Bind(R.id.two_funtion_bt_ll)
    LinearLayout twoFuntionBtLl;
    @Bind(R.id.only_bt)
    Button onlyBt;
    @Bind(R.id.one_funtion_bt_ll)
    LinearLayout oneFuntionBtLl;
    @Bind(R.id.check_contract_bt)
    Button checkContractBt;
    @Bind(R.id.check_contract_ll)
    LinearLayout checkContractLl;
    @Bind(R.id.btn_ll)
    RelativeLayout btnLl;
    /**
     * Taken from the "contractid" Intent extra and passed unchanged to the presenter and to
     * RealNameActivity; it is null if the caller supplied no such extra.
     */
    private String contractid;
    /**
     * Copied from the contract info when the details arrive, then forwarded to preferences,
     * ViolationActivity and RealNameActivity.
     */
    private String thirdPartyType;
    private String idNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xuyue_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read before initData runs, because the details request uses this id.
        contractid = getIntent().getStringExtra("contractid");

        initView();
        initListener();
        initData();
    }

    private void initData() {
        presenter.getRenewContractDetailInfo(contractid);
    }

    private void initListener() {
        backLl.setOnClickListener(this);
        // Only these three views get this activity as their listener, and onClick handles exactly
        // their ids.
        onlyBt.setOnClickListener(this);
        weiyuezerenRl.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("合同详情");
    }

    @Override
    protected XuYueDetailPresenter createPresenter() {
        return new XuYueDetailPresenter();
    }

    @Override
    public void getRenewContractDetailInfoSuc(RenewContractDetailBean data) {
        RenewContractDetailBean.ContractInfoBean contractInfo = data.getContractInfo();
        thirdPartyType = contractInfo.getThirdPartyType();
        contractNumTv.setText(contractInfo.getContractNumber());
        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.placeholer_roomdetail)).load(mContext, contractInfo.getPictureUrl(), adPic);
        nameTv.setText(contractInfo.getBedroomName());
        roomNumTv.setText(contractInfo.getEndRentDate());
        qianyuerenNameTv.setText(data.getUserName());
        qianyuerenPhoneTv.setText(data.getUserTel());
        idNumber = data.getIdCard();
        idNumTv.setText(idNumber);
        // A null or empty document type leaves idTypeTv with the text it already had.
        if (!TextUtils.isEmpty(data.getDocumentType())) {
            idTypeTv.setText(data.getDocumentType());
        }
        contractInfo.getShortFlag();
        String renewMethod = contractInfo.getRenewMethod();
        int houseResourcesId = contractInfo.getHouseResourcesId();
        // Saved as text under "xuRoomid", so an id of 12 is stored as "12".
        PreferencesHelper.saveData("xuRoomid", houseResourcesId + "");
        // The renewal method chooses the unit of the lease term. "2" or "3" gives months, with -1
        // shown as "剩余租期"; "1" or "4" gives years. For example, a term of 6 shows "6个月" under "2"
        // and "6年" under "1". Any other value, including null, leaves qianyueZhouqiTv unchanged.
        if ("2".equals(renewMethod) || "3".equals(renewMethod)) {
            if (-1 == contractInfo.getLeaseTerm()) {
                qianyueZhouqiTv.setText("剩余租期");
            } else {
                qianyueZhouqiTv.setText(contractInfo.getLeaseTerm() + "个月");
            }

        } else if ("1".equals(renewMethod) || "4".equals(renewMethod)) {
            qianyueZhouqiTv.setText(contractInfo.getLeaseTerm() + "年");
        }

        // A monthly rent of 1500 shows as "¥1500元".
        priceTv.setText("¥" + contractInfo.getMonthlyRent() + "元");
        xuyuePayMethodTv.setText(contractInfo.getPaymentMethodName());
        xuyueTimeTv.setText(contractInfo.getStartRentDate() + "至" + contractInfo.getEndRentDate());


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.only_bt:
//                先实名认证
                PreferencesHelper.saveData("thirdPartyType", thirdPartyType);
                presenter.getRealnameAuthentication(idNumber);

                break;
            case R.id.weiyuezeren_rl:
                Intent intent = new Intent(this, ViolationActivity.class);
                intent.putExtra("fromcontractdetail", true);
                intent.putExtra("thirdPartyType", thirdPartyType);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getRealnameAuthenticationSuc(AuthenticationInfoBean data) {
        Intent intent = new Intent(mContext, RealNameActivity.class);
        intent.putExtra("fromWhere", 3);
        intent.putExtra("contractId", contractid);
        intent.putExtra("thirdPartyType", thirdPartyType);
        mContext.startActivity(intent);
    }
}

/*
 * Shows a contract's pictures in a banner, or a text view when there are none. init sets the title
 * and back button, configures the empty banner and reads contractid from the intent. Each onResume
 * reloads the user info and the saved VerifyPropertorBean, then asks LoadingYezhuContractPresenter
 * for the contract. The presenter answers through getYezhuContractSuc, which rebuilds
 * contractUrlList from the pictures' URLs and toggles between the banner and no_pic_iv.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.GlideLoader;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.LoadingYezhuContractView;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.moudle.bean.YezhuContractBean;
import com.bellaren.bellaren.presenter.LoadingYezhuContractPresenter;
import com.bellaren.bellaren.view.customview.custombanner.Banner;

import java.util.ArrayList;
import java.util.List;

public class LoadingYezhuContractActivity extends BaseActivity<LoadingYezhuContractView, LoadingYezhuContractPresenter> implements LoadingYezhuContractView {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    private int contractid;
    private VerifyPropertorBean verifypropertor;
    @Bind(R.id.second_banner)
    Banner secondBanner;
    private ArrayList<Object> SecondBannerData;
    private UserInfo userInfo;
    /**
     * Holds the picture URLs of the latest response and is cleared at the start of each one.
     */
    private ArrayList<String> contractUrlList = new ArrayList<>();
    @Bind(R.id.no_pic_iv)
    TextView no_pic_iv;
    /**
     * Builds the intent that starts this screen with the "contractid" extra, which init reads
     * back.
     */
    public static Intent getLaunchIntent(Context mContext, int contractid) {
        Intent i = new Intent(mContext, LoadingYezhuContractActivity.class);
        i.putExtra("contractid", contractid);
        return i;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading_yezhucontract;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("我的合同");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initbanners();
        // Falls back to 0 when the extra is missing.
        contractid = getIntent().getIntExtra("contractid", 0);
    }


    @Override
    protected void onResume() {
        // The request runs on every resume, so the pictures are reloaded each time the screen
        // comes back into view.
        super.onResume();
        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        initData();
    }

    @Override
    public void getYezhuContractSuc(YezhuContractBean data) {
        List<YezhuContractBean.ContractsBean> contracts = data.contracts;
        // Clearing first stops URLs from earlier resumes from piling up in the list.
        contractUrlList.clear();
        if (contracts != null && contracts.size() > 0) {
            secondBanner.setVisibility(View.VISIBLE);
            no_pic_iv.setVisibility(View.GONE);
            for (int i = 0; i < contracts.size(); i++) {
                contractUrlList.add(contracts.get(i).pictureUrl);
                // The banner is updated once per contract with the list built so far. With three
                // contracts it gets 1, then 2, then 3 URLs, and the last call holds all of them.
                secondBanner.update(contractUrlList);
            }
        } else {
            // A null or empty contract list hides the banner and shows no_pic_iv instead.
            secondBanner.setVisibility(View.GONE);
            no_pic_iv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected LoadingYezhuContractPresenter createPresenter() {
        return new LoadingYezhuContractPresenter();
    }

    private void initData() {
        // Without a logged-in user or a user id, no request is sent and the views keep their
        // current state.
        if (userInfo != null && userInfo.id != null) {
            presenter.getYezhuContract(userInfo.id, verifypropertor.proprietorId, contractid, userInfo.token);
        }
    }

    /**
     * Gives the banner a Glide image loader and an empty image list, turns auto-play off and
     * starts it, so it is set up before any URLs arrive through update.
     */
    private void initbanners() {
        secondBanner.setImageLoader(new GlideLoader());

        if (SecondBannerData == null) {
            SecondBannerData = new ArrayList<>();
        }
        secondBanner.setImages(SecondBannerData);
        secondBanner.setBannerStyle(2);
        secondBanner.isAutoPlay(false);
        secondBanner.setDelayTime(2500);
        secondBanner.start();
    }
}

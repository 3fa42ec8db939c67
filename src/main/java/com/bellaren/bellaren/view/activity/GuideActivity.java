/*
 * Launch screen that decides where the app goes on start-up. init compares the running version
 * with the one stored under "versionCodel", requests storage permissions, then takes one of three
 * branches. A launch through the fixed URL scheme restores saved payment values and opens contract
 * payment or the main screen. A user who has already seen the guide gets a banner request with 0.
 * A first launch runs install attribution and sends a banner request with 1. The banner callbacks
 * show a WellComDialog first whenever the two versions differ, then either open the advert or main
 * screen directly or build three guide pages.
 */
package com.bellaren.bellaren.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.UserInfo;
import com.calmeto.utils.PreferencesHelper;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ViewPagerAdatper;
import com.bellaren.bellaren.interfaces.GuideView;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.EmployeeBean;
import com.bellaren.bellaren.presenter.GuidePresenter;
import com.bellaren.bellaren.util.ScreenUtils;
import com.bellaren.bellaren.view.widget.dialog.WellComDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity<GuideView, GuidePresenter> implements GuideView {

    /**
     * Filled by the generated binder; it must be bound before initViews sets its adapter.
     */
    @Bind(R.id.in_viewpager)
    ViewPager inViewpager;
    /**
     * The three guide pages in display order, rebuilt on every initViews call.
     */
    private ArrayList<View> mViewList;
    private long starTime;
    private UserInfo userInfo;
    /**
     * The contract and payment values below are set only on the URL-scheme branch of init, from
     * preferences.
     */
    private String contractid;
    private String billtype;
    private String paytype;
    private String contractType;
    private Boolean isContract;
    private Boolean isWeiyue;
    private Boolean isfromxuyue;
    private Boolean isbill;
    private String billid;
    private String queryOrderType;
    private boolean weikuan;
    private String roomid;
    /**
     * Advert image URL, link and name taken from the banner; an empty msg means there is no
     * advert, so navigation goes to MainActivity instead.
     */
    private String msg;
    private String directUrl;
    private String title;
    private String originFrom;
    /**
     * Running app version as a string; versionCode1 holds the last acknowledged one, and any
     * mismatch triggers the welcome dialog.
     */
    private String versionCode;
    private String versionCode1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected GuidePresenter createPresenter() {
        return new GuidePresenter();
    }

    @Override
    public void getAdvertBannerFail() {

        // A version mismatch shows dialog 88 before leaving. Only a positive press saves the
        // current version, so after a negative press the dialog appears again on the next launch.
        if (!versionCode1.equals(versionCode)) {
            final WellComDialog comDialog = new WellComDialog(mContext, 88, new WellComDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive) {
                        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                        startActivity(intent);
                        PreferencesHelper.saveData("versionCodel", versionCode);
                        finish();
                    } else {
                        finish();
                    }
                }
            });

            comDialog.show();

        } else {
            // This version is already acknowledged, so the app goes straight to the main screen.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getAdvertBannerSuc(final AdverBean data, final int i) {

        // Same version gate as the failure path, with request code 65. The branch on i then runs
        // only after a positive press.
        if (!versionCode1.equals(versionCode)) {
            final WellComDialog comDialog = new WellComDialog(mContext, 65, new WellComDialog.OnDialogButtonClickListener() {

                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive) {

                        // Saved before the branch on i, so both the advert route and the
                        // guide-page route count as acknowledged.
                        PreferencesHelper.saveData("versionCodel", versionCode);

                        // 0 is what init passes for a returning user. A non-empty picUrl opens
                        // AdvertActivity with its link and name; otherwise MainActivity opens.
                        if (i == 0) {

                            msg = data.picUrl;
                            directUrl = data.directUrl;
                            title = data.name;
                            if (!TextUtils.isEmpty(msg)) {
                                Intent intent = new Intent(mContext, AdvertActivity.class);
                                intent.putExtra("msg", msg);
                                intent.putExtra("directUrl", directUrl);
                                intent.putExtra("title", title);
                                startActivity(intent);
                                finish();

                            } else {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        } else {

                            // Any other value keeps the advert data for the last guide page's
                            // button and builds the pages. The activity stays open, and title is
                            // not assigned on this path.
                            msg = data.picUrl;
                            directUrl = data.directUrl;
                            initViews();
                        }
                    } else {
                        finish();
                    }
                }
            });

            comDialog.show();
        } else {

            // Identical routing without the dialog, used when the stored version matches.
            if (i == 0) {

                msg = data.picUrl;
                directUrl = data.directUrl;
                title = data.name;
                if (!TextUtils.isEmpty(msg)) {
                    Intent intent = new Intent(mContext, AdvertActivity.class);
                    intent.putExtra("msg", msg);
                    intent.putExtra("directUrl", directUrl);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    finish();

                } else {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {

                msg = data.picUrl;
                directUrl = data.directUrl;

                initViews();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init(Bundle savedInstanceState) {

        // Converted to a string so that equals compares it with the string read back from
        // preferences.
        versionCode = String.valueOf(ScreenUtils.getVersionCode(mContext));
        versionCode1 = PreferencesHelper.getData("versionCodel");

        // 已被带到前台时直接结束，不再重复启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Returning here also skips the permission request and all navigation for this
            // duplicate start.
            finish();
            return;
        }
        // Results arrive one permission at a time and asynchronously; the routing below does not
        // wait for them. The toast appears only when a permission is denied and the rationale can
        // still be shown.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted && permission.shouldShowRequestPermissionRationale) {
                            showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        }
                    }
                });

        // Becomes true only when the last guide page's button is tapped.
        boolean isGuide = PreferencesHelper.getBool("isGuide", false);
        // 打开，合同支付链接
        String scheme1 = getIntent().getScheme();
        // 获取用户信息
        userInfo = MyApplication.app.getUserInfo();
        // A scheme launch is checked before the guide flag, so it wins even for returning users.
        if ("scmeYOUR_APP_ID_PLACEHOLDER".equals(scheme1)) {
            // 读取保存的支付参数
            contractid = PreferencesHelper.getData("contractid");
            billtype = PreferencesHelper.getData("billType");

            paytype = PreferencesHelper.getData("payType");
            billid = PreferencesHelper.getData("billid");
            contractType = PreferencesHelper.getData("contractType");
            isContract = PreferencesHelper.getBool("isContract", false);
            weikuan = PreferencesHelper.getBool("isWeikuan", false);
            isWeiyue = PreferencesHelper.getBool("isweiyue", false);
            isfromxuyue = PreferencesHelper.getBool("isfromxuyue", false);
            isbill = PreferencesHelper.getBool("isbill", false);

            // When isbill is false, ContractPaymentActivity opens with the saved contract id, the
            // renewal and balance flags, and isFromGuide set to true.
            if (!isbill) {
                Intent intent = new Intent(this, ContractPaymentActivity.class);
                intent.putExtra("isfromxuyue", isfromxuyue);
                intent.putExtra("contractid", contractid);
                intent.putExtra("isFromGuide", true);
                intent.putExtra("weikuan", weikuan);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }

        } else if (isGuide) {
            // Returning user: 0 makes getAdvertBannerSuc route directly instead of showing guide
            // pages.
            presenter.getAdvertBanner(false, 0);
        } else {
            //第一次启动
            OpenInstall.getInstall(new AppInstallListener() {
                @Override
                public void onInstallFinish(AppData appData, com.fm.openinstall.model.Error error) {
                    // Data is used only when there is no error and it is present and non-empty.
                    // The channel is always stored as originFrom, but it is stored as ActivityType
                    // and counted only when it is non-empty.
                    if (error == null && appData != null && !appData.isEmpty()) {
                        String channelcode = appData.getChannel();
                        String data = appData.getData();
                        EmployeeBean employBean = new Gson().fromJson(data, EmployeeBean.class);
                        PreferencesHelper.saveData("originFrom", channelcode);
                        String androidID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (!TextUtils.isEmpty(channelcode)) {
                            PreferencesHelper.saveData("ActivityType", channelcode);
                            presenter.countChannelDownload(channelcode, androidID, "");
                        }
                    }
                }
            });
            // 1 selects the guide-page path in getAdvertBannerSuc.
            presenter.getAdvertBanner(false, 1);
        }
    }

    /**
     * Builds three pages from their layouts; only the third has a button. Called from
     * getAdvertBannerSuc when its int is not 0.
     */
    private void initViews() {

        mViewList = new ArrayList<View>();
        LayoutInflater lf = LayoutInflater.from(this);

        View view1 = lf.inflate(R.layout.we_indicator1, null);
        View view2 = lf.inflate(R.layout.we_indicator2, null);
        View view3 = lf.inflate(R.layout.we_indicator3, null);

        RelativeLayout start_bt = (RelativeLayout) view3.findViewById(R.id.rl_title);
        //体验按钮
        start_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before leaving, so the next launch takes the returning-user branch and
                // skips these pages.
                PreferencesHelper.saveBool("isGuide", true);

                if (!TextUtils.isEmpty(msg)) {
                    Intent intent = new Intent(GuideActivity.this, AdvertActivity.class);
                    intent.putExtra("msg", msg);
                    intent.putExtra("directUrl", directUrl);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                // Finishes in both cases, so back navigation does not return to the guide.
                finish();
            }
        });

        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        // The adapter gets the list, and pages appear in the order they were added.
        ViewPagerAdatper p = new ViewPagerAdatper(mViewList);
        inViewpager.setAdapter(p);
    }
}

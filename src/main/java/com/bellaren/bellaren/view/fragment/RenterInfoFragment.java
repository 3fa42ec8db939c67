/*
 * Drives the renter's profile tab: it shows login-dependent rows, a promo banner, a horizontal
 * list of service shortcuts and verification status, and routes taps to other screens. init sets
 * up the views and asks RenterInfoPresenter for data. The presenter answers through the
 * RenterInfoView callbacks (getBannerSuc, getAuthenticationSuc, getAppointmentEvaluatesCountSuc,
 * getWaterRuleTipSuc, validateBedRoomListSuc), which fill fields that later clicks read.
 * certificationMark gates the wallet and real-name rows, bannerList backs banner taps, and
 * stringStringMap supplies the mini-program target. onResume and onHiddenChanged re-run initViews
 * and refreshData so the screen follows login changes.
 */
package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.GlideLoader;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.JrServerAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.RenterInfoView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.EvaluatesCountBean;
import com.bellaren.bellaren.moudle.bean.InnerBean;
import com.bellaren.bellaren.moudle.bean.WaterRuleTipBean;
import com.bellaren.bellaren.presenter.RenterInfoPresenter;
import com.bellaren.bellaren.util.ScreenUtils;
import com.bellaren.bellaren.view.activity.AboutActivity;
import com.bellaren.bellaren.view.activity.BedRoomListActivity;
import com.bellaren.bellaren.view.activity.FixHomeActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyBillActivity;
import com.bellaren.bellaren.view.activity.MyCollectionActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.MyCouponsActivity;
import com.bellaren.bellaren.view.activity.MyCustomerServiceActivity;
import com.bellaren.bellaren.view.activity.MyDoorLockActivity;
import com.bellaren.bellaren.view.activity.MyHouseKeeperActivity;
import com.bellaren.bellaren.view.activity.MyPingjiasActivity;
import com.bellaren.bellaren.view.activity.MyWalletActivity;
import com.bellaren.bellaren.view.activity.MyYueKanActivity;
import com.bellaren.bellaren.view.activity.QiYuVIPsActivity;
import com.bellaren.bellaren.view.activity.QualificationActivity;
import com.bellaren.bellaren.view.activity.RealNameActivity;
import com.bellaren.bellaren.view.activity.RealNameSucActivity;
import com.bellaren.bellaren.view.activity.SettingsActivity;
import com.bellaren.bellaren.view.activity.TalentPlanActivity;
import com.bellaren.bellaren.view.activity.WaterWebActivity;
import com.bellaren.bellaren.view.customview.custombanner.Banner;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.listener.OnBannerListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class RenterInfoFragment extends BaseFragment<RenterInfoView, RenterInfoPresenter> implements RenterInfoView {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_zhimarz)
    TextView tvZhimarz;
    @Bind(R.id.rl_touxiang)
    LinearLayout rlTouxiang;
    @Bind(R.id.login_bt)
    TextView loginBt;
    @Bind(R.id.login_regist_bt)
    LinearLayout loginRegistBt;
    @Bind(R.id.iv_default)
    ImageView ivDefault;
    @Bind(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @Bind(R.id.ll_appoint)
    LinearLayout llAppoint;
    @Bind(R.id.ll_kefu)
    LinearLayout llKefu;
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.pingjia_count)
    TextView pingjiaCount;
    @Bind(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @Bind(R.id.iv_qiyu)
    ImageView ivQiyu;
    @Bind(R.id.second_banner)
    Banner secondBanner;
    @Bind(R.id.iv_rencai)
    ImageView ivRencai;
    @Bind(R.id.server_recycleView)
    RecyclerView mServerRecycleView;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.tv_renzhen_state)
    TextView tvRenzhenState;
    @Bind(R.id.ll_shiming)
    RelativeLayout llShiming;
    @Bind(R.id.iv2)
    ImageView iv2;
    @Bind(R.id.tv_zizhi_state)
    TextView tvZizhiState;
    @Bind(R.id.ll_zizhi)
    RelativeLayout llZizhi;
    @Bind(R.id.iv3)
    ImageView iv3;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.ll_setting)
    RelativeLayout llSetting;
    @Bind(R.id.sc_root)
    ScrollView sc_root;
    @Bind(R.id.ll_notice)
    LinearLayout llNotice;
    @Bind(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @Bind(R.id.tv_about)
    RelativeLayout tvAbout;
    @Bind(R.id.ll_wallet)
    RelativeLayout ll_wallet;

    /**
     * Stays null until getAuthenticationSuc receives real-name data. "1" or "3" counts as
     * verified, and any other value, including null, sends the wallet and real-name taps into the
     * verification flow.
     */
    private String certificationMark;


    @Bind(R.id.ivw)
    ImageView ivw;
    @Bind(R.id.iv7)
    ImageView iv7;
    @Bind(R.id.ll_weizhong)
    RelativeLayout llWeizhong;
    @Bind(R.id.tv_title_left)
    TextView tvTitleLeft;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * The same id is passed both to createWXAPI and to registerApp in the ll_weizhong handler.
     */
    private static final String WX_APPID = "YOUR_WX_APP_ID";

    /**
     * Filled by ScreenUtils.parseUrl in getWaterRuleTipSuc. The ll_weizhong handler reads its
     * "appName" and "path" keys, so it holds nothing until a water-rule response has arrived.
     */
    private Map<String, String> stringStringMap;
    /**
     * Replaced with a new instance on every ll_weizhong tap.
     */
    private IWXAPI WXapi;

    /**
     * Holds the banner beans in the same order as the image URLs given to secondBanner.update, so
     * a click position indexes both.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    private UserInfo userInfo;


    /**
     * True only if the last getAuthenticationSuc with real-name data saw mark "1" or "3". It is
     * false before any response arrives.
     */
    public boolean isRenzheng() {
        return isRenzheng;
    }

    private boolean isRenzheng;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renter_info;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Wraps the outer ScrollView so it shows an over-scroll bounce at its ends.
        OverScrollDecoratorHelper.setUpOverScroll(sc_root);
        userInfo = MyApplication.getInstance().getUserInfo();
        initViews();
        initRv();
        // The banner request is sent before the banner is configured. The images arrive later
        // through getBannerSuc, which calls secondBanner.update.
        presenter.getBanner();
        initBanner();

        initRxBus();

    }

    /**
     * Subscribes to String events tagged "change_type". The subscription goes through
     * ResponseTransformer with bindToLifecycle(), which ties it to the fragment's lifecycle. The
     * event payload is ignored: when the user is logged in, the water-rule tip is requested again
     * so that the notice row and the webank row refresh.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(String.class,"change_type")
                .compose(new ResponseTransformer<>(bindToLifecycle()))
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String data) {
                        if (MyApplication.hasLogin()){
                            presenter.getWaterRuleTip();
                        }
                    }
                });
    }

    private void initBanner() {
        secondBanner.setBannerStyle(1);
        secondBanner.setImageLoader(new GlideLoader());
        secondBanner.isAutoPlay(true);
        //设置轮播图片间隔时间
        secondBanner.setDelayTime(5000);
        secondBanner.start();
        //轮播图片点击
        secondBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click is recorded with the banner's title before the login check, so taps
                // from logged-out users are recorded too. position is used to index bannerList,
                // which getBannerSuc keeps aligned with the images.
                MyApplication.app.collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_BANNER,"",bannerList.get(position).bannerTitle);

                if (MyApplication.hasLogin()) {
                    // actionType "2" always opens TalentPlanActivity. Otherwise a non-empty
                    // contentUrl opens the web view with that url and title, and an empty
                    // contentUrl does nothing. Logged-out users go to the SMS login screen
                    // instead.
                    if ("2".equals(bannerList.get(position).actionType)){
                        startActivity(new Intent(mContext,TalentPlanActivity.class));
                    }else if (!TextUtils.isEmpty(bannerList.get(position).contentUrl)){
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url",bannerList.get(position).contentUrl);
                        intent.putExtra("title",bannerList.get(position).bannerTitle);
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(mContext, LoginSmsActivity.class));
                }
            }
        });
        secondBanner.start();

    }

    @Override
    public void getBannerSuc(List<BannerBean> data) {
        // Clears and refills the existing list instead of replacing it, so the click listener set
        // up in initBanner sees the new items. Example: three beans give three URLs at positions 0
        // to 2, and tapping position 1 reads bannerList.get(1).
        bannerList.clear();
        bannerList.addAll(data);
        ArrayList<String> bannerStrings = new ArrayList<>();
        for (BannerBean dataBean : bannerList) {
            bannerStrings.add(dataBean.imgUrl);
        }
        secondBanner.update(bannerStrings);
    }

    /**
     * Sets up a horizontal list backed by Constants.JR_SERVER. Nested scrolling is turned off so
     * that vertical drags stay with the outer ScrollView.
     */
    private void initRv() {
        JrServerAdapter adapter = new JrServerAdapter(Constants.JR_SERVER);

        mServerRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        OverScrollDecoratorHelper.setUpOverScroll(mServerRecycleView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        mServerRecycleView.setNestedScrollingEnabled(false);
        mServerRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Actions are chosen by item position, not by item content, so cases 0 to 4 depend
                // on the order of entries in Constants.JR_SERVER. A position above 4 does nothing.
                switch (i) {
                    case 0://我的管家
                        MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_STEWARD,"","");
                        MyApplication.startActivityIsLogin(new Intent(mContext,
                                MyHouseKeeperActivity.class));
                        break;
                    case 1://我的合同
                        MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_CONTRACT,"","");
                        MyApplication.startActivityIsLogin(new Intent(mContext, MyContractsActivity.class)
                        );
                        break;
                    case 2://我的账单
                        MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_BILL,"","");
                        // Unlike the other cases, the bill screen opens with a plain
                        // startActivity, without going through startActivityIsLogin.
                        Intent intent4 = new Intent(mContext, MyBillActivity.class);
                        startActivity(intent4);
                        break;
                    case 3://我的门锁
                        MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_LOCK,"","");
                        // The door-lock target depends on the server. The presenter's answer comes
                        // back in validateBedRoomListSuc, which picks the screen.
                        presenter.validateBedRoomList();
                        break;
                    case 4://我要报修
                        MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_REPAIR,"","");
                        MyApplication.startActivityIsLogin(new Intent(mContext, FixHomeActivity.class)
                        );
                        break;
                }
            }
        });
    }

    /**
     * Called from init, onResume and onHiddenChanged, so it reapplies the current login state each
     * time. INVISIBLE keeps the hidden row's space in the layout, whereas GONE on the notice row
     * removes it.
     */
    private void initViews() {

        rlTouxiang.setVisibility(MyApplication.hasLogin() ? View.VISIBLE : View.INVISIBLE);
        loginRegistBt.setVisibility(!MyApplication.hasLogin() ? View.VISIBLE : View.INVISIBLE);

        // The avatar is loaded for both login states, from the application's user info, with the
        // default head image as the placeholder.
        ImageLoader.getInstance().apply(new ImageOptions().
                setPlaceResId(R.mipmap.ic_head_default))
                .load(mContext, MyApplication.app.getUserInfo().imgUrl, ivDefault);
        if (MyApplication.hasLogin()) {
            tvName.setText(MyApplication.app.getUserInfo().userNickname);
            // When logged in, the nickname is shown and the water-rule tip is requested. When
            // logged out, the notice row is hidden and both status labels are emptied until
            // authentication data arrives.
            presenter.getWaterRuleTip();
        } else {
            llNotice.setVisibility(View.GONE);
            tvRenzhenState.setText("");
            tvZizhiState.setText("");
        }
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data) {
        // Example: mark "3" with an empty industry sets isRenzheng to true, shows the real-name
        // row as "已认证" and the qualification row as "未认证". When data or its realnameAuthentication
        // is null, both labels read "未认证" and certificationMark keeps its previous value.
        if (data != null && data.realnameAuthentication!=null){
                    this.certificationMark = data.realnameAuthentication.certificationMark;
                    //1、3 视为已实名认证
                    if ("1".equals(certificationMark) || "3".equals(certificationMark)) {
                        isRenzheng = true;
                    } else {
                        isRenzheng = false;
                    }


                    tvRenzhenState.setText(("1".equals(data.realnameAuthentication.certificationMark) || "3".equals(data.realnameAuthentication.certificationMark)) ? "已认证" : "未认证");
                    if (TextUtils.isEmpty(data.realnameAuthentication.industry) ){
                        tvZizhiState.setText( "未认证");
                    }else {
                        tvZizhiState.setText( "已认证");
                    }

        }else {
            tvRenzhenState.setText( "未认证");
            tvZizhiState.setText( "未认证");
        }
    }
    /**
     * One handler serves every id listed here, and the ViewBinder's listeners call it. Some cases
     * check MyApplication.hasLogin themselves, while others leave the login check to
     * MyApplication.startActivityIsLogin.
     */
    @OnClick({R.id.ll_wallet,R.id.login_bt, R.id.rl_touxiang, R.id.iv_default, R.id.ll_shoucang, R.id.ll_appoint, R.id.ll_kefu, R.id.ll_setting, R.id.ll_notice, R.id.ll_evaluate, R.id.ll_youhuiquan, R.id.iv_qiyu, R.id.ll_shiming, R.id.ll_zizhi, R.id.tv_about,R.id.ll_weizhong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet://我的钱包
                // Logged-out users go to the SMS login screen. Logged-in users whose mark is not
                // "1" or "3" (including null, when authentication data has not arrived yet) get a
                // dialog instead. Its positive button stores comeFrom=1, passes fromWhere=1 and
                // opens the real-name screen, and the return skips the wallet.
                if (MyApplication.hasLogin()) {
                    //进行实名认证
                    if (!"1".equals(certificationMark) && !"3".equals(certificationMark)){
                        new EasyTextButtonDialog(mContext, "提示", "完成实名认证后即可使用钱包", "实名认证", "取消", 142, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                if (isPositive) {
                                    Intent intent1 = new Intent(mContext, RealNameActivity.class);
                                    PreferencesHelper.saveInt("comeFrom", 1);
                                    intent1.putExtra("fromWhere", 1);
                                    MyApplication.startActivityIsLogin(intent1);
                                }
                            }
                        },true).show();
                        return;
                    }
                    MyApplication.startActivityIsLogin(new Intent(mContext, MyWalletActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginSmsActivity.class));
                }
                break;
            case R.id.login_bt:
                Intent intent = new Intent(mContext, LoginSmsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_touxiang:
                MyApplication.startActivityIsLogin(new Intent(mContext, SettingsActivity.class));
                break;
            // iv_default has no case of its own and falls through, so tapping the avatar image
            // records the settings event and opens the settings screen. rl_touxiang opens the same
            // screen without recording that event.
            case R.id.iv_default:
            case R.id.ll_setting: //系统设置
                MyApplication.getInstance().collData(mContext, BupEnum.MY_RENTER_SYSTEM,"","");

                MyApplication.startActivityIsLogin(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.ll_notice:
                // This opens without a login check. The row is only visible when the last
                // water-rule response set its flag.
                startActivity(new Intent(mContext, WaterWebActivity.class));
                break;
            case R.id.ll_shoucang://我的收藏
                MyApplication.getInstance().collData(mContext, BupEnum.MY_RENTER_COLLECT,"","");
                MyApplication.startActivityIsLogin(new Intent(mContext, MyCollectionActivity.class));
                break;
            case R.id.ll_appoint://我的约看
                MyApplication.getInstance().collData(mContext, BupEnum.MY_RENTER_APPOINT,"","");
                MyApplication.startActivityIsLogin(new Intent(mContext, MyYueKanActivity.class));
                break;
            case R.id.ll_kefu://我的客服
                MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_SERVICE,"","");
                Intent intent33 = new Intent(mContext, MyCustomerServiceActivity.class);
                // The nickname extra is added only when user info exists. Otherwise
                // MyCustomerServiceActivity starts without it.
                if (MyApplication.getInstance().getUserInfo() != null) {
                    intent33.putExtra("userName", MyApplication.getInstance().getUserInfo().userNickname);
                }
                MyApplication.startActivityIsLogin(intent33);
                break;
            case R.id.ll_evaluate:
                // The evaluation event is recorded only for logged-in users. Others go straight to
                // the SMS login screen.
                if (MyApplication.hasLogin()) {
                    MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_EVALUATE,"","");
                    Intent intent32 = new Intent(mContext, MyPingjiasActivity.class);
                    startActivity(intent32);
                } else {
                    Intent intent9 = new Intent(mContext, LoginSmsActivity.class);
                    startActivity(intent9);
                }
                break;
            case R.id.ll_youhuiquan://我的优惠券
                MyApplication.getInstance().collData(mContext, BupEnum.MY_RENTER_COUPON,"","");
                MyApplication.startActivityIsLogin(new Intent(mContext, MyCouponsActivity.class));
                break;
            case R.id.iv_qiyu:
                MyApplication.getInstance().collData((BaseActivity)getActivity(), BupEnum.MY_RENTER_QIYU,"","");
                Intent intent35 = new Intent(mContext, QiYuVIPsActivity.class);
                MyApplication.startActivityIsLogin(intent35);
                break;
            case R.id.ll_shiming:
                MyApplication.getInstance().collData(mContext, BupEnum.MY_RENTER_CERTIFICATE,"","");
                //已认证看认证详情，未认证去进行实名认证
                if ("1".equals(certificationMark) || "3".equals(certificationMark)) {
                    MyApplication.startActivityIsLogin(new Intent(mContext, RealNameSucActivity.class));
                } else {
                    Intent intent1 = new Intent(mContext, RealNameActivity.class);
                    PreferencesHelper.saveInt("comeFrom", 1);
                    intent1.putExtra("fromWhere", 1);
                    MyApplication.startActivityIsLogin(intent1);
                }


                break;
            case R.id.ll_zizhi:
                MyApplication.getInstance().collData(mContext, BupEnum.MY_RENTER_QUALIFICATION,"","");
                Intent intent1 = new Intent(mContext, QualificationActivity.class);
                intent1.putExtra("fromWhere", 1);
                MyApplication.startActivityIsLogin(intent1);
                break;
            case R.id.ll_weizhong://微信小程序跳转
                // Creates and registers the WeChat API with the app id on each tap, then builds a
                // launch request for the release build of a mini program. userName and path come
                // from stringStringMap. The path is percent-decoded first, so "pages%2Findex"
                // becomes "pages/index".
                WXapi = WXAPIFactory.createWXAPI(mContext, WX_APPID, true);
                WXapi.registerApp(WX_APPID);
                //调用api接口，发送数据到微信
                WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                req1.userName = stringStringMap.get("appName");
                req1.path = URLDecoder.decode(stringStringMap.get("path"));                  //拉起小程序页面的可带参路径
                req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                WXapi.sendReq(req1);
                break;
            case R.id.tv_about://关于
                MyApplication.app.collData(mContext, BupEnum.MY_RENTER_ABOUT,"","");
                startActivity(new Intent(mContext, AboutActivity.class));
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The page-view event is recorded only when the fragment becomes visible, but initViews
        // and refreshData run both on hide and on show.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_491,"","");
        }
        initViews();
        refreshData();
    }

    /**
     * For a logged-in user, this requests authentication info and the evaluation count, which are
     * answered by getAuthenticationSuc and getAppointmentEvaluatesCountSuc. For a logged-out user,
     * it only hides the count badge.
     */
    private void refreshData() {
        if (MyApplication.hasLogin()) {
            presenter.getAuthenticationInfo();
            presenter.getAppointmentEvaluatesCount();
        } else {
            pingjiaCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getAppointmentEvaluatesCountSuc(EvaluatesCountBean data) {
        // The badge is hidden for 0. Any other count shows the number, capped in text form: 42
        // shows "42" and 150 shows "99+". A null response leaves the badge as it was.
        if (data != null) {
            int count = data.count;
            if (count != 0) {
                pingjiaCount.setVisibility(View.VISIBLE);
                if (count > 99) {
                    pingjiaCount.setText("99+");
                } else {
                    pingjiaCount.setText(count + "");
                }
            } else {
                pingjiaCount.setVisibility(View.INVISIBLE);
            }

        }

    }

    @Override
    public void getWaterRuleTipSuc(WaterRuleTipBean data) {
        // Each flag switches its row between VISIBLE and GONE. The webank titles and URL are
        // applied on every response, so the stored mini-program target always matches the latest
        // tip. A null response changes nothing.
        if (data!=null){
            if (data.getWaterInfo().getWaterRuleFlag()){
                llNotice.setVisibility(View.VISIBLE);
            }else {
                llNotice.setVisibility(View.GONE);
            }
            if (data.getWebankInfo().isShowFlag()){
                llWeizhong.setVisibility(View.VISIBLE);
            }else {
                llWeizhong.setVisibility(View.GONE);
            }

            tvTitleLeft.setText(data.getWebankInfo().getLeftTitle());
            tvTitleRight.setText(data.getWebankInfo().getRightTitle());
            stringStringMap = ScreenUtils.parseUrl(data.getWebankInfo().getUrl());


        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the page-view event each time the fragment resumes, then reapplies the login
        // state and reloads the server data.
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_491,"","");
        initViews();
        refreshData();
    }

    @Override
    protected RenterInfoPresenter createPresenter() {
        return new RenterInfoPresenter();
    }

    @Override
    public void validateBedRoomListSuc(InnerBean baseData) {
        // Chooses the door-lock screen from the server's message. "lockListPage" opens the room
        // list. "zeroPage" opens the lock screen with zero=true. "lockDetailPage" opens it with
        // the response's contractId. "overduePage" shows an overdue notice dialog. An empty or
        // unknown message does nothing.
        if (!TextUtils.isEmpty(baseData.message)){
            switch (baseData.message){
                case "lockListPage":
                    Intent intent = new Intent(mContext, BedRoomListActivity.class);
                    mContext.startActivity(intent);
                    break;
                case "zeroPage":
                    Intent zeroIntent = new Intent(mContext, MyDoorLockActivity.class);
                    zeroIntent.putExtra("zero",true);
                    mContext.startActivity(zeroIntent);
                    break;
                case "lockDetailPage":
                    Intent lockDetailPage = new Intent(mContext, MyDoorLockActivity.class);
                    lockDetailPage.putExtra("contractid",baseData.contractId);
                    mContext.startActivity(lockDetailPage);
                    break;
                case "overduePage":
                    new EasyTextButtonDialog(mContext, "逾期提示", "非常抱歉！您的房租已逾期三天，您无法对门锁进行任何操作；请及时缴纳房租及逾期违约金。", "去支付", "", 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {

                        }
                    },true).show();
                    break;
                default:
                    break;
            }
        }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass creates the view first. ButterKnife then fills the @Bind fields and click
        // listeners through RenterInfoFragment$$ViewBinder using that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets all bound view fields back to null after the superclass has torn down the view, so
        // the fragment drops its references to the old hierarchy.
        ButterKnife.unbind(this);
    }
}

/*
 * Hosts the four-tab main screen and reacts to results that its presenter delivers through the
 * MainView callbacks. init builds the tabs through TabNavigator and reports a collData code on
 * each tab change. It also listens on RxBus for "to_map" and "to_mine" to switch tabs, then
 * requests version info and, when logged in, a water-rule tip. The version result leads to a
 * forced update dialog, an optional one, or the notification prompt followed by an advert;
 * accepting an update binds UpdateService and can show download progress. onResume resumes a
 * pending face-verification flow kept in preferences, whose results lead to authentication info
 * and then a real-name activity.
 */
package com.bellaren.bellaren.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.tab.InterceptedFragmentTabHost;
import com.calmeto.views.tab.TabChangeInterceptor;
import com.calmeto.views.tab.TabNavigator;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.MainView;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.AlifaceInfoBean;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CheckNeedSetPwdbean;
import com.bellaren.bellaren.moudle.bean.QueryAliFaceBean;
import com.bellaren.bellaren.moudle.bean.VersionBean;
import com.bellaren.bellaren.moudle.bean.WaterRuleTipBean;
import com.bellaren.bellaren.presenter.MainPresenter;
import com.bellaren.bellaren.service.UpdateService;
import com.bellaren.bellaren.util.CommonUtils;
import com.bellaren.bellaren.util.ScreenUtils;
import com.bellaren.bellaren.view.fragment.EntrustFragment;
import com.bellaren.bellaren.view.fragment.HomeNewFragment;
import com.bellaren.bellaren.view.fragment.MapListFragment;
import com.bellaren.bellaren.view.fragment.MineFragment;
import com.bellaren.bellaren.view.widget.dialog.ADDialog;
import com.bellaren.bellaren.view.widget.dialog.AppUpdateProgressDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.HasNewVersionDialog;
import com.bellaren.bellaren.view.widget.dialog.SetDoorpassDialog;
import com.bellaren.bellaren.view.widget.dialog.TextImageDialog;
import com.bellaren.bellaren.view.widget.dialog.WaterTipDialog;
import com.tencent.android.tpush.XGPushManager;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<MainView,MainPresenter> implements
        MainView, TabNavigator.TabNavigatorContent{

    /**
     * Builds the tabs from this activity's TabNavigatorContent callbacks once setup is called in
     * init.
     */
    private TabNavigator navigator = new TabNavigator();
    /**
     * Filled by MainActivity$$ViewBinder with the platform tabhost view.
     */
    @Bind(android.R.id.tabhost) InterceptedFragmentTabHost tabHost;

    /**
     * Icons are indexed by tab position, so their order must match Constants.TAB_MAIN and
     * getFragmentClasses, because getTabView reads both arrays with the same index.
     */
    private int[] TAB_IMGS = {
            R.drawable.tab_home, R.drawable.tab_find,R.drawable.tab_property, R.drawable.tab_mine
    };
    private LoginBean loginBean;

    /**
     * Read from preferences in onResume. The value 1 sends a successful authentication to
     * RealNameSucActivity and selects report codes 505/506; any other value goes to
     * RealNameConfirmActivity and codes 503/504.
     */
    private int comeFrom;
    private String fromAliPay;
    /**
     * Read in onResume from the preference keyed by "user" plus the account id;
     * getAuthenticationSuc writes -1 to that same key.
     */
    private Integer from;//实名认证标识
    private VersionBean versionBean;
    /**
     * Lets the optional update dialog appear at most once for this activity instance.
     */
    private boolean isFirst = true;
    /**
     * Makes toNotice run at most once per instance, whether it is reached from the no-update
     * branch or from declining the update dialog.
     */
    private boolean isNotice = true;
    /**
     * Set when a forced update dialog is shown; the update listener then opens a blocking progress
     * dialog instead of showing a toast.
     */
    private boolean isForceUpdate;
    private int currentVersionCode;
    private String versionname;
    /**
     * Holds the bindService result; onDestroy unbinds only when this is true.
     */
    private boolean isBindServer;
    private String url;
    /**
     * Update notes split from the version content on ';' and passed to HasNewVersionDialog; stays
     * null when the content is empty.
     */
    private List<String> describes;

    /**
     * Counts visits to the mine tab while logged in; checkNeedSetPwdSuc acts only when this count
     * is a multiple of skipCount.
     */
    private int showMine=0;
    /**
     * Created once in init and reused by checkNeedSetPwdSuc, which also checks isShowing on it to
     * decide whether the door-password dialog may appear.
     */
    private EasyTextButtonDialog easyTextButtonDialog;


    /**
     * Created only for forced updates, so the download callback sees null for optional updates and
     * leaves the progress display alone.
     */
    private AppUpdateProgressDialog dialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Local version code, compared with the server's versionCode and lastVersionCode in
        // getVersionInfoSuc.
        currentVersionCode = ScreenUtils.getVersionCode(mContext);
        versionname = ScreenUtils.getVersion(mContext);
        // The positive button opens ChangePasswordActivity with hasPassWord set to false; the skip
        // button does nothing.
        easyTextButtonDialog = new EasyTextButtonDialog(mContext, "", "亲爱的乐居客，为了保证您的账户安全，请尽快设置登录密码"
                , "设置密码", "跳过", 101, new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                if (isPositive){
                    Intent intent2 = new Intent(mContext, ChangePasswordActivity.class);
                    intent2.putExtra("hasPassWord", false);
                    startActivity(intent2);
                }
            }
        }, false);
        // canTab always returns true, so no tab switch is ever blocked.
        tabHost.setTabChangeInterceptor(new TabChangeInterceptor() {
            @Override
            public boolean canTab(String tabId) {
                return true;
            }

            @Override
            public void onTabIntercepted(String tabId) {
            }
        });
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {



                // Index 3 is the mine tab. When logged in, each visit increments showMine, asks
                // the presenter whether a password must be set, and posts "change" under the
                // "change_type" tag.
                if (tabId.equals(Constants.TAB_MAIN[3])){
                    MyApplication.getInstance().collData(
                            mContext, BupEnum.BUP_APP_CODE_316,"","");
                    if (MyApplication.hasLogin()) {
                        showMine++;
                        presenter.checkNeedSetPwd();
                        RxBus.getDefault().send("change", "change_type");
                    }
                }
                // Each other tab index only reports its own fixed collData codes.
                if (tabId.equals(Constants.TAB_MAIN[2])){
                    MyApplication.getInstance().collData(
                            mContext, BupEnum.BUP_APP_CODE_488,"","");
                    MyApplication.getInstance().collData(
                            mContext, BupEnum.BUP_APP_CODE_294,"","");
                }
                if (tabId.equals(Constants.TAB_MAIN[1])){
                    MyApplication.getInstance().collData(
                            mContext, BupEnum.BUP_APP_CODE_293,"","");
                }
                if (tabId.equals(Constants.TAB_MAIN[0])){
                    MyApplication.getInstance().collData(
                            mContext, BupEnum.BUP_APP_CODE_487,"","");
                    MyApplication.getInstance().collData(
                            mContext, BupEnum.BUP_APP_CODE_253,"","");
                }
            }
        });
        // Builds the tabs from getTabTags, getFragmentClasses, getTabView and getArgs, and places
        // the fragments into real_tab_content.
        navigator.setup(this, tabHost, this, getSupportFragmentManager(), R.id.real_tab_content);
        // Subscribes to String events on the empty tag; the receiver ignores every value it gets.
        RxBus.getDefault().toObservable(String.class, "").compose(new ResponseTransformer<String>(bindToLifecycle())).subscribe(new RxBusSubscriber<String>() {
            @Override
            public void receive(String data) {
            }
        });
        // Any Integer posted under "to_map" switches to tab 1; the payload value is not used.
        RxBus.getDefault().toObservable(Integer.class, "to_map")
                .compose(new ResponseTransformer<Integer>(bindToLifecycle()))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        tabHost.setCurrentTab(1);
                    }
                });
        // Any Integer posted under "to_mine" switches to tab 3 and goes through the same
        // tab-change listener as a tap.
        RxBus.getDefault().toObservable(Integer.class, "to_mine")
                .compose(new ResponseTransformer<Integer>(bindToLifecycle()))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        tabHost.setCurrentTab(3);
                    }
                });

        //检查是否最新版本
        checkVersion();
        // The water-rule tip is requested only for a logged-in user; its result arrives in
        // getWaterRuleTipSuc.
        if (MyApplication.hasLogin()){
            presenter.getWaterRuleTip();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public View getTabView(int position) {
        // Inflates a fresh tab view for each position, using the icon and the label at the same
        // index.
        View view = getLayoutInflater().inflate(R.layout.main_tab, null);
        ImageView iv = (ImageView) view.findViewById(R.id.icon);
        TextView tv = (TextView) view.findViewById(R.id.text);
        iv.setImageResource(TAB_IMGS[position]);
        tv.setText(Constants.TAB_MAIN[position]);
        return view;
    }
    @Override
    public Bundle getArgs(int position) {
        // Supplies no argument bundle for any tab.
        return null;
    }
    @SuppressWarnings("unchecked")
    @Override
    public Class[] getFragmentClasses() {
        // Fragment order must line up with TAB_MAIN and TAB_IMGS: home, map list, entrust, mine.
        return new Class[]{HomeNewFragment.class, MapListFragment.class, EntrustFragment.class,
                MineFragment.class};
    }
    @Override
    public String[] getTabTags() {
        return Constants.TAB_MAIN;
    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * on the home tab always shows the toast.
     */
    private long exitTime = 0;
    @Override
    public void onBackPressed() {
        // Back from any other tab returns to tab 0. On tab 0, a second press within 2000 ms exits.
        // For example, presses at 10000 and 11500 are 1500 apart and exit. Presses at 10000 and
        // 12500 are 2500 apart, which shows the toast again and resets exitTime.
        int currentTabIndex = tabHost.getCurrentTab();
        if(currentTabIndex != 0){
            tabHost.setCurrentTab(0);
        }else{
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so onResume's getIntent().getScheme() sees the scheme of the
        // latest launch instead of the first one.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Login state is read again on every resume, so a login done in another activity is picked
        // up here.
        loginBean = MyApplication.getLoginBean();
        if (MyApplication.hasLogin()){
            if (loginBean != null && loginBean.renterAccount != null) {
                // Registers the renter account id with the push manager each time a logged-in user
                // resumes this screen.
                XGPushManager.upsertAccounts(mContext, loginBean.renterAccount.id);
            }
            from = PreferencesHelper.getInt("user" + loginBean.renterAccount.id);
        }
        // The verification result is queried only when the stored flag is "1" and the launching
        // intent has the expected scheme.
        String scheme = getIntent().getScheme();
        comeFrom = PreferencesHelper.getInt("comeFrom");
        fromAliPay = PreferencesHelper.getData("fromAliPay");
        if ("1".equals(fromAliPay) && "scme2017112200099784497692".equals(scheme)){
            if (MyApplication.hasLogin()){
                // The stored verification info is parsed from JSON. fromAliPay is reset to "0"
                // before the query, so a later resume does not query again. A null bean skips the
                // query and leaves the flag set.
                AlifaceInfoBean alifaceInfoBean = new Gson().fromJson(PreferencesHelper.getData("aliFaceInfoBean"), AlifaceInfoBean.class);
                if (alifaceInfoBean!=null){
                    PreferencesHelper.saveData("fromAliPay", "0");
                    presenter.queryCertifyResult("1", alifaceInfoBean.userTel, alifaceInfoBean.bizNo);
                }
            }else{
                // A logged-out user is sent to SMS login, and the flag is left as "1" so the check
                // can run on a later resume.
                Intent intent = new Intent(mContext,LoginSmsActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void queryAliCheckFaceSuc(BaseData<QueryAliFaceBean> baseData) {
        PreferencesHelper.getData("contractId");
    }

    private void getADpic(){
        presenter.getAdvertNotice();
    }

    @Override
    public void getAdvertNoticeSuc(final AdverBean data) {
        // The advert dialog is shown only when picUrl is non-empty. A positive click opens
        // WebViewActivity only when directUrl is also non-empty, passing the advert name as the
        // title.
        String picUrl = data.picUrl;
        if (!TextUtils.isEmpty(picUrl)){
            new ADDialog(mContext, picUrl, new ADDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                    if (isPositive && !TextUtils.isEmpty(data.directUrl)){
                        Intent intent = new Intent(mContext, com.bellaren.bellaren.view.oldbase.WebViewActivity.class);
                        intent.putExtra("url", data.directUrl);
                        intent.putExtra("title", data.name);
                        startActivity(intent);
                    }

                }
            }, true).show();
        }
    }

    private int launchTime;
    private void toNotice() {
        // The persisted counter decides when the prompt appears. Stored values 0, 3, 6 show it if
        // notifications are disabled, while 1 and 2 skip it. The counter is incremented and saved
        // on every call, whichever branch runs.
        launchTime = PreferencesHelper.getInt("launchTime");
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()&&launchTime%3==0) {
            new TextImageDialog(this, R.mipmap.tongzhitanchuang, "开启推送通知", "乐居最新优惠活动及房源动态 一手掌握", 877, new TextImageDialog.OnDialogTextClickListener() {
                @Override
                public void onDialogTextClick(int requestCode, int state) {
                    // State 1 opens the system settings and does not fetch the advert; any other
                    // state, or the no-prompt path, fetches the advert once.
                    if (1 == state) {
                        CommonUtils.toSettingIntent(MainActivity.this);
                    }else{
                        if (isFAD){
                            isFAD = false;
                            getADpic();
                        }
                    }
                }
            }).show();
        }else{
            if (isFAD){
                isFAD = false;
                getADpic();
            }
        }
        launchTime++;
        PreferencesHelper.saveInt("launchTime",launchTime);
    }
    /**
     * Ensures the advert is requested at most once per activity instance.
     */
    private boolean isFAD = true;
    private void checkVersion(){
        // The result is delivered to getVersionInfoSuc.
        presenter.getVersionInfo();
    }

    @Override
    public void getVersionInfoSuc(VersionBean data) {
        if (null!=data){
            this.versionBean = data;
            data.getVersion();
            int versionCode = data.getVersionCode();
            String content = data.getContent();
            if (!TextUtils.isEmpty(content)){
                // For example, "fix a;fix b" becomes ["fix a", "fix b"]; Arrays.asList returns a
                // fixed-size list backed by the array.
                String[] arr = content.split(";");
                List<String> describes = Arrays.asList(arr);
                this.describes = describes;
            }
            this.url = data.getUrl();
            //判断版本高低
            if (versionCode>currentVersionCode){
                // 强制更新
                if (data.isForceMerge()) {
                    HasNewVersionDialog hasNewVersionDialog = new HasNewVersionDialog(this, false, data.getVersion(), 4111, describes, hasNewVersionlistener);
                    hasNewVersionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Consumes Back key events with repeat count 0, so Back does not close
                            // the forced dialog; other keys pass through.
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                return true;
                            }else {
                                return false;
                            }
                        }
                    });
                    isForceUpdate = true;
                    hasNewVersionDialog.show();
                }
                // 非强制更新
                else {
                    //如果仅与最小版本有差距
                    int lastVersionCode = data.getLastVersionCode();
                    if (currentVersionCode<lastVersionCode){
                        //强制更新
                        HasNewVersionDialog hasNewVersionDialog = new HasNewVersionDialog(this, false, data.getVersion(), 4111, describes, hasNewVersionlistener);
                        hasNewVersionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                    return true;
                                }else {
                                    return false;
                                }
                            }
                        });
                        hasNewVersionDialog.show();
                        isForceUpdate = true;
                    }else{
                        // The optional dialog is passed true instead of false as its second
                        // argument and is shown only on the first qualifying result.
                        if (isFirst){
                            isFirst = false;
                            HasNewVersionDialog hasNewVersionDialog = new HasNewVersionDialog(this, true, data.getVersion(), 4111, describes, hasNewVersionlistener);
                            hasNewVersionDialog.show();
                        }
                    }
                }
            }else{
                //不用更新
                if (isNotice){
                    isNotice = false;
                    toNotice();
                }
            }
        }
    }

    @Override
    public void queryCertifyResult(BaseData baseData) {
        // Codes 0 and 200 both count as success; any other code stops the flow here.
        if (baseData.code == 0 || baseData.code == 200) {
            presenter.getAuthenticationInfo();
        }
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data) {
        // In both branches the stored face info is cleared and the user's flag is set to -1. Only
        // the comeFrom 1 branch resets fromAliPay; the other branch instead forwards stored room
        // and contract data.
        if (1 == comeFrom) {
            Intent intent = new Intent(mContext,RealNameSucActivity.class);
            startActivity(intent);
            PreferencesHelper.saveData("fromAliPay", "0");
            PreferencesHelper.saveData("aliFaceInfoBean", "");
            PreferencesHelper.saveInt("user" + loginBean.renterAccount.id,-1);
        }else{

            String roomId = PreferencesHelper.getData("roomId");
            String contentFlag = PreferencesHelper.getData("contentFlag");
            String contractId = PreferencesHelper.getData("key_contractId");
            String thirdPartyType = PreferencesHelper.getData("key_thirdPartyType");


            Intent intent = new Intent(mContext,RealNameConfirmActivity.class);
            intent.putExtra("contentFlag", contentFlag);
            intent.putExtra("roomId", roomId);
            intent.putExtra("fromWhere", comeFrom);
            // Contract extras are attached only when a contract id was stored, and both contract
            // keys are removed after the activity starts.
            if (!TextUtils.isEmpty(contractId)){
                intent.putExtra("thirdPartyType", thirdPartyType);
                intent.putExtra("contractId", contractId);
            }

            startActivity(intent);
            PreferencesHelper.saveData("aliFaceInfoBean", "");
            PreferencesHelper.saveInt("user" + loginBean.renterAccount.id,-1);
            PreferencesHelper.remove("key_thirdPartyType");
            PreferencesHelper.remove("key_contractId");
        }
    }
    // 版本更新操作
    HasNewVersionDialog.OnDialogButtonClickListener hasNewVersionlistener = new HasNewVersionDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, int state) {
            // State 1 means the update was accepted; any other state continues to the notification
            // prompt once.
            if (1 == state) {
                //检查地址是否为空
                if (!TextUtils.isEmpty(versionBean.getUrl())){
                    Intent intent = new Intent(mContext, UpdateService.class);
                    //绑定
                    isBindServer = bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    // A forced update shows a progress dialog whose Back key only shows a toast;
                    // an optional update just shows a toast and downloads in the background.
                    if (isForceUpdate){
                        dialog = new AppUpdateProgressDialog(mContext);
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                    Toast.makeText(mContext,"正在下载请稍后",Toast.LENGTH_SHORT).show();
                                    return true;
                                }else {
                                    return false;
                                }
                            }
                        });
                        dialog.show();
                    }else{
                        showToast("新版本正在后台下载中，下载完毕后将自动安装~");
                    }
                }else{
                    showToast("暂无最新下载链接哟~");
                }
            }else{
                if (isNotice){
                    isNotice = false;
                    toNotice();
                }
            }
        }
    };
    /**
     * On connection, the service receives a name built from the version plus the download url,
     * then a callback that forwards progress to the dialog. The callback dismisses the dialog once
     * it reports 99.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //获取服务的方法
            UpdateService updateService = ((UpdateService.MyBinder) service).getService();
            updateService.setData("乐居_"+versionBean.getVersion(),versionBean.getUrl());
            updateService.setCallback(new UpdateService.Callback() {
                @Override
                public void update(int updateCount) {
                    if (dialog !=null) {
                        dialog.setProgress(updateCount);
                        if (updateCount == 99){
                            dialog.dismiss();
                        }
                    }
                }
            });
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    @Override
    public void queryCertifyResultType(BaseData baseData) {
        //数据上报
        if (1 == comeFrom) {
            if (baseData.code == 200) {
                //已完成实名
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_505, "","");
            }else{
                //未完成实名
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_506, "","");
            }
        }else {
            if (baseData.code == 200) {
                //已完成实名
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_503, "","");
            }else{
                //未完成实名
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_504, "","");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds only if the bind succeeded and resets the flag, so unbindService is not called
        // for a service that was never bound.
        if (isBindServer) {
            //解绑
            unbindService(connection);
            isBindServer = false;
        }
        super.onDestroy();
    }
    @Override
    public void checkNeedSetPwdSuc(final CheckNeedSetPwdbean data) {
        // Example: with skipCount 3, only the 3rd, 6th, 9th and later multiples of visits to the
        // mine tab get past this check.
        if (showMine%data.skipCount != 0){
            return;
        }
        // The login-password dialog takes priority; the door-password dialog is built only while
        // that dialog is not showing.
        if (data.loginPwdFlag){
            easyTextButtonDialog.show();
        }
        if (!easyTextButtonDialog.isShowing()){
            if (data.doorPwdFlag){
                new SetDoorpassDialog(mContext,new SetDoorpassDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // Request code 2 tells the presenter to stop the door-lock tips. Code 1
                        // opens BedRoomListActivity when there is more than one valid contract;
                        // otherwise it opens DoorSetNewPasswordActivity marked as coming from the
                        // mine tab.
                        if (requestCode == 2){
                            presenter.setDoorLockTipsNot();
                        }else if (requestCode == 1){
                            //设置密码
                            if (data.validContractCount>1){
                                Intent intent5 = new Intent(mContext,BedRoomListActivity.class);
                                mContext.startActivity(intent5);
                            }else {
                                Intent intent3 = new Intent(mContext,DoorSetNewPasswordActivity.class);
                                intent3.putExtra("isFromMine", true);
                                mContext.startActivity(intent3);
                            }
                        }
                    }
                }).show();
            }
        }
    }

    @Override
    public void getWaterRuleTipSuc(WaterRuleTipBean data) {
        // The tip dialog appears only when the water-rule flag is set, and state 1 opens
        // WaterWebActivity.
        if (null!=data && data.getWaterInfo().getWaterRuleFlag()){
            new WaterTipDialog(mContext, data.getWaterInfo().getTitle(), data.getWaterInfo().getContent(), new WaterTipDialog.OnDialogTextClickListener() {
                @Override
                public void onDialogTextClick(int requestCode, int state) {
                    if (state == 1){
                        startActivity(new Intent(mContext,WaterWebActivity.class));
                    }
                }
            }).show();
        }
    }

}

/*
 * Shows a person's identity details (masked name, sex, masked ID number) for confirmation and
 * routes the confirm tap according to the fromWhere extra. init reads the intent extras and asks
 * the presenter for either a contract's sharing-person record (type "1" or "0") or the current
 * user's authentication info. The view callbacks getSharingPersonSuc and getAuthenticationSuc fill
 * the text views. Back navigation sends an RxBus event that subscribed pages, this one included,
 * close on. onStart and onStop report the time spent on the page.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.RealNameConfirmView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.SharingPersonBean;
import com.bellaren.bellaren.presenter.RealNameConfirmPresenter;
import com.bellaren.bellaren.util.StringUtils;
import com.bellaren.bellaren.view.widget.NavBar;

public class RealNameConfirmActivity extends BaseActivity<RealNameConfirmView, RealNameConfirmPresenter> implements RealNameConfirmView {

    @Bind(R.id.nav_bar)
    NavBar navBar;             // 标题栏
    @Bind(R.id.ll_hezurentitle)
    LinearLayout llHezurentitle;    // 合租人身份信息确认标题
    @Bind(R.id.hezuren_ll)
    RelativeLayout hezurenLl;  // 合租人身份信息确认
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.ll_line)
    LinearLayout llLine;
    @Bind(R.id.notice_iv)
    TextView noticeIv;               // 信息提示
    @Bind(R.id.shiming_ll)
    RelativeLayout shimingLl;  // 实名信息布局
    @Bind(R.id.name_tv)
    TextView nameTv;                 // 姓名
    @Bind(R.id.sex_tv)
    TextView sexTv;                  // 性别
    @Bind(R.id.id_num_tv)
    TextView idNumTv;                // 身份证号
    @Bind(R.id.confirm_bt)
    Button confirmBt;         // 确定
    /**
     * When either contract-detail flag is true, a contract-scoped lookup is made and the confirm
     * button is hidden.
     */
    private boolean hezurenfromcontractdetail;
    private boolean qianyuerenfromcontractdetail;
    /**
     * Only getAuthenticationSuc sets this, so on either contract-detail path it stays null.
     */
    private AuthenticationInfoBean data;
    private LoginBean loginBean;
    private String thirdPartyType;
    private String contentFlag;
    private String contractId;
    /**
     * Defaults to 0 when the extra is missing, which reaches the default branch of onViewClicked
     * and just finishes.
     */
    private int fromWhere;
    private String idCard;
    private String roomId;
    /**
     * Set in onStart and read in onStop to measure one visible stretch.
     */
    private long pageStartTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_confirm;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setTitle("实名认证");
        navBar.setStatusBarLightMode(true);
        // The back arrow behaves like the system back key: it broadcasts the close event before
        // finishing, so other pages listening on that tag close too.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().send(1, "finish_realnamecertification_activity");
                finish();
            }
        });
        loginBean = MyApplication.getLoginBean();
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        contentFlag = getIntent().getStringExtra("contentFlag");
        contractId = getIntent().getStringExtra("contractId");
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        roomId = getIntent().getStringExtra("roomId");
        hezurenfromcontractdetail = getIntent().getBooleanExtra("hezurenfromcontractdetail", false);
        qianyuerenfromcontractdetail = getIntent().getBooleanExtra("qianyuerenfromcontractdetail", false);
        // The first flag is checked first, so if both flags are true the "1" lookup wins.
        if (hezurenfromcontractdetail) {
            //这里要拿到合租人的身份信息
            presenter.getSharingPerson(contractId, "1");
        } else if(qianyuerenfromcontractdetail){
            presenter.getSharingPerson(contractId, "0");
        }else {
            presenter.getAuthenticationInfo();
        }
        // Because the button is hidden on both contract-detail paths, onViewClicked is only
        // reachable after the getAuthenticationInfo request.
        confirmBt.setVisibility(hezurenfromcontractdetail || qianyuerenfromcontractdetail?View.GONE:View.VISIBLE);
        // Both subscriptions are tied to this activity's lifecycle through bindToLifecycle in
        // initRxBus.
        initRxBus();
    }

    @Override
    public void onBackPressed() {
        //点击系统返回键时通知实名认证相关页面一起关闭
        RxBus.getDefault().send(1, "finish_realnamecertification_activity");
        finish();
    }

    @Override
    protected RealNameConfirmPresenter createPresenter() {
        return new RealNameConfirmPresenter();
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data) {
        this.data = data;
        nameTv.setText(StringUtils.hideLastName(data.realnameAuthentication.userName));
        // "1".equals is null-safe, so any other value, including a missing one, displays female.
        sexTv.setText("1".equals(data.realnameAuthentication.userSex) ? "男" : "女");
        // The unmasked number is kept in idCard because case 2 passes it to SigningOLActivity,
        // while only the masked form is shown.
        idCard = data.realnameAuthentication.idCard;
        idNumTv.setText(StringUtils.hideId(data.realnameAuthentication.idCard));
    }

    @OnClick(R.id.confirm_bt)
    public void onViewClicked() {
        // The tap is counted before routing, including taps that case 2 then ignores.
        MyApplication.getInstance().collData(mContext,BupEnum.ONLINE_CERTIFICATE_CONFIRM_COUNT,"","");

        // Cases 1, 4 and the default all just close the page. Cases 2 and 3 open another page and
        // leave this one open until a close event arrives.
        switch (fromWhere) {
            case 1:
                finish();
                break;
            case 2: //跳转在线签约
                if (data == null) {
                    break;
                }
                Intent intent2 = new Intent(mContext, SigningOLActivity.class);
                intent2.putExtra("idCard", idCard);
                intent2.putExtra("roomId", roomId);
                intent2.putExtra("contractId", contractId);
                intent2.putExtra("contentFlag", contentFlag);
                // data stays null until getAuthenticationSuc has run, so a tap before the response
                // arrives is ignored above.
                intent2.putExtra("username", data.realnameAuthentication.userName);
                startActivity(intent2);
                break;
            // Case 3 tags the intent with fromWhere 3, so QualificationActivity can tell that it
            // was opened from this confirmation flow.
            case 3:
                Intent intent = new Intent(mContext, QualificationActivity.class);
                //这里要标明从哪里跳转的，3-->实名确认跳转流程
                intent.putExtra("fromWhere", 3);
                intent.putExtra("thirdPartyType", thirdPartyType);
                intent.putExtra("contractId", contractId);
                startActivity(intent);
                break;
            case 4:
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    public void initRxBus() {
        //收到签约实名认证结束事件时关闭页面
        RxBus.getDefault().toObservable(Integer.class, "finish_signing_realnamecertification_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        finish();
                    }
                });
        //收到实名认证结束事件时关闭页面
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        finish();
                    }
                });
    }

    @Override
    public void getSharingPersonSuc(SharingPersonBean data) {
        //将姓名最后一位转换成*
        String userName = data.getPersonalInformation().getUserName();
        // Throws on an empty name. Only the final character is swapped: "ABA" becomes "AB*".
        String substring = userName.substring(userName.length() - 1, userName.length());
        String replace = userName.substring(0, userName.length() - substring.length()) + "*";
        nameTv.setText(replace);
        //将身份证号第7到15位替换成****
        String idNumber = data.getPersonalInformation().getIdNumber();
        // Indices 6 to 14 (nine characters) are taken, so the number must have at least 15
        // characters or substring throws. String.replace then swaps every occurrence of that text
        // for four asterisks; for example, an 18-character number becomes 6 + 4 + 3 = 13
        // characters.
        String idSegment = idNumber.substring(6, 15);
        String replaceId = idNumber.replace(idSegment, "****");
        idNumTv.setText(replaceId);

        String userSex = data.getPersonalInformation().getUserSex();
        // Same sex mapping as getAuthenticationSuc: only "1" shows male.
        if ("1".equals(userSex)) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start, so each return to the page is timed on its own.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        long l = System.currentTimeMillis();
        // For example, a start at 10000 ms and a stop at 12500 ms give 2500, which is sent as the
        // string "2500".
        long pageTime = l - pageStartTime;
        MyApplication.getInstance().collData(mContext,BupEnum.ONLINE_CERTIFICATE_CONFIRM_TIME,"",pageTime+"");
    }
}

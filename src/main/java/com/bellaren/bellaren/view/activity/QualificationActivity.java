/*
 * Runs a four-step flow of fragments in one container: qualification form, lease contract, lease
 * convention and breach liability, with a step indicator and a single next button. currIndex is
 * the shared cursor. init adds the first fragment, switchFragment hides the current one and adds
 * or shows the target, and onBackPressed steps back. Step 0 is checked on the server first:
 * onViewClicked asks the presenter to validate the company words, validateCompanySuc submits the
 * form, and submitQualificationSuc advances. Entering the last step starts a ten-second countdown
 * that holds the button disabled. When fromWhere is 1 only the form appears, and a successful
 * submit closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.QualificationView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IndustryInfoBean;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;
import com.bellaren.bellaren.presenter.QualificationPresenter;
import com.bellaren.bellaren.view.fragment.ContractItemFragment;
import com.bellaren.bellaren.view.fragment.LeaseConventionFragment;
import com.bellaren.bellaren.view.fragment.QualificationFragment;
import com.bellaren.bellaren.view.fragment.ViolateResponseFragment;
import com.bellaren.bellaren.view.widget.CancelContractStepView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QualificationActivity extends BaseActivity<QualificationView, QualificationPresenter> implements QualificationView {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.step_view)
    CancelContractStepView mStepView;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.btn_next)
    Button btnNext;

    private int currIndex = 0;
    /**
     * The fragments are built once in an instance initializer, and their order fixes the step
     * indices 0 to 3 that currIndex, the casts and titles rely on.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>() {
        {
            add(new QualificationFragment());
            add(new ContractItemFragment());
            add(new LeaseConventionFragment());
            add(new ViolateResponseFragment());
        }
    };

    private int fromWhere;
    private String roomId;//房间id
    private String couponNumber;//优惠券
    private String contentFlag;
    private String shortFlag;
    private String leaseTerm;
    public String thirdPartyType;
    private String paymethod;
    private String contractId;


    /**
     * Indexed by currIndex in switchFragment, so it must match fragments in length and order.
     */
    String[] titles = {"资质认证", "房屋租赁合同", "租期公约", "违约责任"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        navBar.setTitle("资质认证");

        navBar.setStatusBarLightMode(true);
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        navBar.setStatusBarColorRes(R.color.white);
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        roomId = getIntent().getStringExtra("roomId");
        couponNumber = getIntent().getStringExtra("couponNumber");
        contentFlag = getIntent().getStringExtra("contentFlag");
        shortFlag = getIntent().getStringExtra("shortFlag");
        leaseTerm = getIntent().getStringExtra("leaseTerm");
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        paymethod = getIntent().getStringExtra("paymethod");
        contractId = getIntent().getStringExtra("contractId");
        // fromWhere 1 is form-only mode: no step view, no bus subscriptions, and a confirm label,
        // so the flow ends after one submit.
        if (1 == fromWhere) {
            mStepView.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().add(R.id.ll_container, fragments.get(0)).commitAllowingStateLoss();
            btnNext.setText("确定");
        } else {
            btnNext.setText("下一步");
            // Step labels come from a resource array, and the indicator starts at step 0, like the
            // first fragment.
            mStepView.setData(Arrays.asList(getResources().getStringArray(R.array.qualification_process)));
            mStepView.setCurrentStep(currIndex);
            getSupportFragmentManager().beginTransaction().add(R.id.ll_container, fragments.get(currIndex)).commitAllowingStateLoss();

            initRxBus();
        }
    }

    @Override
    protected QualificationPresenter createPresenter() {
        return new QualificationPresenter();
    }

    /**
     * Either tag closes this screen. Both subscriptions are composed with bindToLifecycle, tying
     * them to this activity's lifecycle.
     */
    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity")
                .compose(new ResponseTransformer<Integer>(bindToLifecycle()))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        finish();
                    }
                });

        RxBus.getDefault().toObservable(Integer.class, "finish_signing_realnamecertification_activity")
                .compose(new ResponseTransformer<Integer>(bindToLifecycle()))
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        finish();
                    }
                });


    }

    private TimeCount timeCount;

    /**
     * Total length and tick interval in milliseconds. It is created and started only when
     * switchFragment enters step 3.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Both conditions are needed to enable the button: the time is up and the breach
            // fragment reports a selection. The cast holds because leaving step 3 cancels the
            // timer and no path moves past it, so currIndex is 3 whenever this fires.
            btnNext.setText("下一步");
            isTimeFinish = true;
            if (((ViolateResponseFragment) fragments.get(currIndex)).getSelect()) {
                btnNext.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 9400 ms left shows 9 seconds. The button is disabled
            // again on every tick.
            isTimeFinish = false;//计时过程显示
            if (btnNext != null) {
                btnNext.setEnabled(false);
                btnNext.setText("倒计时" + millisUntilFinished / 1000 + "秒");
            }
        }
    }

    /**
     * False while the countdown runs. Exposed through getTimeFinish.
     */
    private boolean isTimeFinish;//倒计时是否结束

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Steps 1 and 2 advance directly. Step 0 waits for the server, and the last step opens
        // renewal confirmation with isfromxuyue true without finishing this screen.
        if (currIndex < fragments.size() - 1) {
            if (currIndex == 0) {
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.ONLINE_QUALIFICATION_NEXT_COUNT,
                        "", "");
                // Kept in a field because validateCompanySuc reads it later, when the presenter
                // replies.
                authentificationBean = ((QualificationFragment) fragments.get(0)).getAuthentificationBean();
                presenter.validateCompanyword(authentificationBean.companyName, authentificationBean.companyAddress);
            } else {
                switchFragment(currIndex + 1);
            }
        } else {
            //去续约
            Intent intent = new Intent(QualificationActivity.this, XuYueConfirmActivity.class);
            intent.putExtra("contractid", contractId);
            //是否是从续约来的
            intent.putExtra("isfromxuyue", true);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Form-only mode closes at once. Step modes 2 and 3 walk back one step and close only from
        // step 0.
        if (1 == fromWhere) {
            finish();
        } else if (2 == fromWhere || 3 == fromWhere) {
            if (currIndex > 0) {
                // Leaving step 3 stops the countdown and resets the label, and the button stays
                // disabled.
                if (currIndex == 3) {//取消倒计时
                    if (timeCount != null) {
                        timeCount.cancel();
                        timeCount = null;
                    }
                    btnNext.setText("下一步");
                    btnNext.setEnabled(false);
                }
                switchFragment(currIndex - 1);
            } else {
                finish();
            }
        }
    }

    private RealnameAuthenticationBean authentificationBean;

    /**
     * Ignores a move to the current index or past the end, so a success callback at step 3 (asking
     * for index 4) does nothing.
     */
    private void switchFragment(int index) {
        if (currIndex != index && index < fragments.size()) {
            // Entering step 3 starts a countdown of 10 × 1000 ms with 1000 ms ticks.
            if (index == 3) {//倒计时
                btnNext.setEnabled(false);
                timeCount = new TimeCount(10 * 1000, 1000);
                timeCount.start();
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            BaseFragment fromFragment = fragments.get(currIndex);
            BaseFragment toFragment = fragments.get(index);
            // The first visit adds the fragment and later visits only show it. Fragments are
            // hidden, never removed, so what the user entered in a step survives moving back and
            // forth.
            if (!toFragment.isAdded()) {
                ft.hide(fromFragment).add(R.id.ll_container, toFragment);
            } else {
                ft.hide(fromFragment).show(toFragment);
            }
            ft.commitAllowingStateLoss();
            // currIndex changes only after the transaction is committed, and the step view and
            // title follow it.
            currIndex = index;
            mStepView.setCurrentStep(currIndex);
            navBar.setTitle(titles[currIndex]);
        }
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean data, boolean isShow) {
    }

    private String realnameAuthenticationId;

    @Override
    public void submitQualificationSuc(RealnameAuthenticationBean data) {
        // The returned id is stored first. Form-only mode then closes, and step modes move from
        // step 0 to step 1.
        realnameAuthenticationId = String.valueOf(data.id);
        if (1 == fromWhere) {
            finish();
        } else if (2 == fromWhere || 3 == fromWhere) {
            switchFragment(currIndex + 1);
        }
    }

    /**
     * Public, so other code can switch the shared next button on or off.
     */
    public void setBtEnable(boolean isEnable) {
        btnNext.setEnabled(isEnable);
    }

    @Override
    public void getIndustryListSuc(List<IndustryInfoBean> data) {

    }

    @Override
    public void validateCompanySuc(BaseData baseData) {
        // On success the whole form bean goes to the presenter, whose reply arrives in
        // submitQualificationSuc. Otherwise a toast says the company address or name contains
        // sensitive words and the user stays on step 0.
        if (baseData.isSuccess()) {
            presenter.submitQualification(String.valueOf(authentificationBean.id),
                    authentificationBean.industry,
                    authentificationBean.companyName,
                    authentificationBean.companyAddress,
                    authentificationBean.emergencyContact,
                    authentificationBean.contactTel,
                    authentificationBean.contactRelationship,
                    authentificationBean.educationalBackground);
        } else {
            showToast("您填写的公司地址或名称包含敏感词，请重新填写");
        }
    }

    public boolean getTimeFinish() {
        return isTimeFinish;
    }


    /**
     * Exposes the current step index, 0 to 3.
     */
    public int getIndex() {
        return currIndex;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the super call so no tick or finish callback touches the button after
        // the screen is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

}

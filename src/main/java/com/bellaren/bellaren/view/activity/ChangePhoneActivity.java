/*
 * Runs a two-step phone-number change screen inside one container, starting with
 * ChangePhoneFragment as step one. A String posted on RxBus under the "text_key" tag is sent with
 * the logged-in user's id and token to an ID-card validation request. When the server answers code
 * 200 with data, the returned id is kept, step one is replaced by BindNewPhoneFragment carrying
 * that id, and the step indicator above the container is recolored. The bus subscription is opened
 * in onCreate and released in onDestroy, so validation callbacks stop once the activity is gone.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import rx.Subscription;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ValideteNewBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.fragment.BindNewPhoneFragment;
import com.bellaren.bellaren.view.fragment.ChangePhoneFragment;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.verify_iv)
    TextView verifyIv;
    @Bind(R.id.verify_id_tv)
    TextView verifyIdTv;
    @Bind(R.id.new_phone_iv)
    TextView newPhoneIv;
    @Bind(R.id.bind_new_phone_tv)
    TextView bindNewPhoneTv;
    @Bind(R.id.divider1)
    View divider1;
    @Bind(R.id.divider2)
    View divider2;
    @Bind(R.id.container_fl)
    FrameLayout container_fl;

    /**
     * Set by initFragment and removed by changeFragment; it stays null when a restored container
     * holds a fragment of another type.
     */
    private ChangePhoneFragment changePhoneFragment;//第一步 fragment
    /**
     * Stays -1 until a validation succeeds with data; changeFragment passes it on as text, so an
     * id of 42 reaches the next fragment as "42".
     */
    private int realnameAuthenticationId = -1;
    private LoginBean loginbean;
    private boolean isSecondStep;
    /**
     * Kept so onDestroy can unsubscribe; without that the bus would keep calling receive on a
     * destroyed activity.
     */
    private Subscription textSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephone);
        ButterKnife.bind(this);
        initRxBus();
        isSecondStep = getIntent().getBooleanExtra("isSecondStep", false);
        initview();
        initlistener();

    }

    private void initlistener() {
        backLl.setOnClickListener(this);
    }

    //接收  第一步 信息
    private void initRxBus() {

        // receive runs once per String posted with this tag, and every event starts a new
        // validation request, so repeated posts send repeated requests.
        textSubscription = RxBus.getDefault().toObservable(String.class, "text_key")
                .compose(new ResponseTransformer<String>())
                .subscribe(new RxBusSubscriber<String>() {
                    @Override
                    public void receive(String data) {
                        titleTv.setText("修改手机号");
                        // The posted text is the value being validated; the user's id and token
                        // are read from the application at request time, not cached in this
                        // activity.
                        HttpUtils.validateIdcard(ChangePhoneActivity.this, "https://app.rental.example/personal/validateIdcard", MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token, data, new BaseHttpRequestCallback<ValideteNewBean>() {
                            @Override
                            protected void onSuccess(ValideteNewBean validateIdNumBean) {
                                super.onSuccess(validateIdNumBean);
                                // Only code 200 with non-null data moves to step two; code 200
                                // with null data changes nothing, any other code shows the
                                // server's message, and a null response is ignored silently.
                                if (validateIdNumBean != null && 200 == validateIdNumBean.getCode()) {
                                    if (validateIdNumBean.getData() != null) {
                                        realnameAuthenticationId = validateIdNumBean.getData().getId();
                                        changeFragment();//fragment替换为第二步
                                        // Recolors the indicator so the step-one divider, label
                                        // and marker turn gray and the step-two ones turn yellow,
                                        // matching the fragment swap just queued.
                                        divider1.setBackgroundResource(R.color.light_gray);
                                        verifyIdTv.setTextColor(getResources().getColor(R.color.hint_text_color));
                                        verifyIv.setBackgroundResource(R.drawable.svg_gray_index);
                                        divider2.setBackgroundResource(R.color.yelow_text);
                                        bindNewPhoneTv.setTextColor(getResources().getColor(R.color.yelow_text));
                                        newPhoneIv.setBackgroundResource(R.drawable.svg_yellow_index);
                                    }

                                } else if (validateIdNumBean != null) {
                                    Toast.makeText(ChangePhoneActivity.this, validateIdNumBean.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            // A transport failure shows a fixed toast and leaves the screen on
                            // step one, so the user can submit again.
                            @Override
                            public void onFailure(int errorCode, String msg) {
                                super.onFailure(errorCode, msg);
                                Toast.makeText(ChangePhoneActivity.this, "身份验证失败", Toast.LENGTH_SHORT).show();
                            }
                        });


                    }
                });
    }

    private void initview() {
        titleTv.setText("修改手机号");
        initFragment();
    }

    //初始化 第一步 fragment
    private void initFragment() {
        // After recreation the fragment manager restores whatever fragment was in the container;
        // reusing it here instead of adding a new one avoids stacking a second step-one fragment
        // on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.container_fl);
        if (restored != null) {
            if (restored instanceof ChangePhoneFragment) {
                changePhoneFragment = (ChangePhoneFragment) restored;
            }
            return;
        }
        changePhoneFragment = new ChangePhoneFragment();
        // Adds step one only on a fresh start, when the container held no restored fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.container_fl, changePhoneFragment).commit();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a late bus event from starting a request
        // whose callback would update views of a finished activity.
        if (textSubscription != null) {
            textSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // back_ll is the only view given this listener, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
        }
    }

    //切换fragment
    private void changeFragment() {
        // Removing the old fragment and adding the new one in one transaction makes the container
        // switch in a single step without both fragments showing.
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.remove(changePhoneFragment);//移除老fragment
        BindNewPhoneFragment bindNewPhoneFragment = new BindNewPhoneFragment();
        Bundle mBundle = new Bundle();
        // The id goes into the arguments as a string, so the new fragment reads it with getString,
        // not getInt.
        mBundle.putString("realnameAuthenticationId",
                realnameAuthenticationId + "");
        //传递id到新的fragment
        bindNewPhoneFragment.setArguments(mBundle);
        transaction.add(R.id.container_fl, bindNewPhoneFragment);
        // This runs from an asynchronous network callback that may arrive after the activity saved
        // its state; a plain commit would throw IllegalStateException then, while this call allows
        // the state loss.
        transaction.commitAllowingStateLoss();

    }
}

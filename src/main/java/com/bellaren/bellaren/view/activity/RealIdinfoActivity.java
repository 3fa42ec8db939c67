/*
 * Shows the user's ID card details (name, sex and ID number) fetched by the presenter, and lets
 * the user edit the name before continuing real-name verification. init reads the launch extras
 * and then picks one of two presenter lookups based on fromWhere. Both success callbacks fill the
 * form through setIdUi. Once sex text is present, the confirm button opens the next verification
 * screen with the collected extras and sends the ID number and name to the presenter. A tagged
 * RxBus event closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.presenter.RealIdinfoPresenter;
import com.bellaren.bellaren.view.interfaces.RealIdinfoView;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 确认实名信息
 */
public class RealIdinfoActivity extends BaseActivity<RealIdinfoView, RealIdinfoPresenter> implements RealIdinfoView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_hezurentitle)
    LinearLayout llHezurentitle;
    @Bind(R.id.hezuren_ll)
    RelativeLayout hezurenLl;
    @Bind(R.id.ll_line)
    LinearLayout llLine;
    @Bind(R.id.notice_iv)
    TextView noticeIv;
    @Bind(R.id.shiming_ll)
    RelativeLayout shimingLl;
    @Bind(R.id.name_tv)
    EditText nameTv;
    @Bind(R.id.sex_tv)
    TextView sexTv;
    @Bind(R.id.id_num_tv)
    TextView idNumTv;
    @Bind(R.id.confirm_bt)
    Button confirmBt;
    /**
     * Session data from MyApplication; its account id and token go with each lookup.
     */
    private LoginBean loginBean;
    @Bind(R.id.tv_name)
    TextView tvName;
    private String contractId;
    /**
     * ID number from the last loaded card data. It stays null until setIdUi runs and is sent with
     * the confirmation.
     */
    private String idCard;
    private String contentFlag;
    private String roomId;
    private String userSex;
    private String thirdPartyType;
    private String certificationMark;
    /**
     * Launch mode from the intent, 0 when absent; the value 4 selects the contract-based lookup.
     */
    private int fromWhere;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_id_confirm;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.confirm_infor);

        initRxBus();

        loginBean = MyApplication.getLoginBean();
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        // Whatever contentFlag the intent carried is replaced just below by "1" or "2", depending
        // on fromWhere.
        contentFlag = getIntent().getStringExtra("contentFlag");
        certificationMark = getIntent().getStringExtra("certificationMark");
        roomId = getIntent().getStringExtra("roomId");
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        contractId = getIntent().getStringExtra("contractId");
        // Any fromWhere other than 4, including the default 0, uses the account lookup with flag
        // "1". The value 4 uses flag "2" plus the contractId extra.
        if (4 != fromWhere) {
            presenter.getIdCardPicInfo(loginBean.renterAccount.id, loginBean.token, "1");
            contentFlag = "1";
        } else {
            contentFlag = "2";
            presenter.getContenentIdCardPicInfo(loginBean.renterAccount.id, loginBean.token, contentFlag, contractId);
        }


        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sexTv is filled only by setIdUi, which always writes 男 or 女, so this keeps the
                // button inert until card data has loaded.
                if (!TextUtils.isEmpty(sexTv.getText().toString())) {
                    Intent intent = new Intent(mContext, RealNameInfoActivity.class);
                    intent.putExtra("contentFlag", contentFlag);
                    intent.putExtra("fromWhere", fromWhere);
                    intent.putExtra("name", nameTv.getText().toString());
                    intent.putExtra("contractId", contractId);
                    intent.putExtra("roomId", roomId);
                    intent.putExtra("thirdPartyType", thirdPartyType);
                    intent.putExtra("certificationMark", certificationMark);

                    // The next screen starts before the confirmation request is sent. This screen
                    // is not finished here; it closes on the RxBus event.
                    startActivity(intent);
                    // Sends the name as the user currently has it, which may differ from the
                    // loaded one.
                    presenter.confirmCertificationInfo(idCard, nameTv.getText().toString());

                }
            }
        });
    }

    @Override
    protected RealIdinfoPresenter createPresenter() {
        return new RealIdinfoPresenter();
    }


    @Override
    public void getIdCardInfoSuc(BaseData<IdCardInfoBean> data) {
        setIdUi(data);
    }

    @Override
    public void getContenentIdCardPicInfoSuc(BaseData<IdCardInfoBean> data) {
        setIdUi(data);
    }

    private void initRxBus() {
        // Posting to this tag from elsewhere closes the screen, and the subscription is tied to
        // the activity lifecycle.
        RxBus.getDefault().toObservable(Integer.class, "finish_realnamecertification_activity")
                .compose(this.<Integer>bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer integer) {
                        finish();
                    }
                });
    }

    public void setIdUi(BaseData<IdCardInfoBean> data) {
        nameTv.setText(data.data.userName);
        // Moves the cursor to the end of the loaded name so the user can edit it directly.
        if (!TextUtils.isEmpty(nameTv.getText().toString())) {
            nameTv.setSelection(nameTv.getText().toString().length());
        }
        userSex = data.data.serSex;
        // Only "1" maps to 男; any other value, including null, shows 女.
        sexTv.setText("1".equals(userSex) ? "男" : "女");

        idCard = data.data.idCard;
        idNumTv.setText(data.data.idCard);
    }
}

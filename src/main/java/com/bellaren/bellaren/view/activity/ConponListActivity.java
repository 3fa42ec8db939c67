/*
 * Coupon picker screen: it shows coupons passed as JSON in the starting intent, can add a built-in
 * first-month half-price coupon, and lets the user redeem a code, pick a coupon or decline one.
 * init reads the extras and wires the views, and onResume rebuilds the shown list from the parsed
 * coupons. A tapped coupon reaches backCall, which asks the presenter to validate it.
 * validateCouponAvailabilitySuc then posts the coupon on RxBus under "event_refresh_conpon_list"
 * and closes the screen. The decline button posts an empty bean the same way. onStart and onStop
 * time the visit for reporting.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ConponListAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.ConponListView;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.presenter.ConponListPresenter;
import com.bellaren.bellaren.view.customview.ClearEditText;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.List;

public class ConponListActivity extends BaseActivity<ConponListView, ConponListPresenter> implements ConponListView, BackCall, View.OnClickListener {


    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.conpon_num_et)
    ClearEditText conponNumEt;
    @Bind(R.id.use_conpon_bt)
    Button useConponBt;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ll_duihuan)
    LinearLayout ll_duihuan;
    @Bind(R.id.no_use_conpon_bt)
    Button noUseConponBt;
    /**
     * The adapter also receives this value; "y" hides the decline button.
     */
    private String fromperson;
    /**
     * Backing list for the adapter. initData creates and refills it, and a successful code lookup
     * appends to it.
     */
    private ArrayList<RenewContractDetailBean.CouponInfoBean> data;
    private ConponListAdapter conponAdapter;
    private String contractId;
    private boolean ispromote;
    /**
     * Coupons parsed from the "coupons" extra; null when that extra is absent, which initData
     * treats as no coupons.
     */
    private ArrayList<RenewContractDetailBean.CouponInfoBean> coupons;
    /**
     * Coupon chosen in backCall, kept until the presenter reports that it may be used.
     */
    private RenewContractDetailBean.CouponInfoBean couponInfoBean;
    @Bind(R.id.no_conpon_ll)
    LinearLayout no_conpon_ll;
    /**
     * When true, the code redemption row ll_duihuan is hidden.
     */
    private boolean isMiss = false;
    private long pageEndTime;
    private long pageStartTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conpon_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        fromperson = intent.getStringExtra("fromperson");
        contractId = intent.getStringExtra("contractId");
        String couponsJson = intent.getStringExtra("coupons");
        // The TypeToken keeps the generic List element type, which Gson needs to build
        // CouponInfoBean items rather than maps.
        coupons = new Gson().fromJson(couponsJson,new TypeToken<List<RenewContractDetailBean.CouponInfoBean>>(){}.getType());
        ispromote = intent.getBooleanExtra("ispromote",false);
        isMiss = intent.getBooleanExtra("isMiss",false);
        navBar.showBack();
        navBar.setTitle("我的优惠券");
        if (isMiss){
            ll_duihuan.setVisibility(View.GONE);
        }
        // Starts on the empty placeholder; initData switches to the list only once it has at least
        // one coupon.
        no_conpon_ll.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);


        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
         conponAdapter = new ConponListAdapter(this, data, fromperson, this);
        conponAdapter.setContractId(contractId);
        rv.setAdapter(conponAdapter);
        if ("y".equals(fromperson)) {
            noUseConponBt.setVisibility(View.GONE);
        }
        conponNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only changes how the redeem button looks: gray when the field is empty, yellow
                // otherwise. onClick still checks for empty text itself.
                if (TextUtils.isEmpty(editable)) {
                    useConponBt.setTextColor(getResources().getColor(R.color.white));
                    useConponBt.setBackground(getResources().getDrawable(R.drawable.gray_conponlist_bg));
                } else {
                    useConponBt.setTextColor(getResources().getColor(R.color.selected_text_color));
                    useConponBt.setBackground(getResources().getDrawable(R.drawable.yellow_btn_bg));

                }
            }
        });
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is rebuilt from coupons each time
        // rather than once in init.
        initData();


    }

    /**
     * Copies coupons into data in order and, when ispromote is set, appends the synthetic coupon
     * last. For example, two passed coupons plus ispromote give three rows, the third of type "2".
     */
    private void initData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        if (coupons != null && coupons.size() > 0) {
            for (int i = 0; i < coupons.size(); i++) {
                data.add(coupons.get(i));
            }
        }
        if (ispromote) {
            RenewContractDetailBean.CouponInfoBean couponInfoBean = new RenewContractDetailBean.CouponInfoBean();
            couponInfoBean.setCouponType("2");
            couponInfoBean.setCompareFlag("true");
            couponInfoBean.setRemark("仅限五折房源使用");
            couponInfoBean.setCouponTitle("首月五折优惠券");
            data.add(couponInfoBean);
        }
        conponAdapter.setData(data, fromperson);
        if (data.size() > 0){
            no_conpon_ll.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        useConponBt.setOnClickListener(this);
        noUseConponBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A coupon bean with no fields set signals that no coupon is chosen.
            case R.id.no_use_conpon_bt:

                RenewContractDetailBean.CouponInfoBean couponInfoBean = new RenewContractDetailBean.CouponInfoBean();
                RxBus.getDefault().send(couponInfoBean, "event_refresh_conpon_list");
                finish();
                break;
            case R.id.use_conpon_bt:
                // Emptying the list first means a successful lookup leaves just the fetched coupon
                // in data.
                data.clear();
                // An empty code sends no request; a toast asks for a code instead.
                if (TextUtils.isEmpty(conponNumEt.getText().toString())) {
                    T.showAnimErrorToast(this, "请输入优惠码");
                    break;
                }
                presenter.getCouponInfo(conponNumEt.getText().toString());

                break;
        }
    }

    /**
     * Presenter callback for a code lookup. The returned bean wraps the real coupon in its
     * couponInfo field. A null wrapper or a null inner coupon both show an invalid-code toast and
     * leave the list untouched.
     */
    @Override
    public void getCouponInfoSuc(RenewContractDetailBean.CouponInfoBean couponInfoData) {

        if (couponInfoData == null || (couponInfoData != null && couponInfoData.couponInfo == null)) {
            T.showAnimErrorToast(this, "优惠码错误");
            return;
        }
        RenewContractDetailBean.CouponInfoBean couponInfo = couponInfoData.couponInfo;
        data.add(couponInfo);
        conponAdapter.setData(data, fromperson);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Elapsed milliseconds since onStart, sent as a string under ONLINE_COUPON_TIME.
        pageEndTime = System.currentTimeMillis();
        MyApplication.app.collData(mContext, BupEnum.ONLINE_COUPON_TIME, "", pageEndTime - pageStartTime + "");

    }

    @Override
    protected void onStart() {
        super.onStart();
        pageStartTime = System.currentTimeMillis();

    }

    @Override
    protected ConponListPresenter createPresenter() {
        return new ConponListPresenter();
    }

    /**
     * The adapter reports a tapped row with tag R.id.rl_root and the row's coupon as obj[0]. The
     * coupon is stored, and only its type is sent for validation.
     */
    @Override
    public void backCall(int tag, Object... obj) {
        if (tag == R.id.rl_root) {
            couponInfoBean = (RenewContractDetailBean.CouponInfoBean) obj[0];
                presenter.validateCouponAvailability(couponInfoBean.getCouponType());

        }
    }


    /**
     * The response body is not read; reaching this callback is what lets the stored coupon be
     * posted.
     */
    @Override
    public void validateCouponAvailabilitySuc(BaseInfoBean data) {
        RxBus.getDefault().send(couponInfoBean, "event_refresh_conpon_list");
        finish();
    }
}

/*
 * Shows the user's coupons for one contract and fetches them from the server each time the screen
 * resumes. onCreate binds the views, creates the loading dialog, reads the contract id and builds
 * the adapter, all before onResume first calls initData, so the adapter and dialog exist when the
 * request callbacks run. Each successful reply replaces the adapter's data and decides whether the
 * list or the no-coupon hint is visible. The no-coupon button posts a coupon info object on the
 * "bill_use_conpon" tag and closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.base.UserInfo;
import com.calmeto.utils.Toast.T;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BillConponAdapter;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.BillConponBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//优惠券列表
public class BillConponListActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.no_conpon_ll)
    LinearLayout noConponLl;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.no_use_conpon_bt)
    Button noUseConponBt;
    private BillConponAdapter conponAdapter;
    private ArrayList<RenewContractDetailBean.CouponInfoBean> data;
    private SweetAlertDialog dialog;
    private String contractid;
    /**
     * Starts null and is handed to the adapter that way in initView, then replaced by each reply's
     * list through setData.
     */
    private List<RenewContractDetailBean.CouponInfoBean> couponList;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billconponlist);
        ButterKnife.bind(this);
        // Read again on every resume, so each request uses the id and token current at that
        // moment.
        userInfo = MyApplication.getInstance().getUserInfo();
        dialog = new SweetAlertDialog(this);
        dialog.setTitleText("请稍候...");
        contractid = getIntent().getStringExtra("contractid");
        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userInfo = MyApplication.getInstance().getUserInfo();
        // Runs on every resume, including the first one after onCreate, so returning to this
        // screen fetches the list again.
        initData();
    }

    private void initData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        // userInfo is dereferenced here for the id and token, so it must be non-null whenever the
        // screen resumes.
        HttpUtils.getBillConpon(this, Urls.GETCOUPONLIST, userInfo.id, userInfo.token, contractid, new BaseHttpRequestCallback<BillConponBean>() {
            @Override
            public void onStart() {
                // onStart and onFinish bracket the request, showing and dismissing the one dialog
                // created in onCreate.
                super.onStart();
                dialog.show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dialog.dismiss();
            }

            @Override
            protected void onSuccess(final BillConponBean billConponBean) {
                super.onSuccess(billConponBean);
                // Code 200 updates the list, 403 is ignored without a message, and any other code
                // shows a server error toast. A null body or null data leaves the screen as it
                // was.
                if (billConponBean != null) {
                    if (billConponBean.getCode() == 200) {
                        BillConponBean.DataBean data = billConponBean.getData();
                        if (data != null) {
                            couponList = data.getCouponList();
                            conponAdapter.setData(couponList);
                            // The list view is switched on for a non-empty reply, and the
                            // no-coupon hint is shown again for an empty or missing list.
                            if (couponList != null && couponList.size() > 0) {
                                noConponLl.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                            } else {
                                noConponLl.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                            }
                        }
                    } else if (billConponBean.getCode() != 403) {
                        T.showAnimErrorToast(BillConponListActivity.this, "服务器异常");
                    }
                }
            }
        });
    }

    private void initListener() {
        backLl.setOnClickListener(this);
        noUseConponBt.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("我的优惠券");
        // The hint is shown and the list hidden until a reply with at least one coupon arrives.
        noConponLl.setVisibility(View.VISIBLE);
        rv.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        conponAdapter = new BillConponAdapter(this, couponList, this);
        rv.setAdapter(conponAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.no_use_conpon_bt:
                RenewContractDetailBean.CouponInfoBean couponInfoBean = new RenewContractDetailBean.CouponInfoBean();
                // Only the coupon type is set, to "100". Receivers on "bill_use_conpon" get this
                // object here but a BillUseConpon from the coupon choice screen, so they must
                // handle both types on the same tag.
                couponInfoBean.setCouponType("100");
                RxBus.getDefault().send(couponInfoBean, "bill_use_conpon");
                finish();
                break;
        }
    }
}

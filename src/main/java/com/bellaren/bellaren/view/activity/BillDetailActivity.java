/*
 * Shows the bill schedule of one contract: the room name and validity period from the launching
 * intent, the regular and overdue bill lists, and payment-channel details when the contract's
 * third-party type calls for them. init reads the intent extras and prepares the views and
 * adapters. Each onResume asks BillDetailPresenter to load the bills by contract id, and the
 * result reaches getDetailBillListSuc, which updates the shared fields thirdPartyType,
 * alreadyPaYZuqi and preWaterFlag and pushes them into the adapters. When the service-charge flag
 * is "1", a two-tab pager replaces the plain lists.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.toolsfinal.adapter.FragmentAdapter;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.DisplayUtil;
import com.calmeto.views.FullyLinearLayoutManager;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BillDetailAdapter;
import com.bellaren.bellaren.adapter.WeiYueBillAdapter;
import com.bellaren.bellaren.interfaces.BillDetailView;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;
import com.bellaren.bellaren.presenter.BillDetailPresenter;
import com.bellaren.bellaren.view.fragment.BillZujinFragment;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity<BillDetailView, BillDetailPresenter> implements BillDetailView, HttpCycleContext {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.huankuan_bt)
    Button huankuanBt;

    private BillDetailAdapter myContractAdapter;
    private List<BillDetailListBean.DataBean.ContractBillListBean> data;

    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.ziqi)
    TextView ziqi;
    /*违约账单*/
    @Bind(R.id.weiyue_rv)
    RecyclerView weiyueRv;
    private List<BillDetailListBean.DataBean.DefaultBilllistBean> defaultBilllist;
    private WeiYueBillAdapter weiYueBillAdapter;
    @Bind(R.id.notice_tv)
    TextView noticeTv;
    @Bind(R.id.notice_ll)
    LinearLayout noticeLl;
    @Bind(R.id.iv_fenqi)
    ImageView ivFenqi;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_change_bank)
    TextView tvChangeBank;
    @Bind(R.id.fenqi_bank_ll)
    LinearLayout fenqiBankLl;
    @Bind(R.id.bill_info_tv)
    TextView billInfoTv;
    @Bind(R.id.normal_sv)
    NestedScrollView normal_sv;
    @Bind(R.id.tab_list)
    LinearLayout tab_list;
    @Bind(R.id.bt_ll)
    LinearLayout btLl;
    /*已还账期*/
    private int alreadyPaYZuqi = 0;
    /**
     * Each non-null bill in the load loop overwrites this, so after a load it holds the periods of
     * the last non-null bill.
     */
    private int crentZuqi = 1;
    private String contractid;
    private String bedroomName;
    private String validateTime;
    /**
     * Starts empty and is replaced only by a non-null flag from a result, so a missing flag keeps
     * the previous value.
     */
    private String preWaterFlag = "";
    /**
     * First taken from the intent, then overwritten by each result. A null from the result falls
     * into initType's last branch and hides the installment views.
     */
    private String thirdPartyType;
    /*判断账单显示情况*/
    private String sercieChargeFlag;//标记  1显示

    /*展示租金与服务费情况*/
    @Bind(R.id.xTablayout)
    XTabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    private BillZujinFragment billZujinFragment;
    private BillZujinFragment billServiceFragment;
    /**
     * Reused across loads. initViewPager clears it before adding two new fragments, so pages do
     * not pile up when results repeat.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Bind(R.id.view_status_bar)
    View viewStatusBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the spacer view to the height returned by DisplayUtil.initStatusBar before the
        // rest of the screen is set up.
        ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
        layoutParams.height = DisplayUtil.initStatusBar(mContext);
        viewStatusBar.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        bedroomName = intent.getStringExtra("bedroomName");
        validateTime = intent.getStringExtra("validateTime");
        thirdPartyType = intent.getStringExtra("thirdPartyType");
        // The extras are read first because initview shows bedroomName and validateTime, and
        // initType branches on thirdPartyType.
        initview();
        initlistener();
    }

    private void initview() {
        tvRoomName.setText(bedroomName);
        ziqi.setText(validateTime);
        initType();
        noticeLl.setVisibility(View.GONE);
        btLl.setVisibility(View.GONE);
        rv.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists so they move with the surrounding scroll
        // view instead of scrolling on their own.
        rv.setNestedScrollingEnabled(false);
        weiyueRv.setHasFixedSize(true);
        weiyueRv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        weiyueRv.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapters start with the values held now. getDetailBillListSuc later passes them the
        // loaded lists, the paid-period count and the flags through their setters, so they must
        // exist before any result arrives.
        myContractAdapter = new BillDetailAdapter(this, data, false, alreadyPaYZuqi, MyApplication.app.getUserInfo(), preWaterFlag, contractid, thirdPartyType);
        weiYueBillAdapter = new WeiYueBillAdapter(this, defaultBilllist);
        weiyueRv.setAdapter(weiYueBillAdapter);
        rv.setAdapter(myContractAdapter);
    }

    /**
     * Type "5" shows only the installment icon. Type "6" also shows the bank row and the bill info
     * text. Any other value, null included, hides the icon and the bank row. billInfoTv is never
     * hidden here, so once shown it stays visible after a later type change.
     */
    private void initType() {
        if ("5".equals(thirdPartyType)) {
            ivFenqi.setVisibility(View.VISIBLE);
            fenqiBankLl.setVisibility(View.GONE);
        } else if ("6".equals(thirdPartyType)) {
            ivFenqi.setVisibility(View.VISIBLE);
            fenqiBankLl.setVisibility(View.VISIBLE);
            billInfoTv.setVisibility(View.VISIBLE);
        } else {
            ivFenqi.setVisibility(View.GONE);
            fenqiBankLl.setVisibility(View.GONE);
        }
    }

    private void initlistener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvChangeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card-binding screen in change mode for this contract.
                Intent intent = new Intent(mContext, BindBankCardActivity.class);
                intent.putExtra("changeBank", true);
                intent.putExtra("contractid", contractid);
                startActivity(intent);
            }
        });

    }

    @Override
    public void getDetailBillListSuc(BillDetailListBean.DataBean data) {
        // A null payload is ignored, and the screen keeps what it showed before.
        if (data != null) {
            sercieChargeFlag = data.getSercieChargeFlag();
            thirdPartyType = data.getThirdPartyType();
            initType();
            // Only the exact string "1" selects the tabbed layout. Any other flag, null included,
            // shows the plain scroll view.
            if ("1".equals(sercieChargeFlag)) {
                initViewPager();
                tab_list.setVisibility(View.VISIBLE);
                normal_sv.setVisibility(View.GONE);
            } else {
                tab_list.setVisibility(View.GONE);
                normal_sv.setVisibility(View.VISIBLE);
            }
            BillDetailListBean.DataBean.xjdBankInfoBean xjdBankInfo = data.getXjdBankInfo();
            if (xjdBankInfo != null) {
                // The bank row shows the name followed by the account number in parentheses: a
                // name "B" with number "1234" gives "B(1234)".
                tvBankName.setText(xjdBankInfo.getBankName() + "(" + xjdBankInfo.getBankAccountNo() + ")");
            }
            List<BillDetailListBean.DataBean.ContractBillListBean> contractBillList = data.getContractBillList();
            defaultBilllist = data.getDefaultBilllist();
            if (data.getPreWaterFlag() != null) {
                preWaterFlag = data.getPreWaterFlag();
            }
            // Example: bills with periods 1, 2, 3 and payStatus "1", "1", "0" leave alreadyPaYZuqi
            // at 2 and crentZuqi at 3. Null entries are skipped, and an empty or null list leaves
            // both values unchanged.
            if (contractBillList != null && contractBillList.size() > 0) {
                for (int i = 0; i < contractBillList.size(); i++) {
                    BillDetailListBean.DataBean.ContractBillListBean contractBillListBean = contractBillList.get(i);
                    if (contractBillListBean == null) {
                        continue;
                    }
                    crentZuqi = contractBillListBean.getPeriods();
                    if ("1".equals(contractBillListBean.getPayStatus())) {
                        alreadyPaYZuqi = contractBillListBean.getPeriods();
                    }
                }
            }

            // The adapter gets the type straight from the payload, then the bill list together
            // with the paid-period count and the water flag worked out above.
            myContractAdapter.setThirdPartyType(data.getThirdPartyType());
            weiYueBillAdapter.setData(defaultBilllist);
            myContractAdapter.setData(contractBillList, false, alreadyPaYZuqi, MyApplication.app.getUserInfo(), preWaterFlag, contractid);
        }
    }

    private void initdata() {
        // data is only created here, as an empty list when it is still null. The request itself is
        // keyed by the contract id taken from the intent.
        if (data == null) {
            data = new ArrayList<>();
        }
        presenter.getDetailBillList(contractid);
    }

    @Override
    public String getHttpTaskKey() {
        return null;
    }

    @Override
    protected BillDetailPresenter createPresenter() {
        return new BillDetailPresenter();
    }

    /**
     * Builds two new BillZujinFragment pages on every call, each with the same contract id and
     * type. The first gets isZujin true and the "租金" (rent) title, the second gets false and "服务费"
     * (service fee).
     */
    private void initViewPager() {
        List<String> titles = new ArrayList<>();
        titles.add("租金");
        titles.add("服务费");
        fragments.clear();
        billZujinFragment = new BillZujinFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("contractid", contractid);
        bundle1.putBoolean("isZujin", true);
        bundle1.putString("thirdPartyType", thirdPartyType);
        billZujinFragment.setArguments(bundle1);
        fragments.add(billZujinFragment);

        billServiceFragment = new BillZujinFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("contractid", contractid);
        bundle2.putBoolean("isZujin", false);
        bundle2.putString("thirdPartyType", thirdPartyType);
        billServiceFragment.setArguments(bundle2);
        fragments.add(billServiceFragment);
        FragmentAdapter adatper = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adatper);
        // A limit of 2 keeps both pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the bills on first display and on every return to this screen,
        // for example after the change-bank screen closes.
        super.onResume();
        initdata();
    }
}

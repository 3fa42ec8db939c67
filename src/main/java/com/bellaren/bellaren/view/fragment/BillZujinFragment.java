/*
 * Shows a contract's bills in one of two modes fixed at init by the isZujin argument. Rent mode
 * fills weiyueRv with default bills and rv with contract bills; otherwise rv alone lists rent
 * service charges. init reads the arguments and creates only the adapters its mode needs, and each
 * onResume asks the presenter for the list by contractid. getDetailBillListSuc takes the returned
 * DataBean and, on the same isZujin branch, stores the flag and period fields before handing the
 * lists to the adapters, so both methods must keep choosing the same branch.
 */
package com.bellaren.bellaren.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.calmeto.base.BaseFragment;
import com.calmeto.views.FullyLinearLayoutManager;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BillDetailAdapter;
import com.bellaren.bellaren.adapter.WeiYueBillAdapter;
import com.bellaren.bellaren.adapter.WeizhongServiceAdapter;
import com.bellaren.bellaren.interfaces.BillZujinView;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;
import com.bellaren.bellaren.presenter.BillZujinPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 租金fragment
 */
public class BillZujinFragment extends BaseFragment<BillZujinView, BillZujinPresenter> implements BillZujinView {

    @Bind(R.id.weiyue_rv)
    RecyclerView weiyueRv;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.normal_sv)
    NestedScrollView normalSv;
    /**
     * Only initdata assigns this, and only to an empty list; fresh contract bills reach the
     * adapter through setData, not through this list.
     */
    private List<BillDetailListBean.DataBean.ContractBillListBean> data;
    private List<BillDetailListBean.DataBean.RentServiceCharge> serviceData;
    private BillDetailAdapter myContractAdapter;
    private String contractid;
    private int index = 1;

    private boolean isZujin;
    private WeiYueBillAdapter weiYueBillAdapter;
    private WeizhongServiceAdapter weizhongServiceAdapter;
    private List<BillDetailListBean.DataBean.DefaultBilllistBean> defaultBilllist;
    /**
     * Holds the periods value of the last bill, in list order, whose payStatus is "1". It is not
     * reset between responses.
     */
    private int alreadyPaYZuqi;
    /**
     * Holds the periods value of the last bill in the list and is rewritten on every loop pass.
     */
    private int crentZuqi;
    private String preWaterFlag;
    private String thirdPartyType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_zujin;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments() must be non-null here. A missing isZujin key reads as false, which
        // selects service-charge mode.
        contractid = getArguments().getString("contractid");
        isZujin = getArguments().getBoolean("isZujin");
        thirdPartyType = getArguments().getString("thirdPartyType");
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new FullyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //违约账单
        if (isZujin) {
            weiyueRv.setVisibility(View.VISIBLE);
            // Both rent adapters start from the current field values; getDetailBillListSuc later
            // replaces them through setData.
            weiYueBillAdapter = new WeiYueBillAdapter(getContext(), defaultBilllist);
            weiyueRv.setAdapter(weiYueBillAdapter);
            weiyueRv.setHasFixedSize(true);
            weiyueRv.setNestedScrollingEnabled(false);
            weiyueRv.setLayoutManager(new FullyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            myContractAdapter = new BillDetailAdapter(getContext(), data,false,alreadyPaYZuqi, MyApplication.app.getUserInfo(),preWaterFlag,contractid,thirdPartyType);
            rv.setAdapter(myContractAdapter);
        }
        //增值账单
        else {
            // In this mode weiYueBillAdapter and myContractAdapter stay null. Because isZujin is
            // set only in init, the callback never reaches the rent branch that uses them.
            weiyueRv.setVisibility(View.GONE);
            weizhongServiceAdapter = new WeizhongServiceAdapter(getContext(), serviceData);
            rv.setAdapter(weizhongServiceAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen requests the bills again.
        initdata();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 获取账单详情
     * @param dataBean
     */
    @Override
    public void getDetailBillListSuc(BillDetailListBean.DataBean dataBean) {
        // A null DataBean is ignored, and the lists keep their previous contents.
        if (dataBean != null) {
            //渲染租金账单
            if (isZujin) {
                List<BillDetailListBean.DataBean.ContractBillListBean> contractBillList = dataBean.getContractBillList();
                defaultBilllist = dataBean.getDefaultBilllist();
                // A null flag keeps the value from an earlier response.
                if (dataBean.getPreWaterFlag()!= null) {
                    preWaterFlag = dataBean.getPreWaterFlag();
                }
                //获取当前账单最大期数和已交账单最大期数
                if (contractBillList != null&&contractBillList.size()>0) {
                    // For example, periods 1, 2 and 3 with payStatus "1", "1" and "0" leave
                    // crentZuqi at 3 and alreadyPaYZuqi at 2. Both follow list order rather than
                    // the largest period, and payStatus must be non-null.
                    for (int i = 0; i < contractBillList.size(); i++) {
                        BillDetailListBean.DataBean.ContractBillListBean contractBillListBean = contractBillList.get(i);
                        crentZuqi = contractBillListBean.getPeriods();
                        if (contractBillListBean != null) {
                            if (contractBillListBean.getPayStatus().equals("1")) {
                                alreadyPaYZuqi = contractBillListBean.getPeriods();
                            }
                        }
                    }
                }
                weiYueBillAdapter.setData(defaultBilllist);
                myContractAdapter.setData(contractBillList,false,alreadyPaYZuqi,MyApplication.app.getUserInfo(),preWaterFlag,contractid);
            }
            //渲染增值账单
            else {
                List<BillDetailListBean.DataBean.RentServiceCharge> rentServiceChargeList = dataBean.getRentServiceChargeList();
                weizhongServiceAdapter.setData(rentServiceChargeList);
            }

        }
    }

    private void initdata() {
        // Creates the list once; later resumes keep the same instance.
        if (data == null) {
            data = new ArrayList<>();
        }
        //加载收取账单
        presenter.getDetailBillList(contractid);
    }

    @Override
    protected BillZujinPresenter createPresenter() {
        return new BillZujinPresenter();
    }

}

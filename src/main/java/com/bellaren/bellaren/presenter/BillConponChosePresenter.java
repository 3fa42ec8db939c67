/*
 * Fetches the coupons available for a contract's bill period, then computes the discounted amount
 * once one is picked, and forwards each response's data to BillConponChoseView. The expected order
 * is getBillConpon to list the choices, then choseConpon with the chosen coupon and bill ids. Both
 * calls show loading before the request and rely on the ContractPaymentApi assigned in onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.CalculatePreferentialAmountOneBean;
import com.bellaren.bellaren.view.interfaces.BillConponChoseView;

public class BillConponChosePresenter extends BasePresenter<BillConponChoseView> {
    private ContractPaymentApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
        userInfo = MyApplication.app.getUserInfo();
    }

    public void getBillConpon(String contractId, String period) {
        view.showLoading();
        // Only the contract id and period are sent; no user credentials go with this request.
        api.getBillConpon(contractId, period)
                .compose(new ResponseTransformer<BaseData<BillConponChoseBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillConponChoseBean>>(view) {
                    @Override
                    public void success(BaseData<BillConponChoseBean> baseData) {
                        view.getBillConponSuc(baseData.data);
                    }
                });
    }

    public void choseConpon(String contractId, String couponId, String billId) {
        view.showLoading();
        // Sends the contract, coupon and bill ids in that order. The computed amount comes back
        // through calculatePreferentialAmountOneSuc.
        api.calculatePreferentialAmountOne(contractId, couponId, billId)
                .compose(new ResponseTransformer<BaseData<CalculatePreferentialAmountOneBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CalculatePreferentialAmountOneBean>>(view) {
                    @Override
                    public void success(BaseData<CalculatePreferentialAmountOneBean> baseData) {
                        view.calculatePreferentialAmountOneSuc(baseData.data);
                    }
                });
    }
}

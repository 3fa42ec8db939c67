/*
 * Recalculates the renewal price for one chosen coupon. choseConpon shows the loading state, sends
 * the contract id and coupon id to ContractPaymentApi, and passes the resulting amount bean to the
 * view. onStart must run first because it sets the api.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.moudle.api.ContractPaymentApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.CalculatePreferentialAmountOneBean;
import com.bellaren.bellaren.view.interfaces.XuyueConponChoseView;

public class XuyueConponChosePresenter extends BasePresenter<XuyueConponChoseView> {

    private ContractPaymentApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(ContractPaymentApi.class);
        userInfo = MyApplication.app.getUserInfo();
    }

    //选择优惠券
    public void choseConpon(String contractId, String couponId) {
        view.showLoading();
        // Both ids go to the renewal-specific single-coupon calculation endpoint without the
        // user's credentials. The result reaches calculatePreferentialAmountOneSuc with no null
        // check on data.
        api.calculateRenewContractPreferentialAmountOne(contractId, couponId)
                .compose(new ResponseTransformer<BaseData<CalculatePreferentialAmountOneBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CalculatePreferentialAmountOneBean>>(view) {
                    @Override
                    public void success(BaseData<CalculatePreferentialAmountOneBean> dataBeanBaseData) {
                        view.calculatePreferentialAmountOneSuc(dataBeanBaseData.data);
                    }
                });
    }
}

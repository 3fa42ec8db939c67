/*
 * Backs the lease renewal confirmation screen with three SingingOLApi requests: the coupons usable
 * against the rent, the renewal contract detail, and the amount after a chosen coupon. Each
 * response's data is passed to a matching view callback. Only the detail request sends the
 * signed-in user's id and token and shows the loading state; the coupon and amount calls send just
 * contract and coupon values. onStart must run before any call, since it sets the api and user
 * fields.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.XuYueConfirmView;
import com.bellaren.bellaren.moudle.api.SingingOLApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.CalculatePFAmountBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

public class XuYueConfirmPresenter extends BasePresenter<XuYueConfirmView> {

    private SingingOLApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(SingingOLApi.class);
        // The user is read once here and not refreshed on resume, so it is kept for the
        // presenter's lifetime.
        userInfo = MyApplication.app.getUserInfo();
    }

    //获取租金可以优惠的优惠券
    public void getBillConpon(String contractId) {
        // Sends no credentials and shows no loading state; the second argument is a fixed "1" on
        // every request.
        api.getBillConpon(contractId, "1")
                .compose(new ResponseTransformer<BaseData<BillConponChoseBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillConponChoseBean>>(view) {
                    @Override
                    public void success(BaseData<BillConponChoseBean> dataBeanBaseData) {
                        view.getBillConponSuc(dataBeanBaseData.data);
                    }
                });
    }

    //续租确认页面
    public void getRenewContractDetailInfo(String contractid) {
        view.showLoading();
        api.getRenewContractDetailInfo(userInfo.id, userInfo.token, contractid)
                .compose(new ResponseTransformer<BaseData<RenewContractDetailBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RenewContractDetailBean>>(view) {
                    @Override
                    public void success(BaseData<RenewContractDetailBean> renewContractDetailBeanBaseData) {
                        // Guards only against a null wrapper; a present wrapper with null data is
                        // still passed through to the view.
                        if (renewContractDetailBeanBaseData != null) {
                            view.getRenewContractDetailInfoSuc(renewContractDetailBeanBaseData.data);
                        }
                    }
                });
    }

    //	一口价优惠设置
    public void calculatePreferentialAmount(String contractid, String couponNumber){
        // couponNumber is forwarded as given. Like getBillConpon, this runs without showLoading,
        // so the screen shows no spinner while the amount is recalculated.
        api.calculatePreferentialAmount(contractid,couponNumber)
                .compose(new ResponseTransformer<BaseData<CalculatePFAmountBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CalculatePFAmountBean>>(view) {
                    @Override
                    public void success(BaseData<CalculatePFAmountBean> calculatePFAmountBeanBaseData) {
                        if (calculatePFAmountBeanBaseData != null) {
                            view.calculatePreferentialAmountSuc(calculatePFAmountBeanBaseData.data);
                        }
                    }
                });
    }
}

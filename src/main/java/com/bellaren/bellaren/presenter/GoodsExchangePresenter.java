/*
 * Shows a physical-goods coupon and exchanges it, using a UserApi obtained in onStart.
 * getRenterInfo loads the coupon details by id. exchangeActualCoupon sends the same id with the
 * recipient's name, telephone, address and remark. Both show loading and report to
 * GoodsExchangeView.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConponRentBean;
import com.bellaren.bellaren.view.interfaces.GoodsExchangeView;

public class GoodsExchangePresenter extends BasePresenter<GoodsExchangeView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }


    /**
     * 获取实物商品详情
     */
    public void getRenterInfo(int renterCouponId) {
        view.showLoading();
        api.getRenterInfo(renterCouponId).compose(new ResponseTransformer<BaseData<ConponRentBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ConponRentBean>>(view) {
                    @Override
                    public void success(BaseData<ConponRentBean> couponBeanBaseData) {
                        // The details go to the view without a null check, so the view must handle
                        // null data.
                        view.getRenterInfo(couponBeanBaseData.data);
                    }
                });
    }

    /**
     * 兑换实物商品
     */
    public void exchangeActualCoupon(int renterCouponId,String inName,String inTelephone,String inAddress,String inRemark) {
        view.showLoading();
        // The reply is typed as raw BaseData, and the whole reply, not just a data field, is
        // handed to the view.
        api.exchangeActualCoupon(renterCouponId,inName,inTelephone,inAddress,inRemark).compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData couponBeanBaseData) {
                        view.exchangeActualCouponSuc(couponBeanBaseData);
                    }
                });
    }
}

/*
 * Handles coupon calls to SingingOLApi for ConponChoseView. useConpon looks up a coupon by type,
 * and validateCouponIsValid checks a chosen coupon against the payment, room and identity details.
 * The api and user info are both set in onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.moudle.api.SingingOLApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.ConponChoseView;

public class ConponChosePresenter extends BasePresenter<ConponChoseView> {
    private SingingOLApi api;
    private UserInfo userInfo;
    @Override
    public void onStart() {
        api=getApi(SingingOLApi.class);
        userInfo=MyApplication.app.getUserInfo();
    }

    public void useConpon(String couponType){
        api.useConpon(couponType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view){
                    @Override
                    public void success(BaseData data) {
                        // The raw BaseData's payload is forwarded without a type, leaving the view
                        // to interpret it.
                        ConponChosePresenter.this.view.useConpon(data.data);
                    }
                });
    }


    public void validateCouponIsValid(String renterCouponId,String paymentMethod,String roomid,String shortFlag,String thirdPartyType,String idCard){
        view.showLoading();
        // Arguments are reordered for the api: idCard moves ahead of shortFlag and thirdPartyType,
        // and a constant "1" is appended as the last argument.
        api.validateCouponIsValid(renterCouponId,paymentMethod,roomid,idCard,shortFlag,thirdPartyType,"1").compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view){
                    @Override
                    public void success(BaseData data) {
                        // Unlike useConpon, the whole BaseData, not only its payload, goes to the
                        // view.
                        ConponChosePresenter.this.view.validateCouponIsValidSuc(data);
                    }
                });
    }

}

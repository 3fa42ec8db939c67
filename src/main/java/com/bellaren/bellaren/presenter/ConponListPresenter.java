/*
 * Checks coupon availability by type and looks up a coupon by its number through SingingOLApi for
 * ConponListView. The lookup sends a request body built from a map that carries the current user's
 * id and token along with the coupon number, so onStart must have set userInfo first. Each success
 * passes only the response payload to the view. Only the lookup shows a loading indicator.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.ConponListView;
import com.bellaren.bellaren.moudle.api.SingingOLApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;

import java.util.HashMap;

public class ConponListPresenter extends BasePresenter<ConponListView> {
    private SingingOLApi api;
    private UserInfo userInfo;
    @Override
    public void onStart() {
        api=getApi(SingingOLApi.class);
        userInfo=MyApplication.app.getUserInfo();
    }

    public void validateCouponAvailability(String couponType){
        api.validateCouponAvailability(couponType).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BaseInfoBean>>(view){
                    @Override
                    public void success(BaseData<BaseInfoBean> baseInfoBeanBaseData) {
                        ConponListPresenter.this.view.validateCouponAvailabilitySuc(baseInfoBeanBaseData.data);
                    }
                });
    }

    public void getCouponInfo(String couponNumber){
        view.showLoading();
        // The body carries three entries: renterAccountId, token and couponNumber. HashMap gives
        // no fixed order among them.
        HashMap<String,Object> map=new HashMap<>();
        map.put("renterAccountId",userInfo.id);
        map.put("token",userInfo.token);
        map.put("couponNumber",couponNumber);
        // RequestBodyCreator turns the map into the body object that the api method takes, instead
        // of separate parameters.
        api.getCouponInfo(RequestBodyCreator.createBody(map)).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RenewContractDetailBean.CouponInfoBean>>(view){
                    @Override
                    public void success(BaseData<RenewContractDetailBean.CouponInfoBean> couponInfoBeanBaseData) {
                        // The payload is typed as the coupon bean nested in
                        // RenewContractDetailBean.
                        ConponListPresenter.this.view.getCouponInfoSuc(couponInfoBeanBaseData.data);
                    }
                });
    }
}

/*
 * Fetches coupon data through a ConponApi and hands each decoded payload to the CouponListView.
 * onStart must run before any request method, because it creates the api field that all three
 * requests use. Each request is composed with a ResponseTransformer built from bindToLifeCycle()
 * and subscribed with a ResponseSubscriber given the view. Only the success callback is
 * overridden, and it passes on the data field of the BaseData wrapper.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.CouponListView;
import com.bellaren.bellaren.moudle.api.ConponApi;
import com.bellaren.bellaren.moudle.bean.AbstractCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.ActualCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConponsNewBean;

public class CouponListPresenter extends BasePresenter<CouponListView> {

    /**
     * Created in onStart and null until then.
     */
    private ConponApi api;

    @Override
    public void onStart() {
        api = getApi(ConponApi.class);
    }

    /***
     * 获取优惠券列表，实物 虚拟
     * @param couponShowType
     */
    public void getConponList(int couponShowType,int currentPage) {
        // The page size is fixed at 10, so currentPage selects successive blocks of ten coupons.
        // couponShowType is passed through unchanged.
        api.getConponLsit(couponShowType,currentPage,10).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ConponsNewBean>>(view) {
                    @Override
                    public void success(BaseData<ConponsNewBean> datas) {
                            view.getConponLsit(datas.data);
                    }
                });
    }

    /**
     *获取实物优惠券详情
     * @param renterCouponId
     */
    public void getActualCouponDetail(int renterCouponId) {
        api.getActualCouponDetail(renterCouponId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ActualCouponDetailBean>>(view) {
                    @Override
                    public void success(BaseData<ActualCouponDetailBean> datas) {
                        view.getActualCouponDetailSuc(datas.data);
                    }
                });
    }

    /**
     * Same flow as getActualCouponDetail, but it calls the abstract-coupon endpoint and reports to
     * getAbstractCouponDetailSuc.
     */
    public void getAbstractCouponDetail(int renterCouponId) {
        api.getAbstractCouponDetail(renterCouponId).compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AbstractCouponDetailBean>>(view) {
                    @Override
                    public void success(BaseData<AbstractCouponDetailBean> datas) {
                        view.getAbstractCouponDetailSuc(datas.data);
                    }
                });

    }
}

/*
 * Declares the coupon endpoints: a paged list split by expiry state, redeeming a coupon by its
 * unique code, and detail lookups for the two coupon kinds. Each is a POST with query parameters
 * resolved against the Retrofit base URL, returning an Observable that fires on subscription and
 * emits a BaseData envelope.
 */
package com.bellaren.bellaren.moudle.api;

import com.bellaren.bellaren.moudle.bean.AbstractCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.ActualCouponDetailBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConponsNewBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The int parameters are primitives, so they are always sent, zero included; pageIndex 0 and
 * pageSize 20 produce pageIndex=0&pageSize=20. exConpon returns a raw BaseData, so callers get the
 * envelope with no typed payload.
 */
public interface ConponApi {

    /*
      优惠券列表:过期，未过期
     */
    @POST("coupon/listMyCouponsOne")
    Observable<BaseData<ConponsNewBean>> getConponLsit(@Query("couponShowType") int couponShowType,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize);


    /***
     * 优惠券兑换
     * @param couponUniqueCode
     * @return
     */
    @POST("coupon/exchangeCouponOne")
    Observable<BaseData> exConpon(@Query("couponUniqueCode")String couponUniqueCode);


    /***
     * 获取现金券详情
     * @param id
     * @return
     */
    @POST("coupon/getActualCouponDetail")
    Observable<BaseData<ActualCouponDetailBean>> getActualCouponDetail(
                                                                 @Query("renterCouponId")int id);


    /***
     * 获取抽象券详情
     * @param id
     * @return
     */
    @POST("coupon/getAbstractCouponDetail")
    Observable<BaseData<AbstractCouponDetailBean>> getAbstractCouponDetail(
            @Query("renterCouponId")int id);

}

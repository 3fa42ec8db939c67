/*
 * Declares Retrofit endpoints for signing, coupon, billing, renewal and identity-verification
 * requests. Each endpoint returns an RxJava 1 Observable that emits one BaseData envelope, and the
 * envelope's data field is typed per call. Every method is a POST, yet nearly every argument goes
 * out as a URL query parameter. Only submitZiZhiNew and getCouponInfo send a RequestBody as the
 * body, so callers must encode that body themselves. Relative paths resolve against the base URL
 * of the Retrofit instance that creates this interface, while three methods carry full URLs that
 * bypass it. With the RxJava adapter, no request is sent until the Observable is subscribed, and
 * each new subscription sends it again.
 */
package com.bellaren.bellaren.moudle.api;

import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.CalculatePFAmountBean;
import com.bellaren.bellaren.moudle.bean.IndustryBean;
import com.bellaren.bellaren.moudle.bean.PayAmountBean;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ShiMingBean;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;
import com.bellaren.bellaren.moudle.bean.ValidateAgeBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SingingOLApi {

    /**
     * 校验优惠券有效性
     * sign/validateCouponIsValid
     */
    @POST("sign/validateCouponIsValid")
    Observable<BaseData> validateCouponIsValid(@Query("renterCouponId") String renterCouponId, @Query("paymentMethod") String paymentMethod,
                                               @Query("bedroomId") String bedroomId, @Query("idCard") String idCard, @Query("shortFlag") String shortFlag,
                                               @Query("thirdPartyType") String thirdPartyType, @Query("periods") String periods);


    /**
     * 用户信息 获取大房客 优惠券 信息
     */

    @POST("sign/getTwoPayAmount")
    Observable<BaseData<PayAmountTwoBean.DataBean>> getPayAmountTwo(@Query("bedroomId") String bedroomId, @Query("paymentMethod") String paymentMethod
            , @Query("leaseTerm") String leaseTerm, @Query("shortFlag") String shortFlag, @Query("thirdPartyType") String thirdPartyType, @Query("idCard") String idCard
            , @Query("renterCouponId") String renterCouponId);


    /**
     * 获取支付价格接口
     * getPayAmount
     */
    @POST("https://app.rental.example/sign/getOnePayAmount")
    Observable<BaseData<PayAmountBean>> getPayAmount(@Query("renterAccountId") String body, @Query("bedroomId") String bedroomId
            , @Query("paymentMethod") String paymentMethod, @Query("leaseTerm") String leaseTerm
            , @Query("shortFlag") String shortFlag, @Query("thirdPartyType") String thirdPartyType, @Query("idCard") String idCard
            , @Query("billType") String billType, @Query("couponNumber") String couponNumber, @Query("payType") String payType
            , @Query("bigCustomerFlag") String bigCustomerFlag);

    /**
     * 账单选优惠券 信息
     */
    @POST("coupon/listPaidPageCoupons")
    Observable<BaseData<BillConponChoseBean>> getBillConpon(@Query("contractId") String contractId, @Query("period") String period);


    /**
     * 账单使用优惠券提交优惠券号码后 如果可用 返回优惠券 金额
     */

    @POST("coupon/calculatePreferentialAmount")
    Observable<BaseData<CalculatePFAmountBean>> calculatePreferentialAmount(@Query("contractId") String contractId, @Query("couponNumber") String couponNumber);

    /**
     * 账单使用 优惠券使用 点击“使用”触发用券优惠券是否有效性
     * validateCouponAvailability
     */
    @POST("https://app.rental.example/coupon/validateCouponAvailability")
    Observable<BaseData> useConpon(@Query("couponType") String couponType);

    /**
     * 账单使用 优惠券使用 点击“使用”触发用券优惠券是否有效性
     * validateCouponAvailability
     */
    @POST("https://app.rental.example/coupon/validateCouponAvailability")
    Observable<BaseData<BaseInfoBean>> validateCouponAvailability(@Query("couponType") String couponType);


    /**
     * 提交初次认证资料
     */
    @POST("personal/qualificationCertification")
    Observable<BaseData<ShiMingBean>> submitZiZhiNew(@Body RequestBody requestBody);

    /**
     * 	获取大房客续约页面显示的数据信息
     * appRenewContract
     */
    @POST("appRenewContract/getRenewContractDetailInfo")
    Observable<BaseData<RenewContractDetailBean>> getRenewContractDetailInfo(@Query("renterAccountId") String renterAccountId, @Query("token") String token, @Query("contractId") String contractId);

    /**
     * 	校验公司验证码和发送验证码完成后输入验证码 进行校验
     */
    @POST("personal/validCompanyWord")
    Observable<BaseData<BaseInfoBean>> validateCompanyword(@Query("renterAccountId") String renterAccountId, @Query("token") String token
            , @Query("companyWord") String companyWord, @Query("companyAddressWord") String companyAddressWord);

    /**
     *得到所有的职业（新）
     * IndustryBean
     */
    @POST("sign/getIndustryList")
    Observable<BaseData<List<IndustryBean>>> getIndustryList(@Query("renterAccountId") String renterAccountId, @Query("token") String token);


    /**
     * 续约合同 选择优惠券
     */
    @POST("sign/getCouponInfo")
    Observable<BaseData<RenewContractDetailBean.CouponInfoBean>> getCouponInfo(@Body RequestBody requestBody);

    /**
     * 	根据身份证号验证是否超龄
     */
    @POST("sign/webankValidateAge")
    Observable<BaseData<ValidateAgeBean>>  checkAge(@Query("thirdPartyType") String thirdPartyType);

    /**
     * 	实名认证获取相关信息
     */
    @POST("personal/getAuthenticationInfo")
    Observable<BaseData<AuthenticationInfoBean>>  getAuthenticationInfo(@Query("renterAccountId") String renterAccountId, @Query("token") String token);


    /**
     * 	根据id获得房源信息
     */
    @POST("sign/getBedroomInfo")
    Observable<BaseData<SinginRoomInfoBean>>  getRoomInfo(@Query("renterAccountId") String renterAccountId, @Query("bedroomId") String bedroomId);

}

/*
 * Declares the Retrofit endpoints behind contract payment and bill payment, often in paired old
 * and new forms. They cover payment info, payment submission with or without wallet funds, bill
 * details, coupon listing and discount calculation, payment status queries, penalty and pay
 * details, and a first application call. Several old forms parse into nested DataBean types, and
 * two of them send a caller-built RequestBody; the new forms send query parameters and parse into
 * top-level beans. Some methods are overloads sharing a name, and some pairs share one server
 * path, so the overload the caller picks at compile time fixes which request goes out. Every
 * method returns an Observable that performs its POST when subscribed.
 */
package com.bellaren.bellaren.moudle.api;

import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillConponBean;
import com.bellaren.bellaren.moudle.bean.BillConponChoseBean;
import com.bellaren.bellaren.moudle.bean.BillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.CalculatePreferentialAmountOneBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.PaySuccessBean;
import com.bellaren.bellaren.moudle.bean.PaymentFourBean;
import com.bellaren.bellaren.moudle.bean.PaymentInfoBean;
import com.bellaren.bellaren.moudle.bean.ProductBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBeanOld;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBeanOld;
import com.bellaren.bellaren.moudle.bean.WeiyueBeanOld;
import com.bellaren.bellaren.moudle.bean.WzFirstBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Relative paths resolve against the Retrofit base URL, but getContractInfoById names an absolute
 * URL that replaces it for that call. updateTwoPayment and updateTwoPaymentWallet post to the same
 * path; the wallet form adds the wallet fields. Its doubles and booleans go out in their string
 * forms, so walletPayAmount 12.5 and walletPayFlag true become
 * walletPayAmount=12.5&walletPayFlag=true.
 */
public interface ContractPaymentApi {

    /*老合同(个别客户)*/
    @POST("sign/getThreePaymentInfo")
    Observable<BaseData<PaymentInfoBean>> getPaymentInfo(@Query("contractId")String contractId,
                                                         @Query("extensionFlag")String extensionFlag,
                                                         @Query("payType")String payType);

    /*新合同以及续租*/
    @POST("sign/getProductTypeByContractId")
    Observable<BaseData<ProductBean>> getProductTypeByContractId(@Query("contractId")String contractId);

    /**
     * Overload of getPaymentInfo chosen when two arguments are passed. It posts to
     * sign/getFourPaymentInfo with pageType and parses a PaymentFourBean. The three-argument form
     * instead posts to sign/getThreePaymentInfo and parses a PaymentInfoBean.
     */
    @POST("sign/getFourPaymentInfo")
    Observable<BaseData<PaymentFourBean>> getPaymentInfo(@Query("contractId")String contractId,
                                                         @Query("pageType")String pageType);

    /**
     * Parses the same PaymentInfoBean as getPaymentInfo. Its path differs from getPaysuccessInfo
     * below only in letter case, so the two strings are separate paths and are not
     * interchangeable.
     */
    @POST("sign/getPaymentSuccessInfo")
    Observable<BaseData<PaymentInfoBean>> getPaymentSuccessInfo(@Query("renterAccountId")String renterAccountId,
                                                                @Query("token")String token,
                                                                @Query("contractId")String contractId);

    /**
     * Sends the same three query parameters as getPaymentSuccessInfo, but posts to a different
     * path and parses the result into PaySuccessBean.
     */
    @POST("sign/getPaysuccessInfo")
    Observable<BaseData<PaySuccessBean>> getPaysuccessInfo(@Query("renterAccountId")String renterAccountId,
                                                           @Query("token")String token,
                                                           @Query("contractId")String contractId);

    /*支付*/
    @POST("sign/updateTwoPayment")
    Observable<BaseData<UpdatePaymentBean>> updateTwoPayment(@Query("pmtPayMethod")String pmtPayMethod,
                                                             @Query("hasCmbcApp")String hasCmbcApp,
                                                             @Query("contractId")String contractId,
                                                             @Query("payType")String payType,
                                                             @Query("payMethod")String payMethod);

    /*支付  钱包金额*/
    @POST("sign/updateTwoPayment")
    Observable<BaseData<UpdatePaymentBean>> updateTwoPaymentWallet(
            @Query("pmtPayMethod")String pmtPayMethod,
            @Query("hasCmbcApp")String hasCmbcApp,
            @Query("contractId")String contractId,
            @Query("payType")String payType,
            @Query("payMethod")String payMethod,
            @Query("walletPayFlag") boolean walletPayFlag,
            @Query("walletPayAmount") double walletPayAmount,
            @Query("walletPayPassword") String walletPayPassword,
            @Query("walletPaidAndThirdNotPayFlag") boolean walletPaidAndThirdNotPayFlag,
            @Query("paidAmount") double paidAmount);



    /*账单缴费老*/
    @POST("signContractBill/getBillDetail")
    Observable<BaseData<BillDetailBeanOld.DataBean>> getBillDetail(@Query("renterAccountId")String renterAccountId,
                                                                   @Query("token")String token,
                                                                   @Query("contractId")String contractId,
                                                                   @Query("billId")String billId);

    /*账单缴费新(new)*/
    @POST("signContractBill/getBillDetailOne")
    Observable<BaseData<BillDetailOneBean>> getBillDetailOne(@Query("billId")String billId);


    /*老合同(个别客户) (old)*/
    @POST("signContractBill/updateTwoPayMent")
    Observable<BaseData<UpdatePaymentBeanOld.DataBean>> billUpdatePayment(@Body RequestBody body);

    /**
     * Overload of billUpdatePayment chosen when String arguments are passed instead of a
     * RequestBody. It posts to signContractBill/updatePayMent, not updateTwoPayMent, and parses
     * the top-level UpdatePaymentBean. A null couponNumber is dropped from the query, so a payment
     * with no coupon omits that key instead of sending an empty value.
     */
    @POST("signContractBill/updatePayMent")
    Observable<BaseData<UpdatePaymentBean>> billUpdatePayment(@Query("renterAccountId")String renterAccountId,
                                                              @Query("hasCmbcApp")String hasCmbcApp,
                                                              @Query("token")String token,
                                                              @Query("pmtPayMethod")String pmtPayMethod,
                                                              @Query("payType")String payType,
                                                              @Query("couponNumber")String couponNumber,
                                                              @Query("billId")String billId,
                                                              @Query("contractId")String contractId,
                                                              @Query("payMethod")String payMethod);

    /*缴费新(new)*/
    @POST("https://app.rental.example/sign/getContractInfoById")
    Observable<BaseData<ContractInfoByIDBean>> getContractInfoById(@Query("renterAccountId")String userId,
                                                                   @Query("token")String token,
                                                                   @Query("contractId")String contractId);

    /*优惠券老*/
    @POST("coupon/getCouponList")
    Observable<BaseData<BillConponBean.DataBean>> getBillConpon(@Query("renterAccountId")String userId,
                                                                @Query("token")String token,
                                                                @Query("contractId")String contractId);
    /*优惠券新(new)*/
    @POST("coupon/listPaidPageCoupons")
    Observable<BaseData<BillConponChoseBean>> getBillConpon(@Query("contractId")String contractId,
                                                            @Query("period")String period);

    /*计算优惠金额*/
    @POST("coupon/calculatePreferentialAmountOne")
    Observable<BaseData<CalculatePreferentialAmountOneBean>> calculatePreferentialAmountOne(@Query("contractId")String contractId,
                                                                                           @Query("couponId")String couponId,
                                                                                           @Query("billId")String billId);

    /**
     * Renewal counterpart of calculatePreferentialAmountOne. It takes the same contractId and
     * couponId but no billId, posts to its own path, and parses into the same
     * CalculatePreferentialAmountOneBean.
     */
    @POST("coupon/calculateRenewContractPreferentialAmountOne")
    Observable<BaseData<CalculatePreferentialAmountOneBean>> calculateRenewContractPreferentialAmountOne(@Query("contractId")String contractId,
                                                                                           @Query("couponId")String couponId);

    /*银联*/
    @POST("billPayment/queryBillStatus")
    Observable<BaseData<QueryYinlianBeanOld.DataBean>> findFund(@Body RequestBody body);

    /**
     * Overload of findFund on the same queryBillStatus path. The body form sends whatever
     * RequestBody the caller built and parses the nested QueryYinlianBeanOld.DataBean. This form
     * puts account, token, contract, bill, billType and payType into the query and parses
     * QueryYinlianBean.
     */
    @POST("billPayment/queryBillStatus")
    Observable<BaseData<QueryYinlianBean>> findFund(@Query("renterAccountId")String renterAccountId,
                                                    @Query("token")String token,
                                                    @Query("contractId")String contractId,
                                                    @Query("billId")String billId,
                                                    @Query("billType")String billType,
                                                    @Query("payType")String payType);


    /*获取违约金缴费详情(old)*/
    @POST("signContractBill/getDefaultPayDetail")
    Observable<BaseData<WeiyueBeanOld.DataBean>> getDefaultPayDetail(@Query("renterAccountId")String renterAccountId,
                                                                  @Query("token")String token,
                                                                  @Query("defaultBillId")String defaultBillId);


    /*获取账单详情*/
    @POST("signContractBill/getPayDetail")
    Observable<BaseData<GetBillDetailBeanOld.DataBean>> getPayDetail(@Query("renterAccountId")String renterAccountId,
                                                                  @Query("token")String token,
                                                                  @Query("billId")String billId);

    /*微众首次申请*/
    @POST("sign/weizhongFirstApply")
    Observable<BaseData<WzFirstBean>> weizhongFirstApply(@Query("contractId")String contractId);

}

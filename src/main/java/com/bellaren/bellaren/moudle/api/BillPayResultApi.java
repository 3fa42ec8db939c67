/*
 * Declares the Retrofit endpoints that the bill payment flow calls to load a bill, its payment
 * details, the post-payment summary, penalty (WeiYue) payment details and the cancellation penalty
 * display. Each method maps to one POST whose arguments go into the URL query string. Each returns
 * an RxJava 1 Observable that runs the request when subscribed and emits the server's BaseData
 * envelope wrapping the named bean. Relative paths resolve against the base URL of the Retrofit
 * instance, while contractDisplayInit names an absolute URL and so bypasses that base.
 */
package com.bellaren.bellaren.moudle.api;

import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillDeatilBean;
import com.bellaren.bellaren.moudle.bean.BillDetailOneBean;
import com.bellaren.bellaren.moudle.bean.BillSuccessBean;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailbean;
import com.bellaren.bellaren.moudle.bean.WeiYueBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Most calls send renterAccountId and token as plain query parameters. A null String argument is
 * left out of the query rather than sent empty. In getBillDetail the Java parameter userId goes
 * out under the key renterAccountId.
 */
public interface BillPayResultApi {

    /***
     * 获取账单详情new
     * @return
     */
    @POST("signContractBill/getBillDetail")
    Observable<BaseData<BillDeatilBean>> getBillDetail(
            @Query("renterAccountId") String userId,@Query("token") String token,
            @Query("contractId") String contractId,@Query("billId") String billId);


    /***账单缴费成功页信息
     *
     * @param renterAccountId
     * @param token
     * @param billId
     * @param payType
     * @return
     */
    @POST("signContractBill/getBillPaySuccessInfo")
    Observable<BaseData<BillSuccessBean>> getBillPaySuccessInfo(@Query("renterAccountId") String renterAccountId,
                                                                @Query("token") String token,
                                                                @Query("billId") String billId,
                                                                @Query("payType") String payType);

    /*
    * 获取解约违约金详情
    * */
    @POST("https://app.rental.example/app/cancelContract/contractDisplayInit")
    Observable<BaseData<ContractDisplayBean>> contractDisplayInit(@Query("cancelContractId")String cancelContractId,
                                                                  @Query("token")String token,
                                                                  @Query("renterAccountId")String renterAccountId);

    /***
     * 获取账单缴费详情
     * @param renterAccountId
     * @param token
     * @param billId
     * @return
     */
    @POST("signContractBill/getPayDetail")
    Observable<BaseData<GetBillDetailbean>> getPayDetail(@Query("renterAccountId") String renterAccountId,
                                                         @Query("token") String token,
                                                         @Query("billId") String billId);

    /*
     * 获取违约金缴费详情
     * */
    @POST("signContractBill/getDefaultPayDetail")
    Observable<BaseData<WeiYueBean>> getDefaultPayDetail(@Query("renterAccountId")String renterAccountId,
                                                                            @Query("token")String token,
                                                                            @Query("defaultBillId")String defaultBillId);

    /**
     * Unlike getBillDetail, this sends only billId, with no renterAccountId or token in the query.
     * ContractPaymentApi declares the same path, also parsed into BillDetailOneBean.
     */
    @POST("signContractBill/getBillDetailOne")
    Observable<BaseData<BillDetailOneBean>> getBillDetailOne(@Query("billId")String billId);

}

/*
 * Declares the Retrofit endpoints for the proprietor area: banners, verification codes, nickname
 * and image upload, owner binding and info, houses, income, owner contracts, house statistics,
 * bill change detail and house recommendations. Data goes out three ways: as query parameters, as
 * a caller-built RequestBody through @Body, or as multipart parts through @PartMap and @Part.
 * Every method returns an Observable that posts when subscribed and emits a BaseData envelope. All
 * paths are relative to the Retrofit base URL except getBillChangeDetail, which names an absolute
 * URL.
 */
package com.bellaren.bellaren.moudle.api;

import com.calmeto.base.UserInfo;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillChangeDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.HouseData;
import com.bellaren.bellaren.moudle.bean.HouseDetailBean;
import com.bellaren.bellaren.moudle.bean.HouseRoomDetailBean;
import com.bellaren.bellaren.moudle.bean.ListAllCertificatesBean;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.MsgBean;
import com.bellaren.bellaren.moudle.bean.OwnerContractData;
import com.bellaren.bellaren.moudle.bean.ProfitBean;
import com.bellaren.bellaren.moudle.bean.PropertorSMSbean;
import com.bellaren.bellaren.moudle.bean.RecomandListBean;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.moudle.bean.YezhuContractBean;
import com.bellaren.bellaren.moudle.bean.YezhuHouseListBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface OwnerApi {

    @POST("app/home/getProprietorZoneBanner")
    Observable<BaseData<List<BannerBean>>> getProprietorZoneBanner();

    @Multipart
    @POST("personal/fileUpload")
    Observable<BaseData<SmsBean>> uploadImageToServer(@PartMap HashMap<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);


    /**
     * The phone number goes out under the key telephone, whereas propertorSendVcode uses telPhone.
     */
    @POST("msg/sendCode")
    Observable<BaseData<MsgBean>> getSendCode(@Query("telephone")String telephone);

    /**
     * Returns a raw BaseData, so callers get only the envelope with no typed payload.
     */
    @POST("personal/updateNickname")
    Observable<BaseData> updateNickName(@Query("renterAccountId")String renterAccountId,
                                        @Query("token")String token,
                                        @Query("nickname")String nickName);


    @POST("proprietor/proprietorSpace/bind")
    Observable<BaseData<VerifyPropertorBean>> bindOwner(@Body RequestBody requestBody);

    /**
     * Shares VerifyPropertorBean with bindOwner, and like it sends a caller-built body rather than
     * query parameters.
     */
    @POST("proprietor/proprietorSpace/view")
    Observable<BaseData<VerifyPropertorBean>> getOwnerInfo(@Body RequestBody requestBody);

    @POST("proprietor/proprietorSpace/listHouse")
    Observable<BaseData<HouseData>> getListHouse(@Query("renterAccountId")String renterAccountId,
                                                 @Query("proprietorId")String proprietorUserId,
                                                 @Query("token")String token);

    /**
     * Posts to the same listHouse path as getListHouse, but sends a caller-built body instead of
     * query parameters and parses YezhuHouseListBean rather than HouseData. The overload-free
     * names keep the two forms distinct.
     */
    @POST("proprietor/proprietorSpace/listHouse")
    Observable<BaseData<YezhuHouseListBean>> getHouseList(@Body RequestBody requestBody);

    /**
     * contractId is a primitive int, so it is always in the query, 0 included.
     */
    @POST("proprietor/proprietorLucre/income")
    Observable<BaseData<ProfitBean>> getProfit(@Query("renterAccountId")String renterAccountId,
                                               @Query("proprietorId")String proprietorUserId,
                                               @Query("contractId")int contractId,
                                               @Query("token")String token);

    @POST("proprietor/proprietorContract/listContracts")
    Observable<BaseData<OwnerContractData>> getContractList(@Body RequestBody requestBody);

    @POST("proprietor/proprietorContract/view")
    Observable<BaseData<YezhuContractBean>> getYezhuContract(@Body RequestBody requestBody);

    @POST("proprietor/proprietorContract/rejectContract")
    Observable<BaseData<ContractDetailBean>> rejectContract(@Query("contractId")String contractId,
                                                            @Query("proprietorId")String proprietorId);

    /**
     * Uses the same multipart shape as uploadImageToServer: named map parts plus a self-describing
     * file part. It returns an untyped BaseData, whereas rejectContract sends plain query
     * parameters and parses ContractDetailBean.
     */
    @Multipart
    @POST("proprietor/proprietorContract/passContract")
    Observable<BaseData> passContract(@PartMap HashMap<String, RequestBody> requestBodyMap, @Part MultipartBody.Part file);

    @POST("proprietor/proprietorHousesStat/view")
    Observable<BaseData<HouseDetailBean>> getHouseDetail(@Body RequestBody requestBody);

    @POST("proprietor/proprietorHousesStat/detail")
    Observable<BaseData<HouseRoomDetailBean>> getHouseRoomDetail(@Body RequestBody requestBody);

    /**
     * The absolute URL here replaces the Retrofit base URL. The result is parsed into the nested
     * BillChangeDetailBean.DataBean.
     */
    @POST("https://app.rental.example/proprietor/proprietorLucre/getBillChangeDetail")
    Observable<BaseData<BillChangeDetailBean.DataBean>> getBillChangeDetail(@Query("gatherContractId")String gatherContractId,
                                                                            @Query("gatherYearLimit")String gatherYearLimit,
                                                                            @Query("gatherPayOrder")String gatherPayOrder,
                                                                            @Query("phase")String phase);


    /**
     * Both ints are always sent, so an unset area or trading id still goes out as
     * premisesAreaId=0&tradingId=0. A null searchWord is dropped from the query.
     */
    @POST("proprietor/proprietorRecommend/listPremise")
    Observable<BaseData<SearchRecomandRoomBean>> searchRecomandRoom(@Query("searchWord")String searchWord,
                                                                                     @Query("premisesAreaId")int premisesAreaId,
                                                                                      @Query("tradingId")int tradingId);

    @POST("proprietor/proprietorRecommend/recommendAdd")
    Observable<BaseData> addRecomandRoom(@Body RequestBody requestBody);

    /**
     * The payload is parsed into the shared UserInfo type instead of a bean from this module.
     */
    @POST("proprietor/proprietorSpace/getHousekeep")
    Observable<BaseData<UserInfo>> getKeeperTel(@Query("renterAccountId")String renterAccountId,
                                                               @Query("proprietorId")String proprietorId,
                                                               @Query("token")String token);

    @POST("proprietor/proprietorRecommend/listTrading")
    Observable<BaseData<ListTradingBean>> getListTrading(@Body RequestBody requestBody);

    @POST("proprietor/proprietorRecommend/bespeakAdd")
    Observable<BaseData> addWeituo(@Body RequestBody requestBody);

    @POST("proprietor/proprietorRecommend/list")
    Observable<BaseData<RecomandListBean>> getRecomandList(@Body RequestBody requestBody);

    @POST("proprietor/proprietorRecommend/sendVcode")
    Observable<BaseData<PropertorSMSbean>> propertorSendVcode(@Query("telPhone")String telPhone);

    /**
     * Sends no parameters and expects a list of ListAllCertificatesBean as the payload.
     */
    @POST("proprietor/proprietorSpace/listAllCertificates")
    Observable<BaseData<List<ListAllCertificatesBean>>> getListAllCertificates();

}

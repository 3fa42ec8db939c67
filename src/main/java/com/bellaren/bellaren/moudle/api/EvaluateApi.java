/*
 * Declares the Retrofit endpoints for tenant evaluations: listing and viewing old-contract
 * evaluations, loading evaluation forms and keeper info for new contracts, and saving single or
 * combined evaluations. It also reads and submits cleaning and repair work-order comments. Some
 * paths are relative to the Retrofit base URL and others are absolute URLs that replace it. The
 * combined save methods flatten evaluation records into indexed query keys such as
 * rentEvaluates[0].evaluateScore, so one request carries two records (saveThirTyDay) or one
 * (saveThreeDay). Every method returns an Observable that posts when subscribed.
 */
package com.bellaren.bellaren.moudle.api;

import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractPingjiaDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractsListPingjiaBean;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateCleanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateOrderBean;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * In saveThirTyDay the index in each key decides which record a value lands in. Record 0 carries
 * userId, while record 1 carries roomId and evaluateContent, so moving a parameter to the other
 * index moves it to the other record. Both combined saves post to the saveTwoApprise path and
 * differ only in the keys they send; saveThreeDay adds survey.
 */
public interface EvaluateApi {

    /*老合同（个别的客户）*/
    @POST("renterEvaluate/getAllEvaluates")
    Observable<BaseData<ContractsListPingjiaBean.DataBean>> getAllEvaluates(@Query("renterAccountId") String renterAccountId,
                                                                            @Query("token") String token,
                                                                            @Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize);


    /**
     * Like getAllEvaluates, this old-contract lookup parses the nested DataBean of its bean class.
     * It sends renterAccountId and token in the query.
     */
    @POST("renterEvaluate/getDetailEvaluates")
    Observable<BaseData<ContractPingjiaDetailBean.DataBean>> getDetailEvaluates(@Query("renterAccountId") String renterAccountId,
                                                                            @Query("token") String token,
                                                                            @Query("contractId") String contractId);//合同Id

    /*新合同*/
    @POST("https://app.rental.example/sign/getThreeAppraiseInfo")
    Observable<BaseData<EvaluateBeanDetail>> getEvaluateDaikan(@Query("contractId")String contractId,
                                                               @Query("type")int type,
                                                               @Query("evaluateType")String evaluateType,
                                                               @Query("evaluateTarget")String evaluateTarget);

    /**
     * Takes the same four arguments as getEvaluateDaikan but posts to the renterEvaluate detail
     * path. The int type is a primitive and is always sent, zero included.
     */
    @POST("https://app.rental.example/renterEvaluate/getDetailEvaluate")
    Observable<BaseData<EvaluateBeanDetail>> getEvaluateDetail(@Query("contractId")String contractId,
                                                               @Query("type")int type,
                                                               @Query("evaluateType")String evaluateType,
                                                               @Query("evaluateTarget")String evaluateTarget);

    /**
     * Posts to the same getThreeAppraiseInfo path as getEvaluateDaikan and parses the same
     * EvaluateBeanDetail, but sends no type parameter at all.
     */
    @POST("https://app.rental.example/sign/getThreeAppraiseInfo")
    Observable<BaseData<EvaluateBeanDetail>> getKeeperInfo(@Query("contractId")String contractId,
                                                           @Query("evaluateType")String evaluateType,
                                                           @Query("evaluateTarget")String evaluateTarget);

    /**
     * Takes only the work order id and parses EvaluateOrderBean. The matching submission,
     * commentWorkOrder, sends workId under the same key.
     */
    @POST("https://app.rental.example/workOrder/getWorkOrderCommentInfo")
    Observable<BaseData<EvaluateOrderBean>> getNewWorkOrderCommentInfo(@Query("workId")String workId);

    /**
     * Saves one evaluation. The Java parameter evaluateId goes out under the key id, and as an int
     * it is always present, so 0 still produces id=0. Here userId is a String, whereas the
     * combined saves take it as an int.
     */
    @POST("https://app.rental.example/sign/saveThreeApprise")
    Observable<BaseData<EvaluateSaveBean>> saveDaikanApprise(@Query("contractId")String contractId,
                                                             @Query("evaluateScore")String evaluateScore,
                                                             @Query("evaluateLabel")String evaluateLabel,
                                                             @Query("evaluateType")String evaluateType,
                                                             @Query("evaluateTarget")String evaluateTarget,
                                                             @Query("evaluateContent")String evaluateContent,
                                                             @Query("userId")String userId,
                                                             @Query("id")int evaluateId);


    /*三条合并(new)*/
    @POST("https://app.rental.example/sign/saveTwoApprise")
    Observable<BaseData<EvaluateSaveBean>> saveThirTyDay(@Query("rentEvaluates[0].id")int evaluateId,
                                                         @Query("rentEvaluates[0].contractId")String contractId,
                                                         @Query("rentEvaluates[0].evaluateScore")String num_room,
                                                         @Query("rentEvaluates[0].evaluateLabel")String label_room,
                                                         @Query("rentEvaluates[0].evaluateType")int type0,
                                                         @Query("rentEvaluates[0].evaluateTarget")String target0,
                                                         @Query("rentEvaluates[0].userId")int userId,

                                                         @Query("rentEvaluates[1].id")int evaluateId1,
                                                         @Query("rentEvaluates[1].contractId")String contractId1,
                                                         @Query("rentEvaluates[1].evaluateScore")String num_keeper,
                                                         @Query("rentEvaluates[1].evaluateLabel")String label_keeper,
                                                         @Query("rentEvaluates[1].evaluateContent")String label_content,
                                                         @Query("rentEvaluates[1].evaluateType")int type1,
                                                         @Query("rentEvaluates[1].roomId")int roomId,
                                                         @Query("rentEvaluates[1].evaluateTarget")String target1);

    /*三条合并(old)*/
    @POST("https://app.rental.example/sign/saveTwoApprise")
    Observable<BaseData<EvaluateSaveBean>> saveThreeDay(@Query("rentEvaluates[0].id")int evaluateId,
                                                        @Query("rentEvaluates[0].survey")String survey,
                                                        @Query("rentEvaluates[0].contractId")String contractId,
                                                        @Query("rentEvaluates[0].evaluateScore")String num_room,
                                                        @Query("rentEvaluates[0].evaluateLabel")String label_room,
                                                        @Query("rentEvaluates[0].evaluateContent")String label_content_room,
                                                        @Query("rentEvaluates[0].evaluateType")int type1,
                                                        @Query("rentEvaluates[0].evaluateTarget")String target1,
                                                        @Query("rentEvaluates[0].userId")int userId);

    /*保洁评价*/
    @POST("renterClean/getEvaluateDetail")
    Observable<BaseData<EvaluateCleanDetail>> getCleanCommentInfo(@Query("id")String commentId);
    /**
     * getCleanCommentInfo names its identifier id, whereas this call names it commentId. The
     * boolean and int travel in their string forms, so needNextService false and score 5 become
     * needNextService=false&score=5. The raw BaseData result leaves the payload untyped.
     */
    @POST("renterClean/commit")
    Observable<BaseData> cleanCommit(@Query("commentId")String commentId,
                                     @Query("needNextService")boolean needNextService,
                                     @Query("score")int score,
                                     @Query("tags")String tags,
                                     @Query("content")String content,
                                     @Query("key")String key);

    /*水电维修评价*/
    @POST("https://app.rental.example/workOrder/commentWorkOrder")
    Observable<BaseData> commentWorkOrder(@Query("people")String people,
                                          @Query("workId")String workId,
                                          @Query("score")int score,
                                          @Query("tags")String tags,
                                          @Query("content")String content);


}

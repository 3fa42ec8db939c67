/*
 * Declares the HTTP calls of a rental-housing client as one Retrofit service interface. Each
 * abstract method describes one request through its annotations, and Retrofit builds the
 * implementation when the interface is passed to Retrofit.create. Every call returns an RxJava 1
 * Observable, so nothing is sent until a subscriber attaches, and each new subscription issues the
 * request again. Paths without a scheme resolve against the Retrofit base URL, while the absolute
 * URLs on many methods replace that base for those calls only. Most results arrive wrapped in
 * BaseData, and many calls pass the renterAccountId and token pair as explicit query parameters
 * rather than through any state held here.
 */
package com.bellaren.bellaren.moudle.api;

import com.calmeto.base.LoginBean;
import com.bellaren.bellaren.moudle.bean.ActivityBannerBean;
import com.bellaren.bellaren.moudle.bean.AdverBean;
import com.bellaren.bellaren.moudle.bean.AgencyRoomBean;
import com.bellaren.bellaren.moudle.bean.AgencyRoomDetailBean;
import com.bellaren.bellaren.moudle.bean.AgentPriceBean;
import com.bellaren.bellaren.moudle.bean.AiDoorLockBean;
import com.bellaren.bellaren.moudle.bean.AloneBean;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BankBindCode;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.BedroomNoBean;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;
import com.bellaren.bellaren.moudle.bean.BlackListBean;
import com.bellaren.bellaren.moudle.bean.CashBackBillInfoBean;
import com.bellaren.bellaren.moudle.bean.CertificationBean;
import com.bellaren.bellaren.moudle.bean.CheckFaceBean;
import com.bellaren.bellaren.moudle.bean.CheckNeedSetPwdbean;
import com.bellaren.bellaren.moudle.bean.CleanOrderDetail;
import com.bellaren.bellaren.moudle.bean.CleanOrderListBean;
import com.bellaren.bellaren.moudle.bean.CmsRepairQuestionlistBannerBean;
import com.bellaren.bellaren.moudle.bean.ConditionBean;
import com.bellaren.bellaren.moudle.bean.ConfirmPaymentBean;
import com.bellaren.bellaren.moudle.bean.ConponRentBean;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractDetailInfoBean;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.moudle.bean.DeliveryErrorBean;
import com.bellaren.bellaren.moudle.bean.DoorLockBean;
import com.bellaren.bellaren.moudle.bean.EvaluatesCountBean;
import com.bellaren.bellaren.moudle.bean.ExpressiveTypeBean;
import com.bellaren.bellaren.moudle.bean.ExpressivelistBean;
import com.bellaren.bellaren.moudle.bean.ExtensionContractInfoBean;
import com.bellaren.bellaren.moudle.bean.FaceInfo;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;
import com.bellaren.bellaren.moudle.bean.FindCashExpressiveRecordBean;
import com.bellaren.bellaren.moudle.bean.GetLockBean;
import com.bellaren.bellaren.moudle.bean.GetPersonInfoBean;
import com.bellaren.bellaren.moudle.bean.HomeBean;
import com.bellaren.bellaren.moudle.bean.HotLabBean;
import com.bellaren.bellaren.moudle.bean.HouseKeeperListBean;
import com.bellaren.bellaren.moudle.bean.HouseKeeperTimesBean;
import com.bellaren.bellaren.moudle.bean.HouseKeepersBean;
import com.bellaren.bellaren.moudle.bean.HouseNameBean;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.moudle.bean.IdCardPicBean;
import com.bellaren.bellaren.moudle.bean.IndustryInfoBean;
import com.bellaren.bellaren.moudle.bean.InnerBean;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.KeZhuanZuBean;
import com.bellaren.bellaren.moudle.bean.KoiFishBean;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.ListPointBean;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.ListWorkBean;
import com.bellaren.bellaren.moudle.bean.LookListBean;
import com.bellaren.bellaren.moudle.bean.MsgListBean;
import com.bellaren.bellaren.moudle.bean.MsgStatusBean;
import com.bellaren.bellaren.moudle.bean.MyBespeakListBean;
import com.bellaren.bellaren.moudle.bean.NewsInfoBean;
import com.bellaren.bellaren.moudle.bean.NewsNumBean;
import com.bellaren.bellaren.moudle.bean.OrderDetailBean;
import com.bellaren.bellaren.moudle.bean.PayMethodDescripBean;
import com.bellaren.bellaren.moudle.bean.PaymentMapBean;
import com.bellaren.bellaren.moudle.bean.PersonBean;
import com.bellaren.bellaren.moudle.bean.PremiseBean;
import com.bellaren.bellaren.moudle.bean.ProperIdBean;
import com.bellaren.bellaren.moudle.bean.ProperInfoBean;
import com.bellaren.bellaren.moudle.bean.QueryAliFaceBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePriceListBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePricesBean;
import com.bellaren.bellaren.moudle.bean.QuestionBean;
import com.bellaren.bellaren.moudle.bean.QuestionSearchBean;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;
import com.bellaren.bellaren.moudle.bean.ReworkReason;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;
import com.bellaren.bellaren.moudle.bean.RoomIntelligentBean;
import com.bellaren.bellaren.moudle.bean.RoomListBean;
import com.bellaren.bellaren.moudle.bean.SchoolListsBean;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;
import com.bellaren.bellaren.moudle.bean.SelectionAcBean;
import com.bellaren.bellaren.moudle.bean.SharingPersonBean;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;
import com.bellaren.bellaren.moudle.bean.VersionBean;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;
import com.bellaren.bellaren.moudle.bean.WalletMainBean;
import com.bellaren.bellaren.moudle.bean.WaterContractDetailBean;
import com.bellaren.bellaren.moudle.bean.WaterRuleTipBean;
import com.bellaren.bellaren.moudle.bean.WaterlistBean;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 保存用户相关的api
 */
public interface UserApi {
    //登陆注册
    /**
     * 登录
     *
     * @param telephone 手机号
     * @param password  密码
     * @return
     */
    @POST("user/account/telephoneLogin")
    Observable<BaseData<LoginBean>> loginIn(@Query("telephone") String telephone, @Query("password") String password);

    /**
     * 判断当前用户是否已经设置过密码
     *
     * @return
     */
    @GET("personal/checkNeedSetPwd")
    Observable<BaseData<CheckNeedSetPwdbean>> checkNeedSetPwd();

    /**
     * 设置或修改密码
     *
     * @param password
     * @param newpassword
     * @param rePassword
     * @return
     */
    @POST("user/account/setPassword")
    Observable<BaseData<LoginBean>> setOrChangePwd(@Query("orignalPwd") String password, @Query("newPwd") String newpassword, @Query("renewPwd") String rePassword, @Query("renterAccountId") String renterAccountId, @Query("token") String token);

    /**
     * 忘记密码
     * params： password	新密码vCode	验证码telephone	手机号
     *
     * @return
     */
    @POST("user/account/forgetPassword")
    Observable<BaseData<LoginBean>> forgetPwd(@Query("telephone") String telephone, @Query("password") String password, @Query("rePassword") String rePassword);

    @POST("user/account/forgetPassword")
    Observable<BaseData<LoginBean>> forgetPwdNew(@Query("telephone") String telephone, @Query("password") String password, @Query("rePassword") String rePassword, @Query("msgId") String msgId, @Query("msgCode") String msgCode);

    /**
     * 短信/邮件发送验证码
     *
     * @param phone    接收短信的手机号或者邮箱
     * @param tempsNo: 普通登陆链接=="0",
     *                 修改密码时的链接=="1"
     * @return
     */
    @POST("signMsg/sendVcode")
    Observable<BaseData<SmsBean>> sendSms(@Query("phone") String phone, @Query("tempCode") String tempsNo);

    /**
     * 发送邮箱验证码
     *
     * @param email
     * @return
     */
    @GET("user/account/sendBindEmailVcode")
    Observable<BaseData> sendEmailVcode(@Query("email") String email);

    /**
     * 绑定邮箱
     *
     * @param email
     * @param emailVcode 邮箱验证码
     * @return
     */
    @GET("user/account/bindEmail")
    Observable<BaseData<LoginBean>> bindEmail(@Query("email") String email, @Query("emailVcode") String emailVcode);


    /**
     * 登录
     *
     * @param telephone
     * @param msgCode
     * @param source
     * @return
     */
    @POST("user/account/verificationCodeLogin")
    Observable<BaseData<LoginBean>> verificationCodeLogin(@Query("telephone") String telephone, @Query("source") String source, @Query("msgCode") String msgCode, @Query("msgId") String msgId);

    /**
     * 验证手机号与验证码是否一致
     *
     * @param msgId
     * @param vCode
     * @param phone
     * @return
     */
    @POST("signMsg/vaildVcodeAndPhone")
    Observable<BaseData<SmsBean>> vaildvcodeandPhone(@Query("msgId") String msgId, @Query("vCode") String vCode, @Query("phone") String phone, @Query("source") String souce);

    /*无登录状态下使用*/
    @POST("signMsg/vaildVcodeAndPhone")
    Observable<BaseData<SmsBean>> vaildvcodeandPhone1(@Query("msgId") String msgId, @Query("vCode") String vCode, @Query("phone") String phone);

    /**
     * 修改用户的昵称
     *
     * @param nickname
     * @return
     */
    @POST("personal/updateNickname")
    Observable<BaseData> updateNickName(@Query("renterAccountId") String renterAccountId, @Query("token") String token, @Query("nickname") String nickname);

    /**
     * 上传图片
     *
     * @param params 表单字段
     * @param file   图片文件
     * @return
     */
    @Multipart
    @POST("personal/fileUpload")
    Observable<BaseData<LoginBean>> uploadImageToServer(@PartMap HashMap<String, RequestBody> params,
                                                        @Part MultipartBody.Part file);

    /**
     * Issues a GET to the destoryAccount path with no arguments, so the request URL is just the
     * resolved path with no query string of its own. The result is a raw BaseData with no type
     * argument, so subscribers can only read the fields BaseData itself declares.
     */
    @GET("user/account/destoryAccount")
    Observable<BaseData> destroyPhone();

    /**
     * Targets the same setPassword path as setOrChangePwd with the same three password query names
     * (orignalPwd, newPwd, renewPwd), but without renterAccountId and token. Choosing between the
     * two methods therefore only decides whether those two identity parameters appear in the query
     * string. Both decode the reply as a LoginBean. All three arguments are Strings, so a swapped
     * order at a call site compiles but sends the values under the wrong names.
     */
    @POST("user/account/setPassword")
    Observable<BaseData<LoginBean>> changeOrSetPwd(@Query("orignalPwd") String orignalPwd, @Query("newPwd") String newPwd, @Query("renewPwd") String renewPwd);
    //校验验证码

    /**
     * @param renterAccountId
     * @param token
     * @param msgId
     * @param vCode
     * @param phone
     * @return
     */
    @POST("signMsg/vaildVcodeAndPhone")
    Observable<BaseData> validateVcode(@Query("msgId") String msgId, @Query("vCode") String vCode, @Query("phone") String phone, @Query("renterAccountId") String renterAccountId, @Query("token") String token);

    //修改联系方式

    /**
     * @param newTelephone
     * @param newMsgId     新手机号验证码id
     * @param newMsgCode   新手机号验证码
     * @return
     */
    @GET("user/account/changeTelephone")
    Observable<BaseData<LoginBean>> changePhone(@Query("newTelephone") String newTelephone, @Query("newMsgId") String newMsgId, @Query("newMsgCode") String newMsgCode);


    /**
     * Sends typeCode as a query parameter on a POST with no request body and decodes the payload
     * as a List of QuestionBean. A null typeCode omits the parameter rather than sending an empty
     * value.
     */
    @POST("question/initQuestionPage")
    Observable<BaseData<List<QuestionBean>>> initQuestionPage(@Query("typeCode") String typeCode);

    /**
     * Uses an absolute URL, so this call ignores the Retrofit base URL. The caller-built
     * RequestBody is written to the wire unchanged, without going through a converter. Its media
     * type and content are therefore decided entirely by whoever builds args, and no query
     * parameters are added.
     */
    @POST("https://app.lease.example/question/getQuestionListByTypeId")
    Observable<BaseData<QuestionSearchBean>> getQuestionListByTypeId(@Body RequestBody args);

    @POST("question/updateResolvedCount")
    Observable<BaseData> submitHasUse(@Query("id") String questionId);

    /**
     * Mirrors submitHasUse on the updateUnsolvedCount path with the same id query name. However,
     * it declares a List of QuestionBean as its payload type, so the converter will try to read
     * the response data as that list instead of leaving it untyped.
     */
    @POST("question/updateUnsolvedCount")
    Observable<BaseData<List<QuestionBean>>> submitHasNoUse(@Query("id") String questionId);

    /**
     * pageIndex and pageSize are primitive ints and so are always present in the query string, for
     * example pageIndex=1&pageSize=10. A null bespeakId, by contrast, is left out of the URL. The
     * result is a single LookListBean, not a list.
     */
    @POST("personal/listMyLookList")
    Observable<BaseData<LookListBean>> listMyLookList(@Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("bespeakId") String bespeakId);

    /*消息中心*/
    @POST("https://app.lease.example/notify/list")
    Observable<BaseData<MsgListBean>> msgList(@Query("renterAccountId") String renterAccountId,
                                              @Query("group") String group,
                                              @Query("pageIndex") int pageIndex,
                                              @Query("pageSize") int pageSize);

    /**
     * 查看我的预约管家列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @POST("https://app.lease.example/personal/listMyNewBespeakList")
    Observable<BaseData<MyBespeakListBean>> getMyBespeakList(@Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    /*管家部分*/
    /**
     * 查看意向用户预约电话
     *
     * @param renterAccountId
     * @param token
     * @return
     */
    @POST("https://app.lease.example/personal/getHousekeeperTel")
    Observable<BaseData<HouseKeeperListBean>> getHousekeeperTel(@Query("renterAccountId") String renterAccountId, @Query("token") String token);

    /**
     * 房主查看管家电话
     *
     * @param renterAccountId
     * @param proprietorId    房主id
     * @param token
     * @return
     */
    @POST("proprietor/proprietorSpace/getHousekeep")
    Observable<BaseData<HouseKeeperListBean>> getKeeperTel(@Query("renterAccountId") String renterAccountId,
                                                           @Query("proprietorId") String proprietorId,
                                                           @Query("token") String token);

    /**
     * 查询管家换管家次数
     *
     * @param bespeakId 预约id
     * @return
     */
    @POST("https://app.lease.example/personal/getChangeHousekeeperTimes")
    Observable<BaseData<HouseKeeperTimesBean>> getChangeHousekeeperTimes(@Query("bespeakId") String bespeakId);

    /**
     * 查看高质量管家
     *
     * @param bespeakId 预约id
     * @return
     */
    @POST("https://app.lease.example/personal/getHighQualityHousekeeper")
    Observable<BaseData<HouseKeepersBean>> getHighQualityHousekeeper(@Query("bespeakId") String bespeakId);

    /**
     * 更换管家
     *
     * @param bespeakId             意向id
     * @param nextHousekeeperId     指定管家id可空
     * @param exchangeReason        更换管家原因id
     * @param score                 最低2星， 最高5星
     * @param exchangeReasonRemark  评分小于等于三星时bgmp端传“”
     * @param exchangeRenterAccount
     * @return
     */
    @POST("https://app.lease.example/personal/changeBespeakHousekeeper")
    Observable<BaseData> changeBespeakHousekeeper(@Query("bespeakId") String bespeakId, @Query("nextHousekeeperId") String nextHousekeeperId,
                                                  @Query("exchangeReason") String exchangeReason, @Query("evaluateScore") int score,
                                                  @Query("exchangeReasonRemark") String exchangeReasonRemark, @Query("exchangeRenterAccountId") String exchangeRenterAccount);

    /*租客合同详情*/
    @POST("sign/getContractDetailInfo")
    Observable<BaseData<ContractDetailInfoBean>> getContractDetail(@Query("renterAccountId") String renterAccountId,
                                                                   @Query("token") String token,
                                                                   @Query("contractId") String contractId);

    /**
     * 合同详情
     *
     * @param renterAccountId
     * @param token
     * @param contractId
     * @return
     */
    @POST("sign/getContractDetailInfo")
    Observable<BaseData<ContractDetailBean>> getContractDetailInfo(@Query("renterAccountId") String renterAccountId,
                                                                   @Query("token") String token,
                                                                   @Query("contractId") String contractId);

    // 管家详情
    @POST("sign/getPersonalInfo")
    Observable<BaseData<GetPersonInfoBean>> getPersonalInfo(@Query("renterAccountId") String renterAccountId,
                                                            @Query("token") String token,
                                                            @Query("bedroomId") String bedroomId);


    /*电子门锁*/
    /**
     * 查询是否逾期中
     *
     * @param contractId
     * @return
     */
    @POST("personal/isOverdue")
    Observable<BaseData<InnerBean>> getRoomIsOverDue(@Query("token") String token,
                                                     @Query("contractId") String contractId,
                                                     @Query("renterAccountId") String renterAccountId);

    /**
     * A plain GET without parameters whose only result is the untyped BaseData. Success or failure
     * can be judged only from BaseData's own fields. It shares no arguments with the door-lock
     * calls around it.
     */
    @GET("personal/setDoorLockTipsNot")
    Observable<BaseData> setDoorLockTipsNot();

    /**
     * 获取我的智能门锁列表
     *
     * @param token
     * @param renterAccountId
     * @return
     */
    @POST("personal/getIntelligentDoorLock")
    Observable<BaseData<RoomIntelligentBean>> getMyBedRoomList(@Query("token") String token,
                                                               @Query("renterAccountId") String renterAccountId);

    /**
     * 获取门锁详情
     *
     * @param token
     * @param renterAccountId
     * @param contractId      合同id
     * @return
     */
    @POST("https://app.lease.example/personal/getDetailDoorLock")
    Observable<BaseData<DoorLockBean>> getDetailDoorLock(@Query("renterAccountId") String renterAccountId,
                                                         @Query("token") String token,
                                                         @Query("contractId") String contractId);

    /**
     * 获取定制密码
     *
     * @param token
     * @param renterAccountId
     * @param contractId      合同id
     * @param lockNo          门锁编号
     * @param pwdUserMobile   被授权人手机号
     * @param roomCode        收费标准码
     * @return
     */
    @POST("https://app.lease.example/personal/addLockPwd")
    Observable<BaseData<GetLockBean>> getDoorLockPwd(@Query("renterAccountId") String renterAccountId,
                                                     @Query("token") String token,
                                                     @Query("contractId") String contractId,
                                                     @Query("lockNo") String lockNo,
                                                     @Query("pwdUserMobile") String pwdUserMobile,
                                                     @Query("roomCode") String roomCode);

    /**
     * 更新密码
     *
     * @param lockNo
     * @param renterAccountId
     * @param token
     * @param oldPwd  旧密码
     * @param pwdNo   密码编号
     * @param pwdText 密码正文
     * @return
     */
    @POST("https://app.lease.example/personal/updatePassword")
    Observable<BaseData<AiDoorLockBean>> updateDoorLockPwd(@Query("renterAccountId") String renterAccountId,
                                                           @Query("token") String token,
                                                           @Query("lockNo") String lockNo,
                                                           @Query("oldPwd") String oldPwd,
                                                           @Query("pwdNo") String pwdNo,
                                                           @Query("pwdText") String pwdText,
                                                           @Query("contractId") String contractId,
                                                           @Query("roomId") String roomId
    );

    /**
     * 设置密码
     *
     * @param contractId
     * @param pwdNo      密码编号
     * @return
     */
    @POST("personal/setDoorLockPwd")
    Observable<BaseData> setDoorLockPwd(@Query("contractId") String contractId,
                                        @Query("pwdNo") String pwdNo);

    /*享房值--租客*/
    /**
     * 获取房源信息
     *
     * @param renterAccountId
     * @param token
     * @param contractId
     * @return
     */
    @POST("https://app.lease.example/sign/getPropertyInfo")
    Observable<BaseData<ProperInfoBean>> getpropertyinfo(
            @Query("renterAccountId") String renterAccountId,
            @Query("token") String token,
            @Query("contractId") String contractId);

    /**
     * 实名认证
     */
    @POST("personal/realNameCertification")
    Observable<BaseData<CertificationBean>> realnamecertification(@Query("id") String id,
                                                                 @Query("userSex") String userSex,
                                                                 @Query("cardNumber") String cardNumber,
                                                                 @Query("idCard") String idCard,
                                                                 @Query("tel") String tel,
                                                                 @Query("userName") String userName,
                                                                 @Query("renterAccountId") String renterAccountId,
                                                                 @Query("token") String token
    );

    /**
     * Sends every qualification field as a separate URL query parameter on a POST with an empty
     * body. Retrofit URL-encodes each String, such as the company name, address or emergency
     * contact, and drops any null one instead of sending it blank. The token and renterAccountId
     * pair comes last here, in the reverse order from realnamecertification. Because all ten
     * arguments are Strings, a call site that swaps two of them still compiles but sends each
     * value under the wrong name.
     */
    @POST("personal/qualificationCertification")
    Observable<BaseData<RealnameAuthenticationBean>> submitQualification(@Query("id") String id,
                                                                         @Query("industry") String industry,
                                                                         @Query("companyName") String companyName,
                                                                         @Query("companyAddress") String companyAddress,
                                                                         @Query("emergencyContact") String emergencyContact,
                                                                         @Query("contactTel") String contactTel,
                                                                         @Query("contactRelationship") String contactRelationship,
                                                                         @Query("educationalBackground") String educationalBackground,
                                                                         @Query("token") String token,
                                                                         @Query("renterAccountId") String renterAccountId

    );

    // 校验身份证号
    @POST("https://app.lease.example/personal/validateIdcard")
    Observable<BaseData<RealnameAuthenticationBean>> validateIdcard(@Query("renterAccountId") String renterAccountId,
                                                                    @Query("token") String token,
                                                                    @Query("idCard") String idCard);

    // 校验公司名称与公司地址
    @POST("personal/validCompanyWord")
    Observable<BaseData> validCompanyWord(@Query("companyWord") String companyWord,
                                          @Query("companyAddressWord") String companyAddressWord,
                                          @Query("renterAccountId") String renterAccountId,
                                          @Query("token") String token);

    // 合同详情与退订合同
    @POST("https://app.lease.example/sign/deliveryErrors")
    Observable<BaseData<DeliveryErrorBean>> deliveryErrors(@Query("renterAccountId") String renterAccountId,
                                                           @Query("token") String token,
                                                           @Query("contractId") String contractId);

    /**
     * Takes only the renterAccountId and token query pair and decodes the payload as a List of
     * IndustryInfoBean. Both arguments are Strings, so call sites must follow this order; the
     * compiler cannot catch a swap.
     */
    @POST("sign/getIndustryList")
    Observable<BaseData<List<IndustryInfoBean>>> getIndustryList(@Query("renterAccountId") String renterAccountId,
                                                                 @Query("token") String token);

    /**
     * Posts a caller-built RequestBody to releaseContractSaved and decodes the payload as the
     * nested BaseInfoBean.DataBean. No query parameters are added, so every field the server needs
     * must already be inside args.
     */
    @POST("app/cancelContract/releaseContractSaved")
    Observable<BaseData<BaseInfoBean.DataBean>> submitReleaseContract(
            @Body RequestBody args
    );

    /**
     * Same body-only shape as submitReleaseContract, but on the releaseContractInit path, with the
     * payload read as ReleaseContractBean.DataBean. Nothing in this interface enforces calling one
     * of the two before the other. Each one sends exactly the bytes of the RequestBody it is
     * given.
     */
    @POST("app/cancelContract/releaseContractInit")
    Observable<BaseData<ReleaseContractBean.DataBean>> releaseContract(
            @Body RequestBody args
    );

    //添加信息至退订合同
    @POST("https://app.lease.example/sign/confirmDelivery")
    Observable<BaseData<DeliveryErrorBean>> confirmDelivery(@Query("renterAccountId") String renterAccountId,
                                                            @Query("token") String token,
                                                            @Query("contractId") String contractId);

    /**
     * Shares three things with deliveryErrors and confirmDelivery: the absolute host, the
     * renterAccountId, token and contractId query set, and the DeliveryErrorBean payload. It
     * differs only in the validateSteward path, so one response model decodes all three calls.
     */
    @POST("https://app.lease.example/sign/validateSteward")
    Observable<BaseData<DeliveryErrorBean>> validateSteward(@Query("renterAccountId") String renterAccountId,
                                                            @Query("token") String token,
                                                            @Query("contractId") String contractId);

    /**
     * Absolute-URL POST that reads a ContractInfoByIDBean for one contractId. getContractDetail
     * and getContractDetailInfo share a relative path, whereas this call bypasses the base URL.
     * The three String query values must be passed in the declared order.
     */
    @POST("https://app.lease.example/sign/getContractInfoById")
    Observable<BaseData<ContractInfoByIDBean>> getContractInfoById(@Query("renterAccountId") String renterAccountId,
                                                                   @Query("token") String token,
                                                                   @Query("contractId") String contractId);

    /**
     * Only contractId is sent here, with no renterAccountId or token, so the query string carries
     * a single parameter. A null contractId produces a request with no query string at all.
     */
    @POST("https://app.lease.example/sign/getCashBackBillInfo")
    Observable<BaseData<CashBackBillInfoBean>> getCashBackBillInfo(@Query("contractId") String contractId);

    /**
     * Relative path under app/cancelContract that reuses ContractsBean, the same payload type as
     * both getContractList overloads, so one model parses all three. The three String query
     * parameters are positional at call sites and must stay in this order.
     */
    @POST("app/cancelContract/checkForPay")
    Observable<BaseData<ContractsBean>> checkForPay(@Query("renterAccountId") String renterAccountId,
                                                    @Query("token") String token,
                                                    @Query("contractId") String contractId);

/*新建意向*/

    @POST("https://app.lease.example/proprietor/proprietorRecommend/sendVcode")
    Observable<BaseData<ProperIdBean>> propertorSendVcode(@Query("telPhone") String phone);

    /**
     * Mixes String and int query parameters. areaId, premisesAreaId, premisesTradingId and
     * premisesId are primitives and are always sent, so a caller with no value must still pass a
     * number; passing 0 reaches the server as areaId=0. The String fields, including vCode, msgId
     * and source, are dropped from the URL when null. The reply is an untyped BaseData.
     */
    @POST("https://app.lease.example/proprietor/proprietorRecommend/bespeakAdd")
    Observable<BaseData> addWeituo(@Query("vCode") String vCode,
                                   @Query("msgId") String msgId,
                                   @Query("proprietorName") String proprietorName,
                                   @Query("premisesName") String premisesName,
                                   @Query("contactTel") String contactTel,
                                   @Query("areaId") int areaId,
                                   @Query("areaName") String areaName,
                                   @Query("premisesAreaId") int premisesAreaId,
                                   @Query("premisesTradingId") int premisesTradingId,
                                   @Query("premisesId") int premisesId,
                                   @Query("housingDescribe") String housingDescribe,
                                   @Query("source") String source
    );

    /**
     * Sends a single word query and reads a List of PremiseBean. A null word removes the parameter
     * from the URL instead of sending it empty.
     */
    @POST("https://app.lease.example/app/home/findPremises")
    Observable<BaseData<List<PremiseBean>>> findPremises(@Query("word") String word);

    @POST("https://app.lease.example/proprietor/proprietorRecommend/listTrading")
    Observable<BaseData<ListTradingBean>> getListTrading(@Query("dataType") int data,
                                                         @Query("parentId") int procinceId);

    /**
     * Sends the search text as schoolName, together with the account pair, and reads a
     * SchoolListsBean. All three arguments are Strings, so a swapped order compiles but sends the
     * wrong values under each name.
     */
    @POST("https://app.lease.example/personalInformation/app/getSchoolList")
    Observable<BaseData<SchoolListsBean>> getSchoolList(@Query("schoolName") String schoolName,
                                                        @Query("renterAccountId") String renterAccountId,
                                                        @Query("token") String token);

    /**
     * premisesAreaId and tradingId are primitive ints and always reach the server, while
     * searchWord is dropped when null. The payload is a single SearchRecomandRoomBean rather than
     * a list.
     */
    @POST("https://app.lease.example/proprietor/proprietorRecommend/listPremise")
    Observable<BaseData<SearchRecomandRoomBean>> searchRecomandRoom(@Query("searchWord") String searchWord,
                                                                    @Query("premisesAreaId") int premisesAreaId,
                                                                    @Query("tradingId") int tradingId
    );

    /**
     * Calls repairQuestion/list with no parameters. repairQuestionR uses the same absolute path
     * but adds parentId, so this method is the variant whose query string is empty. Both decode a
     * List of RepairQaBean.
     */
    @POST("https://app.lease.example/repairQuestion/list")
    Observable<BaseData<List<RepairQaBean>>> repairQuestionL();

    /**
     * Same path and payload type as repairQuestionL, differing only in the int parentId query.
     * Because parentId is primitive it is always sent; for example, parentId=7 produces
     * repairQuestion/list?parentId=7.
     */
    @POST("https://app.lease.example/repairQuestion/list")
    Observable<BaseData<List<RepairQaBean>>> repairQuestionR(@Query("parentId") int parentId);

    /**
     * Parameterless POST to the repair-question banner path on the absolute host. The reply is
     * decoded as a single CmsRepairQuestionlistBannerBean.
     */
    @POST("https://app.lease.example/repairQuestion/listBanner")
    Observable<BaseData<CmsRepairQuestionlistBannerBean>> cmsRepairQuestionlistBanner();

    /**
     * Retrofit writes the boolean big as the text true or false, so every request carries it, for
     * example big=false. getAdvertBanner takes the same parameter and payload type, but on a
     * relative path.
     */
    @POST("https://app.lease.example/app/home/getAdvertNotice")
    Observable<BaseData<AdverBean>> getAdvertNotice(@Query("big") boolean big);

    /**
     * Records a room against userNo with a source value. All three arguments are Strings and are
     * sent in declaration order, roomId first. The .json suffix is part of the path that Retrofit
     * resolves; it does not set a content type.
     */
    @POST("app/home/savePoint.json")
    Observable<BaseData> saveCollect(@Query("roomId") String roomId,
                                     @Query("userNo") String userNo,
                                     @Query("source") String source);

    /**
     * delPoint and deleteCollect both post to the same delPoint.json path with the same two query
     * names. Only the Java parameter order differs: userNo comes first here. Because both
     * arguments are Strings, a call site written for one method and pointed at the other would
     * silently swap the values.
     */
    @POST("app/home/delPoint.json")
    Observable<BaseData> delPoint(@Query("userNo") String userNo,
                                  @Query("roomId") String roomId);

    /**
     * roomId comes first here, the reverse of delPoint. The server sees the same parameter names
     * either way; only their order in the query string changes.
     */
    @POST("app/home/delPoint.json")
    Observable<BaseData> deleteCollect(@Query("roomId") String roomId,
                                       @Query("userNo") String userNo);

    // 收藏列表
    @POST("app/home/listPoint.json")
    Observable<BaseData<List<ListPointBean>>> getListpoint(@Query("userNo") String userNo);

    /**
     * Takes no request parameters and decodes a List of plain Strings inside BaseData. Its
     * absolute URL means this call does not use the base URL that the neighbouring relative
     * app/home calls resolve against.
     */
    @POST("https://app.lease.example/app/home/getSearchKeyword.json")
    Observable<BaseData<List<String>>> getSearchKeyword();

    /**
     * 修改原手机号，无token
     *
     * @param renterAccountId 租客账号id
     * @param token           用户登录标识 如果没有token，传手机短信的msgId
     * @param newTel          新手机号
     * @param vCode           短信验证码
     * @return
     */
    @POST("https://app.lease.example/personal/updateTel")
    Observable<BaseData<SmsBean>> updateTel(@Query("renterAccountId") String renterAccountId,
                                            @Query("token") String token,
                                            @Query("newTel") String newTel,
                                            @Query("id") String vCode);

    /**
     * Sends the same request as updateTel, including the Java parameter vCode under the query name
     * id. The reply is parsed as a LoginBean instead of an SmsBean, so choosing a variant only
     * decides how the same response is decoded.
     */
    @POST("https://app.lease.example/personal/updateTel")
    Observable<BaseData<LoginBean>> updateTel1(@Query("renterAccountId") String renterAccountId,
                                               @Query("token") String token,
                                               @Query("newTel") String newTel,
                                               @Query("id") String vCode);

    /*商家发的优惠卷赠送房费*/
    @POST("coupon/getRenterInfo")
    Observable<BaseData<ConponRentBean>> getRenterInfo(@Query("couponId") int couponId);

    /**
     * 兑换实物优惠券
     *
     * @param renterCouponId
     * @param inName      收件人
     * @param inTelephone 收件人手机号
     * @param inAddress   收件地址
     * @param inRemark    备注
     * @return
     */
    @POST("coupon/exchangeActualCoupon")
    Observable<BaseData> exchangeActualCoupon(@Query("renterCouponId") int renterCouponId,
                                              @Query("inName") String inName,
                                              @Query("inTelephone") String inTelephone,
                                              @Query("inAddress") String inAddress,
                                              @Query("inRemark") String inRemark);

    /*查询电子合同列表*/
    @POST("https://app.lease.example/sign/getContractList")
    Observable<BaseData<ContractsBean>> getContractList(@Query("renterAccountId") String renterAccountId,
                                                        @Query("token") String token,
                                                        @Query("pageIndex") int pageIndex,
                                                        @Query("pageSize") int pageSize);

    /**
     * 取消合同
     *
     * @param renterAccountId
     * @param token
     * @param contractId
     * @return
     */
    @POST("https://app.lease.example/sign/closeContract")
    Observable<BaseData<LoginBean>> closeContact(@Query("renterAccountId") String renterAccountId,
                                                 @Query("token") String token,
                                                 @Query("contractId") String contractId);


    //支付宝人脸识别，查询个人合同信息，更新支付宝认证标识和支付宝的用户id
    @POST("zhimaCustomerCertificationQuery")
    Observable<BaseData<QueryAliFaceBean>> queryAliFace(@Query("renterAccountId") String renterAccountId,
                                                        @Query("token") String token,
                                                        @Query("contentFlag") String contentFlag,
                                                        @Query("userTel") String userTel,
                                                        @Query("bizNo") String bizNo
    );

    /**
     * Uses the same zhimaCustomerCertificationQuery path and the same five query names as
     * queryAliFace. It takes contentFlag last and decodes the reply as FaceInfo rather than
     * QueryAliFaceBean. Because the argument order differs between the two methods, a call site
     * moved from one to the other must reorder its arguments.
     */
    @POST("zhimaCustomerCertificationQuery")
    Observable<BaseData<FaceInfo>> queryAliCheckFace(@Query("renterAccountId") String renterAccountId,
                                                     @Query("token") String token,
                                                     @Query("userTel") String userTel,
                                                     @Query("bizNo") String bizNo,
                                                     @Query("contentFlag") String contentFlag
    );

    /**
     * Reads a NewsNumBean for one renterAccountId. No token is sent, so the account id is the only
     * query parameter.
     */
    @POST("https://app.lease.example/notify/unreadsum")
    Observable<BaseData<NewsNumBean>> unreadsum(@Query("renterAccountId") String renterAccountId);

    /**
     * Same single renterAccountId query as unreadsum, on the notify/unread path, decoded as a
     * NewsInfoBean instead.
     */
    @POST("https://app.lease.example/notify/unread")
    Observable<BaseData<NewsInfoBean>> unread(@Query("renterAccountId") String renterAccountId);

    // 提供房源计数接口
    @POST("https://app.lease.example/app/home/countChannelDownload")
    Observable<BaseData> countChannelDownload(@Query("channel") String model,
                                              @Query("source") String source,
                                              @Query("deviceId") String deviceId,
                                              @Query("id") Long roomId);

    /**
     * 查询房间详细
     *
     * @param houseId  房源ID
     * @param platform 平台，客户端公共房源固定填入“mobile”
     * @return 房源对象集合
     */
    @POST("app/home/queryRoomById.json")
    Observable<BaseData<RoomDetailBean>> getRoomDetail(@Query("id") int houseId,
                                                       @Query("userNo") String userNo,
                                                       @Query("platform") String platform);

    /**
     * 根据名称或地址查询房源列表
     * houseNameLike         模糊转换
     * bedroomType           b,c  数组
     * houseOperationType    管理模式  d,j  数组
     * houseRemark           位置  e  数组
     * floorType1            楼层  a,b,c  数组
     * isSpecial             优选 y
     * isCloseLeasePrice     临近 y
     * isFurniture           拎包入住
     * isOperation           托管
     * ifNoLift              电梯
     * transformersId        变电设备
     */
    @POST("app/home/queryRoomsForPage.json")
    Observable<BaseData<RoomListBean>> getRoomList(@Query("queryWord") String queryWord,//名称
                                                   @Query("platform") String platform,//房源类型 为 公共房源固定填入mobile
                                                   @Query("orientation") String orientation,//朝向枚举
                                                   @Query("roomNum") String roomNum,//户型
                                                   @Query("premiseId") String premiseId,//小区ID
                                                   @Query("areaId") String areaId,//区域Id
                                                   @Query("tradingId") String tradingId,
                                                   @Query("line") String line,//地铁线
                                                   @Query("site") String site,//地铁站
                                                   @Query("houseManagerDepart") String houseManagerDepart,//判断活动页
                                                   @Query("shortFlag") String shortFlag,//10 周租 11 月租
                                                   @Query("aloneStatus") String aloneStatus,//独居状态1、合租2、独居
                                                   @Query("freeRoomNum") String freeRoomNum,//空闲房间
                                                   @Query("priceStart") Double priceStart,//最低价格
                                                   @Query("priceEnd") Double priceEnd,//最高价格
                                                   @Query("roomLable") String roomLable,//标签
                                                   @Query("sort") int sort,//0-默认 1-相关度 2-距离 3-推荐度 4-价格最低 5-价格最高
                                                   @Query("offset") int offset,//分页起始
                                                   @Query("limit") int limit,//分页大小
                                                   @Query("lng") Double lng,//经度
                                                   @Query("lat") Double lat,//纬度
                                                   @Query("roomStatusType") String roomStatusType,//房间状态
                                                   @Query("transformersId") String transformersId,//变电设备
                                                   @Query("shortRent") Boolean shortRent//是否短租
    );

    /*广告banner*/
    @POST("app/home/getAdvertBanner.json")
    Observable<BaseData<AdverBean>> getAdvertBanner(@Query("big") boolean big);

    /**
     * 查询地图房源列表
     *  前端做集群，返回null
     * @param lng               经度
     * @param lat               纬度
     * @param radius            半径
     * @param orientation       朝向   双朝向，逗号分隔
     * @param roomFeature       房源特征
     * @param bedroomNum        户型
     * @param freeRoomNum       空闲房间数
     * @param roomStatus        房间状态
     * @param aloneStatus       合租独居
     * @param roomArea          房间面积
     * @param rentOutTypes      出租方式
     * @param shortRent         周租月租
     * @param priceStart        最低价格
     * @param priceEnd          最高价格
     * @param offset            分页起始
     * @param limit             分页大小
     * @param sort              0-默认 1-相关度 2-距离 3-推荐度 4-价格最低 5-价格最高
     * @param premiseId         小区ID
     * @return
     */
    @POST("app/home/maphouse/queryHousePriceList")
    Observable<BaseData<QueryHousePriceListBean>> getMapRList(@Query("lng") Double lng,
                                                              @Query("lat") Double lat,
                                                              @Query("radius") int radius,
                                                              @Query("orientation") String orientation,
                                                              @Query("roomFeature") String roomFeature,
                                                              @Query("bedroomNum") String bedroomNum,
                                                              @Query("freeRoomNum") String freeRoomNum,
                                                              @Query("roomStatus") String roomStatus,
                                                              @Query("aloneStatus") String aloneStatus,
                                                              @Query("roomArea") String roomArea,
                                                              @Query("rentOutTypes") String rentOutTypes,
                                                              @Query("shortRent") String shortRent,
                                                              @Query("priceStart") Double priceStart,
                                                              @Query("priceEnd") Double priceEnd,
                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit,
                                                              @Query("sort") int sort,
                                                              @Query("premiseId") String premiseId
    );


    /**
     * Takes the first fourteen filter parameters of getMapRList in the same order, but has no
     * offset, limit, sort or premiseId. It targets queryHousePrices and decodes a
     * QueryHousePricesBean. radius is a primitive int and is always sent. The coordinates and
     * price bounds are boxed Doubles, so passing null drops them from the URL. The String filters
     * behave the same way.
     */
    @POST("app/home/maphouse/queryHousePrices")
    Observable<BaseData<QueryHousePricesBean>> getMapRoomList(@Query("lng") Double lng,
                                                              @Query("lat") Double lat,
                                                              @Query("radius") int radius,
                                                              @Query("orientation") String orientation,
                                                              @Query("roomFeature") String roomFeature,
                                                              @Query("bedroomNum") String bedroomNum,
                                                              @Query("freeRoomNum") String freeRoomNum,
                                                              @Query("roomStatus") String roomStatus,
                                                              @Query("aloneStatus") String aloneStatus,
                                                              @Query("roomArea") String roomArea,
                                                              @Query("rentOutTypes") String rentOutTypes,
                                                              @Query("shortRent") String shortRent,
                                                              @Query("priceStart") Double priceStart,
                                                              @Query("priceEnd") Double priceEnd
    );


    /**
     * 地图条件筛选
     *
     * @return
     */
    @POST("app/home/maphouse/getFilterConditions")
    Observable<BaseData<FilterConditionsBean>> mapGetFilterConditions();

    /* 获取地图页面 支持筛选条件*/
    @POST("app/home/getFilterConditions")
    Observable<BaseData<ConditionBean.DataBean>> getFilterConditions();
    /*新增房源条件页面*/
    @POST("app/home/getAllTradingAreas")
    Observable<BaseData<List<TradingAreaBean>>> getAllTradingAreas(@Query("shortFlag") String shortFlag);
     // 查询活动banner

    @POST("app/home/getActiveBanner")
    Observable<BaseData<ActivityBannerBean>> getActiveBanner();

    //判断展示什么框
    @GET("app/home/getActiveBanner")
    Observable<BaseData<BannerBean>> getActivityBanner();

    //查询最大预算价格
    @POST("app/home/getMaxRentPrice")
    Observable<BaseData<RentPriceData>> getRentPrice(@Query("shortFlag") String shortFlag);

    // 查询转租床位列表
    @POST("app/home/subletBedrooms")
    Observable<BaseData<List<KeZhuanZuBean>>> getZhuanZu();

    // 查询热门标签条件
    @POST("app/home/hotLableCondition")
    Observable<BaseData<List<HotLabBean.DataBean>>> hotLableCondition();

    // 判断是否显示热门标签筛选及筛选的那四个标签的值
    @POST("app/home/hotLableIsShow")
    Observable<BaseData<List<Boolean>>> hotLableIsShow();

    // 查询鲤鱼图均钱
    @POST("app/home/koiFishShow")
    Observable<BaseData<KoiFishBean>> koiFishShow();


    //查询精选活动列表分页 /selectionRoom.json
    @POST("app/home/selectionRoom.json")
    Observable<BaseData<List<JingXuanBean>>> getJiangyuJingxuan();

    /**
     * Same selectionRoom.json path and List of JingXuanBean payload as getJiangyuJingxuan, but
     * sent as a GET instead of a POST. Neither variant takes parameters.
     */
    @GET("app/home/selectionRoom.json")
    Observable<BaseData<List<JingXuanBean>>> getJingXuan();

    // 查询精选活动标签 /selectionActivity
    @POST("app/home/getHouseManagerDepartLabels")
    Observable<BaseData<List<SelectionAcBean>>> getSelectionActivity();

    // 首页数据
    @GET("app/home/getPortalPageData")
    Observable<BaseData<HomeBean>> getHomeDetail();

    /**
     * Parameterless GET decoded as a single ListModulesBean. Like the other relative app/home
     * paths, it resolves against the Retrofit base URL.
     */
    @GET("app/home/listModules")
    Observable<BaseData<ListModulesBean>> getListmodules();

    /**
     * Parameterless GET to app/home/aloneRoom whose payload is one AloneBean.
     */
    @GET("app/home/aloneRoom")
    Observable<BaseData<AloneBean>> getAloneRoom();

    // 我的页面中部banner
    @POST("app/home/myzonemiddlebanner")
    Observable<BaseData<List<BannerBean>>> getBanner();

    /**
     * Parameterless POST to an absolute proprietorAppoint URL, decoded as a YezhuPicBean. The
     * absolute URL keeps this call off the base URL that getBanner, declared just above, resolves
     * against.
     */
    @POST("https://app.lease.example/app/home/proprietorAppoint")
    Observable<BaseData<YezhuPicBean>> getyezhuPics();

    // 查询版本信息
    @POST("app/home/getVersionInfo.json")
    Observable<BaseData<VersionBean>> getVersionInfo(@Query("type") int type);

    // 查询付款方式说明
    @POST("app/home/queryPayMethodDescriptionNew")
    Observable<BaseData<PayMethodDescripBean>> queryPayMethodDescription(@Query("roomId") int roomId);

    /**
     * Unlike the other methods, the result type is Object rather than BaseData. The configured
     * converter therefore produces whatever structure it uses for untyped values, and callers get
     * no typed fields. The body is a caller-built RequestBody passed through unchanged.
     */
    @POST("app/home/countDownload.json")
    Observable<Object> getCount(@Body RequestBody params);

    // 中介房源
    @POST("agent/home/queryAgentRooms")
    Observable<BaseData<AgencyRoomBean>> getAgencyRoomList(@Query("areaId") Integer areaId,
                                                           @Query("tradingId") Integer tradingId,
                                                           @Query("leaseType") Integer leaseType,
                                                           @Query("priceRangeCode") String priceRangeCode,
                                                           @Query("priceOrder") Integer priceOrder,
                                                           @Query("searchWord") String searchWord,
                                                           @Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pageSize);

    /**
     * roomId is a primitive int here and is always sent. getAgencyRoomList instead takes its
     * filter ids as boxed Integer values, which are omitted when null.
     */
    @POST("agent/home/getRoomDetail")
    Observable<BaseData<AgencyRoomDetailBean>> getAgencyRoomDetail(@Query("roomId") int roomId);

    /**
     * Parameterless agent call that decodes a List of AgentPriceBean from the agent/home prefix.
     */
    @POST("agent/home/getAgentPriceRange")
    Observable<BaseData<List<AgentPriceBean>>> getAgentPriceRange();

    /**
     * Decodes the agent area list into TradingAreaBean, the same type getAllTradingAreas uses, so
     * one model class serves both sources. Unlike getAllTradingAreas, this call takes no
     * shortFlag.
     */
    @POST("agent/home/getArea")
    Observable<BaseData<List<TradingAreaBean>>> getAgentgetArea();

    /**
     * 授权之后，获取的微信信息注册或者登录
     *
     * @param unionId
     * @param openId
     * @param source     3端用户标识：  1：求租   2：房源   3:员工端（call center）  4:房主
     * @return
     */
    @POST("https://app.lease.example/user/account/weChatLogin")
    Observable<BaseData<LoginBean>> wxLogin(@Query("unionId") String unionId,
                                            @Query("openId") String openId,
                                            @Query("source") String source);

    /**
     * 绑定微信
     * @param nickName  微信昵称
     * @param openId    openId
     * @return
     */
    @POST("https://app.lease.example/user/account/bindWeChat")
    Observable<BaseData<LoginBean>> bindWeChat(@Query("openId") String openId,
                                               @Query("nickName") String nickName);

    /**
     * 解绑微信
     * @return
     */
    @POST("https://app.lease.example/user/account/unbindWeChat")
    Observable<BaseData<LoginBean>> unbindWeChat();

    /**
     * 微信扫描二维码，然后连接到访问收json
     * 问卷调查
     * @param requestString
     * @return
     */
    @POST("bup/collData")
    Observable<BaseData> collData(@Body RequestBody requestString);



    /**
     * Reads the nested BillDetailListBean.DataBean for one contract using the account id, token
     * and contractId query triple. All three are Strings, so their order at call sites must match
     * this declaration.
     */
    @POST("signContractBill/getDetailBillList")
    Observable<BaseData<BillDetailListBean.DataBean>> getDetailBillList(@Query("renterAccountId") String renterAccountId,
                                                                        @Query("token") String token,
                                                                        @Query("contractId") String contractId
                                          );

    /**
     * 查看其他房间信息
     *
     * @param renterAccountId
     * @param token
     * @param contentFlag
     * @param contractId
     * @return
     */
    @POST("https://app.lease.example/personalInformation/getCotenantIdCardInfo")
    Observable<BaseData<IdCardInfoBean>> getContenentIdCardPicInfo(
            @Query("renterAccountId") String renterAccountId,
            @Query("token") String token,
            @Query("contentFlag") String contentFlag,
            @Query("contractId") String contractId
    );

    /**
     * 上传其他人身份证信息
     *
     * @param imgFile
     * @param renterAccountId
     * @param token
     * @param side
     * @param contractId
     * @param contentFlag
     * @return
     */
    @POST("personalInformation/getCotenantAliOcrCardIdInfo")
    Observable<BaseData<IdCardPicBean>> uploadContentIdCard(
            @Query("imgFile") String imgFile,
            @Query("renterAccountId") String renterAccountId,
            @Query("token") String token,
            @Query("side") String side,
            @Query("contractId") String contractId,
            @Query("contentFlag") String contentFlag
    );

    /**
     * 阿里云上传身份证信息
     *
     * @param renterAccountId
     * @param token
     * @param side
     * @param imgFile
     * @param contentFlag
     */
    @POST("personalInformation/getAliOcrCardIdInfo")
    Observable<BaseData<IdCardPicBean>> uploadIdCard(@Query("imgFile") String imgFile,//图片流
                                                     @Query("renewMark") String renewSign,//是否续签 y,n
                                                     @Query("renterAccountId") String renterAccountId,
                                                     @Query("token") String token,
                                                     @Query("side") String side,//0,1
                                                     @Query("contentFlag") String contentFlag

    );

    /**
     * 获取身份证信息
     *
     * @param renterAccountId
     * @param token
     * @param contentFlag
     * @return
     */
    @POST("personalInformation/getIdCardInfo")
    Observable<BaseData<IdCardInfoBean>> getIdCardPicInfo(@Query("renterAccountId") String renterAccountId,
                                                          @Query("token") String token,
                                                          @Query("contentFlag") String contentFlag
    );

    /**
     * 获取认证信息
     *
     * @param renterAccountId
     * @param token
     * @return
     */
    @POST("personal/getAuthenticationInfo")
    Observable<BaseData<AuthenticationInfoBean>> getAuthenticationInfo(
            @Query("renterAccountId") String renterAccountId,
            @Query("token") String token
    );

    /**
     * 重要行业认证，修改认证信息
     *
     * @param userName
     * @param idCard
     * @return
     */
    @POST("https://app.lease.example/personalInformation/confirmCertificationInfo")
    Observable<BaseData> confirmCertificationInfo(@Query("idCard") String idCard,
                                                  @Query("userName") String userName);

    /**
     * 获取其他人的过期用户修改租客KEY权限
     *
     * @param renterAccountId
     * @param token
     * @param cotenantFlag
     * @param userName
     * @param idCard
     * @return
     */
    @POST("getModifyCustomerCertificationUrl")
    Observable<BaseData<String>> getModifycustomerCertificationurl(@Query("renterAccountId") String renterAccountId,
                                                                   @Query("token") String token,
                                                                   @Query("cotenantFlag") String cotenantFlag,
                                                                   @Query("userName") String userName,
                                                                   @Query("idCard") String idCard
    );

    // 查询页面是否可以进入

    /**
     * 验证进入页面状态
     *
     * @param renterAccount
     * @param token
     * @return
     */
    @POST("https://app.lease.example/personal/validatePage")
    Observable<BaseData<InnerBean>> validateBedRoomList(@Query("renterAccountId") String renterAccount,
                                                        @Query("token") String token);

    /**
     * 人脸识别，未登录状态 activity
     *
     * @param certifyId
     * @param userTel
     * @param contentFlag
     */

    @POST("https://app.lease.example/alipayCertify/queryCertifyResult")
    Observable<BaseData> queryCertifyResult(@Query("certifyId") String certifyId,
                                            @Query("userTel") String userTel,
                                            @Query("contentFlag") String contentFlag
    );

    /**
     * 未登录租客key认证认证
     * @param certName
     * @param certNo
     * @return
     */
    @POST("https://app.lease.example/alipayCertify/initializeCertify")
    Observable<BaseData<CheckFaceBean>> initializeCertify(@Query("certName") String certName,
                                                          @Query("certNo") String certNo);

    /**
     * @param renterAccount
     * @param token
     * @param contractId
     * @param contentFlag   y续签租客
     * @return
     */
    @POST("https://app.lease.example/sign/getSharingInfo")
    Observable<BaseData<SharingPersonBean>> getSharingPerson(
            @Query("renterAccountId") String renterAccount,
            @Query("token") String token,
            @Query("contractId") String contractId,
            @Query("contentFlag") String contentFlag
    );

    /**
     * @param renterAccount
     * @param token
     * @param cardNumber    住宿证号
     * @param idNumber      身份证号
     * @param tel           合租人手机号
     * @param userName      合租人姓名
     * @return
     */
    @POST("sign/validateSharingPerson")
    Observable<BaseData> validateSharingPerson(
            @Query("renterAccountId") String renterAccount,
            @Query("token") String token,
            @Query("cardNumber") String cardNumber,
            @Query("IdNumber") String idNumber,
            @Query("tel") String tel,
            @Query("UserName") String userName
    );

    /**
     * @param id              申请人账号id
     * @param userSex         合租人性别
     * @param cardNumber      合租人证件号
     * @param idNumber        合租人身份证号
     * @param tel             合租人手机号
     * @param userName        合租人姓名
     * @param renterAccountId 申请人账号id
     * @param token           用户登录凭证
     * @param cotenantFlag    是否是合租人标识
     * @param updateUserId    合租人id
     */
    @POST("sign/sharingCertification")
    Observable<BaseData<CertificationBean>> shareRealnamecertification(@Query("id") String id,
                                                                       @Query("userSex") String userSex,
                                                                       @Query("cardNumber") String cardNumber,
                                                                       @Query("idNumber") String idNumber,
                                                                       @Query("tel") String tel,
                                                                       @Query("userName") String userName,
                                                                       @Query("renterAccountId") String renterAccountId,
                                                                       @Query("token") String token,
                                                                       @Query("cotenantFlag") String cotenantFlag,
                                                                       @Query("updateUserId") String updateUserId
    );

    // 查询购买教程
    @POST("app/cancelContract/getPaymentMap.json")
    Observable<BaseData<PaymentMapBean.DataBean>> getPaymentMap(
            @Body RequestBody requestBody);

    /**
     * Parameterless POST on the cancel-contract absolute path. It reuses AdverBean as its payload
     * type, the same model returned by the advert notice and banner calls.
     */
    @POST("https://app.lease.example/app/cancelContract/confirmApplyTips")
    Observable<BaseData<AdverBean>> confirmApplyTips();

    /**
     * Sends only the account pair and cancelContractId and parses an untyped BaseData, so success
     * or failure has to be read from BaseData's own fields.
     */
    @POST("https://app.lease.example/app/cancelContract/subletToRelease")
    Observable<BaseData> subletToRelease(@Query("renterAccountId") String renterAccountId,
                                         @Query("token") String token,
                                         @Query("cancelContractId") String cancelContractId
    );

    /**
     * Carries cancelContractId followed by the payee bank number, the two bank names, and the
     * province and city of the opening bank, all as query parameters. walletsubletSaveAndComfirm
     * targets the same path and adds a leading refundWalletFlag. Every argument is a String, so
     * argument order at call sites is the only thing keeping each bank field under its own name.
     */
    @POST("https://app.lease.example/app/cancelContract/subletSaveAndComfirm")
    Observable<BaseData> subletSaveAndComfirm(@Query("renterAccountId") String renterAccountId,
                                              @Query("token") String token,
                                              @Query("cancelContractId") String cancelContractId,
                                              @Query("payeeBankNo") String payeeBankNo,
                                              @Query("payeeOpenBankName") String payeeOpenBankName,
                                              @Query("payeeBankName") String payeeBankName,
                                              @Query("payeeOpenBankProvince") String payeeOpenBankProvince,
                                              @Query("payeeOpenBankCity") String payeeOpenBankCity
    );

    /**
     * Sends the same three query parameters as subletToRelease, on the subletForComfirm path.
     * Nothing in the declaration ties it to being called before or after subletSaveAndComfirm.
     */
    @POST("https://app.lease.example/app/cancelContract/subletForComfirm")
    Observable<BaseData> subletForComfirm(@Query("renterAccountId") String renterAccountId,
                                          @Query("token") String token,
                                          @Query("cancelContractId") String cancelContractId
    );

    /**
     * Same eight-String shape as subletSaveAndComfirm, but on the contractSaveAndApproval path.
     * walletcontractSaveAndApproval reuses this path with a refundWalletFlag in front. A null
     * payee field is dropped from the query rather than sent empty.
     */
    @POST("https://app.lease.example/app/cancelContract/contractSaveAndApproval")
    Observable<BaseData> contractSaveAndApproval(@Query("renterAccountId") String renterAccountId,
                                                 @Query("token") String token,
                                                 @Query("cancelContractId") String cancelContractId,
                                                 @Query("payeeBankNo") String payeeBankNo,
                                                 @Query("payeeOpenBankName") String payeeOpenBankName,
                                                 @Query("payeeBankName") String payeeBankName,
                                                 @Query("payeeOpenBankProvince") String payeeOpenBankProvince,
                                                 @Query("payeeOpenBankCity") String payeeOpenBankCity
    );

    /**
     * 通过账号查询银行名称
     *
     * @param renterAccountId
     * @param token
     * @param payeeBankNo
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/getBankNameByNumber")
    Observable<BaseData<String>> getBankNameByNumber(@Query("renterAccountId") String renterAccountId,
                                                     @Query("token") String token,
                                                     @Query("payeeBankNo") String payeeBankNo
    );

    /**
     * 点击确认信息，进入下个页面后调用此方法，
     *
     * @param renterAccountId
     * @param token
     * @param cancelContractId
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/contractToApproval")
    Observable<BaseData> contractToApproval(@Query("renterAccountId") String renterAccountId,
                                            @Query("token") String token,
                                            @Query("cancelContractId") String cancelContractId
    );

    /**
     * 当点击合同取消时调用此方法
     *
     * @param renterAccountId
     * @param token
     * @param cancelContractId
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/contractCancel")
    Observable<BaseData> cancelContractDisplay(@Query("renterAccountId") String renterAccountId,
                                               @Query("token") String token,
                                               @Query("cancelContractId") String cancelContractId
    );

    /**
     * 进入页面后调用此方法
     *
     * @param renterAccountId
     * @param token
     * @param cancelContractId
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/contractDisplayTipsInit")
    Observable<BaseData<ContractDisplayBean>> contractDisplayTipsInit(@Query("renterAccountId") String renterAccountId,
                                                                      @Query("token") String token,
                                                                      @Query("cancelContractId") String cancelContractId
    );

    /**
     * @param renterAccountId
     * @param token
     * @param cancelContractId
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/contractDisplayInit")
    Observable<BaseData<ContractDisplayBean>> contractDisplayInit(@Query("renterAccountId") String renterAccountId,
                                                                  @Query("token") String token,
                                                                  @Query("cancelContractId") String cancelContractId
    );

    /**
     * 物业查看租客信息
     *
     * @param renterAccountId
     * @param token
     * @param cancelContractId
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/rentDeliveryInit")
    Observable<BaseData<ProperInfoBean>> rentDeliveryInit(@Query("renterAccountId") String renterAccountId,
                                                          @Query("token") String token,
                                                          @Query("cancelContractId") String cancelContractId
    );

    /**
     * 物业交接完成
     *
     * @param renterAccountId
     * @param token
     * @param cancelContractId
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/propertyDeliveryConfirm")
    Observable<BaseData> propertyDeliveryConfirm(@Query("renterAccountId") String renterAccountId,
                                                 @Query("token") String token,
                                                 @Query("cancelContractId") String cancelContractId
    );

    // 大客户认证展示
    @POST("bigCustomerRenterAuthentication/showAuthentication")
    Observable<BaseData<ShowAuthenticationBean>> getShowAuthentication();

    /**
     * 查询合同列表
     *
     * @param args
     * @return
     */
    @POST("sign/getContractList")
    Observable<BaseData<ContractsBean>> getContractList(
            @Body RequestBody args
    );

    /**
     * 签合同过程中添加的查看支付方式，如支付宝，微信，现金钱包
     *
     * @param contractId
     * @param imgStr
     * @param leaseTerm   租期
     * @param phoneType   苹果or安卓
     * @param thirdPartyType //支付类型 0 :支付宝 1: 微信  2：  现金钱包
     * @param shortFlag   //7-周租，8--月租
     * @param renterAccountId
     * @param token
     * @param systemVersion
     * @param appVersionNumber
     * @param appSignFlag
     * @param houseResourcesId  //房源id
     * @param id                //租客id
     * @param paymentMethod //签约支付方式id
     * @param renterCouponId //房间优惠券代码
     * @return
     */
    @POST("sign/confirmationPayment")
    Observable<BaseData<ConfirmPaymentBean>> confirmPayment(
            @Query("renterAccountId") String renterAccountId,
            @Query("token") String token,
            @Query("renterCouponId") String renterCouponId,
            @Query("phoneType") String phoneType,
            @Query("systemVersion") String systemVersion,
            @Query("appVersionNumber") String appVersionNumber,
            @Query("imgStr") String imgStr,
            @Query("houseResourcesId") String houseResourcesId,
            @Query("id") String id,
            @Query("thirdPartyType") String thirdPartyType,
            @Query("shortFlag") String shortFlag,
            @Query("leaseTerm") String leaseTerm,
            @Query("paymentMethod") String paymentMethod,
            @Query("appSignFlag") String appSignFlag
    );

    /**
     * 续约接口
     * @param systemVersion
     * @param renterAccountId
     * @param renterCouponId
     * @param token
     * @param imgStr
     * @param phoneType
     * @param appVersionNumber
     * @param appSignFlag
     * @param contractId     //合同id
     * @param thirdPartyType //支付类型 0 :支付宝 1: 微信  2：  现金钱包
     * @param shortFlag  //判断周租，月租
     * @param leaseTerm //租期
     * @return
     */
    @POST("appRenewContract/confirmationPayment")
    Observable<BaseData<ConfirmPaymentBean>> confirmxuyuePayment(
            @Query("renterAccountId") String renterAccountId,
            @Query("token") String token,
            @Query("renterCouponId") String renterCouponId,
            @Query("imgStr") String imgStr,
            @Query("phoneType") String phoneType,
            @Query("systemVersion") String systemVersion,
            @Query("appVersionNumber") String appVersionNumber,
            @Query("appSignFlag") String appSignFlag,
            @Query("contractId") String contractId,
            @Query("thirdPartyType") String thirdPartyType,
            @Query("shortFlag") String shortFlag,
            @Query("leaseTerm") String leaseTerm
    );

    /**
     * 根据合同id 查询续签合同详情
     * @param renterAccountId
     * @param token
     * @param contractId
     * @return
     */
    @POST("appRenewContract/getRenewContractDetailInfo")
    Observable<BaseData<RenewContractDetailBean>> getRenewContractDetailInfo(@Query("renterAccountId") String renterAccountId,
                                                                             @Query("token") String token,
                                                                             @Query("contractId") String contractId);

    /**
     * Takes the same renterAccountId, token and contractId triple as getRenewContractDetailInfo
     * under the appRenewContract prefix, and decodes an ExtensionContractInfoBean.
     */
    @POST("appRenewContract/getExtensionContractList")
    Observable<BaseData<ExtensionContractInfoBean>> getExtensionContractList(@Query("renterAccountId") String renterAccountId,
                                                                             @Query("token") String token,
                                                                             @Query("contractId") String contractId);

    // 续签时的实名认证信息
    @POST("appRenewContract/getRealnameAuthentication")
    Observable<BaseData<AuthenticationInfoBean>> getRealnameAuthentication(@Query("renterAccountId") String renterAccountId,
                                                                           @Query("token") String token,
                                                                           @Query("idCard") String idCard);

    /**
     * 查看租房规则成功 -签合同成功的
     *
     * @param contractId
     * @return
     */
    @POST("waterRule/getCotractFileList")
    Observable<BaseData<List<WaterContractDetailBean>>> getCotractFileList(@Query("contractId") String contractId);

    /**
     * 查看租房规则成功 -签合同但如果用户漏掉时的提示
     *
     * @return
     */
    @POST("waterRule/getTipsNew")
    Observable<BaseData<WaterRuleTipBean>> getWaterRuleTip();

    /**
     * 查看水规则合同
     *
     * @return
     */
    @POST("waterRule/getWaterRuleContract")
    Observable<BaseData<List<WaterlistBean>>> getWaterRuleContract();

    /**
     * 上传租房须知
     *
     * @param file       文件流
     * @param contractId
     * @return
     */
    @Multipart
    @POST("waterRule/saveWaterRule")
    Observable<BaseData> saveWaterRule(@Part MultipartBody.Part file,
                                       @Query("contractId") String contractId);

    /**
     * Parameterless POST whose payload is a PersonBean. It takes no account or token arguments,
     * unlike the sign and personal calls that pass them explicitly.
     */
    @POST("workOrder/getPersonInfo")
    Observable<BaseData<PersonBean>> getPersoonInfo();

    /**
     * Sends one String type query to compareFestivalDate and keeps only the untyped BaseData
     * result. A null type drops the parameter.
     */
    @POST("workOrder/compareFestivalDate")
    Observable<BaseData> compareDate(@Query("type") String type);

    /**
     * <String,RequestBody> getFiles
     * String people,
     * String address,
     * String bedRoomNum,
     * String houseNumber,
     * String content,
     * String requestTime,
     * String cidName,
     * String cidPhone //租客手机号,
     * @param issueLabel 问题标签 必传 整型
     * @return
     */
    @Multipart
    @POST("workOrder/createWorkOrder")
    Observable<BaseData> createWorkOrder(@PartMap Map<String, RequestBody> getFiles,
                                         @Query("people") String people,
                                         @Query("address") String address,
                                         @Query("bedRoomNum") String bedRoomNum,
                                         @Query("houseNumber") String houseNumber,
                                         @Query("content") String content,
                                         @Query("expectVisitDate") String requestTime,
                                         @Query("cidName") String cidName,
                                         @Query("cidPhone") String cidPhone,
                                         @Query("contractId") String contractId,
                                         @Query("issueLabel") int issueLabel //问题标签 必传 整型
    );

    /**
     * Builds a multipart body from the getFiles map, with one part per entry named by its key,
     * plus three query parameters. The text fields travel in the URL and only the map entries form
     * the body. Each RequestBody value keeps the media type it was created with. Retrofit rejects
     * a null map, or a null key or value inside it, before the request is sent.
     */
    @Multipart
    @POST("https://app.lease.example/renterClean/rework")
    Observable<BaseData> createRecleanOrder(@PartMap Map<String, RequestBody> getFiles,
                                            @Query("reworkReason") String reworkReason,
                                            @Query("remark") String remark,
                                            @Query("cleanOrderId") String cleanOrderId
    );

    // 保洁订单列表
    @POST("https://app.lease.example/renterClean/listAll")
    Observable<BaseData<CleanOrderListBean>> listAll(@Query("pageIndex") int pageIndex,
                                                     @Query("pageSize") int pageSize);

    /**
     * Reads one CleanOrderDetail by orderId. reworkCancel below uses the same orderId query name
     * on its own path.
     */
    @POST("https://app.lease.example/renterClean/getOrderDetail")
    Observable<BaseData<CleanOrderDetail>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * Sends only orderId and returns an untyped BaseData. createRecleanOrder identifies the order
     * as cleanOrderId instead, so the two calls use different query names for an order id.
     */
    @POST("https://app.lease.example/renterClean/reworkCancel")
    Observable<BaseData> reworkCancel(@Query("orderId") String orderId);

    // 返工原因列表
    @POST("https://app.lease.example/renterClean/reworkReason")
    Observable<BaseData<List<ReworkReason>>> reworkReason();

    /**
     * 根据房源编号获取房间num
     * houseName houseNo bedroomNo
     *
     * @return
     */
    @POST("workOrder/getBedroomNos")
    Observable<BaseData<BedroomNoBean>> getBedroomNos(@Query("houseNo") String houseNo);

    /**
     * 根据合同id获取房源
     * getHouseNo
     *
     * @return
     */
    @POST("workOrder/getHouseNames")
    Observable<BaseData<HouseNameBean>> getHouseNames();

    /**
     * 取消报修
     *
     * @param workId
     * @param people
     * @return
     */
    @POST("https://app.lease.example/workOrder/cancelWorkOrder")
    Observable<BaseData> cancelWorkOrder(@Query("workId") String workId,
                                         @Query("people") String people);

    /**
     * 查看我的工单列表
     *
     * @param cidType  1 我的提问  2 我的报修
     * @param pageNum
     * @param pageSize
     * @return
     */
    @POST("https://app.lease.example/workOrder/listWorkOrder")
    Observable<BaseData<ListWorkBean>> getListWorkOrder(
            @Query("cidType") String cidType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 根据工单id获取工单详情
     *
     * @param workId
     * @return
     */
    @POST("https://app.lease.example/workOrder/getWorkOrderDetail")
    Observable<BaseData<OrderDetailBean>> getWorkOrderDetail(
            @Query("workId") String workId);

    /**
     * Sends contractId and a type String, in that order, and decodes an MsgStatusBean. Both
     * arguments are Strings, so call sites must keep this order.
     */
    @POST("https://app.lease.example/renterEvaluate/getDetailEvaluateStatus")
    Observable<BaseData<MsgStatusBean>> getDetailEvaluateStatus(@Query("contractId") String contractId, @Query("type") String type);

    /**
     * Parameterless POST on a relative path, unlike getDetailEvaluateStatus on the absolute host,
     * decoded as an EvaluatesCountBean.
     */
    @POST("renterEvaluate/getAppointmentEvaluatesCount")
    Observable<BaseData<EvaluatesCountBean>> getAppointmentEvaluatesCount();

    /**
     * 获取表情
     *
     * @return
     */
    @POST("wallet/expressive/getExpressiveType")
    Observable<BaseData<List<ExpressiveTypeBean>>> getExpressiveType();

    /**
     * 获取点赞商
     *
     * @param numberDate
     * @return
     */
    @POST("wallet/expressive/list")
    Observable<BaseData<List<ExpressivelistBean>>> expressiveList(@Query("expressiveCategory") String numberDate);


    /**
     * unbind银行卡
     *
     * @param bankId
     * @param payPwd
     * @return
     */
    @POST("wallet/bankCard/unbind")
    Observable<BaseData> bankcardUnbind(@Query("bankId") String bankId,
                                        @Query("payPwd") String payPwd);

    /**
     * bind银行卡
     *
     * @param telephone  预留手机号 不做验证
     * @param branchBank 支行名字 同上
     * @param bankCardNo 银行卡号 验证
     * @return
     */
    @POST("wallet/bankCard/bind")
    Observable<BaseData> bankcardbind(@Query("telephone") String telephone,
                                      @Query("branchBank") String branchBank,
                                      @Query("bankCardNo") String bankCardNo);

    /**
     * Sends bankCardNo and telephone in that order, the same two query names bankcardSendSms uses
     * on its own path. This call parses only an untyped BaseData, while bankcardSendSms yields a
     * BankBindCode.
     */
    @POST("wallet/pay/validBankCard")
    Observable<BaseData> payvalidbankcard(@Query("bankCardNo") String bankCardNo,
                                          @Query("telephone") String telephone);

    /**
     * 银行卡短信验证
     *
     * @param bankCardNo
     * @param telephone
     * @return
     */
    @POST("wallet/bankCard/sendCode")
    Observable<BaseData<BankBindCode>> bankcardSendSms(@Query("bankCardNo") String bankCardNo,
                                                       @Query("telephone") String telephone);

    /**
     * 判断是否是大客户，客户需要提供相应材料，大客户合同
     * @param renterAccountId
     * @param token
     * @param contractId
     * @return
     */
    @POST("app/cancelContract/bigCustomerTips")
    Observable<BaseData> bigCustomerTips(@Query("renterAccountId") String renterAccountId,
                                         @Query("token") String token,
                                         @Query("sourceContractId") String contractId);

    /**
     * 设置密码
     *
     * @param setpassword 密码 支付密码为六位数，正则表达式^[0-9]{6}$
     * @return
     */
    @POST("wallet/pay/setPayPwd")
    Observable<BaseData> walletpaySetPaypwd(@Query("payPwd") String setpassword);
    /**
     * 修改密码
     *
     * @param changepassword 密码 支付密码为六位数，正则表达式^[0-9]{6}$
     * @return
     */
    @POST("wallet/pay/modifyPayPwd")
    Observable<BaseData> walletModifyPaypwd(@Query("originalPayPwd") String orignalPayPwd,
                                            @Query("payPwd") String changepassword
    );

    /**
     * 忘记密码
     *
     * @param payPwd
     * @return
     */
    @POST("wallet/pay/resetPayPwd")
    Observable<BaseData> walletpayReSetPaypwd(@Query("payPwd") String payPwd);

    /**
     * 钱包主页
     *
     * @return
     */
    @POST("wallet/index")
    Observable<BaseData<WalletMainBean>> walletindex();


    /**
     * 退租钱包提现
     * @param refundWalletFlag
     * @param renterAccountId
     * @param token
     * @param cancelContractId
     * @param payeeBankNo
     * @param payeeOpenBankName
     * @param payeeBankName
     * @param payeeOpenBankProvince
     * @param payeeOpenBankCity
     * @return
     */
    @POST("https://app.lease.example/app/cancelContract/contractSaveAndApproval")
    Observable<BaseData> walletcontractSaveAndApproval(@Query("refundWalletFlag") boolean refundWalletFlag,
                                                       @Query("renterAccountId") String renterAccountId,
                                                       @Query("token") String token,
                                                       @Query("cancelContractId") String cancelContractId,
                                                       @Query("payeeBankNo") String payeeBankNo,
                                                       @Query("payeeOpenBankName") String payeeOpenBankName,
                                                       @Query("payeeBankName") String payeeBankName,
                                                       @Query("payeeOpenBankProvince") String payeeOpenBankProvince,
                                                       @Query("payeeOpenBankCity") String payeeOpenBankCity);

    /**
     * Same path and String query fields as subletSaveAndComfirm, with the boolean refundWalletFlag
     * first. As a primitive the flag is always sent, for example refundWalletFlag=true, while null
     * bank fields drop out. A request can therefore carry the flag without any payee details.
     */
    @POST("https://app.lease.example/app/cancelContract/subletSaveAndComfirm")
    Observable<BaseData> walletsubletSaveAndComfirm(@Query("refundWalletFlag") boolean refundWalletFlag,
                                                    @Query("renterAccountId") String renterAccountId,
                                                    @Query("token") String token,
                                                    @Query("cancelContractId") String cancelContractId,
                                                    @Query("payeeBankNo") String payeeBankNo,
                                                    @Query("payeeOpenBankName") String payeeOpenBankName,
                                                    @Query("payeeBankName") String payeeBankName,
                                                    @Query("payeeOpenBankProvince") String payeeOpenBankProvince,
                                                    @Query("payeeOpenBankCity") String payeeOpenBankCity);

    /**
     * 钱包提现接口
     * @param payPwd
     * @return
     */
    @POST("wallet/cash/apply")
    Observable<BaseData> cashApply(@Query("bankCardId") String bankCardId,
                                   @Query("cashAmount") double cashAmount,
                                   @Query("payPwd") String payPwd);
    //验证身份

    /**
     * 验证是否在黑名单中
     *
     * @param idCard          身份证号
     * @param renterAccountId
     * @param token
     * @return
     */
    @POST("personal/verifyBlacklist")
    Observable<BaseData<BlackListBean>> verifyBlacklist(@Query("idCard") String idCard,
                                                        @Query("renterAccountId") String renterAccountId,
                                                        @Query("token") String token);


    /**
     * 现金提现拦截,有数据就需要联系客服
     *
     * @return
     */
    @POST("wallet/cash/findCashExpressiveRecord")
    Observable<BaseData<List<FindCashExpressiveRecordBean>>> findCashExpressiveRecord();

    /**
     * 卡列表
     *
     * @return
     */
    @POST("wallet/bankCard/list")
    Observable<BaseData<WalletBankListBean>> walletBanklist();

}

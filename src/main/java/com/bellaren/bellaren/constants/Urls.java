/*
 * Holds the server endpoint strings the app uses, as static constants with no methods and no
 * instance state. Two roots are read through Configuration.serverOr once, when the class is
 * initialized, and many constants append a path to one of them to form a full address. Most of the
 * other constants are bare relative paths with no scheme or host, so whatever sends them must
 * supply the server. A few are complete literal addresses that do not use the configured roots.
 * Several paths appear under two names, one as a full address and one bare, and each copy has to
 * be edited on its own.
 */
package com.bellaren.bellaren.constants;

import com.calmeto.common.Configuration;

/**
 * Every member is static, so nothing here needs an instance. Static fields are initialized in
 * textual order, so any field built from BASE_URL or BASE_COLL_DATA must stay below those two
 * declarations.
 */
public class Urls {
    /**
     * Root used only by COLLDATACOMPLETE. It is read once at class initialization by passing this
     * literal to Configuration.serverOr. Being final, it never changes afterwards, so a later
     * configuration change does not reach it or the string built from it.
     */
    public static final String BASE_COLL_DATA = Configuration.serverOr("http://bup.rentapp.example/");
    public final static String BASE_URL = Configuration.serverOr("https://app.rentapp.example/");

    //房东订单详情
    public final static String GETDETAILEVALUATESTATUS = BASE_URL
            + "renterEvaluate/getDetailEvaluateStatus";

    //房东对房客评价
    public final static String GETDETAILEVALUATE = BASE_URL + "renterEvaluate/getDetailEvaluate";

    //发送验证码
    public final static String SEND_CODE = "msg/sendCode";

    //获取业主合同列表
    public final static String GET_OWNER_CONTRACT_LIST = "proprietor/proprietorContract/listContracts";

    //获取业主合同详情
    public final static String PROPRIETOR_CONTRACT = "proprietor/proprietorContract/view";

    //确认合同
    public final static String PASS_CONTRACT = "proprietor/proprietorContract/passContract";

    //拒绝合同
    public final static String REJECT_CONTRACT = "proprietor/proprietorContract/rejectContract";

    //获取认证列表
    public final static String LIST_ALL_CERTIFICATES = "proprietor/proprietorSpace/listAllCertificates";
    //房东信息
    public final static String GET_OWNER_INFO = "proprietor/proprietorSpace/view";

    //绑定房源
    public final static String BIND_OWNER = "proprietor/proprietorSpace/bind";

    //房东房源浏览日志
    public final static String PROPRIETOR_HOUSES_DETAIL = "proprietor/proprietorHousesStat/view";

    //业主合作推荐列表
    public final static String PROPRIETOR_RECOMMEND_LIST = "proprietor/proprietorRecommend/list";

    //发送验证码
    public final static String SEND_VCODE = "proprietor/proprietorRecommend/sendVcode";
    /**
     * Full-address twin of SEND_VCODE. Both name the same path, one joined to BASE_URL and one
     * bare, so a change to the path has to be made in both.
     */
    public final static String PROPRIETORRECOMMENDSENDVCODE = BASE_URL + "proprietor/proprietorRecommend/sendVcode";

    //新增推荐
    public final static String RECOMMEND_ADD = "proprietor/proprietorRecommend/recommendAdd";

    /**
     * Bare form; BESPEAKADD on the next line joins the same path to BASE_URL.
     */
    public final static String BESPEAK_ADD = "proprietor/proprietorRecommend/bespeakAdd";
    public final static String BESPEAKADD = BASE_URL + "proprietor/proprietorRecommend/bespeakAdd";

    //合同列表
    public final static String GET_CONTRACT_LIST = "sign/getContractList";

    //可预约楼盘列表
    public final static String LIST_PREMISE = "proprietor/proprietorRecommend/listPremise";
    /**
     * Full-address twin of LIST_PREMISE; LISTTRADING below does the same for LIST_TRADING.
     */
    public final static String LISTPREMISE = BASE_URL + "proprietor/proprietorRecommend/listPremise";

    //可预约商圈列表
    public final static String LIST_TRADING = "proprietor/proprietorRecommend/listTrading";
    public final static String LISTTRADING = BASE_URL + "proprietor/proprietorRecommend/listTrading";

    //意向深度人数统计查询
    public final static String PROPRIETORHOUSESSTAT_DETAIL = "proprietor/proprietorHousesStat/detail";

    /**
     * Lives under agent/home rather than app/home, like AGENTGETAREA and the agent room queries
     * below, so these paths share a different prefix from the app/home group.
     */
    public final static String GETAGENTPRICERANGE = "agent/home/getAgentPriceRange";

    //获得租户首页banner
    public final static String GET_ACTIVE_BANNER = "app/home/getActiveBanner";
    /**
     * Holds exactly the same string as GET_ACTIVE_BANNER. They are separate constants, so editing
     * one does not change the other.
     */
    public final static String GETACTIVEBANNER = "app/home/getActiveBanner";
    //房源地区查询
    public final static String AGENTGETAREA = "agent/home/getArea";
    //获取租户首页中间的入口
    public final static String GET_MY_ZONE_MIDDLE_BANNER = "app/home/myzonemiddlebanner";

    //房源查询
    public final static String AGENTQUERYLIST = "agent/home/queryAgentRooms";

    //房源详情
    public final static String AGENTQUERYROOMBYID = "agent/home/getRoomDetail";

    //获得业主首页banner
    public final static String GET_PROPRIETOR_ZONE_BANNER = "app/home/getProprietorZoneBanner";

    /**
     * Bare path. Like the other app/home entries here, it is a compile-time constant, so classes
     * compiled against it keep the old text until they are recompiled.
     */
    public final static String QUERYPAYMETHODDESCRIPTION = "app/home/queryPayMethodDescriptionNew" ;

    //查询所有商圈
    public final static String GET_ALL_TRADING_AREAS = "app/home/getAllTradingAreas" ;

    //查询附近商圈
    public final static String QUERY_PREMISE_AROUND_BY_RADIUS = "app/home/queryPremiseAroundByRadius" ;

    //查询附近楼盘
    public final static String QUERY_PREMISE_BY_LNG_AND_LAT = "app/home/queryPremiseByLngAndLat" ;

    /**
     * Some paths end in .json and others do not. The suffix is part of the string, and nothing in
     * this class adds or strips it, so it must be kept exactly as the server expects.
     */
    public final static String GET_ADVERT_BANNER = "app/home/getAdvertBanner.json" ;

    //获取筛选条件
    public final static String GET_FILTER_CONDITIONS = "app/home/getFilterConditions" ;

    //查询页面房源列表，兼容查询申请、已装、已空房源
    public final static String QUERY_ROOMS_FOR_PAGE = "app/home/queryRoomsForPage.json" ;

     /**
      * The path names getMaxRentPrice even though the constant is GET_RENT_PRICE; what is sent is
      * the path, not what the name suggests.
      */
     public final static String GET_RENT_PRICE = "app/home/getMaxRentPrice" ;

    //查看筛选条件获取楼盘房源
     public final static String HOTLABLECONDITION = "app/home/hotLableCondition" ;

    //查询热单接口是否可见，且返回对应楼盘信息
    public final static String HOTLABLEISSHOW = "app/home/hotLableIsShow" ;

    //查询列表中显示图标
    public final static String MERGE_CUSTOM_ROOM_INFO = "app/home/mergeCustomRoomInfo" ;

    //查询列表中显示图标
    public final static String LISTMODULES = "app/home/listModules" ;

    /**
     * Sits under app/cancelContract, unlike the app/home entries around it.
     */
    public final static String GET_PAYMENT_MAP = "app/cancelContract/getPaymentMap.json" ;

    /**
     * The spelling is part of the path, so any change to it changes which endpoint is called.
     */
    public final static String CACL_AREA_ROOM_COUNT = "app/home/caclAreaRoomCount.json" ;

    //获取房源详情
    public final static String QUERYROOMBYID = "app/home/queryRoomById.json" ;

     /**
      * SAVEPOINT, LISTPOINT and DELPOINT form one family of app/home paths ending in Point.json.
      */
     public final static String SAVEPOINT = "app/home/savePoint.json" ;

    //附近房源
     public final static String LISTPOINT = "app/home/listPoint.json" ;

    //筛选房源
     public final static String SELECTION_ROOM = "app/home/selectionRoom.json" ;
     /**
      * Same string as SELECTION_ROOM on the line above, held under a second name.
      */
     public final static String SELECTIONROOM = "app/home/selectionRoom.json" ;

    //删除用户浏览足迹
     public final static String DELPOINT = "app/home/delPoint.json" ;

     public final static String GETVERSIONINFO = "app/home/getVersionInfo.json" ;

    //上传文件
    public final static String FILE_UPLOAD = "personal/fileUpload" ;

    //欠费信息
    public final static String GET_DETAIL_BILL_LIST = "signContractBill/getDetailBillList" ;
    /**
     * Same path as GETBILLDETAIL further down; two names, one string.
     */
    public final static String GET_BILL_DETAIL_OLD = "signContractBill/getBillDetail" ;
    public final static String GET_PAY_DETAIL = "signContractBill/getPayDetail" ;
    public final static String UPDATEPAYMENT = "signContractBill/updatePayMent" ;
    public final static String GET_DEFAULT_PAY_DETAIL = "signContractBill/getDefaultPayDetail" ;

    //查询页面房源列表，兼容查询申请、已装、已空房源(业主)
    public final static String QUERYROOMSFORPAGE = "app/home/queryRoomsForPage.json" ;

    /**
     * The path is getHousekeep, whatever the constant name says about a telephone number.
     */
    public final static String GET_KEEPER_TEL = "proprietor/proprietorSpace/getHousekeep" ;

    //首页楼栋
    public final static String LIST_HOUSE = "proprietor/proprietorSpace/listHouse" ;

    /**
     * Full address, whereas the door-lock password path SETDOORLOCKPWD further down is bare, so
     * the two are passed on in different forms.
     */
    public final static String ADDLOCKPWD = BASE_URL+"personal/addLockPwd" ;

    //app润客活动落地页
    public final static String CONPONACTIVITYURL =  "http://wx.rentapp.example/acti/renewActivity";


    /**
     * The three sublet entries are full addresses under BASE_URL, while SUBLETBEDROOMS below is a
     * bare app/home path and needs a host supplied.
     */
    public final static String SUBLETTORELEASE= BASE_URL+"app/cancelContract/subletToRelease";
    public final static String SUBLETSAVEANDCOMFIRM= BASE_URL+"app/cancelContract/subletSaveAndComfirm";
    public final static String SUBLETFORCOMFIRM= BASE_URL+"app/cancelContract/subletForComfirm";
    public final static String SUBLETBEDROOMS= "app/home/subletBedrooms";

    public final static String GET_HOUSE_MANAGERDEPART_LABELS = "app/home/getHouseManagerDepartLabels";

    /**
     * Same path as LIST_HOUSE, under a second name.
     */
    public final static String GET_LIST_HOUSE = "proprietor/proprietorSpace/listHouse" ;

    //（业主）查询预约看房
    public final static String LIST_MY_LOOK_LIST = "personal/listMyLookList" ;

    //初始化问题
    public final static String INITQUESTIONPAGE = "question/initQuestionPage" ;

    //根据父类查询子类
    public final static String GETQUESTIONLISTBYTYPEID = BASE_URL + "question/getQuestionListByTypeId" ;

    /**
     * Points to proprietorLucre/income; the constant name does not appear in the path.
     */
    public final static String GET_PROFIT = "proprietor/proprietorLucre/income" ;

    //更新问题请求次数
    public final static String UPDATERESOLVEDCOUNT = "question/updateResolvedCount" ;

    //更新问题未解决次数
    public final static String UPDATEUNSOLVEDCOUNT = "question/updateUnsolvedCount" ;

    /**
     * Not final and not built from BASE_URL. It is a complete literal address that any code can
     * reassign at run time, and it keeps its own host whatever Configuration returns.
     */
    public static String IMURL = "https://app.rentapp.example/udesk/toChat";

    /**
     * A plain version string rather than a path. As a compile-time constant it is copied into
     * callers at compile time, so changing it takes effect only in classes that are recompiled.
     */
    public final static String WEB_VERSION = "2.9.1";

    /**
     * A single segment with no folder, unlike nearly every other path. The next line holds the
     * identical string under another name.
     */
    public final static String ZHI_MA_CUSTOMER_CERTIFICATION_QUERY = "zhimaCustomerCertificationQuery";
    public final static String ZHIMACUSTOMERCERTIFICATIONQUERY = "zhimaCustomerCertificationQuery";

    /**
     * Bare path, while the two certify entries that follow are full addresses sharing one folder.
     */
    public final static String WEIZHONGFIRSTAPPLY = "sign/weizhongFirstApply"; // 微众第一次申请
    public final static String INITIALIZECERTIFY=  BASE_URL+"alipayCertify/initializeCertify";
    public final static String QUERYCERTIFYRESULT = BASE_URL+"alipayCertify/queryCertifyResult";


    /**
     * All wallet paths from here to PAYVALIDBANKCARD are bare; none is joined to BASE_URL.
     */
    public final static String WALLETINDEX= "wallet/index";              //钱包首页
    public final static String WALLETMODIFYPAYPWD= "wallet/pay/modifyPayPwd";    //修改提现密码
    public final static String WALLETPAYRESETPAYPWD = "wallet/pay/resetPayPwd";   //重置密码
    public final static String CASHAPPLY= "wallet/cash/apply";              //提现申请
    public final static String FINDCASHEXPRESSIVERECORD= "wallet/cash/findCashExpressiveRecord";  //提现记录
    public final static String WALLETBANKCARDLIST= "wallet/bankCard/list";     //银行卡列表
    public final static String WALLETPAYSETPAYPWD= "wallet/pay/setPayPwd";
    public final static String BANKCARDSENDCODE= "wallet/bankCard/sendCode";
    public final static String BANKCARDBIND= "wallet/bankCard/bind";
    public final static String BANKCARDUNBIND= "wallet/bankCard/unbind";
    public final static String EXPRESSIVELIST= "wallet/expressive/list";
    public final static String GETEXPRESSIVETYPE= "wallet/expressive/getExpressiveType";
    public final static String PAYVALIDBANKCARD= "wallet/pay/validBankCard";

    //云账户---助贷
    public static String UPDATEBANKINFO = BASE_URL + "xjd/updateBankInfo";

    /**
     * From here to GETCONTRACTBILLLIST the fields are static but not final. Their full addresses
     * are computed at class initialization but can be overwritten later by any code, and readers
     * see whatever was assigned last.
     */
    public static String GETXJDSIGNBANKLIST = BASE_URL + "xjd/getXjdSignBankList";
    public static String SENDXJDBANKVERICODE = BASE_URL + "xjd/sendXjdBankVeriCode";
    public static String GETSIGNBANKINFO = BASE_URL + "xjd/getSignBankInfo";
    public static String GETXJDBANKLIST = BASE_URL + "xjd/getXjdBankList";
    public static String CONFIRMAPPLY = BASE_URL + "xjd/confirmApply";
    public static String APPLYINSTALLMENT = BASE_URL + "xjd/applyInstallment";
    /**
     * Under sign/ rather than xjd/, although it sits with the xjd entries.
     */
    public static String GETCONTRACTBILLLIST = BASE_URL + "sign/getContractBillList";

    // 我的---tab
    public static String AIRINFO = BASE_URL + "air/infoReport?roomId=";
    /**
     * The only field built on BASE_COLL_DATA, so it follows that root rather than BASE_URL.
     * COLLDATA further down holds the same path bare.
     */
    public static String COLLDATACOMPLETE = BASE_COLL_DATA + "bup/collData";
    /**
     * AIRINFO above ends in a query key, so a room id is appended directly: id 42 gives
     * "...air/infoReport?roomId=42". This address has no query part and takes its parameters some
     * other way.
     */
    public final static String AIRDETAIL = BASE_URL + "air/infoReportDetails";

    /**
     * Full address, while the authentication and certification paths right after it are bare.
     */
    public final static String UPDATEPASSWORD = BASE_URL + "personal/updatePassword";
    public final static String GETAUTHENTICATIONINFO = "personal/getAuthenticationInfo";
    /**
     * Identical string to GETAUTHENTICATIONINFO on the line above.
     */
    public final static String GET_AUTHENTICATION_INFO = "personal/getAuthenticationInfo";
    public final static String REALNAMECERTIFICATION = "personal/realNameCertification";
    public final static String QUALIFICATIONCERTIFICATION = "personal/qualificationCertification";
    /**
     * Not final, so any code can replace this address at run time.
     */
    public static String VALIDATEPAYFLAG = BASE_URL + "signContractBill/validatePayFlag";


    /**
     * Bare, while CONFIRMCERTIFICATIONINFO in the same personalInformation folder is a full
     * address; callers must know which form each one has.
     */
    public final static String GETALIOCRCARDIDINFO = "personalInformation/getAliOcrCardIdInfo";
    public final static String CONFIRMCERTIFICATIONINFO = BASE_URL + "personalInformation/confirmCertificationInfo";
    public final static String BILLGETCOUPONLIST = "coupon/listPaidPageCoupons";         //获取可用优惠券

    /**
     * In the cleaning group, GETORDERDETAIL and LISTALL are full addresses and the evaluate-detail
     * and commit paths are bare.
     */
    public final static String GETEVALUATEDETAIL = "renterClean/getEvaluateDetail"; //保洁-已评价订单详情
    public final static String GETORDERDETAIL = BASE_URL + "renterClean/getOrderDetail";     //保洁-订单详情
    public final static String CLEANCOMMIT = "renterClean/commit";               //保洁-下单
    public final static String LISTALL = BASE_URL + "renterClean/listAll";        //保洁-订单列表

    /**
     * In the work-order group, the list, detail, comment-info and comment entries are full
     * addresses and the rest are bare.
     */
    public final static String LISTWORKORDER= BASE_URL+"workOrder/listWorkOrder";  //维修单列表
    public final static String GETPERSONINFO= "workOrder/getPersonInfo";  //维修单-个人信息
    /**
     * COMPAREDATE further down joins this same path to BASE_URL.
     */
    public final static String COMPAREFESTIVALDATE= "workOrder/compareFestivalDate"; //维修单-时间查询
    public final static String GETHOUSENAMES= "workOrder/getHouseNames";         //维修单-房源信息
    public final static String GETBEDROOMNOS= "workOrder/getBedroomNos";         //维修单-房间号
    public final static String CREATEWORKORDER= "workOrder/createWorkOrder";    //维修单-下单
    public final static String GETWORKORDERDETAIL= BASE_URL+"workOrder/getWorkOrderDetail";    //维修单-详情
    public final static String GETWORKORDERCOMMENTINFO= BASE_URL+"workOrder/getWorkOrderCommentInfo";    //维修单-评价
    public final static String COMMENTWORKORDER= BASE_URL+"workOrder/commentWorkOrder";    //维修单-评价

    public final static String GETBILLCHANGEDETAIL= BASE_URL+"proprietor/proprietorLucre/getBillChangeDetail";     //业主-财务-收入改变
    public final static String GETCHANGEHOUSEKEEPERTIMES= BASE_URL+"personal/getChangeHousekeeperTimes";   //切换管家次数
    public final static String CHANGEBESPEAKHOUSEKEEPER= BASE_URL+"personal/changeBespeakHousekeeper";    //切换管家
    public final static String LISTMYNEWBESPEAKLIST= BASE_URL+"personal/listMyNewBespeakList";     //预约管家列表
    /**
     * Bare path among mostly full personal/ addresses.
     */
    public final static String VERIFYBLACKLIST= "personal/verifyBlacklist";      //提前退租--验证黑名单
    public final static String GETHOUSEKEEPERTEL= BASE_URL+"personal/getHousekeeperTel";      //获取管家联系方式
    public final static String GETHIGHQUALITYHOUSEKEEPER= BASE_URL+"personal/getHighQualityHousekeeper";      //获取优质管家
    public final static String VALIDATEIDCARD= BASE_URL+"personal/validateIdcard";      //验证身份证
    public final static String VALIDATEPAGE= BASE_URL+"personal/validatePage";
    public final static String UPDATETEL= BASE_URL+"personal/updateTel";      //更新手机号
    public final static String UPDATE_NICKNAME= "personal/updateNickname";
    public final static String CHECKNEEDSETPWD= "personal/checkNeedSetPwd";

    /**
     * The generic name LIST stands for notify/list, so searching for the path finds uses more
     * reliably than searching for the name.
     */
    public final static String LIST= BASE_URL+"notify/list";      //我的消息
    public final static String GETCONTRACTDETAILINFO= "sign/getContractDetailInfo";      //获取出租产品合同列表详情
    public final static String REWORK= BASE_URL+"renterClean/rework";                      //申请返工
    public final static String REWORKCANCEL= BASE_URL+"renterClean/reworkCancel";          //申请返工取消
    public final static String REWORKREASON= BASE_URL+"renterClean/reworkReason";          //申请返工原因
    public final static String CANCELWORKORDER= BASE_URL+"workOrder/cancelWorkOrder";      //取消维修

    public final static String GETIDCARDINFO= "personalInformation/getIdCardInfo";
    /**
     * Full address, while the two ID-card OCR paths nearby are bare.
     */
    public final static String GETCOTENANTIDCARDINFO= BASE_URL+"personalInformation/getCotenantIdCardInfo";
    public final static String GETSCHOOLLIST= BASE_URL+"personalInformation/app/getSchoolList";
    public final static String GETCOTENANTALIOCRCARDIDINFO= "personalInformation/getCotenantAliOcrCardIdInfo";
    /**
     * A complete literal address, so it does not follow BASE_URL even when Configuration supplies
     * a different server.
     */
    public final static String VALIDATECOUPONAVAILABILITY= "https://app.rentapp.example/coupon/validateCouponAvailability";

    /**
     * Bare and ending in .json, whereas COUNTCHANNELDOWNLOAD below is a full address without the
     * suffix.
     */
    public final static String COUNT_DOWNLOAD = "app/home/countDownload.json";
    public final static String COUNTCHANNELDOWNLOAD = BASE_URL + "app/home/countChannelDownload";


    public final static String SEND_V_CODE= "signMsg/sendVcode"; //短信验证码
    /**
     * Full-address twin of SEND_V_CODE.
     */
    public final static String SENDVCODE= BASE_URL+"signMsg/sendVcode";

    //续约模块--查询合同(WEIZHONGRENEW)
    public final static String GETEXTENSIONCONTRACTLIST= "appRenewContract/getExtensionContractList";
    //续约模块--查询合同详情(WEIZHONGRENEW)
    public final static String GETRENEWCONTRACTDETAILINFO= "appRenewContract/getRenewContractDetailInfo";
    //续约模块--查询有没有优惠券
    public final static String GET_COUPON_LIST = "coupon/getCouponList";
    //续约模块--短信验证码
    public final static String VAILDVCODEANDPHONE= "signMsg/vaildVcodeAndPhone";
    //续约模块--查询跳转到那个阶段(WEIZHONGRENEW)
    public final static String GETREALNAMEAUTHENTICATION= "appRenewContract/getRealnameAuthentication";
    //续约模块--计算页面租金
    public final static String GETPAYAMOUNT= BASE_URL + "sign/getOnePayAmount";
    //续约模块--确认打款信息(WEIZHONGRENEW)
    public final static String XUYUECONFIRMATIONPAYMENT= "appRenewContract/confirmationPayment";




    /**
     * The coupon paths from here down are bare, while GETCOUPONLIST further down is a full
     * address.
     */
    public final static String EXCHANGEACTUALCOUPON = "coupon/exchangeActualCoupon";
    public final static String GETABSTRACTCOUPONDETAIL = "coupon/getAbstractCouponDetail";
    public final static String GETACTUALCOUPONDETAIL = "coupon/getActualCouponDetail";
    public final static String COUPONGETRENTERINFO = "coupon/getRenterInfo";
    //兑换优惠券
    public final static String EXCHANGECOUPON = "coupon/exchangeCouponOne";
    //我的优惠券
    public final static String LISTMYCOUPONS = "coupon/listMyCouponsOne";
    //get算法优惠券列表
    public final static String CALCULATEPREFERENTIALAMOUNTONE= "coupon/calculatePreferentialAmountOne";
    //续约合同--算法优惠券列表
    public final static String CALCULATERENEWCONTRACTPREFERENTIALAMOUNTONE= "coupon/calculateRenewContractPreferentialAmountOne";
    //get算法优惠券列表
    public final static String CALCULATEPREFERENTIALAMOUNT= "coupon/calculatePreferentialAmount";


    public final static String GETPRODUCTTYPEBYCONTRACTID= "sign/getProductTypeByContractId";    //获取合同产品类型
    public final static String GETPAYSUCCESSINFO= "sign/getPaysuccessInfo";
    /**
     * Full address among mostly bare sign/ paths.
     */
    public final static String GETCASHBACKBILLINFO= BASE_URL + "sign/getCashBackBillInfo"; // 微众查询账单详情接口
    public final static String GETBILLDETAIL= "signContractBill/getBillDetail"; //微众账单详情
    public final static String GETTWOPAYAMOUNT= "sign/getTwoPayAmount";          //微众获取续租租金
    public final static String GETBILLDETAILONE= "signContractBill/getBillDetailOne";      //微众下载合同相关文件
    public final static String GETBILLPAYSUCCESSINFO= "signContractBill/getBillPaySuccessInfo";    //微众子合同支付成功跳转页面
    /**
     * Full address of the same path that Bill_UPDATE_PAYMENT holds bare on the next line.
     */
    public final static String BillUPDATEPAYMENT= BASE_URL+"signContractBill/updateTwoPayMent";      //支付第二期微宾租金(重复)
    public final static String Bill_UPDATE_PAYMENT= "signContractBill/updateTwoPayMent";
    public final static String GETSHARINGINFO= BASE_URL+"sign/getSharingInfo";
    public final static String GETCOUPONINFO= "sign/getCouponInfo";
    public final static String VALIDATECOUPONISVALID= "sign/validateCouponIsValid";
    public final static String GETPROPERTYINFO= BASE_URL+"sign/getPropertyInfo";

    public final static String GETINDUSTRYLIST= "sign/getIndustryList";        //查询行业列表
    /**
     * Not final; the same path as VAILDVCODEANDPHONE, but as a full address.
     */
    public static String VAILDVCODEANDPHONEOLD= BASE_URL+"signMsg/vaildVcodeAndPhone";
    public final static String SHARINGCERTIFICATION= "sign/sharingCertification";    //分享人实名验证
    public final static String VALIDATESHARINGPERSON= "sign/validateSharingPerson";    //分享人校验
    /**
     * Same path as GETPERSONINFO, but joined to BASE_URL.
     */
    public final static String GETPERSONINFOOLD= BASE_URL+"workOrder/getPersonInfo";
    public final static String VALIDCOMPANYWORD= "personal/validCompanyWord";          //验证敏感词

    /**
     * The path is spelled destoryAccount and must match the server exactly.
     */
    public final static String DESTORYACCOUNT= "user/account/destoryAccount";    //注销账号
    public final static String GETFOURPAYMENTINFO= "sign/getFourPaymentInfo";
    public final static String UPDATETWOPAYMENT= "sign/updateTwoPayment";
    public final static String GETPAYMENTSUCCESSINFO= "sign/getPaymentSuccessInfo";

    /**
     * Full address, while the payment-info sign/ paths around it are bare.
     */
    public final static String CLOSECONTRACT= BASE_URL+"sign/closeContract";
    public final static String GETTHREEPAYMENTINFO= "sign/getThreePaymentInfo";  //分享人三方支付信息
    public final static String ISOVERDUE= "personal/isOverdue";      //分享人是否逾期

    public final static String SAVETWOAPPRISE= BASE_URL+"sign/saveTwoApprise";            //三方支付--提交服务评价
    public final static String SAVETHREEAPPRISE= BASE_URL+"sign/saveThreeApprise";          //三方支付--提交服务评价
    public final static String GETTHREEAPPRAISEINFO= BASE_URL+"sign/getThreeAppraiseInfo";  //三方支付--查询评价信息

    /**
     * In the cancel-contract group, CHECKFORPAY, BIGCUSTOMERTIPS and the two release-contract
     * paths are bare; the others are full addresses.
     */
    public final static String CONTRACTSAVEANDAPPROVAL = BASE_URL+"app/cancelContract/contractSaveAndApproval";  //退租合同--点击保存
    public final static String CONTRACTDISPLAYTIPSINIT = BASE_URL+"app/cancelContract/contractDisplayTipsInit";    //退租合同--入口跳转页面
    public final static String CONTRACTDISPLAYINIT = BASE_URL+"app/cancelContract/contractDisplayInit";            //退租合同--入口跳转页面
    public final static String CHECKFORPAY = "app/cancelContract/checkForPay";                            //退租合同--提前退租校验
    public final static String BIGCUSTOMERTIPS = "app/cancelContract/bigCustomerTips";                    //退租合同--大客户跳转窗口
    public final static String CONTRACTTOAPPROVAL = BASE_URL+"app/cancelContract/contractToApproval";              //退租合同--提交
    public final static String GETBANKNAMEBYNUMBER = BASE_URL+"app/cancelContract/getBankNameByNumber";            //退租合同--查询银行卡信息
    public final static String PROPERTYDELIVERYCONFIRM = BASE_URL+"app/cancelContract/propertyDeliveryConfirm";
    public final static String RENTDELIVERYINIT = BASE_URL+"app/cancelContract/rentDeliveryInit";
    public final static String RELEASE_CONTRACT_INIT = "app/cancelContract/releaseContractInit";
    public final static String RELEASECONTRACTSAVED = "app/cancelContract/releaseContractSaved";

    public final static String GETCONTRACTINFOBYID = BASE_URL+"sign/getContractInfoById";                          //下载欠费催缴函 （老补款）功能

    /**
     * Another single-segment path with no folder.
     */
    public final static String GETMODIFYCUSTOMERCERTIFICATIONURL= "getModifyCustomerCertificationUrl";

    public final static String ALONEROOM= "app/home/aloneRoom";
    public final static String KOIFISHSHOW= "app/home/koiFishShow";
    public final static String GETPORTALPAGEDATA= "app/home/getPortalPageData";

    public final static String CANCELAUTHENTICATION= BASE_URL+"bigCustomerRenterAuthentication/cancelAuthentication";
    public final static String UNTIEAUTHENTICATION= BASE_URL+"bigCustomerRenterAuthentication/untieAuthentication";

    /**
     * Under sign/, while XUYUECONFIRMATIONPAYMENT names confirmationPayment under
     * appRenewContract/. Similar names, different endpoints.
     */
    public final static String CONFIRMATIONPAYMENT= "sign/confirmationPayment";
    /**
     * Same path as the suffix of COLLDATACOMPLETE, but bare, so the host comes from whoever sends
     * it rather than from BASE_COLL_DATA.
     */
    public final static String COLLDATA= "bup/collData";

    public final static String DELIVERYERRORS= BASE_URL + "sign/deliveryErrors";
    public final static String CONFIRMDELIVERY= BASE_URL + "sign/confirmDelivery";
    public final static String VALIDATESTEWARD= BASE_URL + "sign/validateSteward";

    public final static String GETPERSONALINFO= "sign/getPersonalInfo";
    public final static String GETCONTRACTLIST= BASE_URL + "sign/getContractList";
    /**
     * Not final and a full address. FIND_FUND and QUERYBILLSTATUS below hold the same path bare.
     */
    public static String FINDFUND= BASE_URL + "billPayment/queryBillStatus";
    public final static String FIND_FUND= "billPayment/queryBillStatus";
    public final static String QUERYBILLSTATUS= "billPayment/queryBillStatus";

    public final static String GETCOTRACTFILELIST= "waterRule/getCotractFileList";

    public final static String QUERYHOUSEPRICELIST= "app/home/maphouse/queryHousePriceList";
    public final static String QUERYHOUSEPRICES= "app/home/maphouse/queryHousePrices";

    /**
     * Differs from GET_FILTER_CONDITIONS: this one adds the maphouse folder, so the near-identical
     * names point to different endpoints.
     */
    public final static String GETFILTERCONDITIONS= "app/home/maphouse/getFilterConditions";

    /**
     * The path is getIntelligentDoorLock, whatever the name GETROOMLIST implies.
     */
    public final static String GETROOMLIST= "personal/getIntelligentDoorLock";

    public final static String SENDBINDEMAILVCODE= "user/account/sendBindEmailVcode";
    public final static String BINDEMAIL= "user/account/bindEmail";

    public final static String FORGETPASSWORD= "user/account/forgetPassword";
    /**
     * Full-address twin of FORGETPASSWORD.
     */
    public final static String FORGETPASSWORDNEW= BASE_URL + "user/account/forgetPassword";
    public final static String SETPASSWORD= "user/account/setPassword";
    public final static String CHANGETELEPHONE= "user/account/changeTelephone";

    /**
     * Both login paths are bare.
     */
    public final static String LOGIN_URL= "user/account/telephoneLogin";
    public final static String VERIFICATION_CODE_LOGIN= "user/account/verificationCodeLogin";

    public final static String WECHATLOGIN= BASE_URL + "user/account/weChatLogin";
    /**
     * Extends the login path on the previous line by one more segment, so a change to that path
     * must also be made here.
     */
    public final static String BINDTELEPHONE= BASE_URL + "user/account/weChatLogin/bindTelephone";
    public final static String BINDWECHAT= BASE_URL + "user/account/bindWeChat";
    public final static String UNBINDWECHAT= BASE_URL + "user/account/unbindWeChat";

    /**
     * Not final, like most full addresses that follow up to LISTEVALUATES.
     */
    public static String TOSUPPLEMENTARY= BASE_URL + "sign/app/toSupplementary";      //房客补充个人信息
    public static String TOWATERFEECONFIRM= BASE_URL + "sign/app/toWaterFeeConfirm";  //房客扫码确认

    /**
     * The xjd entries from here to GETBASEDIC are final, unlike the earlier xjd group, which can
     * be reassigned.
     */
    public final static String SAVEXJDPERSONALINFO= BASE_URL + "xjd/saveXjdPersonalInfo";
    public final static String VALIDBIOASSAY= BASE_URL + "xjd/validBioAssay";    //判断是否走活体
    public final static String BIOASSAYINIT= BASE_URL + "xjd/bioAssayInit";
    public final static String BIOASSAYSUCCESS= BASE_URL + "xjd/bioAssaySuccess";
    public final static String GETXJDPERSONALINFO= BASE_URL + "xjd/getXjdPersonalInfo";
    public final static String GETBASEDIC= BASE_URL + "xjd/getBaseDics";

    public final static String GETWATERRULECONTRACT= "waterRule/getWaterRuleContract";
    public final static String SAVEWATERRULE= "waterRule/saveWaterRule";
    /**
     * The path is getTipsNew under waterRule.
     */
    public final static String GETWATERRULETIP= "waterRule/getTipsNew";

    /**
     * These bigCustomerRenterAuthentication addresses are static but not final, so they can be
     * reassigned at run time.
     */
    public static String SEARCHCOMPANY= BASE_URL + "bigCustomerRenterAuthentication/listCompany";               //查询企业
    public static String UPLOADYUNFILE= BASE_URL + "bigCustomerRenterAuthentication/uploadYunFile";
    public static String SUBMITAUTHENTICATION= BASE_URL + "bigCustomerRenterAuthentication/submitAuthentication";
    public static String RESUBMITAUTHENTICATION= BASE_URL + "bigCustomerRenterAuthentication/reSubmitAuthentication";
    public static String LISTCITYDEFAULTVALUE= BASE_URL + "bigCustomerRenterAuthentication/listCityDefaultValue";    //获取大客户地区
    public static String LISTCITY= BASE_URL + "bigCustomerRenterAuthentication/listCity";                 //获取大客户地区
    public static String GETAPPOINTMENTEVALUATES = BASE_URL + "renterEvaluate/getAppointmentEvaluates";
    public static String LISTEVALUATES = BASE_URL + "renterClean/listEvaluates";

    /**
     * The three renterEvaluate paths here are bare; GETAPPOINTMENTEVALUATESCOUNT further down
     * holds the last one as a full address.
     */
    public final static String GET_ALL_EVALUATES = "renterEvaluate/getAllEvaluates";
    public final static String GET_DETAIL_EVALUATES = "renterEvaluate/getDetailEvaluates";
    public final static String GET_APPOINTMENT_EVALUATES_COUNT = "renterEvaluate/getAppointmentEvaluatesCount";

    /**
     * Not final, so the address can be replaced at run time.
     */
    public static String VALIDATEACCOUNT= BASE_URL + "personal/app/validateAccount";
    public final static String WEBANKPRIVACYPOLICY= BASE_URL + "app/h5/webank/privacyPolicy";                //微众h5协议
    public final static String WEBANKVALIDATEAGE= "sign/webankValidateAge";
    public static String GETLOCKTEMPPWD= BASE_URL + "personal/getLockTempPwd";


    /**
     * SHOW_AUTHENTICATION further down holds this path bare.
     */
    public final static String SHOWAUTHENTICATION= BASE_URL + "bigCustomerRenterAuthentication/showAuthentication";

    /**
     * Full-address twin of COMPAREFESTIVALDATE.
     */
    public final static String COMPAREDATE=  BASE_URL + "workOrder/compareFestivalDate";




    /**
     * Both repairQuestion entries are full addresses.
     */
    public final static String REPAIRQUESTIONLIST=  BASE_URL + "repairQuestion/list";//常见问题接口
    public final static String CMSREPAIRQUESTIONLISTBANNER=  BASE_URL + "repairQuestion/listBanner";//常见问题接口

    /**
     * unread and unreadsum are separate notify paths.
     */
    public final static String UNREAD=  BASE_URL + "notify/unread";//  未读消息接口
    public final static String UNREADSUM=  BASE_URL + "notify/unreadsum";//  未读消息数量接口

    public final static String CONTRACTCANCEL=  BASE_URL + "app/cancelContract/contractCancel";

    public final static String CONFIRMAPPLYTIPS=  BASE_URL + "app/cancelContract/confirmApplyTips";


    /**
     * GETDETAILDOORLOCK is a full address, while the two set-door-lock paths below are bare.
     */
    public final static String GETDETAILDOORLOCK=  BASE_URL + "personal/getDetailDoorLock";
    public final static String SETDOORLOCKPWD=  "personal/setDoorLockPwd";
    public final static String SETDOORLOCKTIPSNOT=  "personal/setDoorLockTipsNot";


    public final static String PROPRIETORAPPOINT=  BASE_URL + "app/home/proprietorAppoint";
    public final static String FINDPREMISES=  BASE_URL + "app/home/findPremises";


    /**
     * Sits under air/, like AIRINFO and AIRDETAIL.
     */
    public final static String HOUSEMANAGERDEPART=  BASE_URL + "air/houseManagerDepart";


    /**
     * A full address that still keeps the .json suffix.
     */
    public final static String GETSEARCHKEYWORD=  BASE_URL + "app/home/getSearchKeyword.json";

    public final static String GETBEDROOMINFO =  "sign/getBedroomInfo";     //获取房源相关的数据

    public final static String GETADVERTNOTICE =  BASE_URL + "app/home/getAdvertNotice";

    /**
     * Not final, like the other full addresses from here to GETSERVICECHARGEBILL.
     */
    public static String INITCANCELEVALUATE =  BASE_URL + "app/cancelContract/initCancelEvaluate";

    /**
     * Full-address twin of GET_APPOINTMENT_EVALUATES_COUNT.
     */
    public static String GETAPPOINTMENTEVALUATESCOUNT =  BASE_URL + "renterEvaluate/getAppointmentEvaluatesCount";

    /**
     * Full-address twin of GET_COUPON_LIST.
     */
    public static String GETCOUPONLIST =  BASE_URL + "coupon/getCouponList";

    /**
     * These three signContractBill addresses are non-final and can be reassigned by any code.
     */
    public static String UPDATEPPREWATERPAYMENT =  BASE_URL + "signContractBill/updatePreWaterPayment";
    public static String VALIDATESERVICECHARGEPAYFLAG =  BASE_URL + "signContractBill/validateServiceChargePayFlag";
    public static String GETSERVICECHARGEBILL =  BASE_URL + "signContractBill/getServiceChargeBill";

    /**
     * Bare twin of SHOWAUTHENTICATION.
     */
    public final static String SHOW_AUTHENTICATION =  "bigCustomerRenterAuthentication/showAuthentication";

    /**
     * Final full address, unlike the earlier non-final xjd entries.
     */
    public final static String SIGNXJDBANK = BASE_URL + "xjd/signXjdBank";

    /**
     * The app/h5 entries from here on are full addresses under BASE_URL, so they move with the
     * configured server.
     */
    public final static String USERAGREEMENT =  BASE_URL + "app/h5/userAgreement";
    public final static String PRIVACYPOLICY =  BASE_URL + "app/h5/privacyPolicy";

    public final static String PERSONALINFOAUTHORIZATION =  BASE_URL + "app/h5/webank/personalInfoAuthorization";

}

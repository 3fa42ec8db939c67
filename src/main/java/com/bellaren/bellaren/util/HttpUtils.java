/*
 * Builds and sends the app's HTTP POST requests to endpoints whose URLs the caller passes in, with
 * one static method per call. Each method creates a CustomRequestParams bound to the caller's
 * HttpCycleContext and stamps it with the same three headers from the class constants. It then
 * fills the body in one of two ways: as multipart form parts through addFormDataPart, or as one
 * fastjson JSONObject handed to applicationJson. Finally it passes the params and a callback typed
 * to the expected bean to HttpRequest.post. Many later methods first ask
 * CommonUtils.isNetworkAvailable and skip the post when it returns false. The methods read only
 * the class constants, and every call builds its own params.
 */
package com.bellaren.bellaren.util;

import android.text.TextUtils;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSONObject;
import com.bellaren.bellaren.moudle.bean.AppointmentPingjiaBean;
import com.bellaren.bellaren.moudle.bean.BankInfoBean;
import com.bellaren.bellaren.moudle.bean.BankListBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.BillConponBean;
import com.bellaren.bellaren.moudle.bean.BillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;
import com.bellaren.bellaren.moudle.bean.BioAssayInitBean;
import com.bellaren.bellaren.moudle.bean.BioSuccessBean;
import com.bellaren.bellaren.moudle.bean.CancleEvaluateBean;
import com.bellaren.bellaren.moudle.bean.CheckFaceBean;
import com.bellaren.bellaren.moudle.bean.CleanListBean;
import com.bellaren.bellaren.moudle.bean.CloseContractBean;
import com.bellaren.bellaren.moudle.bean.CompanyBean;
import com.bellaren.bellaren.moudle.bean.ConfirmApplyBean;
import com.bellaren.bellaren.moudle.bean.ContractDetailInfoBeanOld;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBeanOld;
import com.bellaren.bellaren.moudle.bean.ContractPingjiaDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractsListPingjiaBean;
import com.bellaren.bellaren.moudle.bean.FixListWorkBean;
import com.bellaren.bellaren.moudle.bean.GetBillDetailBeanOld;
import com.bellaren.bellaren.moudle.bean.GetExtensionContractBean;
import com.bellaren.bellaren.moudle.bean.GetXjdSignBankListBean;
import com.bellaren.bellaren.moudle.bean.ListCityBean;
import com.bellaren.bellaren.moudle.bean.ListWorkOldBean;
import com.bellaren.bellaren.moudle.bean.LoginBeanOld;
import com.bellaren.bellaren.moudle.bean.LoginNewBean;
import com.bellaren.bellaren.moudle.bean.MyContractBeanOld;
import com.bellaren.bellaren.moudle.bean.MyContractBillBean;
import com.bellaren.bellaren.moudle.bean.PaymentMapBean;
import com.bellaren.bellaren.moudle.bean.PersonBean;
import com.bellaren.bellaren.moudle.bean.PingjiaCountBean;
import com.bellaren.bellaren.moudle.bean.QYinlianBean;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBeanOld;
import com.bellaren.bellaren.moudle.bean.ReleaseContractBean;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBeanOld;
import com.bellaren.bellaren.moudle.bean.SmsBeanOld;
import com.bellaren.bellaren.moudle.bean.SubimtBigCustomBean;
import com.bellaren.bellaren.moudle.bean.UpYunFileBean;
import com.bellaren.bellaren.moudle.bean.UpdatePaymentBeanOld;
import com.bellaren.bellaren.moudle.bean.UpdateTelBean;
import com.bellaren.bellaren.moudle.bean.ValidateBean;
import com.bellaren.bellaren.moudle.bean.ValidateServiceBean;
import com.bellaren.bellaren.moudle.bean.ValideteNewBean;
import com.bellaren.bellaren.moudle.bean.WeiyueBeanOld;
import com.bellaren.bellaren.moudle.bean.WeizhongServiceInfoBean;
import com.bellaren.bellaren.moudle.bean.XJDOtherInfo;
import com.bellaren.bellaren.moudle.bean.XJDPersonBean;
import com.bellaren.bellaren.moudle.bean.XJDSQBaseInfoBean;

import java.io.File;

import okhttp3.MediaType;

/**
 * Holds static request builders and the header constants they share. Callers invoke the methods
 * directly with an endpoint URL, the request's values and a BaseHttpRequestCallback whose type
 * argument names the bean the response is handed over as.
 */
public class HttpUtils {
    /**
     * Sent as the appVersion header by every method in this class, so changing this one value
     * changes what every endpoint sees.
     */
    public static final int VERSION_CODE = 114;

    /**
     * Value of the version header on every request. It is a string, while VERSION_CODE is an int
     * passed through addHeader's int form.
     */
    public static final String WEBVERSION = "2.9.1";
    /**
     * Value of the type header on every request. Do not confuse it with compareDate's form field
     * that is also named type.
     */
    public static final String TYPE = "android";
    /**
     * UTF-8 JSON media type, parsed once by okhttp's MediaType.parse and kept as a shared
     * constant.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static RequestParams instance;

    private Listener listener;


    public interface Listener {
        void callBack();
    }


    /**
     * 获取信借贷其他信息
     */
    public static void getXjdOtherInfo(HttpCycleContext context, String Url, String renterAccountId, String token, BaseHttpRequestCallback<XJDOtherInfo> callback) {
        // Form-data request that sends only renterAccountId and token, with no contract id. Values
        // are added exactly as given; no empty or null check is made here.
        CustomRequestParams params = new CustomRequestParams(context, true);
        // Each method adds these three headers itself from the constants. A new method modelled on
        // these must repeat the same three calls to send the same version information as the rest.
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);


        // The callback goes straight to HttpRequest.post. This method does nothing after the post
        // and never inspects the response itself.
        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取信借贷人身信息
     */
    public static void getXjdPersonInfo(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<XJDPersonBean> callback) {
        // Same pattern as getXjdOtherInfo plus contractId, so the lookup is per contract. Note
        // that the signature takes token before contractId, but the parts are added as
        // renterAccountId, contractId, token.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("token", token);

        HttpRequest.post(Url, params, callback);
    }




    /**
     * 保存信借贷人身信息，id 不为空时一并提交
     */
    public static void saveXjdPersonalInfo(HttpCycleContext context, String Url, String domicilePlaceProvinceCode, String domicilePlaceCityCode, String domicilePlaceAreaCode, String houseRegistractionDetailAddress, String workNature, String highestEducation, String maritalStatus, String emergencyContactAddress, String contractId, String renterAccountId, String token, String id, BaseHttpRequestCallback<BaseData> callback) {
        // Every address, work, education, marital-status and emergency-contact value is added
        // unconditionally as a form part, exactly as passed in. A null or empty value is still
        // sent under its name; only id below is conditional.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("domicilePlaceProvinceCode", domicilePlaceProvinceCode);
        params.addFormDataPart("domicilePlaceCityCode", domicilePlaceCityCode);
        params.addFormDataPart("domicilePlaceAreaCode", domicilePlaceAreaCode);
        params.addFormDataPart("houseRegistractionDetailAddress", houseRegistractionDetailAddress);
        params.addFormDataPart("workNature", workNature);
        params.addFormDataPart("highestEducation", highestEducation);
        params.addFormDataPart("maritalStatus", maritalStatus);
        params.addFormDataPart("emergencyContactAddress", emergencyContactAddress);
        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        // TextUtils.isEmpty is true for both null and the zero-length string, so either leaves the
        // id part out entirely. A value such as "37" adds id=37, and a single space is not empty,
        // so it is sent as is.
        if (!TextUtils.isEmpty(id)) {
            params.addFormDataPart("id", id);
        }

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 生物验证初始化
     */
    public static void bioAssayInit(HttpCycleContext context, String Url, BaseHttpRequestCallback<BioAssayInitBean> callback) {
        // The request carries no form fields of its own, only the three standard headers, so the
        // URL and headers are all the server receives from this method.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 生物验证结果查询
     */
    public static void bioAssaySuccess(HttpCycleContext context, String Url, String ticketId, String contractId, BaseHttpRequestCallback<BioSuccessBean> callback) {
        // The signature takes ticketId before contractId, but contractId is added first. Callers
        // passing positional strings must keep the signature order, or the two ids arrive swapped
        // under each other's names.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("ticketId", ticketId);

        HttpRequest.post(Url, params, callback);
    }

    /**
     * 生物验证前判断有没有走过生物验证
     */
    public static void validBioAssay(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<BioSuccessBean> callback) {
        // Sends the same three fields as getXjdPersonInfo. Its callback is typed to
        // BioSuccessBean, the same bean bioAssaySuccess uses, so both responses arrive as the same
        // type.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("token", token);

        HttpRequest.post(Url, params, callback);
    }

    /**
     * 绑定还款银行卡
     */
    public static void signXjdBank(HttpCycleContext context, String Url, String channelCode, String bankCardNo, String bankCode, String bankMobile, String veriCode, BaseHttpRequestCallback<XJDSQBaseInfoBean> callback) {
        // Sends the five card-binding fields as form parts. sendXJDSms takes the same four card
        // fields in the same order, and this call adds veriCode after them. Both read their
        // response as XJDSQBaseInfoBean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("channelCode", channelCode);
        params.addFormDataPart("bankCardNo", bankCardNo);
        params.addFormDataPart("bankCode", bankCode);
        params.addFormDataPart("bankMobile", bankMobile);
        params.addFormDataPart("veriCode", veriCode);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 修改还款银行卡
     */
    public static void updateBankInfo(HttpCycleContext context, String Url, String bankCardNo, String contractId, String bankCode, String bankMobile, String bankName, BaseHttpRequestCallback<BaseData> callback) {
        // Sends the same five parts as confirmApply, but the signature lists bankCardNo before
        // contractId, the reverse of confirmApply's order. A caller switching between the two must
        // reorder the arguments, since both are plain Strings and the compiler will not catch a
        // swap.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("bankCardNo", bankCardNo);
        params.addFormDataPart("bankCode", bankCode);
        params.addFormDataPart("bankMobile", bankMobile);
        params.addFormDataPart("bankName", bankName);

        HttpRequest.post(Url, params, callback);
    }

    /**
     * 可签约的代扣银行列表
     */
    public static void getXjdSignBankList(HttpCycleContext context, String Url, String bankCardNo, String bankCode, String bankMobile, BaseHttpRequestCallback<GetXjdSignBankListBean> callback) {
        // Posts only the card number, bank code and bank mobile. No account, token or contract id
        // is included.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("bankCardNo", bankCardNo);
        params.addFormDataPart("bankCode", bankCode);
        params.addFormDataPart("bankMobile", bankMobile);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 信借贷点击签约的时候发送验证码
     */
    public static void sendXJDSms(HttpCycleContext context, String Url, String channelCode, String bankCardNo, String bankCode, String bankMobile, BaseHttpRequestCallback<XJDSQBaseInfoBean> callback) {
        // Takes the same four card fields as signXjdBank in the same order, without veriCode. Both
        // responses are typed XJDSQBaseInfoBean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("channelCode", channelCode);
        params.addFormDataPart("bankCardNo", bankCardNo);
        params.addFormDataPart("bankCode", bankCode);
        params.addFormDataPart("bankMobile", bankMobile);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取已经签约的银行卡信息
     */
    public static void getSignBankInfo(HttpCycleContext context, String Url, String contractId, BaseHttpRequestCallback<BankInfoBean> callback) {
        // Only contractId is sent, so the returned card information is keyed by contract alone.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contractId);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 信借贷银行卡列表
     */
    public static void getXjdBankList(HttpCycleContext context, String Url, BaseHttpRequestCallback<BankListBean> callback) {
        // No form fields are added; the request is the URL plus the three headers.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }

    /**
     * 信借贷确认申请分期
     */
    public static void confirmApply(HttpCycleContext context, String Url, String contractId, String bankCardNo, String bankCode, String bankMobile, String bankName, BaseHttpRequestCallback<ConfirmApplyBean> callback) {
        // Sends contractId followed by the card's number, code, mobile and name. This is the same
        // field set as updateBankInfo, but the response is read as ConfirmApplyBean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("bankCardNo", bankCardNo);
        params.addFormDataPart("bankCode", bankCode);
        params.addFormDataPart("bankMobile", bankMobile);
        params.addFormDataPart("bankName", bankName);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 信借贷展示
     */
    public static void applyInstallment(HttpCycleContext context, String Url, String contractId, BaseHttpRequestCallback<XJDSQBaseInfoBean> callback) {
        // Sends a single contractId part. The response type, XJDSQBaseInfoBean, is shared with
        // signXjdBank and sendXJDSms.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contractId);//合同id

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 我的月单列表
     */
    public static void getContractBillList(HttpCycleContext context, String Url, String renterAccountId, String token, int pageIndex, int showType, int pageSize, BaseHttpRequestCallback<MyContractBillBean> callback) {
        // The int paging values go out through addFormDataPart's int form. The signature order is
        // pageIndex, showType, pageSize, so a call ending in (1, 0, 20) requests page 1 with
        // showType 0 and 20 rows. It does not mean page size 0.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("pageIndex", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("showType", showType);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 校验是否可以支付
     */
    public static void validatePayFlag(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, String bedroomId, String periods, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // JSON body: the five values are put into a fastjson JSONObject, and applicationJson makes
        // it the request body in place of form parts. periods is a String here, so "3" serializes
        // as the JSON string "3", not the number 3.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);
        jsonObject.put("bedroomId", bedroomId);
        jsonObject.put("periods", periods);

        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 提交预付水费的选择
     */
    public static void updatepPreWaterPayment(HttpCycleContext context, String Url, String contractId, String chooseResult, int periods, String renterAccountId, String token, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // Form-data, and here periods is an int sent through the int overload, while
        // validatePayFlag sends periods as a String in JSON. chooseResult is passed through
        // unchecked.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("chooseResult", chooseResult);
        params.addFormDataPart("periods", periods);
        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取账单明细列表
     */
    public static void getDetailBillList(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<BillDetailListBean> callback) {
        // JSON body with three keys: renterAccountId, token and contractId. The values are put as
        // given, so a null is stored in the JSONObject under its key.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 验证服务费
     */
    public static void validateServiceChargePayFlag(HttpCycleContext context, String Url, String contractId, String periods, BaseHttpRequestCallback<ValidateServiceBean> callback) {
        // Form-data with contractId and periods. periods is a String here and is not converted or
        // checked.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("periods", periods);


        HttpRequest.post(Url, params, callback);
    }


    /**
     * 服务费账单详情
     */
    public static void getServiceChargeBill(HttpCycleContext context, String Url, String serviceChargeId, BaseHttpRequestCallback<WeizhongServiceInfoBean> callback) {
        // Sends only serviceChargeId; no account, token or contract accompanies it.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);
        params.addFormDataPart("serviceChargeId", serviceChargeId);


        HttpRequest.post(Url, params, callback);
    }


    /**
     * 创建支付订单，payType 作为 billType 提交，优惠券不为空时一并提交
     */
    public static void billUpdatePayment(HttpCycleContext context, String Url, String renterAccountId, String token, String pmtPayMethod, String hasCmbcApp, String payMethod, String contractId, String billId, String payType, String couponNumber, BaseHttpRequestCallback<UpdatePaymentBeanOld> callback) {
        // Builds the payment-order JSON. The payType argument is stored under the key billType,
        // while payMethod and pmtPayMethod keep their own names. payType and payMethod are
        // therefore separate inputs that end up under different keys. hasCmbcApp is a String, so
        // it serializes as JSON text, not a boolean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hasCmbcApp", hasCmbcApp);
        jsonObject.put("pmtPayMethod", pmtPayMethod);
        jsonObject.put("billType", payType);
        // The renterCouponId key is added only for a non-null, non-empty couponNumber. For
        // example, null or "" gives a body with no renterCouponId key at all, while "C100" adds
        // renterCouponId "C100".
        if (!TextUtils.isEmpty(couponNumber)) {
            jsonObject.put("renterCouponId", couponNumber);
        }
        jsonObject.put("billId", billId);
        jsonObject.put("contractId", contractId);
        jsonObject.put("payMethod", payMethod);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取账单优惠券
     */
    public static void getBillConpon(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<BillConponBean> callback) {
        // Form-data with account, token and contractId. The coupons are requested per contract.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("contractId", contractId);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 账单详情
     */
    public static void getBillDetail(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, String billId, BaseHttpRequestCallback<BillDetailBeanOld> callback) {
        // Form-data, not JSON, carrying billId alongside contractId. getPayDetail and
        // getDefaultPayDetail send their bill ids in a JSON body instead.
        CustomRequestParams params = new CustomRequestParams(context, true);


        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);
        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("contractId", contractId);
        params.addFormDataPart("billId", billId);


        HttpRequest.post(Url, params, callback);
    }

    /**
     * 违约金账单详情
     */
    public static void getDefaultPayDetail(HttpCycleContext context, String Url, String renterAccountId, String token, String billId, BaseHttpRequestCallback<WeiyueBeanOld> callback) {
        // JSON body in which the billId parameter is stored under the key defaultBillId, not
        // billId. Callers pass that id through the billId argument.
        CustomRequestParams params = new CustomRequestParams(context, true);


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("defaultBillId", billId);

        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 充值账单详情
     */
    public static void getPayDetail(HttpCycleContext context, String Url, String renterAccountId, String token, String billId, BaseHttpRequestCallback<GetBillDetailBeanOld> callback) {
        // JSON body in which billId keeps its own key name, unlike getDefaultPayDetail.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("billId", billId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }

    /**
     * 账单详情
     * 银联查询账单状态
     */
    public static void findFund(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, String billId, String billType, String payType, BaseHttpRequestCallback<QueryYinlianBeanOld> callback) {
        // Form-data query. Account and token are always added, contractId and billId only when
        // non-empty, billType always, and payType depending on its value.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        // Each id is skipped on its own when null or empty, so a caller may pass just one. For
        // example, contractId "" with billId "88" sends only billId=88.
        if (!TextUtils.isEmpty(contractId)) {
            params.addFormDataPart("contractId", contractId);
        }
        if (!TextUtils.isEmpty(billId)) {
            params.addFormDataPart("billId", billId);
        }

        // billType is added even when null or empty. equals is called on payType, so a null
        // payType throws NullPointerException before anything is posted. Any value other than "0",
        // such as "2", sends payType=2.
        params.addFormDataPart("billType", billType);

        // payType 为 "0" 时不提交
        if (!payType.equals("0")) {
            params.addFormDataPart("payType", payType);
        }


        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取城市列表信息
     */
    public static void getListCity(HttpCycleContext context, String Url, BaseHttpRequestCallback<ListCityBean> callback) {
        // No form fields; only the three headers go with the request.
        CustomRequestParams params = new CustomRequestParams(context, true);

        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 再次提交大客户
     */
    public static void reSubmitAuthentication(HttpCycleContext context, String Url, String renterAccountId, String token, String couponCode,
                                              String cityName, int cityId, String companyName, int companyId, String name, String authenticationDataUrls, int id, BaseHttpRequestCallback<SubimtBigCustomBean> callback) {
        // Same fields as submitAuthentication, plus the record id appended last. cityId, companyId
        // and id go through the int overload. The signature lists couponCode before cityName, but
        // cityName is added first; the field names, not positions, carry the meaning.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("cityName", cityName);
        params.addFormDataPart("couponCode", couponCode);
        params.addFormDataPart("cityId", cityId);
        params.addFormDataPart("companyName", companyName);
        params.addFormDataPart("companyId", companyId);
        params.addFormDataPart("name", name);
        params.addFormDataPart("authenticationDataUrls", authenticationDataUrls);
        params.addFormDataPart("id", id);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 首次提交大客户
     */
    public static void submitAuthentication(HttpCycleContext context, String Url, String renterAccountId, String token, String couponCode, String cityName, int cityId, String companyName, int companyId, String name, String authenticationDataUrls, BaseHttpRequestCallback<SubimtBigCustomBean> callback) {
        // First-time submission: the same fields as reSubmitAuthentication without any id part.
        // authenticationDataUrls is a single String, so any combining of several uploaded URLs
        // happens before this call.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("couponCode", couponCode);
        params.addFormDataPart("cityName", cityName);
        params.addFormDataPart("cityId", cityId);
        params.addFormDataPart("companyName", companyName);
        params.addFormDataPart("companyId", companyId);
        params.addFormDataPart("name", name);
        params.addFormDataPart("authenticationDataUrls", authenticationDataUrls);

        HttpRequest.post(Url, params, callback);
    }

    /**
     * 根据关键字检索公司的列表
     */
    public static void getListCompany(HttpCycleContext context, String Url, String keyword, String renterAccountId, String token, BaseHttpRequestCallback<CompanyBean> callback) {
        // The keyword parameter is sent under the field name keyWord, with a capital W, so the
        // field name differs in case from the parameter name.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("keyWord", keyword);

        HttpRequest.post(Url, params, callback);
    }

    /**
     * 上传到云
     */
    public static void uploadYunFile(HttpCycleContext context, String Url, File file, String renterAccountId, String token, BaseHttpRequestCallback<UpYunFileBean> callback) {
        // The File is added as a multipart part named file through addFormDataPart's File
        // overload, followed by account and token parts.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("file", file);
        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取大客户认证信息
     */
    public static void getShowAuthentication(HttpCycleContext context, String Url, String renterAccountId, String token, BaseHttpRequestCallback<ShowAuthenticationBeanOld> callback) {
        // Sends only renterAccountId and token; no other selector is included.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 按合同获取评价详情
     */
    public static void getDetailEvaluates(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<ContractPingjiaDetailBean> callback) {
        // Form-data with account, token and contractId, so the evaluation detail is requested per
        // contract.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("contractId", contractId);
        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取个人已关联的评价列表
     */
    public static void getAllEvaluates(HttpCycleContext context, String Url, String renterAccountId, String token, int pageIndex, int pageSize, BaseHttpRequestCallback<ContractsListPingjiaBean> callback) {
        // Both pageIndex and pageSize come from the caller here. The work-order and evaluation
        // lists below fix pageSize at 10.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("pageIndex", pageIndex);
        params.addFormDataPart("pageSize", pageSize);
        HttpRequest.post(Url, params, callback);
    }


    /**
     * 按照状态获取工单列表
     */
    public static void getTypeListWorkOrder(HttpCycleContext context, String Url, String state, int pageNum, BaseHttpRequestCallback<FixListWorkBean> callback) {
        // pageSize is fixed at 10 here, so callers control only state and pageNum. Page numbers
        // pass through unchecked, including 0 or negative values.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("state", state);
        params.addFormDataPart("pageNum", pageNum);
        params.addFormDataPart("pageSize", 10);
        HttpRequest.post(Url, params, callback);
    }

    /**
     * 获取待评价列表
     */
    public static void getListEvaluates(HttpCycleContext context, String Url, String commentState, int pageNum, BaseHttpRequestCallback<CleanListBean> callback) {
        // Same paging as getTypeListWorkOrder: pageNum comes from the caller and pageSize is fixed
        // at 10, with the filter sent as commentState.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("commentState", commentState);
        params.addFormDataPart("pageNum", pageNum);
        params.addFormDataPart("pageSize", 10);
        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取预约评价列表
     */
    public static void getAppointmentEvaluates(HttpCycleContext context, String Url, int hasEvaluateFlag, int pageIndex, BaseHttpRequestCallback<AppointmentPingjiaBean> callback) {
        // Pages with a pageIndex field, not pageNum, and a fixed pageSize of 10.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        // hasEvaluateFlag + "" turns the int into its decimal text, so 1 becomes "1" and goes
        // through the String overload. pageIndex uses the int overload.
        params.addFormDataPart("hasEvaluateFlag", hasEvaluateFlag + "");
        params.addFormDataPart("pageIndex", pageIndex);
        params.addFormDataPart("pageSize", 10);
        HttpRequest.post(Url, params, callback);
    }


    /**
     * 获取预约评价数量
     */
    public static void getAppointmentEvaluatesCount(HttpCycleContext context, String Url, BaseHttpRequestCallback<PingjiaCountBean> callback) {
        // No form fields. From here on, most methods post only when the network check passes.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            // When CommonUtils.isNetworkAvailable returns false, nothing is posted and this code
            // never invokes the callback. A caller waiting on it, for example to end a loading
            // state, receives no signal.
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 获取历史工单
     *
     * @param cidType 为 4 时不按类型筛选
     */
    public static void getListWorkOrder(HttpCycleContext context, String Url, int cidType, int pageNum, BaseHttpRequestCallback<ListWorkOldBean> callback) {
        // Posts only when the network check passes, and pageSize is fixed at 10.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        // Only the value 4 leaves the cidType part out. Any other int, for example 2, is sent as
        // cidType=2.
        if (cidType != 4) {
            params.addFormDataPart("cidType", cidType);
        }
        params.addFormDataPart("pageNum", pageNum);
        params.addFormDataPart("pageSize", 10);
        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 判断日期和时间的接口
     */
    public static void compareDate(HttpCycleContext context, String Url, String type, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // This form field is named type, the same name as the type header carrying TYPE, but one
        // is a form part and the other a header.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);
        params.addFormDataPart("type", type);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 获取用户的信息
     */
    public static void getPersonInfo(HttpCycleContext context, String Url, BaseHttpRequestCallback<BaseData<PersonBean>> callback) {
        // No fields. The callback is typed to the generic BaseData<PersonBean> rather than to a
        // flat bean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 第三方获取手机号的时候登录
     */
    public static void bindTelephone(HttpCycleContext context, String Url, String telephone, String openId, String unionId, String originFrom, String msgCode, String msgId, String picUrl, String nickName, BaseHttpRequestCallback<LoginBeanOld> callback) {
        // originFrom is sent as a header, not a form field. It is the only header in this class
        // whose value comes from a method argument.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);
        params.addHeader("originFrom", originFrom);

        params.addFormDataPart("telephone", telephone);
        // source is the fixed string "1" on every call. countChannelDownload sends the same field
        // name through the int overload with 1.
        params.addFormDataPart("source", "1");
        params.addFormDataPart("msgCode", msgCode);
        params.addFormDataPart("openId", openId);
        params.addFormDataPart("unionId", unionId);
        params.addFormDataPart("msgId", msgId);
        params.addFormDataPart("picUrl", picUrl);
        params.addFormDataPart("nickName", nickName);
        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 渠道来源的下载统计
     */
    public static void countChannelDownload(HttpCycleContext context, String Url, String channel, String deviceId, String id, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // The only method here that builds CustomRequestParams with false instead of true; what
        // that flag changes is decided inside CustomRequestParams. It also posts without the
        // network check.
        CustomRequestParams params = new CustomRequestParams(context, false);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("channel", channel);
        params.addFormDataPart("source", 1);
        params.addFormDataPart("deviceId", deviceId);
        params.addFormDataPart("id", id);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 发送验证码
     */
    public static void SendSms(HttpCycleContext context, String Url, String userPhone, BaseHttpRequestCallback<SmsBeanOld> callback) {
        // JSON body with the phone under the key phone and a fixed tempCode literal that every
        // call sends unchanged. The response type, SmsBeanOld, is shared with
        // validateCodeAndPhone.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", userPhone);
        jsonObject.put("tempCode", "SMS_65905135");

        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        HttpRequest.post(Url, params, callback);
    }


    /**
     * 初始化刷脸
     */
    public static void initializeCertify(HttpCycleContext context, String Url, String certName, String certNo, BaseHttpRequestCallback<CheckFaceBean> callback) {
        // Sends the certificate name and number as form parts, and posts only when the network
        // check passes.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("certName", certName);
        params.addFormDataPart("certNo", certNo);
        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 查询认证结果
     */
    public static void queryCertifyResult(HttpCycleContext context, String Url, String certifyId, String userTel, String contentFlag, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // certifyId, userTel and contentFlag are all passed through as text without checks, and
        // posting again depends on the network check.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("certifyId", certifyId);
        params.addFormDataPart("userTel", userTel);
        params.addFormDataPart("contentFlag", contentFlag);
        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 查询银联账单状态
     */
    public static void queryBillStatus(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, String billId, String billType, String payType, BaseHttpRequestCallback<QYinlianBean> callback) {
        // Mirrors findFund field for field and adds onlyQueryFlag=true through the boolean
        // overload. It also requires the network check to pass, and the response is read as
        // QYinlianBean instead of QueryYinlianBeanOld.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("onlyQueryFlag", true);
        if (!TextUtils.isEmpty(contractId)) {
            params.addFormDataPart("contractId", contractId);
        }
        if (!TextUtils.isEmpty(billId)) {
            params.addFormDataPart("billId", billId);
        }

        // billType is added even when null or empty. A null payType throws NullPointerException in
        // the equals call below, before the network check runs.
        params.addFormDataPart("billType", billType);

        // payType 为 "0" 时不提交
        if (!payType.equals("0")) {
            params.addFormDataPart("payType", payType);
        }


        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 从接口获取押金等
     */
    public static void getPaymentMap(HttpCycleContext context, String Url, String sourceContractId, String sourceRentStartDate, String sourceRentEndDate, String cancelDate, int pageMode, String renterAccountId, String token, String cancelType, BaseHttpRequestCallback<PaymentMapBean> callback) {
        // All date and type values are strings passed through unchanged. pageMode is translated
        // from an int to a mode string below.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("sourceContractId", sourceContractId);
        // Translates the int: 1 sends pageMode=cancelMode, and every other value, such as 0 or 2,
        // sends subletMode. An unexpected value therefore becomes a sublet request rather than an
        // error.
        if (pageMode == 1) {
            //1为退租
            params.addFormDataPart("pageMode", "cancelMode");
        } else {
            params.addFormDataPart("pageMode", "subletMode");
        }

        params.addFormDataPart("cancelDate", cancelDate);
        params.addFormDataPart("sourceRentStartDate", sourceRentStartDate);
        params.addFormDataPart("sourceRentEndDate", sourceRentEndDate);
        params.addFormDataPart("cancelType", cancelType);
        // fromSource is a fixed literal on every call, unlike the caller-supplied fields around
        // it.
        params.addFormDataPart("fromSource", "APP_R_ANDROID");

        // Account and token are added last; their position does not matter, since multipart fields
        // are matched by name.
        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 校验
     *
     * @param pageMode 1为退租，其它为转租
     */
    public static void releaseContract(HttpCycleContext context, String Url, String sourceContractId, int pageMode, String renterAccountId, String token, BaseHttpRequestCallback<ReleaseContractBean> callback) {
        // JSON body with the same pageMode mapping as getPaymentMap: 1 gives "cancelMode" and
        // anything else gives "subletMode".
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("sourceContractId", sourceContractId);
        if (pageMode == 1) {
            //1为退租
            jsonObject.put("pageMode", "cancelMode");
        } else {
            jsonObject.put("pageMode", "subletMode");
        }
        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);


        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 提交退租或转租申请
     */
    public static void submitReleaseContract(HttpCycleContext context, String Url, String sourceContractId, String sourceRentStartDate, String sourceRentEndDate, String cancelDate, String sourceContractNumber, String houseResourcesId, String houseCode, String cancelType, String cancelMemoType, String cancelMemo, String renterAccountId, String token, String earliestSubletDate,
                                                   int evaluateScore, String evaluateContent, String evaluateLabel, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // Every field is added unconditionally, so an empty memo or label is still sent under its
        // name. appType is fixed to "1", and evaluateScore goes through the int overload.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("appType", "1");
        params.addFormDataPart("sourceContractId", sourceContractId);
        params.addFormDataPart("sourceContractNumber", sourceContractNumber);
        params.addFormDataPart("houseResourcesId", houseResourcesId);
        params.addFormDataPart("houseCode", houseCode);
        params.addFormDataPart("cancelDate", cancelDate);
        params.addFormDataPart("cancelMemoType", cancelMemoType);
        params.addFormDataPart("cancelMemo", cancelMemo);
        params.addFormDataPart("cancelType", cancelType);
        params.addFormDataPart("sourceRentStartDate", sourceRentStartDate);
        params.addFormDataPart("sourceRentEndDate", sourceRentEndDate);
        params.addFormDataPart("earliestSubletDate", earliestSubletDate);
        params.addFormDataPart("evaluateScore", evaluateScore);
        params.addFormDataPart("evaluateContent", evaluateContent);
        params.addFormDataPart("evaluateLabel", evaluateLabel);
        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 大客户转租提示
     */
    public static void bigCustomerTips(HttpCycleContext context, String Url, String renterAccountId, String token, String sourceContractId, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // Form-data with account, token and sourceContractId, posted only when the network check
        // passes.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);
        params.addFormDataPart("sourceContractId", sourceContractId);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 重置密码，密码以 Base64 编码提交
     */
    public static void resetPwd(HttpCycleContext context, String Url, String telephone, String password, String rePassword, String msgId, String msgCode, BaseHttpRequestCallback<LoginNewBean> callback) {
        // Both passwords are Base64-encoded before being added, and the other fields pass through
        // as given.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("telephone", telephone);
        // getBytes uses the platform default charset, which is UTF-8 on Android, and the bytes are
        // then Base64-encoded. A null password or rePassword throws NullPointerException here,
        // before the network check.
        params.addFormDataPart("password", com.calmeto.api.Base64.encode(password.getBytes()));
        params.addFormDataPart("rePassword", com.calmeto.api.Base64.encode(rePassword.getBytes()));
        params.addFormDataPart("msgId", msgId);
        params.addFormDataPart("msgCode", msgCode);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 检验手机号
     */
    public static void validatUser(HttpCycleContext context, String Url, String userPhone, BaseHttpRequestCallback<ValidateBean> callback) {
        // JSON body whose only key, userTel, is filled from the userPhone argument.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userTel", userPhone);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 是否拖欠租金
     */
    public static void isOverYue(HttpCycleContext context, String Url, String contract, String renterAccountId, String token, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // The contract argument is sent under the field name contractId.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("contractId", contract);
        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 根据合同id获取合同信息
     */
    public static void getContractInfoById(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<ContractInfoByIDBeanOld> callback) {
        // JSON body with renterAccountId, token and contractId. getContractDetailInfo,
        // getExtensionContractList and closeContact build the same three-key body and differ only
        // in URL and response bean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }



    /**
     * 检查支付限制
     */
    public static void checkForPay(HttpCycleContext context, String Url, String contractId, String renterAccountId, String token, BaseHttpRequestCallback<BaseInfoBean> callback) {
        // Same three-key JSON as getContractInfoById, but the signature takes contractId first.
        // The keys decide the body, so only callers passing positional strings are affected by the
        // order.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }

    /**
     * 获取我的合同列表
     */
    public static void getContractList(HttpCycleContext context, String Url, String renterAccountId, String token, int pageIndex, int pageSize, BaseHttpRequestCallback<MyContractBeanOld> callback) {
        // pageIndex and pageSize are put as ints, so they serialize as JSON numbers, unlike
        // validatePayFlag's string periods.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", pageSize);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 查询合同的续租信息
     */
    public static void getExtensionContractList(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<GetExtensionContractBean> callback) {
        // Same three-key JSON body as getContractInfoById, with the response read as
        // GetExtensionContractBean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 获取合同详情
     */
    public static void getContractDetailInfo(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<ContractDetailInfoBeanOld> callback) {
        // Same three-key JSON body, with the response read as ContractDetailInfoBeanOld.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 关闭合同
     */
    public static void closeContact(HttpCycleContext context, String Url, String renterAccountId, String token, String contractId, BaseHttpRequestCallback<CloseContractBean> callback) {
        // Same three-key JSON body, with the response read as CloseContractBean.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 获取门锁临时密码
     */
    public static void getLockTempPwd(HttpCycleContext context, String Url, String renterAccountId, String token, String lockNo, String userTel, String contractId, BaseHttpRequestCallback<JSONObject> callback) {
        // Adds lockNo and userTel to the usual three keys. The callback is typed to fastjson's
        // JSONObject itself, so the caller reads the result by key.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("contractId", contractId);
        jsonObject.put("lockNo", lockNo);
        jsonObject.put("userTel", userTel);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 验证身份证
     */
    public static void validateIdcard(HttpCycleContext context, String Url, String renterAccountId, String token, String id_num, BaseHttpRequestCallback<ValideteNewBean> callback) {
        // The id_num argument is stored under the key idCard in the JSON body.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("idCard", id_num);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }

    /**
     * 通过手机号和短信唯一码验证验证码是否有效
     */
    public static void validateCodeAndPhone(HttpCycleContext context, String Url, String msgId, String vCode, String phone, BaseHttpRequestCallback<SmsBeanOld> callback) {
        // JSON keys msgId, vCode and phone. No account or token is sent, and the value of each key
        // is exactly the argument given.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("msgId", msgId);
        jsonObject.put("vCode", vCode);
        jsonObject.put("phone", phone);

        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


    /**
     * 修改手机号
     *
     * @param realnameAuthenticationId 实名认证的id
     */
    public static void updateTel(HttpCycleContext context, String Url, String renterAccountId, String token, String userTel, String realnameAuthenticationId, BaseHttpRequestCallback<UpdateTelBean> callback) {
        // userTel is stored under newTel and realnameAuthenticationId under id, so the JSON key
        // names differ from the parameter names.
        CustomRequestParams params = new CustomRequestParams(context, true);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("renterAccountId", renterAccountId);
        jsonObject.put("token", token);
        jsonObject.put("newTel", userTel);
        jsonObject.put("id", realnameAuthenticationId);


        params.applicationJson(jsonObject);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }



    /**
     * 初始化退租评价
     */
    public static void initCancelEvaluate(HttpCycleContext context, String Url, String renterAccountId, String token, String cancelContractId, BaseHttpRequestCallback<CancleEvaluateBean> callback) {
        // Form-data, not JSON, with cancelContractId added first, followed by account and token.
        // It posts only when the network check passes.
        CustomRequestParams params = new CustomRequestParams(context, true);
        params.addHeader("version", WEBVERSION);
        params.addHeader("type", TYPE);
        params.addHeader("appVersion", VERSION_CODE);

        params.addFormDataPart("cancelContractId", cancelContractId);
        params.addFormDataPart("renterAccountId", renterAccountId);
        params.addFormDataPart("token", token);

        if (CommonUtils.isNetworkAvailable()) {
            HttpRequest.post(Url, params, callback);
        }
    }


}

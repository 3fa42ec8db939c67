/*
 * Runs the real-name verification flow for the logged-in renter: a blacklist check, sending and
 * checking an SMS code, saving the user's own or a shared certification, and starting face
 * verification in an external app. onStart caches UserApi and the LoginBean. getAuthenticationInfo
 * and validateVcode read their credentials from that LoginBean, while the other methods take
 * credentials as arguments. checkAliFace and initializeCertify save a bizNo and phone number to
 * preferences and then call doVerify. doVerify either opens the external app through the alipays
 * scheme and finishes the current activity, or offers a download page when nothing on the device
 * handles that scheme.
 */
package com.bellaren.bellaren.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.RealNameAuthView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AlifaceInfoBean;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BlackListBean;
import com.bellaren.bellaren.moudle.bean.CertificationBean;
import com.bellaren.bellaren.moudle.bean.CheckFaceBean;
import com.bellaren.bellaren.moudle.bean.SmsBean;
import com.bellaren.bellaren.view.activity.RealNameAuthActivity;

import java.net.URLEncoder;
import java.util.List;

public class RealNameAuthPresenter extends BasePresenter<RealNameAuthView> {
    private UserApi api;
    /**
     * Read once in onStart; getAuthenticationInfo and validateVcode dereference renterAccount.id
     * and token from it, so onStart must have run with a logged-in account.
     */
    private LoginBean loginBean;


    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        loginBean = MyApplication.getLoginBean();
    }

    public void verifyBlacklist(String idcard,String renterAccountId,String token){
        // This is the only method that checks the view for null before showing loading; its
        // success callback still calls the view without a check.
        if(view != null){
            view.showLoading();
        }
        api.verifyBlacklist(idcard,renterAccountId,token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BlackListBean>>(view) {
                    @Override
                    public void success(BaseData<BlackListBean> baseData) {
                        view.verifyBlacklistSuc(baseData.data);
                    }
                });
    }

    public void getAuthenticationInfo(){
        api.getAuthenticationInfo(loginBean.renterAccount.id, loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> baseData) {
                        view.getAuthenticationSuc(baseData.data);
                    }
                });

    }

    public void sendSms(String userTel){
        // The second argument is a fixed template code sent with every request, and the whole
        // BaseData is handed to sendSmsSuc.
        api.sendSms(userTel,"SMS_65905135")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SmsBean>>(view) {
                    @Override
                    public void success(BaseData<SmsBean> baseData) {
                        view.sendSmsSuc(baseData);
                    }

                });
    }

    /**
     * 实名认证
     * @param id 修改的用填写户id 新增传0
     */
    public void saveCertification(String id,String usersex,String cardnum,String cardimg,String tel,String username,String renterAccountId,String token){
        view.showLoading();
        // A null, empty or "0" id is turned into null before the call, so "0" and "" are both sent
        // as null, while "15" is sent unchanged.
        if(TextUtils.isEmpty(id)||"0".equals(id)){
            id = null;
        }
        api.realnamecertification(id,usersex,cardnum,cardimg, tel,username,renterAccountId,token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CertificationBean>>(view) {
                    @Override
                    public void success(BaseData<CertificationBean> baseData) {
                        view.saveCertificationSuc(baseData.data);
                    }

                    // onNext passes every response it receives to realnamecertificationType after
                    // the super call, in addition to the success path that calls
                    // saveCertificationSuc.
                    @Override
                    public void onNext(BaseData<CertificationBean> certificationBeanBaseData) {
                        super.onNext(certificationBeanBaseData);
                        view.realnamecertificationType(certificationBeanBaseData);
                    }
                });
    }

    public void saveShareCertification(String shareContractId,String userSex,String cardnum,String cardimg, String tel,String username,String renterAccountId,String token,String updateUserType,String updateUserId){
        view.showLoading();
        // Unlike saveCertification, no id is normalised here; shareContractId, updateUserType and
        // updateUserId are passed through exactly as given.
        api.shareRealnamecertification(shareContractId,userSex,cardnum,cardimg, tel,username,renterAccountId,token,updateUserType,updateUserId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<CertificationBean>>(view) {
                    @Override
                    public void success(BaseData<CertificationBean> baseData) {
                        view.saveShareCertificationSuc(baseData.data);
                    }
                });
    }

    public void validateSharingPerson(String renterAccountId,String token,String cardNumber,String IdCardImg,String phone,String userName){
        view.showLoading();
        api.validateSharingPerson(renterAccountId,token,cardNumber,IdCardImg,phone,userName)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.validateSharingPersonSuc(baseData);
                    }
                });
    }

    public void validateVcode(String msgID,String code,String phone){
        view.showLoading();
        // The phone, message id and code are sent together with the cached account id and token;
        // on success, validateVcodeSuc is called with no arguments.
        api.validateVcode(msgID,code,phone, loginBean.renterAccount.id, loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.validateVcodeSuc();
                    }
                });
    }
    public void checkAliFace(String id,String token,String usertype,String username,String idcardnum) {
        view.showLoading();
        // The response type is BaseData<String>: its data string is the link that doVerify opens,
        // and bizNo is read from the wrapper itself.
        api.getModifycustomerCertificationurl(id,token,usertype,username,idcardnum).compose(new ResponseTransformer<BaseData<String>>(bindToLifeCycle())).
                subscribe(new ResponseSubscriber<BaseData<String>>(view) {
                    @Override
                    public void success(BaseData<String> checkFaceBean) {
                        view.checkAliFaceSuc(checkFaceBean);
                        AlifaceInfoBean alifaceInfoBean = new AlifaceInfoBean();
                        alifaceInfoBean.bizNo = checkFaceBean.bizNo;
                        // Requires the view to be a RealNameAuthActivity, because the phone number
                        // is read from the text of its tvRealTel.
                        alifaceInfoBean.userTel = ((RealNameAuthActivity)view).tvRealTel.getText().toString();
                        // The bizNo and phone are serialised with Gson and saved under the
                        // "aliFaceInfoBean" key before the external app is launched.
                        PreferencesHelper.saveData("aliFaceInfoBean", new Gson().toJson(alifaceInfoBean));
                        doVerify(checkFaceBean.data);
                    }
                });
    }
    public void initializeCertify(String userName,String idcardnum) {
        view.showLoading();
        api.initializeCertify(userName,idcardnum).compose(new ResponseTransformer<BaseData<CheckFaceBean>>(bindToLifeCycle())).
                subscribe(new ResponseSubscriber<BaseData<CheckFaceBean>>(view) {
                    @Override
                    public void success(BaseData<CheckFaceBean> checkFaceBean) {
                        view.initializeCertify(checkFaceBean.data);
                        AlifaceInfoBean alifaceInfoBean = new AlifaceInfoBean();
                        // Here the bizNo and the link both come from the CheckFaceBean in the data
                        // field, not from the wrapper as in checkAliFace.
                        alifaceInfoBean.bizNo = checkFaceBean.data.getBizNo();
                        alifaceInfoBean.userTel = ((RealNameAuthActivity)view).tvRealTel.getText().toString();
                        PreferencesHelper.saveData("aliFaceInfoBean", new Gson().toJson(alifaceInfoBean));
                        // Only this path also saves the "fromAliPay" flag with the value "1";
                        // checkAliFace saves the bean but not this flag.
                        PreferencesHelper.saveData("fromAliPay", "1");
                        doVerify(checkFaceBean.data.getUrl());
                    }
                });
    }

    /**
     * 通过schema协议调用支付宝
     */
    public void doVerify(String url) {
        if (hasApplication()) {
            Intent action = new Intent(Intent.ACTION_VIEW);
            // The link is URL-encoded before being appended as a query parameter, so its own ?, =
            // and & characters cannot split the outer query; for example, "a?b=1" becomes
            // "a%3Fb%3D1".
            action.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(url)));
            // The external app is started from the view's context, and the view, cast to Activity,
            // is then finished.
            view.getViewContext().startActivity(action);
            ((Activity) view).finish();
        } else {
            // When no app handles the scheme, a dialog asks the user: the positive button opens a
            // download page in a browser, and the negative button only dismisses the dialog.
            new AlertDialog.Builder(view.getViewContext()).setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent action = new Intent(Intent.ACTION_VIEW);
                            action.setData(Uri.parse("https://m.alipay.com"));
                            view.getViewContext().startActivity(action);
                        }
                    }).setNegativeButton("算了", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * 判断手机是否安装支付宝
     */
    private boolean hasApplication() {
        // Queries which activities can handle a VIEW intent for the bare alipays scheme; the
        // method returns true when at least one activity resolves, and false for a null or empty
        // list.
        PackageManager manager = view.getViewContext().getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action,
                PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }
}

/*
 * Presenter for the owner-binding flow: it loads the list of certificate types, requests an SMS
 * code for a phone number, and submits the binding with that code, reporting each step to
 * OwnerBindView. onStart creates the api and caches user info from MyApplication.app. bindOwner
 * sends that user's id as accountId, so onStart must come first. Each call composes a
 * ResponseTransformer and passes the unwrapped payload on success.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.OwnerBindView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListAllCertificatesBean;
import com.bellaren.bellaren.moudle.bean.MsgBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;

import java.util.HashMap;
import java.util.List;

public class OwnerBindPresenter extends BasePresenter<OwnerBindView> {
    private OwnerApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
        userInfo = MyApplication.app.getUserInfo();
    }

    /**
     * 业主绑定接口
     *
     * @param cardCode
     * @param cardNum
     * @param code
     * @param   msgId 短信下发的id
     * @param   phone 手机号
     */
    public void bindOwner(String cardCode, String cardNum, String code,String msgId,String phone) {
        // Six entries go into the body, and several parameter names differ from their keys:
        // cardNum is sent as cardNumber, code as msgCode and phone as telephone.
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("accountId", userInfo.id);
        map.put("cardCode", cardCode);
        map.put("cardNumber", cardNum);
        map.put("msgCode", code);
        map.put("msgId", msgId);
        map.put("telephone", phone);
        api.bindOwner(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<VerifyPropertorBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<VerifyPropertorBean>>(view) {

                    // The returned VerifyPropertorBean goes straight to the view; this presenter
                    // does not keep it.
                    @Override
                    public void success(BaseData<VerifyPropertorBean> verifyPropertorBeanBaseData) {
                        view.bindOwnerSuc(verifyPropertorBeanBaseData.data);
                    }
                });
    }

    /**
     * 获取验证码
     *
     * @param mobile
     */
    public void getSendCode(String mobile) {
        api.getSendCode(mobile)
                .compose(new ResponseTransformer<BaseData<MsgBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<MsgBean>>(view) {
                    @Override
                    public void success(BaseData<MsgBean> msgBeanBaseData) {
                        view.getSendCodeSuc(msgBeanBaseData.data);
                    }

                    // The view's fail hook runs before the base error handling in super.onError.
                    @Override
                    public void onError(Throwable exception) {
                        view.getSendCodeFail();
                        super.onError(exception);
                    }
                });
    }

    /**
     * 证件列表
     */
    public void getListAllCertificates() {
        // Of the three requests, only this one shows loading.
        view.showLoading();
        api.getListAllCertificates()
                .compose(new ResponseTransformer<BaseData<List<ListAllCertificatesBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ListAllCertificatesBean>>>(view) {

                    @Override
                    public void success(BaseData<List<ListAllCertificatesBean>> listBaseData) {
                        // A null or empty list is dropped: the view gets no callback and keeps
                        // whatever it showed before.
                        if(listBaseData.data!=null&&listBaseData.data.size()>0){
                            view.getListAllCertificatesSuc(listBaseData.data);
                        }

                    }
                });
    }
}

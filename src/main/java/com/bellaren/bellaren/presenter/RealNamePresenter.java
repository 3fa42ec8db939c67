/*
 * Runs the ID-card and authentication requests for RealNameView. Each public method sends one
 * UserApi call, composes it with a ResponseTransformer built from bindToLifeCycle(), and
 * subscribes a ResponseSubscriber whose success hands the result to a matching view callback. The
 * fields api and loginBean are set in onStart, so onStart has to run before any request method.
 * Uploads and getAuthenticationInfo take the account id and session token from loginBean. The two
 * picture-info lookups take them as arguments instead. Only the two upload methods call
 * view.showLoading() before sending.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.RealNameView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.moudle.bean.IdCardPicBean;

public class RealNamePresenter extends BasePresenter<RealNameView> {

    /**
     * UserApi service obtained from the base class in onStart; it is still null if a request
     * method is called before onStart.
     */
    private UserApi api;
    /**
     * Login snapshot read once in onStart and not read again. Its renterAccount.id and token are
     * what uploadIdcard, uploadContentIdCard and getAuthenticationInfo send.
     */
    private LoginBean loginBean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        loginBean = MyApplication.getLoginBean();
    }

    /**
     * Caller's token and account id are passed straight through. The view receives the whole
     * BaseData wrapper, not only its data field.
     */
    public void getIdCardPicInfo(String photo, String token, String renterAccountId) {
        api.getIdCardPicInfo(photo, token, renterAccountId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardInfoBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardInfoBean> baseData) {
                        view.getIdCardInfoSuc(baseData);
                    }
                });
    }

    // 上传身份证信息
    public void uploadIdcard(String photo, String renewMark, String myside, String token) {
        view.showLoading();
        // Argument order is photo, renewMark, account id, login token, myside, then the caller's
        // token, so two tokens go out: one from loginBean and one from the parameter. Only the
        // data field reaches the view.
        api.uploadIdCard(photo, renewMark, loginBean.renterAccount.id, loginBean.token, myside, token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardPicBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardPicBean> idCardPicBeanBaseData) {
                        view.uploadIdcardSuc(idCardPicBeanBaseData.data);
                    }
                });
    }

    public void uploadContentIdCard(String photo, String depositContractId, String myside, String token) {
        view.showLoading();
        // Same flow as uploadIdcard, but depositContractId takes the place of renewMark and is
        // sent fifth, after myside and before the caller's token.
        api.uploadContentIdCard(photo, loginBean.renterAccount.id, loginBean.token, myside, depositContractId, token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardPicBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardPicBean> idCardPicBeanBaseData) {
                        view.uploadContentIdCardSuc(idCardPicBeanBaseData.data);
                    }
                });
    }

    public void getAuthenticationInfo() {
        api.getAuthenticationInfo(loginBean.renterAccount.id, loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> baseData) {
                        view.getAuthenticationSuc(baseData.data);
                    }
                });
    }

    /**
     * Contract-scoped form of getIdCardPicInfo with an extra depositContractId. As there, the full
     * BaseData is handed to the view.
     */
    public void getContenentIdCardPicInfo(String photo, String token, String renterAccountId, String depositContractId) {
        api.getContenentIdCardPicInfo(photo, token, renterAccountId, depositContractId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<IdCardInfoBean>>(view) {
                    @Override
                    public void success(BaseData<IdCardInfoBean> baseData) {
                        view.getContenentIdCardPicInfoSuc(baseData);
                    }
                });
    }


}

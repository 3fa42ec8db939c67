/*
 * Submits two kinds of payment confirmation through the user API: one tied to an existing contract
 * id and one tied to a room id. Both take the renter's account id and token from the login bean
 * cached in onStart and show the view's loading indicator. Each hands the returned
 * ConfirmPaymentBean to its own view callback.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.SignatureView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConfirmPaymentBean;

public class SignaturePresenter extends BasePresenter<SignatureView> {

    private UserApi api;
    private LoginBean loginBean;

    @Override
    public void onStart() {

        api = getApi(UserApi.class);


        // The login bean is read once here and is not re-read on resume.
        loginBean = MyApplication.getLoginBean();
    }
//续约支付
    public void confirmXuyuePayment(String couponNumber, String photo, String phoneType, String systemVersion, String appVersionNumber, String contractId, String thirdPartyType,String shortFlag,String leaseTerm){
        view.showLoading();

        // A fixed "1" is inserted between appVersionNumber and contractId. Note that photo is this
        // method's second parameter but confirmPayment's fifth, so callers must not mix up the two
        // call shapes.
        api.confirmxuyuePayment(loginBean.renterAccount.id,loginBean.token,couponNumber,photo,phoneType,systemVersion,appVersionNumber,"1",contractId, thirdPartyType,shortFlag,leaseTerm)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ConfirmPaymentBean>>(view) {
                    @Override
                    public void success(BaseData<ConfirmPaymentBean> data) {


                        view.confirmXuyuePaymentSuc(data.data);

                    }
                });


    }
//普通支付
    public void confirmPayment(String couponNumber, String phoneType, String systemVersion, String appVersionNumber, String photo, String roomId, String realnameAuthenticationId, String thirdPartyType, String shortFlag, String leaseTerm, String paymethod) {

        view.showLoading();
        // Here the fixed "1" comes last, after paymethod, while the other arguments keep this
        // method's parameter order.
        api.confirmPayment(loginBean.renterAccount.id,loginBean.token,couponNumber,phoneType,systemVersion,appVersionNumber,photo, roomId, realnameAuthenticationId, thirdPartyType, shortFlag, leaseTerm, paymethod,"1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ConfirmPaymentBean>>(view) {
                    @Override
                    public void success(BaseData<ConfirmPaymentBean> data) {


                        view.confirmPaymentSuc(data.data);

                    }
                });
    }
}

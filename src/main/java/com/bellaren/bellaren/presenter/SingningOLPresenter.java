/*
 * Backs one screen with SingingOLApi: room info, two kinds of payable-amount quotes, a coupon
 * check, an age check and the renter's authentication record. onStart creates the API, the cached
 * user and a waiting dialog, so it must run before any call. Most calls show the view's loading
 * indicator, but getPayAmountTwo uses the dialog instead, and checkAge and getAuthenticationInfo
 * show neither. Results go to view callbacks, in every case as the unwrapped data field, except
 * the coupon check, which passes the whole wrapper.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.SingningOLView;
import com.bellaren.bellaren.moudle.api.SingingOLApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PayAmountBean;
import com.bellaren.bellaren.moudle.bean.PayAmountTwoBean;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;
import com.bellaren.bellaren.moudle.bean.ValidateAgeBean;

public class SingningOLPresenter extends BasePresenter<SingningOLView> {

    private SingingOLApi api;
    private UserInfo userInfo;
    private SweetAlertDialog sweetAlertDialog;

    @Override
    public void onStart() {
        api = getApi(SingingOLApi.class);
        // The user is read once here and never refreshed. Only getAuthenticationInfo uses it, so
        // it sends the id and token from start-up.
        userInfo = MyApplication.app.getUserInfo();
        // The dialog needs a context, so it is built only once the presenter has one; the same
        // instance is reused for every getPayAmountTwo call.
        sweetAlertDialog = new SweetAlertDialog(getContext());
        sweetAlertDialog.setTitleText("请稍等...");

    }


    public void getRoomInfo(String id, String roomid) {

        view.showLoading();
        // Both ids are passed as given; neither comes from the cached user.
        api.getRoomInfo(id, roomid)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SinginRoomInfoBean>>(view) {
                    @Override
                    public void success(BaseData<SinginRoomInfoBean> data) {

                        view.getRoomInfo(data.data);
                    }
                });

    }

    public void getPayAmount(final String id, String roomid, String paymentMethod, String leaseTerm, String shortFlag, String thirdPartyType, String idCard, String couponNumber, String bigCustomerFlag) {

        view.showLoading();
        // Two fixed values are added: "1" after idCard and "3" after couponNumber, with
        // bigCustomerFlag last. The id parameter is passed through as given, not taken from the
        // cached user.
        api.getPayAmount(id, roomid, paymentMethod, leaseTerm, shortFlag, thirdPartyType, idCard, "1", couponNumber, "3",bigCustomerFlag)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PayAmountBean>>(view) {
                    @Override
                    public void success(BaseData<PayAmountBean> data) {
                        view.getPayAmount(data.data);
                    }
                });

    }


    public void getPayAmountTwo(String roomid, String paymentMethod, String leaseTerm, String shortFlag, String thirdPartyType, String idCard, String couponNumber) {
        // Shows this presenter's own dialog rather than the view's loading indicator. The dialog
        // is dismissed after the view has the result, and when the request ends or fails (a refused
        // request, or one ended with the page).
        sweetAlertDialog.show();
        // This call sends no user id and none of the fixed values that getPayAmount adds, only the
        // seven parameters in their own order.
        api.getPayAmountTwo(roomid, paymentMethod, leaseTerm, shortFlag, thirdPartyType, idCard, couponNumber)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PayAmountTwoBean.DataBean>>(view) {
                    @Override
                    public void success(BaseData<PayAmountTwoBean.DataBean> data) {
                        view.getPayAmountTwo(data.data);
                        sweetAlertDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sweetAlertDialog.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        sweetAlertDialog.dismiss();
                    }
                });

    }

    public void validateCouponIsValid(String renterCouponId, String paymentMethod, String roomid,String shortFlag,String thirdPartyType,String idCard) {
        view.showLoading();

        // The API takes idCard before shortFlag and thirdPartyType, a different order from this
        // method's parameters, followed by a fixed "1". Keep this mapping when editing either
        // signature.
        api.validateCouponIsValid(renterCouponId, paymentMethod, roomid,idCard ,shortFlag, thirdPartyType,"1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {

                        // The whole wrapper is passed on, so the view decides validity from the
                        // server's response rather than from a data field.
                        view.validateCouponIsValidSuc(data);

                    }
                });

    }

    public void checkAge(String thirdPartyType) {

        // No loading indicator is shown and no user credentials are sent, only the third-party
        // type.
        api.checkAge(thirdPartyType)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ValidateAgeBean>>(view) {
                    @Override
                    public void success(BaseData<ValidateAgeBean> validateAgeBeanBaseData) {

                        view.checkAge(validateAgeBeanBaseData.data);

                    }
                });

    }

    //查询租客认证

    public void getAuthenticationInfo()
    {
        // Sends the id and token captured in onStart.
        api.getAuthenticationInfo(userInfo.id,userInfo.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> authenticationInfoBeanBaseData) {
                        view.getAuthenticationInfoSuc(authenticationInfoBeanBaseData.data);
                    }
                });
    }
}

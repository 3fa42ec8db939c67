/*
 * Backs RealNameSucView with three UserApi requests: authentication info, ID-card picture info and
 * sharing-person info. api and loginBean are filled in onStart, which must come before the calls
 * that read them. Each response passes through a ResponseTransformer tied to bindToLifeCycle() and
 * reaches the view through a ResponseSubscriber success callback.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.RealNameSucView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.moudle.bean.SharingPersonBean;

public class RealNameSucPresenter extends BasePresenter<RealNameSucView> {

    private UserApi api;
    /**
     * Read once in onStart. Only getAuthenticationInfo uses it; the other methods take account id
     * and token as parameters.
     */
    private LoginBean loginBean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        loginBean = MyApplication.getLoginBean();
    }

    /**
     * 鉴权接口
     */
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
     * The view receives the whole BaseData wrapper rather than just its data.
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

    /**
     * roleCode is turned into a string and sent last, after depositContractId, although it is the
     * third parameter here; for example roleCode 2 goes out as "2". This is the only method in the
     * class that shows loading first.
     */
    public void getSharingInfo(String token,String renterAccountId,int roleCode,String depositContractId) {
        view.showLoading();
        api.getSharingPerson(token,renterAccountId,depositContractId,String.valueOf(roleCode))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SharingPersonBean>>(view) {
                    @Override
                    public void success(BaseData<SharingPersonBean> sharingPersonBeanBaseData) {
                        view.getSharingInfoSuc(sharingPersonBeanBaseData.data);
                    }
                });
    }

}

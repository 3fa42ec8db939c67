/*
 * Drives a qualification form: it loads existing authentication info and the industry list, checks
 * company wording, submits the filled form, and posts a collData record. The login bean cached in
 * onStart supplies the renter account id and token for every request except collData, which takes
 * the user id as an argument. Results reach the view through one callback per request, while
 * collData's reply is ignored.
 */
package com.bellaren.bellaren.presenter;

import android.os.Build;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.QualificationView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IndustryInfoBean;
import com.bellaren.bellaren.moudle.bean.RealnameAuthenticationBean;

import java.util.HashMap;
import java.util.List;

public class QualificationPresenter extends BasePresenter<QualificationView> {
    private UserApi api;
    /**
     * Set only in onStart; each request except collData reads renterAccount.id and token from it.
     */
    private LoginBean loginBean;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        loginBean = MyApplication.getLoginBean();
    }

    //获取认证信息
    public void getAuthenticationInfo(boolean isShow) {
        api.getAuthenticationInfo(loginBean.renterAccount.id, loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> data) {
                        // isShow is passed through unchanged, so the caller decides how the view
                        // treats this result.
                        view.getAuthenticationSuc(data.data, isShow);
                    }
                });
    }

    //获取行业
    public void getIndustryList() {
        api.getIndustryList(loginBean.renterAccount.id, loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<IndustryInfoBean>>>(view) {
                    @Override
                    public void success(BaseData<List<IndustryInfoBean>> data) {
                        view.getIndustryListSuc(data.data);
                    }
                });
    }

    public void collData(int onlineQualificationNextCount, String id, String roomId, String data) {
        // Initial capacity 6 gives a table of 8 with a threshold of 6 at the default load factor,
        // so the six entries below fit without a resize.
        HashMap<String, Object> map = new HashMap<>(6);
        // The count argument is stored under the "type" key.
        map.put("type", onlineQualificationNextCount);
        map.put("uid", id);
        map.put("roomId", roomId);
        map.put("data", data);
        map.put("version", "2.9.1");
        // Brand and model are joined with no separator, e.g. brand "abc" and model "X1" give
        // "abcX1".
        map.put("model", Build.BRAND + Build.MODEL);
        // The whole map goes in as one body built by RequestBodyCreator.createBody, unlike the
        // field-by-field calls in the other methods.
        api.collData(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                    }
                });
    }

    //提交资格认证
    public void submitQualification(String id, String industry, String companyName,
                                    String companyAddress, String emergencyContact, String contactTel,
                                    String contactRelationship, String educationalBackground) {
        // The caller's id is sent first, and the login bean's account id is also sent last after
        // the token, so both ids reach the api.
        api.submitQualification(id, industry, companyName, companyAddress, emergencyContact,
                contactTel, contactRelationship, educationalBackground, loginBean.token, loginBean.renterAccount.id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RealnameAuthenticationBean>>(view) {
                    @Override
                    public void success(BaseData<RealnameAuthenticationBean> data) {
                        // Only the inner RealnameAuthenticationBean is forwarded.
                        QualificationPresenter.this.view.submitQualificationSuc(data.data);
                    }
                });
    }

    //校验公司文案
    public void validateCompanyword(String companyWord, String companyAddressWord) {
        api.validCompanyWord(companyWord, companyAddressWord, loginBean.renterAccount.id, loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        // The whole BaseData reply goes to the view, not its inner data.
                        view.validateCompanySuc(data);
                    }
                });
    }

}

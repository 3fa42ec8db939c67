/*
 * Loads and submits the company-qualification details of the signed-in renter account. onStart
 * gets the SingingOLApi service and caches the current user's id and token, and each public method
 * then sends one request with those credentials. Every request goes through a ResponseTransformer
 * bound to the presenter's lifecycle and is handled by a ResponseSubscriber tied to the view. On
 * success, that subscriber forwards the response's data field to the matching view method. onStart
 * must run before any request method, because until then api and userInfo are null.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.QualificationsView;
import com.bellaren.bellaren.moudle.api.SingingOLApi;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.IndustryBean;
import com.bellaren.bellaren.moudle.bean.ShiMingBean;

import java.util.HashMap;
import java.util.List;

public class QualificationsPresenter extends BasePresenter<QualificationsView> {
    private SingingOLApi api;
    /**
     * Captured once in onStart and never reassigned here, so later changes to the application's
     * user info are not seen by this presenter.
     */
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(SingingOLApi.class);
        userInfo = MyApplication.app.getUserInfo();
    }

    public void getAuthenticationInfo(){
        api.getAuthenticationInfo(userInfo.id, userInfo.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AuthenticationInfoBean>>(view) {
                    @Override
                    public void success(BaseData<AuthenticationInfoBean> authenticationInfoBeanBaseData) {
                        // Only this method guards against a null response wrapper; a non-null
                        // wrapper whose data is null is still passed on to the view.
                        if(authenticationInfoBeanBaseData != null){
                            view.getAuthenticationInfoSuc(authenticationInfoBeanBaseData.data);
                        }
                    }
                });
    }

    public void getIndustryList(){
        // Unlike getAuthenticationInfo, this method and the two after it put the view into its
        // loading state before sending the request.
        view.showLoading();
        api.getIndustryList(userInfo.id,userInfo.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<IndustryBean>>>(view) {
                    @Override
                    public void success(BaseData<List<IndustryBean>> industryBeanBaseData) {
                        view.getIndustryListSuc(industryBeanBaseData.data);
                    }
                });
    }

    public void validateCompanyword(String companyName, String companyAddress){
        view.showLoading();
        // The company name and address go as separate parameters after the id and token; the
        // returned BaseInfoBean is handed to validateCompanywordSuc.
        api.validateCompanyword(userInfo.id,userInfo.token,companyName,companyAddress)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BaseInfoBean>>(view) {
                    @Override
                    public void success(BaseData<BaseInfoBean> baseInfoBeanBaseData) {
                        view.validateCompanywordSuc(baseInfoBeanBaseData.data);
                    }
                });
    }

    public void submitZiZhiNew(String companyAddress, String companyName, int id, String emergencyContact
            , String contactTel, String industry, String contactRelationship
            ,String educationalBackground){
        view.showLoading();
        // The parameters are gathered into one map and turned into a single request body by
        // RequestBodyCreator, instead of being passed as separate API arguments.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("renterAccountId",userInfo.id);
        hashMap.put("token",userInfo.token);
        // An id of 0 leaves the "id" key out of the map entirely; any other value, such as 12, is
        // sent as given.
        if(id != 0){
            hashMap.put("id",id);
        }
        // The remaining fields are put unconditionally, so a null argument becomes a key with a
        // null value rather than a missing key.
        hashMap.put("industry",industry);
        hashMap.put("companyName",companyName);
        hashMap.put("companyAddress",companyAddress);
        hashMap.put("emergencyContact",emergencyContact);
        hashMap.put("contactTel",contactTel);
        hashMap.put("contactRelationship",contactRelationship);
        hashMap.put("educationalBackground",educationalBackground);

        api.submitZiZhiNew(RequestBodyCreator.createBody(hashMap))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ShiMingBean>>(view) {
                    @Override
                    public void success(BaseData<ShiMingBean> shiMingBeanBaseData) {
                        view.submitZiZhiNewSuc(shiMingBeanBaseData.data);
                    }
                });

    }
}

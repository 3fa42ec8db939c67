/*
 * Loads owner data through OwnerApi for HouserView: owner info, a keeper phone record and a banner
 * list. getOwnerInfo stores the returned VerifyPropertorBean in preferences under
 * "verifypropertor". getKeeperTel reads that bean back for its proprietorId, so a successful
 * getOwnerInfo has to come first, in this session or an earlier one. None of these methods calls
 * showLoading.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.HouserView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BannerBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;

import java.util.HashMap;
import java.util.List;

public class HouserPresenter extends BasePresenter<HouserView> {
    private OwnerApi api;
    private UserInfo userInfo;
    /**
     * Holds the bean last read by getKeeperTel; it is reloaded from preferences on each call, not
     * taken from the getOwnerInfo response directly.
     */
    private VerifyPropertorBean verifypropertor;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    public void getKeeperTel() {
        // Both values are read fresh on every call, so a change of user or saved owner since the
        // previous call is picked up.
        userInfo = MyApplication.app.getUserInfo();
        verifypropertor = PreferencesHelper.getData("verifypropertor",VerifyPropertorBean.class);
        api.getKeeperTel(userInfo.id,verifypropertor.proprietorId,userInfo.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<UserInfo>>(view) {
                    @Override
                    public void success(BaseData<UserInfo> userInfoBaseData) {
                        view.getKeeperTelSuc(userInfoBaseData.data);
                    }
                });
    }

    public void getOwnerInfo(String id,String token) {
        HashMap<String, Object> map = new HashMap<>(3);
        // The same id is sent under both renterAccountId and accountId.
        map.put("renterAccountId", id);
        map.put("accountId", id);
        map.put("token",token);
        api.getOwnerInfo(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<VerifyPropertorBean>>(view) {
                    @Override
                    public void success(BaseData<VerifyPropertorBean> verifyPropertorBeanBaseData) {
                        // The bean is saved before the view is notified, so by the time
                        // getOwnerInfoSuc runs a following getKeeperTel can already find it.
                        PreferencesHelper.saveData("verifypropertor", verifyPropertorBeanBaseData.data);
                        view.getOwnerInfoSuc(verifyPropertorBeanBaseData.data);
                    }
                });

    }

    public void getProprietorZoneBanner() {
        api.getProprietorZoneBanner()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<BannerBean>>>(view) {
                    @Override
                    public void success(BaseData<List<BannerBean>> listBaseData) {
                        view.getProprietorZoneBannerSuc(listBaseData.data);
                    }
                });
    }
}

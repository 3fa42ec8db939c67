/*
 * Presenter that fetches housekeeper contact lists through UserApi in two ways and sends each
 * HouseKeeperListBean payload to MyHouseKeeperView. getHousekeeperTel uses the account id and
 * token captured once in onStart from the login bean. getKeeperTel instead reads fresh user info
 * and the stored owner-verification bean on every call. onStart must run before either method,
 * since both use the api it creates.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MyHouseKeeperView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseKeeperListBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;

public class MyHouseKeeperPresenter extends BasePresenter<MyHouseKeeperView> {
    private UserApi api;
    private UserInfo userInfo;
    private VerifyPropertorBean verifypropertor;
    private String renterAccountId;
    private String token;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);

        // When the user is not logged in, both fields stay null and getHousekeeperTel then passes
        // them on as null.
        if (MyApplication.hasLogin()) {
            renterAccountId = MyApplication.getLoginBean().renterAccount.id;
            token = MyApplication.getLoginBean().token;
        }
    }

    /**
     * 获取管家电话
     */
    public void getHousekeeperTel() {
        view.showLoading();
        api.getHousekeeperTel(renterAccountId, token).compose(new ResponseTransformer<BaseData<HouseKeeperListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HouseKeeperListBean>>(view) {
                    @Override
                    public void success(BaseData<HouseKeeperListBean> baseData) {
                        view.getHousekeeperTel(baseData.data);
                    }
                });
    }

    /**
     * 获取管家联系方式(按业主id)
     */
    public void getKeeperTel() {
        userInfo = MyApplication.app.getUserInfo();
        // Both values are read again on each call and used without null checks, so user info and a
        // bean saved under the key "verifypropertor" must exist before this runs; proprietorId
        // comes from that bean.
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        api.getKeeperTel(userInfo.id, verifypropertor.proprietorId, userInfo.token)
                .compose(new ResponseTransformer<BaseData<HouseKeeperListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HouseKeeperListBean>>(view) {

                    @Override
                    public void success(BaseData<HouseKeeperListBean> userInfoBaseData) {
                        view.getKeeperTelSuc(userInfoBaseData.data);
                    }
                });
    }
}

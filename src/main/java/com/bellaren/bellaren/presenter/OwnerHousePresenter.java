/*
 * Loads the signed-in owner's houses and passes them to the view, and tells the view separately
 * when the load fails. onStart caches the api client, the login bean, its renter account and the
 * stored proprietor record. getListHouse reads all three caches afterwards, so it must be called
 * only after onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.OwnerHouseView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseData;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;

public class OwnerHousePresenter extends BasePresenter<OwnerHouseView> {
    private OwnerApi api;
    private UserInfo userInfo;

    private LoginBean loginBean;
    private VerifyPropertorBean verifypropertor;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
        loginBean = MyApplication.getLoginBean();
        userInfo = loginBean.renterAccount;
        // Reads the proprietor record saved under the "verifypropertor" key; its proprietorId is
        // sent with each house-list request.
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
    }

    public void getListHouse() {
        // The arguments are the renter account id, the stored proprietorId and the login token, in
        // the order the api expects.
        api.getListHouse(userInfo.id,verifypropertor.proprietorId,loginBean.token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HouseData>>(view) {
                    @Override
                    public void success(BaseData<HouseData> data) {
                        // Only the houses list inside the response data is forwarded.
                        OwnerHousePresenter.this.view.getListHouseSuc(data.data.houses);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Tells the view about the failure first, then still runs the base onError
                        // handling.
                        OwnerHousePresenter.this.view.getListHouseFail();
                        super.onError(throwable);
                    }
                });
    }
}

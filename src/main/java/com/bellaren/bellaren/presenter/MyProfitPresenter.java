/*
 * Presenter that loads owner financial figures for a contract through OwnerApi and hands the
 * ProfitBean payload to MyProfitView. onStart only creates the api. getProfit reads the login bean
 * and the stored owner-verification bean on each call, so every request uses the values current at
 * that moment.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MyProfitView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ProfitBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;

public class MyProfitPresenter extends BasePresenter<MyProfitView>{
    private OwnerApi api;
    private UserInfo userInfo;
    private VerifyPropertorBean verifypropertor;

    private LoginBean loginBean;
    @Override
    public void onStart() {
        api= getApi(OwnerApi.class);

    }

    /**
     * 财务管理
     * @param contractId
     */
    public void getProfit(int contractId){
        // The account id comes from the login bean's renterAccount and the token from the login
        // bean itself. Both the login bean and the bean stored under "verifypropertor" are
        // dereferenced without checks, so they must exist.
        loginBean = MyApplication.getLoginBean();
        userInfo = loginBean.renterAccount;
        verifypropertor = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        api.getProfit(userInfo.id, verifypropertor.proprietorId, contractId, loginBean.token)
                .compose(new ResponseTransformer<BaseData<ProfitBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ProfitBean>>(view) {
                    @Override
                    public void success(BaseData<ProfitBean> profitBeanBaseData) {
                        view.getProfitSuc(profitBeanBaseData.data);
                    }
                });
    }
}

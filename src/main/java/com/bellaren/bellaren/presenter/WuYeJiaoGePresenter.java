/*
 * Drives the property handover screen: each public method shows the loading state, calls one
 * UserApi endpoint with the signed-in user's id and token plus a contract id, and hands the
 * unwrapped payload to a matching success callback on the view. The api and user fields are set
 * only in onStart, so every request method needs onStart to have run first. Handover init,
 * property info, the error check, steward validation and confirmation pass their results back to
 * the view. The cancellation confirm instead shows the server message and closes the screen
 * itself.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.WuYeJiaoGeView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDisplayBean;
import com.bellaren.bellaren.moudle.bean.DeliveryErrorBean;
import com.bellaren.bellaren.moudle.bean.ProperInfoBean;
import com.bellaren.bellaren.view.activity.WuYeJiaoGeActivity;

public class WuYeJiaoGePresenter extends BasePresenter<WuYeJiaoGeView> {

    /**
     * Set in onStart together with userInfo; both are null before that, so a request made earlier
     * throws a NullPointerException.
     */
    private UserApi api;
    /**
     * Read once in onStart and never re-read here, so a login change after start keeps sending the
     * old id and token.
     */
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    //初始化交割页面
    public void rentDeliveryInit(String contractid) {
        view.showLoading();
        // Only baseData.data reaches rentDeliveryInitSuc, with no null check here, so the view
        // receives whatever payload the response carried.
        api.rentDeliveryInit(userInfo.id, userInfo.token, contractid)
                .compose(new ResponseTransformer<BaseData<ProperInfoBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ProperInfoBean>>(view) {
                    @Override
                    public void success(BaseData<ProperInfoBean> baseData) {
                        view.rentDeliveryInitSuc(baseData.data);
                    }
                });
    }

    //初始化撤销页面
    public void contractDisplayInit(String cancleContractid) {
        view.showLoading();
        // Keyed by the id of the contract being cancelled rather than the original contract, and
        // answered with a ContractDisplayBean for the cancellation page.
        api.contractDisplayInit(userInfo.id, userInfo.token, cancleContractid)
                .compose(new ResponseTransformer<BaseData<ContractDisplayBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ContractDisplayBean>>(view) {
                    @Override
                    public void success(BaseData<ContractDisplayBean> baseData) {
                        view.contractDisplayInitSuc(baseData.data);
                    }
                });
    }

    //物业交割界面挂载点
    public void getpropertyinfo(String origincontractid) {
        view.showLoading();
        // Returns the same ProperInfoBean type as rentDeliveryInit but is keyed by the original
        // contract id and routed to a different callback, so the view can tell the two loads
        // apart.
        api.getpropertyinfo(userInfo.id, userInfo.token, origincontractid)
                .compose(new ResponseTransformer<BaseData<ProperInfoBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ProperInfoBean>>(view) {
                    @Override
                    public void success(BaseData<ProperInfoBean> baseData) {
                        view.getpropertyinfoSuc(baseData.data);
                    }
                });
    }

    //撤销合同交割
    public void propertyDeliveryConfirm(String cancleContractid) {
        view.showLoading();
        // The response is read as a raw BaseData because only its message is used on success.
        api.propertyDeliveryConfirm(userInfo.id, userInfo.token, cancleContractid)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    // The view is cast to WuYeJiaoGeActivity, so this only works when the attached
                    // view is that activity; any other WuYeJiaoGeView implementation would throw
                    // ClassCastException. The toast is shown before finish so the message appears
                    // as the screen closes.
                    @Override
                    public void success(BaseData baseData) {
                        ((WuYeJiaoGeActivity)view).showToast(baseData.message);
                        ((WuYeJiaoGeActivity)view).finish();
                    }
                });
    }

    //验证是否有绑定管家和异常交割情况
    public void deliveryErrors(String origincontractid) {
        view.showLoading();
        // deliveryErrors, validateSteward and confirmDelivery all take the original contract id
        // and return DeliveryErrorBean, each routed to its own view callback.
        api.deliveryErrors(userInfo.id, userInfo.token, origincontractid)
                .compose(new ResponseTransformer<BaseData<DeliveryErrorBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DeliveryErrorBean>>(view) {
                    @Override
                    public void success(BaseData<DeliveryErrorBean> baseData) {
                        view.deliveryErrorsSuc(baseData.data);
                    }
                });
    }

    //验证该管家是否与业主解绑
    public void validateSteward(String origincontractid) {
        view.showLoading();
        // Same request shape as deliveryErrors; only the endpoint and the callback differ.
        api.validateSteward(userInfo.id, userInfo.token, origincontractid)
                .compose(new ResponseTransformer<BaseData<DeliveryErrorBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DeliveryErrorBean>>(view) {
                    @Override
                    public void success(BaseData<DeliveryErrorBean> baseData) {
                        view.validateStewardSuc(baseData.data);
                    }
                });
    }

    //确认交割
    public void confirmDelivery(String origincontractid) {
        view.showLoading();
        // Unlike propertyDeliveryConfirm, the result goes to confirmDeliverySuc rather than
        // closing the screen, so the view decides what follows a confirmed handover.
        api.confirmDelivery(userInfo.id, userInfo.token, origincontractid)
                .compose(new ResponseTransformer<BaseData<DeliveryErrorBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<DeliveryErrorBean>>(view) {
                    @Override
                    public void success(BaseData<DeliveryErrorBean> baseData) {
                        view.confirmDeliverySuc(baseData.data);
                    }
                });
    }
}

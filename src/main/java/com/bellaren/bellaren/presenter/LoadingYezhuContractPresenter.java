/*
 * Requests one contract through OwnerApi and, after showing loading, gives the YezhuContractBean
 * to LoadingYezhuContractView.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.LoadingYezhuContractView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.YezhuContractBean;

import java.util.HashMap;

public class LoadingYezhuContractPresenter extends BasePresenter<LoadingYezhuContractView> {
    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    /**
     * id is sent under the key renterAccountId. contractId goes into the map as an Integer, while
     * the other three values are Strings.
     */
    public void getYezhuContract(String id, String proprietorId, int contractId, String token) {
        view.showLoading();
        HashMap<String, Object> map = new HashMap<>(6);
        map.put("renterAccountId", id);
        map.put("proprietorId", proprietorId);
        map.put("contractId", contractId);
        map.put("token", token);
        api.getYezhuContract(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<YezhuContractBean>>(view) {
                    @Override
                    public void success(BaseData<YezhuContractBean> yezhuContractBeanBaseData) {
                        // Only the data field of the response reaches the view.
                        view.getYezhuContractSuc(yezhuContractBeanBaseData.data);
                    }
                });
    }
}

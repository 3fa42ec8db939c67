/*
 * Fetches the water rule contract list through UserApi and hands it to ChoseContractView. onStart
 * must run before getWaterRuleTip, because the api field is only assigned there.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.WaterlistBean;
import com.bellaren.bellaren.view.interfaces.ChoseContractView;

import java.util.List;

public class ChoseContractPresenter extends BasePresenter<ChoseContractView> {
    private UserApi api;

    @Override
    public void onStart() {
        // The UserApi is resolved once per start, and the request method below depends on this
        // field.
        api = getApi(UserApi.class);
    }

    public void getWaterRuleTip(){
        api.getWaterRuleContract().compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<List<WaterlistBean>>>(view){
            @Override
            public void success(BaseData<List<WaterlistBean>> baseData) {
                // Only the data payload of the response is passed on, not the BaseData wrapper.
                ChoseContractPresenter.this.view.getWaterRuleTipSuc(baseData.data);
            }
        });
    }

}

/*
 * Posts one of two marks, submitHasUse or submitHasNoUse, for an item id through UserApi. Both
 * success handlers are empty, so the view gets no result callback; the subscribers only receive
 * the view. onStart must create the api client before either call.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.QADetailsView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class QADetailsPresenter extends BasePresenter<QADetailsView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void submitHasUse(String id){
        api.submitHasUse(id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    // Left empty, so the server reply is ignored on success.
                    @Override
                    public void success(BaseData data) {
                    }
                });
    }
    public void submitHasNoUse(String id){
        api.submitHasNoUse(id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                    }
                });
    }
}

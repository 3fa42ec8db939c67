/*
 * Redeems a code through ConponApi. exConpon shows loading, sends the code, and passes the full
 * BaseData reply to the view. The api field is set in onStart, which must run before exConpon.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.ConponApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.ExchangeConponView;

public class ExchangeConponPresenter extends BasePresenter<ExchangeConponView> {
    private ConponApi api;

    @Override
    public void onStart() {
        api = getApi(ConponApi.class);
    }

    public void exConpon(String code) {
        view.showLoading();
        api.exConpon(code)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.exConpon(baseData);
                    }
                });
    }
}

/*
 * Loads the list of expressive types and the entries of a given expressive category, and passes
 * each list to the DynamicaccountView. Neither request sends user credentials. Each one shows
 * loading first and delivers the unwrapped list on success, and onStart must create the api before
 * either call.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ExpressiveTypeBean;
import com.bellaren.bellaren.moudle.bean.ExpressivelistBean;
import com.bellaren.bellaren.view.interfaces.DynamicaccountView;

import java.util.List;

public class DynamicaccountPresenter extends BasePresenter<DynamicaccountView> {

    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    /**
     * The category string is forwarded unchanged to the api. The resulting list reaches
     * expressiveListSuc.
     */
    public void expressiveList(String expressiveCategory) {
        view.showLoading();
        api.expressiveList(expressiveCategory).compose(new ResponseTransformer<BaseData<List<ExpressivelistBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ExpressivelistBean>>>(view) {
                    @Override
                    public void success(BaseData<List<ExpressivelistBean>> listBaseData) {
                        view.expressiveListSuc(listBaseData.data);
                    }
                });

    }

    public void getExpressiveType() {
        view.showLoading();
        // Takes no input and delivers the list of types to getExpressiveTypeSuc.
        api.getExpressiveType().compose(new ResponseTransformer<BaseData<List<ExpressiveTypeBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<ExpressiveTypeBean>>>(view) {
                    @Override
                    public void success(BaseData<List<ExpressiveTypeBean>> listBaseData) {
                        view.getExpressiveTypeSuc(listBaseData.data);
                    }
                });
    }
}

/*
 * Loads two independent sets of data from UserApi, the module list and the yezhuPics collection,
 * and passes each payload to the matching EntrustView callback. Both requests use the api field
 * assigned in onStart, so onStart must run before either one. They share no state, so they can be
 * issued in any order, and neither shows a loading indicator first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;
import com.bellaren.bellaren.view.interfaces.EntrustView;

public class EntrustPresenter extends BasePresenter<EntrustView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }
    public void getListModules(){
        api.getListmodules()
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<ListModulesBean>>(view) {
            @Override
            public void success(BaseData<ListModulesBean> listModulesBeanBaseData) {
                // Only the data field reaches the view; the rest of the BaseData envelope is
                // dropped here.
                view.getListmoduleSuc(listModulesBeanBaseData.data);
            }
        });
    }
    public void getyezhuPics(){
        api.getyezhuPics()
        .compose(new ResponseTransformer<BaseData<YezhuPicBean>>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<YezhuPicBean>>(view) {
            @Override
            public void success(BaseData<YezhuPicBean> yezhuPicBeanBaseData) {
                view.getyezhuPics(yezhuPicBeanBaseData.data);
            }
        });
    }
}

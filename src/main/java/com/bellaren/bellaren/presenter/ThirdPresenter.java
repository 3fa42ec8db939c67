/*
 * Loads two independent lists for the view from the user API: a module list and a set of pictures.
 * Neither sends user credentials or shows a loading indicator. Each request unwraps the response
 * and passes its data field to its own view callback, and the two can be called in any order.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.ThirdView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;
import com.bellaren.bellaren.moudle.bean.YezhuPicBean;

public class ThirdPresenter extends BasePresenter<ThirdView> {

    private UserApi api;

    @Override
    public void onStart() {

        // The API is the only state, so onStart must run before either request.
        api = getApi(UserApi.class);

    }

    public void getListModules(){
        api.getListmodules()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ListModulesBean>>(view) {
                    @Override
                    public void success(BaseData<ListModulesBean> data) {
                        // Only data.data reaches the view, so the server's code and message are
                        // not passed on.
                        view.getListmoduleSuc(data.data);

                    }
                });
    }

    public void getyezhuPics() {
        api.getyezhuPics()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<YezhuPicBean>>(view) {
                    @Override
                    public void success(BaseData<YezhuPicBean> data) {
                        view.getyezhuPics(data.data);
                    }
                });
    }
}

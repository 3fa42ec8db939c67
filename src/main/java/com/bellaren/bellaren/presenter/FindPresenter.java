/*
 * Loads three independent lists from UserApi for the find screen: the module list, the jingxuan
 * list and the zhuanzu list. None of the requests shows loading, and they share no state, so they
 * can run in any order. Each result goes to its own FindView callback, and all depend on the api
 * field assigned in onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.FindView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.JingXuanBean;
import com.bellaren.bellaren.moudle.bean.KeZhuanZuBean;
import com.bellaren.bellaren.moudle.bean.ListModulesBean;

import java.util.List;

public class FindPresenter extends BasePresenter<FindView> {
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
                view.getListmoduleSuc(listModulesBeanBaseData.data);
            }
        });

    }
    public void getJinxuan(){
        api.getJingXuan()
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<List<JingXuanBean>>>(view) {
            @Override
            public void success(BaseData<List<JingXuanBean>> listBaseData) {
                // Unlike the other two callbacks, this one passes the whole BaseData to the view
                // rather than its data field, so the view unwraps the list itself.
                view.getJinxuanSuc(listBaseData);
            }
        });
    }
    public void getZhuanZu(){
        api.getZhuanZu()
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<List<KeZhuanZuBean>>>(view) {
            @Override
            public void success(BaseData<List<KeZhuanZuBean>> listBaseData) {
                view.getZhuanZuSuc(listBaseData.data);
            }
        });
    }
}

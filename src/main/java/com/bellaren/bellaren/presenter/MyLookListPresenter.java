/*
 * Presenter that pages through viewing appointments through UserApi and hands the LookListBean
 * payload to MyLookListView. onStart creates the api that listMyLookList uses.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.LookListBean;
import com.bellaren.bellaren.view.interfaces.MyLookListView;

public class MyLookListPresenter extends BasePresenter<MyLookListView>{
    private UserApi api;

    @Override
    public void onStart() {
        api=getApi(UserApi.class);
    }

    /**
     * 获取约看单列表
     * @param index
     * @param pagesize
     * @param bespeakId
     */
    public void listMyLookList(int index,int pagesize,String bespeakId){
        // index, pagesize and bespeakId are passed on unchanged. No loading indicator is shown and
        // no user credentials are added here.
        api.listMyLookList(index,pagesize,bespeakId)
                .compose(new ResponseTransformer<BaseData<LookListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<LookListBean>>(view) {
                    @Override
                    public void success(BaseData<LookListBean> lookListBeanBaseData) {
                        view.listMyLookList(lookListBeanBaseData.data);
                    }
                });
    }
}

/*
 * Runs paged keyword searches for recommended rooms through OwnerApi and passes each page's
 * results to the view. onStart assigns the api. Unlike most presenters here, no loading indicator
 * is shown before the request.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.WeituoLoupanSearchView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.SearchRecomandRoomBean;

public class WeituoLoupanSearchPresenter extends BasePresenter<WeituoLoupanSearchView> {
    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    public void searchRecomandRoom(String searchKey,int page,int pageSize){
        // The key, page and page size are forwarded unchanged. The view receives only the inner
        // SearchRecomandRoomBean.
        api.searchRecomandRoom(searchKey,page,pageSize).compose(new ResponseTransformer<BaseData<SearchRecomandRoomBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<SearchRecomandRoomBean>>(view) {
                    @Override
                    public void success(BaseData<SearchRecomandRoomBean> searchRecomandRoomBeanBaseData) {
                        view.searchRecomandRoomSuc(searchRecomandRoomBeanBaseData.data);
                    }
                });
    }
}

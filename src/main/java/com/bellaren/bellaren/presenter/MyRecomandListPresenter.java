/*
 * Presenter that loads pages of tenant recommendations for an owner through OwnerApi and passes
 * each RecomandListBean page to MyRecomandListView. The caller supplies the ids, page index and
 * token, and the request body is built from a map. Besides success, the end of the stream is also
 * reported to the view through getRecomandListComplete.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.MyRecomandListView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.RecomandListBean;

import java.util.HashMap;

public class MyRecomandListPresenter  extends BasePresenter<MyRecomandListView>{
    private OwnerApi api;
    @Override
    public void onStart() {
        api= getApi(OwnerApi.class);

    }

    /**
     * 业主获取租客推荐名单
     * @param renterAccountId
     * @param proprietorId
     * @param pageIndex
     * @param token
     */
    public void getRecomandList(String renterAccountId, String proprietorId,int pageIndex,String token){
        view.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("renterAccountId", renterAccountId);
        map.put("proprietorId", proprietorId);
        map.put("pageIndex", pageIndex);
        // Page size is fixed at 10, and pageIndex is sent as given, so the caller decides which
        // page of ten is requested.
        map.put("pageSize", 10);
        map.put("token", token);
        api.getRecomandList(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<RecomandListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RecomandListBean>>(view) {
                    @Override
                    public void success(BaseData<RecomandListBean> recomandListBeanBaseData) {
                        view.getRecomandListSuc(recomandListBeanBaseData.data);
                     }

                    // The view may already be detached when the stream completes, so it is checked
                    // for null first. super.onCompleted still runs afterwards, keeping the base
                    // completion handling.
                    @Override
                    public void onCompleted() {
                        if(view!=null)
                        view.getRecomandListComplete();
                        super.onCompleted();
                    }
                });
    }
}

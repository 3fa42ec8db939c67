/*
 * Pages through an owner's contracts filtered by status. getData posts the status, owner id, page
 * index and a fixed page size of 10, then passes the reply to HadRescissionView. The caller
 * decides whether loading is shown, and the view is told when the stream completes.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.HadRescissionView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.OwnerContractData;

import java.util.HashMap;

public class HadRescissionPresenter extends BasePresenter<HadRescissionView> {
    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    /**
     * @param statusCode 状态
     * @param pageIndex  页码
     */
    public void getData(String statusCode, int pageIndex, String proprietorId, boolean isShowLoading) {
        // Passing false sends the request without putting the view into its loading state.
        if (isShowLoading) {
            view.showLoading();
        }
        HashMap map = new HashMap(4);
        map.put("statusCode", statusCode);
        map.put("proprietorId", proprietorId);
        map.put("pageIndex", pageIndex);
        // The page size is always 10, whatever the caller passes.
        map.put("pageSize", 10);
        api.getContractList(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<OwnerContractData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<OwnerContractData>>(view) {
                    @Override
                    public void success(BaseData<OwnerContractData> ownerContractDataBaseData) {
                        view.getDataSuc(ownerContractDataBaseData.data);
                    }

                    @Override
                    public void onCompleted() {
                        // super.onCompleted runs first, so any base completion handling finishes
                        // before view.onCompleted is called.
                        super.onCompleted();
                        view.onCompleted();
                    }
                });
    }
}

/*
 * Fetches the detail of one bill change and hands the returned DataBean to BillChangeView. onStart
 * must run before getBillChangeDetail because it assigns the OwnerApi the request uses.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.BillChangeDetailBean;
import com.bellaren.bellaren.view.interfaces.BillChangeView;

public class BillChangePresenter extends BasePresenter<BillChangeView>{
    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    //账单变更详情
    public void getBillChangeDetail(String gatherContractId, String gatherYearLimit, String gatherPayOrder, String phase) {
        // The four strings go to the API unchanged and in the same order. No token or account id
        // is attached, and no loading state is shown.
        api.getBillChangeDetail(gatherContractId, gatherYearLimit, gatherPayOrder,phase)
                .compose(new ResponseTransformer<BaseData<BillChangeDetailBean.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<BillChangeDetailBean.DataBean>>(view) {
                    @Override
                    public void success(BaseData<BillChangeDetailBean.DataBean> billdetail) {
                        view.getBillChangeDetailSuc(billdetail.data);
                    }
                });
    }
}

/*
 * Fetches keeper info for ReplaceHouseKeeperView with EvaluateApi.getKeeperInfo and passes the
 * response's data to the view's getKeeperInfo callback. api is set in onStart and must exist
 * before the request.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.view.interfaces.ReplaceHouseKeeperView;

public class ReplaceHouseKeeperPresenter extends BasePresenter<ReplaceHouseKeeperView> {

    private EvaluateApi api;

    @Override
    public void onStart() {
        api = getApi(EvaluateApi.class);
    }

    public void getKeeperInfo(String token) {
        // Only the token varies between calls; the two other arguments are the fixed strings "8"
        // and "1". No loading is shown.
        api.getKeeperInfo(token,"8", "1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<EvaluateBeanDetail>>(view) {
                    @Override
                    public void success(BaseData<EvaluateBeanDetail> evaluateBeanDetailBaseData) {
                        view.getKeeperInfo(evaluateBeanDetailBaseData.data);
                    }
                });
    }

}

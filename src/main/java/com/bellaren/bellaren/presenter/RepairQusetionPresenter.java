/*
 * Loads repair questions for RepairQusetionView in two steps. repairQuestionL fetches one list,
 * and repairQuestionR fetches a list for a given typeId. Each shows loading, sends a UserApi call
 * through a ResponseTransformer bound to bindToLifeCycle(), and hands the resulting list to its
 * own view callback. api is set in onStart.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;
import com.bellaren.bellaren.view.interfaces.RepairQusetionView;

import java.util.List;

public class RepairQusetionPresenter extends BasePresenter<RepairQusetionView> {

    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void repairQuestionL() {
        view.showLoading();
        api.repairQuestionL()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<RepairQaBean>>>(view) {
                    @Override
                    public void success(BaseData<List<RepairQaBean>> listBaseData) {
                        view.repairQuestionLSuc(listBaseData.data);
                    }
                });
    }

    /**
     * typeId is passed to the API unchanged. The resulting list goes to repairQuestionRSuc,
     * separate from the callback that repairQuestionL uses.
     */
    public void repairQuestionR(int typeId) {
        view.showLoading();
        api.repairQuestionR(typeId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<RepairQaBean>>>(view) {
                    @Override
                    public void success(BaseData<List<RepairQaBean>> listBaseData) {
                        view.repairQuestionRSuc(listBaseData.data);
                    }
                });
    }
}

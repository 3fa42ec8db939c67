/*
 * Issues three independent UserApi requests for the fast-order screen: repair questions by id, a
 * date comparison, and the person's info. Only repairQuestionR shows loading before its request.
 * Each result goes to its own FastOrderQAView callback, and all three use the api field that
 * onStart assigns, so onStart must run first.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PersonBean;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;
import com.bellaren.bellaren.view.interfaces.FastOrderQAView;

import java.util.List;

public class FastOrderQAPresenter extends BasePresenter<FastOrderQAView> {
    private UserApi api;
    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }
    public void repairQuestionR(int id){
        view.showLoading();
        api.repairQuestionR(id)
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<List<RepairQaBean>>>(view) {
            @Override
            public void success(BaseData<List<RepairQaBean>> listBaseData) {
                view.repairQuestionRSuc(listBaseData.data);
            }
        });
    }
    /**
     * onNext is overridden without calling super, so ResponseSubscriber's own onNext does not run
     * for this request. The reply reaches the view directly from onNext, and the empty success
     * method is not relied on.
     */
    public void compareDate(String d){
        api.compareDate(d)
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData>(view) {
            @Override
            public void success(BaseData baseData) {

            }
            @Override
            public void onNext(BaseData baseData) {
                view.compareDateSuc(baseData);
            }
        });
    }
    public void getPersoonInfo(){
        api.getPersoonInfo()
        .compose(new ResponseTransformer<>(bindToLifeCycle()))
        .subscribe(new ResponseSubscriber<BaseData<PersonBean>>(view) {
            @Override
            public void success(BaseData<PersonBean> personBeanBaseData) {
                view.getPersoonInfoSuc(personBeanBaseData.data);
            }
        });
    }
}

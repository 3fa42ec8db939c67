/*
 * Presenter that asks the server to compare a date and fetches personal info through UserApi,
 * reporting both results to MyOrdersView. onStart creates the api and caches user info, and
 * onViewResume refreshes that cache, though neither request here sends it.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MyOrdersView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PersonBean;

public class MyOrdersPresenter extends BasePresenter<MyOrdersView>{
    private UserInfo userInfo;
    private UserApi api;


    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();


    }

    @Override
    protected void onViewResume() {
        super.onViewResume();
        userInfo = MyApplication.getInstance().getUserInfo();

    }

    /**
     *  比较时间
     * @param startDate
     */
    public void compareDate(String startDate){

        api.compareDate(startDate)
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    // Left empty, because the result reaches the view through the onNext override
                    // below.
                    @Override
                    public void success(BaseData baseData) {

                    }
                    // super.onNext is not called, so the whole BaseData wrapper, not just its data
                    // field, goes to compareDateSuc.
                    @Override
                    public void onNext(BaseData baseData) {
                              view.compareDateSuc(baseData);
                    }
                });
    }

    /**
     * 获取个人信息
     */
    public void getPersoonInfo(){
        // Unlike compareDate, only the PersonBean payload is forwarded here.
        api.getPersoonInfo()
                .compose(new ResponseTransformer<BaseData<PersonBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<PersonBean>>(view) {
                    @Override
                    public void success(BaseData<PersonBean> personBeanBaseData) {
                        view.getPersoonInfoSuc(personBeanBaseData.data);
                    }
                });
    }
}

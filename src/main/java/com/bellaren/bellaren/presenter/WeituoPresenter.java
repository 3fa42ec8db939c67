/*
 * Supports a commission form through three UserApi calls: paging a trading list, sending a
 * verification code to the owner's phone, and submitting the commission. Only addWeituo shows
 * loading. The code and message id returned by propertorSendVcode are expected back as the first
 * two arguments of addWeituo.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.WeituoView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListTradingBean;
import com.bellaren.bellaren.moudle.bean.ProperIdBean;
import com.bellaren.bellaren.view.activity.WeituoActivity;

public class WeituoPresenter extends BasePresenter<WeituoView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void getListTrading(int page,int pageSize){
        api.getListTrading(page,pageSize).compose(new ResponseTransformer<BaseData<ListTradingBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ListTradingBean>>(view) {
                    @Override
                    public void success(BaseData<ListTradingBean> baseData) {
                        // The requested page number is passed back with the data, so the view can
                        // tell which page each result belongs to.
                        view.getListTradingSuc(baseData.data, page);
                    }
                });
    }

    public void propertorSendVcode(String phone){
        // No loading is shown. The view receives the inner ProperIdBean from the response.
        api.propertorSendVcode(phone).compose(new ResponseTransformer<BaseData<ProperIdBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ProperIdBean>>(view) {
                    @Override
                    public void success(BaseData<ProperIdBean> baseData) {
                        view.propertorSendVcodeSuc(baseData.data);
                    }
                });
    }

    public void addWeituo(String vCode,String msgId,String proprietorName,String receivableName,
                          String contactTel,int distriction_id,String distriction_name,int streeId,int tradingId,
                          int premisesId,String housingDescribe){
        view.showLoading();
        // All form fields are forwarded in order, with a fixed final argument of "6".
        api.addWeituo(vCode,msgId,proprietorName,receivableName,contactTel,distriction_id,distriction_name,streeId,
                tradingId,premisesId,housingDescribe,"6").compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        // After the toast, the view is cast to WeituoActivity and finished. Any
                        // other view implementation would throw ClassCastException here.
                        view.showToastMessage("委托成功");
                        ((WeituoActivity)view).finish();
                    }
                });
    }
}

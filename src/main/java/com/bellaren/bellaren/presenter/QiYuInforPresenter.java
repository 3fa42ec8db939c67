/*
 * Reads, cancels and unties an authentication record through QiYuApi, showing loading before each
 * call and forwarding the result to a matching view callback. Cancel and show take the user id and
 * token from the caller, while untie needs only the record id. The only state kept is the api
 * client, which onStart creates.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.QiYuApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ShowAuthenticationBean;
import com.bellaren.bellaren.view.interfaces.QiYuInforView;

public class QiYuInforPresenter extends BasePresenter<QiYuInforView> {


    private QiYuApi api;
    @Override
    public void onStart() {
        api = getApi(QiYuApi.class);
    }

    public void cancelAuthentication(String userId, String token, int id) {
        view.showLoading();
        // Sends the user id, token and record id; on success the view is notified with no response
        // data.
        api.cancelAuthentication(userId,token,id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.cancelAuthentication();
                    }
                });
    }

    public void untieAuthentication(int id) {
        view.showLoading();
        // Unlike cancel, the whole BaseData reply goes to the view rather than its inner data.
        api.untieAuthentication(id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData data) {
                        view.untieAuthentication(data);
                    }
                });
    }

    public void getShowAuthentication(String userId,String token){
        view.showLoading();
        // Only the inner ShowAuthenticationBean is forwarded on success.
        api.getShowAuthentication(userId,token)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ShowAuthenticationBean>>(view) {
                    @Override
                    public void success(BaseData<ShowAuthenticationBean> data) {
                        view.getShowAuthentication(data.data);
                    }
                });
    }
}

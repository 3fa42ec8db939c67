/*
 * Loads the new home screen detail and reports usage events through UserApi. collData posts an
 * event type, user id, room id, free-form data, a fixed version string and the device model, and
 * it ignores the reply. getHomeDetail passes the home payload to HomeNewView. Neither method shows
 * loading.
 */
package com.bellaren.bellaren.presenter;

import android.os.Build;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HomeBean;
import com.bellaren.bellaren.view.interfaces.HomeNewView;

import java.util.HashMap;

public class HomeNewPresenter extends BasePresenter<HomeNewView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }


    public void collData(int onlineQualificationNextCount, String id, String roomId, String data) {
        // The int parameter is sent under the key type.
        final HashMap map = new HashMap(6);
        map.put("type", onlineQualificationNextCount);
        map.put("uid", id);
        map.put("roomId", roomId);//房间ID
        map.put("data", data);
        map.put("version", "2.9.1");
        // Build.BRAND and Build.MODEL are joined with no separator.
        map.put("model", Build.BRAND + Build.MODEL);//手机型号
        api.collData(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    // The success body is empty, so the reply is not used.
                    @Override
                    public void success(BaseData baseData) {

                    }
                });
    }

    public void getHomeDetail() {
        api.getHomeDetail()
                .compose(new ResponseTransformer<BaseData<HomeBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HomeBean>>(view) {
                    @Override
                    public void success(BaseData<HomeBean> baseData) {
                        // The data goes to the view without a null check.
                        view.getHomeDetailSuc(baseData.data);
                    }
                });

    }
}

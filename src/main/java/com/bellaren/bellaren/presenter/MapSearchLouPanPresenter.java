/*
 * Submits a custom room entry with coordinates. mergeCustomRoomInfo sends the user id cached in
 * onStart, a key, and longitude and latitude strings through RentHouseApi, then calls
 * mergeCustomRoomInfoSuc with no payload on success. The user info is read once in onStart and
 * never refreshed.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MapSearchLouPanView;
import com.bellaren.bellaren.moudle.api.RentHouseApi;
import com.bellaren.bellaren.moudle.bean.BaseData;

public class MapSearchLouPanPresenter extends BasePresenter<MapSearchLouPanView> {
    private RentHouseApi api;
    private UserInfo userInfo;

    @Override
    public void onStart() {
        api = getApi(RentHouseApi.class);
        userInfo = MyApplication.getInstance().getUserInfo();
    }

    public void mergeCustomRoomInfo(String mKey, String lng, String lat) {
        // userInfo must be non-null here; lng and lat are passed on as strings, unchanged.
        api.mergeCustomRoomInfo(userInfo.id, mKey, lng, lat)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData>(view) {
                @Override
                public void success(BaseData baseDataBaseData) {
                    view.mergeCustomRoomInfoSuc();
                }
            });
    }
}

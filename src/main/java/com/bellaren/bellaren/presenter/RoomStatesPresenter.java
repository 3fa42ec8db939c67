/*
 * Requests the detail of one room through OwnerApi and passes it to RoomStatesView. onStart
 * assigns the API proxy, so it must run before getHouseRoomDetail. That method shows loading,
 * builds a four-entry request body and forwards the response data to getHouseRoomDetailSuc.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.RoomStatesView;
import com.bellaren.bellaren.moudle.api.OwnerApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseRoomDetailBean;

import java.util.HashMap;
import java.util.Map;

public class RoomStatesPresenter extends BasePresenter<RoomStatesView> {
    private OwnerApi api;

    @Override
    public void onStart() {
        api = getApi(OwnerApi.class);
    }

    /**
     * 房间状态
     */
    public void getHouseRoomDetail(String id,String proprietorId,int roomid,String token) {
        view.showLoading();
        Map<String, Object> map = new HashMap<>(6);
        // The id argument is sent as renterAccountId, and roomid is stored as an int under roomId.
        // The token is sent inside the body along with the other fields.
        map.put("renterAccountId",id);
        map.put("proprietorId",proprietorId);
        map.put("roomId",roomid);
        map.put("token",token);
        api.getHouseRoomDetail(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<HouseRoomDetailBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<HouseRoomDetailBean>>(view) {
                    @Override
                    public void success(BaseData<HouseRoomDetailBean> houseRoomDetailBeanBaseData) {
                        view.getHouseRoomDetailSuc(houseRoomDetailBeanBaseData.data);
                    }
                });
    }
}

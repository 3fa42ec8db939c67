/*
 * Sends the map-screen housing requests through RentHouseApi and reports the results to
 * RoomMapViewSecondView. seekHouse and getRoomList build a parameter map and turn it into a
 * request body with RequestBodyCreator, while caclAreaRoomCount sends no parameters. onStart
 * assigns the API proxy, so it must run before any request. caclAreaRoomCount and getRoomList call
 * view.showLoading before sending, but seekHouse does not.
 */
package com.bellaren.bellaren.presenter;

import android.text.TextUtils;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.RoomMapViewSecondView;
import com.bellaren.bellaren.moudle.api.RentHouseApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.RoomData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomMapViewSecondPresenter extends BasePresenter<RoomMapViewSecondView> {

    private RentHouseApi api;

    @Override
    public void onStart() {
        api = getApi(RentHouseApi.class);
    }


    /**
     * 按出行时间和方式查找附近房源
     */
    public void seekHouse(final int timeType, int tripType, final double longitude, final double latitude, final int index) {
        // A value of -1 for timeType or tripType leaves that filter out of the body entirely.
        // timeType is stored as an int, while tripType is turned into a String, so tripType 2 is
        // put as "2".
        Map<String, Object> map = new HashMap<>(6);
        if (timeType != -1) {
            map.put("timeType", timeType);
        }
        if (tripType != -1) {
            map.put("tripType", tripType + "");
        }
        // The coordinates are always included, whatever the filters are.
        map.put("lng", longitude);
        map.put("lat", latitude);

        api.seekHouse(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<List<HouseBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<HouseBean>>>(view) {
                    @Override
                    public void success(BaseData<List<HouseBean>> houseBeanBaseData) {
                        // index is never sent to the server; it is only passed back to the view,
                        // so the view can tell which call produced the results.
                        view.seekHouseSuc(houseBeanBaseData.data, index);

                    }
                });
    }

    /**
     * 获取商圈的可租房间数
     */

    public void caclAreaRoomCount() {
        // Shows loading, then sends a request with no parameters; the list in the data field goes
        // to caclAreaRoomCountSuc.
        view.showLoading();
        api.caclAreaRoomCount()
                .compose(new ResponseTransformer<BaseData<List<HouseBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<HouseBean>>>(view) {
                    @Override
                    public void success(BaseData<List<HouseBean>> listBaseData) {
                        view.caclAreaRoomCountSuc(listBaseData.data);
                    }
                });
    }

    /**
     * 获取房间列表
     */
    public void getRoomList(String queryWord, String platform, String orientation, String roomNum, String premiseId, String areaId,
                            String tradingId, String line, String site, Double priceStart, Double priceEnd, String roomLable, String sort, int offset, int limit,
                            Double lng, Double lat,String shortFlag,String freeRoomNum,String roomStatus,String houseManagerDepart,
                            String aloneStatus) {
        view.showLoading();
        // Every filter is put into the map even when null, except freeRoomNum and roomStatus,
        // which are left out when null or empty.
        Map<String, Object> map = new HashMap<>(30);
        map.put("queryWord",queryWord);
        map.put("platform",platform);
        map.put("orientation",orientation);
        map.put("roomNum",roomNum);
        map.put("premiseId",premiseId);
        map.put("areaId",areaId);
        map.put("tradingId",tradingId);
        map.put("line",line);
        map.put("site",site);
        map.put("houseManagerDepart",houseManagerDepart);
        map.put("shortFlag",shortFlag);
        map.put("aloneStatus",aloneStatus);
        if (!TextUtils.isEmpty(freeRoomNum)){
            map.put("freeRoomNum",freeRoomNum);
        }

        // A null price bound is sent as an empty string rather than null. For example, priceStart
        // null and priceEnd 3000.0 produce priceStart "" and priceEnd 3000.0.
        if (priceStart==null){
            map.put("priceStart", "");
        }else {
            map.put("priceStart", priceStart);
        }
        if (priceEnd==null){
            map.put("priceEnd", "");
        }else {
            map.put("priceEnd", priceEnd);
        }

        map.put("roomLable",roomLable);
        map.put("sort",sort);
        map.put("offset",offset);
        map.put("limit", limit);
        map.put("lng", lng);
        map.put("lat", lat);
        // The roomStatus argument is sent under the key roomStatusType, not roomStatus.
        if (!TextUtils.isEmpty(roomStatus))
        map.put("roomStatusType",roomStatus);

        api.getRoomList(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<RoomData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RoomData>>(view) {
                    @Override
                    public void success(BaseData<RoomData> roomDataBaseData) {
                        // Only the data field of the response reaches the view.
                        view.getRoomListSuc(roomDataBaseData.data);

                    }
                });
    }
}

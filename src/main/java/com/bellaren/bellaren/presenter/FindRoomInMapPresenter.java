/*
 * Fetches the housing estates shown on a rental map and the room list behind them through a
 * RentHouseApi obtained in onStart. Each request builds its parameters and calls RentHouseApi. It
 * composes the observable with a ResponseTransformer bound to the presenter lifecycle, and a
 * ResponseSubscriber hands the payload to a FindRoomInMapView callback. onStart must run before
 * any request method, because the api field stays null until it is assigned there.
 */
package com.bellaren.bellaren.presenter;

import android.text.TextUtils;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.FindRoomInMapView;
import com.bellaren.bellaren.moudle.api.RentHouseApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.RoomData;

import java.util.HashMap;
import java.util.List;

public class FindRoomInMapPresenter extends BasePresenter<FindRoomInMapView> {
    /**
     * Assigned only in onStart and shared by all three request methods.
     */
    private RentHouseApi api;

    @Override
    public void onStart() {
        api = getApi(RentHouseApi.class);
    }

    /**
     * 地图中需要显示的小区
     */
    public void getMapInfoData() {
        // Unlike queryPremiseByScreen, this request puts the view into its loading state before
        // calling the api.
        view.showLoading();
        api.getMapInfoData().compose(new ResponseTransformer<BaseData<List<HouseBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<HouseBean>>>(view) {
                    @Override
                    public void success(BaseData<List<HouseBean>> listBaseData) {
                        // The view callback runs only when data is non-null, so a reply without
                        // data triggers no callback at all.
                        if (listBaseData.data != null) {
                            view.getMapInfoDataSuc(listBaseData.data);
                        }
                    }
                });
    }


    /**
     * 屏幕内小区
     */
    public void queryPremiseByScreen(double minLongtitude, double maxLongtitude, double minLatitude, double maxLatitude) {
        // The four bounds of the visible screen become the request body. For a screen spanning
        // longitudes 120.1 to 120.3 and latitudes 30.2 to 30.3, the body carries minLng 120.1,
        // maxLng 120.3, minLat 30.2 and maxLat 30.3. No showLoading call is made here.
        HashMap map = new HashMap(5);
        map.put("minLng", minLongtitude);
        map.put("maxLng", maxLongtitude);
        map.put("minLat", minLatitude);
        map.put("maxLat", maxLatitude);
        api.queryPremiseByScreen(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<List<HouseBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<HouseBean>>>(view) {
                    @Override
                    public void success(BaseData<List<HouseBean>> listBaseData) {
                        // Same null guard as the map data request: no data means no callback.
                        if (listBaseData.data != null) {
                            view.queryPremiseByScreenSuc(listBaseData.data);
                        }
                    }
                });
    }

    /**
     * @param queryWord        搜索字段
     * @param platform         平台来源
     * @param orientation      朝向
     * @param roomNum          室
     * @param premiseId        小区ID
     * @param areaId           区域ID
     * @param tradingId        商圈id
     * @param line             地铁线路
     * @param site             地铁站点
     * @param priceStart       最低价
     * @param priceEnd         最高价
     * @param roomLable        标签
     * @param sort             排序
     * @param offset           起始页码
     * @param limit            每页几条数据
     * @param lng              经度
     * @param lat              纬度
     * @param shortFlag        短租
     * @param freeRoomNum      剩余房间数
     * @param roomStatus       房间状态
     * @param aloneStatus      独栋
     * @param houseManagerDepart 管理部门id
     */
    public void getRoomList(String queryWord, String platform, String orientation, String roomNum,
                            String premiseId, String areaId, String tradingId, String line, String site,
                            Double priceStart, Double priceEnd, String roomLable, String sort, int offset,
                            int limit, Double lng, Double lat, String shortFlag, String freeRoomNum,String roomStatus,String houseManagerDepart,String aloneStatus) {
        view.showLoading();

        // Every filter key is put even when its value is null, except freeRoomNum and roomStatus.
        // Those two are left out of the body when null or empty.
        HashMap map = new HashMap(30);
        map.put("queryWord", queryWord);
        map.put("platform", platform);
        map.put("orientation", orientation);
        map.put("roomNum", roomNum);
        map.put("premiseId", premiseId);
        map.put("areaId", areaId);
        map.put("tradingId", tradingId);
        map.put("line", line);
        map.put("site", site);
        map.put("houseManagerDepart",houseManagerDepart);
        map.put("shortFlag", shortFlag);
        map.put("aloneStatus", aloneStatus);
        // TextUtils.isEmpty is true for both null and "", so either case omits the key.
        if (!TextUtils.isEmpty(freeRoomNum)) {
            map.put("freeRoomNum", freeRoomNum);
        }
        // A null price is sent as an empty string rather than a null value. For example,
        // priceStart null and priceEnd 3000.0 send priceStart "" and priceEnd 3000.0.
        if (priceStart == null) {
            map.put("priceStart", "");
        } else {
            map.put("priceStart", priceStart);
        }
        if (priceEnd == null) {
            map.put("priceEnd", "");
        } else {
            map.put("priceEnd", priceEnd);
        }
        map.put("roomLable", roomLable);
        map.put("sort", sort);
        // offset and limit are primitive ints, autoboxed here, so they are always present in the
        // body.
        map.put("offset", offset);
        map.put("limit", limit);
        map.put("lng", lng);
        map.put("lat", lat);
        // The value is sent under the key roomStatusType, not roomStatus.
        if(!TextUtils.isEmpty(roomStatus)) {
            map.put("roomStatusType", roomStatus);
        }

        api.getRoomList(RequestBodyCreator.createBody(map))
                .compose(new ResponseTransformer<BaseData<RoomData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RoomData>>(view) {
                    @Override
                    public void success(BaseData<RoomData> roomDataBaseData) {
                        // Unlike the two map queries, the data is passed on without a null check,
                        // so the view must cope with a null RoomData.
                        view.getRoomListSuc(roomDataBaseData.data);
                    }
                });
    }
}

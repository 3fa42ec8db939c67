package com.bellaren.bellaren.moudle.api;

import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.RoomData;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 租房必备 接口
 */

public interface RentHouseApi {

    /**
     * 地图 caclAreaRoomCount接口
     * app/home/caclAreaRoomCount
     */
    @POST("app/home/caclAreaRoomCount.json")
    Observable<BaseData<List<HouseBean>>> getMapInfoData();

    /**
     * 按区域统计房源数量
     */
    @POST("app/home/caclAreaRoomCount.json")
    Observable<BaseData<List<HouseBean>>> caclAreaRoomCount();

    /**
     * 地图  获取房屋列表数据
     * app/home/queryRoomsForPage
     */
    @POST("app/home/queryRoomsForPage.json")
    Observable<BaseData<RoomData>> getRoomList(@Body RequestBody Request);

    /**
     * 地图页面上部地址栏 查询周边房源列表
     */
    @POST("app/home/queryPremiseAroundByRadius")
    Observable<BaseData<List<HouseBean>>> seekHouse(@Body RequestBody Request);

    /**
     * 移动地图后 查询周边房源列表
     * queryPremiseByScreen
     */
    @POST("app/home/queryPremiseByLngAndLat")
    Observable<BaseData<List<HouseBean>>> queryPremiseByScreen(@Body RequestBody Request);

    /**
     * id
     * searchAddr
     *
     * 无返回值 所以 是 BaseData
     */
    @POST("app/home/mergeCustomRoomInfo")
    Observable<BaseData> mergeCustomRoomInfo(@Query("renterAccountId") String id,@Query("searchAddr") String searchAddr,@Query("longitude") String longitude,@Query("latitude") String latitude);

}

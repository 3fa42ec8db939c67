/*
 * Supplies the map search screen with rent price ranges, filter conditions and the rooms within a
 * radius of a point, all through UserApi, and hands each result to SearchMapView. onStart assigns
 * the API proxy and must run first. Unlike SearchListPresenter, nothing here shows a dialog or
 * pages the results.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePricesBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.view.interfaces.SearchMapView;

public class SearchMapPresenter extends BasePresenter<SearchMapView> {

    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    public void getRentPrice() {
        api.getRentPrice("0")
                .compose(new ResponseTransformer<BaseData<RentPriceData>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RentPriceData>>(view) {
                    @Override
                    public void success(BaseData<RentPriceData> rentPriceDataBaseData) {
                        view.getRentPriceSuc(rentPriceDataBaseData.data);
                    }
                });
    }

    public void getFilterConditions() {
        api.mapGetFilterConditions()
                .compose(new ResponseTransformer<BaseData<FilterConditionsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<FilterConditionsBean>>(view) {
                    @Override
                    public void success(BaseData<FilterConditionsBean> dataBeanBaseData) {
                        view.getFilterConditionsSuc(dataBeanBaseData.data);
                    }
                });
    }

    /**
     * Returns a single QueryHousePricesBean for the area within radius of lng/lat. There is no
     * page index or size, unlike the paged getMapRList call in SearchListPresenter. The filters
     * are passed in the order they are declared, nulls included.
     */
    public void getRoomList(Double lng, Double lat, int radius, String orientation, String roomFeature, String bedroomNum, String freeRoomNum,
                            String roomStatus, String aloneStatus, String roomArea, String rentOutTypes, String shortRent,
                            Double priceStart, Double priceEnd) {
        api.getMapRoomList(lng, lat, radius, orientation, roomFeature, bedroomNum, freeRoomNum, roomStatus, aloneStatus, roomArea, rentOutTypes, shortRent
                , priceStart, priceEnd)
                .compose(new ResponseTransformer<BaseData<QueryHousePricesBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QueryHousePricesBean>>(view) {
                    @Override
                    public void success(BaseData<QueryHousePricesBean> baseData) {
                        // The null checks keep a late response away from a detached view. Because
                        // onError is not overridden, getRoomListCompleted runs after a successful
                        // completion but not after an error.
                        if (view != null)
                            view.getRoomListSuc(baseData.data);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view != null) {
                            view.getRoomListCompleted();
                        }
                    }
                });
    }
}

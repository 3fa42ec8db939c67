/*
 * Loads map-search room lists, rent prices and filter conditions through UserApi for a
 * SearchListView. onStart builds the wait dialog from the view's context and assigns the API
 * proxy, so a view must be attached and onStart must run before any request. getRoomList shows the
 * dialog on every call, and its subscriber dismisses it on completion or error. The other two
 * methods forward the response data straight to the view.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.FilterConditionsBean;
import com.bellaren.bellaren.moudle.bean.QueryHousePriceListBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.view.interfaces.SearchListView;

public class SearchListPresenter extends BasePresenter<SearchListView> {
    private UserApi api;
    /**
     * This dialog is shown for every page of getRoomList, unlike RoomListPresenter, which shows
     * its dialog only for page 1.
     */
    private SweetAlertDialog dialog;

    @Override
    public void onStart() {
        // view.getViewContext() is dereferenced here, so onStart throws if no view is attached
        // yet.
        dialog = new SweetAlertDialog(view.getViewContext());
        dialog.setTitleText("请稍等...");
        api = getApi(UserApi.class);
    }

    /**
     * 地图找房的房间列表，每页25条
     */
    public void getRoomList(Double lng, Double lat, int radius, String orientation, String roomFeature,
                            String bedroomNum, String freeRoomNum, String roomStatus, String aloneStatus,
                            String roomArea, String rentOutTypes, String shortRent, Double priceStart,
                            Double priceEnd, int index, int sort,String premiseId) {
        dialog.show();
        // 25 is the page size, and index and sort pass through as given. premiseId goes last,
        // after sort, which matches this method's own parameter order.
        api.getMapRList(lng, lat, radius, orientation, roomFeature, bedroomNum, freeRoomNum, roomStatus,
                aloneStatus, roomArea, rentOutTypes, shortRent, priceStart, priceEnd, index, 25, sort,premiseId)
                .compose(new ResponseTransformer<BaseData<QueryHousePriceListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<QueryHousePriceListBean>>(view) {
                    @Override
                    public void success(BaseData<QueryHousePriceListBean> baseData) {
                        // The null check keeps a late response from reaching a detached view.
                        if (view != null)
                            view.getRoomListSuc(baseData.data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The dialog is dismissed on completion or error, and only while a view is
                        // attached.
                        if (view != null) {
                            view.getRoomListCompleted();
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog is dismissed; getRoomListCompleted is not
                        // called.
                        super.onError(e);
                        if (view != null) {
                            dialog.dismiss();
                        }
                    }
                });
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
        // Calls mapGetFilterConditions, which returns a FilterConditionsBean rather than the
        // ConditionBean that RoomListPresenter receives.
        api.mapGetFilterConditions()
                .compose(new ResponseTransformer<BaseData<FilterConditionsBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<FilterConditionsBean>>(view) {
                    @Override
                    public void success(BaseData<FilterConditionsBean> dataBeanBaseData) {
                        view.getFilterConditionsSuc(dataBeanBaseData.data);
                    }
                });
    }
}

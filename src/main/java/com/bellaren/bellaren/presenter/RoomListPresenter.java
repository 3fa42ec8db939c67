/*
 * Loads the data for a room list screen through UserApi and hands each result to the attached
 * RoomListView. onStart must run first, because it creates the API proxy and the wait dialog that
 * getRoomList shows and dismisses. Every other method sends one request and forwards the
 * response's data field to a matching view callback. Each request is composed with a
 * ResponseTransformer built from the presenter's lifecycle binding and consumed by a
 * ResponseSubscriber that receives the view.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.interfaces.RoomListView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConditionBean;
import com.bellaren.bellaren.moudle.bean.HotLabBean;
import com.bellaren.bellaren.moudle.bean.KoiFishBean;
import com.bellaren.bellaren.moudle.bean.RentPriceData;
import com.bellaren.bellaren.moudle.bean.RoomListBean;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;

import java.util.List;

public class RoomListPresenter extends BasePresenter<RoomListView> {

    /**
     * Assigned in onStart; every request method dereferences it, so calling one before onStart
     * throws a NullPointerException.
     */
    private UserApi api;
    /**
     * One dialog is shared by every getRoomList call. It is shown only for page 1 but dismissed
     * after any page finishes, and dismissing a dialog that is not showing is harmless.
     */
    private SweetAlertDialog sweetAlertDialog;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        sweetAlertDialog = new SweetAlertDialog(getContext());
        sweetAlertDialog.setTitleText("请稍等...");
    }

    /**
     * Fetches one page of rooms, where index 1 is the first page. The nullable Double and Boolean
     * filters pass through unchanged. The argument order in the API call differs from this
     * method's order: a fixed "3" follows keyword, houseManagerDepart moves after site, and
     * shortflag moves ahead of aloneStatus. Adding or moving a parameter means checking both
     * lists.
     */
    public void getRoomList(String keyword, String orientation_code, String bedroomNum_code, String premiseId, String aloneStatus,
                            String areaId, String tradingId, String line, String site, Double priceStart, Double priceEnd,
                            String label_code, int sort, final int index, Double lng, Double lat, String shortflag, String freeRoomNum,
                            String roomStates_code,String houseManagerDepart,String transformersId,Boolean shortRent) {

        if (index == 1) {  //只有第一页加载显示，其他页面不显示
            sweetAlertDialog.show();
        }
        // The literal 10 is the page size sent together with index, so each page holds at most ten
        // rooms.
        api.getRoomList(keyword, "3", orientation_code, bedroomNum_code, premiseId, areaId, tradingId, line, site,houseManagerDepart,
                shortflag, aloneStatus, freeRoomNum, priceStart, priceEnd, label_code, sort, index, 10, lng, lat,roomStates_code,transformersId,shortRent)
                .compose(new ResponseTransformer<BaseData<RoomListBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RoomListBean>>(view) {
                    @Override
                    public void success(BaseData<RoomListBean> roomListBeanBaseData) {
                        // The null check keeps a response that arrives after the view detached
                        // from reaching a null reference.
                        if (view != null)
                            view.getRoomListSuc(roomListBeanBaseData);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (view != null) {
                            view.getRoomListCompleted();
                            // The dialog is dismissed here on completion, and in onError, only
                            // while a view is attached.
                            sweetAlertDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that the base subscriber's own error
                        // handling happens before the dialog is dismissed; getRoomListCompleted is
                        // not called on this path.
                        super.onError(e);
                        if (view != null) {
                            sweetAlertDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * This method and the request methods after it call view with no null check, so they expect
     * the view to still be attached when the response arrives.
     */
    public void getAllTradingAreas(String shortflag) {
        api.getAllTradingAreas(shortflag)
                .compose(new ResponseTransformer<BaseData<List<TradingAreaBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<TradingAreaBean>>>(view) {
                    @Override
                    public void success(BaseData<List<TradingAreaBean>> listBaseData) {
                        view.getAllTradingAreas(listBaseData.data);
                    }
                });
    }


    public void getRentPrice() {
        // The "0" argument is a fixed value; SearchListPresenter and SearchMapPresenter make the
        // same call.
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
        api.getFilterConditions()
                .compose(new ResponseTransformer<BaseData<ConditionBean.DataBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<ConditionBean.DataBean>>(view) {
                    @Override
                    public void success(BaseData<ConditionBean.DataBean> dataBeanBaseData) {
                        view.getFilterConditionsSuc(dataBeanBaseData.data);
                    }
                });
    }

    /**
     * The view receives the raw list of Boolean flags from the response unchanged.
     */
    public void getHotLableIsShow() {
        api.hotLableIsShow()
                .compose(new ResponseTransformer<BaseData<List<Boolean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<Boolean>>>(view) {
                    @Override
                    public void success(BaseData<List<Boolean>> listBaseData) {
                        view.getHotLableIsShow(listBaseData.data);
                    }
                });
    }

    public void gethotLableCondition() {
        api.hotLableCondition()
                .compose(new ResponseTransformer<BaseData<List<HotLabBean.DataBean>>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<HotLabBean.DataBean>>>(view) {
                    @Override
                    public void success(BaseData<List<HotLabBean.DataBean>> listBaseData) {
                        view.getHotLableConditionSuc(listBaseData.data);
                    }
                });
    }

    /**
     * The whole KoiFishBean from the data field is passed to getkoiFishShow.
     */
    public void getkoiFishShow() {
        api.koiFishShow()
                .compose(new ResponseTransformer<BaseData<KoiFishBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<KoiFishBean>>(view) {
                    @Override
                    public void success(BaseData<KoiFishBean> listBaseData) {
                        view.getkoiFishShow(listBaseData.data);
                    }
                });
    }
}

/*
 * Drives a filtered, paged room list. It fetches rooms matching area, trading area, lease type,
 * price range, price order and search text. It also loads the trading-area and price-range option
 * lists used as filters. All requests share the API from onStart and are tied to the presenter
 * lifecycle. Room results and the end of each room request are reported to the view separately.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AgencyRoomBean;
import com.bellaren.bellaren.moudle.bean.AgentPriceBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;
import com.bellaren.bellaren.view.interfaces.AgencyRoomListActivityView;

import java.util.List;

public class AgencyRoomListActivityPresenter extends BasePresenter<AgencyRoomListActivityView> {
    private UserApi api;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
    }

    //获取满足过滤条件的我们的房源
    public void getRoomList(Integer areaId, Integer tradingId, Integer leaseType,
                            String priceRangeCode, Integer priceOrder, String searchWord, int pageIndex) {
        // Page size is fixed at 10, so pageIndex alone picks the page. The boxed filter arguments
        // may be null and are passed on unchanged.
        api.getAgencyRoomList(areaId, tradingId, leaseType, priceRangeCode, priceOrder, searchWord, pageIndex, 10)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AgencyRoomBean>>(view) {
                    @Override
                    public void success(BaseData<AgencyRoomBean> agencyRoomItemBeanBaseData) {
                        // The null checks here and in onCompleted guard against a null view
                        // reference when the response arrives.
                        if (view != null) {
                            view.getRoomListSuc(agencyRoomItemBeanBaseData);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onCompleted() {
                        // super runs first, and then the view is told the request finished. This
                        // fires after success for each room request that completes, but not after
                        // an error, because an RxJava subscriber receives onCompleted only when no
                        // onError was delivered.
                        super.onCompleted();
                        if (view != null) {
                            view.getRoomListCompleted();
                        }
                    }
                });
    }

    //获取我们所有商圈
    public void getAgentgetArea() {
        api.getAgentgetArea()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<TradingAreaBean>>>(view) {
                    @Override
                    public void success(BaseData<List<TradingAreaBean>> listBaseData) {
                        view.getAllTradingAreas(listBaseData.data);
                    }
                });
    }

    //价格筛选区间列表
    public void getAgentPriceRange() {
        api.getAgentPriceRange()
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<List<AgentPriceBean>>>(view) {
                    @Override
                    public void success(BaseData<List<AgentPriceBean>> listBaseData) {
                        view.getAgentPriceRangeSuc(listBaseData.data);
                    }
                });
    }


}

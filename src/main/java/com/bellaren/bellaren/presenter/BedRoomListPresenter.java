/*
 * Loads the signed-in user's bedroom list and checks whether a given contract's room is overdue,
 * then passes each result to the BedRoomListView. onStart must run first because both requests use
 * the UserApi it sets; until then the field is null and any call throws a NullPointerException.
 * Both requests read the token and user id from MyApplication at call time instead of caching
 * them.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.BedRoomListView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.InnerBean;
import com.bellaren.bellaren.moudle.bean.RoomIntelligentBean;

public class BedRoomListPresenter extends BasePresenter<BedRoomListView> {
    /**
     * Set only in onStart and shared by both request methods.
     */
    private UserApi api;

    @Override
    public void onStart() {
api=getApi(UserApi.class);
    }

    public void getMyBedRoomList() {
        view.showLoading();
        // The token comes before the user id here. Only the success callback is overridden, so the
        // view receives just the data field of the response.
        api.getMyBedRoomList(MyApplication.getInstance().getUserInfo().token, MyApplication.getInstance().getUserInfo().id)
                .compose(new ResponseTransformer<BaseData<RoomIntelligentBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RoomIntelligentBean>>(view) {
                    @Override
                    public void success(BaseData<RoomIntelligentBean> RoomIntelligentBeanBaseData) {
                        view.getMyBedRoomList(RoomIntelligentBeanBaseData.data);
                    }
                });

    }

    public void getRoomIsOverDue(String contractId){
        // The contract id sits between the token and the user id. Unlike the list request, this
        // one shows no loading state.
        api.getRoomIsOverDue(MyApplication.getInstance().getUserInfo().token, contractId, MyApplication.getInstance().getUserInfo().id)
                .compose(new ResponseTransformer<BaseData<InnerBean>>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<InnerBean>>(view) {
                    @Override
                    public void success(BaseData<InnerBean> innerBeanBaseData) {
                        view.getRoomIsOverDue(innerBeanBaseData.data);
                    }
                });
    }
}

/*
 * Serves RoomDetailView with UserApi requests for room detail, adding and removing a collection
 * entry, personal info and version info. The account id and token are cached in fields, read in
 * onStart and again on each onViewResume, and only while MyApplication.hasLogin() is true. Every
 * request composes its call with a ResponseTransformer bound to bindToLifeCycle(). Success results
 * go to view callbacks, and getVersionInfo skips the callback when data is null.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.RoomDetailView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.GetPersonInfoBean;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;
import com.bellaren.bellaren.moudle.bean.VersionBean;

public class RoomDetailPresenter extends BasePresenter<RoomDetailView> {

    private UserApi api;
    /**
     * Stays null until a logged-in onStart or resume sets it, and every request passes it along
     * as-is.
     */
    private String renterAccountId;
    private String token;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        if (MyApplication.hasLogin()) {
            renterAccountId = MyApplication.getLoginBean().renterAccount.id;
            token = MyApplication.getLoginBean().token;
        }

    }


    /**
     * Picks up a login that happened after onStart. When no login is present, both fields keep
     * whatever values they last held.
     */
    @Override
    protected void onViewResume() {
        super.onViewResume();
        if (MyApplication.hasLogin()) {
            renterAccountId = MyApplication.getLoginBean().renterAccount.id;
            token = MyApplication.getLoginBean().token;
        }
    }

    /**
     * Sends the room id, the cached account id (possibly null) and the fixed string "1".
     */
    public void getRoomDetail(int roomId) {

        api.getRoomDetail(roomId, renterAccountId, "1")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<RoomDetailBean>>(view) {
                    @Override
                    public void success(BaseData<RoomDetailBean> listBaseData) {
                        view.getRoomDetailSuc(listBaseData.data);
                    }
                });
    }

    //添加收藏
    public void saveCollect(String roomId) {
        // Sends the room id, the cached account id and the fixed string "3". On success the view
        // is told without any response data.
        api.saveCollect(roomId, renterAccountId, "3")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.saveCollectSuc();
                    }
                });
    }

    //取消收藏
    public void deleteCollect(String roomId) {
        // Sends only the room id and account id, with no token. Success calls deletCollectSuc.
        api.deleteCollect(roomId, renterAccountId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData>(view) {
                    @Override
                    public void success(BaseData baseData) {
                        view.deletCollectSuc();
                    }
                });
    }

    public void getPersonalInfo(String id) {
        if (null != view) {
        }
        // Sends the cached account id and token along with the id of the person being looked up.
        api.getPersonalInfo(renterAccountId, token, id)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<GetPersonInfoBean>>(view) {
                    @Override
                    public void success(BaseData<GetPersonInfoBean> getPersonInfoBeanBaseData) {
                        view.getPersonalInfoSuc(getPersonInfoBeanBaseData.data);
                    }
                });
    }

    public void getVersionInfo() {
        // Version info is always requested with the fixed value 1.
        api.getVersionInfo(1)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<VersionBean>>(view) {
                    @Override
                    public void success(BaseData<VersionBean> versionBeanBaseData) {
                        // A response whose data is null produces no view callback, so
                        // getVersionInfoSuc only ever receives non-null data.
                        if (null != versionBeanBaseData.data) {
                            view.getVersionInfoSuc(versionBeanBaseData.data);
                        }
                    }
                });
    }

}

/*
 * Fetches one agency room's detail by numeric id and hands the data payload to the view. onStart
 * obtains the API. When a user is logged in, onStart also copies the renter account id and token
 * from the stored login; otherwise both fields stay null.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.AgencyRoomDetailBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.view.interfaces.AgencyRoomDetailView;

public class AgencyRoomDetailPresenter extends BasePresenter<AgencyRoomDetailView> {

    private UserApi api;
    private String renterAccountId;
    private String token;

    @Override
    public void onStart() {
        api = getApi(UserApi.class);
        // Reading the login bean only after hasLogin keeps onStart from dereferencing login data
        // for a logged-out user.
        if (MyApplication.hasLogin()) {
            renterAccountId = MyApplication.getLoginBean().renterAccount.id;
            token = MyApplication.getLoginBean().token;
        }
    }

    /**
     * @function 获取房源信息
     */
    public void getRoomDetail(int roomId) {
        api.getAgencyRoomDetail(roomId)
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<AgencyRoomDetailBean>>(view) {
                    @Override
                    public void success(BaseData<AgencyRoomDetailBean> agencyRoomDetailBeanBaseData) {
                        view.getRoomDetailSuc(agencyRoomDetailBeanBaseData.data);
                    }
                });
    }
}

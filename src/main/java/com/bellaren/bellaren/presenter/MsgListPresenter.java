/*
 * Loads paged message lists and the evaluation status of a single contract. msgList queries by
 * renter account id, message type and page with a fixed page size. getDetailEvaluateStatus looks
 * up a contract's status by id and type. Each passes the data field to its view callback. api and
 * loginBean are set in onStart and must exist before either call.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.LoginBean;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MsgListView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.MsgListBean;
import com.bellaren.bellaren.moudle.bean.MsgStatusBean;

public class MsgListPresenter extends BasePresenter<MsgListView> {

  private UserApi api;
  private LoginBean loginBean;

  @Override
  public void onStart() {
    api = getApi(UserApi.class);
    loginBean = MyApplication.getLoginBean();
  }


  public void msgList(String msgType, int page) {
    view.showLoading();
    // Page size is fixed at 15 and the page number is forwarded as given. loginBean is not
    // refreshed after onStart.
    api.msgList(loginBean.renterAccount.id, msgType, page, 15)
      .compose(new ResponseTransformer<>(bindToLifeCycle()))
      .subscribe(new ResponseSubscriber<BaseData<MsgListBean>>(view) {
        @Override
        public void success(BaseData<MsgListBean> msgListBeanBaseData) {
          view.msgListSuc(msgListBeanBaseData.data);
        }
      });
  }


  public void getDetailEvaluateStatus(String contractId, String type) {
    api.getDetailEvaluateStatus(contractId, type)
      .compose(new ResponseTransformer<>(bindToLifeCycle()))
      .subscribe(new ResponseSubscriber<BaseData<MsgStatusBean>>(view) {
        @Override
        public void success(BaseData<MsgStatusBean> msgStatusBeanBaseData) {
          view.getDetailEvaluateStatusSuc(msgStatusBeanBaseData.data);
        }
      });
  }
}

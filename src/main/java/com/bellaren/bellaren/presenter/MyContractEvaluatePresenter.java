/*
 * Loads the user's contract evaluations one page at a time. getAllEvaluates shows loading and
 * sends the user id and token from the UserInfo cached in onStart, together with the caller's page
 * index and size. The nested DataBean payload goes to getAllEvaluatesSuc.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MyContractEvaluateView;
import com.bellaren.bellaren.moudle.api.EvaluateApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractsListPingjiaBean;

public class MyContractEvaluatePresenter extends BasePresenter<MyContractEvaluateView> {
  private EvaluateApi api;
  private UserInfo userInfo;

  @Override
  public void onStart() {
    api = getApi(EvaluateApi.class);
    // Read once here through MyApplication.app. It must be non-null before getAllEvaluates runs,
    // and later changes to the user are not picked up.
    userInfo = MyApplication.app.getUserInfo();
  }

  public void getAllEvaluates(int pageIndex,int pageSize){
    view.showLoading();
    api.getAllEvaluates(userInfo.id,userInfo.token,pageIndex,pageSize)
      .compose(new ResponseTransformer<>(bindToLifeCycle()))
      .subscribe(new ResponseSubscriber<BaseData<ContractsListPingjiaBean.DataBean>>(view) {
        @Override
        public void success(BaseData<ContractsListPingjiaBean.DataBean> contractsListPingjiaBeanBaseData) {
          view.getAllEvaluatesSuc(contractsListPingjiaBeanBaseData.data);
        }
      });
  }
}

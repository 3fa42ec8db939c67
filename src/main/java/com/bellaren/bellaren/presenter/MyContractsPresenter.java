/*
 * Handles the contract list and actions on single contracts: listing, date comparison, extension
 * lookup, detail and id lookups, a payment check and a customer tip. Every method sends one
 * request through the UserApi from onStart and forwards the result to a matching MyContractsView
 * callback. Most methods also send the user id and token from the UserInfo cached in onStart, so
 * that object must be non-null before they run. Only getContractList can show loading, and only it
 * builds its request body from a map instead of separate arguments.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MyContractsView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ContractDetailBean;
import com.bellaren.bellaren.moudle.bean.ContractInfoByIDBean;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.moudle.bean.ExtensionContractInfoBean;

import java.util.HashMap;
import java.util.Map;

public class MyContractsPresenter extends BasePresenter<MyContractsView> {
  private UserApi api;
  private UserInfo userInfo;

  @Override
  public void onStart() {
    api = getApi(UserApi.class);
    userInfo= MyApplication.app.getUserInfo();
  }

  /**
   * When isShowLoading is false the indicator is skipped, but the request still runs.
   */
  public void getContractList(boolean isShowLoading,int pageIndex,int pageSize) {
  if(isShowLoading){
    view.showLoading();
  }
    // The initial capacity of 4 matches the four keys put below. The map becomes the request body,
    // so the key names are what the server receives.
    Map<String, Object> params = new HashMap<>(4);
    params.put("renterAccountId",userInfo.id);
    params.put("token", userInfo.token);
    params.put("pageIndex",pageIndex);
    params.put("pageSize", pageSize);
    api.getContractList(RequestBodyCreator.createBody(params))
      .compose(new ResponseTransformer<>(bindToLifeCycle()))
      .subscribe(new ResponseSubscriber<BaseData<ContractsBean>>(view) {
        @Override
        public void success(BaseData<ContractsBean> contractsBeanBaseData) {
          // Only a null wrapper is guarded against; a null data field is still passed to
          // getContractListSuc.
          if(contractsBeanBaseData!=null){
            view.getContractListSuc(contractsBeanBaseData.data);
          }
        }
      });
  }
  public void compareDate(String contractId) {
    // Sends only the contract id, with no user credentials; success carries no payload to the
    // view.
    api.compareDate(contractId)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData>(view) {
                @Override
                public void success(BaseData baseData) {
                  view.compareDateSuc();
                }
            });
}
  public void getExtensionContractList(String contractId) {
    api.getExtensionContractList(userInfo.id, userInfo.token,contractId)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<ExtensionContractInfoBean>>(view) {
                @Override
                public void success(BaseData<ExtensionContractInfoBean> extensionContractInfoBeanBaseData) {
                  // Skips the callback when data is null, so the view receives nothing for an
                  // empty result.
                  if(extensionContractInfoBeanBaseData.data!=null){
                    view.getExtensionContractList(extensionContractInfoBeanBaseData.data);
                  }
                }
            });
}

  public void getContractDetailInfo(String renterContractId) {
    api.getContractDetailInfo(userInfo.id, userInfo.token,renterContractId)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<ContractDetailBean>>(view) {
                @Override
                public void success(BaseData<ContractDetailBean> contractDetailBeanBaseData) {
                  // Unlike getExtensionContractList, forwards data without a null check.
                  view.getContractDetailInfoSuc(contractDetailBeanBaseData.data);
                }
            });
}

  public void getContractInfoById(String renterContractId) {
    api.getContractInfoById(userInfo.id, userInfo.token,renterContractId)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<ContractInfoByIDBean>>(view) {
                @Override
                public void success(BaseData<ContractInfoByIDBean> contractInfoByIDBeanBaseData) {
                  view.getContractInfoByIdSuc(contractInfoByIDBeanBaseData.data);
                }
            });
}

  public void checkForPay(String contractId) {
    api.checkForPay(userInfo.id, userInfo.token,contractId)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData<ContractsBean>>(view) {
                @Override
                public void success(BaseData<ContractsBean> contractInfoByIDBeanBaseData) {
                  view.checkForPaySuc(contractInfoByIDBeanBaseData.data);
                }
            });
}

 public void bigCustomerTips(String renterContractId) {
   api.bigCustomerTips(userInfo.id, userInfo.token,renterContractId)
            .compose(new ResponseTransformer<>(bindToLifeCycle()))
            .subscribe(new ResponseSubscriber<BaseData>(view) {
                @Override
                public void success(BaseData baseData) {
                  // Passes the whole BaseData wrapper rather than its data field.
                  view.bigCustomerTips(baseData);
                }
            });
}

}

/*
 * Fetches the unread message count for the profile screen. unreadsum shows loading, queries
 * UserApi with the user id captured in onStart, and passes the whole BaseData wrapper to
 * unreadsumSuc.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.base.UserInfo;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.interfaces.MineView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.NewsNumBean;

public class MinePresenter extends BasePresenter<MineView> {
  private UserApi api;
  private UserInfo userInfo;

  @Override
  public void onStart() {
    api = getApi(UserApi.class);
    userInfo = MyApplication.getInstance().getUserInfo();
  }

  public void unreadsum() {
    view.showLoading();
    // userInfo is read once at start and never refreshed, so a later change of user still queries
    // the old id.
    api.unreadsum(userInfo.id)
      .compose(new ResponseTransformer<>(bindToLifeCycle()))
      .subscribe(new ResponseSubscriber<BaseData<NewsNumBean>>(view) {
        @Override
        public void success(BaseData<NewsNumBean> baseData) {
          view.unreadsumSuc(baseData);
        }
      });
  }
}

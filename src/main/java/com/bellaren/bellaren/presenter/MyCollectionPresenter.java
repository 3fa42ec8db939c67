/*
 * Lists and deletes a member's collected points. getListpoint fetches the list for a member id and
 * delPoint removes one entry. Both show loading first and report to the view on success. No user
 * state is cached, so callers supply every id.
 */
package com.bellaren.bellaren.presenter;

import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;
import com.bellaren.bellaren.interfaces.MyCollectionView;
import com.bellaren.bellaren.moudle.api.UserApi;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ListPointBean;

import java.util.List;

public class MyCollectionPresenter extends BasePresenter<MyCollectionView> {
  private UserApi api;

  @Override
  public void onStart() {
    api = getApi(UserApi.class);

  }

  public void getListpoint(String memberId) {
    view.showLoading();
    api.getListpoint(memberId)
      .compose(new ResponseTransformer<>(bindToLifeCycle()))
      .subscribe(new ResponseSubscriber<BaseData<List<ListPointBean>>>(view) {
        @Override
        public void success(BaseData<List<ListPointBean>> listBaseData) {
          view.getListPointInfo(listBaseData.data);
        }
      });
  }

  public void delPoint(String collectid, String id) {
    view.showLoading();
    // Takes both a collection id and an item id. On success only the no-argument delPoint callback
    // runs, so refreshing the list is left to the view.
    api.delPoint(collectid, id)
      .compose(new ResponseTransformer<>(bindToLifeCycle()))
      .subscribe(new ResponseSubscriber<BaseData>(view) {
        @Override
        public void success(BaseData listBaseData) {
          view.delPoint();
        }
      });
  }

}

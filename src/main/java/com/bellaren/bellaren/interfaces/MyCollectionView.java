/*
 * Declares a no-argument callback, delPoint, and a callback that delivers a List of ListPointBean.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.ListPointBean;

import java.util.List;

public interface MyCollectionView  extends BaseView {

    void delPoint();

    void getListPointInfo(List<ListPointBean> data);
}

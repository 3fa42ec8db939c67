/*
 * Declares one callback, listMyLookList, which receives a LookListBean.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.LookListBean;

public interface MyLookListView extends BaseView {

    void listMyLookList(LookListBean body);

}

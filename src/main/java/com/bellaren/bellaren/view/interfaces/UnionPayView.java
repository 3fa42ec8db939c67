/*
 * Single callback passing a QueryYinlianBean fund query result to the screen.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.QueryYinlianBean;

public interface UnionPayView extends BaseView {
    void findFund(QueryYinlianBean data);
}

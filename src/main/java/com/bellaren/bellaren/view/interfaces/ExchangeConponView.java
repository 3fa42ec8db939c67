/*
 * Declares one callback, exConpon, which receives a raw, untyped BaseData.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.BaseData;

public interface ExchangeConponView extends BaseView {
    void exConpon(BaseData body);
}

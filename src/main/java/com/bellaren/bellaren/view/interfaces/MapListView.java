/*
 * Declares one callback that receives a List of PremiseBean entries.
 */
package com.bellaren.bellaren.view.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.PremiseBean;

import java.util.List;

public interface MapListView extends BaseView {
    void findPremisesSuc(List<PremiseBean> body);
}

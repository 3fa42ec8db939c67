/*
 * Declares callbacks for a list of PremiseBean results and a list of keyword strings.
 */
package com.bellaren.bellaren.interfaces;

import com.calmeto.base.BaseView;
import com.bellaren.bellaren.moudle.bean.PremiseBean;

import java.util.List;

public interface SearchView extends BaseView{

    void findPremisesSuc(List<PremiseBean> premiseBeen);

    void getSearchKeywordSuc(List<String> keywordBeens);
}

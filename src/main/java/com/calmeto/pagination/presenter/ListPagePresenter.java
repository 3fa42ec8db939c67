/*
 * Presenter base that always uses the list-result paging strategy. It answers page number and
 * size, and applies size changes, through that strategy's condition state.
 */
package com.calmeto.pagination.presenter;

import com.calmeto.base.BasePaginationView;
import com.calmeto.pagination.StrategyFactory;
import com.calmeto.pagination.strategy.ListResultStrategy;

/**
 * 业务相关的配置请在引用处配置
 */

public abstract class ListPagePresenter<T extends BasePaginationView> extends PagePresenter<T> {
    private ListResultStrategy pageStrategy;

    public ListPagePresenter() {
        setPaginationStrategy(StrategyFactory.getStrategy(StrategyFactory.ListResultStrategy));
        // strategy is the inherited field set just above; the cast holds only if the factory
        // returns a ListResultStrategy for this key.
        pageStrategy = (ListResultStrategy) strategy;
    }

    @Override
    public int getPageNo(){
        return pageStrategy.getCondition().getPageNo();
    }

    @Override
    public int getPageSize(){
        return pageStrategy.getCondition().getPageSize();
    }

    @Override
    public void setPageSize(int pageSize){
        pageStrategy.setPageSize(pageSize);
    }

}

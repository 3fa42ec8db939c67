/*
 * Presenter base for paged lists: it keeps the strategy given by setPaginationStrategy as a plain
 * Object, and each subclass reads and sets the page number and size through it.
 */
package com.calmeto.pagination.presenter;

import com.calmeto.base.BasePaginationView;
import com.calmeto.base.BasePresenter;

/**
 * 分页 Presenter：页码与页大小由分页策略保存
 */
public abstract class PagePresenter<T extends BasePaginationView> extends BasePresenter<T> {
    protected Object strategy;

    public void setPaginationStrategy(Object strategy) {
        this.strategy = strategy;
    }

    public abstract int getPageNo();

    public abstract int getPageSize();

    public abstract void setPageSize(int pageSize);
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the app's callers.
package com.chad.library.adapter.base.entity;

/** A row that tells BaseMultiItemQuickAdapter which layout it takes. */
public interface MultiItemEntity {
    int getItemType();
}

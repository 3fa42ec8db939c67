/*
 * Shows a list of strings as sort choices, coloring the row whose adapter position equals the
 * stored current index with the highlight color and every other row with the muted color.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;

public class DropSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int mCurrIndex = 0;

    public DropSortAdapter() {
        super(R.layout.item_drop_sort);
    }

    /**
     * Redraws every row so that both the old and the new highlighted row pick up their colors; an
     * index outside the list highlights nothing.
     */
    public void setCurrIndex(int currIndex) {
        mCurrIndex = currIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv_sort, item)
                .setTextColor(R.id.tv_sort,
                        mCurrIndex == helper.getAdapterPosition() ? ContextCompat.getColor(mContext, R.color.FABC09) : ContextCompat.getColor(mContext, R.color.color_807C79));
    }

}

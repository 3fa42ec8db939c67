/*
 * Lists rent price ranges, writing each range's `dicName` into a single text view of the
 * `item_price_area` layout.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RentPriceData;

public class PriceAreaAdapter extends BaseQuickAdapter<RentPriceData.RentRangeBean, BaseViewHolder> {


    public PriceAreaAdapter() {
        super(R.layout.item_price_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentPriceData.RentRangeBean item) {
        helper.setText(R.id.contentTextView, item.dicName);
    }


}

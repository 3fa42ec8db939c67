package com.bellaren.bellaren.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RentPriceData;

/**
 * Lists rent ranges as a toggleable single choice, in which at most one row is selected or none.
 * The selected row gets a tick icon, an outlined background and highlighted text.
 */
public class RentMoneyAdapter extends BaseQuickAdapter<RentPriceData.RentRangeBean,BaseViewHolder> {
    /**
     * -1 means no range is selected.
     */
    private int currIndex = -1;
    public RentMoneyAdapter() {
        super(R.layout.item_rent_money);
    }

    public void setCurrIndex(int currIndex) {
        // Selecting the row that is already selected clears it. With `currIndex` at 2,
        // `setCurrIndex(2)` gives -1, and `setCurrIndex(3)` gives 3.
        if (this.currIndex==currIndex){
            this.currIndex=-1;
        }else {
            this.currIndex = currIndex;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RentPriceData.RentRangeBean s) {
        // `setGone` shows the tick icon only on the selected row. All three style choices compare
        // `currIndex` with the holder's adapter position.
        helper.setText(R.id.tv,s.dicName)
                .setGone(R.id.iv_select,currIndex == helper.getAdapterPosition())
                .setBackgroundRes(R.id.tv,currIndex == helper.getAdapterPosition()? R.drawable.shape_stroke_fabc09:R.color.color_f6f6f6)
                .setTextColor(R.id.tv,currIndex == helper.getAdapterPosition()?ContextCompat.getColor(mContext, R.color.color_FABC09):ContextCompat.getColor(mContext, R.color.color_807C79));

    }
}

package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;

/**
 * Offers lease terms as a single-choice list and marks the row at `currIndex` as checked. Terms
 * with year -1 also show "可签约至" with `endTime`, which the owner supplies through `setEndTime`.
 * Both setters redraw every row.
 */
public class RentAdaptre extends BaseQuickAdapter<SinginRoomInfoBean.LeaseTermVoListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first term is checked before any choice is made.
     */
    private int currIndex = 0;
    private String endTime;

    public RentAdaptre() {
        super(R.layout.item_rent_date);
    }

    /**
     * There is no bounds check, so an index outside the list leaves every row unchecked.
     */
    public void setCurrIndex(int currIndex) {
        this.currIndex = currIndex;
        notifyDataSetChanged();

    }


    @Override
    protected void convert(BaseViewHolder helper, SinginRoomInfoBean.LeaseTermVoListBean s) {
        // In this library `setGone`'s flag means visible, so the end date is shown only for year
        // -1. Until `setEndTime` runs, that text reads "null".
        helper.setText(R.id.tv_rent_date, s.getYearName())
                .setText(R.id.tv_end_date, "(可签约至"+endTime+")")
                .setGone(R.id.tv_end_date,s.getYear()==-1)
                .setImageResource(R.id.iv_check, currIndex == helper.getAdapterPosition() ? R.mipmap.button_checkbox_selected : R.mipmap.button_checkbox_default);

    }

    public void setEndTime(String endTime){
        this.endTime = endTime;
        notifyDataSetChanged();
    }
}

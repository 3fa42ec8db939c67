/*
 * Draws a horizontal step indicator from a list of step names. currPos holds the zero-based
 * current step, and setCusPos moves it and rebinds every row. convert compares each row's adapter
 * position with currPos to choose which badge is visible, the text colour and the colour of each
 * connector.
 */
package com.bellaren.bellaren.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;

import java.util.List;

public class CancelContractStepAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Zero-based index of the current step; it starts at the first step.
     */
    private int currPos = 0;

    public CancelContractStepAdapter() {
        super(R.layout.item_cancel_contract_step);
    }

    public CancelContractStepAdapter(@Nullable List<String> data) {
        super(R.layout.item_cancel_contract_step, data);
    }

    public void setCusPos(int pos) {
        this.currPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the current row shows the numbered badge and the line; the other rows show a
        // default dot. The badge text is currPos + 1, so currPos 1 shows "2" on the second row.
        helper.setGone(R.id.tv_step_num, currPos == helper.getAdapterPosition())
                .setGone(R.id.tv_step_default, currPos != helper.getAdapterPosition())
                .setGone(R.id.view_line, currPos == helper.getAdapterPosition())
                .setText(R.id.tv_step_num, String.valueOf(currPos + 1))
                .setText(R.id.tv_step, item)
                .setTextColor(R.id.tv_step, currPos == helper.getAdapterPosition() ? ContextCompat.getColor(mContext, R.color.color_2B241F) : ContextCompat.getColor(mContext, R.color.color_aaa7a5));
        // The left connector is highlighted for rows up to and including the current step. The
        // right connector is highlighted for rows before it, or for every row once the last step
        // is current, e.g. with 3 steps and currPos 2 all right connectors are highlighted. Dots
        // before the current step are filled.
        helper.setBackgroundRes(R.id.view_left, helper.getAdapterPosition() <= currPos ? R.drawable.shape_f5d338 : R.drawable.shape_d9d9d9)
                .setBackgroundRes(R.id.view_right, helper.getAdapterPosition() < currPos || currPos == getData().size() - 1 ? R.drawable.shape_f5d338 : R.drawable.shape_d9d9d9)
                .setBackgroundRes(R.id.tv_step_default, helper.getAdapterPosition() < currPos ? R.drawable.shape_oval_f5dd38 : R.drawable.shape_oval_d9d9d9);
    }
}

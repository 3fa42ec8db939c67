/*
 * Shows evaluation rows whose icon, status text, colour, button text and button background depend
 * only on the pos given to the constructor. Every row in one adapter looks the same apart from the
 * bound item, which convert does not read.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.EvaluateBean;

public class MyFixAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {
    /**
     * 0 selects the pending look ("给个评价吧"); any other value selects the viewed look ("查看评价").
     */
    private int pos = 0;

    public MyFixAdapter(int pos) {
        super(R.layout.item_fix);
        this.pos = pos;
    }


    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {
        // Status text is entry 0 or 1 of R.array.evaluate_type, so that array needs at least two
        // entries.
        helper.setImageResource(R.id.iv_label, pos == 0 ? R.mipmap.ic_v_yellow_line : R.mipmap.ic_v_green_line)
                .setText(R.id.tv_status, pos == 0 ? mContext.getResources().getStringArray(R.array.evaluate_type)[0] : mContext.getResources().getStringArray(R.array.evaluate_type)[1])
                .setTextColor(R.id.tv_status, pos == 0 ? ContextCompat.getColor(mContext, R.color.color_FABC09) : ContextCompat.getColor(mContext, R.color.color_3FB9A0))
                .setText(R.id.tv_operate, pos == 0 ? "给个评价吧" : "查看评价")
                .setBackgroundRes(R.id.tv_operate, pos == 0 ? R.drawable.shape_f5d338_2 : R.drawable.shape_stroke_d5d4d3_2);
    }
}

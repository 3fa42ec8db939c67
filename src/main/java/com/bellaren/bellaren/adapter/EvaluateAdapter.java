/*
 * Shows evaluation rows whose look depends only on the pos given to the constructor. Zero gives
 * the yellow label, the first evaluate_type string, yellow text and the "给个评价吧" button. Any other
 * value gives the green label, the second string, green text and the "查看评价" button. The item is
 * never read, so every row of one adapter looks alike.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.EvaluateBean;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean,BaseViewHolder> {

    private int pos = 0;

    public EvaluateAdapter(int pos) {
        super(R.layout.item_evaluate);
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateBean item) {
        helper.setImageResource(R.id.iv_label, pos == 0 ? R.mipmap.ic_v_yellow_line : R.mipmap.ic_v_green_line)
                .setText(R.id.tv_status, pos == 0 ? mContext.getResources().getStringArray(R.array.evaluate_type)[0] : mContext.getResources().getStringArray(R.array.evaluate_type)[1])
                .setTextColor(R.id.tv_status, pos == 0 ? ContextCompat.getColor(mContext, R.color.color_FABC09) : ContextCompat.getColor(mContext, R.color.color_3FB9A0))
                .setText(R.id.tv_operate, pos == 0 ? "给个评价吧" : "查看评价")
                .setBackgroundRes(R.id.tv_operate, pos == 0 ? R.drawable.shape_f5d338_2 : R.drawable.shape_stroke_d5d4d3_2);
    }

}

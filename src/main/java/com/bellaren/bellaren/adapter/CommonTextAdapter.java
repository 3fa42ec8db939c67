/*
 * Renders a one-line text list in which one row, currIndex, is highlighted. The type given to the
 * constructor picks which bean field is shown and which pair of backgrounds marks the selected row
 * versus the others. setCurrIndex moves the highlight and redraws every row.
 */
package com.bellaren.bellaren.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;

/**
 * @describe 文字配置适配器
 * 房主委托配置
 * 所在商圈配置
 * 商圈详情
 */


public class CommonTextAdapter extends BaseQuickAdapter<TradingAreaBean, BaseViewHolder> {
    private int type = -1;
    /**
     * Starts at 0, so the first row is highlighted until setCurrIndex is called.
     */
    private int currIndex = 0;

    public CommonTextAdapter(int type) {
        super(R.layout.item_common_text);
        this.type = type;
    }

    public void setCurrIndex(int posi) {
        currIndex = posi;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TradingAreaBean s) {
        // Text colour marks the selection for every type; e.g. with currIndex 2, row 2 gets
        // color_FABC09 and the others color_807C79.
        helper.setTextColor(R.id.tv, currIndex == helper.getAdapterPosition() ? ContextCompat.getColor(mContext, R.color.color_FABC09) : ContextCompat.getColor(mContext, R.color.color_807C79));
        switch (type) {
            case 0://房主委托配置
                helper.setText(R.id.tv, s.typeName)
                        .setBackgroundRes(R.id.tv, currIndex == helper.getAdapterPosition() ? R.drawable.shape_left_f5d439 : R.color.white);
                break;
            case 1://所在商圈配置
                helper.setText(R.id.tv, s.dataName)
                        .setBackgroundRes(R.id.tv, currIndex == helper.getAdapterPosition() ? R.color.color_eeeeee : R.color.color_f8f8f8);
                break;
            // Both branches use color_eeeeee, so in this type only the text colour distinguishes
            // the selected row.
            case 2://所在商圈配置  管家油漆、灯泡
                helper.setText(R.id.tv, s.dataName)
                        .setBackgroundRes(R.id.tv, currIndex == helper.getAdapterPosition() ? R.color.color_eeeeee : R.color.color_eeeeee);
                break;
            case 3://房间设施配置
                helper.setText(R.id.tv, s.dataName)
                        .setBackgroundRes(R.id.tv, currIndex == helper.getAdapterPosition() ? R.color.color_f8f8f8 : R.color.white);
                break;
            // No text is set here, so the row keeps whatever text the layout or a recycled bind
            // left.
            default:
                helper.setBackgroundRes(R.id.tv, currIndex == helper.getAdapterPosition() ? R.color.white : R.color.color_eeeeee);
                break;
        }

    }

}

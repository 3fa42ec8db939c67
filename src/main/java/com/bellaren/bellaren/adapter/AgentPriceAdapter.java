/*
 * Renders selectable price options as outlined text chips, switching their look on each bean's
 * checked flag.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.AgentPriceBean;

public class AgentPriceAdapter extends BaseQuickAdapter<AgentPriceBean, BaseViewHolder> {
    public AgentPriceAdapter() {
        super(R.layout.item_agent_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentPriceBean item) {

        // A checked item gets yellow text on the yellow outline and any other item gets gray text
        // on the gray outline; only checked is read here, so a changed flag shows after the row is
        // rebound.
        helper.setText(R.id.tv_price, item.name)
                .setTextColor(R.id.tv_price, item.checked ? mContext.getResources().getColor(R.color.yellow) : mContext.getResources().getColor(R.color.color_807C79))
                .setBackgroundRes(R.id.tv_price, item.checked ? R.drawable.yellow_stoken_bg : R.drawable.gray_stoken_bg);

    }
}

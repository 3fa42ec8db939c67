/*
 * Shows repair questions as an accordion. Each row shows a name, and shows its answer only while
 * the item's expand flag is set, with the arrow icon matching that state. Tapping the header flips
 * the flag on the bean and redraws every row.
 */
package com.bellaren.bellaren.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;

public class FastOrderAdapter extends BaseQuickAdapter<RepairQaBean, BaseViewHolder> {


    public FastOrderAdapter() {
        super(R.layout.item_fast_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairQaBean item) {

        // BaseViewHolder.setGone shows the view when its second argument is true and sets it to
        // GONE otherwise.
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.tv_content, item.isExpand())
                .setImageResource(R.id.iv_up, item.isExpand() ? R.mipmap.icon_noexpand : R.mipmap.icon_expand)
                .setText(R.id.tv_content, item.getAnswer());
        RelativeLayout textView = helper.getView(R.id.rl_qa);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setExpand(!item.isExpand());
                notifyDataSetChanged();
            }
        });
    }
}

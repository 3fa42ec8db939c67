/*
 * Renders a column of question names, using each bean's expand flag as the selected state: a
 * selected item gets dark text on a white background, and the others get gray text on a light gray
 * background. No click handler is set here, so the caller must change the flag and redraw the
 * adapter.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;

public class FastQaLeftAdapter extends BaseQuickAdapter<RepairQaBean, BaseViewHolder> {


    public FastQaLeftAdapter() {
        super(R.layout.item_fast_qa_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairQaBean item) {

        helper.setText(R.id.tv_root, item.getName())
                .setTextColor(R.id.tv_root, item.isExpand() ? mContext.getResources().getColor(R.color.color_2b241f) : mContext.getResources().getColor(R.color.color_807C79))
                .setBackgroundColor(R.id.tv_root, item.isExpand() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.f6f6f6));
    }
}

/*
 * Renders each question as a name plus an icon, which Glide loads from the bean's URL into the
 * row's ImageView with no placeholder or error image set.
 */
package com.bellaren.bellaren.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;

public class FastQaRightAdapter extends BaseQuickAdapter<RepairQaBean, BaseViewHolder> {


    public FastQaRightAdapter() {
        super(R.layout.item_fast_qa_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairQaBean item) {

        helper.setText(R.id.tv_name, item.getName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getUrl()).into(imageView);

    }
}

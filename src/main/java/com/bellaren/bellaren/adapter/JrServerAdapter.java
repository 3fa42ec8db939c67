/*
 * Binds a list of JrServerBean entries to item_jr_server rows through BaseQuickAdapter, which
 * inflates the layout and calls convert once per shown item; each row shows the bean's drawable
 * resource in iv and its name in tv.
 */
package com.bellaren.bellaren.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.JrServerBean;

import java.util.List;

public class JrServerAdapter extends BaseQuickAdapter<JrServerBean,BaseViewHolder> {

    public JrServerAdapter(@Nullable List<JrServerBean> data) {
        super(R.layout.item_jr_server, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JrServerBean item) {
        helper.setImageResource(R.id.iv, item.resourceId)
                .setText(R.id.tv, item.name);
    }

}

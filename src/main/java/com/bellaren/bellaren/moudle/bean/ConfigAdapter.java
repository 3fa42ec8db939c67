/*
 * Binds a list of ConfigBean items to rows inflated from R.layout.item_config through
 * BaseQuickAdapter.
 */
package com.bellaren.bellaren.moudle.bean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;

import java.util.List;

public class ConfigAdapter extends BaseQuickAdapter<ConfigBean, BaseViewHolder> {
    /**
     * The caller's list goes straight to the base adapter together with the row layout id.
     */
    public ConfigAdapter(List<ConfigBean> data) {
        super(R.layout.item_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean item) {

    }
}

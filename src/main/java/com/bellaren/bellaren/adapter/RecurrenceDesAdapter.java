/*
 * Lists cash-back rules, one row each, as the rule's type name and description joined by a
 * full-width colon, for example "Type：Desc".
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.CashBackBillInfoBean;

public class RecurrenceDesAdapter extends BaseQuickAdapter<CashBackBillInfoBean.CashBackRuleListBean,BaseViewHolder> {

    public RecurrenceDesAdapter() {
        super(R.layout.item_recurrence_des);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashBackBillInfoBean.CashBackRuleListBean item) {
        helper.setText(R.id.tv_des, item.getCashBackTypeName()+"："+item.getDesc());
    }
}

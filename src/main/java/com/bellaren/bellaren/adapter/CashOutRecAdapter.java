/*
 * Renders one withdrawal record per row. Each row shows the number, the time, the bank with a
 * masked card, the amount and the status name.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.FindCashExpressiveRecordBean;

/**
 * 提现记录适配器
 */
public class CashOutRecAdapter extends BaseQuickAdapter<FindCashExpressiveRecordBean, BaseViewHolder> {
    public CashOutRecAdapter() {
        super(R.layout.item_cash_out);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindCashExpressiveRecordBean item) {
        helper.setText(R.id.tv_danhao, "提现单号 " + item.getCashNo())
                .setText(R.id.tv_time, item.getCashTime())
                .setText(R.id.tv_bank, item.getAccountBank() + "  尾号" + item.getCardNo().substring(item.getCardNo().length() - 4) + "储蓄卡")
                .setText(R.id.tv_money, item.getCashAmount() + "元")
                .setText(R.id.tv_type, item.getCashStatusName());
    }
}

/*
 * Lists bank cards as a single-choice list. Each row shows the bank name and the last four
 * characters of the card number, and a checked box appears only on the row whose adapter position
 * equals currIndex. Calling setCurrIndex moves the check and redraws all rows.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;

public class ExchangeBankAdaptre extends BaseQuickAdapter<WalletBankListBean.BankListBean, BaseViewHolder> {

    private String endTime;
    private int currIndex = 0;  //默认选中的是第一个

    public ExchangeBankAdaptre() {
        super(R.layout.item_exchange_bank);
    }

    public void setCurrIndex(int currIndex) {
        this.currIndex = currIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBankListBean.BankListBean s) {

        String cardNo = s.getCardNo();
        // cardNo must be non-null and at least four characters long, or substring throws; for
        // "6222001234" this yields "1234".
        String substring = cardNo.substring(cardNo.length() - 4);

        helper.setText(R.id.tv_bank_name, s.getAccountBank())
                .setText(R.id.tv_bank_num, "尾号 " + substring + "储蓄卡")
                .setImageResource(R.id.iv_check, currIndex == helper.getAdapterPosition() ? R.mipmap.button_checkbox_selected : R.mipmap.button_checkbox_default);

    }

}

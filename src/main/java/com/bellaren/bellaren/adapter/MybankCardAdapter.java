/*
 * Lists the user's bank cards through BaseQuickAdapter, showing each card's bank logo, bank name
 * and a masked number with only the last four digits. An unbind button on each row opens
 * WalletUnbindCardActivity with that card's number, bank name and id; setShowUnbind toggles that
 * button on all rows at once.
 */
package com.bellaren.bellaren.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;
import com.bellaren.bellaren.view.activity.WalletUnbindCardActivity;

public class MybankCardAdapter extends BaseQuickAdapter<WalletBankListBean.BankListBean, BaseViewHolder> {
    private boolean showUnbind;

    public MybankCardAdapter() {
        super(R.layout.item_banncard);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletBankListBean.BankListBean item) {
        // The card number must have at least four characters, or substring throws; e.g.
        // "6222020000001234" gives "1234", shown as "**** **** **** 1234".
        String bankNo = item.getCardNo();
        String bankNum = bankNo.substring(bankNo.length() - 4);
        RoundedImageView iv = helper.getView(R.id.iv_bank);
        ImageLoader.getInstance().load(mContext, item.getBankImg(), iv);
        // setGone shows the view when the flag is true and removes it otherwise, so showUnbind
        // true makes the unbind button visible.
        helper.setGone(R.id.tv_unbind, showUnbind)
                .setText(R.id.tv_bank_name, item.getAccountBank())
                .setText(R.id.tv_bank_num, "**** **** **** " + bankNum);
        helper.setOnClickListener(R.id.tv_unbind, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WalletUnbindCardActivity.class);
                // The full card number is passed on, not the masked form, and the id is sent as a
                // String.
                intent.putExtra("bankNum",item.getCardNo());
                intent.putExtra("bankName",item.getAccountBank());
                intent.putExtra("bankId",item.getId()+"");
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Redraws every row so the new unbind visibility applies to rows already on screen.
     */
    public void setShowUnbind(boolean b) {
        showUnbind = b;
        notifyDataSetChanged();
    }
}

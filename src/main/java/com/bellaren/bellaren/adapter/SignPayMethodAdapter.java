/*
 * Lists the payment methods of a lease term as rows showing rent, deposit and service text, with a
 * check mark on one selected row chosen by index. currIndex starts at 0, so the first row shows as
 * selected until setCurrIndex moves the selection.
 */
package com.bellaren.bellaren.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;

public class SignPayMethodAdapter extends BaseQuickAdapter<SinginRoomInfoBean.LeaseTermVoListBean.PaymethodVoListBean, BaseViewHolder> {
    private int currIndex = 0;

    public SignPayMethodAdapter() {
        super(R.layout.item_xy_sign_pay_method);

    }

    /**
     * Redraws all rows, so the old row loses its check mark and the new one gains it. An index
     * outside the list leaves every row unchecked.
     */
    public void setCurrIndex(int currIndex) {
        this.currIndex = currIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SinginRoomInfoBean.LeaseTermVoListBean.PaymethodVoListBean s) {
        // The discount label shows only when the discount is not "10", for example "9".
        // text_depositPayment_service takes the deposit, the service fee and the unit name, in
        // that order.
        helper.setText(R.id.tv_rent_pay_method, s.getPayMethodName())
                .setGone(R.id.tv_discount, !s.getServiceDiscount().equals("10"))
                .setText(R.id.tv_discount, String.format(mContext.getString(R.string.text_zhe), s.getServiceDiscount()))
                .setText(R.id.tv_price, String.format(mContext.getString(R.string.text_depositPayment_service),
                        "" + s.getDepositPayment(), "" + s.getService(), s.getUnitName()))
                .setText(R.id.tv_rent_price, String.format(mContext.getString(R.string.text_rmb), "" + s.getMonthlyRent()))
                .setImageResource(R.id.iv_check, currIndex == helper.getAdapterPosition() ?
                        R.mipmap.button_checkbox_selected : R.mipmap.button_checkbox_default);
    }
}

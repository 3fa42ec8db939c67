/*
 * Header for a profit screen: it inflates its own layout, has ButterKnife fill the annotated
 * fields, and then setData copies one ProfitBean into them. The phase title and phase range come
 * from resource format strings filled with the current and total phase values. The bank card
 * number is masked down to its last four characters. An info link opens a dialog showing the
 * bean's tips and is visible only when tips are non-empty. A null bean leaves the view unchanged.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ProfitBean;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

public class ProfitHeadView extends LinearLayout {

    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_profit_title)
    TextView tvProfitTitle;
    @Bind(R.id.tv_profit)
    TextView tvProfit;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_phase)
    TextView tvPhase;
    @Bind(R.id.tv_pay_money)
    TextView tvPayMoney;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.tv_bank_card)
    TextView tvBankCard;
    @Bind(R.id.tv_about)
    TextView tvAbout;

    public ProfitHeadView(Context context) {
        super(context);
        this.initView();
    }

    private void initView() {
        // attachToRoot true makes this view the parent and returns it, so the binder searches this
        // view's own subtree for the ids.
        View itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_profir_head, this, true);
        ButterKnife.bind(this, itemView);
    }

    public void setData(final ProfitBean data) {
        if (data != null) {
            tvAddress.setText(data.houseName);
            tvTime.setText(data.currPhaseDate);
            tvProfitTitle.setText(String.format(this.getContext().getString(R.string.text_phase_profit), data.currPhase));
            tvProfit.setText(data.currMoney);
            tvTotalMoney.setText(data.allMoney);
            // The format string gets the current phase first and the total phase second.
            tvPhase.setText(String.format(this.getContext().getString(R.string.text_from_to), data.currPhase, data.allPhase));
            tvPayMoney.setText(data.payMoney);
            tvBank.setText(data.bankName);
            // mask all but the last four digits of the card number
            String temp = data.bankNumber;
            // bankNumber must be non-null and at least four characters long, or this substring
            // throws. Example: a 16-character number gives temp a length of 12, so substring(12)
            // keeps the last four characters, which are appended to the asterisk prefix.
            temp = temp.substring(0, temp.length() - 4);
            String temp1 = "**** **** ***" + data.bankNumber.substring(temp.length());
            tvBankCard.setText(temp1);
            // The click listener is attached even when tips are empty; only the visibility check
            // below hides the link in that case.
            tvAbout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog only displays the tips, and its button callback does nothing.
                    new EasyTextButtonDialog(getContext(), "提示", data.tips, false, "确定", false,
                            14, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onDialogButtonClick(int requestCode, boolean isPositive) {

                        }
                    }, true).show();
                }
            });
            if (!TextUtils.isEmpty(data.tips)) {
                tvAbout.setVisibility(VISIBLE);
            } else {
                tvAbout.setVisibility(GONE);
            }
        }
    }

}

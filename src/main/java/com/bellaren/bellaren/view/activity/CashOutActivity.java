/*
 * Lets the user withdraw wallet money to a bound bank card. The balance arrives as the
 * walletAmount intent extra, and each onResume asks the presenter for the card list.
 * getWalletBankSuc then shows either the first card or the add-card row, and sets noCard and
 * bankCardId. The amount field is cut to two decimals while typing; submit checks it against the
 * balance and opens a pay password dialog, whose entry goes to presenter.cashApply with
 * bankCardId. cashApplySuc handles the reply, and backCall takes the card picked in the chooser
 * popup.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;
import com.bellaren.bellaren.presenter.CashOutPresenter;
import com.bellaren.bellaren.view.interfaces.CashOutView;
import com.bellaren.bellaren.view.widget.ExchangeBankPop;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.PayPassDialog;
import com.bellaren.bellaren.view.widget.dialog.PayPassView;

import java.util.ArrayList;
import java.util.List;

public class CashOutActivity extends BaseActivity<CashOutView, CashOutPresenter> implements CashOutView,BackCall {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_rec)
    TextView tvRec;
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_num)
    TextView tvBankNum;
    @Bind(R.id.iv_exchange)
    ImageView ivExchange;
    @Bind(R.id.rl_exchange_bank)
    RelativeLayout rlExchangeBank;
    @Bind(R.id.ll_add_card)
    LinearLayout llAddCard;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.tv_all_out)
    TextView tvAllOut;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.tv_had_money)
    TextView tvHadMoney;
    private PayPassDialog dialog;
    /**
     * True when the last card list was null or empty; submit then asks for a card instead of
     * opening the password dialog.
     */
    private boolean noCard;
    /**
     * Id, as text, of the card the withdrawal goes to: the first card of each list load, or the
     * card picked in the popup.
     */
    private String bankCardId;
    private WalletBankListBean.BankListBean bankbean;
    private List<WalletBankListBean.BankListBean> bankList = new ArrayList<>();
    private ExchangeBankPop exchangeBankPop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void init(Bundle savedInstanceState) {


        titleTv.setText("提现");
        // The balance stays as text and is parsed with Double.parseDouble at each use, e.g.
        // "12.50" gives 12.5.
        walletAmount = getIntent().getStringExtra("walletAmount");
        tvHadMoney.setText("可提现余额："+walletAmount+"元");
        //全部转出
        tvAllOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A balance of 0 or less fills in 0.00 and shows a toast; a positive balance is
                // copied into the field as it is.
                if (Double.parseDouble(walletAmount)>0){
                    etMoney.setText(walletAmount);
                }else {
                    showToast("暂无可提现余额");
                    etMoney.setText("0.00");
                }
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                //保留两位小数
                if (!TextUtils.isEmpty(s.toString())) {
                    if (s.toString().contains(".")) {
                        // Counts the digits after the point: for "12.345", length 6 minus 1 minus
                        // index 2 gives 3, which is over 2. The text is cut at the point's index
                        // plus 3 to "12.34", and the cursor moves to the end.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString()
                                    .subSequence(0,
                                            s.toString().indexOf(".") + 3);
                            etMoney.setText(s);
                            etMoney.setSelection(s.length());
                        }
                    }
                    // Stops a leading zero followed by a digit: "05" is cut back to "0" with the
                    // cursor after it, while "0.5" passes because its second character is the
                    // point.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            etMoney.setText(s.subSequence(0, 1));
                            etMoney.setSelection(1);
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        exchangeBankPop = new ExchangeBankPop(mContext, this);
        rlExchangeBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup gets the current list each time it opens, so a list reloaded in
                // onResume appears without rebuilding the popup.
                if (exchangeBankPop!=null){
                    exchangeBankPop.setData(bankList);
                    exchangeBankPop.showAtLocation(llRoot);
                }
            }
        });
        llAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(mContext,WalletBindCardActivity.class));
            }
        });
        //提现
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Both values are parsed inside the try, so an empty or non-numeric amount or
                    // balance ends in the conversion-error toast and no request is sent.
                    double wallet = Double.parseDouble(walletAmount);
                    double cash = Double.parseDouble(etMoney.getText().toString().trim());
                    // The checks run in order: amount above balance, then an amount of exactly 0,
                    // then a missing card. E.g. with balance 100, an amount of 100.01 stops at the
                    // first toast, while 50 with a card reaches the password dialog.
                    if (cash>wallet){
                        showToast("提现金额不可超过余额");
                        return;
                    }
                    if (cash==0){
                        showToast("暂无可提现余额");
                        return;
                    }
                } catch (Exception e) {
                   showToast("数据转换异常");
                   return;
                }
                if (noCard){
                    showToast("请先添加提现银行卡");
                }else {
                    payDialog();
                }


            }
        });
        tvRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(mContext,CashOutRecActivity.class));
            }
        });
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cards on every resume, so a card added in WalletBindCardActivity appears
        // when the user comes back.
        presenter.banklist();
    }

    /**
     * 支付弹框
     */
    private void payDialog() {

        dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {

                // Reads the amount field again when the password is entered and sends it with
                // bankCardId and the password; the dialog closes right after sending, before any
                // reply.
                presenter.cashApply(bankCardId,Double.valueOf(etMoney.getText().toString().trim()),passContent);
                dialog.dismiss();

            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                startActivity(new Intent(mContext,ReSetWalletPasswordActivity.class));
            }
        });
    }

    private String walletAmount;

    @Override
    protected CashOutPresenter createPresenter() {
        return new CashOutPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void getWalletBankSuc(WalletBankListBean data) {

        // A null bean, a null list and an empty list all count as having no card.
        if (data != null && data.getBankList() != null && data.getBankList().size() > 0) {

            noCard = false;
            llAddCard.setVisibility(View.GONE);
            rlExchangeBank.setVisibility(View.VISIBLE);
            bankList = data.getBankList();
            // After every load the first card becomes the default, replacing any card picked
            // earlier in the popup.
            WalletBankListBean.BankListBean bankListBean = bankList.get(0);
            tvBankName.setText(bankListBean.getAccountBank());
            String cardNo = bankListBean.getCardNo();
            // Only the last four characters of the card number are shown, e.g. a number ending in
            // 1234 shows 1234.
            String s = cardNo.substring(cardNo.length() - 4);
            tvBankNum.setText("尾号 " + s + "储蓄卡");
            ImageLoader.getInstance().load(mContext, bankListBean.getBankImg(), ivIcon);
            bankCardId = bankListBean.getId()+"";
        } else {
            noCard = true;
            llAddCard.setVisibility(View.VISIBLE);
            rlExchangeBank.setVisibility(View.GONE);
        }
    }

    @Override
    public void cashApplySuc(BaseData data) {


        // Only codes 200 and 700 are handled. 200 opens CashOutResultActivity with the server
        // message and closes this screen; 700 shows a password-error dialog. Other codes show
        // nothing here.
        if (200==data.code){
            String message = data.message;
            Intent intent = new Intent(mContext, CashOutResultActivity.class);
            intent.putExtra("message",message);
            startActivity(intent);
            finish();
        }
        if (700==data.code){
            // The dialog's button listener is empty, so pressing its button triggers no further
            // action here.
            new EasyTextButtonDialog(mContext, "密码错误", "支付密码错误", false, "我知道了", 141, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {

                }
            }, false).show();

        }
    }

    @Override
    public void backCall(int tag, Object... obj) {

        // Tag 0 is a card pick: obj[0] is cast to a bank card bean, and a null pick leaves the
        // current card unchanged.
        if (tag == 0) {//选择银行卡

            bankbean = (WalletBankListBean.BankListBean) obj[0];
            if (bankbean != null) {
                tvBankName.setText(bankbean.getAccountBank());
                String cardNo = bankbean.getCardNo();
                String s = cardNo.substring(cardNo.length() - 4);
                tvBankNum.setText("尾号 " + s + "储蓄卡");
                ImageLoader.getInstance().load(mContext, bankbean.getBankImg(), ivIcon);
                bankCardId = bankbean.getId()+"";
            }
        }

    }
}

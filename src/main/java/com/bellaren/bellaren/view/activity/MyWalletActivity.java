/*
 * Shows the user's wallet and asks the presenter for a wallet summary on every resume.
 * getWalletindexSuc stores the amount, the pay-password flag, the withdrawal flag and the
 * withdrawal notice in fields, and fills in the name, amount and avatar. onViewClicked reads those
 * fields to decide where each tap goes, so cash out and bank cards first send the user to set a
 * pay password when none is set. The eye icon toggles between the stored amount and a fixed mask.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.WalletMainBean;
import com.bellaren.bellaren.presenter.MyWalletPresenter;
import com.bellaren.bellaren.view.interfaces.MyWalletView;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;

/**
 * Implements MyWalletView, whose getWalletindexSuc is where wallet data enters this screen.
 */
public class MyWalletActivity extends BaseActivity<MyWalletView, MyWalletPresenter>
        implements MyWalletView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.iv_1)
    RoundedImageView iv1;
    @Bind(R.id.iv_card)
    ImageView ivCard;
    @Bind(R.id.iv_cash)
    ImageView ivCash;
    @Bind(R.id.iv_dongzhang)
    ImageView ivDongzhang;
    @Bind(R.id.iv_0)
    ImageView iv0;
    @Bind(R.id.iv_2)
    ImageView iv2;
    @Bind(R.id.iv_show)
    ImageView ivShow;
    @Bind(R.id.tv_walletAmount)
    TextView tvWalletAmount;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rl_cash_out)
    RelativeLayout rlCashOut;
    @Bind(R.id.rl_dynamicaccount)
    RelativeLayout rlDynamicaccount;
    @Bind(R.id.rl_bank_list)
    RelativeLayout rlBankList;
    @Bind(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @Bind(R.id.rl_qa)
    RelativeLayout rlQa;
    /**
     * Starts true, as the layout's eye icon shows; only the eye toggle flips it.
     */
    private boolean showIt = true;//是否显示金额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means that returning from the cash out, password or bank card
        // screens shows a fresh amount and fresh flags.
        presenter.walletindex();
    }

    @OnClick({R.id.back_ll, R.id.iv_show, R.id.rl_cash_out, R.id.rl_dynamicaccount, R.id.rl_bank_list, R.id.rl_pwd, R.id.rl_qa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.iv_show:
                // Flipping first means the branch below shows the new state; from shown, one tap
                // masks the amount with four asterisks and the hide icon.
                showIt = !showIt;
                if (showIt) {
                    ivShow.setImageResource(R.mipmap.xianshi);
                    // Before the first wallet result walletAmount is still null, so showing it
                    // then leaves the amount text empty.
                    tvWalletAmount.setText(walletAmount);
                } else {
                    ivShow.setImageResource(R.mipmap.yincang);
                    tvWalletAmount.setText("****");
                }
                break;
            case R.id.rl_cash_out://提现
                // Both flags start false, so before the first result arrives a tap here shows the
                // withdrawal notice with its built-in default text. Cash out needs withdrawal
                // allowed and a pay password set, and only then is the current amount string
                // passed on as the walletAmount extra.
                if (withdrawalFlag) {
                    if (setPayPwdFlag) {
                        Intent cashOutIntent = new Intent(mContext, CashOutActivity.class);
                        cashOutIntent.putExtra("walletAmount", walletAmount);
                        startActivity(cashOutIntent);
                    } else {
                        // Dialog offering to go and set the pay password; only a positive press
                        // starts SetPassWordForPayActivity, and any other press does nothing here.
                        new EasyTextButtonDialog(mContext, "", "提现需先设置支付密码",
                                "前往设置", "取消", 141,
                                new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                    @Override
                                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                        if (isPositive) {
                                            startActivity(new Intent(mContext, SetPassWordForPayActivity.class));
                                        }
                                    }
                                }, false).show();
                    }

                } else {
                    // Shows withdrawalInvalidMsg, which is the last non-empty notice received from
                    // the server or else the default, with a listener that does nothing.
                    new EasyTextButtonDialog(mContext, "提示", withdrawalInvalidMsg,
                            false, "确定", 14,
                            new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {

                                }
                            }, false).show();

                }
                break;
            case R.id.rl_dynamicaccount://动账详情
                startActivity(new Intent(mContext, DynamicaccountActivity.class));
                break;
            case R.id.rl_bank_list://银行卡
                // Bank cards are gated on the pay password alone, using the same set-password
                // offer as cash out.
                if (setPayPwdFlag) {
                    startActivity(new Intent(mContext, MyBankCardsActivity.class));
                } else {
                    new EasyTextButtonDialog(mContext, "", "绑定银行卡需先设置支付密码",
                            "前往设置", "取消", 141,
                            new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                    if (isPositive) {
                                        startActivity(new Intent(mContext, SetPassWordForPayActivity.class));
                                    }
                                }
                            }, false).show();
                }

                break;
            case R.id.rl_pwd://设置支付密码
                // A set password leads to PwdActivity; otherwise the tap goes straight to
                // SetPassWordForPayActivity without a dialog.
                if (setPayPwdFlag) {

                    startActivity(new Intent(mContext, PwdActivity.class));
                } else {
                    startActivity(new Intent(mContext, SetPassWordForPayActivity.class));
                }
                break;
            case R.id.rl_qa://我的沟通

                Intent customerServiceIntent = new Intent(mContext, MyCustomerServiceActivity.class);
                // Reads the nickname from MyApplication's user info at tap time, so that user info
                // must be non-null here.
                customerServiceIntent.putExtra("userName", MyApplication.getInstance().getUserInfo().userNickname);
                startActivity(customerServiceIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenter();
    }

    /**
     * These fields stay empty or false until getWalletindexSuc has run once, and keep their last
     * values between reloads.
     */
    private String walletAmount;// 金额
    private boolean setPayPwdFlag;//是否设置支付密码
    private boolean withdrawalFlag;//是否可提现
    /**
     * Default notice, kept unless a later result carries a non-empty one.
     */
    private String withdrawalInvalidMsg =
            "抱歉，因银行系统维护，暂时无法处理提现，我们会尽快恢复服务，请谅解";

    @Override
    public void getWalletindexSuc(WalletMainBean data) {
        walletAmount = data.getWalletAmount();
        tvName.setText(data.getRealName());
        setPayPwdFlag = data.isSetPayPwdFlag();
        withdrawalFlag = data.isWithdrawalFlag();
        // An empty or null notice from the server leaves the previous text in place rather than
        // blanking it.
        if (!TextUtils.isEmpty(data.getWithdrawalInvalidMsg())) {
            withdrawalInvalidMsg = data.getWithdrawalInvalidMsg();
        }
        // The amount is written only when showIt is set; otherwise the fixed mask is kept.
        tvWalletAmount.setText(showIt ? walletAmount : "****");
        // Loads the head image from the result into the rounded iv1 view.
        ImageLoader.getInstance().load(mContext, data.getHeadImg(), iv1);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the click routing for this activity; those fields are null
        // until this runs.
        ButterKnife.bind(this);
    }
}

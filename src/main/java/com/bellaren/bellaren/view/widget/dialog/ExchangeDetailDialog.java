/*
 * Shows five read-only strings describing an exchange, each after a fixed label. The dialog closes
 * from its confirm view or from a tap outside it. The constructor stores the five strings and
 * onCreate binds them to text views. No callback reaches the caller when the dialog closes.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;

public class ExchangeDetailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String inName;

    private OnDialogTextClickListener listener;
    private TextView tv_sure;
    private TextView tv_couponname;
    private TextView tv_exchangetime;
    private TextView tv_inname;
    private TextView tv_intelephone;
    private LinearLayout nagtive_ll;
    private RelativeLayout change_phone_rl;
    private TextView tv_inaddress;
    private String inTelephone;
    private String inAddress;
    private String couponName;
    private String exchangeTime;

    /**
     * The arguments are shown exactly as given. A null argument appears as the word "null" after
     * its label, because Java string concatenation turns null into that text.
     */
    public ExchangeDetailDialog(Context context, String inName, String inTelephone, String inAddress, String couponName, String exchangeTime) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.inName = inName;
        this.inTelephone = inTelephone;
        this.inAddress = inAddress;
        this.couponName = couponName;
        this.exchangeTime = exchangeTime;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_detail_dialog);
        setCanceledOnTouchOutside(true);

        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_couponname = (TextView) findViewById(R.id.tv_couponname);
        tv_exchangetime = (TextView) findViewById(R.id.tv_exchangetime);
        tv_inname = (TextView) findViewById(R.id.tv_inname);
        tv_inaddress = (TextView) findViewById(R.id.tv_inaddress);
        tv_intelephone = (TextView) findViewById(R.id.tv_intelephone);
        tv_sure.setOnClickListener(this);
        // Each label and its value are joined into one string, so a single TextView holds both;
        // for example, couponName "A" produces "优惠券名称：A".
        tv_couponname.setText("优惠券名称：" + couponName);
        tv_exchangetime.setText("兑换时间：" + exchangeTime);
        tv_inname.setText("收货人： " + inName);
        tv_inaddress.setText("收货地址： " + inAddress);
        tv_intelephone.setText("手机号码： " + inTelephone);
    }


    @Override
    public void onClick(View v) {
        // The confirm view only closes the dialog and reports nothing to any listener.
        if (v.getId() == R.id.tv_sure) {
            dismiss();
        }
    }


    public interface OnDialogTextClickListener {
        public void onDialogTextClick(int requestCode, int which);
    }


}

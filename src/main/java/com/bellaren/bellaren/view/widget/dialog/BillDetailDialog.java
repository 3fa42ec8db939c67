/*
 * Shows a breakdown of integer amounts, each written with the 元 suffix, along with an optional
 * activity row, a discount label and a total. Only the eleven-argument constructor fills the
 * amounts. The other two constructors store just a title and a requestCode, so every int amount
 * stays 0. onCreate writes each stored value into its text view and toggles the optional parts.
 * The close icon or a tap outside dismisses the dialog without any callback.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;

public class BillDetailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView close_iv;
    private TextView tvTitle;
    private TextView tv_zujin;
    private TextView tv_yajin;
    private TextView tv_fuwu_fee;
    private TextView tv_water_fee;
    private TextView tv_huodong;
    private TextView tv_door_yajin;
    private TextView tv_pay_off;
    private TextView tv_totle_fee;
    private int requestCode;
    private int yajin_double;
    private int zujin_double;
    private int service_fee;
    private int door_yajin;
    private int water_fee;
    private int huodong_fee;
    private int totle_fee;
    private int payment;
    private String title;
    private RelativeLayout rl_hd;
    private String serviceDiscount;


    public BillDetailDialog(Context context, String title, String message, String strPositive, String strNegative, int requestCode, AlertDialog.OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.requestCode = requestCode;
    }

    public BillDetailDialog(Context context, String title, int requestCode) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.requestCode = requestCode;
    }

    /**
     * Every amount is a plain int that is shown exactly as given. Nothing here adds or derives
     * them, so totle_fee must already be the figure the caller wants displayed.
     */
    public BillDetailDialog(Context context, int requestCode, int yajin_double, int zujin_double, int service_fee,
                            int door_yajin, int water_fee, int huodong_fee, int totle_fee, int payment, String serviceDiscount) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.requestCode = requestCode;
        this.yajin_double = yajin_double;
        this.zujin_double = zujin_double;
        this.service_fee = service_fee;
        this.door_yajin = door_yajin;
        this.water_fee = water_fee;
        this.huodong_fee = huodong_fee;
        this.totle_fee = totle_fee;
        this.payment = payment;
        this.serviceDiscount = serviceDiscount;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_deatil_dialog);
        setCanceledOnTouchOutside(true);

        // close_iv is wired before any text is set, so the dialog can always be closed.
        close_iv = (ImageView) findViewById(R.id.iv_close);

        close_iv.setOnClickListener(this);

        tv_zujin = (TextView) findViewById(R.id.tv_zujin);
        rl_hd = (RelativeLayout) findViewById(R.id.rl_hd);
        // For example, zujin_double 2000 and payment 3 produce the text "2000元/月*3".
        tv_zujin.setText(zujin_double + "元/月*" + payment);
        tv_yajin = (TextView) findViewById(R.id.tv_yajin);
        tv_yajin.setText(yajin_double + "元");
        tv_door_yajin = (TextView) findViewById(R.id.tv_door_yajin);
        tv_door_yajin.setText(door_yajin + "元");
        tv_fuwu_fee = (TextView) findViewById(R.id.tv_fuwu_fee);
        tv_fuwu_fee.setText(service_fee + "元");
        tv_water_fee = (TextView) findViewById(R.id.tv_water_fee);
        tv_water_fee.setText(water_fee + "元");
        tv_huodong = (TextView) findViewById(R.id.tv_huodong);
        tv_huodong.setText(huodong_fee + "元");
        // The rl_hd row is shown only when huodong_fee is positive. A value of zero or below hides
        // the row, although tv_huodong still receives its text above.
        if (huodong_fee > 0) {
            rl_hd.setVisibility(View.VISIBLE);
        }else{
            rl_hd.setVisibility(View.GONE);
        }
        tv_pay_off = (TextView) findViewById(R.id.tv_pay_off);
        // Calling equals on the constant means a null serviceDiscount does not throw. The value
        // "10" hides the label, and any other value such as "8.5" is shown as "8.5折".
        if ("10".equals(serviceDiscount)) {
            tv_pay_off.setVisibility(View.GONE);
        } else {
            tv_pay_off.setVisibility(View.VISIBLE);
            tv_pay_off.setText(serviceDiscount + "折");
        }

        tv_totle_fee = (TextView) findViewById(R.id.tv_totle_fee);
        // The total is shown as passed in; for example, 6500 becomes "6500元".
        tv_totle_fee.setText(totle_fee + "元");

    }


    @Override
    public void onClick(View v) {
        // Only the close icon reaches this method, and closing reports nothing to the caller.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public interface OnDialogButtonClickListener {
        public void onDialogButtonClick(int requestCode, boolean confirm);

    }


}

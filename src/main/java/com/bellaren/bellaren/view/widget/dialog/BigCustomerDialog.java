/*
 * Lists the beans passed to the constructor in a vertical RecyclerView inside a dialog. The dialog
 * closes from its close icon or from a tap outside it. The list is held until onCreate, which
 * hands it to the adapter. Closing the dialog never notifies the caller.
 */
package com.bellaren.bellaren.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FavourableAdapter;
import com.bellaren.bellaren.moudle.bean.PaymentInfoBean;

import java.util.List;

public class BigCustomerDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView ivClose;

    private LinearLayout nagtive_ll;
    private String service_fee;
    private String service_fee_after;
    private String totle_fee;
    private RecyclerView rv;
    private FavourableAdapter adapter;
    private List<PaymentInfoBean.PricePreferentialDetailListBean> listBeans;


    public BigCustomerDialog(Context context, List<PaymentInfoBean.PricePreferentialDetailListBean> listBeans) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_big_customer);
        setCanceledOnTouchOutside(true);
        rv = (RecyclerView) findViewById(R.id.rv);
        // The layout is vertical and not reversed, so entries appear from top to bottom in list
        // order.
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The same list goes to both the adapter constructor and setData, so the rows always come
        // from the list given to this dialog's constructor.
        adapter = new FavourableAdapter(context, listBeans);
        rv.setAdapter(adapter);
        adapter.setData(listBeans);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The close icon is the only view wired to this listener, so this check is the dialog's
        // own way of closing itself.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }


    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean confirm);

    }


}

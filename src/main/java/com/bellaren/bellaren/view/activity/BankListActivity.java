/*
 * Shows a list of banks fetched from the server. onCreate sets the layout, binds the widgets, and
 * builds a wait dialog and an adapter over an empty list before calling initData. initData
 * requests the list through HttpUtils. Its callback shows the dialog on start and dismisses it on
 * finish. On code 200 or 0 it hands non-empty data to the adapter. On code 403 it sends the user
 * to SMS login, and it shows a server error toast for other codes or network failure.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.views.FullyLinearLayoutManager;
import com.calmeto.views.loadingview.SweetAlertDialog;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.BankListAdapter;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.BankListBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * Starts empty and is handed to the adapter in onCreate, so the list shows no rows until data
     * arrives.
     */
    private List<BankListBean.DataBean> list = new ArrayList();
    private BankListAdapter adapter;
    /**
     * Created in onCreate before initData runs, because onStart shows it and onFinish dismisses
     * it.
     */
    private SweetAlertDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        // Binding must follow setContentView so the views are looked up in this layout. Without
        // it, the field uses below would throw.
        ButterKnife.bind(this);
        titleTv.setText("选择银行");
        dialog=new SweetAlertDialog(this);
        dialog.setTitleText("请稍等...");
        adapter=new BankListAdapter(list,this);
        rv.setLayoutManager(new FullyLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BankListActivity.this.finish();
            }
        });
        // Runs last, because its callbacks use the dialog and adapter built above.
        initData();
    }

    private void initData() {
        HttpUtils.getXjdBankList(this, Urls.GETXJDBANKLIST, new BaseHttpRequestCallback<BankListBean>() {
            @Override
            public void onStart() {
                super.onStart();
                dialog.show();
            }

            @Override
            protected void onSuccess(BankListBean bankListBean) {
                super.onSuccess(bankListBean);
                if (bankListBean.getCode() == 200||bankListBean.getCode()==0) {
                    // A null or empty data list leaves the adapter with its current list, which
                    // starts out empty.
                    if (bankListBean.getData() != null && bankListBean.getData().size() > 0) {
                        adapter.setData(bankListBean.getData());
                    }
                } else {
                    // Code 403 opens the SMS login screen first and then calls loginOut with this
                    // activity.
                    if (bankListBean != null && bankListBean.getCode() == 403) {
                        Toast.makeText(BankListActivity.this, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(BankListActivity.this, LoginSmsActivity.class);
                        startActivity(intent);
                        MyApplication.loginOut(BankListActivity.this);
                    } else {
                        com.calmeto.utils.Toast.T.showAnimErrorToast(BankListActivity.this, "服务器异常");
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A network failure shows the same toast as an unrecognised response code.
                com.calmeto.utils.Toast.T.showAnimErrorToast(BankListActivity.this, "服务器异常");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the dialog shown in onStart.
                dialog.dismiss();
            }
        });
    }


}

/*
 * Shows how payment methods work for one room. init sets up the list adapter, reads the room id
 * from the intent and asks the presenter for the description. getRoomDetailSuc then fills the
 * bottom title, the description and the method list from the result.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.PayExplainAdapter;
import com.bellaren.bellaren.moudle.bean.PayMethodDescripBean;
import com.bellaren.bellaren.presenter.PayExplainPresenter;
import com.bellaren.bellaren.view.interfaces.PayExplainView;
import com.bellaren.bellaren.view.widget.NavBar;

public class PayExplainActivity extends BaseActivity<PayExplainView, PayExplainPresenter> implements PayExplainView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_btitle)
    TextView tv_btitle;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    private PayExplainAdapter adapter;
    private int roomid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_explain;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("付款方式说明");
        adapter = new PayExplainAdapter();
        rv.setAdapter(adapter);
        // A missing extra gives room id 0, which is still sent to the presenter.
        roomid = getIntent().getIntExtra("roomid", 0);
        presenter.queryPayMethodDescription(roomid);
    }

    @Override
    protected PayExplainPresenter createPresenter() {
        return new PayExplainPresenter();
    }

    @Override
    public void getRoomDetailSuc(PayMethodDescripBean data) {
        tv_btitle.setText(data.bottomTitle);
        tvDesc.setText(data.bottomDescription);
        // The list is replaced only when the result has at least one method; a null or empty list
        // leaves the adapter as it was, so the list stays empty on first load.
        if(data.payMethodList!=null&&data.payMethodList.size()>0){
            adapter.setNewData(data.payMethodList);
        }
    }
}

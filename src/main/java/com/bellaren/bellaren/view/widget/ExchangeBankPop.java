/*
 * Pop-up list of withdrawal bank cards. setData fills the adapter; a tap marks that row current in
 * the adapter, closes the pop and hands tag 0 with the tapped bank bean to the BackCall given at
 * construction.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calmeto.base.BackCall;
import com.calmeto.base.BasePopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ExchangeBankAdaptre;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;

import java.util.List;

/**
 * 选择提现银行卡。点中一行后关闭，并以标签0把所选银行卡回传给BackCall。
 */
public class ExchangeBankPop extends BasePopWindow {
    /**
     * Created together with the pop, so setData works whether or not the pop has been shown yet.
     */
    private final ExchangeBankAdaptre adapter = new ExchangeBankAdaptre();

    public ExchangeBankPop(Context context, final BackCall backCall) {
        super(context);
        setOnTouchListener(R.id.ll_top);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Marks the row before closing, and dismiss is called before the callback, so the
                // receiver gets control after the pop was asked to close.
                adapter.setCurrIndex(position);
                dismiss();
                backCall.backCall(0, adapter.getItem(position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_exchange_bank;
    }

    /**
     * Replaces the whole list; unlike RentPop, no row is preselected here.
     */
    public void setData(List<WalletBankListBean.BankListBean> list) {
        adapter.setNewData(list);
    }
}

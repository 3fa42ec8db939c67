/*
 * Pop-up list of payment methods for one lease term. setData fills the adapter and preselects a
 * row; a tap marks the row, closes the pop and calls BackCall with tag 1, the tapped payment bean
 * and its position.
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
import com.bellaren.bellaren.adapter.SignPayMethodAdapter;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;

import java.util.List;

/**
 * 选择支付方式。点中一行后关闭，并以标签1把所选支付方式和它的位置回传给BackCall。
 */
public class SignPayMethodPop extends BasePopWindow {
    /**
     * Exists from construction, so setData can run before the pop is shown.
     */
    private final SignPayMethodAdapter adapter = new SignPayMethodAdapter();

    public SignPayMethodPop(Context context, final BackCall backCall) {
        super(context);
        setOnTouchListener(R.id.ll_top);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                adapter.setCurrIndex(position);
                dismiss();
                // Unlike the bank-card and lease-term pops, this reports tag 1 and adds the row
                // position as a third argument.
                backCall.backCall(1, adapter.getItem(position), position);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_sign_pay_method;
    }

    /**
     * @param pos 预选中的支付方式
     */
    public void setData(List<SinginRoomInfoBean.LeaseTermVoListBean.PaymethodVoListBean> list, int pos) {
        // The new list goes in before the index, so pos refers to a row of it.
        adapter.setNewData(list);
        adapter.setCurrIndex(pos);
    }
}

/*
 * Pop-up list of lease terms, with the same flow as the bank-card pop. setData fills the adapter
 * and preselects a row; a tap marks the tapped row, closes the pop and hands tag 0 with the tapped
 * term bean to the BackCall.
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
import com.bellaren.bellaren.adapter.RentAdaptre;
import com.bellaren.bellaren.moudle.bean.SinginRoomInfoBean;

import java.util.List;

/**
 * 选择租期。点中一行后关闭，并以标签0把所选租期回传给BackCall。
 */
public class RentPop extends BasePopWindow {
    /**
     * Exists from construction, so setData and setEndTime may be called before the pop is shown.
     */
    private final RentAdaptre adapter = new RentAdaptre();

    public RentPop(Context context, final BackCall backCall) {
        super(context);
        setOnTouchListener(R.id.ll_top);
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Marks the row, requests dismissal, then calls back; tag 0 is what BackCall
                // receives for a term pick.
                adapter.setCurrIndex(position);
                dismiss();
                backCall.backCall(0, adapter.getItem(position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_rent;
    }

    /**
     * @param pos 预选中的租期
     */
    public void setData(List<SinginRoomInfoBean.LeaseTermVoListBean> list, int pos) {
        // The list is set before the index, so pos refers to a row of the new list.
        adapter.setNewData(list);
        adapter.setCurrIndex(pos);
    }

    public void setEndTime(String endTime) {
        // Passed straight to the adapter; the pop itself does not use endTime.
        adapter.setEndTime(endTime);
    }
}

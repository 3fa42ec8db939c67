/*
 * Horizontal list of OwnerCommissionedBean items inside a LinearLayout. The constructor only
 * inflates the layout and finds the recyclerView; setData configures the list on its first call
 * and replaces the data on every call.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CommissionedStoryAdapter;
import com.bellaren.bellaren.moudle.bean.OwnerCommissionedBean;

import java.util.List;

/**
 * 故事 的item
 */

public class HRecycleItem extends LinearLayout {
    private RecyclerView mRcycleView;
    private CommissionedStoryAdapter adapter;

    public HRecycleItem(Context context) {
        this(context, null);
    }

    public HRecycleItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, inflate returns this view, so findViewById searches the layout
        // just added.
        mRcycleView = (RecyclerView) LayoutInflater.from(context)
                .inflate(R.layout.layout_h_recycle, this, true).findViewById(R.id.recyclerView);
    }

    /**
     * The first call disables nested scrolling, sets a horizontal LinearLayoutManager and creates
     * the adapter; later calls skip that setup and only swap the data.
     */
    public void setData(List<OwnerCommissionedBean> list) {
        if (adapter != null) {
            adapter.setNewData(list);
        } else {
            mRcycleView.setNestedScrollingEnabled(false);
            mRcycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new CommissionedStoryAdapter();
            mRcycleView.setAdapter(adapter);
            adapter.setNewData(list);
        }
    }
}

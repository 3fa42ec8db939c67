/*
 * Drop-down of five fixed sort labels shown in a RecyclerView. Tapping a label only moves the
 * adapter's highlight; no listener or getter here reports the choice outward.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.DropSortAdapter;

import java.util.ArrayList;
import java.util.List;

public class DropSortView extends LinearLayout {
    /**
     * Double-brace initialisation: an anonymous ArrayList subclass whose instance initialiser adds
     * the five labels in display order, so a tapped index from 0 to 4 maps to this order.
     */
    private List<String> list = new ArrayList<String>(){
        {
            add("默认排序");
            add("租金最低");
            add("租金最高");
            add("面积最小");
            add("面积最大");
        }
    };//排序集合
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public DropSortView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Given a parent and no attachToRoot flag, inflate attaches the layout to this view and
        // returns this view, so ButterKnife binds against the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_drop_sort, this);
        ButterKnife.bind(this, view);
        final DropSortAdapter adapter = new DropSortAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The highlight is the only effect of a tap; the tapped index is not stored or
                // passed on.
                adapter.setCurrIndex(i);
            }
        });
    }
}

/*
 * Single-column drop-down of TradingAreaBean rows. setData fills it, and a tap highlights the row
 * and notifies the BackCall if one is set. Both shorter constructors chain to the three-argument
 * one, which inflates the layout and binds recyclerView1 before any adapter work.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BackCall;
import com.calmeto.views.RecycleViewDivider;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CommonTextAdapter;
import com.bellaren.bellaren.moudle.bean.TradingAreaBean;

import java.util.List;

public class DropDistensView extends LinearLayout {
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    private CommonTextAdapter adapter1;
    private BackCall mBackCall;

    public DropDistensView(Context context) {
        this(context, null);
    }

    public DropDistensView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initView runs once whether the view is built in code or from
     * XML.
     */
    public DropDistensView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot true puts the inflated layout under this view, which is why ButterKnife can
        // bind against it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_distens_view, this, true);
        ButterKnife.bind(this, view);
        adapter1 = new CommonTextAdapter(0);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Fixed size skips remeasuring the list when its items change, and recycle on detach
        // returns item views to the pool when the view leaves the window.
        recyclerView1.setHasFixedSize(true);
        manager.setRecycleChildrenOnDetach(true);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(adapter1);
        recyclerView1.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Every row sends the same "-1" ids (no area or trading area, as the nearby row of
                // DropAreaView does); the highlight moves to the picked row.
                adapter1.setCurrIndex(i);
                if (mBackCall!=null)
                    mBackCall.backCall(R.id.recyclerView1,"-1","-1");
            }
        });

    }

    /**
     * Replaces the list's rows; nothing here moves the highlight, which only taps change.
     */
    public void setData(List<TradingAreaBean> data) {
        adapter1.setNewData(data);
    }

    /**
     * Until a callback is set, taps still move the highlight but report nothing.
     */
    public void setBackCall(BackCall backCall) {
        mBackCall = backCall;
    }
}

/*
 * Two-level picker: a first list of areas and a second list of each area's children. Clicking an
 * area without children reports it at once through BackCall; clicking one with children remembers
 * its id, highlights it and loads its children into the second list. Clicking a child then reports
 * the remembered area id together with the child's id. setData fills the first list and
 * setBackCall registers the receiver.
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

/**
 * 区域/商圈两级下拉菜单
 */

public class AgentDropAreaView extends LinearLayout {

    /**
     * Package-private because AgentDropAreaView$$ViewBinder assigns them directly; both are null
     * until initView binds them.
     */
    @Bind(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView2)
    RecyclerView recyclerView2;

    private CommonTextAdapter adapter1;//区域
    private CommonTextAdapter adapter2;//商圈
    /**
     * Set in the same step that loads adapter2, so it always names the area whose children the
     * second list is showing.
     */
    private String adapt1id;//当前选中区域的id
    private String dataName;//选择的数据

    //方法回调
    private BackCall mBackCall;

    private String area_id;//区域的ID
    private String shangquan_id;//商圈的id

    private boolean isQuyu = true;


    private boolean isSahngquan = false;

    private boolean isMetor = false;

    public AgentDropAreaView(Context context) {
        this(context, null);
    }

    public AgentDropAreaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors funnel here, so initView runs once whichever constructor creates
     * the view.
     */
    public AgentDropAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The first listener refers to adapter2, which is assigned later in this method; that works
     * because no click can arrive before initView returns.
     */
    private void initView() {
        //找到各级控件
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_agent_area_view, this, true);
        // With attachToRoot true, inflate returns this view itself, so binding searches this
        // layout's own children.
        ButterKnife.bind(this, view);

        //第一级适配器，一级目录
        adapter1 = new CommonTextAdapter(3);

        //第一级布局
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Tells the recycler its size does not depend on adapter contents, so changing rows need
        // not relayout the whole list.
        recyclerView1.setHasFixedSize(true);
        manager.setRecycleChildrenOnDetach(true);
        recyclerView1.setLayoutManager(manager);
        recyclerView1.setAdapter(adapter1);
        recyclerView1.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //若下一级无子项，则直接完成整个选取过程，没有则继续显示下级菜单
                if (adapter1.getData().get(position).childs == null || adapter1.getData().get(position).childs.size() == 0) {
                    // Leaf areas end the selection here: an area with id "12" and no children
                    // yields backCall(R.id.recyclerView1, "12", "-1"), where "-1" stands for no
                    // second-level choice; adapter1's index is left unchanged.
                    if (mBackCall != null) {
                        mBackCall.backCall(R.id.recyclerView1, adapter1.getData().get(position).id, "-1");
                    }

                } else {
                    // Nothing is reported on this path; the callback comes only when a
                    // second-level item is clicked.
                    TradingAreaBean bean = adapter1.getData().get(position);
                    adapt1id = bean.id;//把父布局的id先赋值给本地变量，回调的时候用到
                    adapter1.setCurrIndex(position);
                    adapter2.setNewData(bean.childs);
                    adapter2.setCurrIndex(0);
                }

            }
        });


        //第二级布局，二级目录
        adapter2 = new CommonTextAdapter(1);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView2.setAdapter(adapter2);
        recyclerView2.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //需要返回两个数据，适配器1的id和适配器2的id（当选择的是二级目录时）
                dataName = adapter2.getData().get(position).dataName;//当前点击的项

                if (mBackCall != null) {
                    // Example: after clicking area "12" and then child "34", the receiver gets
                    // backCall(R.id.recyclerView2, "12", "34").
                    mBackCall.backCall(R.id.recyclerView2, adapt1id, adapter2.getData().get(position).id);
                }
                adapter2.setCurrIndex(position);
            }
        });
    }

    /**
     * Replaces only the first-level rows; adapter2 and adapt1id keep what the last area click left
     * until another area with children is clicked.
     */
    public void setData(List<TradingAreaBean> listArea) {
        adapter1.setNewData(listArea);
    }

    /**
     * Optional; both click handlers check for null, so without a receiver clicks still change
     * highlights and the second list but report nothing.
     */
    public void setBackCall(BackCall backCall) {
        mBackCall = backCall;
    }
}

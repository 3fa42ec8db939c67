/*
 * Two-pane repair-question picker: a left list of categories and a right three-column grid of the
 * items in the selected category. init sets up both adapters and asks the presenter for the left
 * list. repairQuestionLSuc expands the first category, shows its name and requests its items,
 * which arrive in repairQuestionRSuc. Tapping a left item moves the expanded flag and reloads the
 * grid, and tapping a grid item opens FastOrderQAActivity. The posion field carries the selected
 * left index from one tap to the next.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BackCall;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FastQaLeftAdapter;
import com.bellaren.bellaren.adapter.FastQaRightAdapter;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;
import com.bellaren.bellaren.presenter.RepairQusetionPresenter;
import com.bellaren.bellaren.view.interfaces.RepairQusetionView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.List;

public class RepairQusetionActivity extends BaseActivity<RepairQusetionView,RepairQusetionPresenter> implements RepairQusetionView,BackCall {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv_left)
    RecyclerView rvLeft;
    @Bind(R.id.rv_right)
    RecyclerView rvRight;
    @Bind(R.id.tv_ltitle)
    TextView tvLtitle;
    private FastQaLeftAdapter qaLeftAdapter;
    private FastQaRightAdapter qaRightAdapter;
    /**
     * Index of the currently expanded left item, starting at 0 to match repairQuestionLSuc
     * expanding item 0.
     */
    private int posion = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_qa;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("我的报修");
        presenter.repairQuestionL();
        qaLeftAdapter = new FastQaLeftAdapter();
        qaRightAdapter = new FastQaRightAdapter();
        rvLeft.setAdapter(qaLeftAdapter);
        // Right-side items are laid out three to a row.
        rvRight.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRight.setAdapter(qaRightAdapter);
        qaLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only a new selection flips flags and reloads the grid. For example, with posion
                // 0, tapping item 2 expands item 2, collapses item 0, shows item 2's name,
                // requests item 2's id and sets posion to 2. Tapping the current item again only
                // redraws.
                if (posion != i) {
                    qaLeftAdapter.getData().get(i).setExpand(true);
                    qaLeftAdapter.getData().get(posion).setExpand(false);
                    tvLtitle.setText(qaLeftAdapter.getData().get(i).getOriginalName());
                    presenter.repairQuestionR(qaLeftAdapter.getData().get(i).getId());
                }
                posion = i;
                // A full refresh redraws both the newly expanded row and the row that was
                // collapsed.
                qaLeftAdapter.notifyDataSetChanged();
            }
        });
        qaRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent=new Intent(mContext,FastOrderQAActivity.class);
                // The item's id and name go to FastOrderQAActivity as the "id" and "name" extras.
                intent.putExtra("id",qaRightAdapter.getData().get(i).getId());
                intent.putExtra("name",qaRightAdapter.getData().get(i).getOriginalName());
                startActivity(intent);
            }
        });

    }

    @Override
    protected RepairQusetionPresenter createPresenter() {
        return new RepairQusetionPresenter();
    }

    @Override
    public void repairQuestionLSuc(List<RepairQaBean> data) {
        // A null or empty result leaves the lists and the title unchanged and sends no request for
        // right-side items.
        if (data != null && data.size() > 0) {
            qaLeftAdapter.setNewData(data);
            // Expands the first category to agree with posion's starting value of 0, then loads
            // that category's items into the grid.
            data.get(0).setExpand(true);
            tvLtitle.setText(data.get(0).getOriginalName());
            presenter.repairQuestionR(data.get(0).getId());
        }
    }

    @Override
    public void repairQuestionRSuc(List<RepairQaBean> data) {
        // Replaces the grid's contents with the items of the category just requested.
        qaRightAdapter.setNewData(data);
    }

    @Override
    public void backCall(int tag, Object... obj) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

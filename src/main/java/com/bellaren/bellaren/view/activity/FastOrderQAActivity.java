/*
 * Shows the list of repair questions for one category, whose id and title come from the intent,
 * and lets the user start a new repair job. Loading goes through the presenter, which answers
 * through the FastOrderQAView callbacks. repairQuestionRSuc fills the list or shows the empty
 * view. Both add buttons start a chain: a date check, then a person lookup, then the job form
 * opens with the renter's name and phone.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FastOrderAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.PersonBean;
import com.bellaren.bellaren.moudle.bean.RepairQaBean;
import com.bellaren.bellaren.presenter.FastOrderQAPresenter;
import com.bellaren.bellaren.view.interfaces.FastOrderQAView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.List;

public class FastOrderQAActivity extends BaseActivity<FastOrderQAView, FastOrderQAPresenter> implements FastOrderQAView {
    /////////////////////////////////////////////
    //                                         //
    //                  参数                   //
    //                                         //
    /////////////////////////////////////////////

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;


    /**
     * Category id from the "id" extra, or 0 when the extra is missing.
     */
    private int id;
    private String name;
    @Bind(R.id.ll_bottom_add)
    LinearLayout llBottomAdd;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    private FastOrderAdapter adapter;
    @Bind(R.id.tv_add_top)
    TextView tvAddTop;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    /////////////////////////////////////////////
    //                                         //
    //                  方法                   //
    //                                         //
    /////////////////////////////////////////////
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_order_qa;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        navBar.setTitle(name);
        navBar.showBack();
        // The result arrives through repairQuestionRSuc, which fills the adapter created below.
        presenter.repairQuestionR(id);
        adapter = new FastOrderAdapter();
        rv.setAdapter(adapter);
        // The top and bottom add buttons share doThis, so both run the same check chain.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doThis();
            }
        });
        tvAddTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doThis();
            }
        });
    }

    @Override
    protected FastOrderQAPresenter createPresenter() {
        return new FastOrderQAPresenter();
    }

    private void doThis() {

        // Records the add-work event through the application before the date check. mContext is
        // cast to BaseActivity for this call.
        MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.MY_RENTER_ADD_WORK, "", "");
        presenter.compareDate("1");
    }

    @Override
    public void repairQuestionRSuc(List<RepairQaBean> data) {
        // A null list and an empty list are handled the same way: the list area is hidden and the
        // empty view is shown.
        if (data != null && data.size() > 0) {
            rlRoot.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            adapter.setNewData(data);
        } else {
            rlRoot.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void compareDateSuc(BaseData baseData) {
        // Both 0 and 200 mean success, and only then is the person looked up. Otherwise the
        // server's message is shown in a toast and no form opens.
        if (baseData.code == 0 || baseData.code == 200) {
            presenter.getPersoonInfo();
        } else {
            showToast(baseData.message);
        }
    }

    @Override
    public void getPersoonInfoSuc(PersonBean data) {
        // The renter's name and phone go to the job form under the keys renterName and renterTel.
        Intent intent = new Intent(mContext, AddFixJobActivity.class);
        intent.putExtra("renterName", data.getRenterName());
        intent.putExtra("renterTel", data.getRenterTel());
        startActivity(intent);
    }
}

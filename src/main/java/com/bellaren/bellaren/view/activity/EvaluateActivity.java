/*
 * Menu screen for the user's evaluations: it sets up the navigation bar, then each of four entries
 * opens a screen for one kind of evaluation. Three kinds share EvaluateListActivity and differ
 * only in the index passed to its launch intent; the contract-rent kind has its own activity.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.EvaluateView;
import com.bellaren.bellaren.presenter.EvaluatePresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class EvaluateActivity extends BaseActivity<EvaluateView, EvaluatePresenter> implements EvaluateView {


    @Bind(R.id.nav_bar)
    NavBar navBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_my_evaluate);
    }

    /**
     * Click wiring for these ids is done at bind time; an id added here also needs the matching
     * view in the layout, or binding fails.
     */
    @OnClick({R.id.take_look_evaluate, R.id.contract_rent_evaluate, R.id.repair_order_evaluate, R.id.clean_order_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.take_look_evaluate:
                startActivity(EvaluateListActivity.getLaunchIntent(mContext, 0));
                break;
            case R.id.contract_rent_evaluate:
                startActivity(new Intent(mContext, ContractRentEvaluateActivity.class));
                break;
            case R.id.repair_order_evaluate:
                startActivity(EvaluateListActivity.getLaunchIntent(mContext, 1));
                break;
            case R.id.clean_order_evaluate:
                startActivity(EvaluateListActivity.getLaunchIntent(mContext, 2));
                break;
            // Unreachable for the bound ids, since only the four listed views call this.
            default:
                break;
        }
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }
}

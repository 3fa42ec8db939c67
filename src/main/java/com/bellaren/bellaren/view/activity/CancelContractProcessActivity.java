/*
 * Runs a four-page step flow inside one container. The fragment list holds the pages in order,
 * currIndex marks the page on screen, and the step view mirrors currIndex. btn2 clicks and the
 * back key move through the pages with switchFragment, which hides the old page and adds or shows
 * the new one, tagging each page with its index as text. Past the last page, btn2 opens
 * CancelContractSucActivity instead. currIndex is saved with the instance state, and on recreation
 * the pages are found again by those tags.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.CancelContractProcessView;
import com.bellaren.bellaren.presenter.CancelContractProcessPresenter;
import com.bellaren.bellaren.view.fragment.AccountPayeeFragment;
import com.bellaren.bellaren.view.fragment.AmountFragment;
import com.bellaren.bellaren.view.fragment.PropertyDeliveryFragment;
import com.bellaren.bellaren.view.fragment.TermsArgmentFragment;
import com.bellaren.bellaren.view.widget.CancelContractStepView;
import com.bellaren.bellaren.view.widget.NavBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 退租结算
 */
public class CancelContractProcessActivity extends BaseActivity<CancelContractProcessView, CancelContractProcessPresenter>
        implements CancelContractProcessView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.step_view)
    CancelContractStepView mStepView;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.btn_2)
    Button btn2;
    /**
     * List order is step order, and each page's index is also its fragment tag and its position in
     * the step view.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>() {{
        add(new PropertyDeliveryFragment());
        add(new TermsArgmentFragment());
        add(new AmountFragment());
        add(new AccountPayeeFragment());
    }};
    /**
     * Only init, from saved state, and switchFragment ever change this value.
     */
    private int currIndex = 0;
    private static final String KEY_CURR_INDEX = "curr_index";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_contract_process;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_cancel_contract_process);

        // On a fresh start only the first page is added here. Later pages are added on their first
        // visit by switchFragment. After recreation the restored pages are reused.
        if (savedInstanceState != null) {
            currIndex = savedInstanceState.getInt(KEY_CURR_INDEX, 0);
            for (int i = 0; i < fragments.size(); i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                // Swapping in the restored instance makes the list point at the fragments the
                // manager really holds, so the isAdded check in switchFragment stays correct; a
                // tag the manager does not find leaves the new, unadded page in place.
                if (restored instanceof BaseFragment) fragments.set(i, (BaseFragment) restored);
            }
        }
        mStepView.setCurrentStep(currIndex);
        mStepView.setData(Arrays.asList(getResources().getStringArray(R.array.cancel_contract_step)));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_container, fragments.get(currIndex), String.valueOf(currIndex))
                    .commitAllowingStateLoss();
        }

        // This sets the initial visibility; switchFragment updates it on each page change.
        btn1.setVisibility(currIndex == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURR_INDEX, currIndex);
    }

    @Override
    protected CancelContractProcessPresenter createPresenter() {
        return new CancelContractProcessPresenter();
    }

    @OnClick({R.id.btn_1, R.id.btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_2:
                // With four pages, clicks at index 0, 1 and 2 advance to 1, 2 and 3, while a click
                // at index 3 submits instead.
                if (currIndex < fragments.size() - 1) {
                    switchFragment(currIndex + 1);
                    // Reads currIndex after switchFragment has updated it, so the step view shows
                    // the new page.
                    mStepView.setCurrentStep(currIndex);
                } else {
                    commitCancelContract();
                }
                break;
        }
    }

    private void commitCancelContract() {
        startActivity(new Intent(mContext, CancelContractSucActivity.class));
    }

    @Override
    public void onBackPressed() {
        //如果当前是第一页则提示是否退出，否则回到上一个fragment页面
        if (currIndex > 0) {
            // Goes back one page, e.g. from index 2 to 1; on the first page it only shows a toast
            // and the activity stays open, since super.onBackPressed is not called.
            switchFragment(currIndex - 1);
            mStepView.setCurrentStep(currIndex);
        } else {
            showToast("解约流程尚未完成，确认退出？");
        }
    }

    /**
     * 切换fragment
     *
     * @param index 下一个fragment的索引
     */
    private void switchFragment(int index) {
        // Nothing changes when the target is already current or past the end; callers pass
        // currIndex + 1, or currIndex - 1 only when currIndex > 0.
        if (currIndex == index || index >= fragments.size()) return;

        //开始事务
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        BaseFragment fromFragment = fragments.get(currIndex);
        BaseFragment toFragment = fragments.get(index);

        // A page is added only on its first visit and merely hidden after that, so each fragment
        // keeps its view and input while the user moves back and forth.
        if (!toFragment.isAdded()) {
            ft.hide(fromFragment).add(R.id.ll_container, toFragment, String.valueOf(index));
        } else {
            ft.hide(fromFragment).show(toFragment);
        }
        //提交
        ft.commitAllowingStateLoss();
        //赋值
        currIndex = index;
        btn1.setVisibility(currIndex == 0 ? View.VISIBLE : View.GONE);
    }
}

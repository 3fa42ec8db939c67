package com.bellaren.bellaren.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseFragment;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.MineView;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.NewsNumBean;
import com.bellaren.bellaren.presenter.MinePresenter;
import com.bellaren.bellaren.view.activity.NewsActivity;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment<MineView, MinePresenter> implements MineView {
    private static int KEY_FLAG_TO_RETURN = 0;
    @Bind(R.id.iv_badge)
    ImageView ivBadge;
    @Bind(R.id.ll_news)
    LinearLayout llNews;
    @Bind(R.id.switch_role)
    LinearLayout llSwitchRole;
    @Bind(R.id.tv_role)
    TextView tvRole;
    private RenterInfoFragment renterInfoFragment = new RenterInfoFragment();
    private HouserFragment houserFragment = new HouserFragment();
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>() {
        {
            add(renterInfoFragment);
            add(houserFragment);
        }
    };
    private int roleCode = 0;
    private int currRoleCode = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_mine;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The role fragments are children, so they come back with this tab's view.
        if (!fragments.get(currRoleCode).isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.ll_container, fragments.get(currRoleCode))
                    .commitAllowingStateLoss();
        }
        initRxBus();
        KEY_FLAG_TO_RETURN = 1;
    }

    private void initRxBus() {
        RxBus.getDefault().toObservable(Integer.class, "event_login_out_from_setting")
                .compose(bindToLifecycle())
                .subscribe(new RxBusSubscriber<Integer>() {
                    @Override
                    public void receive(Integer data) {
                        roleCode = 0;
                        llSwitchRole.setVisibility(View.INVISIBLE);
                        switchFragment(roleCode);
                    }
                });
    }

    private void initView() {
        if (MyApplication.hasLogin()) {
            llSwitchRole.setVisibility(View.VISIBLE);
        } else {
            roleCode = 0;
            llSwitchRole.setVisibility(View.INVISIBLE);
            switchFragment(roleCode);
        }
    }

    private void switchFragment(int role) {
        if (currRoleCode != role) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            BaseFragment from = fragments.get(currRoleCode);
            BaseFragment to = fragments.get(role);
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.ll_container, to);
            } else {
                transaction.hide(from).show(to);
            }
            transaction.commitAllowingStateLoss();
            if (role == 1) {
                //业主
                houserFragment.setRenzheng(renterInfoFragment.isRenzheng());
            }
            currRoleCode = role;
        }
    }

    @OnClick({R.id.switch_role, R.id.ll_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.switch_role://身份切换
                // 切换角色
                roleCode = roleCode == 0 ? 1 : 0;
                tvRole.setText(roleCode == 0 ? "切换为业主" : "切换为租客");
                PreferencesHelper.saveInt("role_code", roleCode);
                switchFragment(roleCode);
                break;
            case R.id.ll_news:
                startActivity(new Intent(mContext, NewsActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.hasLogin()) {
            presenter.unreadsum();
        } else {
            roleCode = PreferencesHelper.getInt("role_code");
            roleCode = roleCode == 1 ? 0 : roleCode;
            tvRole.setText("切换为业主");
            ivBadge.setVisibility(View.GONE);
        }
        initView();
    }

    @Override
    public void unreadsumSuc(BaseData<NewsNumBean> baseData) {
        if (baseData.data == null || baseData.data.getTotal() <= 0) {
            ivBadge.setVisibility(View.GONE);
        } else {
            ivBadge.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Lists the user's wallet bank cards and switches the screen between a card list and an empty
 * state. The presenter is asked for the list on every onResume. getWalletBankSuc then decides
 * which views show and fills the adapter. onViewClicked handles going back, toggling unbind mode
 * in the adapter, and opening the card binding screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.MybankCardAdapter;
import com.bellaren.bellaren.moudle.bean.WalletBankListBean;
import com.bellaren.bellaren.presenter.MyBankCardsPresenter;
import com.bellaren.bellaren.view.interfaces.MyBankCardsView;

/**
 * 钱包我的银行卡
 */
public class MyBankCardsActivity extends BaseActivity<MyBankCardsView, MyBankCardsPresenter> implements MyBankCardsView {


    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_unbind)
    TextView tvUnbind;
    @Bind(R.id.iv_cent)
    ImageView ivCent;
    @Bind(R.id.tv_cent)
    TextView tvCent;
    @Bind(R.id.rl_emptly)
    RelativeLayout rlEmptly;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.rl_add_more)
    RelativeLayout rlAddMore;
    @Bind(R.id.tv_card_tips)
    TextView tvCardTips;
    private MybankCardAdapter adapter;
    /**
     * Whether the adapter shows unbind controls; each tap on tvUnbind flips it along with the
     * button label.
     */
    private boolean unbind = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bankcards;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("银行卡");
        adapter = new MybankCardAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from a screen opened here,
        // such as WalletBindCardActivity.
        presenter.banklist();
    }

    @Override
    protected MyBankCardsPresenter createPresenter() {
        return new MyBankCardsPresenter();
    }

    @Override
    public void getWalletBankSuc(WalletBankListBean data) {
        // Null or empty lists show the empty layout and hide the unbind button. rlAddMore is hidden
        // and the adapter's data is cleared.
        if (data.getBankList() != null && data.getBankList().size() > 0) {
            tvUnbind.setVisibility(View.VISIBLE);
            rlEmptly.setVisibility(View.GONE);
            adapter.setNewData(data.getBankList());
            // With cards present, bindBankFlag alone decides whether the add-more row shows.
            if (data.isBindBankFlag()) {
                rlAddMore.setVisibility(View.VISIBLE);
            } else {
                rlAddMore.setVisibility(View.GONE);
            }
        } else {
            tvUnbind.setVisibility(View.GONE);
            rlEmptly.setVisibility(View.VISIBLE);
            rlAddMore.setVisibility(View.GONE);
            adapter.setNewData(null);
        }
    }


    @OnClick({R.id.back_ll, R.id.tv_unbind, R.id.tv_go_bind,R.id.rl_add_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.tv_unbind:
                unbind = !unbind;
                // The label names the next tap's action: 取消 while unbind mode is on, 解绑 when it is
                // off.
                if (unbind) {
                    tvUnbind.setText("取消");
                } else {
                    tvUnbind.setText("解绑");
                }
                adapter.setShowUnbind(unbind);
                break;
            case R.id.tv_go_bind:
                // The empty-state button and the add-more row both open the same card binding
                // screen.
                startActivity(new Intent(mContext,WalletBindCardActivity.class));
                break;
            case R.id.rl_add_more:
                startActivity(new Intent(mContext,WalletBindCardActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs MyBankCardsActivity$$ViewBinder.bind, which fills the view fields
        // and sets the click listeners.
        ButterKnife.bind(this);
    }
}

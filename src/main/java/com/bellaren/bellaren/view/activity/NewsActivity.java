/*
 * Asks the presenter for unread counts on every resume while logged in. The presenter answers
 * through getUnReadSuc, which writes each count into its badge and hides badges with no unread
 * messages. All three rows share one click handler that builds a MsgListActivity intent carrying a
 * title and a type, then starts it through MyApplication.startActivityIsLogin.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.NewsView;
import com.bellaren.bellaren.moudle.bean.NewsInfoBean;
import com.bellaren.bellaren.presenter.NewsPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 消息中心: the three message groups with their unread counts; a group opens its list
 * (MsgListActivity, "type" = the group).
 */
public class NewsActivity extends BaseActivity<NewsView, NewsPresenter> implements NewsView, View.OnClickListener {

    /**
     * Badge views for the system, contract and work-order counts, looked up once in init.
     */
    private TextView systemNumTv;
    private TextView contractNumTv;
    private TextView workOrderNumTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        NavBar navBar = (NavBar) findViewById(R.id.nav_bar);
        navBar.showBack();
        navBar.setTitle("消息中心");
        systemNumTv = (TextView) findViewById(R.id.system_num_tv);
        contractNumTv = (TextView) findViewById(R.id.contract_num_tv);
        workOrderNumTv = (TextView) findViewById(R.id.work_order_num_tv);
        findViewById(R.id.system_rl).setOnClickListener(this);
        findViewById(R.id.contract_rl).setOnClickListener(this);
        findViewById(R.id.work_order_rl).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are read again after a list was opened, so read messages drop out.
        if (MyApplication.hasLogin()) {
            // Skipped when logged out, so the badges keep their layout state or their last counts.
            presenter.unread(MyApplication.getInstance().getUserInfo().id);
        }
    }

    @Override
    public void getUnReadSuc(NewsInfoBean data) {
        // A null answer leaves the badges as they are.
        if (data == null) {
            return;
        }
        showNum(systemNumTv, data.getSystem());
        showNum(contractNumTv, data.getContract());
        showNum(workOrderNumTv, data.getWorkOrder());
    }

    private void showNum(TextView tv, int num) {
        tv.setText(String.valueOf(num));
        // A count of zero or below hides the badge; e.g. 3 shows 3, while 0 hides it.
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, MsgListActivity.class);
        switch (v.getId()) {
            case R.id.system_rl:
                intent.putExtra("title", "系统消息");
                intent.putExtra("type", "system");
                break;
            case R.id.contract_rl:
                intent.putExtra("title", "合同消息");
                intent.putExtra("type", "contract");
                break;
            // The default branch covers work_order_rl, the only other view given this listener.
            default:
                intent.putExtra("title", "工单消息");
                intent.putExtra("type", "workOrder");
                break;
        }
        // Started through MyApplication.startActivityIsLogin, not the activity's own
        // startActivity.
        MyApplication.startActivityIsLogin(intent);
    }
}

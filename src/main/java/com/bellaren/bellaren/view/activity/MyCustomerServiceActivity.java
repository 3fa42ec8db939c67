/*
 * Customer-service screen. It greets the user by the "userName" extra and asks the presenter for
 * question categories. When initQuestionPageSuc delivers them, it builds one TipsFragment per
 * category inside a pager driven by an XTabLayout, and each fragment gets its category's question
 * list as JSON. The search button opens KefuSearchActivity and the online button opens
 * WebViewActivity on the IM URL. onResume and onPause log a visit and how long the screen stayed
 * visible.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.google.gson.Gson;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FragmentStateAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.interfaces.MyCustomerServiceView;
import com.bellaren.bellaren.moudle.bean.QuestionBean;
import com.bellaren.bellaren.presenter.MyCustomerServicePresenter;
import com.bellaren.bellaren.view.fragment.TipsFragment;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCustomerServiceActivity extends BaseActivity<MyCustomerServiceView, MyCustomerServicePresenter> implements MyCustomerServiceView {
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.tv_online)
    TextView tvOnline;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.nav_bar)
    NavBar navBar;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_headerView)
    RelativeLayout tvHeaderView;
    @Bind(R.id.xTablayout)
    XTabLayout xTablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Rebuilt in initViewPager with one fragment per entry in strings, in the same order.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private TipsFragment tipsFragment;

    @Override
    protected MyCustomerServicePresenter createPresenter() {
        return new MyCustomerServicePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_customer_service_new;
    }

    /**
     * strings holds the tab titles, and datas holds the categories they came from. Index i in both
     * refers to the same category, and initViewPager relies on that pairing.
     */
    private List<String> strings = new ArrayList<>();
    private List<QuestionBean> datas;
    private Gson gson = new Gson();

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("我的客服");
        // A missing extra returns null, which string concatenation shows as the text "null".
        String username = getIntent().getStringExtra("userName");
        tvName.setText("Hi,亲爱的" + username);
        // The result comes back asynchronously through initQuestionPageSuc.
        presenter.initQuestionPage();
    }

    private long starTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so the onPause duration covers only the latest visible stretch.
        // For example, resumed at 1000 ms and paused at 4500 ms logs "3500".
        starTime = System.currentTimeMillis();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_495, "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_479, "", String.valueOf(endTime - starTime));
    }

    @Override
    public void initQuestionPageSuc(List<QuestionBean> data) {
        // datas is stored before the pager is built because initViewPager reads questionList from
        // it by index. A null or empty list leaves the pager without an adapter.
        this.datas = data;
        //请求问题页面成功,初始化viewpager
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                strings.add(data.get(i).typeName);
            }
            //刷新标题
            initViewPager();
            // Opens on the first category explicitly once the tabs exist.
            xTablayout.selectTab(xTablayout.getTabAt(0), true);
        }
    }

    private void initViewPager() {
        fragments.clear();
        for (int i = 0; i < strings.size(); i++) {
            tipsFragment = new TipsFragment();
            Bundle bundle = new Bundle();
            // Despite its key name, this carries the category index: the third tab's fragment gets
            // 2.
            bundle.putInt("hasEvaluateFlag", i);
            List<QuestionBean.QuestionListBean> questionList = datas.get(i).questionList;
            // Gson turns the question list into a string that fits in the Bundle. The fragment
            // reads it back under "jsonList".
            String json = gson.toJson(questionList);
            bundle.putString("jsonList", json);
            tipsFragment.setArguments(bundle);
            fragments.add(tipsFragment);
        }
        FragmentStateAdapter adatper = new FragmentStateAdapter(getSupportFragmentManager(), fragments, strings);
        // This local is looked up by the same id as the bound viewPager field and hides that field
        // inside this method.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(adatper);
        // Keeps up to five pages on each side of the current one alive, so nearby categories are
        // not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(5);
        xTablayout.setupWithViewPager(viewPager);
        // Each tab selection logs the tab text as JSON. A tab titled "Refunds" sends
        // {"name":"Refunds"} with BUP_APP_CODE_310.
        xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", tab.getText().toString());
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_310, "", new Gson().toJson(map));

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Search logs one event before opening KefuSearchActivity. Online logs two events, then opens
     * WebViewActivity with "im" set to true and the IM URL.
     */
    @OnClick({R.id.tv_search, R.id.tv_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_309, "", "");
                Intent intent1 = new Intent(mContext, KefuSearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_online:
                MyApplication.getInstance().collData(mContext, BupEnum.APP_CUSTOM_ONLINE_WECHAT, "", "");
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_498, "", "");
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("im", true);
                intent.putExtra("url", Urls.IMURL);
                startActivity(intent);

                break;
        }
    }
}

/*
 * Runs a help-question search screen that switches between stored history and live results as the
 * user types. Each edit to etQuestion lands in afterSearchChanged. Empty text shows the history
 * pane. Otherwise the results pane is shown, the query is logged through collData and sent to the
 * presenter, whose reply reaches getQuestionListByTypeIdSuc and replaces the adapter's rows.
 * History is a comma-separated string under the "questionHis" preference, rebuilt into tags in
 * idFlowlayout on every onResume and after the clear icon is tapped. The clean icon asks for
 * confirmation and then stores an empty string.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.KefuSearchAdapter;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.interfaces.KefuSearchView;
import com.bellaren.bellaren.moudle.bean.QuestionBean;
import com.bellaren.bellaren.moudle.bean.QuestionSearchBean;
import com.bellaren.bellaren.presenter.KefuSearchPresenter;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KefuSearchActivity extends BaseActivity<KefuSearchView, KefuSearchPresenter> implements KefuSearchView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_question)
    EditText etQuestion;
    @Bind(R.id.clear_word)
    ImageView clearWord;
    @Bind(R.id.zhiding_search_layout)
    RelativeLayout zhidingSearchLayout;
    @Bind(R.id.tv_cancle)
    TextView tvCancle;
    @Bind(R.id.tv_his_title)
    TextView tvHisTitle;
    @Bind(R.id.iv_clean)
    ImageView ivClean;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @Bind(R.id.rl_history)
    RelativeLayout rlHistory;
    @Bind(R.id.rv)
    XRecyclerView rv;
    @Bind(R.id.ll_no_wenti)
    LinearLayout llNoWenti;
    @Bind(R.id.rl_serch)
    RelativeLayout rlSerch;

    private KefuSearchAdapter adapter;
    /**
     * Shared with the adapter; each search result clears and refills it instead of appending.
     */
    List<QuestionBean.QuestionListBean> cmsQuestionTypeListBean = new ArrayList<>();//搜索的问题

    /**
     * Rebuilt from the preference on each initFloayut call. Arrays.asList makes it fixed-size, so
     * nothing can be added to or removed from it.
     */
    private List<String> questionList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter must exist before initView, which attaches it to rv.
        adapter = new KefuSearchAdapter(this, cmsQuestionTypeListBean,this);
        initView();
    }

    @OnTextChanged(value = {R.id.et_question}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterSearchChanged(Editable s) {

        // TextUtils.isEmpty checks only length, so a lone space counts as a query and is searched.
        if (TextUtils.isEmpty(etQuestion.getText().toString())) {
            rlHistory.setVisibility(View.VISIBLE);
            rlSerch.setVisibility(View.GONE);
            clearWord.setVisibility(View.INVISIBLE);
        } else {
            rlHistory.setVisibility(View.GONE);
            rlSerch.setVisibility(View.VISIBLE);
            clearWord.setVisibility(View.VISIBLE);

            // Every non-empty edit both logs and requests, so typing "abc" sends three events and
            // three requests, for "a", "ab" and "abc".
            MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_312, "", etQuestion.getText().toString());

            presenter.getQuestionListByTypeId(etQuestion.getText().toString(), 0);

        }
    }

    @Override
    protected KefuSearchPresenter createPresenter() {
        return new KefuSearchPresenter();
    }

    @Override
    public void getQuestionListByTypeIdSuc(QuestionSearchBean data) {
        List<QuestionBean.QuestionListBean> datas = data.cmsQuestions;
        // Replacing rather than appending keeps only the latest response on screen.
        cmsQuestionTypeListBean.clear();
        cmsQuestionTypeListBean.addAll(datas);

        if (cmsQuestionTypeListBean.size() > 0) {
            llNoWenti.setVisibility(View.GONE);
        } else {
            llNoWenti.setVisibility(View.VISIBLE);
        }

        adapter.setData(cmsQuestionTypeListBean);
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rv.setRefreshProgressStyle(14);
        rv.setLoadingMoreProgressStyle(7);
        rv.setArrowImageView(R.drawable.iconfont_downgrey);
        rv.setPullRefreshEnabled(false);
        rv.getDefaultFootView().setLoadingHint("加载中");
        rv.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        rv.setLimitNumberToCallLoadMore(0);

        rv.setAdapter(adapter);
    }

    private void initFloayut() {

        // Splitting "" gives a one-element list holding "", so the raw string is tested before the
        // list size is trusted; "a,b" gives two tags.
        String questionHis = PreferencesHelper.getData("questionHis");
        questionList = stringToList(questionHis);

        if(!TextUtils.isEmpty(questionHis)){
            // The size test matters because "," splits to zero elements. In that case only ivClean
            // is hidden, and idFlowlayout keeps its previous visibility and tags.
            if(questionList!=null && questionList.size()>0){
                ivClean.setVisibility(View.VISIBLE);
                idFlowlayout.setVisibility(View.VISIBLE);
            }else{

                ivClean.setVisibility(View.GONE);

            }
            if(questionList!=null && questionList.size()>0){
                // A new TagAdapter is set on each call with a non-empty list, so the tags match
                // the stored string at that moment.
                idFlowlayout.setAdapter(new TagAdapter<String>(questionList)
                {
                    @Override
                    public View getView(FlowLayout parent, int position, String s)
                    {
                        // Each tag inflates wenti_tv with idFlowlayout as parent for its layout
                        // params but without attaching it; the returned view is handed to the flow
                        // layout.
                        TextView tv = (TextView) LayoutInflater.from(KefuSearchActivity.this).inflate(R.layout.wenti_tv, idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }


        }


    }


    /**
     * 字符串转列表
     */
    private  List<String> stringToList(String strs){
        // Splits on commas and drops trailing empty entries, e.g. "a,b," gives ["a","b"].
        String[] str = strs.split(",");
        return Arrays.asList(str);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes the tags reflect the stored value each time the screen comes to the
        // front.
        initFloayut();
    }
    /**
     * Only a positive answer clears, and requestCode is ignored. The flow layout becomes INVISIBLE
     * rather than GONE, so it keeps its space.
     */
    EasyTextButtonDialog.OnDialogButtonClickListener questionHis = new EasyTextButtonDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                PreferencesHelper.saveData("questionHis","");
                ivClean.setVisibility(View.GONE);
                idFlowlayout.setVisibility(View.INVISIBLE);
            }
        }
    };

    @OnClick({R.id.back_ll, R.id.iv_clean, R.id.clear_word,R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.iv_clean: //清除历史记录
                EasyTextButtonDialog easyTextButtonDialog = new EasyTextButtonDialog(mContext, "提示", "是否清空全部搜索记录？", "确定", "取消",
                        0, questionHis,true);
                easyTextButtonDialog.show();
                break;
            case R.id.clear_word: //清空编辑框
                // setText("") already fires afterSearchChanged, which shows history and hides
                // results; the next two lines repeat that before the tags are reloaded.
                etQuestion.setText("");
                rlHistory.setVisibility(View.VISIBLE);
                rlSerch.setVisibility(View.GONE);
                initFloayut();
                break;

            // Cancel closes the screen, just like the back row.
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}

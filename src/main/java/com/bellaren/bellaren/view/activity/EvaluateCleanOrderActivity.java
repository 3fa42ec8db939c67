/*
 * Shows the evaluation screen for a cleaning work order, either read-only for an existing
 * evaluation or editable for a new one, chosen by the ischeck intent extra. init prepares the
 * views, picks an adapter for the tag grid and asks the presenter for comment info by workId.
 * getCleanCommentInfo fills the worker's name, avatar, rank and earned tags, and splits the
 * per-star tag lists into five fields. In edit mode it then calls initLisner, so each star level
 * swaps the grid's tag list. submit gathers the checked tag codes and sends them to the presenter,
 * and cleanCommit shows success and closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CheckEvaluatePJAdapter;
import com.bellaren.bellaren.adapter.EvaluateCleanPJAdapter;
import com.bellaren.bellaren.moudle.bean.EvaluateCleanDetail;
import com.bellaren.bellaren.presenter.EvaluateCleanOrderPresenter;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.interfaces.EvaluateCleanOrderView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateCleanOrderActivity extends BaseActivity<EvaluateCleanOrderView, EvaluateCleanOrderPresenter> implements EvaluateCleanOrderView, View.OnClickListener {
    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.tv_realname)
    TextView tvRealname;
    @Bind(R.id.tv_rank)
    TextView tvRank;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @Bind(R.id.touxiang_iv)
    SimpleDraweeView touxiangIv;
    @Bind(R.id.tv_who_pj)
    TextView tvWhoPj;
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.isSatisfy_tv)
    TextView isSatisfyTv;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.bt_next)
    Button btNext;
    @Bind(R.id.ll_next)
    LinearLayout llNext;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_set)
    StextLinearLayout llSet;
    @Bind(R.id.sv)
    NestedScrollView sv;
    ArrayList<String> label = new ArrayList<String>();
    private LoginBean loginbean;
    ArrayList<String> houseKeeps = new ArrayList<String>();
    /**
     * Set by the star listener to the latest mark; the switch there truncates it to a whole level.
     */
    private float mark_int;
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter;
    private EvaluateCleanPJAdapter orderPJAdapter;
    private String workId;
    ArrayList<String> subList = new ArrayList<String>();
    ArrayList<String> cancleReason = new ArrayList<String>();
    /**
     * Starts true and is flipped by each tap on llNext; submit sends its current value as it
     * stands.
     */
    private boolean isNext = true;
    private boolean ischeck;//是否是查看评价
    private int score;
    /**
     * Copied from the loaded detail and passed back unchanged on submit.
     */
    private String key;

    /**
     * Tag lists for star levels one to five. getCleanCommentInfo replaces each one wholesale, so a
     * level missing from the tag map keeps its empty list and shows no tags when chosen.
     */
    private List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> oneStart = new ArrayList<EvaluateCleanDetail.TagMapBean.CommentSortsBean>();
    private List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> threeStart = new ArrayList<EvaluateCleanDetail.TagMapBean.CommentSortsBean>();
    private List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> twoStart = new ArrayList<EvaluateCleanDetail.TagMapBean.CommentSortsBean>();
    private List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> foreStart = new ArrayList<EvaluateCleanDetail.TagMapBean.CommentSortsBean>();
    private List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> fiveStart = new ArrayList<EvaluateCleanDetail.TagMapBean.CommentSortsBean>();


    /**
     * Starts empty for the view-mode adapter; setmDatas later gives that adapter the already
     * commented tags.
     */
    private List<String> tagsName = new ArrayList<String>();
    private List<String> topFourTags = new ArrayList<String>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_new_pj;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //评分只能为整数
        starBar.setIntegerMark(true);
        Intent intent = getIntent();
        workId = intent.getStringExtra("workId");
        ischeck = intent.getBooleanExtra("ischeck", false);
        // Both adapters are built up front and only one is attached. orderPJAdapter starts with
        // oneStart, which is still empty at this point.
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, tagsName);
        orderPJAdapter = new EvaluateCleanPJAdapter(this, oneStart);
        backLl.setOnClickListener(this);

        tvWhoPj.setText("匿名评价");
        titleTv.setText("保洁工单评价");
        llSet.setParentScrollview(sv);
        llSet.setEditeText(suggestionEt);
        // The tag grid uses two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);


        loginbean = MyApplication.getLoginBean();

        // In view mode editing is blocked: submit and the next toggle are hidden, the text field
        // cannot be focused by touch and the star bar is disabled. initLisner is never called, so
        // no edit listeners are attached.
        if (ischeck) {
            rv.setAdapter(checkEvaluatePJAdapter);
            //查看评价
            tvSubmit.setVisibility(View.GONE);
            suggestionEt.setFocusableInTouchMode(false);
            suggestionEt.setHint("");
            starBar.setEnable(false);
            llNext.setVisibility(View.GONE);
        } else {
            //星级评价
            rv.setAdapter(orderPJAdapter);
        }
        // Both modes fetch the same info; all data-driven views stay as set here until
        // getCleanCommentInfo runs.
        presenter.getCleanCommentInfo(workId);
    }

    @Override
    protected EvaluateCleanOrderPresenter createPresenter() {
        return new EvaluateCleanOrderPresenter();
    }


    @Override
    public void cleanCommit() {
        showToast("评价成功");
        finish();
    }


    @Override
    public void getCleanCommentInfo(EvaluateCleanDetail data) {
        if (data != null) {
            key = data.getKey();
            tvRank.setText(data.overallScore);
            if (!TextUtils.isEmpty(data.getPeople())) {
                String name = data.getPeople();
                tvRealname.setText(name);
            }
            if (!TextUtils.isEmpty(data.getAvatar())) {
                touxiangIv.setImageURI(data.getAvatar());
            }
            //阿姨已获得的标签
            if (data.getPeopleTags() != null && data.getPeopleTags().size() > 0) {
                // Each tag is inflated from pinjia_tv with attach set to false, because the flow
                // layout adds the returned view itself.
                idFlowlayout.setAdapter(new TagAdapter<String>(data.getPeopleTags()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(EvaluateCleanOrderActivity.this).inflate(
                                R.layout.pinjia_tv, idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }

            // Each entry's star string picks which list to replace. Values other than "1" to "5"
            // are ignored, and a repeated star keeps the later entry. For example, entries for "2"
            // and "5" replace twoStart and fiveStart, while the other three lists stay empty.
            List<EvaluateCleanDetail.TagMapBean> tagsMap = data.getTagMap();
            for (int i = 0; i < tagsMap.size(); i++) {
                switch (tagsMap.get(i).getStar()) {
                    case "1":
                        oneStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case "2":
                        twoStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case "3":
                        threeStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case "4":
                        foreStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case "5":
                        fiveStart = tagsMap.get(i).getCommentSorts();
                        break;
                }
            }
            if (ischeck) {//查看评价
                checkEvaluatePJAdapter.setmDatas(data.getCommentedPeopleTags());
                starBar.setStarMark(data.score);
                // The cast truncates, so a score of 4.6 shows the level-4 label; scores outside
                // one to five leave the label unchanged.
                switch ((int) data.score) {
                    case 1:
                        isSatisfyTv.setText("非常差，不可理喻");
                        break;
                    case 2:
                        isSatisfyTv.setText("不满意，很差");
                        break;
                    case 3:
                        isSatisfyTv.setText("较差，急需改善");
                        break;
                    case 4:
                        isSatisfyTv.setText("一般，需改善");
                        break;
                    case 5:
                        isSatisfyTv.setText("满意，无可挑剔");
                        break;
                }
                suggestionEt.setText(data.getContent());
            } else {
                // Runs only after the per-star lists are assigned, so every star change it handles
                // reads the loaded lists.
                initLisner();
            }
            suggestionEt.setText(data.getContent());
        }
    }

    /**
     * Attaches the edit-mode click listeners and the star listener, then sets five stars as the
     * starting mark.
     */
    private void initLisner() {
        starBar.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llNext.setOnClickListener(this);
        starBar.setIntegerMark(true);
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                // Levels one to three show the next toggle and levels four and five hide it. For
                // example, a mark of 3.0 selects case 3 and puts threeStart into the grid. A
                // fractional mark such as 2.9 lands on case 2.
                switch ((int) mark_int) {
                    case 1:
                        llNext.setVisibility(View.VISIBLE);
                        isSatisfyTv.setText("非常差，不可理喻");
                        orderPJAdapter.setmDatas(oneStart);
                        break;
                    case 2:
                        llNext.setVisibility(View.VISIBLE);
                        isSatisfyTv.setText("不满意，很差");
                        orderPJAdapter.setmDatas(twoStart);
                        break;
                    case 3:
                        llNext.setVisibility(View.VISIBLE);
                        isSatisfyTv.setText("较差，急需改善");
                        orderPJAdapter.setmDatas(threeStart);
                        break;
                    case 4:
                        llNext.setVisibility(View.GONE);
                        isSatisfyTv.setText("一般，需改善");
                        orderPJAdapter.setmDatas(foreStart);
                        break;
                    case 5:
                        llNext.setVisibility(View.GONE);
                        isSatisfyTv.setText("满意，无可挑剔");
                        orderPJAdapter.setmDatas(fiveStart);
                        break;
                }
            }


        });
        //默认是5星
        starBar.setStarMark(5);
    }

    @Override
    public void onClick(View v) {
        // One listener serves back, submit and next, so it dispatches on view id; a click on the
        // star bar matches no case.
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            case R.id.ll_next:
                // Each tap flips the flag and swaps the button background to match, selected when
                // true.
                isNext = !isNext;
                if (isNext) {
                    btNext.setBackground(getResources().getDrawable(R.mipmap.fee_select));
                } else {
                    btNext.setBackground(getResources().getDrawable(R.mipmap.fee_unselect));
                }
                break;
        }
    }


    /**
     * Reads the list the grid shows now, which belongs to the latest star level, and keeps only
     * the codes of checked items. With none checked it shows a toast and sends nothing.
     */
    private void submit() {
        List<String> labs = new ArrayList<>();
        List<EvaluateCleanDetail.TagMapBean.CommentSortsBean> commentSortsBeans = orderPJAdapter.getmDatas();

        for (int i = 0; i < commentSortsBeans.size(); i++) {
            if (commentSortsBeans.get(i).isCkeck()) {
                labs.add(commentSortsBeans.get(i).getCode());
            }
        }

        if (labs.size() < 1) {
            showToast("请选择评价标签");
            return;
        }
        String hadClickdeLabs = dataToString(labs);
        // The star mark is cast to an int before sending. For example, checked codes A and B
        // travel as "A,B".
        presenter.cleanCommit(workId, isNext, (int) starBar.getStarMark(), hadClickdeLabs, suggestionEt.getText().toString(), key);
    }

    /**
     * Joins the items with commas, adding a comma only before every item after the first; an empty
     * list gives "". The parameter hides the field of the same name, so only the argument is
     * joined.
     */
    private String dataToString(List<String> houseKeeps) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }

}

/*
 * Shows a screen where a customer rates a work order and its maintainer, or, in view mode, reads
 * back a rating already given. init reads the order id and an "ischeck" flag from the launching
 * intent, chooses one of two adapters for the label grid, and asks the presenter for the order's
 * comment info. The presenter answers through getNewWorkOrderCommentInfo, which fills the
 * maintainer header and title and groups the labels by star level. It then either shows the stored
 * score, labels and text, or wires up the star bar and the submit button. Changing the star count
 * swaps the label group on the grid, submit sends the checked label codes with the score and text,
 * and commentWorkOrder closes the screen on success.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CheckEvaluatePJAdapter;
import com.bellaren.bellaren.adapter.EvaluateOrderPJAdapter;
import com.bellaren.bellaren.moudle.bean.EvaluateOrderBean;
import com.bellaren.bellaren.presenter.EvaluateFixOrderPresenter;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.interfaces.EvaluateFixOrderView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单评价
 */

public class EvaluateFixOrderActivity extends BaseActivity<EvaluateFixOrderView,EvaluateFixOrderPresenter> implements EvaluateFixOrderView {



    @Bind(R.id.tv_realname)         //维修人员姓名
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
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.nav_bar)
    NavBar navBar;


    private LoginBean loginbean;
    /**
     * Holds the last mark reported by the star bar listener; the switch below truncates it to an
     * int to pick a label group.
     */
    private float mark_int;                                         //星星的点亮个数
    ArrayList<String> label = new ArrayList<>();
    ArrayList<String> houseKeeps = new ArrayList<>();
    ArrayList<String> subList = new ArrayList<>();
    ArrayList<String> cancleReason = new ArrayList<>();                     //取消理由的list

    private int score;
    private String workId;                  //工单的Id
    @Bind(R.id.ll_set)
    StextLinearLayout llSet;
    @Bind(R.id.sv)
    NestedScrollView sv;

    /**
     * Each list is replaced, not filled, when the server data arrives. The adapter's initial
     * reference to the empty oneStart list therefore never sees the new data; only later setmDatas
     * calls do.
     */
    private List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> oneStart = new ArrayList<>();            //各星级对应的评价标签
    private List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> threeStart = new ArrayList<>();
    private List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> twoStart = new ArrayList<>();
    private List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> foreStart = new ArrayList<>();
    private List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> fiveStart = new ArrayList<>();
    private List<String> tagsName = new ArrayList<>();
    private EvaluateOrderPJAdapter orderPJAdapter;
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter;
    private boolean ischeck;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daikan_new_pj;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // In view mode ("ischeck" true) the grid uses the read-only tag adapter, submit is hidden,
        // and the star bar and text box cannot be changed by touch. In rating mode the grid uses
        // the selectable label adapter.
        navBar.showBack();
        starBar.setIntegerMark(true);
        Intent intent = getIntent();
        workId = intent.getStringExtra("workId");
        ischeck = intent.getBooleanExtra("ischeck", false);
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(EvaluateFixOrderActivity.this, tagsName);
        orderPJAdapter = new EvaluateOrderPJAdapter(EvaluateFixOrderActivity.this, oneStart);

        tvWhoPj.setText("匿名评价");
        llSet.setParentScrollview(sv);
        llSet.setEditeText(suggestionEt);

        // Two label columns per row in both modes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(EvaluateFixOrderActivity.this, 2);
        rv.setLayoutManager(gridLayoutManager);

        if (ischeck) {
            rv.setAdapter(checkEvaluatePJAdapter);
            tvSubmit.setVisibility(View.GONE);
            suggestionEt.setFocusableInTouchMode(false);
            suggestionEt.setHint("");
            starBar.setEnable(false);  //设置不可点击，不可移动
        } else {
            rv.setAdapter(orderPJAdapter);
        }

        // The request is sent in both modes; everything that depends on the server data happens in
        // the getNewWorkOrderCommentInfo callback.
        presenter.getNewWorkOrderCommentInfo(workId);


    }

    @Override
    protected EvaluateFixOrderPresenter createPresenter() {
        return new EvaluateFixOrderPresenter();
    }

    /**
     * 提交评价的数据 上传服务器
     */
    private void submit() {
        // Reads the label items the adapter currently shows, which are the group for the chosen
        // star count, and keeps the codes of the checked ones. If none is checked, a toast appears
        // and nothing is sent.
        List<String> labs = new ArrayList<>();
        List<EvaluateOrderBean.TagsMapBean.CommentSortsBean> commentSortsBeans = orderPJAdapter.getmDatas();

        for (int i = 0; i < commentSortsBeans.size(); i++) {
            if (commentSortsBeans.get(i).isCkeck()) {
                labs.add(commentSortsBeans.get(i).getCode());
            }
        }
        if (labs.size() < 1) {
            showToast("请选择评价标签");

        } else {
            // The score is the star mark cast to int, so 4.0 becomes 4. Together with the codes
            // joined by commas, the user nickname, the order id and the typed text, it goes to the
            // presenter, which reports success through commentWorkOrder.
            String hadClickdeLabs = dataToString(labs);
            presenter.commentWorkOrder(
                    MyApplication.getInstance().getUserInfo().userNickname,
                    workId, (int) starBar.getStarMark(),
                    hadClickdeLabs, suggestionEt.getText().toString());
        }
    }

    /**
     * List集合 转为以逗号分隔的String
     */
    private String dataToString(List<String> houseKeeps) {
        // Puts a comma before every element except the first, so ["A","B","C"] becomes "A,B,C", a
        // single item has no comma, and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }

    /**
     * 根据工单id 获取评价信息
     *
     * @param data 评价信息
     */
    @Override
    public void getNewWorkOrderCommentInfo(EvaluateOrderBean data) {
        // A null result leaves the screen as init set it up. Name and photo are applied only when
        // non-empty, so the layout's defaults stay otherwise.
        if (data != null) {
            tvRank.setText(data.getAverageScore());
            if (!TextUtils.isEmpty(data.getMaintainName())) {
                String name = data.getMaintainName();
                tvRealname.setText(name);
            }
            if (!TextUtils.isEmpty(data.getMaintainPhoto())) {
                touxiangIv.setImageURI(data.getMaintainPhoto());
            }

            //设置页面类型标题
            if (0 == data.getCidType()) {
                // cidType 0 gives the repair order title and 1 gives the rental order title; any
                // other value keeps whatever title the nav bar already has.
                navBar.setTitle("维修工单评价");
            }

            //设置页面类型标题
            if (1 == data.getCidType()) {
                navBar.setTitle("租务工单评价");
            }

            //客户评价前四个标签
            if (data.getTopFourTags() != null && data.getTopFourTags().size() > 0) {

                // The four top customer labels are shown only when the list is non-empty. Each one
                // inflates the pinjia_tv layout with the flow layout as parent but without
                // attaching it, since the adapter returns the view for the flow layout to add.
                idFlowlayout.setAdapter(new TagAdapter<String>(data.getTopFourTags()) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(EvaluateFixOrderActivity.this).inflate(R.layout.pinjia_tv, idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }

            //  从tags里 获取 每个星级的标签
            List<EvaluateOrderBean.TagsMapBean> tagsMap = data.getTagsMap();
            // Sorts the label groups by their star value. A later entry for the same star replaces
            // an earlier one, and stars outside 1 to 5 match no case and are dropped.
            for (int i = 0; i < tagsMap.size(); i++) {
                switch (tagsMap.get(i).getStar()) {
                    case 1:
                        oneStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case 2:
                        twoStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case 3:
                        threeStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case 4:
                        foreStart = tagsMap.get(i).getCommentSorts();
                        break;
                    case 5:
                        fiveStart = tagsMap.get(i).getCommentSorts();
                        break;
                }
            }

            //true 查看   评价信息默认显示
            if (ischeck) {
                // View mode shows the labels already chosen by name, and sets the bar and the
                // rating text from the stored score. A score of 3, for example, lights three stars
                // and shows the third text; a score outside 1 to 5 sets no text.
                checkEvaluatePJAdapter.setmDatas(data.getTagsName());
                starBar.setStarMark(data.getScore());

                switch (data.getScore()) {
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
                // false 评价 星星点亮 标签显示
                initLisner();
            }
            suggestionEt.setText(data.getContent());
        }
    }

    /**
     * Runs only in rating mode, after the label groups have been filled, so the listener below
     * always switches to the server's lists.
     */
    private void initLisner() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        //监听评价的星级  根据星级显示不同的评价标签
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // The mark is truncated to int, so 3.0 selects threeStart and the third text. A
                // value below 1 or above 5 matches no case and leaves both the text and the shown
                // labels unchanged.
                mark_int = mark;
                switch ((int) mark_int) {
                    //一颗星星
                    case 1:
                        isSatisfyTv.setText("非常差，不可理喻");
                        orderPJAdapter.setmDatas(oneStart);
                        break;
                    //两颗星星
                    case 2:
                        isSatisfyTv.setText("不满意，很差");
                        orderPJAdapter.setmDatas(twoStart);
                        break;
                    //三颗星星
                    case 3:
                        isSatisfyTv.setText("较差，急需改善");
                        orderPJAdapter.setmDatas(threeStart);
                        break;
                    //四颗星星
                    case 4:
                        isSatisfyTv.setText("一般，需改善");
                        orderPJAdapter.setmDatas(foreStart);
                        break;

                    //五颗星星 相对应的评价标签
                    case 5:
                        isSatisfyTv.setText("满意，无可挑剔");
                        orderPJAdapter.setmDatas(fiveStart);
                        break;
                }
            }
        });
        // Starts the bar at five stars after the listener is registered.
        starBar.setStarMark(5);
    }


    @Override
    public void commentWorkOrder() {
        showToast("评价成功");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields of this activity after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
}

/*
 * Shows an evaluation form for a contract that is either editable or read-only, depending on the
 * "ischeck" extra. init builds the adapters and asks the presenter for the evaluation details, and
 * the presenter answers through getEvaluateDetail. That callback fills the profile views, sorts
 * the offered labels into one list per star count and, in editable mode, installs the star and
 * submit listeners. Each star change swaps the label list that the grid adapter shows. Submitting
 * collects the ticked label codes from that list and hands them to the presenter, whose reply
 * arrives in saveThreeDay.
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

import com.calmeto.base.BaseActivity;
import com.calmeto.utils.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CheckEvaluatePJAdapter;
import com.bellaren.bellaren.adapter.CheckEvaluatechannleAdapter;
import com.bellaren.bellaren.adapter.EvaluateChannelAdapter;
import com.bellaren.bellaren.adapter.EvaluatePJAdapter;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.presenter.EvaluateThirtyMonthPresenter;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.interfaces.EvaluateThirtyMonthView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

//入住三个月之后
public class EvaluateThirtyMonthActivity extends BaseActivity<EvaluateThirtyMonthView, EvaluateThirtyMonthPresenter> implements EvaluateThirtyMonthView, View.OnClickListener {
    @Bind(R.id.nav_bar)
    NavBar navBar;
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
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_set)
    StextLinearLayout llSet;
    @Bind(R.id.sv)
    NestedScrollView sv;
    /**
     * These hold the label choices offered for each star count, filled by getEvaluateDetail from
     * entries whose evaluateScore is "1" to "5"; onStarChange hands one of them to adapter.
     */
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean>
            menoneStar, mentwoStar, menthreeStar, menfourStar, menfiveStar;
    private List<String> checkChannels;//已选择的渠道
    private List<String> checkLabels;//已经选择的评价
    /**
     * Holds the last mark the StarBar listener received; sumbit reads the mark from starBar itself
     * instead.
     */
    private float mark_int;
    private EvaluatePJAdapter adapter;
    private String contractId;
    private EvaluateChannelAdapter channelAdapter;
    /**
     * The evaluation id and user id come from the loaded detail and are sent back unchanged with
     * the save request; both stay 0 until getEvaluateDetail runs.
     */
    private int id;
    private int userId;
    /**
     * These are the description texts shown for marks 1 to 5; each stays null if the server sent
     * no entry for that score.
     */
    private String oneisSatisfy, twoisSatisfy, threeisSatisfy, fourisSatisfy, fiveisSatisfy;
    private CheckEvaluatechannleAdapter checkchannleAdapter;
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter;
    /**
     * When true, the screen is read-only: it shows the saved score and chosen labels, and nothing
     * can be submitted.
     */
    private boolean isCheck;
    /**
     * getEvaluateDetail replaces this whole list, so channelAdapter receives the new list through
     * setmDatas rather than keeping this empty one.
     */
    private List<EvaluateBeanDetail.SignChannelLabelVOSBean> channelLabelVOSBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daikan_new_pj;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The same contract id is used both to load the details and to save the evaluation.
        contractId = intent.getStringExtra("contractid");
        // A missing extra means editable mode.
        isCheck = intent.getBooleanExtra("ischeck", false);
        // The per-star lists must exist before adapter is built on menoneStar, because
        // getEvaluateDetail appends into these same list objects.
        menoneStar = new ArrayList<>();
        mentwoStar = new ArrayList<>();
        menthreeStar = new ArrayList<>();
        menfourStar = new ArrayList<>();
        menfiveStar = new ArrayList<>();
        checkChannels = new ArrayList<>();
        checkLabels = new ArrayList<>();
        llSet.setParentScrollview(sv);
        llSet.setEditeText(suggestionEt);
        navBar.showBack();//显示返回键
        navBar.setTitle("入住三个月评价");
        starBar.setIntegerMark(true);
        // Requests the details for this contract; the reply arrives in getEvaluateDetail, which
        // uses the adapters created below.
        presenter.getEvaluateDetail(contractId, 4);
        adapter = new EvaluatePJAdapter(this, menoneStar);
        channelAdapter = new EvaluateChannelAdapter(this, channelLabelVOSBeans);
        checkchannleAdapter = new CheckEvaluatechannleAdapter(this, checkChannels);
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, checkLabels);
        // Labels are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        // Read-only mode shows the previously chosen labels instead of selectable ones, and it
        // blocks editing of the stars, the suggestion text and submission.
        if (isCheck) {
            rv.setAdapter(checkEvaluatePJAdapter);
            tvSubmit.setVisibility(View.GONE);
            starBar.setEnable(false);
            suggestionEt.setFocusableInTouchMode(false);
            suggestionEt.setHint("");
        } else {
            rv.setAdapter(adapter);
        }
    }


    @Override
    protected EvaluateThirtyMonthPresenter createPresenter() {
        return new EvaluateThirtyMonthPresenter();
    }

    @Override
    public void getEvaluateDetail(EvaluateBeanDetail data) {
        // A null result leaves the form empty, with no listeners installed.
        if (data != null) {

            // houseKeeperEvaluate supplies the ids sent back on save and any earlier suggestion
            // text.
            id = data.houseKeeperEvaluate.id;
            userId = data.userId;
            if (!TextUtils.isEmpty(data.houseKeeperEvaluate.evaluateContent))
                suggestionEt.setText(data.houseKeeperEvaluate.evaluateContent);
            if (!TextUtils.isEmpty(data.profilePic))
                touxiangIv.setImageURI(data.profilePic);
            if (!TextUtils.isEmpty(data.realName))
                tvRealname.setText(data.realName);
            if (!TextUtils.isEmpty(data.scoreSum))
                tvRank.setText(data.scoreSum);
            // Each string becomes one TextView tag, inflated from pinjia_tv.
            if (data.housekeepperEvaluateVOS != null && data.housekeepperEvaluateVOS.size() > 0) {
                idFlowlayout.setAdapter(new TagAdapter<String>(data.housekeepperEvaluateVOS) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(EvaluateThirtyMonthActivity.this).inflate(R.layout.pinjia_tv, idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }
            if (data.rentEvaluateBasicInitialDataVOList != null && data.rentEvaluateBasicInitialDataVOList.size() > 0) {
                // Each entry lands in the list for its score; for example, evaluateScore "3"
                // appends its labels to menthreeStar and sets threeisSatisfy. Other values are
                // skipped, and a repeated score appends more labels while the later entry
                // overwrites the description.
                for (int i = 0; i < data.rentEvaluateBasicInitialDataVOList.size(); i++) {
                    switch (data.rentEvaluateBasicInitialDataVOList.get(i).evaluateScore) {
                        case "1":
                            menoneStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            oneisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "2":
                            mentwoStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            twoisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "3":
                            menthreeStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            threeisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "4":
                            menfourStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            fourisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                        case "5":
                            menfiveStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i).rentEvaluateBasicLabelVOList);
                            fiveisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;
                            break;
                    }
                }
            }

            // A missing or empty list leaves the matching adapter's current data in place.
            if (data.signChannelLabelVOS != null && data.signChannelLabelVOS.size() > 0) {
                channelLabelVOSBeans = data.signChannelLabelVOS;
                channelAdapter.setmDatas(channelLabelVOSBeans);
            }
            if (data.channelList != null && data.channelList.size() > 0) {
                checkChannels = data.channelList;
                checkchannleAdapter.setmDatas(checkChannels);
            }
            if (data.rentEvaluateBasicLabelVOS != null && data.rentEvaluateBasicLabelVOS.size() > 0) {
                checkLabels = data.rentEvaluateBasicLabelVOS;
                checkEvaluatePJAdapter.setmDatas(checkLabels);
            }
            // Read-only mode shows the stored score and its meaning and never installs listeners,
            // so star changes never reach the label grid.
            if (isCheck) {
                starBar.setStarMark(data.houseKeeperEvaluate.evaluateScore);
                isSatisfyTv.setText(data.houseKeeperEvaluate.starMean);
            } else {
                initLisner();
            }
        }
    }

    /**
     * Runs only in editable mode and ties star changes to the description text and to the label
     * list shown by adapter; it ends by setting five stars as the default.
     */
    private void initLisner() {
        starBar.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        starBar.setIntegerMark(true);
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                // The float mark is truncated, so 4.0 becomes 4 and shows fourisSatisfy with
                // menfourStar; a mark outside 1 to 5 leaves both unchanged.
                switch ((int) mark_int) {

                    case 1:
                        isSatisfyTv.setText(oneisSatisfy);
                        adapter.setmDatas(menoneStar);
                        break;
                    case 2:
                        isSatisfyTv.setText(twoisSatisfy);
                        adapter.setmDatas(mentwoStar);
                        break;
                    case 3:
                        isSatisfyTv.setText(threeisSatisfy);
                        adapter.setmDatas(menthreeStar);
                        break;
                    case 4:
                        isSatisfyTv.setText(fourisSatisfy);
                        adapter.setmDatas(menfourStar);
                        break;
                    case 5:
                        isSatisfyTv.setText(fiveisSatisfy);
                        adapter.setmDatas(menfiveStar);
                        break;
                }

            }
        });
        //初始化默认分数
        starBar.setStarMark(5);//初始化为5颗星
    }

    @Override
    public void saveThreeDay(EvaluateSaveBean data) {
        // Whether the save succeeds or fails, the screen closes after the toast and the event sent
        // below.
        if (data.getMsg() == 1) {
            showToast("评价成功");
        } else {
            showToast("评价失败");
        }
        // Sends 1 with "finish_activity" on the default RxBus so that subscribers are notified
        // before this activity finishes.
        RxBus.getDefault().send(1, "finish_activity");
        finish();
    }

    @Override
    public void onClick(View view) {
        // Clicks on starBar also reach this method, but they match no case and do nothing.
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;

            case R.id.tv_submit:
                sumbit();
                break;
        }
    }

    /**
     * Builds the save request from the current form; the presenter's answer comes back in
     * saveThreeDay.
     */
    private void sumbit() {
        List<String> survey = new ArrayList<>();
        // This reads whatever list the star listener last gave adapter, so only labels of the
        // currently selected star count are submitted.
        List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> listBeans = adapter.getmDatas();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isCkeck) {
                survey.add(listBeans.get(i).code);
            }
        }
        List<String> labs = new ArrayList<>();
        List<EvaluateBeanDetail.SignChannelLabelVOSBean> signChannelLabelVOSBeans = channelAdapter.getmDatas();
        for (int i = 0; i < signChannelLabelVOSBeans.size(); i++) {
            if (signChannelLabelVOSBeans.get(i).isCkeck) {
                labs.add(signChannelLabelVOSBeans.get(i).code);
            }
        }
        dataToString(labs);
        // At least one label must be ticked; otherwise the user gets a message and nothing is
        // sent.
        if (survey.size() < 1) {
            showToast("请选择评价内容");
            return;
        }
        String lab = dataToString(survey);
        // The mark is truncated to a whole-number string, so 5.0 is sent as "5", and the label
        // codes go as one comma-joined string.
        presenter.saveThreeDay(id, contractId, (int) starBar.getStarMark() + "", lab, suggestionEt.getText().toString(), userId);
    }

    /**
     * Joins the items with commas and no spaces, so [a, b, c] gives "a,b,c" and an empty list
     * gives an empty string.
     */
    private String dataToString(List<String> houseKeeps) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }
}

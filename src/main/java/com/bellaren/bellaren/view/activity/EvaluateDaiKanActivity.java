/*
 * Shows a rating screen for a viewing appointment, either to enter an evaluation or to read one
 * already given, chosen by the "ischeck" intent extra. init reads the extras, prepares empty label
 * lists and adapters and asks the presenter for the data. The presenter answers through
 * getEvaluateDaikan, which fills the header and sorts label groups by star score. In entry mode
 * the star bar swaps the labels and description per score, and submit sends the checked codes back
 * through the presenter, whose reply arrives in saveDaikanApprise.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.CheckEvaluatePJAdapter;
import com.bellaren.bellaren.adapter.CheckEvaluatechannleAdapter;
import com.bellaren.bellaren.adapter.EvaluateChannelAdapter;
import com.bellaren.bellaren.adapter.EvaluatePJAdapter;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.moudle.bean.EvaluateSaveBean;
import com.bellaren.bellaren.presenter.EvaluateDaiKanPresenter;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.interfaces.EvaluateDaiKanView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDaiKanActivity extends BaseActivity<EvaluateDaiKanView, EvaluateDaiKanPresenter> implements EvaluateDaiKanView, View.OnClickListener {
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
     * Appointment id from the intent; it is also sent as the first argument of the save request.
     */
    private int bespeakId;
    /**
     * Description text for each star score from one to five, filled from the loaded data and shown
     * under the star bar when that score is picked.
     */
    private String oneisSatisfy, twoisSatisfy, threeisSatisfy, fourisSatisfy, fiveisSatisfy;
    /**
     * Last mark reported by the star bar. Truncated to int, it picks the label set and is the
     * score sent on submit.
     */
    private float mark_int;
    private EvaluatePJAdapter adapter;
    private EvaluateChannelAdapter channelAdapter;
    /**
     * Selectable labels for scores one to five. These lists are appended to, not replaced, when
     * the data arrives.
     */
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menoneStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mentwoStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menthreeStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menfourStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menfiveStar;
    private List<EvaluateBeanDetail.SignChannelLabelVOSBean> channelLabelVOSBeans = new ArrayList<>();
    private CheckEvaluatechannleAdapter checkchannleAdapter;//查看渠道
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter;//查看评价
    private String contractId;//合同ID
    private boolean isCheck;//用户查看详情
    private String evaluateType;
    /**
     * Id of the existing evaluation record; together with userId it is passed back unchanged when
     * saving.
     */
    private int id;
    private int userId;
    private List<String> checkChannels;//用户查看详情
    private List<String> checkLabels;//用户查看详情

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daikan_new_pj;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        isCheck = intent.getBooleanExtra("ischeck", false);
        bespeakId = intent.getIntExtra("bespeakId", 0);
        evaluateType = intent.getStringExtra("evaluateType");
        // The appointment id is reused as a string for the load request, so 42 becomes "42". A
        // missing extra gives 0 and therefore "0".
        contractId = bespeakId + "";
        menoneStar = new ArrayList<>();
        mentwoStar = new ArrayList<>();
        menthreeStar = new ArrayList<>();
        menfourStar = new ArrayList<>();
        menfiveStar = new ArrayList<>();
        checkChannels = new ArrayList<>();
        checkLabels = new ArrayList<>();
        llSet.setParentScrollview(sv);
        llSet.setEditeText(suggestionEt);
        navBar.showBack();
        navBar.setTitle("带看评价");
        // Allows whole-star marks only, so the value maps onto the cases 1 to 5 handled in the
        // star listener.
        starBar.setIntegerMark(true);
        presenter.getEvaluateDaikan(contractId, evaluateType);
        adapter = new EvaluatePJAdapter(this, menoneStar);
        channelAdapter = new EvaluateChannelAdapter(this, channelLabelVOSBeans);
        checkchannleAdapter = new CheckEvaluatechannleAdapter(this, checkChannels);
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, checkLabels);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        // Read-only mode shows the saved labels, hides submit, locks the star bar and stops the
        // text field taking focus by touch. Entry mode shows the selectable labels for the current
        // score.
        if (isCheck) {//查看
            rv.setAdapter(checkEvaluatePJAdapter);
            tvSubmit.setVisibility(View.GONE);
            starBar.setEnable(false);
            suggestionEt.setFocusableInTouchMode(false);
            suggestionEt.setHint("");
        } else {//评价
            rv.setAdapter(adapter);

        }


    }

    @Override
    protected EvaluateDaiKanPresenter createPresenter() {
        return new EvaluateDaiKanPresenter();
    }

    @Override
    public void getEvaluateDaikan(EvaluateBeanDetail data) {
        if (data != null) {
            id = data.houseKeeperEvaluate.id;
            userId = data.userId;
            if (!TextUtils.isEmpty(data.houseKeeperEvaluate.evaluateContent)) {
                suggestionEt.setText(data.houseKeeperEvaluate.evaluateContent);
            }
            if (!TextUtils.isEmpty(data.profilePic)) {
                touxiangIv.setImageURI(data.profilePic);
            }
            if (!TextUtils.isEmpty(data.realName)) {
                tvRealname.setText(data.realName);
            }
            if (!TextUtils.isEmpty(data.scoreSum)) {
                tvRank.setText(data.scoreSum);
            }
            if (data.housekeepperEvaluateVOS != null && data.housekeepperEvaluateVOS.size() > 0) {
                // Each tag string is inflated from pinjia_tv as its own text view inside the flow
                // layout.
                idFlowlayout.setAdapter(new TagAdapter<String>(data.housekeepperEvaluateVOS) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(EvaluateDaiKanActivity.this).inflate(R.layout.pinjia_tv, idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }
            if (data.rentEvaluateBasicInitialDataVOList != null && data.rentEvaluateBasicInitialDataVOList.size() > 0) {
                // Groups label options by score string. Entries for "1" to "5" append their labels
                // to the matching list and set that score's description; any other score is
                // ignored. Two entries with the same score merge their labels, and the later
                // description wins.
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

            // Each of these three lists replaces its field and is pushed into its adapter only
            // when non-empty. Otherwise the adapter keeps the empty list it was built with.
            if (data.signChannelLabelVOS!=null && data.signChannelLabelVOS.size()>0){
                channelLabelVOSBeans = data.signChannelLabelVOS;
                channelAdapter.setmDatas(channelLabelVOSBeans);
            }
            if (data.channelList !=null && data.channelList.size() >0){
                checkChannels = data.channelList;
                checkchannleAdapter.setmDatas(checkChannels);
            }
            if (data.rentEvaluateBasicLabelVOS!=null && data.rentEvaluateBasicLabelVOS.size()>0){
                checkLabels = data.rentEvaluateBasicLabelVOS;
                checkEvaluatePJAdapter.setmDatas(checkLabels);
            }

            // Read-only mode shows the stored score and its meaning. Entry mode wires up the star
            // bar only now, after the per-score lists and descriptions exist for it to show.
            if (isCheck) {//查看
                starBar.setStarMark(data.houseKeeperEvaluate.evaluateScore);
                isSatisfyTv.setText(data.houseKeeperEvaluate.starMean);


            } else {//评价
                initLisner();
            }

        }
    }

    /**
     * Wires the star bar and the submit button for entry mode and starts the bar at five stars.
     */
    private void initLisner() {
        starBar.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        starBar.setIntegerMark(true);
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                // The mark is truncated, so 3.0 selects case 3 and shows the third description and
                // the three-star labels. A mark below 1 matches no case and leaves the text and
                // the list as they were.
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
        // Set after the listener is attached, so a change notification caused by it can reach the
        // listener and show the five-star labels.
        starBar.setStarMark(5);
    }

    /**
     * Collects the codes of the labels ticked in the current score's list. At least one is
     * required; otherwise a toast asks the user to choose and nothing is sent.
     */
    private void sumbit() {
        //获取标签
        List<String> survey = new ArrayList<>();
        List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> listBeens = adapter.getmDatas();
        for (int i = 0; i < listBeens.size(); i++) {
            if (listBeens.get(i).isCkeck) {
                survey.add(listBeens.get(i).code);
            }
        }
        String lab = dataToString(survey);


        if (survey.size() < 1) {
            showToast("请选择评价内容");
        } else {
            // Sends the appointment id, the whole score, the comma-joined codes, the suggestion
            // text, the user id and the evaluation id. For example, score 4.0 is sent as "4" and
            // codes A and B as "A,B".
            presenter.saveDaikanApprise(bespeakId + "", (int) mark_int + "", lab, suggestionEt.getText().toString(), userId + "",id);
        }

    }

    /**
     * Joins the strings with commas and no spaces, adding a comma only before each item after the
     * first. ["A","B","C"] gives "A,B,C", one item gives just that item, and an empty list gives
     * an empty string.
     */
    private String dataToString(List<String> houseKeeps) {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (strBuilder.length() > 0) {
                strBuilder.append(",");
            }
            strBuilder.append(houseKeeps.get(i));
        }
        String temp = strBuilder.toString();
        return temp;
    }

    @Override
    public void saveDaikanApprise(EvaluateSaveBean data) {
        if (data != null) {
            if (data.getMsg() == 1) {
                showToast("已有评价");
            } else if (data.getMsg() == 2) {
                showToast("评价成功");
            }
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit://提交数据
                sumbit();
                break;
        }
    }

}

/*
 * Shows a three-day evaluation form for a contract, either to fill in and submit or, when the
 * "ischeck" extra is true, read-only with the saved answers. init reads the extras, wires the
 * adapters and asks the presenter for the details, which come back through getEvaluateDetail. That
 * callback fills the profile views and the tag list, and sorts the rating labels into one list per
 * score from 1 to 5. In edit mode it then attaches the star listener, which swaps the label list
 * and description to match the chosen score. sumbit gathers the checked codes and sends them
 * through the presenter, and saveThreeDay reports the result and closes the screen.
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
import android.widget.LinearLayout;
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
import com.bellaren.bellaren.presenter.EvaluateThreeDaysPresenter;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.interfaces.EvaluateThreeDaysView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view the presenter calls back and as the click handler for the back and submit
 * views.
 */
public class EvaluateThreeDaysActivity extends BaseActivity<EvaluateThreeDaysView, EvaluateThreeDaysPresenter> implements EvaluateThreeDaysView, View.OnClickListener {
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
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.isSatisfy_tv)
    TextView isSatisfyTv;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.rv_check)
    RecyclerView rvCheck;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_set)
    StextLinearLayout llSet;
    @Bind(R.id.sv)
    NestedScrollView sv;
    /**
     * Read from the "contractid" extra; used both to load the details and to save the evaluation.
     */
    private String contractId;
    private EvaluatePJAdapter adapter;
    /**
     * Last mark reported by the star listener; it only picks the switch case, while sumbit reads
     * the mark from starBar itself.
     */
    private float mark_int;
    /**
     * Descriptions for scores 1 to 5, taken from evaluateDesc; they stay null until the details
     * arrive.
     */
    private String oneisSatisfy, twoisSatisfy, threeisSatisfy,
            fourisSatisfy, fiveisSatisfy;
    /**
     * Label lists for scores 1 to 5; each list is handed whole to the label adapter when its score
     * is chosen.
     */
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menoneStar, mentwoStar, menthreeStar, menfourStar, menfiveStar;
    private EvaluateChannelAdapter channelAdapter;
    /**
     * Starts empty so the channel adapter has a list before the server data arrives.
     */
    private List<EvaluateBeanDetail.SignChannelLabelVOSBean> channelLabelVOSBeans = new ArrayList<>();
    private List<String> checkChannels;
    private List<String> checkLabels;
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter;
    private CheckEvaluatechannleAdapter checkchannleAdapter;
    /**
     * True means read-only mode: nothing is editable and the submit view is hidden.
     */
    private boolean isCheck;
    /**
     * Together with userId, taken from the loaded details and sent back unchanged when saving.
     */
    private int id;
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_three_new_pj;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // If the extra is absent, contractId is null and is passed on as null.
        contractId = intent.getStringExtra("contractid");
        isCheck = intent.getBooleanExtra("ischeck", false);
        // The lists are created before the adapters; menoneStar is the same instance the label
        // adapter starts with, so the later addAll fills it in place.
        menoneStar = new ArrayList<>();
        mentwoStar = new ArrayList<>();
        menthreeStar = new ArrayList<>();
        menfourStar = new ArrayList<>();
        menfiveStar = new ArrayList<>();
        checkChannels = new ArrayList<>();
        checkLabels = new ArrayList<>();
        backLl.setOnClickListener(this);
        llSet.setParentScrollview(sv);
        llSet.setEditeText(suggestionEt);
        titleTv.setText("入住三天评价");
        // Limits the star bar to whole-star marks.
        starBar.setIntegerMark(true);
        adapter = new EvaluatePJAdapter(EvaluateThreeDaysActivity.this, menoneStar);
        channelAdapter = new EvaluateChannelAdapter(EvaluateThreeDaysActivity.this, channelLabelVOSBeans);
        checkchannleAdapter = new CheckEvaluatechannleAdapter(this, checkChannels);
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, checkLabels);
        // Each RecyclerView needs its own GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time; both grids use two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(EvaluateThreeDaysActivity.this, 2);
        rv.setLayoutManager(gridLayoutManager);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(EvaluateThreeDaysActivity.this, 2);
        rvCheck.setLayoutManager(gridLayoutManager1);
        // The details are requested before any adapter is attached and arrive later through
        // getEvaluateDetail; the data lists are already created at this point.
        presenter.getEvaluateDetail(contractId, 1);
        // In both modes rvCheck shows the channels and rv shows the labels. Read-only mode uses
        // the plain string adapters, hides submit, blocks typing and disables the stars.
        if (isCheck) {
            rvCheck.setAdapter(checkchannleAdapter);
            rv.setAdapter(checkEvaluatePJAdapter);
            tvSubmit.setVisibility(View.GONE);
            suggestionEt.setFocusableInTouchMode(false);
            suggestionEt.setHint("");
            starBar.setEnable(false);
        } else {
            rvCheck.setAdapter(channelAdapter);
            rv.setAdapter(adapter);
        }

    }

    @Override
    protected EvaluateThreeDaysPresenter createPresenter() {
        return new EvaluateThreeDaysPresenter();
    }

    /**
     * 获取个人评价详情
     */
    @Override
    public void getEvaluateDetail(EvaluateBeanDetail data) {
        // With null data nothing is filled, and in edit mode the submit and star listeners are
        // never attached.
        if (data != null) {
            // id and userId are kept only so sumbit can send them back.
            id = data.houseKeeperEvaluate.id;
            userId = data.userId;
            // Empty values leave these views as the layout defines them.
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
                // Each tag is inflated from pinjia_tv without being attached, because the flow
                // layout adds the returned view itself.
                idFlowlayout.setAdapter(new TagAdapter<String>(data.housekeepperEvaluateVOS) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        final TextView tv = (TextView) LayoutInflater.from(EvaluateThreeDaysActivity.this).inflate(R.layout.pinjia_tv, idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }

                });
            }
            // Entries are sorted by their evaluateScore string. For example, an entry with score
            // "3" and two labels appends both labels to menthreeStar and sets threeisSatisfy to
            // its description. Scores other than "1" to "5" are ignored, and a repeated score
            // appends more labels and replaces the description.
            if (data.rentEvaluateBasicInitialDataVOList != null && data.rentEvaluateBasicInitialDataVOList.size() > 0) {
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
                        default:
                            break;
                    }
                }
            }
            if (data.signChannelLabelVOS != null && data.signChannelLabelVOS.size() > 0) {
                // The field is pointed at the server list, and setmDatas passes the same list to
                // the adapter that sumbit reads later.
                channelLabelVOSBeans = data.signChannelLabelVOS;
                channelAdapter.setmDatas(channelLabelVOSBeans);
            }
            if (data.channelList != null && data.channelList.size() > 0) {
                // checkChannels and checkLabels are read only by the read-only adapters.
                checkChannels = data.channelList;
                checkchannleAdapter.setmDatas(checkChannels);
            }
            if (data.rentEvaluateBasicLabelVOS != null && data.rentEvaluateBasicLabelVOS.size() > 0) {
                checkLabels = data.rentEvaluateBasicLabelVOS;
                checkEvaluatePJAdapter.setmDatas(checkLabels);
            }
            // Read-only mode shows the saved score, its meaning and the written comment. Edit mode
            // attaches the listeners instead.
            if (isCheck) {
                starBar.setStarMark(data.houseKeeperEvaluate.evaluateScore);
                isSatisfyTv.setText(data.houseKeeperEvaluate.starMean);
                suggestionEt.setText(data.houseKeeperEvaluate.evaluateContent);
            } else {
                initLisner();
            }
        }
    }

    /**
     * Runs only in edit mode and only after the per-score lists are filled, so every score change
     * has its labels ready.
     */
    private void initLisner() {
        starBar.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        starBar.setIntegerMark(true);
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                // The mark is truncated to int: 3.0 selects case 3, which shows threeisSatisfy and
                // menthreeStar. Any value outside 1 to 5 leaves the current text and list
                // unchanged.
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
                    default:
                        break;
                }

            }
        });
        // The default rating is five stars, set after the listener is in place.
        starBar.setStarMark(5);
    }

    /**
     * 提交个人评价
     */
    @Override
    public void saveThreeDay(EvaluateSaveBean data) {
        // A message value of 1 counts as success; the screen closes either way.
        if (data.getMsg() == 1) {
            showToast("评价成功");
        } else {
            showToast("评价失败");
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // starBar is also registered here, but it has no case, so its clicks do nothing.
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.tv_submit:
                sumbit();
                break;
        }
    }

    /**
     * The labels are read from whatever list the adapter holds for the currently selected score,
     * so labels ticked under another score are not sent.
     */
    private void sumbit() {
        List<String> survey = new ArrayList<>();
        List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> listBeans = adapter.getmDatas();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isCkeck) {
                survey.add(listBeans.get(i).code);
            }
        }
        List<String> labs = new ArrayList<>();
        // Channels are read from the adapter, which holds the list set in getEvaluateDetail.
        List<EvaluateBeanDetail.SignChannelLabelVOSBean> signChannelLabelVOSBeans = channelAdapter.getmDatas();
        for (int i = 0; i < signChannelLabelVOSBeans.size(); i++) {
            if (signChannelLabelVOSBeans.get(i).isCkeck) {
                labs.add(signChannelLabelVOSBeans.get(i).code);
            }
        }
        // surveys holds the joined channel codes and lab holds the joined label codes; they are
        // passed to saveThreeDay in that order.
        String surveys = dataToString(labs);
        String lab = dataToString(survey);
        // At least one label and at least one channel must be ticked; otherwise a toast names what
        // is missing and nothing is sent.
        if (survey.size() < 1) {
            showToast("请选择管家评价内容");
        } else if (labs.size() < 1) {
            showToast("请选择了解渠道");
        } else {
            // The mark is sent as a whole-number string: 4.0f becomes "4".
            presenter.saveThreeDay(id, surveys, contractId, (int) starBar.getStarMark() + "", lab, suggestionEt.getText().toString(), userId);

        }
    }

    /**
     * Joins the items with commas and no trailing comma: ["a","b","c"] becomes "a,b,c", and an
     * empty list becomes "".
     */
    private String dataToString(List<String> houseKeeps) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            // A comma goes before every item except the first, because the builder is empty only
            // before the first item is appended.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }
}

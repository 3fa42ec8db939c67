/*
 * Shows a rating screen for a contract. It loads the rating detail through the presenter, fills
 * the header, tag cloud and per-score label lists, and lets the user pick a star score, tick
 * labels and write a suggestion before submitting. Intent extras choose the mode: in check mode
 * the stored score, description and labels are only displayed and submit is hidden. The presenter
 * calls back into getEvaluateDetail with the loaded data and into saveThreeDay with the save
 * result. getEvaluateDetail fills the fields that the star listener and sumbit later read,
 * including id and userId, which sumbit sends back.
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
import com.bellaren.bellaren.presenter.EvaluateDisOrderPresenter;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.customview.StextLinearLayout;
import com.bellaren.bellaren.view.interfaces.EvaluateDisOrderView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDisOrderActivity extends BaseActivity<EvaluateDisOrderView,EvaluateDisOrderPresenter >
        implements EvaluateDisOrderView,View.OnClickListener{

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
     * Editable label grid; the star listener swaps its list to the one for the chosen score, and
     * sumbit reads its ticked items.
     */
    private EvaluatePJAdapter adapter;
    /**
     * Channel label list, replaced in getEvaluateDetail when the detail carries
     * signChannelLabelVOS.
     */
    private EvaluateChannelAdapter channelAdapter;
    private String contractId;
    /**
     * Last mark reported by the star bar; its int value picks which description and label list are
     * shown.
     */
    private float mark_int;
    /**
     * Descriptions for scores one to five, taken from evaluateDesc of the matching entry; one
     * stays null if the detail has no entry for that score.
     */
    private String oneisSatisfy;
    private String twoisSatisfy;
    private String threeisSatisfy;
    private String fourisSatisfy;
    private String fiveisSatisfy;
    /**
     * Label lists for scores one to five; getEvaluateDetail appends to them, so a list gathers the
     * labels of every entry sharing that score.
     */
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menoneStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mentwoStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menthreeStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menfourStar;
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> menfiveStar;
    private List<EvaluateBeanDetail.SignChannelLabelVOSBean> channelLabelVOSBeans = new ArrayList<>();
    /**
     * Read-only lists for check mode; their references are replaced, not filled, when the detail
     * carries data for them.
     */
    private List<String> checkChannels;
    /**
     * Evaluation id and user id copied from the detail and passed unchanged to saveThreeDay.
     */
    private int id;
    private int userId;
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter;
    private List<String> checkLabels;
    private CheckEvaluatechannleAdapter checkchannleAdapter;
    /**
     * Overwritten in init from the ischeck extra, which defaults to false, so this initial value
     * only holds before init runs.
     */
    private boolean isCheck = true;
    private boolean backToContracs = false;//是否要返回到 房屋合同页面在解约评价流程

    @Override
    protected int getLayoutId() {

        return R.layout.activity_daikan_new_pj;
    }

    /**
     * Reads the extras, creates the empty lists, sets up the nav bar and star bar, requests the
     * detail and picks the grid adapter by mode. Labels and edit listeners arrive later through
     * getEvaluateDetail.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // contractid is used to load and save the rating, while realcontractid is only used after
        // saving, to open the result screen.
        Intent intent = getIntent();
        contractId = intent.getStringExtra("contractid");
        isCheck = intent.getBooleanExtra("ischeck", false);
        backToContracs = intent.getBooleanExtra("backToContracs", false);
        realcontractid = intent.getStringExtra("realcontractid");

        menoneStar = new ArrayList<>();
        mentwoStar = new ArrayList<>();
        menthreeStar = new ArrayList<>();
        menfourStar = new ArrayList<>();
        menfiveStar = new ArrayList<>();

        checkChannels = new ArrayList<>();
        checkLabels = new ArrayList<>();

        navBar.showBack();
        navBar.setTitle("解约评价");
        // The back arrow follows the same route as onBackPressed. With backToContracs set, it
        // opens MyContractsActivity first, and in every case it closes this screen.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backToContracs) {
                    // 回到我的房屋租赁合同页面
                    Intent intent = new Intent(mContext, MyContractsActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
        llSet.setParentScrollview(sv);
        llSet.setEditeText(suggestionEt);


        starBar.setIntegerMark(true);

        // Starts loading; the result comes back through getEvaluateDetail, which fills the same
        // list instances the adapters below are built on.
        presenter.getEvaluateDetail(contractId,5);

        // The editable grid starts on the one-star list, which is still empty here.
        adapter = new EvaluatePJAdapter(this, menoneStar);
        channelAdapter = new EvaluateChannelAdapter(this, channelLabelVOSBeans);
        checkchannleAdapter = new CheckEvaluatechannleAdapter(this, checkChannels);
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, checkLabels);

        // Labels are laid out two per row in both modes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);

        // In check mode the grid shows the stored labels, submit is hidden, the stars ignore input
        // and the suggestion field cannot take focus from touch.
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
    /**
     * Same routing as the nav back arrow, so the hardware back key and the arrow end on the same
     * screen.
     */
    @Override
    public void onBackPressed()
    {
        if (backToContracs) {
            // 回到我的房屋租赁合同页面
            Intent intent = new Intent(mContext, MyContractsActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected EvaluateDisOrderPresenter createPresenter() {
        return new EvaluateDisOrderPresenter();
    }

    /**
     * Only the submit view is handled; starBar also registers this listener in initLisner, but its
     * clicks fall to the default branch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                sumbit();
                break;
            default:
                break;
        }
    }

    /**
     * Result of presenter.saveThreeDay. A msg of 1 shows the success toast and any other value
     * shows the failure toast; in both cases the screen closes. With null data nothing happens and
     * the screen stays open.
     */
    @Override
    public void saveThreeDay(EvaluateSaveBean data) {
        if (data != null) {
            if (data.getMsg() == 1) {
                showToast("评价成功");
            } else {
                showToast("评价失败");
            }
            // When realcontractid was passed, the result screen gets it under the contractid key;
            // a realcontractid of "42" arrives there as contractid "42".
            if(!TextUtils.isEmpty(realcontractid)) {
                Intent intent = new Intent(this, DisOrderResultActivity.class);
                intent.putExtra("contractid", realcontractid);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Collects the codes of ticked labels from the editable grid and saves only if at least one is
     * ticked. Otherwise a toast asks for a selection and nothing is sent.
     */
    private void sumbit() {
        List<String> survey = new ArrayList<>();
        List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> listBeans
                = adapter.getmDatas();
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

        if (survey.size() < 1) {
            showToast("请选择评价内容");
        } else {
            String lab = dataToString(survey);

            // The mark is truncated to an int before it becomes text, so a mark of 4.0 is sent as
            // "4". The ticked codes go as one comma-joined string.
            presenter.saveThreeDay(id, contractId, (int) starBar.getStarMark() + "", lab, suggestionEt.getText()
                    .toString(), userId);
        }
    }

    /**
     * Joins the items with commas and no spaces: ["A", "B", "C"] gives "A,B,C", one item gives
     * that item alone, and an empty list gives an empty string. A comma is added only when the
     * builder already holds text.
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

    /**
     * Set from the realcontractid extra in init and read in saveThreeDay.
     */
    private String realcontractid;

    /**
     * Presenter callback with the loaded detail. It stores id and userId, sets header values only
     * when they are non-empty so the layout defaults remain otherwise, and sorts the per-score
     * labels into the five lists. It then replaces the read-only lists and either shows the saved
     * score or attaches the edit listeners. With null data nothing changes and the listeners are
     * never attached.
     */
    @Override
    public void getEvaluateDetail(EvaluateBeanDetail data) {
        if (data != null) {
            // houseKeeperEvaluate is read without a check, so the detail must carry it whenever
            // data is non-null.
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
            // The tag cloud gets one view per string, each inflated from pinjia_tv against the
            // flow layout but not attached to it; the returned view is handed back to the flow
            // layout.
            if (data.housekeepperEvaluateVOS != null && data.housekeepperEvaluateVOS.size() > 0) {
                idFlowlayout.setAdapter(new TagAdapter<String>(data.housekeepperEvaluateVOS) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(EvaluateDisOrderActivity.this)
                                .inflate(R.layout.pinjia_tv,
                                        idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            }
            if (data.rentEvaluateBasicInitialDataVOList != null && data.rentEvaluateBasicInitialDataVOList.size()
                    > 0) {
                for (int i = 0; i < data.rentEvaluateBasicInitialDataVOList.size(); i++) {
                    // evaluateScore is matched as a string, and entries with any value other than
                    // "1" to "5" are skipped. For example, two entries with score "3" both add
                    // their labels to menthreeStar, and the later entry's description replaces the
                    // earlier one.
                    switch (data.rentEvaluateBasicInitialDataVOList.get(i).evaluateScore) {
                        case "1":
                            menoneStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i)
                                    .rentEvaluateBasicLabelVOList);
                            oneisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;

                            break;
                        case "2":
                            mentwoStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i)
                                    .rentEvaluateBasicLabelVOList);
                            twoisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;

                            break;
                        case "3":
                            menthreeStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i)
                                    .rentEvaluateBasicLabelVOList);
                            threeisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;

                            break;
                        case "4":
                            menfourStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i)
                                    .rentEvaluateBasicLabelVOList);
                            fourisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;

                            break;
                        case "5":
                            menfiveStar.addAll(data.rentEvaluateBasicInitialDataVOList.get(i)
                                    .rentEvaluateBasicLabelVOList);
                            fiveisSatisfy = data.rentEvaluateBasicInitialDataVOList.get(i).evaluateDesc;

                            break;
                    }

                }
            }

            // Each of these three blocks replaces both the field and the adapter data only when
            // the detail has a non-empty list; otherwise the earlier lists stay.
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
            // Check mode shows the stored score and its description. Edit mode attaches its
            // listeners only here, after the per-score lists have been filled.
            if (isCheck) {
                starBar.setStarMark(data.houseKeeperEvaluate.evaluateScore);
                isSatisfyTv.setText(data.houseKeeperEvaluate.starMean);
            } else {
                initLisner();
            }
        }
    }

    /**
     * Wires the submit click and the star listener for edit mode, then gives the bar its starting
     * mark.
     */
    private void initLisner() {
        starBar.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        starBar.setIntegerMark(true);
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {

                mark_int = mark;
                // The mark is cast down to an int, so 3.0 selects case 3; a mark outside 1 to 5
                // leaves the description and the grid unchanged.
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
        // Set after the listener is registered, so the default of five stars applies once the
        // per-score lists are ready. sumbit sends whatever mark the bar holds when the user taps
        // submit.
        starBar.setStarMark(5.0f);

    }


}

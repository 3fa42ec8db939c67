/*
 * Screen for replacing a housekeeper, with two modes chosen by the "ischeck" extra. Review mode
 * shows a past evaluation read-only, and edit mode lets the user tick reasons, set stars and write
 * a remark. init configures the mode and asks the presenter for the keeper's details by bespeakId.
 * getKeeperInfo then fills the header, the tag cloud and both reason lists. Submit collects the
 * checked reason codes, requires a reason or a remark, and forwards them with the star score to
 * KeeperListActivity.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.ChangeKeeperReasonAdapter;
import com.bellaren.bellaren.adapter.CheckEvaluatePJAdapter;
import com.bellaren.bellaren.moudle.bean.EvaluateBeanDetail;
import com.bellaren.bellaren.presenter.ReplaceHouseKeeperPresenter;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.interfaces.ReplaceHouseKeeperView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ReplaceHouseKeeperActivity extends BaseActivity<ReplaceHouseKeeperView,ReplaceHouseKeeperPresenter> implements ReplaceHouseKeeperView {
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

    /**
     * Reason labels for edit mode. The list starts empty and is replaced by the first group's
     * labels when the keeper's details arrive.
     */
    private List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> mDatas = new ArrayList<>();
    private ChangeKeeperReasonAdapter adapter;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Last mark reported by the star listener. Submit reads starBar.getStarMark() directly rather
     * than this field.
     */
    private float mark_int;
    /**
     * Booking id from the launching intent, 0 when the extra is absent, and sent to the presenter
     * as a string.
     */
    private int bespeakId;
    /**
     * True selects read-only review mode. It is false when the extra is absent.
     */
    private boolean ischeck;
    private CheckEvaluatePJAdapter checkEvaluatePJAdapter;
    /**
     * Labels chosen in a past evaluation, shown in review mode. The review adapter is built with
     * this same list object.
     */
    private List<String> checkLabels=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_housekeeper;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        bespeakId = intent.getIntExtra("bespeakId",0);
        ischeck = intent.getBooleanExtra("ischeck",false);
        // Reasons are shown two to a row in either mode.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(gridLayoutManager);
        // Both adapters are built, but only the one that suits the mode is attached. getKeeperInfo
        // still feeds data to both.
        adapter = new ChangeKeeperReasonAdapter(this, mDatas);
        checkEvaluatePJAdapter = new CheckEvaluatePJAdapter(this, checkLabels);
        // Review mode hides submit, locks the stars, clears the hint and disables the remark box,
        // so nothing can be edited.
        if (ischeck) {
            rv.setAdapter(checkEvaluatePJAdapter);
            tvSubmit.setVisibility(View.GONE);
            starBar.setEnable(false);
            suggestionEt.setHint("");
            suggestionEt.setEnabled(false);
        }else {
            rv.setAdapter(adapter);
            //设置初始评分为5
            starBar.setEnable(true);
            starBar.setStarMark((float) 5);
            tvSubmit.setVisibility(View.VISIBLE);
        }

        // Runs after the mode setup, so integer mode and the star listener are installed after the
        // initial mark of 5 has been set.
        initView();
        presenter.getKeeperInfo(bespeakId+"");
    }

    @OnClick({R.id.back_ll, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.tv_submit:

                // Reads the reason list back from the adapter, whose items carry the isCkeck flags
                // used to pick the codes.
                List<EvaluateBeanDetail.RentEvaluateBasicInitialDataVOListBean.RentEvaluateBasicLabelVOListBean> reasonBeans = adapter.getmDatas();
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < reasonBeans.size(); i++) {
                    if (reasonBeans.get(i).isCkeck) {
                        strings.add(reasonBeans.get(i).code);
                    }
                }
                // Proceeds if at least one reason is checked or the remark is non-empty. With no
                // reason and an empty remark, a toast is shown and the screen stays.
                if (strings.size() < 1 && TextUtils.isEmpty(suggestionEt.getText().toString())) {
                    showToast("请选择更换原因或填写备注");
                }else {
                    // Joins the codes with commas, so ["A","B"] becomes "A,B" and an empty list
                    // becomes "" (a remark alone still passes).
                    String reasonsStr = dataToString(strings);
                    Intent intent = new Intent(this, KeeperListActivity.class);
                    intent.putExtra("reasons",reasonsStr);
                    intent.putExtra("bespeakId",bespeakId);
                    // The star mark is truncated to an int, so 4.0 becomes 4.
                    intent.putExtra("evaluateScore",(int)starBar.getStarMark());
                    intent.putExtra("exchangeReasonRemark",suggestionEt.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }

    private void initView() {
        titleTv.setText("更换管家");
        starBar.setIntegerMark(true);//整数模式
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                // Truncates the mark to pick one of five texts, from worst at 1 to best at 5. Any
                // other value leaves the text as it was.
                switch ((int)mark_int) {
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
                    default:

                        break;
                }

            }
        });
    }

    @Override
    protected ReplaceHouseKeeperPresenter createPresenter() {
        return new ReplaceHouseKeeperPresenter();
    }

    @Override
    public void getKeeperInfo(EvaluateBeanDetail data) {

        // A null response leaves the screen as init set it up.
        if (data != null) {
            if (!TextUtils.isEmpty(data.profilePic)) {
                touxiangIv.setImageURI(data.profilePic);
            }
            if (!TextUtils.isEmpty(data.realName)) {
                tvRealname.setText(data.realName);
            }
            if (!TextUtils.isEmpty(data.scoreSum)) {
                tvRank.setText(data.scoreSum);
            }
            if (data.housekeepperEvaluateVOS != null) {
                if (data.housekeepperEvaluateVOS.size() > 0) {
                    // The tag cloud is built only for a non-empty list. Each label inflates a
                    // pinjia_tv TextView without attaching it, because the flow layout adds the
                    // view itself.
                    idFlowlayout.setAdapter(new TagAdapter<String>(data.housekeepperEvaluateVOS) {
                        @Override
                        public View getView(FlowLayout parent, int position, String label) {
                            TextView tv = (TextView) LayoutInflater.from(ReplaceHouseKeeperActivity.this).inflate(R.layout.pinjia_tv
                                    , idFlowlayout, false);
                            tv.setText(label);
                            return tv;
                        }
                    });
                }
            }
            if (data.rentEvaluateBasicInitialDataVOList != null && data.rentEvaluateBasicInitialDataVOList.size() > 0) {
                // Only the first group's labels are used. mDatas is reassigned to that list and
                // the edit adapter is pointed at it.
                mDatas = data.rentEvaluateBasicInitialDataVOList.get(0).rentEvaluateBasicLabelVOList;
                adapter.setmDatas(mDatas);
            }

            if (data.rentEvaluateBasicLabelVOS != null && data.rentEvaluateBasicLabelVOS.size() > 0) {
                // Appends to checkLabels rather than replacing it, then hands the same list back
                // to the review adapter.
                checkLabels.addAll(data.rentEvaluateBasicLabelVOS);
                checkEvaluatePJAdapter.setmDatas(checkLabels);
            }

            // In review mode, the stored score and its text come from the response, so
            // houseKeeperEvaluate must be non-null here.
            if (ischeck) {
                starBar.setStarMark(data.houseKeeperEvaluate.evaluateScore);
                isSatisfyTv.setText(data.houseKeeperEvaluate.starMean);
            }
        }
    }

    /**
     * Puts a comma before every element after the first, so one code gives no comma and three
     * codes give two.
     */
    private String dataToString(List<String> houseKeeps) {
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }

}

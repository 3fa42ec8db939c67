/*
 * Shows a dormitory termination evaluation that has already been submitted, in read-only form.
 * onCreate reads the contract id and the four tag flags from the launching Intent, and addall
 * paints the tags from those flags. initData then fetches the stored evaluation and fills in the
 * tag highlights, the suggestion text and the star mark. initView disables the star bar and the
 * tag views. The is* flags, the per-tag 0/1 counters and totle are shared state, and addall
 * recomputes them after every tag change. onClick enforces a limit of two selected tags.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.calmeto.base.LoginBean;
import com.calmeto.base.UserInfo;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.CancleEvaluateBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class CheckJieYuePjActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.guanjia_name_tv)
    TextView guanjiaNameTv;
    @Bind(R.id.starBar)
    StarBar starBar;
    @Bind(R.id.isSatisfy_tv)
    TextView isSatisfyTv;
    @Bind(R.id.tv_clean)
    TextView tvClean;
    @Bind(R.id.tv_peizhi)
    TextView tvPeizhi;
    @Bind(R.id.tv_fuwu)
    TextView tvFuwu;
    @Bind(R.id.tv_jiaotong)
    TextView tvJiaotong;
    @Bind(R.id.suggestion_et)
    TextView suggestionEt;
    @Bind(R.id.tv_chosed)
    TextView tvChosed;

    private UserInfo userInfo;
    /**
     * This holds the last mark reported by the star bar's change listener. The switch truncates it
     * to an int.
     */
    private float mark_int = 0f;
    /**
     * Each of these four fields is 1 when its tag is selected and 0 when it is not. addall sets
     * them and sums them into totle.
     */
    private int clean = 0;
    private int peizhi = 0;
    private int fuwu = 0;
    private int jiaotong = 0;
    private boolean isClean = false;
    private boolean isPeizhi = false;
    private boolean isFuwu = false;
    private boolean isJiaotong = false;
    /**
     * This is the number of tags selected, from 0 to 4. onClick compares it against the limit of
     * two.
     */
    private int totle = 0;
    private int integer = 0;
    private String cancleContractId;
    private LoginBean loginbean;
    private String evaluateContent;
    /**
     * The success callback declares its own local with this name, so the server's score never
     * updates this field.
     */
    private int evaluateScore;
    private String evaluateLabel1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.check_jie_yue_pj_activity);
        ButterKnife.bind(this);

        // 获取userInfo
        userInfo = MyApplication.getInstance().getUserInfo();
        // 获取上个界面传值  :解约信息id
        Intent intent = this.getIntent();
        cancleContractId = intent.getStringExtra("cancleContractId");
        // 获取上个界面传值  :评价内容
        evaluateContent = intent.getStringExtra("evaluateContent");
        // 获取上个界面传值  :评价得分
        evaluateScore = intent.getIntExtra("evaluateScore",0);


        // These flags seed the tag state before the server answers. addall must run after them, so
        // that it paints the backgrounds from their values.
        isClean = intent.getBooleanExtra("isClean",false);
        isFuwu = intent.getBooleanExtra("isFuwu",false);
        isJiaotong = intent.getBooleanExtra("isJiaotong",false);
        isPeizhi = intent.getBooleanExtra("isPeizhi",false);

        addall();

        // 初始化数据
        initData();
        // 初始化视图
        initView();
        // 初始化监听
        initListener();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The request is asynchronous, so the Intent-based tag state from addall is visible until
        // onSuccess runs. The callback only turns tags yellow and never resets one to white.
        HttpUtils.initCancelEvaluate(this, Urls.INITCANCELEVALUATE, userInfo.id, userInfo.token, cancleContractId, new BaseHttpRequestCallback<CancleEvaluateBean>() {
            @Override
            protected void onSuccess(CancleEvaluateBean cancleEvaluateBean) {
                super.onSuccess(cancleEvaluateBean);
                if (cancleEvaluateBean != null) {
                    if (cancleEvaluateBean.getData() != null) {
                        CancleEvaluateBean.DataBean data = cancleEvaluateBean.getData();
                        // If there is no stored evaluation, the method returns before touching the
                        // tag counter, the text or the stars, and the views keep the state that
                        // addall gave them.
                        if (data.getCancelEvaluate() == null) {
                            return;
                        }
                        if (data.getCancelEvaluate().getEvaluateLabel() != null) {
                            evaluateLabel1 = data.getCancelEvaluate().getEvaluateLabel();

                            // The counter shows how many of the tags 1 to 4 the label string
                            // contains.
                            int labelCount = 0;
                            // Each of the characters '1' to '4' is counted once if it appears
                            // anywhere in the label. For example, "1,3" gives 2, and "11" gives 1.
                            for (char c = '1'; c <= '4'; c++) {
                                if (evaluateLabel1.indexOf(c) >= 0) {
                                    labelCount++;
                                }
                            }
                            tvChosed.setText("请选择标签(" + labelCount + "/2)");
                            if (evaluateLabel1.contains("1")){
                                tvClean.setBackgroundResource(R.drawable.yellow_tx_bg);
                            }
                            if (evaluateLabel1.contains("2")){
                                tvPeizhi.setBackgroundResource(R.drawable.yellow_tx_bg);
                            }
                            if (evaluateLabel1.contains("3")){
                                tvFuwu.setBackgroundResource(R.drawable.yellow_tx_bg);
                            }
                            if (evaluateLabel1.contains("4")){
                                tvJiaotong.setBackgroundResource(R.drawable.yellow_tx_bg);
                            }

                        } else {
                            tvChosed.setText("请选择标签(0/2)");
                        }
                        if (data.getCancelEvaluate().getEvaluateContent() != null) {
                            String evaluateContent = data.getCancelEvaluate().getEvaluateContent();
                            suggestionEt.setText(evaluateContent);
                        }

                        // A score of 0 or less leaves the star bar at its initial state.
                        if (data.getCancelEvaluate().getEvaluateScore()>0) {
                            int evaluateScore = data.getCancelEvaluate().getEvaluateScore();
                            starBar.setStarMark(evaluateScore);
                        }


                    } else {
                        // A response with no data shows the same error toast as a network failure.
                        com.calmeto.utils.Toast.T.showAnimErrorToast(CheckJieYuePjActivity.this, "服务器异常");
                    }
                } else {

                    com.calmeto.utils.Toast.T.showAnimErrorToast(CheckJieYuePjActivity.this, "服务器异常");

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);

                com.calmeto.utils.Toast.T.showAnimErrorToast(CheckJieYuePjActivity.this, "服务器异常");
            }
        });
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // Only the back button gets this listener here. The tag cases in onClick run only for
        // views that have this activity set as their listener.
        backLl.setOnClickListener(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {

        titleTv.setText("解约申请");  // 标题
        // Setting these flags before the star listener is attached means the listener only reacts
        // to later mark changes.
        starBar.setIntegerMark(true);  // 设置星级只取整数
        starBar.setEnable(false);  // 设置宿舍星级为不可操作状态

        tvClean.setEnabled(false);
        tvFuwu.setEnabled(false);
        tvJiaotong.setEnabled(false);
        tvPeizhi.setEnabled(false);

        isSatisfyTv.setText("无");  // 初始化宿舍满意评价
        // 宿舍满意评价
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                // Casting truncates the mark, so 3.7 maps to "一般般". Any value outside 1 to 5
                // leaves the previous text in place.
                switch ((int) mark_int) {
                    case 1:
                        isSatisfyTv.setText("非常不满意");
                        break;
                    case 2:
                        isSatisfyTv.setText("不满意");
                        break;
                    case 3:
                        isSatisfyTv.setText("一般般");
                        break;
                    case 4:
                        isSatisfyTv.setText("满意");
                        break;
                    case 5:
                        isSatisfyTv.setText("非常满意");
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.back_ll:// 回退

                finish();
                break;
            case R.id.tv_clean:// 认真打扫

                // Once two tags are selected, an unselected tag ignores clicks, but a selected one
                // can still be toggled off. For example, with clean and fuwu on, a tap on peizhi
                // does nothing, while a tap on clean brings totle to 1.
                if (totle >= 2 && !isClean) {
                    break;
                }
                isClean = !isClean;
                addall();

                break;
            case R.id.tv_peizhi:// 配置齐全

                if (totle >= 2 && !isPeizhi) {
                    break;
                }
                isPeizhi = !isPeizhi;
                addall();

                break;
            case R.id.tv_fuwu:// 服务标准

                if (totle >= 2 && !isFuwu) {
                    break;
                }
                isFuwu = !isFuwu;
                addall();

                break;
            case R.id.tv_jiaotong:// 交通方便

                if (totle >= 2 && !isJiaotong) {
                    break;
                }
                isJiaotong = !isJiaotong;
                addall();

                break;

        }
    }

    /**
     * Rebuilds the background of every tag and the counter from the four flags, so the screen
     * always matches the flags no matter which one changed.
     */
    private void addall() {
        // 清空totle
        totle = 0;

        // 计算标签选择个数
        if (isPeizhi) {
            peizhi = 1;
            tvPeizhi.setBackgroundResource(R.drawable.yellow_tx_bg);
        } else {
            peizhi = 0;
            tvPeizhi.setBackgroundResource(R.drawable.writ_tx_bg);
        }
        if (isClean) {
            clean = 1;
            tvClean.setBackgroundResource(R.drawable.yellow_tx_bg);
        } else {
            clean = 0;
            tvClean.setBackgroundResource(R.drawable.writ_tx_bg);
        }
        if (isJiaotong) {
            jiaotong = 1;
            tvJiaotong.setBackgroundResource(R.drawable.yellow_tx_bg);
        } else {
            jiaotong = 0;
            tvJiaotong.setBackgroundResource(R.drawable.writ_tx_bg);
        }
        if (isFuwu) {
            fuwu = 1;
            tvFuwu.setBackgroundResource(R.drawable.yellow_tx_bg);
        } else {
            fuwu = 0;
            tvFuwu.setBackgroundResource(R.drawable.writ_tx_bg);
        }
        // Adding up the four 0/1 counters gives the number of selected tags.
        totle = peizhi + fuwu + clean + jiaotong;

        // If totle is 3 or 4, which the Intent flags can produce, the label keeps its previous
        // text.
        if (totle >= 0 && totle <= 2) {

            tvChosed.setText("请选择标签(" + totle + "/2" + ")");
        }
    }
}

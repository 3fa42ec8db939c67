/*
 * Collects a rating made of a star score, exactly two of four toggleable tags and a written text,
 * and pre-fills all three from intent extras. onCreate reads the extras, addall turns the four tag
 * flags into 0/1 counts, background highlights and a running total, initView restores the text and
 * score, and initListener routes taps to onClick. A tag tap flips its flag and reruns addall, with
 * the total capping selection at two. Submit validates the form and returns it as result code 4,
 * using the same extra keys the screen reads, so the caller can reopen it with the prior state.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.base.LoginBean;
import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.view.customview.StarBar;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class JieYuePinJiaActivity extends BaseActivity implements View.OnClickListener {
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
    @Bind(R.id.tv_chosed)
    TextView tvChosed;
    @Bind(R.id.tv_clean)
    TextView tvClean;
    @Bind(R.id.tv_peizhi)
    TextView tvPeizhi;
    @Bind(R.id.tv_fuwu)
    TextView tvFuwu;
    @Bind(R.id.tv_jiaotong)
    TextView tvJiaotong;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.submit_bt)
    Button submitBt;
    private LoginBean loginbean;
    private float mark_int = 0;
    private int clean = 0;
    private int peizhi = 0;
    private int fuwu = 0;
    private int jiaotong = 0;
    private String evaluateContent;
    private int evaluateScore;
    private boolean isClean = false;
    private boolean isPeizhi = false;
    private boolean isFuwu = false;
    private boolean isJiaotong = false;
    /**
     * Number of selected tags, 0 to 4, recomputed only by addall; onClick uses it to cap selection
     * at two and to require exactly two on submit.
     */
    private int totle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jie_yue_pin_jia);
        // Views must be bound before addall and initView, which both touch them.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        evaluateContent = intent.getStringExtra("evaluateContent");
        evaluateScore = intent.getIntExtra("evaluateScore", 0);
        isClean = intent.getBooleanExtra("isClean",false);
        isFuwu = intent.getBooleanExtra("isFuwu",false);
        isJiaotong = intent.getBooleanExtra("isJiaotong",false);
        isPeizhi = intent.getBooleanExtra("isPeizhi",false);
        // Order matters: addall runs first so that totle and the tag highlights reflect the extras
        // before any click can arrive.
        addall();
        initView();
        initListener();

    }

    private void initListener() {
        tvFuwu.setOnClickListener(this);
        tvJiaotong.setOnClickListener(this);
        tvClean.setOnClickListener(this);
        tvPeizhi.setOnClickListener(this);
        starBar.setOnClickListener(this);
        submitBt.setOnClickListener(this);
        backLl.setOnClickListener(this);
    }

    private void initView() {
        titleTv.setText("评价");
        if (!TextUtils.isEmpty(evaluateContent)) {
            suggestionEt.setText(evaluateContent);
        }
        starBar.setIntegerMark(true);
        // The listener is attached before setStarMark, so a preset score also sets this label;
        // without one it stays "无".
        isSatisfyTv.setText("无");
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                mark_int = mark;
                // The mark is truncated to int, and only 1 to 5 change the label; any other value
                // leaves the label as it was.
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
        starBar.setStarMark(evaluateScore);
    }

    /**
     * Recomputes everything from the four flags, so it can be rerun after any toggle. Example:
     * with isClean and isFuwu true, clean=1 and fuwu=1 give totle=2, two yellow backgrounds and
     * the text 请选择标签(2/2).
     */
    private void addall() {
        totle = 0;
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
        totle = peizhi + fuwu + clean + jiaotong;
        // totle can pass 2 only through the intent extras; in that case the counter text is not
        // updated.
        if (totle >= 0 && totle <= 2) {
            tvChosed.setText("请选择标签("+totle+"/2)");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.submit_bt:
                // The checks run in order: text present, star mark nonzero, exactly two tags, then
                // text length 8 to 225. The first one that fails shows its toast, and the result
                // is set only when all pass.
                if (!TextUtils.isEmpty(suggestionEt.getText().toString())) {
                    if (starBar.getStarMark() != 0f) {
                        if (totle == 2) {
                            if (suggestionEt.getText().toString().length() >= 8
                                    && suggestionEt.getText().toString().length() <= 225) {
                                float starMark = starBar.getStarMark();
                                Intent i = new Intent();
                                i.putExtra("isClean", isClean);
                                i.putExtra("isFuwu", isFuwu);
                                i.putExtra("isJiaotong", isJiaotong);
                                i.putExtra("isPeizhi", isPeizhi);
                                // The mark is truncated to int to match the int evaluateScore read
                                // in onCreate.
                                i.putExtra("evaluateScore", (int) starMark);
                                i.putExtra("evaluateContent", suggestionEt.getText().toString());
                                // finish follows setResult so the caller receives code 4 with
                                // these extras; back_ll finishes without setting any result.
                                setResult(4, i);
                                finish();
                            } else {
                                T.showAnimToast(this, "8字以上的评价更有益于转租");
                            }
                        } else {
                            T.showAnimToast(this, "请至少选择两个标签");
                        }
                    } else {
                        T.showAnimToast(this, "请勾选星星选择满意程度");
                    }
                } else {
                    T.showAnimToast(this, "推荐理由写的好，转租转的早");
                }

                break;
            case R.id.tv_clean:
                // Selecting is allowed only while fewer than two tags are on, but deselecting is
                // always allowed. Example: with clean and fuwu on (totle 2), tapping tv_peizhi
                // does nothing, while tapping tv_clean turns it off and addall drops totle to 1.
                if (totle < 2 || isClean) {
                    isClean = !isClean;
                    addall();
                }
                break;
            case R.id.tv_peizhi:
                if (totle < 2 || isPeizhi) {
                    isPeizhi = !isPeizhi;
                    addall();
                }
                break;
            case R.id.tv_fuwu:
                if (totle < 2 || isFuwu) {
                    isFuwu = !isFuwu;
                    addall();
                }
                break;
            case R.id.tv_jiaotong:
                if (totle < 2 || isJiaotong) {
                    isJiaotong = !isJiaotong;
                    addall();
                }
                break;
        }
    }
}

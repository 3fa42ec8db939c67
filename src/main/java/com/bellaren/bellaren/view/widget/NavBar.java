/*
 * Top navigation bar built on TranslucentNavBar with the v_nav layout. The constructor binds the
 * views with ButterKnife and then installs a back action that finishes the host activity. Its
 * public methods show, hide or fill each slot: title or logo, back icon, right icon and text,
 * second right icon and text, an edit toggle, a send button and a collect checkbox. Setting a
 * title also makes the status bar white with dark content. The edit toggle keeps its state in its
 * own text and reports each switch to a listener set from outside.
 */
package com.bellaren.bellaren.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmeto.views.navigation.TranslucentNavBar;
import com.bellaren.bellaren.R;

/**
 * 带状态栏的自定义导航栏  使用颜色值
 */
public class NavBar extends TranslucentNavBar {
    /**
     * Bound fields are not private because the binder assigns them directly.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.iv_back)
    ImageView ivBack;//左边返回图标
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tv_second_right)
    TextView tvSecondRight;
    @Bind(R.id.iv_second_right)
    public ImageView ivSecondRight;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_edit)
    TextView tv_edit;
    //话题详情发送按钮
    @Bind(R.id.tv_send)
    TextView tv_send;
    //话题详情收藏按钮
    @Bind(R.id.ll_collection)
    LinearLayout ll_collection;
    @Bind(R.id.cb_collect)
    CheckBox cb_collect;
    /**
     * Null until setEditListener is called; the edit click handler calls it without a check, so
     * set it before the first tap.
     */
    private UserInfoEditListener userInfoEditListener;

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after field initializers, so defaultBackListener already exists when init and
        // initView use it.
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.v_nav;
    }

    private void init() {
        // Binding must come first, because initView uses ivBack.
        ButterKnife.bind(this, this);
        initView();
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(defaultBackListener);
    }

    //返回按钮
    private final OnClickListener defaultBackListener = new OnClickListener() {
        // Casts the bar's context to Activity, so the bar must be inflated with an Activity
        // context.
        @Override
        public void onClick(View v) {
            ((Activity) getContext()).finish();
        }
    };

    /**
     * Also makes the back icon visible, in case hideBack hid it.
     */
    public void setOnBackClickedListener(OnClickListener listener) {
        ivBack.setVisibility(VISIBLE);
        ivBack.setOnClickListener(listener);
    }

    public void hideBack() {
        ivBack.setVisibility(GONE);
    }

    /**
     * Unlike setOnBackClickedListener, this restores the default listener that finishes the
     * activity.
     */
    public void showBack() {
        ivBack.setVisibility(VISIBLE);
        ivBack.setOnClickListener(defaultBackListener);
    }

    public void showBackResource(int res) {
        ivBack.setImageResource(res);
    }

    public void showBackResource(int res, boolean isShow, OnClickListener listener) {
        ivBack.setImageResource(res);
        ivBack.setVisibility(isShow ? VISIBLE : GONE);
        // A null listener falls back to the default back action instead of clearing the click
        // handler.
        if (listener != null) {
            ivBack.setOnClickListener(listener);
        } else {
            ivBack.setOnClickListener(defaultBackListener);
        }

    }

    public void setTitle(String title) { // 设置显示文字
        // Title and logo share one slot: showing the title hides the logo, and showLogo does the
        // reverse.
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        tvTitle.setText(title);
        setStatusBarColorRes(R.color.white); // 设置状态栏颜色
        // Light mode goes with the white status bar so its icons and text are drawn dark.
        setStatusBarLightMode(true); //黑字
    }

    public void setTitle(String title, int color) {
        // The color is set before the call that delegates, because setTitle(String) does not touch
        // the text color.
        tvTitle.setTextColor(color);
        setTitle(title);
    }

    /**
     * Takes a string resource id instead of text; otherwise it matches the String overload.
     */
    public void setTitle(int title) { // 设置显示文字
        tvTitle.setVisibility(VISIBLE);
        ivLogo.setVisibility(GONE);
        tvTitle.setText(title);
        setStatusBarColorRes(R.color.white); // 设置状态栏颜色
        setStatusBarLightMode(true); //黑字
    }

    public void setTitle(int title, int color) {
        tvTitle.setTextColor(color);
        setTitle(title);
    }

    public void showLogo() {
        tvTitle.setVisibility(GONE);
        ivLogo.setVisibility(VISIBLE);
    }

    public void hideLogo() {
        ivLogo.setVisibility(GONE);
    }

    /**
     * 显示左边
     *
     * @param res
     * @param listener
     */
    public void showLeftIcon(int res, OnClickListener listener) {
        // Changes only the image and the listener, not the visibility, so an icon hidden earlier
        // stays hidden.
        ivBack.setImageResource(res);
        ivBack.setOnClickListener(listener);
    }

    /**
     * 显示右边
     *
     * @param res
     * @param listener
     */
    public void showRightIcon(int res, OnClickListener listener) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(res);
        ivRight.setOnClickListener(listener);
    }



    /**
     * 右边文字
     *
     * @param res
     * @param listener
     */
    public void showRightText(int res, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(res);
        tvRight.setOnClickListener(listener);
    }

    //隐藏右边topbar
    public void hideRight(){
            // Hides only the right text; the right icon is left as it is.
            tvRight.setVisibility(GONE);
    }

    //显示右边topbar
    public void showRight(){
        tvRight.setVisibility(VISIBLE);
    }

    /**
     * 右边文字
     *
     * @param res
     * @param color
     * @param listener
     */
    public void showRightText(int res, int color, OnClickListener listener) {
        // Sets the color first, then shows the text through the two-argument overload.
        tvRight.setTextColor(color);
        showRightText(res, listener);
    }


    /**
     * 右边第二个文字
     *
     * @param res
     * @param listener
     */
    public void showRightSecondText(int res, OnClickListener listener) {
        tvSecondRight.setVisibility(VISIBLE);
        tvSecondRight.setText(res);
        tvSecondRight.setOnClickListener(listener);
    }

    public void showRightSecondIcon(int res, OnClickListener listener) {
        ivSecondRight.setVisibility(VISIBLE);
        ivSecondRight.setImageResource(res);
        ivSecondRight.setOnClickListener(listener);
    }

    /**
     * 显示右边第二个图标
     */
    public void showRightSecondIcon(int res) {
        // Keeps whatever click listener the icon already has.
        ivSecondRight.setVisibility(VISIBLE);
        ivSecondRight.setImageResource(res);
    }

    /**
     * Returns the live view, so callers can change it directly.
     */
    public TextView getRightText() {
        return tvRight;
    }

    /**
     * 显示编辑按钮
     */
    public void showUserEdit() {
        tv_edit.setVisibility(VISIBLE);
        tv_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text holds the state: "编辑" becomes "完成" and reports true, "完成"
                // becomes "编辑" and reports false, and any other text does nothing.
                if (tv_edit.getText().toString().equals("编辑")) {
                    tv_edit.setText("完成");
                    userInfoEditListener.editInfo(true);
                } else if (tv_edit.getText().toString().equals("完成")) {
                    tv_edit.setText("编辑");
                    userInfoEditListener.editInfo(false);

                }
            }
        });
    }

    /**
     * 设置编辑按钮文字
     */
    public void showUserEditText(String text) {
        // The text set here decides what the next tap does; text other than 编辑 or 完成 makes the
        // toggle inactive.
        tv_edit.setText(text);
    }

    /**
     * 编辑按钮点击监听
     */
    public interface UserInfoEditListener {
        void editInfo(boolean state);
    }

    public void setEditListener(UserInfoEditListener userInfoEditListener) {
        this.userInfoEditListener = userInfoEditListener;
    }

    /**
     * 显示发送按钮
     */
    public void showSendListener(OnClickListener listener) {
        tv_send.setVisibility(VISIBLE);
        tv_send.setOnClickListener(listener);
    }


    /**
     * 话题详情收藏按钮
     */
    public void showToipicCollection(OnClickListener listener) {
        ll_collection.setVisibility(VISIBLE);
        ll_collection.setOnClickListener(listener);
    }

    /**
     * Returns the live checkbox, so callers read and set its checked state themselves.
     */
    public CheckBox getCollection() {
        return cb_collect;
    }
}

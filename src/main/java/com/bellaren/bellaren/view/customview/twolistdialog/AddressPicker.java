/*
 * Dialog built in code: a bar with cancel and confirm, a divider, and three NumberPickers side by
 * side. The constructor fills the big wheel from data and starts a cascade. fillMid refills the
 * middle wheel from the selected big item and then calls fillSmall, which refills the last wheel.
 * The wheels' change listeners rerun the same cascade, and every refill resets its wheel to index
 * 0. Confirm dismisses the dialog and reports the three selected beans only when the last level
 * has items.
 */
package com.bellaren.bellaren.view.customview.twolistdialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bellaren.bellaren.moudle.bean.CareerBigBean;
import com.bellaren.bellaren.moudle.bean.CareerMidBean;
import com.bellaren.bellaren.moudle.bean.CareerSmallBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 三级联动选择框（大类 / 方向 / 职业）：每级一个滚轮，上一级变了下一级跟着换；点“确定”把三级所选交给
 * OnLinkageListener。第一级可以隐藏。
 */
public class AddressPicker extends Dialog {
    private final List<CareerBigBean> data;
    private final LinearLayout root;
    private final TextView cancelTv;
    private final TextView submitTv;
    private final NumberPicker bigPicker;
    private final NumberPicker midPicker;
    private final NumberPicker smallPicker;
    private final View line;
    private boolean canLoop = true;
    private OnLinkageListener onLinkageListener;

    public AddressPicker(Activity activity, ArrayList<CareerBigBean> data) {
        super(activity);
        // A null list becomes empty, which leaves every wheel with a single blank entry.
        this.data = data == null ? new ArrayList<CareerBigBean>() : data;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        cancelTv = barButton(bar, "取消");
        // Zero-width spacer with weight 1 pushes the confirm button to the right end of the bar.
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        submitTv = barButton(bar, "确定");
        root.addView(bar);
        line = new View(activity);
        // One-pixel divider whose colour comes from setLineColor or setLineConfig.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout wheels = new LinearLayout(activity);
        bigPicker = wheel(wheels);
        midPicker = wheel(wheels);
        smallPicker = wheel(wheels);
        root.addView(wheels);
        setContentView(root);
        bigPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillMid();
            }
        });
        midPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSmall();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        List<String> names = new ArrayList<>();
        for (CareerBigBean big : this.data) {
            names.add(big.getName());
        }
        fill(bigPicker, names);
        fillMid();
    }

    private TextView barButton(LinearLayout bar, String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        bar.addView(button);
        return button;
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker picker = new NumberPicker(getContext());
        // Blocks focus to the picker's inner text field, so values are chosen by scrolling rather
        // than typing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void fill(NumberPicker picker, List<String> labels) {
        // Old labels are cleared before the range changes, because NumberPicker expects at least
        // as many labels as values. For example, growing from 2 labels to the range 0..4 would
        // otherwise pair five values with two labels.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, labels.size() - 1));
        // An empty list still gets one blank label on the single value 0, so the wheel shows
        // nothing rather than a number.
        picker.setDisplayedValues(labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]));
        picker.setValue(0);
        // Applied after the new range, so each refill keeps the chosen wrap setting.
        picker.setWrapSelectorWheel(canLoop);
    }

    private List<CareerMidBean> mids() {
        // Children of the selected big item. getcareerMidBean may return null, which both fillMid
        // and smalls check.
        return data.isEmpty() ? Collections.<CareerMidBean>emptyList() : data.get(bigPicker.getValue()).getcareerMidBean();
    }

    private List<CareerSmallBean> smalls() {
        List<CareerMidBean> mids = mids();
        // Null or empty levels collapse to an empty list, so fillSmall and submit never see null.
        List<CareerSmallBean> smalls = mids == null || mids.isEmpty() ? null : mids.get(midPicker.getValue()).getCounties();
        return smalls == null ? Collections.<CareerSmallBean>emptyList() : smalls;
    }

    private void fillMid() {
        List<String> names = new ArrayList<>();
        if (mids() != null) {
            for (CareerMidBean mid : mids()) {
                names.add(mid.getDirection());
            }
        }
        fill(midPicker, names);
        // Refilling resets the middle wheel to 0, so the last wheel is refilled for that new
        // middle item.
        fillSmall();
    }

    private void fillSmall() {
        List<String> names = new ArrayList<>();
        for (CareerSmallBean small : smalls()) {
            names.add(small.getCareerSmallName());
        }
        fill(smallPicker, names);
    }

    /** 三级都选到了才回调；没有可选项时只关闭。 */
    private void submit() {
        dismiss();
        List<CareerSmallBean> smalls = smalls();
        // An empty last level means there is nothing to report. A non-empty one implies the big
        // and middle lists are also non-empty, so the index lookups below find items.
        if (onLinkageListener != null && !smalls.isEmpty()) {
            onLinkageListener.onAddressPicked(data.get(bigPicker.getValue()), mids().get(midPicker.getValue()),
                    smalls.get(smallPicker.getValue()));
        }
    }

    public void setOnLinkageListener(OnLinkageListener onLinkageListener) {
        this.onLinkageListener = onLinkageListener;
    }

    public void setHideProvince(boolean hideProvince) {
        // Hiding only removes the wheel from view. Its selection, the first big item unless
        // changed, still decides what the middle and last wheels show.
        bigPicker.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        // Applies to the current ranges at once; later refills reuse the stored canLoop.
        bigPicker.setWrapSelectorWheel(canLoop);
        midPicker.setWrapSelectorWheel(canLoop);
        smallPicker.setWrapSelectorWheel(canLoop);
    }

    /** 平台滚轮总是滚轮样式。 */
    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    public void setCancelTextColor(int color) {
        cancelTv.setTextColor(color);
    }

    public void setCancelTextSize(int sp) {
        cancelTv.setTextSize(sp);
    }

    public void setSubmitTextColor(int color) {
        submitTv.setTextColor(color);
    }

    public void setSubmitTextSize(int sp) {
        submitTv.setTextSize(sp);
    }

    /** 平台滚轮的文字颜色由主题决定。 */
    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }

    /** 标题栏与滚轮之间的分隔线颜色 */
    public void setLineColor(int color) {
        line.setBackgroundColor(color);
    }

    /** 选中项上下各显示 offset 项：平台滚轮固定显示三项。 */
    public void setOffset(int offset) {
    }

    public void setLineConfig(LineConfig config) {
        // Only the config's line colour is used.
        line.setBackgroundColor(config.lineColor());
    }

    public void setBackgroundColor(int color) {
        // Colours the built content layout, which holds the bar, the divider and the wheels.
        root.setBackgroundColor(color);
    }
}

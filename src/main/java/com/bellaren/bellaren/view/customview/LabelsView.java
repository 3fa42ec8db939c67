/*
 * A ViewGroup that lays out TextView labels left to right, wrapping to a new line when the next
 * one will not fit, with an 8dp gap between labels and between lines. Each setter funnels into
 * setLabels, which rebuilds the children and the labels list and sets the selection mode. Clicks,
 * setSelects, removeSelect and clearAllSelect all go through setSelected, which flips a label's
 * selected state and notifies the change listener. onMeasure and onLayout walk the children with
 * the same wrapping rule.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.moudle.bean.ConditionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的标签组。setLabels的标签可多选；setLabelsFromXxx的筛选标签单选，再点一次取消；
 * setLabelsbyInAdapter的标签只做展示。
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    /**
     * Holds the labels in the order they were added, so each label's index, child position and
     * Integer tag agree; setLabels keeps this list in step with the children.
     */
    private final List<TextView> labels = new ArrayList<>();
    /**
     * Set anew by each setLabels call. When true, selecting a label first clears every other one.
     */
    private boolean singleSelect;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public interface OnLabelClickListener {
        void onLabelClick(View label, String labelText, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(View label, String labelText, boolean isSelect, int position);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.onLabelSelectChangeListener = listener;
    }

    public void setLabels(ArrayList<String> texts) {
        setLabels(texts, false, true);
    }

    /**
     * Labels built here get no click listener, so only setSelects, removeSelect and clearAllSelect
     * can change their selection.
     */
    public void setLabelsbyInAdapter(List<String> texts) {
        setLabels(texts, false, false);
    }

    /**
     * Label i takes the dicName of list.get(i), so the positions the listeners report index that
     * same list. The other setLabelsFrom methods follow this pattern.
     */
    public void setLabelsFromBedRoom(ArrayList<ConditionBean.DataBean.BedroomNumBean> list) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.BedroomNumBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
    }

    public void setLabelsFromOrientation(ArrayList<ConditionBean.DataBean.OrientationBean> list) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.OrientationBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
    }

    public void setLabelsFromProduct(ArrayList<ConditionBean.DataBean.AloneStatesBean> list) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.AloneStatesBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
    }

    public void setLabelsFromRoomDecoration(ArrayList<ConditionBean.DataBean.FreeRoomNumBean> list) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.FreeRoomNumBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
    }

    public void setLabelsFromRoomFeature(ArrayList<ConditionBean.DataBean.RoomFeatureBean> list) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.RoomFeatureBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
    }

    public void setLabelsFromShortRentBean(ArrayList<ConditionBean.DataBean.ShortRentBean> list) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.ShortRentBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
    }

    /**
     * selectedCode与某项的dicCode相同时选中该项。
     */
    public void setLabelsFromRoomStates(ArrayList<ConditionBean.DataBean.RoomStatusBean> list, String selectedCode) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.RoomStatusBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
        // The loop does not stop at a match. In single-select mode each later match clears the
        // earlier one, so with duplicate codes the last one stays selected, and a null
        // selectedCode selects nothing.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDicCode() != null && list.get(i).getDicCode().equals(selectedCode)) {
                setSelects(i);
            }
        }
    }

    /**
     * selectedCode与某项的dicCode相同时选中该项。
     */
    public void setLabelsFromrentType(ArrayList<ConditionBean.DataBean.RentTypeBean> list, String selectedCode) {
        List<String> texts = new ArrayList<>();
        for (ConditionBean.DataBean.RentTypeBean bean : list) {
            texts.add(bean.getDicName());
        }
        setLabels(texts, true, true);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDicCode() != null && list.get(i).getDicCode().equals(selectedCode)) {
                setSelects(i);
            }
        }
    }

    /**
     * Removes every label, so any earlier selection is lost. With null texts the view ends up
     * empty, but singleSelect still changes.
     */
    void setLabels(List<String> texts, boolean singleSelect, boolean clickable) {
        this.singleSelect = singleSelect;
        removeAllViews();
        labels.clear();
        if (texts == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < texts.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(texts.get(i));
            label.setTextSize(13);
            // This is 12dp across and 5dp down, which at density 2.0 is 24 and 10 pixels.
            label.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
            // The first state set that matches wins, so the selected entry must come before the
            // empty set, which matches every state. The background list below relies on the same
            // order.
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.parseColor("#FF6A00"), Color.parseColor("#666666")}));
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, shape("#FFF0E5", density));
            background.addState(new int[]{}, shape("#F5F5F5", density));
            label.setBackground(background);
            label.setTag(i);
            if (clickable) {
                label.setOnClickListener(this);
            }
            labels.add(label);
            addView(label);
        }
    }

    private static GradientDrawable shape(String color, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(3 * density);
        return drawable;
    }

    @Override
    public void onClick(View v) {
        // Toggles the label: an unselected label becomes selected and a selected one becomes
        // unselected, so a second click in single-select mode cancels the choice.
        int position = (Integer) v.getTag();
        boolean select = !v.isSelected();
        if (select && singleSelect) {
            clearAllSelect();
        }
        // The click listener runs after the state change and on every click, whether the click
        // selected or deselected the label.
        setSelected(position, select);
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(v, ((TextView) v).getText().toString(), position);
        }
    }

    private void setSelected(int position, boolean select) {
        // Positions outside the list are ignored. The change listener fires only when the state
        // really changes, so clearAllSelect reports just the labels that were selected.
        if (position < 0 || position >= labels.size()) {
            return;
        }
        TextView label = labels.get(position);
        if (label.isSelected() != select) {
            label.setSelected(select);
            if (onLabelSelectChangeListener != null) {
                onLabelSelectChangeListener.onLabelSelectChange(label, label.getText().toString(), select, position);
            }
        }
    }

    /**
     * Unlike a click, this never deselects a label and never calls the click listener.
     */
    public void setSelects(int position) {
        if (singleSelect) {
            clearAllSelect();
        }
        setSelected(position, true);
    }

    public void removeSelect(int position) {
        setSelected(position, false);
    }

    public void clearAllSelect() {
        for (int i = 0; i < labels.size(); i++) {
            setSelected(i, false);
        }
    }

    /**
     * Positions come back in ascending order, and an empty list means no label is selected.
     */
    public ArrayList<Integer> getSelectLabels() {
        ArrayList<Integer> selects = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).isSelected()) {
                selects.add(i);
            }
        }
        return selects;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps only when the line already holds a label, so a label wider than maxWidth still
            // gets a line of its own. Example: with maxWidth 300, gap 16 and widths 120, 120 and
            // 100, the line grows to 120 and then 256, and 256 + 16 + 100 = 372 exceeds 300, so
            // the third label starts a new line.
            if (lineWidth > 0 && lineWidth + gap + w > maxWidth) {
                height += lineHeight + gap;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? gap : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widest = Math.max(widest, lineWidth);
        }
        // The last line's height is added after the loop. With no children, only the padding
        // remains.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within an AT_MOST limit and takes an EXACTLY size as
        // given.
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // This must wrap at the same points as onMeasure. That holds for labels of nonzero
            // width while the laid-out width equals the measured spec size, since x + w > maxRight
            // is then the same test as lineWidth + gap + w > maxWidth.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            // x moves past the label and one gap, so the next label starts 8dp to its right.
            x += w + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}

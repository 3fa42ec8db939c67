/*
 * Shows a list of account-change records, filtered by a single type tab in a drop-down menu. init
 * asks the presenter for the filter types and for the records with an empty category.
 * getExpressiveTypeSuc fills the filter labels and keeps the type beans, which the confirm button
 * uses to map selected label positions back to type codes. expressiveListSuc turns each time group
 * into a header row with child rows for the adapter. showSelect builds a separate popup from the
 * same filter layout.
 */
package com.bellaren.bellaren.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.DynamicAdapter;
import com.bellaren.bellaren.moudle.bean.DynamicTitleBean;
import com.bellaren.bellaren.moudle.bean.ExpressiveTypeBean;
import com.bellaren.bellaren.moudle.bean.ExpressivelistBean;
import com.bellaren.bellaren.presenter.DynamicaccountPresenter;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.customview.dropdownMenu.MapDropDownMenu;
import com.bellaren.bellaren.view.interfaces.DynamicaccountView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 版本功能:动账记录
 */

public class DynamicaccountActivity extends BaseActivity<DynamicaccountView, DynamicaccountPresenter> implements DynamicaccountView {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.dropDownMenu)
    MapDropDownMenu dropDownMenu;
    @Bind(R.id.rl_menu)
    RelativeLayout rlMenu;
    /**
     * Popup views handed to the drop-down menu; initDropDown adds exactly one, the filter panel.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Inflated by initDropDown, which also sets rv and rlEmpty; all three stay null until then.
     */
    private View mainContentView;
    private RecyclerView rv;
    private DynamicAdapter adapter;
    private RelativeLayout rlEmpty;
    private View shaixuan_view;
    private LabelsView shaixuan_labels;

    /**
     * Comma-joined type codes of the last confirmed filter, or "" after reset or when nothing is
     * selected.
     */
    private String expressiveCategory;
    /**
     * Type beans from the last non-empty type result; label positions index into this list.
     */
    private List<ExpressiveTypeBean> expressiveTypeBeans;
    private PopupWindow mPopupWindow;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_dynamic;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        titleTv.setText("动账记录");
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getExpressiveTypeSuc writes into shaixuan_labels, which initDropDown creates, so the
        // labels must exist by the time the type result is delivered.
        presenter.getExpressiveType();
        initDropDown();

        // rv only exists after initDropDown inflates the main content, so the adapter has to be
        // attached after that call.
        adapter = new DynamicAdapter();
        rv.setAdapter(adapter);


        presenter.expressiveList("");
    }

    private void initDropDown() {
        mainContentView = LayoutInflater.from(mContext).inflate(R.layout.layout_dynamicaccount_main, null);
        rv = (RecyclerView) mainContentView.findViewById(R.id.rv);
        rlEmpty = (RelativeLayout) mainContentView.findViewById(R.id.rl_empty);

        shaixuan_view = LayoutInflater.from(mContext).inflate(R.layout.layout_dynamic_select, null);
        initShaixuanListener();
        popupViews.add(shaixuan_view);

        // Passes one tab title, the one-item popupViews list and the list content view.
        dropDownMenu.setDropDownMenu(Arrays.asList("类型"), popupViews, mainContentView);
    }

    private void initShaixuanListener() {
        shaixuan_labels = (LabelsView) shaixuan_view.findViewById(R.id.shaixuan_labels);
        TextView confirm_bt = (TextView) shaixuan_view.findViewById(R.id.tv_ok);
        TextView tv_reset = (TextView) shaixuan_view.findViewById(R.id.tv_reset);
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu, then maps the selected label positions to type codes. For
                // example, positions [1, 3] with bean types "2" and "5" give "2,5".
                dropDownMenu.closeMenu();
                ArrayList<Integer> selectproduct = shaixuan_labels.getSelectLabels();
                ArrayList<String> strings = new ArrayList<>();
                if (selectproduct!=null&&selectproduct.size()!=0){
                    for (int i = 0; i < selectproduct.size(); i++) {
                        // Positions index expressiveTypeBeans directly, so the labels must be
                        // built from that same list in the same order, as getExpressiveTypeSuc
                        // does.
                        strings.add(expressiveTypeBeans.get(selectproduct.get(i)).getType());
                    }
                    expressiveCategory = dataToString(strings);
                }else {
                    expressiveCategory = "";
                }

                presenter.expressiveList(expressiveCategory);
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the stored category and the label selection; the list is not
                // reloaded until confirm is pressed.
                expressiveCategory = "";
                shaixuan_labels.clearAllSelect();
            }
        });
    }

    @Override
    protected DynamicaccountPresenter createPresenter() {
        return new DynamicaccountPresenter();
    }

    /**
     * Shows a focusable popup inflated from the filter layout, anchored at the top of the window
     * and pushed down by rlMenu's bottom edge in pixels. Its buttons and the back key only dismiss
     * it and restore the window alpha.
     */
    private void showSelect() {
        View mpopview = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_select, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mpopview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        mPopupWindow.setOutsideTouchable(true);
        //设置可以点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        ColorDrawable cd2 = new ColorDrawable(0x990000);
        mPopupWindow.setBackgroundDrawable(cd2);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, rlMenu.getBottom());

        TextView tv_reset = (TextView) mpopview.findViewById(R.id.tv_reset);
        TextView tv_ok = (TextView) mpopview.findViewById(R.id.tv_ok);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Restores full opacity of the activity window whenever the popup closes.
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        mpopview.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {// 表示按返回键 时的操作
                    mPopupWindow.dismiss();
                    // dismiss already fires the dismiss listener, and onDismiss repeats the same
                    // alpha reset. Clearing the field makes the next showSelect build a new
                    // PopupWindow.
                    onDismiss();
                    mPopupWindow = null;
                    flag = true;
                }
                return flag;

            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                onDismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                onDismiss();
            }
        });
    }

    /**
     * Sets the activity window's alpha back to 1.0 after a popup from showSelect is dismissed.
     */
    public void onDismiss() {
        //设置背景颜色变化
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void expressiveListSuc(List<ExpressivelistBean> data) {

        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
        // Each element is a time group: it becomes a DynamicTitleBean header titled with getTime,
        // and its records become sub-items. A group with no records still gets one blank sub-item,
        // so groups of 3 and 0 records yield two headers with 3 and 1 children.
        if (data != null && data.size() > 0) {
            rlEmpty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                DynamicTitleBean dynamicTitleBean = new DynamicTitleBean();
                dynamicTitleBean.title = data.get(i).getTime();

                List<ExpressivelistBean.ExpressiveListBean> expressiveList = data.get(i).getExpressiveList();
                if (expressiveList.size() > 0) {
                    for (int j = 0; j < expressiveList.size(); j++) {
                        ExpressivelistBean.ExpressiveListBean dynamicDetailBean = new ExpressivelistBean.ExpressiveListBean();
                        dynamicDetailBean = expressiveList.get(j);

                        dynamicTitleBean.addSubItem(dynamicDetailBean);
                    }
                } else {
                    ExpressivelistBean.ExpressiveListBean dynamicDetailBean = new ExpressivelistBean.ExpressiveListBean();
                    dynamicTitleBean.addSubItem(dynamicDetailBean);
                }
                multiItemEntityList.add(dynamicTitleBean);
            }
            adapter.setNewData(multiItemEntityList);
            // Only the first header is expanded after each load.
            adapter.expand(0);
        } else {
            // Null or empty data shows rlEmpty, hides the list and clears the adapter.
            rlEmpty.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            adapter.setNewData(null);
        }

    }

    @Override
    public void getExpressiveTypeSuc(List<ExpressiveTypeBean> data) {

        // A null or empty result leaves the previous labels, beans and listener as they were.
        if (data != null && data.size() > 0) {
            expressiveTypeBeans = data;

            final ArrayList<String> strings = new ArrayList<>();
            for (ExpressiveTypeBean bean : expressiveTypeBeans
                    ) {
                strings.add(bean.getName());
            }
            shaixuan_labels.setLabels(strings);
            // Position 0 works as an exclusive default. It starts selected, and clicking it clears
            // every other selection and reselects it. Clicking any other label deselects it, so
            // selecting 2 and then 0 leaves only 0 selected.
            shaixuan_labels.setSelects(0);
            shaixuan_labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(View label, String labelText, int position) {
                    if (position == 0) {
                        shaixuan_labels.clearAllSelect();
                        shaixuan_labels.setSelects(0);
                    } else {
                        shaixuan_labels.removeSelect(0);
                    }
                }
            });
        }
    }
    /**
     * listt转成String
     */

    private String dataToString(List<String> houseKeeps) {
        // A comma goes before each element once the builder is non-empty, so ["2","5"] gives "2,5"
        // and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < houseKeeps.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(houseKeeps.get(i));
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through DynamicaccountActivity$$ViewBinder after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}

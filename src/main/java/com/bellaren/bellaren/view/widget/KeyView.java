/*
 * Shows one handed-over key row: its type name, its count followed by "个", and a state label. Only
 * the constructor that takes a bean fills these views; the constructor used from XML just inflates
 * the layout.
 */
package com.bellaren.bellaren.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ProperInfoBean;

import java.util.ArrayList;

public class KeyView extends LinearLayout {
    private TextView peizhi_name, num_tv, state_tv;
    private ArrayList<String> contentList = new ArrayList<String>();
    private ArrayList<String> beforecontentList = new ArrayList<String>();
    private String s;
    private boolean showState;

    /**
     * Inflates only; bean stays null and initview is not called, so the texts stay as the layout
     * defines them.
     */
    public KeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.key_view, this);
    }

    private ProperInfoBean.RentDeliveryKeyListBean bean;

    /**
     * Requires a non-null bean, because initview reads its fields right away.
     */
    public KeyView(Context context,  ProperInfoBean.RentDeliveryKeyListBean bean,boolean showState) {
        super(context);
        this.bean = bean;
        this.showState = showState;
        LayoutInflater.from(context).inflate(R.layout.key_view, this);
        initview();

    }

    private void initview() {
        peizhi_name = (TextView) findViewById(R.id.name_tv);
        num_tv = (TextView) findViewById(R.id.num_tv);
        state_tv = (TextView) findViewById(R.id.state_tv);
        peizhi_name.setText(bean.voucherType);
        num_tv.setText(bean.deliveryCount + "个");
//         状态0正常可用，其他为损坏
        if (showState) {
            // "0" shows 正常 on a yellow background; any other value, null included, shows 损坏 on a
            // gray one. "0".equals avoids a null dereference.
            if ("0".equals(bean.deliverState)) {
                state_tv.setText("正常");
                state_tv.setBackground(getResources().getDrawable(R.drawable.yellow_peizhi_state_bg));

            } else {
                state_tv.setText("损坏");
                state_tv.setBackground(getResources().getDrawable(R.drawable.gray_peizhi_state_bg));
            }
        } else {
            // Without showState the label always reads 正常 and keeps its layout background.
            state_tv.setText("正常");
        }
    }
}

/*
 * Shows one delivery configuration item as a row with its name, its price with a yuan suffix, its
 * count with a piece suffix, its function area and a state badge. The constructor that takes a
 * bean inflates the shared layout and then fills every TextView from that bean, so the bean must
 * be non-null when it runs. When the state flag is off, the badge reads normal without looking at
 * the bean's delivery state.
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

public class PeizhiView extends LinearLayout{
    private TextView funtion_area_tv,num_tv,peizhi_name,state_tv,price_tv;
    private ArrayList<String> contentList = new ArrayList<String>();
    private ArrayList<String> beforecontentList = new ArrayList<String>();
    private String s;
    private boolean showState;
    /**
     * Supplies all the displayed text; only the second constructor sets it.
     */
    private ProperInfoBean.RentDeliveryConfigListBean bean;

    /**
     * Used when the view is inflated from XML: it inflates the layout but neither looks up the
     * TextViews nor fills them, because no bean is available here.
     */
    public PeizhiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.peizhi_view, this);
    }
    public PeizhiView(Context context,ProperInfoBean.RentDeliveryConfigListBean b,boolean isState) {
        super(context);
        this.bean = b;
        this.showState = isState;
        LayoutInflater.from(context).inflate(R.layout.peizhi_view, this);
        initview();
    }

    /**
     * Must run after inflate, otherwise findViewById finds nothing and the setText calls below
     * throw NullPointerException.
     */
    private void initview() {
        peizhi_name = (TextView) findViewById(R.id.name_tv);
        price_tv = (TextView) findViewById(R.id.price_tv);
        num_tv = (TextView) findViewById(R.id.num_tv);
        funtion_area_tv = (TextView) findViewById(R.id.funtion_area_tv);
        state_tv = (TextView) findViewById(R.id.state_tv);
        peizhi_name.setText(bean.itemName);
        price_tv.setText(bean.itemPrice+"元");
        if(bean.itemCount!=0){
            num_tv.setText(bean.itemCount+"个");
        }
        num_tv.setText(bean.itemCount+"个");
        funtion_area_tv.setText(bean.functionType);
        // deliverState "0" is shown as normal, anything else as damaged
        if (showState) {
            // Putting the literal first keeps a null deliverState from throwing, and null then
            // takes the damaged branch with the gray background; the normal state gets the yellow
            // one.
            if ("0".equals(bean.deliverState)) {
                state_tv.setText("正常");
                state_tv.setBackground(getResources().getDrawable(R.drawable.yellow_peizhi_state_bg));
            } else {
                state_tv.setText("损坏");
                state_tv.setBackground(getResources().getDrawable(R.drawable.gray_peizhi_state_bg));
            }
        }else{
            state_tv.setText("正常");
        }
    }

    private  String getfunctionTypestr(String functionType) {
        return "get_$"+functionType;
    }


}

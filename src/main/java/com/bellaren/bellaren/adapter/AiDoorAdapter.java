/*
 * Shows each door lock as a row with its address, validity period, password button, battery level
 * and signal strength. The comuStatus value "00" picks between the online layout and the offline
 * text, and within online the presence of pwdNo picks the button wording. Battery and signal icons
 * come from numeric ranges of power and rssi. Clicks on change_pwd_bt are registered as child
 * clicks, so the host's item-child click listener handles them.
 */
package com.bellaren.bellaren.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.DoorLockBean;

public class AiDoorAdapter extends BaseQuickAdapter<DoorLockBean.ReturnListBean, BaseViewHolder> {

    public AiDoorAdapter() {
        super(R.layout.item_ai_door);
    }


    @Override
    protected void convert(BaseViewHolder helper, DoorLockBean.ReturnListBean item) {

        // setGone shows change_pwd_bt only when comuStatus is "00" and hides it otherwise; the
        // validity text is start and end joined by 至.
        helper.setText(R.id.door_name_tv, item.address)
                .setText(R.id.validate_time_tv, item.validTimeStart + "至" + item.validTimeEnd)
                .setGone(R.id.change_pwd_bt, "00".equals(item.comuStatus))
                .addOnClickListener(R.id.change_pwd_bt);
        if ("00".equals(item.comuStatus)) {
            // With a pwdNo the button reads as change password and both validity views show;
            // without one it reads as get check-in password and both validity views are hidden.
            if (!TextUtils.isEmpty(item.pwdNo)) {
                helper.getView(R.id.online_ll).setVisibility(View.VISIBLE);
                helper.getView(R.id.offline_tv).setVisibility(View.GONE);
                helper.setText(R.id.change_pwd_bt, "修改密码");
                helper.getView(R.id.validate_time_tv).setVisibility(View.VISIBLE);
                helper.getView(R.id.validate_time).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.online_ll).setVisibility(View.VISIBLE);
                helper.getView(R.id.offline_tv).setVisibility(View.GONE);
                helper.setText(R.id.change_pwd_bt, "获取入住密码");
                helper.getView(R.id.validate_time_tv).setVisibility(View.GONE);
                helper.getView(R.id.validate_time).setVisibility(View.GONE);

            }
        } else {
            helper.getView(R.id.online_ll).setVisibility(View.GONE);
            helper.getView(R.id.offline_tv).setVisibility(View.VISIBLE);
        }
        // Ranges are inclusive at the top: 0 gives dian1, 1 to 20 dian2, 21 to 40 dian3, 41 to 50
        // dian4, 51 to 80 dian5, and anything else, values above 80 or below 0, gives dian6; for
        // example power 35 picks dian3 and shows "35%".
        int m = item.power;
        if (m == 0) {
            ((ImageView) helper.getView(R.id.battery_iv)).setImageResource(R.mipmap.dian1);
        } else if (m > 0 && m <= 20) {
            ((ImageView) helper.getView(R.id.battery_iv)).setImageResource(R.mipmap.dian2);

        } else if (m > 20 && m <= 40) {
            ((ImageView) helper.getView(R.id.battery_iv)).setImageResource(R.mipmap.dian3);
            helper.setText(R.id.battery_num_tv, m + "%");

        } else if (m > 40 && m <= 50) {
            ((ImageView) helper.getView(R.id.battery_iv)).setImageResource(R.mipmap.dian4);

        } else if (m > 50 && m <= 80) {
            ((ImageView) helper.getView(R.id.battery_iv)).setImageResource(R.mipmap.dian5);

        } else {
            ((ImageView) helper.getView(R.id.battery_iv)).setImageResource(R.mipmap.dian6);


        }
        // The percentage text is set after the icon choice for every power value.
        helper.setText(R.id.battery_num_tv, m + "%");
        // rssi 0 to 3 map to offline, weak, fair and good with wifi1 to wifi4; any other value,
        // such as 4 or a negative number, falls to wifi5 with the strong label.
        int n = item.rssi;
        if (n == 0) {
            ((ImageView) helper.getView(R.id.signal_iv)).setImageResource(R.mipmap.wifi1);
            helper.setText(R.id.signal_state_tv, "离线");

        } else if (n == 1) {
            ((ImageView) helper.getView(R.id.signal_iv)).setImageResource(R.mipmap.wifi2);
            helper.setText(R.id.signal_state_tv, "弱");

        } else if (n == 2) {
            ((ImageView) helper.getView(R.id.signal_iv)).setImageResource(R.mipmap.wifi3);
            helper.setText(R.id.signal_state_tv, "一般");

        } else if (n == 3) {
            ((ImageView) helper.getView(R.id.signal_iv)).setImageResource(R.mipmap.wifi4);
            helper.setText(R.id.signal_state_tv, "良好");

        } else {
            ((ImageView) helper.getView(R.id.signal_iv)).setImageResource(R.mipmap.wifi5);
            helper.setText(R.id.signal_state_tv, "强");


        }


    }
}

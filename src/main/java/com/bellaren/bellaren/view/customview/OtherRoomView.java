/*
 * Builds one row for a sibling room in a listing, with a bedroom label, a price or the tenant's
 * gender, a status and a trailing label, coloured by state. The row whose id equals currentRoomId
 * is highlighted and shows the price passed in. Other rows follow bean.roomStatus, and rooms that
 * are for rent or being set up get a tap that opens RoomDetailActivity for that room. All of this
 * runs once, from the four-argument constructor.
 */
package com.bellaren.bellaren.view.customview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RoomDetailBean;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;

import java.util.ArrayList;

public class OtherRoomView extends LinearLayout {


    private TextView name_tv;
    private TextView price_tv;
    private TextView status_tv;
    private TextView other_tv;
    private RelativeLayout rootView;
    private String s;
    private RoomDetailBean.OtherRoomsBean bean;
    /**
     * Set only by the four-argument constructor; initview and the click listeners use it to read
     * colours and start activities.
     */
    private Context context;
    /**
     * -1 means no room is current, so no row gets the highlight.
     */
    private int currentRoomId;
    /**
     * Shown only on the current room's row, as "price元/月".
     */
    private int price;

    private ArrayList<String> contentList = new ArrayList<>();
    private ArrayList<String> beforecontentList = new ArrayList<>();

    /**
     * Used when the view is inflated from XML. It inflates the row layout but does not call
     * initview, so the text views and bean stay unset and the row keeps its layout defaults.
     */
    public OtherRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentRoomId = -1;
        LayoutInflater.from(context).inflate(R.layout.room_info_item, this);
    }

    /**
     * bean must be non-null, because initview reads it straight away to fill every part of the
     * row.
     */
    public OtherRoomView(Context context, RoomDetailBean.OtherRoomsBean bean, int currentRoomId, int price) {
        super(context);
        this.bean = bean;
        this.currentRoomId = currentRoomId;
        this.context = context;
        this.price = price;
        // Inflating with this as the root attaches the layout to the row, so findViewById in
        // initview can find its children.
        LayoutInflater.from(context).inflate(R.layout.room_info_item, this);
        initview();
    }

    private void initview() {
        name_tv = (TextView) findViewById(R.id.name_tv);
        price_tv = (TextView) findViewById(R.id.price_tv);
        status_tv = (TextView) findViewById(R.id.status_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);
        rootView = (RelativeLayout) findViewById(R.id.root_view);
        name_tv.setText("卧室" + bean.bedroomNo);
        //"0": "女",
        //"1": "男",
        //房间状态（1待租 2已出租 3配置中 4配置中 6已锁定）
        String roomStatus = bean.roomStatus;
        String sex = bean.sex;
        // Any value other than "0", null included, is shown as male.
        String sexStr;
        if ("0".equals(sex)) {
            sexStr = "女";
        } else {
            sexStr = "男";
        }

        // Example: currentRoomId 12 with bean.id 12 gives the highlighted row, while bean.id 7
        // falls through to the status switch. The -1 check stops a bean whose id is -1 from
        // matching the default.
        if (currentRoomId != -1 && currentRoomId == bean.id) {
            rootView.setBackgroundColor(context.getResources().getColor(R.color.yezhu_top_bt_solid));
            status_tv.setText("当前房间");
            name_tv.setTextColor(context.getResources().getColor(R.color.selected_text_color));
            price_tv.setTextColor(context.getResources().getColor(R.color.selected_text_color));
            status_tv.setTextColor(context.getResources().getColor(R.color.selected_text_color));
            other_tv.setText("当前房源");
            other_tv.setTextColor(context.getResources().getColor(R.color.selected_text_color));
            // Uses the price passed to the constructor, not bean.realityPrice.
            price_tv.setText(price + "元/月");
        } else {
            rootView.setBackgroundColor(context.getResources().getColor(R.color.white));
            // A null roomStatus makes this switch throw NullPointerException. Status 5, and any
            // status not listed, sets nothing beyond the name and the white background, and leaves
            // the row without a tap.
            switch (roomStatus) {
                case "5":

                    break;
                // Rented rows show the tenant's gender and constellation in place of a price, in
                // black, and get no tap.
                case "2"://已出租,含性别、星座
                    status_tv.setText("已出租");
                    name_tv.setTextColor(context.getResources().getColor(R.color.black));
                    price_tv.setTextColor(context.getResources().getColor(R.color.black));
                    price_tv.setText(sexStr);
                    status_tv.setTextColor(context.getResources().getColor(R.color.black));
                    other_tv.setText(bean.constellation);
                    other_tv.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case "1"://待出租，含租金、查看房源
                    status_tv.setText("待租中");
                    name_tv.setTextColor(context.getResources().getColor(R.color.red_text_new));
                    price_tv.setTextColor(context.getResources().getColor(R.color.red_text_new));
                    // The cast drops the fraction, so a realityPrice of 1850.6 shows as "1850元/月".
                    price_tv.setText((int) bean.realityPrice + "元/月");
                    status_tv.setTextColor(context.getResources().getColor(R.color.red_text_new));
                    other_tv.setText("查看房源");
                    // The listener captures bean, so a tap opens the detail screen for this row's
                    // own room, passing its id as the "roomid" extra.
                    rootView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OtherRoomView.this.context, RoomDetailActivity.class);
                            intent.putExtra("roomid", bean.id);
                            OtherRoomView.this.context.startActivity(intent);
                        }
                    });
                    other_tv.setTextColor(context.getResources().getColor(R.color.red_text_new));

                    break;
                // Locked rows show the same tenant details and black colours as rented ones, with
                // no tap.
                case "6"://已锁定、含性别、星座
                    status_tv.setText("已锁定");
                    name_tv.setTextColor(context.getResources().getColor(R.color.black));
                    price_tv.setTextColor(context.getResources().getColor(R.color.black));
                    price_tv.setText(sexStr);
                    status_tv.setTextColor(context.getResources().getColor(R.color.black));
                    other_tv.setText(bean.constellation);
                    other_tv.setTextColor(context.getResources().getColor(R.color.black));
                    break;
                case "4"://配置中，含查看房源
                    status_tv.setText("配置中");
                    rootView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OtherRoomView.this.context, RoomDetailActivity.class);
                            intent.putExtra("roomid", bean.id);
                            OtherRoomView.this.context.startActivity(intent);
                        }
                    });
                    name_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    price_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    price_tv.setText((int) bean.realityPrice + "元/月");
                    status_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    other_tv.setText("查看房源");
                    other_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    break;
                // Shows the same yellow styling, price and detail tap as status 4.
                case "3"://配置中，含查看房源
                    status_tv.setText("配置中");
                    rootView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(OtherRoomView.this.context, RoomDetailActivity.class);
                            intent.putExtra("roomid", bean.id);
                            OtherRoomView.this.context.startActivity(intent);
                        }
                    });
                    name_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    price_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    price_tv.setText((int) bean.realityPrice + "元/月");
                    status_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    other_tv.setText("查看房源");
                    other_tv.setTextColor(context.getResources().getColor(R.color.yelow_text));
                    break;
            }
        }
    }

    private String getfunctionTypestr(String s) {
        return "get_$" + s;
    }
}

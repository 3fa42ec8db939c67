/*
 * Lists rooms, each with a listing countdown driven by a Timer. setNewData and addData restart a
 * MyTask that runs every second. It subtracts 1000 ms from each room's putawayTime that is at
 * least one second and posts that room's index to a main-looper Handler. The Handler calls
 * notifyItemChanged so that convert redraws the hours, minutes and seconds. convert keeps list
 * pointing at the adapter's data, so the task walks the same beans that are shown, and destroy
 * cancels the timer and any queued redraws.
 */
package com.bellaren.bellaren.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.RoomListBean;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.widget.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 房间列表适配器
 */
public class RoomListAdapter extends BaseQuickAdapter<RoomListBean.ListBean, BaseViewHolder> {

    private String bedroomNameAbbrNew;
    /**
     * The last holder that was bound. The handler uses it only as a sign that convert has run at
     * least once.
     */
    private BaseViewHolder helper;
    /**
     * Set to getData() on every convert, and the timer task iterates over it.
     */
    private List<RoomListBean.ListBean> list = new ArrayList<>();

    @Override
    public void setNewData(@Nullable List<RoomListBean.ListBean> data) {
        // The task restarts before the data is swapped, so a countdown already running is
        // cancelled first.
        resetTask();
        super.setNewData(data);
    }

    private void resetTask() {
        // A cancelled TimerTask cannot be scheduled again, so destroy nulls the task and a fresh
        // MyTask is created here. It runs with no delay and then every 1000 ms.
        destroy();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTask == null) {
            mTask = new MyTask();
        }
        mTimer.schedule(mTask, 0, 1000);
    }

    @Override
    public void addData(@NonNull RoomListBean.ListBean data) {
        resetTask();
        super.addData(data);
    }

    public RoomListAdapter() {
        super(R.layout.item_room_list);
    }

    private static final int MSG_WHAT = 17;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT && helper != null) {
                // The payload 0 marks this as a partial change to that one position.
                RoomListAdapter.this.notifyItemChanged(msg.arg1, 0);
            }
        }
    };
    private Timer mTimer;
    private MyTask mTask = new MyTask();

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, RoomListBean.ListBean roomBean) {
        list = getData();
        helper = baseViewHolder;
        String des = "";
        if ("1".equals(roomBean.rentOutFlag)) {
            des = des + "房间信息已采集";
        }
        if ("1".equals(roomBean.emptyDaysFlag)) {
            des = des + " 已空置30天";
        }

        // Splits the remaining milliseconds into clock parts. For example, 3,725,000 ms gives hour
        // 1, min 2 and s 5.
        long hour = roomBean.putawayTime / (1000 * 60 * 60);
        long min = (roomBean.putawayTime - 1000 * 60 * 60 * hour) / (1000 * 60);
        long s = (roomBean.putawayTime - 1000 * 60 * 60 * hour - 1000 * 60 * min) / 1000;

        TextView tv_orignal = baseViewHolder.getView(R.id.tv_orignal);
        tv_orignal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // setGone shows a view when its condition is true. The countdown shows only while time
        // remains, the struck-through original price only when one exists, and the labels only
        // when there are features.
        baseViewHolder
                .setGone(R.id.count_down_ll, roomBean.putawayTime > 0)
                .setGone(R.id.iv_cuxiao, "1".equals(roomBean.fireFlag))

                .setGone(R.id.tv_air, !TextUtils.isEmpty(des.trim()))
                .setGone(R.id.tv_orignal, !TextUtils.isEmpty(roomBean.orignalPrice))

                .setGone(R.id.labels, roomBean.roomFeature != null && roomBean.roomFeature.size() > 0)
                .setText(R.id.tv_orignal, "¥" + roomBean.orignalPrice)
                .setText(R.id.tv_air, des)

                .setText(R.id.hour_tv, hour + "")
                .setText(R.id.minute_tv, min + "")
                .setText(R.id.second_tv, s + "");
        LabelsView labelsView = (LabelsView) baseViewHolder.getView(R.id.labels);
        labelsView.setLabelsbyInAdapter(roomBean.roomFeature);

        ImageLoader.getInstance().apply(new ImageOptions().setPlaceResId(R.mipmap.placeholer_roomlist))
                .load(mContext,
                        roomBean.imgUrl,
                        (RoundedImageView) baseViewHolder.getView(R.id.ad_pic));

        if (!TextUtils.isEmpty(roomBean.tagPicUrl)) {
            baseViewHolder.setGone(R.id.iv_active, true);
            ImageLoader.getInstance().load(mContext, roomBean.tagPicUrl, (ImageView) baseViewHolder.getView(R.id.iv_active));
        } else {
            baseViewHolder.setGone(R.id.iv_active, false);
        }


        //拼接房间名
        if ("1".equals(roomBean.aloneFlag)) {
            bedroomNameAbbrNew = "一人住·" + roomBean.bedroomNameAbbr;
        } else {
            bedroomNameAbbrNew = roomBean.bedroomNameAbbr;
        }

        // Room status "2" overrides the single-occupancy prefix and builds the name again from the
        // plain abbreviation.
        if ("2".equals(roomBean.roomStatus)) {
            bedroomNameAbbrNew = "转·" + roomBean.bedroomNameAbbr;
        }

        baseViewHolder
                .setText(R.id.name_tv, bedroomNameAbbrNew);
        if ("1".equals(roomBean.salesPromotion)) {
            // The leading character is a placeholder. The image span covers the range 0 to 1, so
            // the tag image appears in front of the name.
            SpannableString spanText = new SpannableString("图 " + bedroomNameAbbrNew);
            Drawable d = mContext.getResources().getDrawable(R.mipmap.biaoqian_tejia);
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(d);
            spanText.setSpan(imageSpan, 0, 1, 1);
            baseViewHolder.setText(R.id.name_tv, spanText);
        } else {
            baseViewHolder.setText(R.id.name_tv, bedroomNameAbbrNew);
        }
        // The transit distance takes precedence, and the premise address is the fallback.
        if (!TextUtils.isEmpty(roomBean.trafficDistance)) {
            baseViewHolder.setText(R.id.location_tv, roomBean.trafficDistance);
        } else {
            baseViewHolder.setText(R.id.location_tv, roomBean.premiseAddress);
        }

        // The cast truncates, so 1999.9 shows as ¥1999.
        baseViewHolder
                .setText(R.id.price_tv, "¥" + (int) roomBean.realityPrice);

    }


    /**
     * Removes queued redraw messages, then cancels the timer and the task. When no timer exists,
     * only the message removal happens.
     */
    public void destroy() {
        mHandler.removeMessages(MSG_WHAT);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
            mTask.cancel();
            mTask = null;
        }
    }

    class MyTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread and changes the beans directly. Only the redraw is
            // handed to the main thread through the handler.
            if (!list.isEmpty()) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    RoomListBean.ListBean bean = list.get(i);
                    // Values under one second are left alone, so a countdown stops rather than
                    // going negative. For example, 1500 becomes 500 on one tick and is skipped on
                    // every tick after that.
                    if (bean.putawayTime < 1000) continue;
                    long currTime = bean.putawayTime - 1000;
                    if (currTime <= 0) bean.putawayTime = 0;
                    bean.putawayTime = currTime;
                    Message msg = mHandler.obtainMessage(MSG_WHAT);
                    // arg1 carries the adapter position for the handler.
                    msg.arg1 = i;
                    mHandler.sendMessage(msg);
                }
            }
        }
    }
}

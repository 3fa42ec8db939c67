/*
 * Binds the user's viewing appointments into a RecyclerView, one card per
 * MyBespeakListBean.ListBean, showing the room, address, viewing time and place, housekeeper,
 * price and a status badge chosen by bespeakType. Taps on a card open the room detail, map,
 * evaluation or appointment-detail screens, or, for the change-time button, post a ChangeTimeBean
 * on RxBus instead of starting a screen. The call-housekeeper flow shares the housekeeperTel field
 * between the bind, the confirm dialog and askPermissions, so the number dialled is whatever the
 * last click stored there. setData swaps the backing list and redraws every row.
 */
package com.bellaren.bellaren.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ChangeTimeBean;
import com.bellaren.bellaren.moudle.bean.MyBespeakListBean;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.view.activity.EvaluateDaiKanActivity;
import com.bellaren.bellaren.view.activity.MapViewActivity;
import com.bellaren.bellaren.view.activity.MyLookListActivity;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.customview.LabelsView;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyYueKanAdapter extends RecyclerView.Adapter<MyYueKanAdapter.ViewHolder> {
    /**
     * Used for inflating, loading images and starting every screen; askPermissions also starts the
     * dialer from it, which is why that intent sets FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;
    /**
     * Each bound holder is collected here once; the contains check in onBindViewHolder keeps a
     * recycled holder from being added twice.
     */
    public List<ViewHolder> myViewHolderList = new ArrayList<>();
    protected boolean isScrolling = false;
    /**
     * Backing data; it may be null, in which case getItemCount reports zero rows.
     */
    private List<MyBespeakListBean.ListBean> list;
    private LayoutInflater mInfalter;
    /**
     * Needed separately from mContext because RxPermissions is built from an Activity.
     */
    private Activity activity;
    private View.OnClickListener confirmJieyueListener;
    private View.OnClickListener askBaiTiaoListener;
    public static final int REQUECT_CODE_SDCARD = 10;
    /**
     * Shared across all rows: set on every bind and again on each call click, then read by
     * askPermissions when the dialer opens.
     */
    private String housekeeperTel;

    /**
     * The list is kept by reference, not copied, so changes made to it by the caller show up after
     * the next notify call.
     */
    public MyYueKanAdapter(Context context, List<MyBespeakListBean.ListBean> mDatas, Activity activity) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.activity = activity;
        list = mDatas;


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so the RecyclerView can attach the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.myyuekan_rv_iteam_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setDataPosition(position);
        // Holders are reused, so without this check the same holder would pile up in the list on
        // every rebind.
        if (!myViewHolderList.contains(holder)) {
            myViewHolderList.add(holder);
        }
        // A roomId of 0 means the card has no room to show, so the room block is hidden and its
        // click target disappears with it.
        if (list.get(position).roomId == 0) {
            holder.fangll.setVisibility(View.GONE);
        } else {
            holder.fangll.setVisibility(View.VISIBLE);
        }
        // Builds the label list from flags held as strings: "1" adds a tag for balcony, bay window
        // or private toilet, and orientation "2" adds the south-facing tag; e.g. hasBalcony "1"
        // and orientation "2" give two labels.
        List<String> equipment = new ArrayList<String>();
        if (list.get(position).hasBalcony != null && "1".equals(list.get(position).hasBalcony)) {
            equipment.add("阳台");
        }
        if (list.get(position).hasBayWindow != null && "1".equals(list.get(position).hasBayWindow)) {
            equipment.add("飘窗");
        }
        if (list.get(position).hasToilet != null && "1".equals(list.get(position).hasToilet)) {
            equipment.add("独卫");
        }
        if (list.get(position).orientation != null && "2".equals(list.get(position).orientation)) {
            equipment.add("朝南");
        }

        // Loads a thumbnail at 0.1 of full size first, then the full picture.
        ImageLoader.getInstance().apply(new ImageOptions().setThumbnail(0.1f)).load(mContext, list.get(position).pictureUrl, holder.ivAd);

        if (list.get(position).houseAddress != null) {
            holder.location.setText(list.get(position).houseAddress);
        } else {
            holder.location.setText("");
        }
        // A null avatar URL clears the drawable so a recycled holder does not keep the previous
        // housekeeper's picture.
        if (list.get(position).profilePic != null) {
            ImageLoader.getInstance().apply(new ImageOptions().setThumbnail(0.1f)).load(mContext, list.get(position).profilePic, holder.touxiang);
        } else {
            holder.touxiang.setImageDrawable(null);
        }
        // An empty place shows the placeholder text and turns off clicking; the area click
        // listener also compares against that same text before opening the map.
        if (!TextUtils.isEmpty(list.get(position).bespeakLookAddress)) {
            holder.tvYuekanArea.setText(list.get(position).bespeakLookAddress);
            holder.tvYuekanArea.setClickable(true);
        } else {
            holder.tvYuekanArea.setText("待确定");
            holder.tvYuekanArea.setClickable(false);
        }
        if (!TextUtils.isEmpty(list.get(position).bespeakLookTime)) {
            holder.tvYuekanTime.setText(list.get(position).bespeakLookTime);
        } else {
            holder.tvYuekanTime.setText("待确定");
        }

        holder.labels.setLabelsbyInAdapter(equipment);
        holder.name.setText(list.get(position).houseKeeperName);
        holder.fangName.setText(list.get(position).housingName);
        // Only a non-empty address shows the location pin; the address text itself was already set
        // above, with an empty string for null.
        if (!TextUtils.isEmpty(list.get(position).houseAddress)) {
            holder.location.setText(list.get(position).houseAddress);
            holder.iv_dingwei.setVisibility(View.VISIBLE);
        } else {
            holder.iv_dingwei.setVisibility(View.GONE);
        }
        // Prefixes the price with the yuan sign; a null realityPrice would print as "null" through
        // string concatenation.
        holder.price.setText("￥" + list.get(position).realityPrice);
        // 预约状态
        if (list.get(position).bespeakTypeName != null) {
            MyBespeakListBean.ListBean bean = list.get(position);
            String typeNum = bean.bespeakType;
            holder.tvWait.setText(bean.bespeakTypeName);
            switch (typeNum) {
                case "0":
                    holder.tvWait.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                    holder.iv_type.setImageResource(R.mipmap.yuekan_tosure);
                    holder.tv_qiehuan.setVisibility(View.GONE);
                    break;
                // Types "1" and "2" are the only ones that show the change-time button; "0" shares
                // their colour and icon but hides it.
                case "1":
                    holder.tvWait.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                    holder.iv_type.setImageResource(R.mipmap.yuekan_tosure);
                    holder.tv_qiehuan.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    holder.tvWait.setTextColor(mContext.getResources().getColor(R.color.left_sure));
                    holder.iv_type.setImageResource(R.mipmap.yuekan_tosure);
                    holder.tv_qiehuan.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    holder.tvWait.setTextColor(mContext.getResources().getColor(R.color.left_had_effect));
                    holder.iv_type.setImageResource(R.mipmap.yuekan_ok);
                    holder.tv_qiehuan.setVisibility(View.GONE);
                    break;
                case "4":
                    holder.tvWait.setTextColor(mContext.getResources().getColor(R.color.left_had_effect));
                    holder.iv_type.setImageResource(R.mipmap.yuekan_ok);
                    holder.tv_qiehuan.setVisibility(View.GONE);
                    break;
                case "5":
                    holder.tvWait.setTextColor(mContext.getResources().getColor(R.color.left_jieyue));
                    holder.iv_type.setImageResource(R.mipmap.yuekan_cancle);
                    holder.tv_qiehuan.setVisibility(View.GONE);
                    break;
            }
        }

        // Falls back to a fixed number when the housekeeper has none, so the confirm dialog always
        // has a number to show.
        if (!TextUtils.isEmpty(list.get(position).housekeeperTelephone)) {
            housekeeperTel = list.get(position).housekeeperTelephone;
        } else {
            housekeeperTel = "4000000000";
        }
        holder.lianxiGuanjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recomputed at click time because the shared field may hold another row's number
                // from a later bind.
                if (!TextUtils.isEmpty(list.get(position).housekeeperTelephone)) {
                    housekeeperTel = list.get(position).housekeeperTelephone;
                } else {
                    housekeeperTel = "4000000000";
                }
                // Request code 0 is passed in and checked on the way back, so only a positive
                // answer to this dialog goes on to dial.
                new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家" + list.get(position).houseKeeperName + "电话" + housekeeperTel + "吗？", true, 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (requestCode == 0 && isPositive) {
                            //确认，拨打电话
                            housekeeperTel = housekeeperTel.replace("-", ",1");
                            PreferencesHelper.saveData("housekeepertel", housekeeperTel);
                            askPermissions();


                        }
                    }
                }, true).show();
            }
        });

        holder.givePinjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EvaluateDaiKanActivity.class);
                // Both evaluation buttons open the same screen; only the look-only button adds
                // "ischeck" true, so the give button leaves that extra out.
                intent.putExtra("bespeakId", list.get(position).bespeakId);
                intent.putExtra("evaluateType", list.get(position).evaluateType);
                intent.putExtra("housekeepertel",list.get(position).housekeeperTelephone);
                mContext.startActivity(intent);
            }
        });
        holder.seePinjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EvaluateDaiKanActivity.class);
                intent.putExtra("bespeakId", list.get(position).bespeakId);
                intent.putExtra("ischeck", true);
                intent.putExtra("evaluateType", list.get(position).evaluateType);
                intent.putExtra("housekeepertel",list.get(position).housekeeperTelephone);
                mContext.startActivity(intent);
            }
        });
        holder.fangll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RoomDetailActivity.class);
                // roomId is an int here but is sent as a String by concatenating with "", so the
                // receiving screen must read it as a String.
                intent.putExtra("roomId", "" + list.get(position).roomId);
                intent.putExtra("flag", 1);
                mContext.startActivity(intent);
            }
        });
        holder.tvYuekanArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Comparing the shown text rather than the bean keeps the map closed when the
                // placeholder is showing, even though clickability was also switched off during
                // bind.
                if (!holder.tvYuekanArea.getText().equals("待确定")) {
                    Intent intent7 = new Intent(mContext, MapViewActivity.class);
                    intent7.putExtra("seachname", holder.tvYuekanArea.getText().toString());
                    mContext.startActivity(intent7);
                }

            }
        });
        //更改预约时间
        holder.tv_qiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the raw telephone, not the dash-rewritten form used for calling.
                initTimes(list.get(position).bespeakId, list.get(position).housekeeperTelephone);
            }
        });
        //查看详情
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyLookListActivity.class);
                // bespeakId is sent as a String here, unlike the evaluation screens, which receive
                // it without conversion.
                intent.putExtra("bespeakId", "" + list.get(position).bespeakId);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * The subscription result is not kept, which the annotation silences; the request runs until
     * RxPermissions emits.
     */
    @SuppressLint("CheckResult")
    private void askPermissions() {
        RxPermissions rxPermission = new RxPermissions(activity);
        // requestEach emits one Permission per name; only CALL_PHONE is asked for, so accept runs
        // once per call.
        rxPermission
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Granted opens the dialer with the shared number; a refusal that can
                        // still be asked again only shows a toast; any other refusal shows a
                        // dialog.
                        if (permission.granted) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + housekeeperTel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            com.calmeto.utils.Toast.T.showAnimToast(mContext, "未获取拨打电话权限，在设置中将该功能打开后才可正常使用");
                        } else {
                            // In this dialog the negative button labelled cancel is the one that
                            // opens the system permission page, while the positive button only
                            // dismisses.
                            new MaterialDialog.Builder(mContext)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            new PermissionPageUtils(mContext).jumpPermissionPage();
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF))
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();


                        }
                    }
                });
    }

    /**
     * Nothing is started here: the bean is sent on RxBus under the "event_changetime" tag for
     * whatever subscribes to it, and no result comes back to the adapter.
     */
    private void initTimes(int bespeakId, String housekeeperTelephone) {
        ChangeTimeBean bean = new ChangeTimeBean();
        bean.setBespeakId(bespeakId);
        bean.setHousekeeperTelephone(housekeeperTelephone);
        RxBus.getDefault().send(bean, "event_changetime");
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference, which may be null, and redraws all rows rather than diffing.
     */
    public void setData(List<MyBespeakListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Looks up every view once when the holder is created so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stores the adapter position of the last bind; it is set before anything else in
         * onBindViewHolder.
         */
        private void setDataPosition(int position) {
            this.position = position;
        }

        private int position;
        public final TextView name;
        public final TextView location;
        public final TextView price;
        public final LinearLayout equip_ll;
        public final LinearLayout count_down_ll;
        public final TextView tvWait;
        public final ImageView ivWait;
        public final ImageView iv_dingwei;
        public final ImageView iv_type;
        public final LabelsView labels;
        public final RoundedImageView touxiang;
        public final TextView tvYuekanTime;
        public final TextView tvYuekanArea;
        public final TextView fangName;
        public final ImageView ivAd;
        public final TextView lianxiGuanjia;
        public final TextView seePinjia;
        public final TextView tv_qiehuan;
        public final LinearLayout root_view;
        public final TextView givePinjia;
        public final LinearLayout fangll;

        /**
         * The layout must contain every id looked up here with the matching view type, or the
         * casts fail when the holder is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            location = (TextView) itemView.findViewById(R.id.location_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            equip_ll = (LinearLayout) itemView.findViewById(R.id.equip_ll);
            count_down_ll = (LinearLayout) itemView.findViewById(R.id.count_down_ll);
            tvWait = (TextView) itemView.findViewById(R.id.tv_wait);
            ivWait = (ImageView) itemView.findViewById(R.id.iv_wait);
            iv_dingwei = (ImageView) itemView.findViewById(R.id.iv_dingwei);
            iv_type = (ImageView) itemView.findViewById(R.id.iv_type);
            labels = (LabelsView) itemView.findViewById(R.id.labels);
            touxiang = (RoundedImageView) itemView.findViewById(R.id.touxiang_iv);
            tvYuekanTime = (TextView) itemView.findViewById(R.id.tv_yuekan_time);
            tvYuekanArea = (TextView) itemView.findViewById(R.id.tv_yuekan_area);
            fangName = (TextView) itemView.findViewById(R.id.name_tv);
            ivAd = (ImageView) itemView.findViewById(R.id.ad_pic);
            lianxiGuanjia = (TextView) itemView.findViewById(R.id.contec_guanjia);
            seePinjia = (TextView) itemView.findViewById(R.id.tv_see_pj);
            tv_qiehuan = (TextView) itemView.findViewById(R.id.tv_qiehuan);
            root_view = (LinearLayout) itemView.findViewById(R.id.root_view);
            givePinjia = (TextView) itemView.findViewById(R.id.tv_give_pj);
            fangll = (LinearLayout) itemView.findViewById(R.id.fang_ll);
        }
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }
}

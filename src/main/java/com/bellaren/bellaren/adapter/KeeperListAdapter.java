/*
 * Shows a list of housekeepers, each with name, grade, profile picture and a flow of label tags,
 * and lets the user pick one as the replacement housekeeper. Tapping a row's choose button asks
 * for confirmation in a CenterMSGDialog. On confirm, saveKeeper builds a ChangeKeeperBean and
 * sends it over RxBus under the tag "change_keeper" instead of making a request itself. The
 * booking id, exchange reason, remark and score come from setters, which the caller must invoke
 * before the user confirms, since they are read at that moment.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.base.LoginBean;
import com.calmeto.utils.rxbus.RxBus;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ChangeKeeperBean;
import com.bellaren.bellaren.moudle.bean.HouseKeepersBean;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class KeeperListAdapter extends RecyclerView.Adapter<KeeperListAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Row data held by reference; setmDatas replaces it and getmDatas returns the same list
     * object.
     */
    private List<HouseKeepersBean.HousekeepersBean> mDatas;
    private boolean ischeck = false;
    private Activity activity;

    public KeeperListAdapter(Context context, List<HouseKeepersBean.HousekeepersBean> datas, Activity activity) {
        this.mContext = context;
        this.mInfalter = LayoutInflater.from(context);
        this.mDatas = datas;
        this.activity = activity;
    }

    private int pos;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keepers, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //根据position，把相对应位置的数据给holder
        if (mDatas.get(position).getLabels() != null && mDatas.get(position).getLabels().size() > 0) {
            // Each bind gives the row a fresh TagAdapter over its labels; a row without labels has
            // its tag views removed, so a recycled row does not keep another keeper's tags.
            holder.id_flowlayout.setAdapter(new TagAdapter<String>(mDatas.get(position).getLabels()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // attachToRoot is false because the inflated pinjia_tv view is returned to
                    // TagFlowLayout, which places it.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.pinjia_tv, holder.id_flowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            holder.id_flowlayout.removeAllViews();
        }
        // The name and grade are written only when non-empty; otherwise the view is cleared.
        if (!TextUtils.isEmpty(mDatas.get(position).getHousekeeperName())) {
            holder.tv_name.setText(mDatas.get(position).getHousekeeperName());
        } else {
            holder.tv_name.setText("");
        }
        if (!TextUtils.isEmpty(mDatas.get(position).getGrade())) {
            holder.tv_rank.setText(mDatas.get(position).getGrade());
        } else {
            holder.tv_rank.setText("");
        }
        // The profile picture is loaded by the Fresco SimpleDraweeView from the string URI.
        holder.touxiang_iv.setImageURI(mDatas.get(position).getHousekeeperProfile());
        holder.tv_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog asks whether to change the housekeeper; request code 11 is passed in,
                // but the listener ignores it and checks only isPositive.
                new CenterMSGDialog(mContext, "提示", "您确认更换管家吗？",
                        "确认", "取消", 11, new CenterMSGDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive) {
                            saveKeeper(mDatas.get(position).getHousekeeperId());
                        }
                    }
                }, true).show();

            }
        });
    }

    /**
     * Context for the change request, filled by the setters below and read only when saveKeeper
     * runs; bespeakId and evaluateScore default to 0 and the strings to null if never set.
     */
    private String exchangeReasonRemark;
    private String exchangeReason;
    private int bespeakId;
    private int evaluateScore;

    private void saveKeeper(String nextHouseKeeperId) {
        //保存换管家的请求
        final LoginBean loginbean = MyApplication.getLoginBean();

        // Without a stored login, the user is told the session has expired and nothing is sent.
        if (loginbean == null) {
            Toast.makeText(mContext, "身份信息过期请重新登录", Toast.LENGTH_SHORT).show();
        } else {
            ChangeKeeperBean changeKeeperBean = new ChangeKeeperBean();
            // bespeakId is sent as a string, so 42 becomes "42", and "0" if setBespeakId was never
            // called.
            changeKeeperBean.setBespeakId(bespeakId + "");
            changeKeeperBean.setNextHousekeeperId(nextHouseKeeperId);
            changeKeeperBean.setExchangeReason(exchangeReason);
            changeKeeperBean.setExchangeReasonRemark(exchangeReasonRemark);
            changeKeeperBean.setExchangeRenterAccountId(MyApplication.getInstance().getUserInfo().id);
            changeKeeperBean.setEvaluateScore(evaluateScore);
            // The bean is posted on the default bus under "change_keeper"; no network call is made
            // here, so the save itself rests with whatever listens for that tag.
            RxBus.getDefault().send(changeKeeperBean, "change_keeper");
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setBespeakId(int bespeakId) {
        this.bespeakId = bespeakId;
    }

    public void setExchangeReasonRemark(String exchangeReasonRemark) {
        this.exchangeReasonRemark = exchangeReasonRemark;
    }

    public void setExchangeReason(String exchangeReason) {
        this.exchangeReason = exchangeReason;
    }

    public void setEvaluateScore(int evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    private static final int REQUECT_CODE_SDCARD = 10;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_rank, tv_chose;
        SimpleDraweeView touxiang_iv;
        TagFlowLayout id_flowlayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            tv_chose = (TextView) itemView.findViewById(R.id.tv_chose);
            touxiang_iv = (SimpleDraweeView) itemView.findViewById(R.id.touxiang_iv);
            id_flowlayout = (TagFlowLayout) itemView.findViewById(R.id.id_flowlayout);
        }
    }

    public void setmDatas(List<HouseKeepersBean.HousekeepersBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public List<HouseKeepersBean.HousekeepersBean> getmDatas() {
        return this.mDatas;
    }


}

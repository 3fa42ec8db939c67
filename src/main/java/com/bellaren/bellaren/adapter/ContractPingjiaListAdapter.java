/*
 * Shows one contract's evaluation entries in a RecyclerView, each row with a time, a person's
 * name, a type label and one button. onBindViewHolder rebuilds a set of click listeners held in
 * fields and fills the texts. It then picks the button's label and listener from two server
 * strings: evaluateType selects which evaluation screen opens, and buttonType selects evaluate,
 * modify or view. Every listener reads the shared contractid field when clicked and starts an
 * activity with contractid, an mType code and, on modify and view paths, ischeck set to true.
 * setdata replaces both the list and contractid and rebinds every row.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calmeto.utils.ToastMgr;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ContractPingjiaDetailBean;
import com.bellaren.bellaren.view.activity.EvaluateDisOrderActivity;
import com.bellaren.bellaren.view.activity.EvaluateThirtyDaysActivity;
import com.bellaren.bellaren.view.activity.EvaluateThirtyMonthActivity;
import com.bellaren.bellaren.view.activity.EvaluateThreeDaysActivity;

import java.util.List;

/**
 * 租期评价列表适配器
 */
public class ContractPingjiaListAdapter extends RecyclerView.Adapter<ContractPingjiaListAdapter.FullDelDemoVH> {

    private Context mContext;
    private LayoutInflater mInfalter;
    /**
     * Kept by reference from the constructor or setdata; a null list yields zero rows through
     * getItemCount.
     */
    private List<ContractPingjiaDetailBean.DataBean.EvaluateVOListBean> mDatas;
    /**
     * One contract id serves the whole list, and listeners read this field at click time, so after
     * setdata every row's button opens the new contract.
     */
    private String contractid;

    public ContractPingjiaListAdapter(Context context, List<ContractPingjiaDetailBean.DataBean.EvaluateVOListBean> datas, String contractid) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        mDatas = datas;
        this.contractid = contractid;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局

        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_zuqipinjia, parent, false));//这里把布局加载给ViewHolder，会在onBindViewHolder中实例化控件点击事件等
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, final int position) {

        // All listeners are recreated on each bind but capture only the adapter, never the row, so
        // the instances from the latest bind work for every row.
        saveSevenDayPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, EvaluateThreeDaysActivity.class);
                intent1.putExtra("contractid", contractid);
                // mType follows the evaluateType case that uses the listener: 1 here, 3 for the
                // thirty-day screen, 4 in saveThreeMonthPJ and 5 for EvaluateDisOrderActivity.
                intent1.putExtra("mType", 1);
                mContext.startActivity(intent1);
            }
        };


        reSaveSevenDayPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, EvaluateThreeDaysActivity.class);
                intent1.putExtra("contractid", contractid);
                // ischeck set to true marks the modify and view paths, and the evaluate listeners
                // leave it unset.
                intent1.putExtra("ischeck", true);
                intent1.putExtra("mType", 1);
                mContext.startActivity(intent1);
            }
        };
        saveThirthDayPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, EvaluateThirtyDaysActivity.class);
                intent2.putExtra("contractid", contractid);
                intent2.putExtra("mType", 3);
                mContext.startActivity(intent2);
            }
        };
        reSaveThirthDayPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, EvaluateThirtyDaysActivity.class);
                intent2.putExtra("contractid", contractid);
                intent2.putExtra("ischeck", true);
                intent2.putExtra("mType", 3);
                mContext.startActivity(intent2);
            }
        };
        saveJieyuePJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, EvaluateDisOrderActivity.class);
                intent2.putExtra("contractid", contractid);
                intent2.putExtra("mType", 5);
                mContext.startActivity(intent2);
            }
        };

        reSaveJieyuePJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, EvaluateDisOrderActivity.class);
                intent2.putExtra("contractid", contractid);
                intent2.putExtra("ischeck", true);
                intent2.putExtra("mType", 5);
                mContext.startActivity(intent2);
            }
        };

        // Builds the same intent as reSaveJieyuePJ: contractid, ischeck true and mType 5.
        checkJieyuePJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, EvaluateDisOrderActivity.class);
                intent2.putExtra("contractid", contractid);
                intent2.putExtra("ischeck", true);
                intent2.putExtra("mType", 5);
                mContext.startActivity(intent2);
            }
        };
        saveThreeMonthPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(mContext, EvaluateThirtyMonthActivity.class);
                intent3.putExtra("contractid", contractid);
                intent3.putExtra("mType", 4);
                mContext.startActivity(intent3);
            }
        };
        checkThreeMonthPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(mContext, EvaluateThirtyMonthActivity.class);
                intent3.putExtra("ischeck", true);
                intent3.putExtra("contractid", contractid);
                mContext.startActivity(intent3);

            }
        };
        checkSevenDayPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, EvaluateThreeDaysActivity.class);
                intent1.putExtra("ischeck", true);
                intent1.putExtra("contractid", contractid);
                intent1.putExtra("mType", 1);
                mContext.startActivity(intent1);
            }
        };
        checkThirthDayPJ = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(mContext, EvaluateThirtyDaysActivity.class);
                intent2.putExtra("contractid", contractid);
                intent2.putExtra("ischeck", true);
                intent2.putExtra("mType", 3);
                mContext.startActivity(intent2);
            }
        };
        // Fallback for rows with nothing to open: it shows a "暂无评价" toast and starts no activity.
        noPJLinsener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastMgr.show("暂无评价");
            }
        };
        //buttonType		按钮类型  1 去评价，2 去修改，3 去查看，其他 暂无评价

        holder.time_tv.setText(mDatas.get(position).getEvaluateTime());
        // The texts are set on every bind, before the button branch, so a recycled row never shows
        // the previous entry's values.
        holder.houseKeeper.setText(mDatas.get(position).getRealName());
        holder.type_tv.setText(mDatas.get(position).getDicName());

        // Rows with an empty evaluateStatus skip the type switch and get the no-evaluation button.
        if (!TextUtils.isEmpty(mDatas.get(position).getEvaluateStatus())) {
            // A switch on a String calls hashCode on it, so a null evaluateType throws
            // NullPointerException here; the emptiness check above looks at evaluateStatus, not
            // this field.
            switch (mDatas.get(position).getEvaluateType()) {
                case "1":
                    // Example: evaluateType "1" with buttonType "2" shows 去修改 and opens
                    // EvaluateThreeDaysActivity with the contract id, ischeck true and mType 1,
                    // while any buttonType other than 1, 2 or 3 shows 去查看 with the toast listener.
                    if ("1".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去评价");
                        holder.bt.setOnClickListener(saveSevenDayPJ);
                    } else if ("2".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去修改");
                        holder.bt.setOnClickListener(reSaveSevenDayPJ);
                    } else if ("3".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(checkSevenDayPJ);
                    } else {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(noPJLinsener);
                    }
                    break;
                // Type 2 has no evaluation page: for button types 1 to 3 it only clears a recycled
                // row's listener, and its fallback branch sets the no-evaluation one.
                case "2":
                    holder.bt.setOnClickListener(null);
                    if ("1".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去评价");
                    } else if ("2".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去修改");
                    } else if ("3".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去查看");
                    } else {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(noPJLinsener);
                    }
                    break;
                case "3":
                    // Example: evaluateType "3" with buttonType "3" shows 去查看 and opens
                    // EvaluateThirtyDaysActivity with ischeck true and mType 3.
                    if ("1".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去评价");
                        holder.bt.setOnClickListener(saveThirthDayPJ);
                    } else if ("2".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去修改");
                        holder.bt.setOnClickListener(reSaveThirthDayPJ);
                    } else if ("3".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(checkThirthDayPJ);
                    } else {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(noPJLinsener);
                    }
                    break;
                case "4":
                    // buttonType "1" and "2" both use saveThreeMonthPJ, which opens
                    // EvaluateThirtyMonthActivity with mType 4 and no ischeck; "3" uses
                    // checkThreeMonthPJ, which sets ischeck.
                    if ("1".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去评价");
                        holder.bt.setOnClickListener(saveThreeMonthPJ);
                    } else if ("2".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去修改");
                        holder.bt.setOnClickListener(saveThreeMonthPJ);
                    } else if ("3".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(checkThreeMonthPJ);
                    } else {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(noPJLinsener);
                    }
                    break;
                case "5":
                    // buttonType "1" and "2" both use saveJieyuePJ (mType 5, no ischeck); "3" uses
                    // checkJieyuePJ, which adds ischeck.
                    if ("1".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去评价");
                        holder.bt.setOnClickListener(saveJieyuePJ);
                    } else if ("2".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去修改");
                        holder.bt.setOnClickListener(saveJieyuePJ);
                    } else if ("3".equals(mDatas.get(position).getButtonType())) {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(checkJieyuePJ);
                    } else {
                        holder.bt.setText("去查看");
                        holder.bt.setOnClickListener(noPJLinsener);
                    }
                    break;
                // Any other evaluateType leaves the button's text and listener as they were last
                // set on this view.
                default:

                    break;
            }

        } else {
            holder.bt.setText("去查看");
            holder.bt.setOnClickListener(noPJLinsener);
        }


    }

    /**
     * Declared below onBindViewHolder but assigned there, so each stays null until the first bind.
     */
    private View.OnClickListener saveSevenDayPJ;        //类型1 去评价
    private View.OnClickListener reSaveSevenDayPJ;       //类型1 去修改
    private View.OnClickListener checkSevenDayPJ;        //类型1 去查看
    private View.OnClickListener saveThirthDayPJ;        //类型3 去评价
    private View.OnClickListener reSaveThirthDayPJ;     //类型3 去修改
    private View.OnClickListener checkThirthDayPJ;       //类型3 去查看
    private View.OnClickListener saveThreeMonthPJ;      //类型4 去评价
    private View.OnClickListener checkThreeMonthPJ;     //类型4 去查看
    private View.OnClickListener saveJieyuePJ;          //去评价
    private View.OnClickListener reSaveJieyuePJ;        //去修改
    private View.OnClickListener checkJieyuePJ;         //去查看
    private View.OnClickListener noPJLinsener;              //暂无评价


    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView draws no rows instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }

    //删除   置顶的接口
    private MyHouseRoomAdapter.OnSwipeListener mOnSwipeListener;

    public MyHouseRoomAdapter.OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(MyHouseRoomAdapter.OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }


    /**
     * Holds the four views of one inflated item_zuqipinjia row, looked up once per view.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {

        TextView time_tv;
        TextView type_tv;
        TextView houseKeeper;
        Button bt;

        public FullDelDemoVH(View itemView) {
            super(itemView);

            time_tv = itemView.findViewById(R.id.time_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            houseKeeper = itemView.findViewById(R.id.housekeeper_tv);
            bt = itemView.findViewById(R.id.bt);

        }
    }

    /**
     * Replaces the list reference and the contract id together, then rebinds all rows so their
     * listeners pick up the new id.
     */
    public void setdata(List<ContractPingjiaDetailBean.DataBean.EvaluateVOListBean> datas, String contractid) {
        mDatas = datas;
        this.contractid = contractid;
        notifyDataSetChanged();
    }

    /**
     * Declares delete and pin callbacks by position; the getter and setter above are typed with
     * MyHouseRoomAdapter's interface of the same name, not this one.
     */
    public interface OnSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

}

/*
 * Binds one list row per contract bill, showing the period number over the list size, the amount
 * and the due date, and one of three action views chosen by the bill's pay status. On a payable
 * row, tapping the pay button either shows a notice dialog or asks the server through
 * HttpUtils.validatePayFlag whether this period may be paid, and then opens BillPaymentActivity.
 * Which of these happens depends on thirdPartyType. On the standard path the server reply can
 * first put up a water-fee dialog. Its shared handler, mlistener, posts the user's choice and only
 * then opens payment, so mposion is written just before that dialog shows to tell the handler
 * which row it serves. setData swaps the list and the login and contract values and rebinds every
 * row.
 */
package com.bellaren.bellaren.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.calmeto.base.UserInfo;
import com.calmeto.utils.Toast;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.BillDetailListBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.util.TimeUtils;
import com.bellaren.bellaren.view.activity.BillPayResultActivity;
import com.bellaren.bellaren.view.activity.BillPaymentActivity;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;
import com.bellaren.bellaren.view.widget.dialog.WaterFeeDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * 账单详情界面
 */
public class BillDetailAdapter extends RecyclerView.Adapter<BillDetailAdapter.ViewHolder> {
    /**
     * Used for resources, dialogs and starting activities, and cast to HttpCycleContext before
     * every request, so a context that does not implement that interface throws ClassCastException
     * when a pay button is tapped.
     */
    private Context mContext;
    /**
     * One entry per bill. Its size is printed in every row as the total number of periods. It may
     * be null, in which case getItemCount reports no rows.
     */
    private List<BillDetailListBean.DataBean.ContractBillListBean> list;
    private boolean hasWeiyue;
    /**
     * Used only in the toast shown when the server says earlier bills come first: with
     * alreadyPayZuqi 3 the message names period 4.
     */
    private int alreadyPayZuqi;
    /**
     * Its id and token go with every request, so a null value throws NullPointerException on the
     * first pay tap or water-fee choice.
     */
    private UserInfo loginBean;
    private String preWaterFlag;
    /**
     * Sent only by mlistener with the water-fee update. The per-row validation requests use each
     * bill's own getContractId instead.
     */
    private String contractid;
    /**
     * Row position of the bill whose water-fee dialog is open. It is written in the validation
     * callback right before the dialog shows and read by mlistener after the user answers.
     */
    private int mposion;
    private LayoutInflater mInfalter;
    /**
     * The values "5" and "6" send pay taps away from the standard validation. The click listener
     * reads this field when tapped, not when bound, so setThirdPartyType takes effect on the next
     * tap without a rebind.
     */
    private String thirdPartyType;
    /**
     * Keeps the caller's list object itself, not a copy, so later changes the caller makes to it
     * appear on the next bind.
     */
    public BillDetailAdapter(Context mContext, List<BillDetailListBean.DataBean.ContractBillListBean> list,
                             boolean hasWeiyue, int alreadyPayZuqi, UserInfo loginBean, String preWaterFlag, String contractid, String thirdPartyType) {
        this.mContext = mContext;
        this.list = list;
        this.thirdPartyType=thirdPartyType;
        this.hasWeiyue = hasWeiyue;
        this.alreadyPayZuqi = alreadyPayZuqi;
        this.loginBean = loginBean;
        this.preWaterFlag = preWaterFlag;
        this.contractid = contractid;
    }

    /**
     * There is one view type, so every row inflates the same layout. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    @Override
    public BillDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bill_detail_item_new, parent, false);
        return new BillDetailAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BillDetailAdapter.ViewHolder holder, final int position) {
        if (list.get(position) != null) {
            String startRentDate = TimeUtils.stampToDateNoTime(list.get(position).getStartRentDate());
            String endRentDate = TimeUtils.stampToDateNoTime(list.get(position).getEndRentDate());
            long expectPayDate = list.get(position).getExpectPayDate();
            long defaultDate = list.get(position).getDefaultDate();
            String expectPayDatestr = TimeUtils.stampToDateNoTime(expectPayDate);
            String defaultDatestr = TimeUtils.stampToDateNoTime(defaultDate);
            // The due-date label is built from defaultDate, formatted by TimeUtils without a time
            // part.
            holder.fukuang_day.setText("应付款日期：" + defaultDatestr);
            // The amount keeps any fractional part and drops trailing zeros. For example, 1500.9
            // shows as "¥ 1500.9".
            holder.money_tv.setText("¥ " + new BigDecimal(String.valueOf(list
                    .get(position).getPostPreferentialAmount())).stripTrailingZeros().toPlainString());
            // Current period comes from the bill, total from the list size. For example, the third
            // of 12 bills shows "3" next to "/12期".
            holder.curent_time.setText("" + list.get(position).getPeriods());
            int size = list.size();
            holder.totle_time.setText("/" + size + "期");
            // The status is compared as "0".equals(payStatus) and so on, so a null status matches
            // no case and falls into the final closed branch.
            String payStatus = list.get(position).getPayStatus();

            // Status "0" is the payable case. It shows only go_pay and uses the selected colour
            // for period, total, amount and yuan.
            if ("0".equals(payStatus)) {
                //显示前往支付按钮
                holder.go_pay.setVisibility(View.VISIBLE);
                holder.close_pay.setVisibility(View.GONE);
                holder.watch_pay.setVisibility(View.GONE);

                holder.curent_time.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.totle_time.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.yuan.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.fukuang_day.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                // The listener is set on every bind because holders are reused. This replaces the
                // listener left by the row the holder showed before.
                holder.go_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //第三方类型为5或6时单独处理
                        if ("5".equals(thirdPartyType) || "6".equals(thirdPartyType)){
                            // Only a notice dialog with request code 666 is shown. Its click
                            // callback is empty, so tapping the button just closes it and no
                            // request is sent.
                            if( "5".equals(thirdPartyType)){
                                //提示等待银行扣款
                                new NoticeDialog(mContext,
                                        "租期账单支付", "请确保您的还款银行卡内余额充足，等待银行扣划。（还款银行卡如需变更请通过二维码进入微众小程序变更）\n\n" +
                                        " 如有其他问题请联系客服", false, "知道了", 666,
                                        new NoticeDialog.OnDialogTextClickListener() {
                                            @Override
                                            public void onDialogTextClick(int requestCode, int state) {

                                            }
                                        }).show();
                            }else if("6".equals(thirdPartyType)){
                                //xjdPayFlag为1时走小金贷支付
                                if("1".equals(list.get(position).getXjdPayFlag())){
                                    // Contract id and period number are turned into strings with +
                                    // "", and the bedroom number is passed as the bill holds it.
                                    HttpUtils.validatePayFlag((HttpCycleContext)mContext, Urls.VALIDATEPAYFLAG,
                                            loginBean.id, loginBean.token,
                                            list.get(position).getContractId() + "",
                                            list.get(position).getBedroomNo(),
                                            list.get(position).getPeriods() + "", new BaseHttpRequestCallback<BaseInfoBean>() {
                                                @Override
                                                protected void onSuccess(BaseInfoBean baseInfoBean) {
                                                    super.onSuccess(baseInfoBean);
                                                    // Only a non-null reply with code 200 and non-null
                                                    // data goes on. Any other reply produces no message
                                                    // from this callback.
                                                    if (baseInfoBean != null) {
                                                        if (baseInfoBean.getCode() == 200) {
                                                            BaseInfoBean.DataBean dataBean = baseInfoBean.getData();
                                                            if (dataBean != null) {
                                                                // A msg of 1 or 2 blocks payment with a toast. Any
                                                                // other value opens BillPaymentActivity with the
                                                                // extra "xiaojin" set to true.
                                                                if (1 == dataBean.getMsg()) {
                                                                    //有未支付的违约账单
                                                                    Toast.T.showToast(mContext, "您有未支付的违约账单！");
                                                                } else if (2 == dataBean.getMsg()) {
                                                                    //需先完成之前的账单
                                                                    Toast.T.showToast(mContext, "您应先完成第" + (alreadyPayZuqi + 1) + "期账单!");
                                                                } else {
                                                                    //跳转小金贷支付
                                                                    Intent intent = new Intent(mContext, BillPaymentActivity.class);
                                                                    // Every id passed in an extra is a string made with
                                                                    // + "". "fromBillDetail" is true on each payment
                                                                    // launch in this adapter.
                                                                    intent.putExtra("billid", list.get(position).getId() + "");
                                                                    intent.putExtra("contractid", list.get(position).getContractId() + "");
                                                                    intent.putExtra("xiaojin", true);
                                                                    intent.putExtra("periods", list.get(position).getPeriods() + "");
                                                                    intent.putExtra("fromBillDetail", true);
                                                                    mContext.startActivity(intent);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            });}else{
                                    //提示等待银行扣款
                                    new NoticeDialog(mContext,
                                            "租期账单支付", "请确保您的还款银行卡内余额充足，等待银行扣划。\n\n" +
                                            " 如有其他问题请联系客服", false, "知道了", 666,
                                            new NoticeDialog.OnDialogTextClickListener() {
                                                @Override
                                                public void onDialogTextClick(int requestCode, int state) {

                                                }
                                            }).show();
                                }

                            }
                        }else{
                            // 校验是否有未支付的违约账单或需先支付的前期账单
                            HttpUtils.validatePayFlag((HttpCycleContext) mContext, Urls.VALIDATEPAYFLAG,
                                    loginBean.id, loginBean.token,
                                    list.get(position).getContractId() + "",
                                    list.get(position).getBedroomNo(),
                                    list.get(position).getPeriods() + "", new BaseHttpRequestCallback<BaseInfoBean>() {
                                        @Override
                                        protected void onSuccess(BaseInfoBean baseInfoBean) {
                                            super.onSuccess(baseInfoBean);
                                            // As in the type "6" branch, a null reply, a code
                                            // other than 200 or null data ends the tap silently.
                                            if (baseInfoBean != null) {
                                                if (baseInfoBean.getCode() == 200) {
                                                    BaseInfoBean.DataBean dataBean = baseInfoBean.getData();
                                                    if (dataBean != null) {
                                                        // msg 1 and msg 2 block payment with a toast. Any
                                                        // other value goes on to the water-fee check below.
                                                        if (1 == dataBean.getMsg()) {
                                                            //有未支付的违约账单
                                                            Toast.T.showToast(mContext, "您有未支付的违约账单！");
                                                        } else if (2 == dataBean.getMsg()) {
                                                            //需先完成之前的账单
                                                            Toast.T.showToast(mContext, "您应先完成第" + (alreadyPayZuqi + 1) + "期账单!");
                                                        } else {
                                                            //判断是否显示水费确认弹框
                                                            mposion = position;
                                                            // The flag comes from this reply, not from the
                                                            // preWaterFlag field passed in at construction.
                                                            final String flag = dataBean.getPreWaterFlag();
                                                            // Flag "1" shows WaterFeeDialog with request code
                                                            // 112 and mlistener as its handler. Payment then
                                                            // opens only after mlistener's update request
                                                            // succeeds.
                                                            if ("1".equals(flag)) {
                                                                //显示水费确认弹框
                                                                new WaterFeeDialog(mContext, "关于租客水费缴纳新规",
                                                                        "", true, 112, mlistener, true).show();
                                                            } else if ("2".equals(flag)) {
                                                                //提示取消预存水费，确认后跳转支付
                                                                new NoticeDialog(mContext, "关于租客水费缴纳新规", "本月起将取消收取预付费小区的预存水费，由在租客户自行缴纳水费，已收的预存水费将会由管家在办理解约时按武汉市收费标准实行多退少补，有任何疑问可以咨询您的所属管家；", false, 696, new NoticeDialog.OnDialogTextClickListener() {
                                                                    // The notice uses request code 696. Only state 1
                                                                    // opens payment; any other state just closes the
                                                                    // dialog.
                                                                    @Override
                                                                    public void onDialogTextClick(int requestCode, int state) {
                                                                        if (state == 1) {
                                                                            //跳转正常支付和分期账单
                                                                            Intent intent = new Intent(mContext, BillPaymentActivity.class);
                                                                            // These are the same extras as the direct launch
                                                                            // below, without "xiaojin".
                                                                            intent.putExtra("periods", list.get(position).getPeriods() + "");
                                                                            intent.putExtra("billid", list.get(position).getId() + "");
                                                                            intent.putExtra("contractid", list.get(position).getContractId() + "");
                                                                            intent.putExtra("fromBillDetail", true);
                                                                            mContext.startActivity(intent);
                                                                        }
                                                                    }
                                                                }).show();
                                                            } else {
                                                                //跳转正常支付和分期账单
                                                                Intent intent = new Intent(mContext, BillPaymentActivity.class);
                                                                intent.putExtra("periods", list.get(position).getPeriods() + "");
                                                                intent.putExtra("billid", list.get(position).getId() + "");
                                                                intent.putExtra("contractid", list.get(position).getContractId() + "");
                                                                intent.putExtra("fromBillDetail", true);
                                                                mContext.startActivity(intent);
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }

                    }
                });
            } else if ("1".equals(payStatus)) {
                //显示查看支付按钮
                holder.go_pay.setVisibility(View.GONE);
                // A paid row shows only watch_pay and greys the period, total, yuan and amount
                // with the hint colour.
                holder.close_pay.setVisibility(View.GONE);
                holder.watch_pay.setVisibility(View.VISIBLE);

                holder.curent_time.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.totle_time.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.yuan.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                // The paid and closed branches grey out fukuang_day as well. The "0" and "5"
                // branches set it back to the layout grey #999999.
                holder.fukuang_day.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));

                // Opens BillPayResultActivity with "checkdetail" true and the bill and contract
                // ids as strings.
                holder.watch_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转查看支付界面
                        Intent intent = new Intent(mContext, BillPayResultActivity.class);
                        intent.putExtra("checkdetail", true);
                        intent.putExtra("billid", list.get(position).getId() + "");
                        intent.putExtra("contractid", list.get(position).getContractId() + "");
                        mContext.startActivity(intent);
                    }
                });
            } else if ("5".equals(payStatus)) {
                //显示前往支付按钮
                holder.go_pay.setVisibility(View.VISIBLE);
                holder.close_pay.setVisibility(View.GONE);
                holder.watch_pay.setVisibility(View.GONE);

                holder.curent_time.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.totle_time.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.yuan.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.selected_text_color));
                holder.fukuang_day.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                // This replaces any validation listener the recycled holder carried from an
                // earlier "0" row.
                holder.go_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.T.showToast(mContext,"线下账单第一期不可支付");
                    }
                });
            } else {
                //显示已关闭按钮
                holder.go_pay.setVisibility(View.GONE);
                holder.close_pay.setVisibility(View.VISIBLE);
                holder.watch_pay.setVisibility(View.GONE);

                holder.curent_time.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.totle_time.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.yuan.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.money_tv.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
                holder.fukuang_day.setTextColor(mContext.getResources().getColor(R.color.hint_text_color));
            }
        }
    }
    /**
     * No notifyDataSetChanged is needed, because the value is read at tap time.
     */
    public void setThirdPartyType(String thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    /**
     * thirdPartyType is left as it was. notifyDataSetChanged rebinds every visible row, so the
     * click listeners pick up the new list and values.
     */
    public void setData(List<BillDetailListBean.DataBean.ContractBillListBean> data,
                        boolean hasWeiyue, int alreadyPayZuqi, UserInfo loginBean,
                        String preWaterFlag, String contractid) {
        this.list = data;
        this.hasWeiyue = hasWeiyue;
        this.alreadyPayZuqi = alreadyPayZuqi;
        this.loginBean = loginBean;
        this.preWaterFlag = preWaterFlag;
        this.contractid = contractid;
        notifyDataSetChanged();
    }

    /**
     * Shared by every WaterFeeDialog this adapter opens. The OK button posts status "0" and the
     * cancel button posts status "1". On success both open payment for the bill at mposion.
     */
    WaterFeeDialog.OnDialogButtonClickListener mlistener = new WaterFeeDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                //点击确定，提交预存水费状态0
                HttpUtils.updatepPreWaterPayment((HttpCycleContext) mContext, Urls.UPDATEPPREWATERPAYMENT, contractid,
                        "0", list.get(mposion).getPeriods(), loginBean.id, loginBean.token, new BaseHttpRequestCallback<BaseInfoBean>() {
                            // onStart and onFinish only call super, so no loading state is shown
                            // while the update runs.
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                            }

                            // A failed request shows an error toast and leaves the user on the
                            // bill list.
                            @Override
                            public void onFailure(int errorCode, String msg) {
                                super.onFailure(errorCode, msg);
                                Toast.T.showAnimErrorToast(mContext, "服务器异常");
                            }

                            @Override
                            protected void onSuccess(BaseInfoBean baseInfoBean) {
                                super.onSuccess(baseInfoBean);
                                if (baseInfoBean != null) {
                                    if (baseInfoBean.getCode() == 200) {
                                        if (baseInfoBean.getData() != null) {
                                            // Here msg 2 means the update was accepted. In the
                                            // validatePayFlag replies, msg 2 instead blocked
                                            // payment.
                                            if (baseInfoBean.getData().getMsg() == 2) {//成功提交
                                                //跳转正常支付和分期账单
                                                Intent intent = new Intent(mContext, BillPaymentActivity.class);
                                                // The bill is looked up again at mposion, the row
                                                // that opened this dialog.
                                                intent.putExtra("billid", list.get(mposion).getId() + "");
                                                intent.putExtra("periods", list.get(mposion).getPeriods() + "");
                                                intent.putExtra("contractid", list.get(mposion).getContractId() + "");
                                                intent.putExtra("fromBillDetail", true);
                                                mContext.startActivity(intent);
                                            } else {//提交失败
                                                // Any msg other than 2 shows a failure toast and
                                                // does not open payment.
                                                Toast.T.showAnimToast(mContext, "提交失败");
                                            }
                                        }
                                    } else {
                                        Toast.T.showAnimErrorToast(mContext, "请重新登录");
                                    }
                                } else {
                                    // A null reply gets the same error toast as a network failure.
                                    Toast.T.showAnimErrorToast(mContext, "服务器异常");
                                }
                            }
                        });


            } else {
                //点击取消，提交预存水费状态1
                HttpUtils.updatepPreWaterPayment((HttpCycleContext) mContext, Urls.UPDATEPPREWATERPAYMENT,
                        contractid, "1", list.get(mposion).getPeriods(),
                        loginBean.id, loginBean.token, new BaseHttpRequestCallback<BaseInfoBean>() {
                            // Like the OK branch, this shows no loading state.
                            @Override
                            public void onStart() {
                                super.onStart();
                            }

                            @Override
                            public void onFinish() {
                                super.onFinish();
                            }

                            // Failure handling matches the OK branch: an error toast and no
                            // navigation.
                            @Override
                            public void onFailure(int errorCode, String msg) {
                                super.onFailure(errorCode, msg);
                                Toast.T.showAnimErrorToast(mContext, "服务器异常");
                            }

                            @Override
                            protected void onSuccess(BaseInfoBean baseInfoBean) {
                                super.onSuccess(baseInfoBean);
                                if (baseInfoBean != null) {
                                    if (baseInfoBean.getCode() == 200) {
                                        if (baseInfoBean.getData() != null) {
                                            // As above, msg 2 means the update was accepted.
                                            if (baseInfoBean.getData().getMsg() == 2) {//成功提交
                                                //跳转正常支付和分期账单
                                                Intent intent = new Intent(mContext, BillPaymentActivity.class);
                                                intent.putExtra("billid", list.get(mposion).getId() + "");
                                                intent.putExtra("periods", list.get(mposion).getPeriods() + "");
                                                intent.putExtra("contractid", list.get(mposion).getContractId() + "");
                                                intent.putExtra("fromBillDetail", true);
                                                mContext.startActivity(intent);
                                            } else {//提交失败
                                                // Any other msg gets the failure toast, and payment
                                                // is not opened.
                                                Toast.T.showAnimToast(mContext, "提交失败");
                                            }
                                        }
                                    } else {
                                        // Again, a code other than 200 asks the user to log in
                                        // again.
                                        Toast.T.showAnimErrorToast(mContext, "请重新登录");
                                    }
                                } else {
                                    Toast.T.showAnimErrorToast(mContext, "服务器异常");
                                }
                            }
                        });
            }
        }
    };

    /**
     * Finds each row's views once when the row is inflated, so binding does no lookups. The casts
     * must match the layout's widget types: watch_pay is a RelativeLayout and the other views are
     * TextViews.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView curent_time;
        public final TextView totle_time;
        public final TextView money_tv;
        public final TextView yuan;
        public final TextView fukuang_day;
        public final TextView go_pay;
        public final TextView close_pay;
        public final RelativeLayout watch_pay;
        public ViewHolder(View itemView) {
            super(itemView);
            curent_time = (TextView) itemView.findViewById(R.id.curent_time);
            totle_time = (TextView) itemView.findViewById(R.id.totle_time);
            money_tv = (TextView) itemView.findViewById(R.id.money_tv);
            yuan = (TextView) itemView.findViewById(R.id.yuan);
            fukuang_day = (TextView) itemView.findViewById(R.id.fukuang_day);
            go_pay = (TextView) itemView.findViewById(R.id.go_pay);
            close_pay = (TextView) itemView.findViewById(R.id.close_pay);
            watch_pay = (RelativeLayout) itemView.findViewById(R.id.watch_pay);
        }
    }
}

/*
 * Shows a user's rental contracts and termination agreements as cards in a RecyclerView, one card
 * per ContractsBean.ListBean row. onBindViewHolder fills the fixed fields of a row, starts a
 * countdown when timeDifference is positive, and builds one click listener per action, each tied
 * to that row's position. It then uses divFlag to pick a lease layout, which switches on
 * contractType "1" to "21", or a termination layout, which switches on "0" to "8"; the chosen case
 * sets the visibility, text, background and listener of bt1, bt2 and bt3. Most actions are passed
 * to the host through BackCall with an integer code from 0 to 7, while the row, review and detail
 * actions start activities directly. Countdown timers are kept in countDownMap so that
 * cancelAllTimers can stop them from outside the adapter.
 */
package com.bellaren.bellaren.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.base.BackCall;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.ContractIdAllPay;
import com.bellaren.bellaren.moudle.bean.ContractIdAndPhone;
import com.bellaren.bellaren.moudle.bean.ContractIdChange;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.view.activity.ContractDetailActivity;
import com.bellaren.bellaren.view.activity.ContractEvaluateListActivity;
import com.bellaren.bellaren.view.activity.DissOrderStateActivity;
import com.bellaren.bellaren.view.widget.dialog.JinliDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Adapter for a single view type. It keeps the caller's list reference as it is, and
 * onBindViewHolder re-reads list.get(position) inside every listener. A click therefore sees the
 * row found at that index when the click happens, not the row that was there at bind time.
 */
public class MyContractAdapter extends RecyclerView.Adapter<MyContractAdapter.ViewHolder> {

    private LayoutInflater mInfalter;
    /**
     * The rows being shown. setData can replace this reference, and a null list gives a count of
     * zero. A null element is allowed, and its bind sets only the koi dialog listener.
     */
    private List<ContractsBean.ListBean> list;
    private Activity activity;
    /**
     * Every holder that has bound a non-null row is added here once, because of the contains
     * check. Nothing in this class removes holders, so the list grows to the number of distinct
     * holders the RecyclerView has created and bound.
     */
    public List<ViewHolder> myViewHolderList = new ArrayList<>();
    /**
     * Shared across all rows. Each bind overwrites it with the current row's number, and each
     * contact click overwrites it again, so it always holds the value from the most recent bind or
     * click.
     */
    private String housekeeperTel;
    private int pinjiaType = 0;
    private Context mContext;
    /**
     * Sent as the "weiBankTips" extra when a lease row opens ContractDetailActivity. It stays null
     * until setWeiBankTips is called.
     */
    private String weiBankTips;
    /**
     * Receives action codes 0 to 7 from the row listeners. It may be null; every listener checks
     * for null before calling it, so with no callback the taps that depend on it do nothing.
     */
    private BackCall mBackCall;

    /**
     * 定时器 每个item的计时器采用key-value的形式 通过SparseArray管理
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

    /**
     * The context is used to inflate views, load images, show JinliDialog, resolve drawables and
     * call startActivity. Because the activities are started from this context without extra
     * intent flags, an Activity context is expected.
     */
    public MyContractAdapter(Context context, List<ContractsBean.ListBean> mDatas, BackCall backCall) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        list = mDatas;
        mBackCall = backCall;
    }

    /**
     * Every row uses contract_rv_item. attachToRoot is false because RecyclerView attaches the
     * item view itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contract_rv_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Order matters here. The old timer is cancelled first, then the fixed fields and the
     * listeners are set up, and only then does the divFlag/contractType switch choose the buttons,
     * because the switch refers to the listener fields built just before it. The rows are
     * recycled, so each branch sets visibility both ways, or the state of an earlier row would
     * show through.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //重新设置数据后取消倒计时
        if (holder.countDownTimer != null) {
            // A recycled holder can still be running the timer of the row it showed before. If
            // that timer were not cancelled, it would keep writing its own countdown into
            // left_time_tv and its onFinish would later rewrite bt2 and status on the new row.
            holder.countDownTimer.cancel();
        }

        // This listener is attached before the null check, so even a holder bound to a null row
        // opens the dialog when tapped. The visibility of iv_jinli is set only for non-null rows,
        // from isKoiFishFlag.
        holder.iv_jinli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JinliDialog dialog = new JinliDialog(mContext);
                dialog.show();
            }
        });

        // When the element is null, nothing below runs, and the views keep whatever the previous
        // bind of this holder set.
        if (list.get(position) != null) {

            // Read once here and used in lease cases "2" and "3". The value "1" selects the
            // property-handover button (物业交割); any other value, null included, selects the
            // co-tenant entry button (录入合租人).
            String productType = list.get(position).productType;
            holder.setDataPosition(position);
            // contains walks the whole list, so this check is linear in the number of holders
            // seen. It keeps the list free of duplicates even though the same holder is bound many
            // times.
            if (!myViewHolderList.contains(holder)) {
                myViewHolderList.add(holder);
            }
            // Both branches are needed because a recycled holder may still show the water-fee
            // badge from an earlier row.
            if (list.get(position).isWaterFeeStandard()) {
                holder.tv_water_agree.setVisibility(View.VISIBLE);
            } else {
                holder.tv_water_agree.setVisibility(View.GONE);
            }

            if (list.get(position).isKoiFishFlag()) {
                holder.iv_jinli.setVisibility(View.VISIBLE);
            } else {
                holder.iv_jinli.setVisibility(View.GONE);
            }

            // The timer always starts from the row's full timeDifference, not from the time
            // already used up. A row with 90000 is shown again from about 0时1分30秒 each time it is
            // rebound, for example after scrolling away and back.
            if (list.get(position).timeDifference > 0) {
                // A timer is only created when timeDifference is above zero; for zero or a
                // negative value the countdown text shows zero time. timeDifference
                // is in milliseconds and ticks come every 1000 ms, starting as soon as start() is
                // called.
                holder.countDownTimer = new CountDownTimer(list.get(position).timeDifference, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds are taken by integer division, and hours are not wrapped
                        // at 24. For example, 100,000,000 ms gives l = 100000, so hours = 27,
                        // minutes = (100000 % 3600) / 60 = 46 and seconds = 40, and the text shows
                        // 27时46分40秒.
                        long l = millisUntilFinished / 1000;
                        int hours = (int) (l / 3600);
                        int minutes = (int) ((l % 3600) / 60);
                        int seconds = (int) (l % 60);

                        StringBuffer sBuffer = new StringBuffer();
                        sBuffer.append(hours).append("时").append(minutes).append("分").append(seconds).append("秒");
                        holder.left_time_tv.setText(sBuffer.toString());
                    }

                    @Override
                    public void onFinish() {
                        // This runs when the countdown reaches zero. It overrides what the switch
                        // set for bt2, turning bt2 into the yellow "联系管家" button. It hides the
                        // countdown row and shows the status "已关闭".
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        // rowContactListener is read when the timer finishes, not when it is
                        // created. That is after this bind has reached the assignment further
                        // down, so it gets this row's contact listener. A timer cancelled by a
                        // rebind never reaches onFinish.
                        holder.bt2.setOnClickListener(holder.rowContactListener);
                        holder.left_time_ll.setVisibility(View.GONE);
                        holder.status.setText("已关闭");
                        holder.status.setVisibility(View.VISIBLE);
                    }
                }.start();

                // The key is the hash of the holder's countdown TextView, so a recycled holder
                // reuses the same key and put replaces its earlier timer in the map. Entries are
                // not removed when a timer finishes or is cancelled.
                countDownMap.put(holder.left_time_tv.hashCode(), holder.countDownTimer);

            } else {
                // With no timer started, the text must be reset explicitly. Otherwise a recycled
                // holder would keep the last countdown text of a previous row.
                holder.left_time_tv.setText("0时0分0秒");
            }
            if (!TextUtils.isEmpty(list.get(position).contractType)) {
                // The target screen is chosen when the click happens, from the row's current
                // divFlag. "1" opens the contract detail screen with five extras; any other value,
                // null included, opens the termination state screen with the termination id and
                // the original contract id.
                holder.root_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if ("1".equals(list.get(position).divFlag)) {
                            Intent intent = new Intent(mContext, ContractDetailActivity.class);
                            // The "" + concatenation turns these values into Strings whatever
                            // their field types are. contracttype is passed as stored, and it is
                            // already known to be non-empty here.
                            intent.putExtra("contractId", "" + list.get(position).contractId);
                            intent.putExtra("weiBankTips", weiBankTips);
                            intent.putExtra("thirdtype", "" + list.get(position).thirdPartyType);
                            intent.putExtra("jdpayflag", "" + list.get(position).jdPayFlag);
                            intent.putExtra("contracttype", list.get(position).contractType);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, DissOrderStateActivity.class);
                            // Unlike the extras above, these two ids are passed with their field
                            // types unchanged, so the receiving activity must read them with the
                            // matching getter.
                            intent.putExtra("contractid", list.get(position).cancelContractId);
                            intent.putExtra("origincontractid", list.get(position).contractId);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }

            // An empty or null telPhone falls back to the fixed number written here. The same
            // fallback is repeated inside the contact listener, because this field may have
            // changed by the time the user taps.
            if (!TextUtils.isEmpty(list.get(position).telPhone)) {
                housekeeperTel = list.get(position).telPhone;
            } else {
                housekeeperTel = "4000000000";
            }
            // The same default mipmap is shown while the image loads and also when loading fails,
            // so a row with a null or bad pictureUrl still shows an image.
            ImageLoader.getInstance().apply(
                    new ImageOptions().setErrorResId(R.mipmap.ic_default).
                            setPlaceResId(R.mipmap.ic_default)).load(mContext,
                    list.get(position).pictureUrl, holder.mImageView);

            holder.name.setText(list.get(position).bedroomName);
            holder.contract_num.setText(list.get(position).contractNumber);
            // The lease period is shown as start 至 end. In the termination layout this text is
            // later replaced by cancelTypeName.
            holder.begin_time.setText(list.get(position).startRentDate + "至"
                    + list.get(position).endRentDate);
            //租金支付方式
            if ("1".equals(list.get(position).divFlag)) {
                // The codes map as follows: "1" to 押一付一, "2" to 押一付三, "3" to 押一付六, "4" to 押一付十二
                // and "6" to 一次性付清. Any other code, such as "5", sets no text here. The whole
                // block runs only for lease rows, because termination rows hide pay_type.
                if (!TextUtils.isEmpty(list.get(position).paymentMethod)) {
                    switch (list.get(position).paymentMethod) {
                        case "1":
                            holder.pay_type.setText("押一付一");
                            break;
                        case "2":
                            holder.pay_type.setText("押一付三");
                            break;
                        case "3":
                            holder.pay_type.setText("押一付六");
                            break;
                        case "4":
                            holder.pay_type.setText("押一付十二");
                            break;
                        case "6":
                            holder.pay_type.setText("一次性付清");
                    }
                }
            }
            // The cast truncates toward zero before formatting. For example, a firstPrice of
            // 1999.9 is shown as ¥1999元.
            holder.price.setText("¥" + (int) (list.get(position).firstPrice) + "元");

            // Callback code 0 carries the contract id and the termination id, both as Strings. In
            // the shown code this listener is attached only to bt1 in termination cases "2" and
            // "3".
            confirmJieyueListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContractIdAndPhone contractIdAndPhone = new ContractIdAndPhone();
                    contractIdAndPhone.contractId = "" + list.get(position).contractId;
                    contractIdAndPhone.cancelContractId = "" + list.get(position).cancelContractId;
                    if (mBackCall != null) {
                        mBackCall.backCall(0, contractIdAndPhone);
                    }
                }
            };

            // Callback code 1. The number is worked out again at tap time, and each "-" is
            // replaced by ",1". For example, "12345-678" becomes "12345,1678", while the fallback
            // number has no hyphen and passes through unchanged. The row's contractFlag is sent
            // along with it.
            contactListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(list.get(position).telPhone)) {
                        housekeeperTel = list.get(position).telPhone;
                    } else {
                        housekeeperTel = "4000000000";
                    }
                    housekeeperTel = housekeeperTel.replace("-", ",1");
                    if (mBackCall != null) {
                        mBackCall.backCall(1, housekeeperTel, list.get(position).contractFlag);
                    }
                }
            };
            // Kept on the holder so that the countdown's onFinish, which only sees the holder, can
            // attach the same contact action to bt2.
            holder.rowContactListener = contactListener;

            pinjiaListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the review list for this contract. It is attached wherever the "给个评价吧"
                    // button appears, which happens only when rentEvaluateVOList is non-empty.
                    Intent intent = new Intent(mContext, ContractEvaluateListActivity.class);
                    intent.putExtra("contractid", "" + list.get(position).contractId);
                    mContext.startActivity(intent);
                }
            };

            xuyueListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Callback code 2, for renewal. It carries the contract id, telPhone,
                    // contractFlag and thirdPartyType. Here phone is the raw telPhone, with no
                    // fallback and no hyphen rewriting.
                    ContractIdAndPhone contractIdAndPhone = new ContractIdAndPhone();
                    contractIdAndPhone.contractId = "" + list.get(position).contractId;
                    contractIdAndPhone.phone = list.get(position).telPhone;
                    contractIdAndPhone.contractFlag = list.get(position).contractFlag;
                    contractIdAndPhone.thirdPartyType = list.get(position).thirdPartyType;
                    if (mBackCall != null) {
                        mBackCall.backCall(2, contractIdAndPhone);
                    }
                }
            };

            tailpayListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Callback code 3, for the balance payment. The phone field carries
                    // extensionFlag, not a phone number. The row's original timeDifference in
                    // milliseconds is saved under "deadline" before the callback, so the host can
                    // read it when it handles the code.
                    ContractIdAndPhone contractIdAndPhone = new ContractIdAndPhone();
                    contractIdAndPhone.contractId = "" + list.get(position).contractId;
                    contractIdAndPhone.phone = list.get(position).extensionFlag;
                    PreferencesHelper.saveLong("deadline", list.get(position).timeDifference);
                    if (mBackCall != null) {
                        mBackCall.backCall(3, contractIdAndPhone);
                    }
                }
            };

            AllpayListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Callback code 4, for the full payment. Like code 3, it saves the row's
                    // timeDifference under "deadline" before calling back. It also sends
                    // extensionFlag, thirdPartyType and xjdApplicationStatus.
                    ContractIdAllPay contractIdAllPay = new ContractIdAllPay();
                    contractIdAllPay.contractId = "" + list.get(position).contractId;
                    contractIdAllPay.extensionFlag = list.get(position).extensionFlag;
                    contractIdAllPay.thirdPartyType = list.get(position).thirdPartyType;
                    contractIdAllPay.xjdApplicationStatus = list.get(position).xjdApplicationStatus;
                    PreferencesHelper.saveLong("deadline", list.get(position).timeDifference);
                    if (mBackCall != null) {
                        mBackCall.backCall(4, contractIdAllPay);
                    }
                }
            };
            // 录入合租人
            luruListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBackCall != null) {
                        // Callback code 5, with only the contract id as a String. It is attached
                        // to the co-tenant entry button when productType is not "1".
                        mBackCall.backCall(5, "" + list.get(position).contractId);
                    }
                }
            };

            // 物业交割
            wuyeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBackCall != null) {
                        // Callback code 6, with only the contract id as a String. It is attached
                        // to every "物业交割" button, whether that is bt1 or bt2.
                        mBackCall.backCall(6, "" + list.get(position).contractId);
                    }
                }
            };
            // 租期变更
            zuqiListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Callback code 7, for a lease term change. rentDate is built here with its
                    // label, for example "租期：" + start + "至" + end, so the receiver gets
                    // display-ready text. shortFlag is turned into a String by concatenation.
                    ContractIdChange contractIdChange = new ContractIdChange();
                    contractIdChange.contractId = "" + list.get(position).contractId;
                    contractIdChange.housekeeperTel = list.get(position).telPhone;
                    contractIdChange.contractFlag = list.get(position).contractFlag;
                    contractIdChange.bedroomName = list.get(position).bedroomName;
                    contractIdChange.shortFlag = "" + list.get(position).shortFlag;
                    contractIdChange.rentDate = "租期：" + list.get(position).startRentDate + "至" +
                            list.get(position).endRentDate;
                    contractIdChange.thirdPartyType = list.get(position).thirdPartyType;
                    if (mBackCall != null) {
                        mBackCall.backCall(7, contractIdChange);
                    }
                }
            };

            // In lease cases "6", "7", "9", "13" and "17", a review button is shown only when this
            // list is non-null and has at least one element.
            List<Object> rentEvaluateVOList = list.get(position).rentEvaluateVOList;
            // The same divFlag test as the row click: "1" is a lease card and anything else is a
            // termination card. Each branch sets pay_type and title2 again, because a holder can
            // move between the two layouts.
            if ("1".equals(list.get(position).divFlag)) {
                // contractType was only tested for emptiness before the click listener was set. A
                // null contractType is switched on as an empty string, so it matches no case.
                holder.title2.setText("租期：");
                holder.pay_type.setVisibility(View.VISIBLE);
                //1 待支付(租金、租+押) 2 待交割 3 尾款待支付 4 待交割（续租） 5 尾款待支付（续租） 6 租期中  7 待评价 8 押金待支付 9 交割异常待处理 10 交割异常待处理（续租）
                switch (TextUtils.isEmpty(list.get(position).contractType) ? "" : list.get(position).contractType) {
                    case "1":
                        // Lease case "1", waiting for payment. This is the only lease case that
                        // leaves the countdown row visible while hiding status, so the remaining
                        // time is the main signal on the card.
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setVisibility(View.GONE);
                        holder.left_time_ll.setVisibility(View.VISIBLE);
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt2.setText("去支付");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        // "0", "5" and "6" all get the full-payment listener (code 4). For any
                        // other thirdPartyType bt2's listener is cleared.
                        if ("0".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(AllpayListener);
                        } else if ("5".equals(list.get(position).thirdPartyType) || "6".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(AllpayListener);
                        } else {
                            holder.bt2.setOnClickListener(null);
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "2":
                        // Lease case "2", waiting for handover. status is made visible but gets no
                        // new text here. Its text comes from cancelContractStatusName after the
                        // switch, or else stays as an earlier bind left it.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        if ("1".equals(productType)) {//1公寓
                            holder.bt2.setText("物业交割");
                            holder.bt2.setOnClickListener(wuyeListener);
                        } else {
                            holder.bt2.setText("录入合租人");
                            holder.bt2.setOnClickListener(luruListener);
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "3":
                        // Lease case "3", balance due. It shows two buttons: bt1 does the handover
                        // or co-tenant entry, chosen by productType as in case "2", and bt2 pays
                        // the balance through code 3 only for thirdPartyType "0", "5" or "6". For
                        // any other type, bt2's listener is cleared.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setVisibility(View.GONE);
                        holder.left_time_ll.setVisibility(View.VISIBLE);
                        holder.bt1.setVisibility(View.VISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        if ("1".equals(productType)) {//1公寓
                            holder.bt1.setText("物业交割");
                            holder.bt1.setOnClickListener(wuyeListener);
                        } else {
                            holder.bt1.setText("录入合租人");
                            holder.bt1.setOnClickListener(luruListener);
                        }
                        holder.bt2.setText("去支付");
                        if ("0".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else if ("5".equals(list.get(position).thirdPartyType) || "6".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else {
                            holder.bt2.setOnClickListener(null);
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "4":
                        // Lease case "4", the renewal handover. Unlike case "2", it always offers
                        // property handover, whatever the productType.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setText("物业交割");
                        holder.bt2.setOnClickListener(wuyeListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "5":
                        // Lease case "5", balance due on a renewal. The layout is the same as case
                        // "3", except that bt1 is always property handover.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.left_time_ll.setVisibility(View.VISIBLE);
                        holder.status.setVisibility(View.GONE);
                        holder.bt1.setVisibility(View.VISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                        holder.bt1.setText("物业交割");
                        holder.bt2.setText("去支付");
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setOnClickListener(wuyeListener);
                        if ("0".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else if ("5".equals(list.get(position).thirdPartyType) || "6".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else {
                            holder.bt2.setOnClickListener(null);
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "6":
                        // Lease case "6", during the lease. bt2 asks for a review when reviews are
                        // pending and otherwise contacts the steward. bt1 always changes the lease
                        // term, and bt3 carries the renewal listener.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.status.setText("租期中");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.VISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("租期变更");
                        if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                            holder.bt2.setText("给个评价吧");
                            holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                            pinjiaType = 0;
                            holder.bt2.setOnClickListener(pinjiaListener);
                        } else {
                            holder.bt2.setText("联系管家");
                            holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                            holder.bt2.setOnClickListener(contactListener);
                        }
                        holder.bt1.setOnClickListener(zuqiListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        // bt3 is shown only for renewFlag "1" and hidden for other non-null
                        // values. When renewFlag is null, its visibility is left as it was.
                        if (list.get(position).renewFlag != null) {
                            if (list.get(position).renewFlag.equals("1")) {
                                holder.bt3.setVisibility(View.VISIBLE);
                            } else {
                                holder.bt3.setVisibility(View.GONE);
                            }
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "7":
                        // Lease case "7", waiting for review. bt2 is always the contact button,
                        // and bt1 is the review button only when reviews exist; otherwise bt1 is
                        // hidden.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt2.setVisibility(View.VISIBLE);
                        if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                            holder.bt1.setVisibility(View.VISIBLE);
                            holder.bt1.setText("给个评价吧");
                            holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                            pinjiaType = 0;
                            holder.bt1.setOnClickListener(pinjiaListener);
                        } else {
                            holder.bt1.setVisibility(View.GONE);
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "8":
                        // Lease case "8", deposit due. bt1 contacts the steward, and bt2 pays
                        // through the balance listener (code 3) under the same thirdPartyType rule
                        // as case "3".
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setVisibility(View.GONE);
                        holder.left_time_ll.setVisibility(View.VISIBLE);
                        holder.bt1.setVisibility(View.VISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt1.setText("联系管家");
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setText("去支付");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                        holder.bt1.setOnClickListener(contactListener);
                        if ("0".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else if ("5".equals(list.get(position).thirdPartyType) || "6".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else {
                            holder.bt2.setOnClickListener(null);
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "9":
                        // Lease case "9", where the handover has an error. bt1 is hidden first and
                        // shown again only when reviews exist, so a recycled holder never shows a
                        // stale bt1.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("交割信息有误");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setText("物业交割");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                            holder.bt1.setVisibility(View.VISIBLE);
                            holder.bt1.setText("给个评价吧");
                            holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                            pinjiaType = 0;
                            holder.bt1.setOnClickListener(pinjiaListener);
                        }
                        holder.bt2.setOnClickListener(wuyeListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;

                    case "10":
                        // Lease case "10", the same handover error on a renewal. bt1 is always
                        // handover, and bt2 pays the balance under the thirdPartyType rule.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("交割信息有误");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.VISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt1.setText("物业交割");
                        holder.bt2.setText("去支付");
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                        holder.bt1.setOnClickListener(wuyeListener);
                        if ("0".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else if ("5".equals(list.get(position).thirdPartyType) || "6".equals(list.get(position).thirdPartyType)) {
                            holder.bt2.setOnClickListener(tailpayListener);
                        } else {
                            holder.bt2.setOnClickListener(null);
                        }
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;
                    case "11":
                        // Lease case "11", a paper contract waiting to be submitted. The contract
                        // label reads "纸质合同", and the only action is contacting the steward.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("纸质合同");
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("待提交");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setOnClickListener(contactListener);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        break;
                    case "13":
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        // Lease case "13", a rejected contract. For manualInputFlag "0", the card
                        // offers handover and, when reviews exist, a review button. For any other
                        // value, null included, it shows the paper contract label with both
                        // buttons hidden.
                        if ("0".equals(list.get(position).manualInputFlag)) {
                            holder.bt3.setVisibility(View.GONE);
                            holder.status.setText("合同驳回");
                            holder.status.setVisibility(View.VISIBLE);
                            holder.left_time_ll.setVisibility(View.INVISIBLE);
                            holder.bt2.setVisibility(View.VISIBLE);
                            holder.bt1.setVisibility(View.GONE);
                            holder.bt2.setText("物业交割");
                            holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                            holder.bt2.setOnClickListener(wuyeListener);
                            holder.contract_state_iv.setVisibility(View.GONE);
                            if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                                holder.bt1.setVisibility(View.VISIBLE);
                                holder.bt1.setText("给个评价吧");
                                holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                                pinjiaType = 0;
                                holder.bt1.setOnClickListener(pinjiaListener);
                            }
                        } else {
                            holder.contract_state_iv.setVisibility(View.VISIBLE);
                            holder.contract_state_iv.setText("纸质合同");
                            holder.bt3.setVisibility(View.GONE);
                            holder.status.setText("合同驳回");
                            holder.status.setVisibility(View.VISIBLE);
                            holder.left_time_ll.setVisibility(View.INVISIBLE);
                            // Both buttons are hidden here, so the text and listener set on bt2
                            // below have no visible effect while this state lasts.
                            holder.bt2.setVisibility(View.GONE);
                            holder.bt1.setVisibility(View.GONE);
                            holder.bt2.setText("物业交割");
                            holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                            holder.bt2.setOnClickListener(wuyeListener);
                            holder.contract_state_iv.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "14":
                        // Lease cases "14" to "19" (voided, ended, terminating, terminated, closed
                        // and invalid) each set their own status text and show the contact button
                        // on bt2. Case "17" can also add a review button.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("已作废");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setOnClickListener(contactListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;
                    case "15":
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("租期结束");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setOnClickListener(contactListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;
                    case "16":
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("解约中");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setOnClickListener(contactListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;
                    case "17":
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("已解约");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        // bt1 is shown when evaluations exist and hidden otherwise.
                        if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                            holder.bt1.setVisibility(View.VISIBLE);
                            holder.bt1.setText("给个评价吧");
                            holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_oreng_bg));
                            pinjiaType = 0;
                            holder.bt1.setOnClickListener(pinjiaListener);
                        } else {
                            holder.bt1.setVisibility(View.GONE);
                        }
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setOnClickListener(contactListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;
                    case "18":
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("已关闭");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setText("联系管家");
                        holder.bt2.setOnClickListener(contactListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;
                    case "19":
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.GONE);
                        holder.status.setText("无效合同");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.GONE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt2.setOnClickListener(contactListener);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        break;
                    case "20":
                        // Lease case "20", a renewal that has not taken effect yet. bt1 changes
                        // the lease term, bt2 contacts the steward, and bt3 is made invisible
                        // instead of gone, so it still takes up layout space.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        holder.status.setText("续约待生效");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setText("租期变更");
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.VISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setOnClickListener(zuqiListener);
                        break;
                    case "21":
                        // Lease case "21", already renewed. Only the contact button is visible,
                        // and bt1 and bt3 stay invisible. Values with no case, such as "12",
                        // change no buttons at all.
                        holder.title3.setVisibility(View.GONE);
                        holder.danwei_tv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setVisibility(View.GONE);
                        holder.status.setText("已续约");
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.bt2.setText("联系管家");
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        break;
                }

                // This runs after the switch, so a non-empty cancelContractStatusName replaces any
                // status text a case set, for every contractType. Only "12", which has no case
                // above, also forces status to be visible.
                if (!TextUtils.isEmpty(list.get(position).cancelContractStatusName)) {
                    holder.status.setText(list.get(position).cancelContractStatusName);
                    if ("12".equals(list.get(position).contractType)) {
                        holder.status.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // 解约
                holder.pay_type.setVisibility(View.GONE);
                // The termination layout reuses the lease fields. title2 and begin_time show the
                // cancel type, and price shows the cancel date under the title3 label. The unit
                // text next to the price is hidden.
                holder.title2.setText("解约类型：");
                holder.title3.setVisibility(View.VISIBLE);
                holder.danwei_tv.setVisibility(View.GONE);
                holder.title3.setText("解约日期：");

                holder.begin_time.setText(list.get(position).cancelTypeName);
                holder.price.setText(list.get(position).cancelDate);
                // 1 解约协议待确认 2 解约协议待退租 3 解约协议待支付 4 解约协议待交割 5 解约协议待交割尾款 6 解约协议待审批
                // 7 解约协议待退押审批 8 解约协议待退租物业审核 0 已终止
                switch (TextUtils.isEmpty(list.get(position).contractType) ? "" : list.get(position).contractType) {
                    // In termination case "1", status always shows cancelContractStatusName, and
                    // only bt2 (contact) is visible. bt1 and bt3 get text and listeners but stay
                    // invisible, and invisible views receive no taps.
                    case "1":
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("租期变更");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(zuqiListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        // This label joins text and number directly. For example, a
                        // cancelContractNumberIndex of 2 shows 解约协议2.
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "2":
                        // Termination case "2". Its buttons match case "1", except that the
                        // invisible bt1 holds confirmJieyueListener instead of the term-change
                        // listener.
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("确认解约协议");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(confirmJieyueListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "3":
                        // Termination case "3" is the only termination case that makes bt1
                        // visible. Here bt1 is the yellow "确认解约协议" button, which sends callback
                        // code 0.
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.VISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("确认解约协议");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(confirmJieyueListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "4":
                        // Termination cases "4" to "8" all share one layout. Only the status text
                        // and the agreement label differ between them, and bt2 is the single
                        // usable button, which contacts the steward.
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("确认解约协议");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(zuqiListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "5":
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("确认解约协议");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(zuqiListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "6":
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("确认解约协议");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(zuqiListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "7":
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("确认解约协议");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(zuqiListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "8":
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.VISIBLE);
                        holder.bt2.setBackground(mContext.getResources().getDrawable(R.drawable.yue_yellow_bg));
                        holder.bt1.setText("确认解约协议");
                        holder.bt2.setText("联系管家");
                        holder.bt1.setOnClickListener(zuqiListener);
                        holder.bt2.setOnClickListener(contactListener);
                        holder.bt3.setOnClickListener(xuyueListener);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                    case "0":
                        // Termination case "0", terminated. All three buttons are invisible, so
                        // only the status and the agreement label remain. A contractType with no
                        // case leaves the termination buttons as the previous bind set them.
                        holder.status.setText(list.get(position).cancelContractStatusName);
                        holder.status.setVisibility(View.VISIBLE);
                        holder.left_time_ll.setVisibility(View.INVISIBLE);
                        holder.bt1.setVisibility(View.INVISIBLE);
                        holder.bt2.setVisibility(View.INVISIBLE);
                        holder.bt3.setVisibility(View.INVISIBLE);
                        holder.contract_state_iv.setVisibility(View.VISIBLE);
                        holder.contract_state_iv.setText("解约协议" + list.get(position).cancelContractNumberIndex);
                        break;
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the value that setWeiBankTips last stored.
     */
    public String getWeiBankTips() {
        return weiBankTips;
    }

    /**
     * The row listener reads this field when the row is clicked, so a value set after binding
     * still reaches ContractDetailActivity on later taps.
     */
    public void setWeiBankTips(String weiBankTips) {
        this.weiBankTips = weiBankTips;
    }

    /**
     * Caches every view of one card. Each reference is looked up once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView mImageView;
        public TextView danwei_tv;
        public TextView name;
        public ImageView iv_jinli;
        public TextView begin_time;
        public TextView price;
        public TextView tv_water_agree;
        public TextView status;
        public TextView contract_num;
        public TextView pay_type;
        public TextView bt2;
        public TextView bt1;
        /**
         * The timer started by this holder's latest bind, or null if none has run yet. The next
         * bind cancels it. It is not cleared when a row has no countdown, so the reference may
         * point to an already cancelled timer.
         */
        CountDownTimer countDownTimer;
        /**
         * Set on every non-null bind, so the countdown's onFinish calls the contact action of the
         * row this holder showed when the timer was started.
         */
        View.OnClickListener rowContactListener;
        public TextView bt3;
        public TextView title2;
        public TextView title3;
        public TextView contract_state_iv;//合同名称
        public LinearLayout left_time_ll;
        public TextView left_time_tv;
        public RelativeLayout root_view;
        private Timer mTimer;

        private int position;

        private void setDataPosition(int position) {
            this.position = position;
        }

        /**
         * Each findViewById cast assumes that contract_rv_item declares these ids with these view
         * types. A mismatch would throw ClassCastException when the holder is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (SimpleDraweeView) itemView.findViewById(R.id.ad_pic);
            danwei_tv = (TextView) itemView.findViewById(R.id.danwei_tv);
            name = (TextView) itemView.findViewById(R.id.name_tv);
            iv_jinli = (ImageView) itemView.findViewById(R.id.iv_jinli);
            begin_time = (TextView) itemView.findViewById(R.id.begin_time_tv);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            tv_water_agree = (TextView) itemView.findViewById(R.id.tv_water_agree);
            status = (TextView) itemView.findViewById(R.id.status_tv);
            contract_num = (TextView) itemView.findViewById(R.id.contract_num_tv);
            pay_type = (TextView) itemView.findViewById(R.id.pay_type_tv);
            bt2 = (TextView) itemView.findViewById(R.id.bt2);
            bt1 = (TextView) itemView.findViewById(R.id.bt1);
            bt3 = (TextView) itemView.findViewById(R.id.bt3);
            title2 = (TextView) itemView.findViewById(R.id.title2);
            title3 = (TextView) itemView.findViewById(R.id.title3);
            left_time_ll = (LinearLayout) itemView.findViewById(R.id.left_time_ll);
            left_time_tv = (TextView) itemView.findViewById(R.id.left_time_tv);
            contract_state_iv = (TextView) itemView.findViewById(R.id.contract_state_iv);
            root_view = (RelativeLayout) itemView.findViewById(R.id.root_view);

        }

    }

    /**
     * Swaps in the new list reference and redraws every row. Timers that are running are not
     * stopped here; each rebound holder cancels its own timer at the start of onBindViewHolder,
     * and cancelAllTimers stops the rest.
     */
    public void setData(List<ContractsBean.ListBean> data) {
        list = data;
        notifyDataSetChanged();
    }

    /**
     * Goes through the map by index and cancels each stored timer. The map keeps its entries, so a
     * second call cancels the same timers again.
     */
    public void cancelAllTimers() {
        if (countDownMap != null) {
            int length = countDownMap.size();
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
                if (cdt != null) {
                    cdt.cancel();
                }
            }
        }
    }

    private View mpopview;
    private PopupWindow mPopupWindow;
    /**
     * The fields below the pop-up ones are rebuilt on every bind, each time for the position being
     * bound. The buttons keep the listener objects they were given, so a button's taps always use
     * the position from its own bind, while the fields only hold the latest ones.
     */
    private View.OnClickListener zuqiListener;
    private View.OnClickListener wuyeListener;
    private View.OnClickListener luruListener;
    private View.OnClickListener AllpayListener;
    private View.OnClickListener tailpayListener;
    private View.OnClickListener checkThirtyDaypinjiaListener;
    private View.OnClickListener haveBothpinjiaListener;
    private View.OnClickListener pinjiaListener;
    private View.OnClickListener contactListener;
    private View.OnClickListener xuyueListener;
    private View.OnClickListener confirmXiyiListener;
    private View.OnClickListener confirmJieyueListener;

}

/*
 * Shows the user's rental contracts in a RecyclerView list. Each row shows a payment countdown,
 * and its buttons depend on divFlag and contractType. A Timer thread takes 1000 ms off every
 * running countdown each second. It posts the row index to a main-thread Handler, which marks that
 * row changed. setNewData and addData restart that timer, and destroy() stops it. Button clicks
 * open activities, send RxBus events, show confirmation dialogs, or open a single shared options
 * picker. That picker reads cid and housekeeperTel, which are set from the clicked row just before
 * it is shown.
 */
package com.bellaren.bellaren.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeto.utils.Toast;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.image.ImageOptions;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.moudle.bean.BaseInfoBean;
import com.bellaren.bellaren.moudle.bean.ContractIdAndPhone;
import com.bellaren.bellaren.moudle.bean.ContractsBean;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.activity.ApplicationResultActivity;
import com.bellaren.bellaren.view.activity.AskDissOrderActivity;
import com.bellaren.bellaren.view.activity.ContractActivity;
import com.bellaren.bellaren.view.activity.ContractEvaluateListActivity;
import com.bellaren.bellaren.view.activity.ContractPaymentActivity;
import com.bellaren.bellaren.view.activity.DisOrderActivity;
import com.bellaren.bellaren.view.activity.RealNameActivity;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.CenterMSGDialog;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each row is bound from a ContractsBean.ListBean. The layout item_contract must hold every view
 * id used in convert(): tv_tip, tv_status, the buttons bt1 to bt3, contract_state_iv and the text
 * fields.
 */
public class ContractAdapter extends BaseQuickAdapter<ContractsBean.ListBean, BaseViewHolder> {
    /**
     * The activity that owns the list. Later code casts it to ContractActivity for permissions and
     * toasts, and to HttpCycleContext for the tips request, so it must be both.
     */
    private Context mContext;
    /**
     * convert() points this at getData() so the timer thread can walk the rows. It stays null
     * until the first row is bound, so ticks before that do nothing.
     */
    private List<ContractsBean.ListBean> list;

    /**
     * Built once in initDialog() from the constructor. zuQiBianGeng() refills its entries and
     * shows it again for each row.
     */
    private OptionsPickerView<String> build;
    /**
     * The contract id of the row whose change-of-term picker was opened last. The picker handler
     * and getTips() read it after the click.
     */
    private String cid;
    /**
     * The holder bound most recently. The Handler only checks it for null, so ticks are dropped
     * until at least one row has been bound.
     */
    private BaseViewHolder helper;
    /**
     * The phone number of the last row that was clicked, shared between the click handlers and the
     * dialog callbacks.
     */
    private String housekeeperTel;
    /**
     * Text from setmTips(). goAllPay() shows it instead of opening payment when thirdPartyType is
     * "5".
     */
    private String mTips;

    /**
     * The picker is built here before any data arrives, and the first TimerTask is created. No
     * timer runs until setNewData or addData calls resetTask().
     */
    public ContractAdapter(Context context) {
        super(R.layout.item_contract);
        mContext = context;
        initDialog();
        // The Handler is bound to the main looper because RecyclerView must be notified on the
        // main thread. The timer thread therefore only posts messages here.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_WHAT) {
                    if (helper != null) {
                        // arg1 is the data index the timer decremented. The row at that adapter
                        // position is reported changed with payload 0.
                        notifyItemChanged(msg.arg1, 0);
                    }
                }
            }
        };
        // This first task is the one scheduled by the first resetTask(), because mTimer is still
        // null then and destroy() leaves mTask alone.
        mTask = new MyTask();
    }

    /**
     * Restarts the timer before the data is replaced. Pending ticks that carry indexes into the
     * old list are removed in destroy() before the new rows are bound.
     */
    @Override
    public void setNewData(@Nullable List<ContractsBean.ListBean> data) {
        resetTask();
        super.setNewData(data);
    }

    /**
     * Adding one row also restarts the timer. The first tick of the new schedule runs at once, so
     * every running countdown loses another 1000 ms right away.
     */
    @Override
    public void addData(@NonNull ContractsBean.ListBean data) {
        resetTask();
        super.addData(data);
    }

    /**
     * A cancelled Timer, or a TimerTask that was already scheduled or cancelled, throws
     * IllegalStateException when schedule() is called. That is why destroy() nulls both and they
     * are rebuilt here.
     */
    private void resetTask() {
        /*每次给adapter填充数据时，timer和task都要重新new一个*/
        destroy();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTask == null) {
            mTask = new MyTask();
        }
        // The first tick runs with no delay and then every 1000 ms on the Timer's own background
        // thread.
        mTimer.schedule(mTask, 0, 1000);
    }

    private final Handler mHandler;
    /**
     * Both are null between destroy() and the next resetTask(). destroy() relies on them being set
     * or cleared together.
     */
    private Timer mTimer;
    private MyTask mTask;

    /**
     * Removes queued tick messages, then cancels the timer and its task. Calling it again is
     * harmless because the whole block is guarded by mTimer being non-null. It does not null
     * mHandler, so resetTask() can start ticking again later.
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

    /**
     * Tags the countdown messages so destroy() can remove just these from the Handler queue.
     */
    private static final int MSG_WHAT = 18;

    /**
     * Runs on the Timer thread, once per second. It changes the beans' timeDifference in place and
     * leaves redrawing to the Handler.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            // list is read through getData(), so it is the adapter's current list at the time of
            // the tick.
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ContractsBean.ListBean bean = list.get(i);
                    // Only rows with at least a full second left are ticked. For example, 2500
                    // becomes 1500 and then 500. At 500 the row is no longer touched and shows
                    // 0小时0分钟0秒.
                    if (bean.timeDifference >= 1000) {
                        long currTime = bean.timeDifference - 1000;
                        if (currTime <= 0) {
                            bean.timeDifference = 0;
                        }
                        bean.timeDifference = currTime;
                        // One message goes out per ticking row each second, each carrying that
                        // row's index.
                        Message msg = mHandler.obtainMessage(MSG_WHAT);
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * Runs for every bind, including the redraws the countdown causes. Every visibility, text and
     * listener a row can change is set again here, because holders are reused for other rows.
     */
    @Override
    protected void convert(BaseViewHolder helper, ContractsBean.ListBean item) {
        // Refreshed on each bind so MyTask sees the list currently held by the adapter.
        list = getData();
        this.helper = helper;
        /*倒计时*/
        long tip = item.timeDifference / (1000 * 60 * 60);
        // The countdown is split into hours, minutes and seconds by whole-number division. For
        // example, 3,725,000 ms gives 1 hour (3,600,000), leaving 125,000. That gives 2 minutes
        // (120,000), leaving 5,000, which is 5 seconds.
        long timeDifferenceTime = item.timeDifference - (1000 * 60 * 60 * tip);
        long tip2 = timeDifferenceTime / (1000 * 60);
        long timeDifferenceMX = timeDifferenceTime - (1000 * 60 * tip2);
        long tip3 = timeDifferenceMX / 1000;
        // The text is always set, but tv_tip is only visible in the contractType cases that set it
        // VISIBLE.
        helper.setText(R.id.tv_tip, " 剩余支付时间:" + tip + "小时" + tip2 + "分钟" + tip3 + "秒");

        /*管家电话*/
        String keeperTel = TextUtils.isEmpty(item.telPhone) ? "4000000000" : item.telPhone;
        // The room picture is loaded with a placeholder. keeperTel, computed just above, is
        // captured by the click listeners below, and rows with an empty telPhone get the fixed
        // fallback number.
        ImageLoader.getInstance()
                .apply(new ImageOptions().setPlaceResId(R.mipmap.ic_room_list_default))
                .load(mContext, item.pictureUrl, (ImageView) helper.getView(R.id.iv_room));
        // These three texts are set before the divFlag split. The cancellation branch then
        // overwrites tv_rent_time with the cancel type name.
        helper.setText(R.id.tv_address, item.bedroomName)
                .setText(R.id.contract_num, "合同号:" + item.contractNumber)
                .setText(R.id.tv_rent_time, item.startRentDate + "至" + item.endRentDate);
        //是否有评价
        List<Object> rentEvaluateVOList = item.rentEvaluateVOList;
        // divFlag "1" means an ordinary contract row. Any other value, including null, shows a
        // cancellation agreement row with different labels and a smaller set of button cases.
        if ("1".equals(item.divFlag)) {
            helper.setText(R.id.tv_rent_title, "租期:");
            helper.setText(R.id.tv_unit, "/月(季付)");
            // The cast to int drops the fraction, so 1999.9 is shown as ¥1999元.
            helper.setText(R.id.tv_money, "¥" + (int) item.firstPrice + "元");
            // INVISIBLE here keeps the view's space. Later cases 11 and 13 make it visible as a
            // paper-contract badge, and several others hide it with GONE.
            helper.getView(R.id.contract_state_iv).setVisibility(View.INVISIBLE);
            // A null contractType is switched on as an empty string, so it matches no case. Each
            // case sets the visibility of every button it uses because holders are recycled. An
            // unknown type leaves whatever the previous row set.
            switch (TextUtils.isEmpty(item.contractType) ? "" : item.contractType) {
                // Awaiting first payment. This is the only case here where tv_tip shows the live
                // countdown alone, with bt1 as the pay button.
                case "1":
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    helper.setText(R.id.bt1, "去支付");
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                    // The listener captures this bind's item, so a recycled holder always acts on
                    // the row it currently shows.
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goAllPay(item.xjdApplicationStatus, item.thirdPartyType, item.contractId, item.extensionFlag);
                        }
                    });
                    break;
                // bt1 runs either the handover or the co-tenant step, chosen by productType. The
                // same productType check sets both the label and the action, so they always agree.
                case "2":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    // productType "1" shows the handover label. Any other value, including null,
                    // shows the co-tenant entry label.
                    if ("1".equals(item.productType)) {
                        helper.setText(R.id.bt1, "物业交割");
                    } else {
                        helper.setText(R.id.bt1, "录入合租人");
                    }

                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //productType	产品类型：1-整租，2-合租
                            if ("1".equals(item.productType)) {
                                wuYeJiaoGe(item.contractId);
                            } else {
                                heZuRen(item.contractId);
                            }

                        }
                    });
                    // bt2 is INVISIBLE rather than GONE, so bt1 keeps the position it has in the
                    // two-button layouts.
                    helper.getView(R.id.bt2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;
                // Like case 2, except bt2 carries the productType action and bt1 pays the balance
                // through tailPay(). The countdown tip stays visible.
                case "3":
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    if ("1".equals(item.productType)) {
                        helper.setText(R.id.bt2, "物业交割");
                    } else {
                        helper.setText(R.id.bt2, "录入合租人");
                    }
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("1".equals(item.productType)) {
                                wuYeJiaoGe(item.contractId);
                            } else {
                                heZuRen(item.contractId);
                            }
                        }
                    });
                    // A remaining-balance payment. tailPay() marks the intent with weikuan, which
                    // goAllPay() does not.
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "去支付");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tailPay(item.contractId, item.extensionFlag);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;
                // Only a handover button is shown. The tip is hidden and bt2 is removed from the
                // layout.
                case "4":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "物业交割");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wuYeJiaoGe(item.contractId);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;
                // Same layout as case 3, but bt2 always starts the handover, whatever the
                // productType.
                case "5":
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt2, "物业交割");
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wuYeJiaoGe(item.contractId);
                        }
                    });
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "去支付");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tailPay(item.contractId, item.extensionFlag);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;
                // Active contract: bt1 renews, bt2 opens the change-of-term picker, and bt3 either
                // rates or calls the housekeeper.
                case "6":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt2, "租期变更");
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zuQiBianGeng(item.shortFlag, item.contractId, keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.VISIBLE);
                    // A non-empty rentEvaluateVOList turns bt3 into the rating entry. A null or
                    // empty list makes it the call button instead.
                    if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                        helper.setText(R.id.bt3, "给个评价吧");
                    } else {
                        helper.setText(R.id.bt3, "联系管家");
                    }
                    helper.getView(R.id.bt3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is checked again at click time against the same captured
                            // reference, so the action matches the label chosen at bind time.
                            if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                                pinJia(item.contractId);
                            } else {
                                contactKeeper(keeperTel);
                            }
                        }
                    });
                    // Renewal is not started here. The row's id, phone and thirdPartyType are sent
                    // over RxBus for a subscriber to act on.
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "续约");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            xuYue(item.contractId, item.telPhone, item.thirdPartyType);
                        }
                    });
                    break;
                // Housekeeper call on bt2 and rating on bt1. The rating button is shown without
                // checking rentEvaluateVOList.
                case "7":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt2, "联系管家");
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "给个评价吧");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pinJia(item.contractId);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;
                // The countdown tip stays visible next to the housekeeper call and balance payment
                // buttons.
                case "8":
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt2, "联系管家");
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "去支付");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tailPay(item.contractId, item.extensionFlag);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;
                // Same buttons as case 8, but with both tv_tip and tv_status hidden.
                case "9":
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt2, "联系管家");
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "去支付");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tailPay(item.contractId, item.extensionFlag);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;
                // The handover and balance payment layout, with the status text showing in place
                // of the countdown.
                case "10":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt2, "物业交割");
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            wuYeJiaoGe(item.contractId);
                        }
                    });
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "去支付");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tailPay(item.contractId, item.extensionFlag);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    break;

                // Call-only row with the paper-contract badge. The badge is a view that takes
                // text, set here like any other text field.
                case "11":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    // Made VISIBLE explicitly because the branch start left it INVISIBLE.
                    helper.getView(R.id.contract_state_iv).setVisibility(View.VISIBLE);
                    helper.setText(R.id.contract_state_iv, "纸质合同");
                    break;
                // Unlike its neighbours, this case hides tv_status. The status text is still set
                // after the switch, but it is not shown.
                case "12":
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    helper.getView(R.id.tv_status).setVisibility(View.GONE);
                    break;
                // The buttons depend on manualInputFlag. Only the exact value "0" gives the
                // electronic-contract buttons, and anything else is treated as a paper contract.
                case "13":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    // A null manualInputFlag fails this check, so the row shows the paper-contract
                    // badge with no buttons.
                    if ("0".equals(item.manualInputFlag))
                    // manualInputFlag	是否有纸质合同：0普通 1：纸质合同
                    {
                        helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                        helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                        helper.setText(R.id.bt1, "物业交割");
                        helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wuYeJiaoGe(item.contractId);//物业交割
                            }
                        });
                        helper.getView(R.id.bt3).setVisibility(View.GONE);

                        //给个评价吧
                        if (rentEvaluateVOList != null && rentEvaluateVOList.size() > 0) {
                            // The rating button only appears when there is something to rate.
                            // Otherwise bt2 is removed and bt1 stands alone.
                            helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                            helper.setText(R.id.bt2, "给个评价吧");
                            helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pinJia(item.contractId);
                                }
                            });
                        } else {
                            helper.getView(R.id.bt2).setVisibility(View.GONE);
                        }

                    } else {
                        // Paper contracts get only the badge. All three buttons are hidden, so the
                        // row offers no actions.
                        helper.getView(R.id.contract_state_iv).setVisibility(View.VISIBLE);
                        helper.setText(R.id.contract_state_iv, "纸质合同");
                        helper.getView(R.id.bt1).setVisibility(View.GONE);
                        helper.getView(R.id.bt2).setVisibility(View.GONE);
                        helper.getView(R.id.bt3).setVisibility(View.GONE);
                    }

                    break;
                // Cases 14 to 19 share one layout: a single call button, the status text, and no
                // badge or countdown.
                case "14":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                case "15":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                case "16":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                case "17":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                case "18":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                case "19":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                // bt1 opens the same change-of-term picker as bt2 in case 6, with a call button
                // beside it.
                case "20":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "租期变更");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zuQiBianGeng(item.shortFlag, item.contractId, keeperTel);
                        }
                    });
                    helper.setText(R.id.bt2, "联系管家");
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                // A single call button. bt2 and bt3 are both removed.
                case "21":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt2).setVisibility(View.GONE);
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.contract_state_iv).setVisibility(View.GONE);
                    break;
                // Unlisted types change no visibility or listener, so a recycled holder keeps the
                // buttons and listeners of the row it showed before.
                default:
                    break;
            }

            //取消或退租的中间状态
            if (!TextUtils.isEmpty(item.cancelContractStatusName)) {
                // The status text is always overwritten, with an empty string when there is no
                // name, so a recycled holder never shows another row's status.
                helper.setText(R.id.tv_status, item.cancelContractStatusName);
            } else {
                helper.setText(R.id.tv_status, "");
            }
        }
        else {
            // Cancellation-agreement rows reuse the same views. The badge shows the agreement
            // number, and the price and term fields hold the cancel date and cancel type.
            helper.getView(R.id.contract_state_iv).setVisibility(View.VISIBLE);
            // cancelContractNumberIndex is joined directly into the text, so a null value shows
            // the word null after the label.
            helper.setText(R.id.contract_state_iv, "解约协议" + item.cancelContractNumberIndex);
            helper.setText(R.id.tv_rent_title, "解约类型:");
            helper.setText(R.id.tv_unit, "解约日期");
            // These overwrite the term and price texts set above. tv_status gets the status name
            // with no empty-string fallback, unlike the ordinary branch.
            helper.setText(R.id.tv_rent_time, item.cancelTypeName)
                    .setText(R.id.tv_money, item.cancelDate)
                    .setText(R.id.tv_status, item.cancelContractStatusName);
            // Only types 1 to 8 are handled for these rows. Any other type leaves the views as the
            // holder's previous row left them.
            switch (TextUtils.isEmpty(item.contractType) ? "" : item.contractType) {
                // bt2 is made INVISIBLE so the single call button keeps its place.
                case "1":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    break;
                // Same result as case 1, with the steps in a different order.
                case "2":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    helper.getView(R.id.bt2).setVisibility(View.INVISIBLE);
                    break;

                // The only case with a real action: bt1 opens the confirmation screen for this
                // cancellation agreement, and bt2 calls the housekeeper.
                case "3":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.setText(R.id.bt1, "确认解约协议");
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both ids go to DisOrderActivity: the agreement's own
                            // cancelContractId and the original contract's id.
                            confirmDisorder(item.cancelContractId, item.contractId);
                        }
                    });
                    helper.setText(R.id.bt2, "联系管家");
                    helper.getView(R.id.bt2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    break;
                // Types 4 to 8 fall through to one call-only layout.
                case "4":
                case "5":
                case "6":
                case "7":
                case "8":
                    helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt3).setVisibility(View.GONE);
                    helper.getView(R.id.bt2).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.tv_tip).setVisibility(View.GONE);
                    helper.setText(R.id.bt1, "联系管家");
                    helper.getView(R.id.bt1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bt1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            contactKeeper(keeperTel);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Starts the agreement confirmation activity from mContext. The parameter names are used as
     * the extra keys.
     */
    private void confirmDisorder(String cancleContractid, String origincontractid) {
        Intent intent = new Intent(mContext, DisOrderActivity.class);
        intent.putExtra("cancleContractid", cancleContractid);
        intent.putExtra("origincontractid", origincontractid);
        mContext.startActivity(intent);
    }

    /**
     * Renewal is handed off over RxBus. The bundle carries the raw telPhone, not the keeperTel
     * fallback.
     */
    private void xuYue(String id, String telPhone, String thirdPartyType) {
        ContractIdAndPhone contractIdAndPhone = new ContractIdAndPhone();
        contractIdAndPhone.contractId = id;
        contractIdAndPhone.phone = telPhone;
        contractIdAndPhone.thirdPartyType = thirdPartyType;
        // Delivered under the tag "renew_contract". Nothing here waits for or handles a reply.
        RxBus.getDefault().send(contractIdAndPhone, "renew_contract");
    }

    /**
     * Opens the rating list for the contract, with its id under the key "contractid".
     */
    private void pinJia(String contractId) {
        Intent intent = new Intent(mContext, ContractEvaluateListActivity.class);
        intent.putExtra("contractid", contractId);
        mContext.startActivity(intent);
    }

    /**
     * Dials tel, the housekeeper phone of the clicked row. Casts the context to ContractActivity,
     * so this adapter must be created with that activity or a click throws ClassCastException.
     */
    private void contactKeeper(String tel) {
        // Kept in the field so the asynchronous permission callback below can read the number
        // after this method returns.
        housekeeperTel = tel;
        //判断是否获得了拨打电话权限
        RxPermissions rxPermissions = new RxPermissions((ContractActivity) mContext);
        // requestEach sends one result for the single CALL_PHONE permission. That happens after
        // the system prompt if the permission is not yet granted.
        rxPermissions.requestEach(
                Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Granted leads to a confirmation dialog. Denied with a rationale leads to
                        // a toast. Denied without a rationale, as when the user chose never to ask
                        // again, does nothing.
                        if (permission.granted) {
                            EasyTextButtonDialog.OnDialogButtonClickListener callListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                    if (isPositive) {
                                        // Every '-' becomes ",1" before dialing, e.g. "A-B"
                                        // becomes "A,1B". The result is stored back into the
                                        // field, which the next click sets again from its row.
                                        housekeeperTel = housekeeperTel.replace("-", ",1");
                                        // ACTION_DIAL opens the dialer with the number filled in.
                                        // The user still has to press call.
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + housekeeperTel));
                                        // NEW_TASK lets the dial activity start from any Context,
                                        // not only from an Activity.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mContext.startActivity(intent);
                                    }
                                }
                            };
                            // The last argument and the request code 0 are passed as they stand.
                            // The negative button only closes the dialog.
                            new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话", "确定", "取消", 0, callListener, true)
                                    .show();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //用户点击了禁止权限
                            ((ContractActivity) mContext).showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                        }
                    }
                });
    }

    /**
     * The picker is built once in initDialog(), and its selection handler reads cid (and getTips()
     * housekeeperTel) at that time. Both come from the clicked row and must be set before show().
     * The order of entries must match the options1 indices there: 0 move out, 1 sublet, 2 change
     * room.
     */
    private void zuQiBianGeng(String shortFlag, String id, String tel) {
        // Stored for the picker's handler, which was built once in initDialog() and has no other
        // way to know the row.
        cid = id;
        housekeeperTel = tel;
        List<String> zuQis = new ArrayList<>();
        /*
         * 短租只能退租
         */
        zuQis.add("退租");
        // A shortFlag of "1" leaves only the move-out entry, so options1 can only be 0. Any other
        // value, including null, adds sublet and change-room as indices 1 and 2.
        if (!"1".equals(shortFlag)) {
            zuQis.add("转租");
            zuQis.add("换租（请联系管家）");
        }
        // setPicker replaces the entries left from the previous row before the picker is shown
        // again.
        build.setPicker(zuQis);
        build.show();
    }

    /**
     * Opens payment for the remaining balance. The isfromxuyue flag is added only when
     * extensionFlag is "1".
     */
    private void tailPay(String id, String extensionFlag) {
        Intent intent = new Intent(mContext, ContractPaymentActivity.class);
        intent.putExtra("weikuan", true);
        // The extra extensionFlag is always sent as "0". The row's extensionFlag only decides
        // whether isfromxuyue is added.
        intent.putExtra("extensionFlag", "0");
        intent.putExtra("contractid", id);
        if ("1".equals(extensionFlag)) {
            intent.putExtra("isfromxuyue", true);
        }
        mContext.startActivity(intent);
    }

    /**
     * 去支付
     */
    private void goAllPay(String xjdState, String thirdPartyType, String id, String extensionFlag) {
        // xjdApplicationStatus "2" or "5" together with thirdPartyType "6" opens the application
        // result screen and never reaches payment. For example, ("2","6") goes to the result
        // screen, and ("2","5") goes on to the check below.
        if ("2".equals(xjdState) || "5".equals(xjdState)) {
            if ("6".equals(thirdPartyType)) {
                Intent intent = new Intent(mContext, ApplicationResultActivity.class);
                intent.putExtra("xjdState", xjdState);
                mContext.startActivity(intent);
                return;
            }
        }
        // With thirdPartyType "5", a non-empty mTips blocks payment behind an information dialog
        // whose button does nothing. If mTips is null or empty, the code falls through to payment.
        if ("5".equals(thirdPartyType) && !TextUtils.isEmpty(mTips)) {
            new EasyTextButtonDialog(mContext, "提示消息", mTips,
                    false, "知道了", 21, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int requestCode, boolean isPositive) {
                }
            }, false)
                    .show();
        } else {
            // A full payment with thirdPartyType passed on. Unlike tailPay(), no weikuan extra is
            // added.
            Intent intent = new Intent(mContext, ContractPaymentActivity.class);
            intent.putExtra("contractid", id);
            intent.putExtra("extensionFlag", "0");
            intent.putExtra("thirdPartyType", thirdPartyType);
            if ("1".equals(extensionFlag)) {
                intent.putExtra("isfromxuyue", true);
            }
            mContext.startActivity(intent);
        }
    }

    /**
     * Asks whether to enter co-tenants before the handover. Either button leads somewhere, so the
     * dialog always ends in one of two actions.
     */
    private void heZuRen(String id) {
        EasyTextButtonDialog.OnDialogButtonClickListener heZuRenListener = new EasyTextButtonDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int requestCode, boolean isPositive) {
                // The positive button opens real-name entry with fromWhere 4. The negative button
                // sends the same RxBus handover event as wuYeJiaoGe(), so the user can go straight
                // to handover.
                if (isPositive) {
                    Intent intent = new Intent(mContext, RealNameActivity.class);
                    intent.putExtra("fromWhere", 4);
                    intent.putExtra("contractId", id);
                    mContext.startActivity(intent);
                } else {
                    RxBus.getDefault().send(id, "wu_ye_jiao_ge");
                }
            }
        };

        // The button labels are passed in the same order as the isPositive branches above:
        // co-tenant entry first, then handover.
        new EasyTextButtonDialog(mContext, "提示", "合租人信息只作为使用保险的身份凭证，如没有合租人可直接进行物业交割。", "录入合租人", "物业交割", 0, heZuRenListener, true)
                .show();
    }

    /**
     * The handover is only signalled by RxBus under "wu_ye_jiao_ge" with the contract id. A
     * subscriber elsewhere carries it out.
     */
    private void wuYeJiaoGe(String contractId) {
        RxBus.getDefault().send(contractId, "wu_ye_jiao_ge");
    }

    /**
     * The selection listener is fixed at build time, so it must read the row from fields (cid and
     * housekeeperTel) rather than from arguments.
     */
    private void initDialog() {
        build = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index of the entry in the list zuQiBianGeng() passed in. Index 0
                // is move-out, and 1 is sublet.
                if (options1 == 0) {
                    Intent intent1 = new Intent(mContext, AskDissOrderActivity.class);
                    intent1.putExtra("contractid", cid);
                    intent1.putExtra("isTuiZu", true);
                    mContext.startActivity(intent1);
                } else if (1 == options1) {
                    Intent intent1 = new Intent(mContext, AskDissOrderActivity.class);
                    intent1.putExtra("contractid", cid);
                    intent1.putExtra("isZhuanZu", true);
                    mContext.startActivity(intent1);
                } else if (2 == options1) {// 换租请联系管家
                    // Index 2, change room, does not open a screen. It first asks the server for a
                    // tip and then goes to a housekeeper call.
                    getTips();
                }
            }
        })
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_999))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_F5D338))
                .build();
    }

    /**
     * The request is made with the current user's id and token, for the contract in cid. The
     * result decides which dialog leads to the call.
     */
    private void getTips() {
        // mContext must implement HttpCycleContext. The cast fails with ClassCastException for any
        // other context.
        HttpUtils.bigCustomerTips((HttpCycleContext) mContext,
                Urls.BASE_URL + "app/cancelContract/bigCustomerTips",
                MyApplication.getInstance().getUserInfo().id,
                MyApplication.getInstance().getUserInfo().token,
                cid,
                new BaseHttpRequestCallback<BaseInfoBean>() {

                    @Override
                    protected void onSuccess(BaseInfoBean baseInfoBean) {
                        super.onSuccess(baseInfoBean);

                        // A null response body shows nothing at all.
                        if (baseInfoBean != null) {
                            // Codes 0 and 200 both count as success. Any other code shows the
                            // server message as a toast.
                            if (baseInfoBean.getCode() == 0 || baseInfoBean.getCode() == 200) {
                                if (!TextUtils.isEmpty(baseInfoBean.getMessage())) {
                                    // A non-empty message is shown first with a continue button.
                                    // Continue leads to the call confirmation and then to
                                    // contactKeeper(), which shows its own dialog, so the user
                                    // confirms three times.
                                    new CenterMSGDialog(mContext, "温馨提示", baseInfoBean.getMessage(),
                                            "继续(联系管家)", "取消", 62, new CenterMSGDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                            if (isPositive) {
                                                new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话" + housekeeperTel + "吗？", true, 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                                    @Override
                                                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                                        if (isPositive) {
                                                            contactKeeper(housekeeperTel);
                                                        }
                                                    }
                                                }, true).show();
                                            }
                                        }
                                    }, true).show();
                                } else {
                                    // With no message, the flow goes straight to the call
                                    // confirmation, which shows housekeeperTel in the text.
                                    new EasyTextButtonDialog(mContext, "联系管家", "确认要拨打管家电话" + housekeeperTel + "吗？", true, 0, new EasyTextButtonDialog.OnDialogButtonClickListener() {
                                        @Override
                                        public void onDialogButtonClick(int requestCode, boolean isPositive) {
                                            if (isPositive) {
                                                contactKeeper(housekeeperTel);
                                            }
                                        }
                                    }, true).show();
                                }
                            } else {
                                // The toast shows getMessage() as it is, even when it is empty.
                                Toast.T.showAnimToast(mContext, baseInfoBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Returns the tip text that goAllPay() checks for thirdPartyType "5" rows.
     */
    public String getmTips() {
        return mTips;
    }

    /**
     * Sets the text goAllPay() shows. It is read at click time, so a change takes effect without
     * rebinding the list.
     */
    public void setmTips(String mTips) {
        this.mTips = mTips;
    }
}

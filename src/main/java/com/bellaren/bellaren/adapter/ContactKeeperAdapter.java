/*
 * Binds a list of houses into RecyclerView rows, each with the house name, a contact's name and
 * phone, and an optional nested list of further phone entries. onBindViewHolder fills each row,
 * showing the housekeeper's number when the row has one and a fixed customer-service number
 * otherwise. Tapping a row's contact area does three things: it logs an event, copies the number
 * shown in that row into the shared housekeeperTel field, and calls askPermissions. askPermissions
 * requests CALL_PHONE through RxPermissions and opens the dialer once it is granted. The Activity
 * passed to the constructor hosts that permission request and is handed on to each nested
 * MyPhonesAdapter.
 */
package com.bellaren.bellaren.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.moudle.bean.HouseKeeperListBean;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系管家列表适配器
 */
public class ContactKeeperAdapter extends RecyclerView.Adapter<ContactKeeperAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInfalter;

    /**
     * Holds the list given to the constructor or setmDatas by reference, without copying it, so
     * changes the caller makes appear on the next rebind.
     */
    private List<HouseKeeperListBean.ReturnListBean> mDatas = new ArrayList<>();
    /**
     * Holds only the nested list of the last row bound with user entries; each such bind
     * overwrites it, as it does mListViewAdapter.
     */
    private List<HouseKeeperListBean.ReturnListBean.UserInfoListBean> userInfoListBeans = new ArrayList<HouseKeeperListBean.ReturnListBean.UserInfoListBean>();


    /**
     * Shared by all rows: each bind writes that row's number here, and the click handler
     * overwrites it with the tapped row's text before askPermissions reads it.
     */
    private String housekeeperTel;

    private MyPhonesAdapter mListViewAdapter;

    private static final int REQUECT_CODE_SDCARD = 10;


    /**
     * Serves as the RxPermissions host and is passed to every nested MyPhonesAdapter, while
     * mContext is used for starting activities, toasts and dialogs.
     */
    private Activity activity;

    public ContactKeeperAdapter(Context context, ArrayList<HouseKeeperListBean.ReturnListBean> datas,Activity activity) {
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        mDatas = datas;
        this.activity=activity;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.main_deatils_phone, parent, false);
        return new ViewHolder(v);//这里把布局加载给ViewHolder，会在onBindViewHolder中实例化控件点击事件等
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The close icon in the shared row layout is hidden in every row of this list.
        holder.iv_close.setVisibility(View.GONE);
        holder.house_name_tv.setText(mDatas.get(position).getHouseName());

        final String houseKeeper = mDatas.get(position).getHouseKeeper();
        housekeeperTel = mDatas.get(position).getHousekeeperTel();


        // Example: a row whose housekeeperTel is null or empty shows 4000000000 with the
        // customer-service label, while a row with a number shows that number, the housekeeper's
        // name and the housekeeper label.
        if(!TextUtils.isEmpty(housekeeperTel)){ //是否有管家 有管家为管家电话  没有为客服电话
            holder.housekeeper_tel_tv.setText(mDatas.get(position).getHousekeeperTel());
            holder.housekeeper_name_tv.setText(houseKeeper);
            holder.tv_what_keeper.setText("专属管家");

        }else {
            holder.housekeeper_tel_tv.setText("4000000000");
            holder.housekeeper_name_tv.setText("示例公司");
            holder.tv_what_keeper .setText("专属客服");

        }



        //拨打电话
        holder.contact_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //租客联系管家
                MyApplication.getInstance().collData((BaseActivity) mContext, BupEnum.MY_RENTER_CONTACT_STEWARD, "", "");

                // Reads the number back from the tapped row's view, because by now the field holds
                // whatever row was bound last.
                housekeeperTel = holder.housekeeper_tel_tv.getText().toString();
                // Each hyphen becomes ",1", and dialers read a comma as a pause, so "4001234567-8"
                // turns into "4001234567,18".
                housekeeperTel=housekeeperTel.replace("-",",1");
                // Stores the converted number under the key housekeepertel before the permission
                // flow starts.
                PreferencesHelper.saveData("housekeepertel", housekeeperTel);
                askPermissions();
            }
        });

        // The nested list shows only when the row has at least one user entry; a null or empty
        // list hides the container, which also resets a recycled holder that showed one before.
        if (mDatas.get(position).getUserInfoList()!=null&&mDatas.get(position).getUserInfoList().size()>0) {
            holder.ll_jiandu.setVisibility(View.VISIBLE);
            userInfoListBeans=mDatas.get(position).getUserInfoList();
        holder.rv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            // A new layout manager and nested adapter are set on every bind, so a recycled holder
            // never keeps the previous row's entries.
            mListViewAdapter = new MyPhonesAdapter(mContext,userInfoListBeans,activity);
            holder.rv.setAdapter(mListViewAdapter);

    }else{
            holder.ll_jiandu.setVisibility(View.GONE);
        }





    }

    /**
     * Swaps in the new list reference and rebinds every row; a null list gives zero rows through
     * getItemCount.
     */
    public void setmDatas(List<HouseKeeperListBean.ReturnListBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * 申请权限
     */
    private void askPermissions() {
        // Copied into a final local so the callback dials the number as it was when the request
        // started, even if a later bind changes the field.
        final String tel = housekeeperTel;
        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEach emits one Permission per requested permission, so this callback runs once,
        // for CALL_PHONE.
        rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // There are three outcomes: granted opens the dialer, denied but still
                        // askable shows a toast, and denied with don't-ask-again shows a dialog.
                        if (permission.granted) {
                            //权限允许
                            Intent point = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            // Needed because mContext is a plain Context, and starting an activity
                            // from a non-Activity context requires this flag.
                            point.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(point);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //权限拒绝
                            com.calmeto.utils.Toast.T.showAnimToast(mContext, "未获取拨打电话权限，在设置中将该功能打开后才可正常使用");
                        } else {
                            //权限拒绝且不再询问，弹出警告框
                            new MaterialDialog.Builder(mContext)
                                    .title("提示")
                                    .content("权限被拒绝，您将无法使用该功能哟~")
                                    .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                                    .negativeText("取消")
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            // The negative button hands off to
                                            // PermissionPageUtils.jumpPermissionPage so the user
                                            // can turn the permission back on, while the positive
                                            // button only dismisses the dialog.
                                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mContext);
                                            permissionPageUtils.jumpPermissionPage();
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

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so RecyclerView draws no rows instead of throwing.
        return mDatas != null ? mDatas.size() : 0;
    }


    //删除   置顶的接口
    private OnSwipeListener mOnSwipeListener;

    /**
     * Declares delete and pin callbacks keyed by item position; this adapter only stores the
     * listener given to setOnDelListener.
     */
    public interface OnSwipeListener {
        void onDel(int pos);

        void onTop(int pos);
    }

    public OnSwipeListener getOnDelListener() {
        return mOnSwipeListener;
    }

    public void setOnDelListener(OnSwipeListener mOnDelListener) {
        this.mOnSwipeListener = mOnDelListener;
    }

    /**
     * Caches the views of one inflated main_deatils_phone row so each bind skips repeated
     * findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_close;
        LinearLayout ll_jiandu;

        TextView house_name_tv;
        TextView housekeeper_name_tv;
        TextView tv_what_keeper; //查看是管家  客服
        TextView housekeeper_tel_tv;
        LinearLayout contact_ll;
        RecyclerView rv;


        public ViewHolder(View itemView) {
            super(itemView);
            house_name_tv = itemView.findViewById(R.id.tv_house_add);
            housekeeper_name_tv = itemView.findViewById(R.id.tv_keeper_name);
            tv_what_keeper = itemView.findViewById(R.id.tv_what_keeper);
            housekeeper_tel_tv = itemView.findViewById(R.id.tv_keeper_tel);

            contact_ll = itemView.findViewById(R.id.ll_guanjia);
            ll_jiandu = itemView.findViewById(R.id.ll_jiandu);
            rv = itemView.findViewById(R.id.rv);
            iv_close = itemView.findViewById(R.id.iv_close);
        }
    }
}

/*
 * Shows a list of housekeeper contacts, one row each with position, real name and phone, and opens
 * the phone dialer for a tapped row. Binding puts a click listener on each row's root layout. A
 * tap normalizes the shown number into the shared housekeeperTel field, saves it through
 * PreferencesHelper, then asks for CALL_PHONE through RxPermissions. The permission callback reads
 * housekeeperTel, so the field must be written before askPermissions runs. The list can be swapped
 * with setData, and a null list counts as empty.
 */
package com.bellaren.bellaren.adapter;

import android.Manifest;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Toast.T;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.HouseKeeperListBean;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyPhonesAdapter extends RecyclerView.Adapter<MyPhonesAdapter.ViewHolder> {

    private Context mContext;
    private Activity activity;
    private List<HouseKeeperListBean.ReturnListBean.UserInfoListBean> list;
    private LoginBean loginBean;
    private String isFromPerson;
    private static final int REQUECT_CODE_SDCARD = 10;
    private String housekeeperTel;

    /**
     * The list is kept by reference. The Context starts the dialer and shows toasts and dialogs,
     * while the Activity is used only to build RxPermissions.
     */
    public MyPhonesAdapter(Context context, List<HouseKeeperListBean.ReturnListBean.UserInfoListBean> data, Activity activity) {

        this.mContext = context;
        this.list = data;
        this.activity = activity;
    }

    @Override
    public MyPhonesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_keeper_phone_view, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_position.setText(list.get(position).getPosition());
        holder.tv_name.setText(list.get(position).getRealName());
        holder.tv_phone.setText(list.get(position).getTelPhone());

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from this row's TextView, so it is the value bound for
                // this row. Each hyphen becomes ",1", so "400-123" turns into "400,1123". An empty
                // number falls back to the fixed number below.
                housekeeperTel = holder.tv_phone.getText().toString();
                if (!TextUtils.isEmpty(housekeeperTel)) {
                    housekeeperTel = housekeeperTel.replace("-", ",1");
                } else {
                    housekeeperTel = "4000000000";
                }
                // The value is saved under the key "housekeepertel", and askPermissions later
                // reads the same value from the field.
                PreferencesHelper.saveData("housekeepertel", housekeeperTel);
                askPermissions();
            }
        });

    }

    private void askPermissions() {
        RxPermissions rxPermission = new RxPermissions(activity);
        // requestEach emits one Permission per requested permission, here only CALL_PHONE. The
        // branches cover three cases: granted, denied while a rationale may still be shown, and
        // denied with no rationale allowed (the "don't ask again" case).
        rxPermission.requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {// 用户已经同意该权限
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. FLAG_ACTIVITY_NEW_TASK is needed when mContext is not an Activity.
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + housekeeperTel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    T.showAnimToast(mContext, "未获取拨打电话权限，在设置中将该功能打开后才可正常使用");
                } else {
                    // The dialog says the feature cannot be used. Its negative button opens the
                    // app's permission page through PermissionPageUtils and then closes the
                    // dialog; the positive button only closes it.
                    new MaterialDialog.Builder(mContext).title("提示").content("权限被拒绝，您将无法使用该功能哟~").negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                            .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            new PermissionPageUtils(mContext).jumpPermissionPage();
                            dialog.dismiss();
                        }
                    }).positiveColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
                }

            }

        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and redraws every row. Passing null shows no rows.
     */
    public void setData(List<HouseKeeperListBean.ReturnListBean.UserInfoListBean> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's four views once per inflated item, so binding only sets text and the
     * click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView tv_position;
        public final TextView tv_name;
        public final TextView tv_phone;
        public final LinearLayout root_view;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            root_view = (LinearLayout) itemView.findViewById(R.id.root_view);
        }
    }
}

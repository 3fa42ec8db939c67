/*
 * Shows a screen with two actions: tapping tvMap records an event and opens FindRoomInMapActivity,
 * and tapping tvTell records an event and requests the phone-call permission before opening the
 * dialer. Views are bound in onCreateView and unbound in onDestroyView through ButterKnife, while
 * the permission subscription is kept in a field so onDestroy can dispose it. A granted result
 * opens the dialer, a denial the system may still ask about again shows a toast, and a permanent
 * denial shows a dialog whose negative button leads to the permission settings page.
 */
package com.bellaren.bellaren.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.base.BaseFragment;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.BupEnum;
import com.bellaren.bellaren.presenter.ChoseJoyPresenter;
import com.bellaren.bellaren.util.PermissionPageUtils;
import com.bellaren.bellaren.view.activity.FindRoomInMapActivity;
import com.bellaren.bellaren.view.interfaces.ChoseJoyView;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChoseJoyFragment extends BaseFragment<ChoseJoyView, ChoseJoyPresenter> implements ChoseJoyView{

    @Bind(R.id.tv_tell)
    TextView tvTell;
    @Bind(R.id.tv_map)
    TextView tvMap;
    /**
     * Holds only the latest permission request; each tvTell tap replaces it, so onDestroy disposes
     * only that one.
     */
    private Disposable subscribe;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chose_joy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        tvMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_268,"","");
                Intent intent = new Intent(mContext, FindRoomInMapActivity.class);
                startActivity(intent);
            }
        });

        tvTell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().collData(mContext, BupEnum.BUP_APP_CODE_267,"","");

                checkPhonePermission();

            }
        });
    }

    private void checkPhonePermission() {
        // requestEach emits one Permission per requested name, so with the single CALL_PHONE entry
        // the consumer runs once per tap; the cast requires mContext to be an Activity.
        subscribe = new RxPermissions((Activity) mContext).requestEach(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {


                if (permission.granted) {
                    // ACTION_DIAL only fills the number into the dialer, so the user still has to
                    // press dial to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL ,Uri.parse("tel:" +"4000000000"));
                    intent.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK );
                    startActivity(intent);

                } else {
                    // Denied permission without ask never again
                    if (permission.shouldShowRequestPermissionRationale) {
                        showToastMessage("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                    } else {
                        // Reached when the permission is denied and the system will no longer show
                        // its prompt, so the settings page is the only way to grant it.
                        new MaterialDialog.Builder(mContext)
                                .title("提示")
                                .content("权限被拒绝，您将无法使用该功能哟~")
                                .negativeColor(ContextCompat.getColor(mContext, R.color.color_999))
                                .negativeText("取消")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The negative button, not the positive one, sends the
                                        // user to the app's permission settings; the positive
                                        // button below only closes the dialog.
                                        PermissionPageUtils pp = new PermissionPageUtils(mContext);
                                        pp.jumpPermissionPage();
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
            }

        });


    }

    @Override
    protected ChoseJoyPresenter createPresenter() {
        return new ChoseJoyPresenter();
    }

    @Override
    public void onDestroy() {
        // Disposing stops a late permission result from reaching the consumer after the fragment
        // is destroyed, where startActivity or the dialog would run without a live host.
        if (subscribe != null&&!subscribe.isDisposed()) {
            subscribe.dispose();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills tvTell and tvMap through ChoseJoyFragment$$ViewBinder; both are read by the click
        // listeners that init sets up.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views so the fragment does not keep them alive after its view hierarchy
        // is destroyed.
        ButterKnife.unbind(this);
    }
}

/*
 * Shows the door locks tied to one contract and lets the user get door passwords for them. The
 * contract id and the zero flag come from the launching intent. Every resume, pull-to-refresh and
 * successful password request calls refresh, which asks the presenter for lock details only when a
 * contract id is present and the flag is off. The view callback getDetailDoorLock receives those
 * details and fills the list, the phone notice and the shared fields userTel, lockNos and
 * isTwoLock. The temporary-password dialog and its HTTP request read those fields, and the reply
 * is checked per lock.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpCycleContext;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.AiDoorAdapter;
import com.bellaren.bellaren.constants.Urls;
import com.bellaren.bellaren.interfaces.MyDoorLockView;
import com.bellaren.bellaren.moudle.bean.DoorLockBean;
import com.bellaren.bellaren.moudle.bean.GetLockBean;
import com.bellaren.bellaren.moudle.bean.GetTempPwdBean;
import com.bellaren.bellaren.presenter.MyDoorLockPresenter;
import com.bellaren.bellaren.util.HttpUtils;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.DoorLockDialog;
import com.bellaren.bellaren.view.widget.dialog.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Both pull-to-refresh paths, onRefresh here and the list's LoadingListener set in init, lead to
 * refresh; taps on item children arrive at onItemChildClick.
 */
public class MyDoorLockActivity extends BaseActivity<MyDoorLockView, MyDoorLockPresenter> implements MyDoorLockView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener,HttpCycleContext {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.recyclerView)
    MyXRecyclerView mRecyclerView;
    /**
     * Read from the "zero" intent extra, default false; when true, refresh never requests lock
     * data and hides bt.
     */
    private boolean isZero;
    private AiDoorAdapter adapter;
    /**
     * Contract id from the intent; refresh skips the request when it is null or empty, and it is
     * passed on to the password screens and requests.
     */
    private String contractid;
    @Bind(R.id.bt)
    Button bt;
    @Bind(R.id.presisename_tv)
    TextView presisenameTv;
    @Bind(R.id.no_door_ll)
    LinearLayout noDoorLl;
    @Bind(R.id.tv_phone_detail)
    TextView tvPhoneDetail;
    @Bind(R.id.tv_phone_change)
    TextView tvPhoneChange;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Numbers from the last detail reply's passwordSendChange, forwarded to ChangeDoorPswActivity;
     * they stay null until a reply carries that block.
     */
    private String newTel;
    private String accountTel;
    /**
     * Locks from the last non-null returnList. A null returnList leaves the previous list in
     * place, so the adapter is refilled with the old data.
     */
    private List<DoorLockBean.ReturnListBean> list;
    /**
     * userTel, lockNos and isTwoLock are derived only from a non-empty returnList and read only by
     * the temporary-password dialog and request, which bt offers only once list is non-empty.
     */
    private String userTel;
    private String lockNos;
    private boolean isTwoLock;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_door_lock;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_door_password);
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setStatusBarLightMode(true);

        Intent intent = getIntent();
        contractid = intent.getStringExtra("contractid");
        isZero = intent.getBooleanExtra("zero", false);
        adapter = new AiDoorAdapter();

        mRecyclerView.setRefreshProgressStyle(14);
        mRecyclerView.setLoadingMoreProgressStyle(18);
        // 设置下拉刷新滑动到尽头继续滑动时箭头背景样式
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // 设置默认文案
        mRecyclerView.getDefaultFootView().setLoadingHint("加载中");
        mRecyclerView.getDefaultFootView().setNoMoreHint("已经全部加载完毕");
        // Load-more is switched off, matching the empty onLoadMore, so each refresh replaces the
        // whole list.
        mRecyclerView.setLoadingMoreEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setEmptyView(noDoorLl);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLoadingListener(new MyXRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Only taps on item child views, not whole rows, reach onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads lock and password state after returning from the
        // change-password, verification or room screens.
        refresh();
    }

    @Override
    protected MyDoorLockPresenter createPresenter() {
        return new MyDoorLockPresenter();
    }

    @Override
    public void onRefresh() {
       refresh();
    }
    /**
     * 刷新
     */
    private void refresh() {
        // If either check fails, the refresh indicator is stopped at once and bt is hidden, so no
        // temporary password can be asked for without lock data.
        if (!isZero && !TextUtils.isEmpty(contractid)) {
            presenter.getDetailDoorLock(contractid);
        } else {
            mRecyclerView.refreshComplete();

            bt.setVisibility(View.GONE);
        }

    }
    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void getDetailDoorLock(DoorLockBean data) {
        // The header joins premises name and unit number with no separator, and is left unchanged
        // unless both are non-empty.
        if(!TextUtils.isEmpty(data.premisesName)&&!TextUtils.isEmpty(data.unitNumber)){
            presisenameTv.setText(data.premisesName + data.unitNumber);
        }
        // The phone notice row appears only when the reply has passwordSendChange; it then shows
        // both numbers and keeps them for tv_phone_change.
        if (data.passwordSendChange != null) {
            llPhone.setVisibility(View.VISIBLE);
            newTel = data.passwordSendChange.newTel;
            accountTel = data.passwordSendChange.accountTel;
            tvPhoneDetail.setText("您目前正在使用"+newTel+"接收门锁密码短信，建议您使用江寓登录账号（手机号）"+accountTel+"接收门锁密码短信。");

        } else {
            llPhone.setVisibility(View.GONE);
        }

        if (data.returnList != null && !data.returnList.isEmpty()) {
            bt.setVisibility(View.VISIBLE);
             list = data.returnList;
            // The first lock's userTel is the number shown in the dialog and sent with the
            // temporary-password request.
            userTel = list.get(0).userTel;
            // lockNos always holds two comma-separated slots, and the first lock goes in the
            // second slot when its roomCode is "00". For example, one lock A1 with roomCode "00"
            // gives ",A1", otherwise "A1,". Locks A1 then B2 give "B2,A1" when A1's roomCode is
            // "00" and "A1,B2" otherwise. Entries past the second are not read.
            if (list.size() == 1) {
                isTwoLock = false;
                lockNos = list.get(0).lockNo;
                if ("00".equals(list.get(0).roomCode)) {
                    lockNos = "," + list.get(0).lockNo;
                } else {
                    lockNos = list.get(0).lockNo + ",";
                }

            } else {
                isTwoLock = true;
                if ("00".equals(list.get(0).roomCode)) {
                    lockNos = list.get(1).lockNo + "," + list.get(0).lockNo;
                } else {
                    lockNos = list.get(0).lockNo + "," + list.get(1).lockNo;

                }
            }
        } else if (data.returnList != null) {
            list = data.returnList;
        }
        // setNewData receives null if no reply has yet carried a returnList.
        adapter.setNewData(list);
        mRecyclerView.refreshComplete();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position is taken as one past the data index, so position 1 maps to the first lock
        // in the adapter's data.
        DoorLockBean.ReturnListBean returnListBean = adapter.getData().get(i-1);
        // Only locks whose comuStatus is "00" react. One with a pwdNo opens ChangeDoorPwdActivity
        // with its ids. One without asks the presenter for a password, and a successful request
        // lands in getDoorLockPwdSuc.
        if ("00".equals(returnListBean.comuStatus)) {
            if (!TextUtils.isEmpty(returnListBean.pwdNo)) {
                Intent intent = new Intent(mContext, ChangeDoorPwdActivity.class);
                intent.putExtra("lockno", returnListBean.lockNo);
                intent.putExtra("pwdno", returnListBean.pwdNo);
                intent.putExtra("roomid", returnListBean.roomCode);
                intent.putExtra("contractid", contractid+"");
                intent.putExtra("lockType", returnListBean.lockType);

                startActivity(intent);
            } else {
                presenter.getDoorLockPwd(contractid, returnListBean.lockNo, returnListBean.userTel, returnListBean.roomCode);
            }

        }
    }

    @Override
    public void getDoorLockPwdSuc(GetLockBean data) {
        // Reloading after success picks up the lock's changed data, and its pwdNo decides whether
        // the next tap opens the change screen.
        showToast("门锁密码已发送至您的手机");
        refresh();
    }



    @OnClick({R.id.bt, R.id.tv_phone_change,R.id.select_room_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt:
                // The dialog needs userTel and lockNos, which exist only after a non-empty lock
                // list; without one, a failure toast is shown instead. Through mLisner, the
                // positive button requests temporary passwords and the other button opens
                // DoorVerifyIdActivity.
                if(list!=null&&list.size()>0){
                new DoorLockDialog(mContext, "临时密码", "一天最多生成10个临时密码。\n 即将发送验证码到"+ userTel, "确定", "修改手机号", 887, mLisner, true).show();
                }else{
                    showToast("获取门锁失败");
                }
                break;
            case R.id.tv_phone_change:
                // Forwards the numbers from the last phone notice; they are null if no reply has
                // carried one.
                Intent intent = new Intent(mContext, ChangeDoorPswActivity.class);
                intent.putExtra("newTel",newTel);
                intent.putExtra("accountTel",accountTel);
                startActivity(intent);
                break;
            case R.id.select_room_bt:
                Intent intent2 = new Intent(mContext, RoomListActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }


    @Override
    public String getHttpTaskKey() {
        return null;
    }

    DoorLockDialog.OnDialogButtonClickListener mLisner = new DoorLockDialog.OnDialogButtonClickListener() {
        @Override
        public void onDialogButtonClick(int requestCode, boolean isPositive) {
            if (isPositive) {
                // Sends the logged-in user's id and token together with lockNos, userTel and the
                // contract id; the callback then judges the per-lock results.
                HttpUtils.getLockTempPwd(MyDoorLockActivity.this, Urls.GETLOCKTEMPPWD, MyApplication.getInstance().getUserInfo().id, MyApplication.getInstance().getUserInfo().token, lockNos, userTel, contractid + "", new BaseHttpRequestCallback<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject jsonObjects) {
                        super.onSuccess(jsonObjects);
                        if (jsonObjects != null) {
                            // A code of 200 means data holds a JSON array with one result per
                            // lock; any other code shows the server's message text.
                            if (jsonObjects.getInteger("code") == 200) {
                                List<GetTempPwdBean> getTempPwdBeanList = new ArrayList<>();
                                String gettemp = jsonObjects.getString("data");
                                getTempPwdBeanList = JSONObject.parseArray(gettemp,GetTempPwdBean.class);
                                // Each entry is judged by its rlt_msg. The success text counts as
                                // sent, and "false" opens the limit dialog. An empty array, or one
                                // with more than two entries, shows nothing.
                                if(getTempPwdBeanList!=null&&getTempPwdBeanList.size()>0){
                                    if(getTempPwdBeanList.size()==1){
                                        if ("成功".equals(getTempPwdBeanList.get(0).getRlt_msg())) {
                                            showToast("临时密码已发送至您的手机，请注意查收");
                                        } else if("false".equals(getTempPwdBeanList.get(0).getRlt_msg())){
                                            new NoticeDialog(mContext, "超过上限提示", "抱歉！临时密码一天最多生成10次，您已超过上限，已经无法继续生成。", false, 878, mlisner).show();
                                        }else{
                                            showToast("密码发送失败");
                                        }
                                    }else if(getTempPwdBeanList.size()==2){
                                        // With two locks, both entries must succeed for the
                                        // success toast, or both be "false" for the limit dialog;
                                        // any mix is reported as a failure.
                                        if(isTwoLock){
                                            if ("成功".equals(getTempPwdBeanList.get(0).getRlt_msg()) && "成功".equals(getTempPwdBeanList.get(1).getRlt_msg())) {
                                                showToast("临时密码已发送至您的手机，请注意查收");
                                            } else if("false".equals(getTempPwdBeanList.get(0).getRlt_msg())&&"false".equals(getTempPwdBeanList.get(1).getRlt_msg())){
                                                new NoticeDialog(mContext, "超过上限提示", "抱歉！临时密码一天最多生成10次，您已超过上限，已经无法继续生成。", false, 878, mlisner).show();
                                            }else{
                                                showToast("获取临时密码失败");
                                            }
                                        }else{
                                            // With a single lock, a two-entry reply counts as sent
                                            // if either entry succeeds.
                                            if ("成功".equals(getTempPwdBeanList.get(0).getRlt_msg()) || "成功".equals(getTempPwdBeanList.get(1).getRlt_msg())) {
                                                showToast("临时密码已发送至您的手机，请注意查收");
                                            }else if("false".equals(getTempPwdBeanList.get(0).getRlt_msg())&&"false".equals(getTempPwdBeanList.get(1).getRlt_msg())){
                                                new NoticeDialog(mContext, "超过上限提示", "抱歉！临时密码一天最多生成10次，您已超过上限，已经无法继续生成。", false, 878, mlisner).show();
                                            }else {
                                                showToast("密码发送失败");
                                            }


                                        }
                                    }
                                }

                            } else {
                                showToast(jsonObjects.getString("message"));
                            }
                        } else {
                            showToast("服务器异常");
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        // A transport failure gets the same toast as a null body.
                        showToast("服务器异常");
                    }
                });
            } else {
                Intent intent = new Intent(mContext, DoorVerifyIdActivity.class);
                startActivity(intent);
            }
        }

    };

    NoticeDialog.OnDialogTextClickListener mlisner = new NoticeDialog.OnDialogTextClickListener() {
        @Override
        public void onDialogTextClick(int requestCode, int state) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler through MyDoorLockActivity$$ViewBinder
        // after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
}

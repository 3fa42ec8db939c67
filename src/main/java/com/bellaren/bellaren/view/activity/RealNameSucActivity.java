/*
 * Shows the outcome of real-name authentication: the user's avatar and a masked name, sex and ID
 * number. init picks the data source. With a non-empty contractId extra it asks the presenter for
 * sharing info; otherwise it asks for the account's authentication info. Each result callback
 * writes the same values into two pairs of text views. Back navigation is replaced, so it posts on
 * the "to_mine" RxBus tag and opens MainActivity before finishing.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.image.ImageLoader;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.roundedimageview.RoundedImageView;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.interfaces.RealNameSucView;
import com.bellaren.bellaren.moudle.bean.AuthenticationInfoBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.IdCardInfoBean;
import com.bellaren.bellaren.moudle.bean.SharingPersonBean;
import com.bellaren.bellaren.presenter.RealNameSucPresenter;
import com.bellaren.bellaren.util.StringUtils;
import com.bellaren.bellaren.view.widget.NavBar;

/**
 * 实名认证成功通知界面
 */

public class RealNameSucActivity extends BaseActivity<RealNameSucView, RealNameSucPresenter> implements RealNameSucView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.riv_head)
    RoundedImageView rivHead;
    @Bind(R.id.tv_user_name)
    TextView tvUser_name;
    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    private LoginBean loginBean;
    private String contractId;
    private int fromWhere;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_userName)
    TextView tvUserName;
    @Bind(R.id.tv_user_sex)
    TextView tvUserSex;
    @Bind(R.id.tv_idCard)
    TextView tvIdCard;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_suc;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        contractId = getIntent().getStringExtra("contractId");
        fromWhere = getIntent().getIntExtra("fromWhere",0);
        navBar.showBack();
        navBar.setStatusBarColorRes(R.color.white);
        navBar.setTitle("实名认证");
        navBar.setStatusBarLightMode(true);
        // Back does not just close the screen: it posts 1 on the "to_mine" tag, opens MainActivity
        // and then finishes.
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().send(1, "to_mine");
                startActivity(new Intent(mContext,MainActivity.class));
                finish();
            }
        });
        // loginBean is read before any presenter call because every success callback loads the
        // avatar from loginBean.renterAccount.imgUrl.
        loginBean = MyApplication.getLoginBean();
        // An empty or missing contractId uses the authentication query. Otherwise the sharing
        // query's third argument is 1 when fromWhere is 4, and 0 for any other value, including
        // the default 0.
        if (!TextUtils.isEmpty(contractId)) {
            presenter.getSharingInfo(loginBean.renterAccount.id, loginBean.token, 4 == fromWhere ? 1 : 0, contractId);
        } else {
            presenter.getAuthenticationInfo();
        }
    }


    @Override
    protected RealNameSucPresenter createPresenter() {
        return new RealNameSucPresenter();
    }

    @Override
    public void getIdCardInfoSuc(BaseData<IdCardInfoBean> baseData) {
        // Masking here is delegated to StringUtils. Each value goes to both views of its pair:
        // tvUser_name and tvUserName, tvIdcard and tvIdCard.
        IdCardInfoBean data = baseData.data;
        ImageLoader.getInstance().load(mContext, loginBean.renterAccount.imgUrl, rivHead);
        tvUser_name.setText(StringUtils.hideLastName(data.userName));
        tvUserName.setText(StringUtils.hideLastName(data.userName));
        tvUserSex.setText("1".equals(data.serSex) ? "男" : "女");
        tvIdCard.setText(StringUtils.hideId(data.idCard));
        tvIdcard.setText(StringUtils.hideId(data.idCard));
    }

    @Override
    public void getSharingInfoSuc(SharingPersonBean data) {
        ImageLoader.getInstance().load(mContext, loginBean.renterAccount.imgUrl, rivHead);

        tvUser_name.setText(StringUtils.hideLastName(data.getPersonalInformation().getUserName()));
        tvUserName.setText(StringUtils.hideLastName(data.getPersonalInformation().getUserName()));
        tvUserSex.setText("1".equals(data.getPersonalInformation().getUserSex()) ? "男" : "女");
        tvIdCard.setText(StringUtils.hideId(data.getPersonalInformation().getIdNumber()));
        tvIdcard.setText(StringUtils.hideId(data.getPersonalInformation().getIdNumber()));
    }

    @Override
    public void getAuthenticationSuc(AuthenticationInfoBean authenticationInfoBean) {
        ImageLoader.getInstance().load(mContext, loginBean.renterAccount.imgUrl, rivHead);

        // Masks only the final character: "ABC" becomes "AB*", and a one-character name becomes
        // "*". An empty or null name leaves both views unchanged.
        String userName = authenticationInfoBean.realnameAuthentication.userName;
        if (!TextUtils.isEmpty(userName)) {
            String substring1 = userName.substring(userName.length() - 1, userName.length());
            String replace = userName.substring(0, userName.length() - substring1.length()) + "*";

            tvUser_name.setText(replace);
            tvUserName.setText(replace);
        }

        String idCard = authenticationInfoBean.realnameAuthentication.idCard;
        if (!TextUtils.isEmpty(idCard)) {
            // Keeps the first six characters and everything after index 14, and replaces the nine
            // characters at indexes 6 to 14 with four asterisks. For example, "ABCDEFGHIJKLMNOPQR"
            // becomes "ABCDEF****PQR". The ID must be at least 15 characters long, or substring
            // throws.
            String substring1 = idCard.substring(6, 15);
            String replace = idCard.replace(substring1, "****");

            tvIdCard.setText(replace);
            tvIdcard.setText(replace);
        }

        String userSex = authenticationInfoBean.realnameAuthentication.userSex;
        // "1" shows 男; any other value, including null, shows 女.
        if ("1".equals(userSex)) {
            tvUserSex.setText("男");
        } else {
            tvUserSex.setText("女");
        }
    }
}

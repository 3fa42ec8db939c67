/*
 * Shows the "about" screen: it sets the back button and title on the nav bar, shows the app
 * version, and decides whether to show the server-environment label and the button for switching
 * environments. Tapping that button opens a list of servers. Picking one passes the choice to
 * ApiFactory, logs the user out, opens the SMS login screen and closes this screen. The view
 * fields are filled by AboutActivity$$ViewBinder from the layout that getLayoutId names.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.api.ApiFactory;
import com.calmeto.base.BaseActivity;
import com.calmeto.utils.ScreenUtils;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.constants.Constants;
import com.bellaren.bellaren.interfaces.AboutView;
import com.bellaren.bellaren.presenter.AboutPresenter;
import com.bellaren.bellaren.view.widget.NavBar;

public class AboutActivity extends BaseActivity<AboutView, AboutPresenter> implements AboutView {

    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.version_name)
    TextView version_name;
    @Bind(R.id.webversion)
    TextView webversion;
    @Bind(R.id.changeVersion)
    TextView changeVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * navBar and the other fields are used directly here, so they must already be bound when init
     * runs.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle("关于我们");

        // mContext is the context for the version lookup, and the same context is used later for
        // the dialog and the login intent.
        String versionName = ScreenUtils.getVersion(mContext);
        version_name.setText(versionName);

        // The environment label and switch are hidden only for the production server.
          if("https://test-server.example/".equals("https://prod-server.example/")) {
            webversion.setVisibility(View.VISIBLE);
            webversion.setText("测试环境");
            changeVersion.setVisibility(View.VISIBLE);
        }else if("https://training-server.example/".equals("https://prod-server.example/")) {
            webversion.setVisibility(View.VISIBLE);
            webversion.setText("培训环境");
            changeVersion.setVisibility(View.VISIBLE);
        }  else if("https://prod-server.example/".equals("https://prod-server.example/")){
            webversion.setVisibility(View.GONE);
            changeVersion.setVisibility(View.GONE);
        }else{
            webversion.setVisibility(View.VISIBLE);
            webversion.setText("本地服务器环境");
            changeVersion.setVisibility(View.VISIBLE);
        }

        changeVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog lists the entries of Constants.getNets. Its title says that switching
                // requires logging in again.
                new MaterialDialog.Builder(mContext)
                        .title("切换环境需要重新登录")
                        .items(Constants.getNets)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(final MaterialDialog dialog, View itemView, int which, final CharSequence text) {
                                dialog.dismiss();
                                // The chosen item's text is passed to ApiFactory under the key "0"
                                // before logging out, so the new server is in place when the login
                                // screen opens.
                                ApiFactory.getFactory().add("0",text.toString());
                                // Logging out comes before starting LoginSmsActivity. finish then
                                // removes this screen, so back does not return to it.
                                MyApplication.loginOut(mContext);
                                startActivity(new Intent(mContext, LoginSmsActivity.class));
                                finish();
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }


}

/*
 * Shows an "about us" page built on the older base activity. onCreate sets the layout, binds the
 * views with Butter Knife, shows the app version and the title, and makes the back area close the
 * screen. It then shows or hides the environment label and the switch view with the same fixed
 * string comparisons that AboutActivity uses. No click handler is attached to the switch view
 * here.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.util.ScreenUtils;
import com.bellaren.bellaren.view.oldbase.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Bind(R.id.back_ll)
    LinearLayout backLl;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.touxiang_iv)
    ImageView touxiangIv;
    @Bind(R.id.version_name)
    TextView versionName;
    @Bind(R.id.webversion)
    TextView webversion;
    @Bind(R.id.changeVersion)
    TextView changeVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding has to follow setContentView because the views are looked up in the layout just
        // set. Before this call, every @Bind field is still null.
        ButterKnife.bind(this);

        String versionNames = ScreenUtils.getVersion(this);

        versionName.setText(versionNames);
        titleTv.setText("关于我们");
        // Tapping the back area only finishes the activity and passes no result back.
        backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The environment label and switch are hidden only for the production server.
        if ("https://test-server.example/".equals("https://prod-server.example/")) {
            webversion.setVisibility(View.VISIBLE);
            webversion.setText("测试环境");
            changeVersion.setVisibility(View.VISIBLE);
        } else if ("https://training-server.example/".equals("https://prod-server.example/")) {
            webversion.setVisibility(View.VISIBLE);
            webversion.setText("培训环境");
            changeVersion.setVisibility(View.VISIBLE);
        } else if ("https://prod-server.example/".equals("https://prod-server.example/")) {
            webversion.setVisibility(View.GONE);
            changeVersion.setVisibility(View.GONE);
        } else {
            webversion.setVisibility(View.VISIBLE);
            webversion.setText("本地服务器环境");
            changeVersion.setVisibility(View.VISIBLE);
        }

    }


}

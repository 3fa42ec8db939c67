/*
 * Shows the repair home screen: a nav bar with a back button, a top banner image, and a list of
 * videos fed by a FixHomeAdapter with a footer row. init wires the views and asks the presenter
 * for the banner data. The presenter answers through cmsRepairQuestionlistBannerSuc, which loads
 * the image with Glide and hands the video list to the adapter. Two text links open the order
 * history and the quick-question screens. JCVideoPlayer playback is released on pause and gets the
 * first chance at the back key.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.adapter.FixHomeAdapter;
import com.bellaren.bellaren.moudle.bean.CmsRepairQuestionlistBannerBean;
import com.bellaren.bellaren.presenter.FixHomePresenter;
import com.bellaren.bellaren.view.interfaces.FixHomeView;
import com.bellaren.bellaren.view.widget.NavBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class FixHomeActivity extends BaseActivity<FixHomeView, FixHomePresenter> implements FixHomeView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.tv_fast_qa)
    TextView tvFastQa;
    @Bind(R.id.tv_old)
    TextView tvOld;
    /**
     * Created in init; cmsRepairQuestionlistBannerSuc writes into it, so it must exist before any
     * banner reply arrives.
     */
    private FixHomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fix_home;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.setTitle("我的报修");
        navBar.showBack();
        adapter = new FixHomeAdapter(this);
        View view = LayoutInflater.from(this).inflate(R.layout.fixhome_foot, null, false);
        adapter.addFooterView(view);
        rv.setAdapter(adapter);
        // The request is started only after the adapter is built and set on the list, because the
        // success callback calls adapter.setNewData.
        presenter.cmsRepairQuestionlistBanner();
        tvOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MyOrdersActivity.class));
            }
        });
        tvFastQa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RepairQusetionActivity.class));
            }
        });
    }

    @Override
    protected FixHomePresenter createPresenter() {
        return new FixHomePresenter();
    }

    @Override
    public void onBackPressed() {
        // Only when JCVideoPlayer.backPress returns false does the key reach the default handling
        // that closes the activity.
        if (!JCVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players here stops playback once the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void cmsRepairQuestionlistBannerSuc(CmsRepairQuestionlistBannerBean data) {
        // A null reply leaves the screen unchanged. An empty image URL keeps the current top
        // image, but the video list is still replaced.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getImgUrl())) {
                Glide.with(mContext).load(data.getImgUrl()).into(ivTop);
            }
            adapter.setNewData(data.getVideos());
        }
    }
}

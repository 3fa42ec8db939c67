/*
 * Confirmation screen shown after a supplementary agreement is signed. The nav-bar back button, a
 * tap on tvSub and the system back key each start MyContractsActivity and finish this activity.
 * None of the three exits therefore returns to this screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.presenter.AgreementSuccessPresenter;
import com.bellaren.bellaren.view.interfaces.AgreementSuccessView;
import com.bellaren.bellaren.view.widget.NavBar;

public class AgreementSuccessActivity extends BaseActivity<AgreementSuccessView, AgreementSuccessPresenter> implements AgreementSuccessView {
   @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_sub)
    TextView tvSub;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agrement_suc;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Sets the title and back arrow; the back listener below replaces the plain close with a
        // jump to the contracts list.
        navBar.setTitle("补充协议签署成功");
        navBar.showBack();
        navBar.setOnBackClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity( new Intent(mContext, MyContractsActivity.class));
                finish();
            }
        });
        tvSub.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity( new Intent( mContext, MyContractsActivity.class ) );
                finish();
            }
        } );
    }

    /**
     * Overridden without calling super, so the system back key opens the contracts list instead of
     * just closing this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(mContext, MyContractsActivity.class));
        finish();
    }
    @Override
    protected AgreementSuccessPresenter createPresenter() {
        return new AgreementSuccessPresenter();
    }
}

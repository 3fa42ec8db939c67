/*
 * Lets the user type a coupon code and redeem it through the presenter, which reports back through
 * exConpon. Clicks arrive at onViewClicked, where a blank code is rejected locally and the clear
 * icon empties the field.
 */
package com.bellaren.bellaren.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.presenter.ExchangeConponPresenter;
import com.bellaren.bellaren.view.interfaces.ExchangeConponView;
import com.bellaren.bellaren.view.widget.NavBar;

public class ExchangeConponActivity extends BaseActivity<ExchangeConponView, ExchangeConponPresenter> implements ExchangeConponView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.iv_clean)
    ImageView ivClean;
    @Bind(R.id.tv_bind)
    TextView tvBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_conpon;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        navBar.showBack();
        navBar.setTitle(R.string.title_exchange_conpon);
    }

    @Override
    protected ExchangeConponPresenter createPresenter() {
        return new ExchangeConponPresenter();
    }

    /**
     * The code is trimmed before both the check and the request, so input made only of spaces
     * counts as empty.
     */
    @OnClick({R.id.tv_bind, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast("请输入有效兑换码");
                } else {
                    presenter.exConpon(etCode.getText().toString().trim());
                }
                break;
            case R.id.iv_clean:
                // Only empties the input; nothing is sent.
                etCode.setText("");
                break;
        }
    }

    /**
     * 兑换优惠券
     */
    @Override
    public void exConpon(BaseData data) {
        // Shows the server's message whatever the outcome, then closes the screen 1500 ms later.
        showToast(data.message);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }
}

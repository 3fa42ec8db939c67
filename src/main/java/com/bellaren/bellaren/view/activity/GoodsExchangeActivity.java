/*
 * Runs a physical-prize redemption screen. On start it asks the presenter for the coupon's
 * details, and getRenterInfo shows the coupon and prize names. The delivery address arrives as an
 * AddressBean under the RxBus "address" tag. It fills the name, phone and address labels and swaps
 * the add-address prompt for the detail row. Submitting passes the renter coupon id, those label
 * texts and the note to the presenter. exchangeActualCouponSuc then shows a dialog, and a click in
 * it posts an RxBus event and closes the screen.
 */
package com.bellaren.bellaren.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.calmeto.base.BaseActivity;
import com.calmeto.subscriber.RxBusSubscriber;
import com.calmeto.utils.rxbus.RxBus;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.moudle.bean.AddressBean;
import com.bellaren.bellaren.moudle.bean.BaseData;
import com.bellaren.bellaren.moudle.bean.ConponRentBean;
import com.bellaren.bellaren.presenter.GoodsExchangePresenter;
import com.bellaren.bellaren.view.interfaces.GoodsExchangeView;
import com.bellaren.bellaren.view.widget.NavBar;
import com.bellaren.bellaren.view.widget.dialog.ExchangePrizeDialog;

public class GoodsExchangeActivity extends BaseActivity<GoodsExchangeView, GoodsExchangePresenter>
        implements GoodsExchangeView {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_default_adress)
    TextView tvDefaultAdress;
    @Bind(R.id.tv_detail_adress)
    TextView tvDetailAdress;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_prize_name)
    TextView tvPrizeName;
    @Bind(R.id.tv_what_prize)
    TextView tvWhatPrize;
    @Bind(R.id.tv_prize_num)
    TextView tvPrizeNum;
    @Bind(R.id.suggestion_et)
    EditText suggestionEt;
    @Bind(R.id.tv_textsize)
    TextView tvTextsize;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    /**
     * Both ids come from the intent and default to -1 when absent. couponId is used to load the
     * details and renterCouponId to redeem.
     */
    private int couponId;
    private int renterCouponId;
    /**
     * Holds the latest address from the "address" event. It starts as a new bean until an event
     * replaces it.
     */
    private AddressBean addressBean = new AddressBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_exchange;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        renterCouponId = getIntent().getIntExtra("renterCouponId", -1);
        couponId = getIntent().getIntExtra("couponId", -1);
        navBar.showBack();
        navBar.setTitle("实物兑换");
        // Loads details by couponId, not by renterCouponId.
        presenter.getRenterInfo(couponId);
        initRxBus();
        suggestionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 50. For example, 12 characters gives "12/50".
                tvTextsize.setText(suggestionEt.getText().toString().length() + "/50");
            }
        });
    }

    @Override
    protected GoodsExchangePresenter createPresenter() {
        return new GoodsExchangePresenter();
    }

    private void initRxBus() {
        RxBus.getDefault().toObservable(AddressBean.class, "address")
                .compose(this.<AddressBean>bindToLifecycle())
                .subscribe(new RxBusSubscriber<AddressBean>() {
                    @Override
                    public void receive(AddressBean data) {
                        // The bean is kept so that a later tap on the detail row can send these
                        // same values back to the address screen.
                        addressBean = data;
                        tvAddress.setVisibility(View.GONE);
                        tvName.setText(data.name);
                        tvPhone.setText(data.phone);
                        // Province and detail are joined with no separator, so "X" and "Y" show as
                        // "XY". This joined text is what submit sends as the address.
                        tvDetailAdress.setText(data.province + data.detail);
                        llDetail.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick({R.id.tv_address, R.id.tv_submit, R.id.ll_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                Intent intent = new Intent(mContext, AddAdresssActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // In the shown code only the address event sets the phone label. A blank phone is
                // therefore treated as no address chosen, and the redeem call is skipped.
                if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                    showToast("请完善收货地址");
                } else {
                    // The values are read back from the labels, not from addressBean, together
                    // with the note text.
                    presenter.exchangeActualCoupon(renterCouponId, tvName.getText().toString(),
                            tvPhone.getText().toString(), tvDetailAdress.getText().toString(),
                            suggestionEt.getText().toString());
                }
                break;
            case R.id.ll_detail:
                Intent detailIntent = new Intent(mContext, AddAdresssActivity.class);
                // Sends the stored address with check set to true, so the address screen receives
                // the values currently shown.
                detailIntent.putExtra("check", true);
                detailIntent.putExtra("name", addressBean.name);
                detailIntent.putExtra("phone", addressBean.phone);
                detailIntent.putExtra("province", addressBean.province);
                detailIntent.putExtra("detail", addressBean.detail);
                startActivity(detailIntent);
                break;
        }
    }

    @Override
    public void getRenterInfo(ConponRentBean data) {
        // couponName goes into the prize-name label, and that label later also starts the success
        // message.
        tvPrizeName.setText(data.couponName);
        tvWhatPrize.setText(data.prizeName);
    }

    @Override
    public void exchangeActualCouponSuc(BaseData baseData) {
        // The message begins with the prize-name label's text, so its content depends on
        // getRenterInfo having filled that label.
        ExchangePrizeDialog dialog = new ExchangePrizeDialog(mContext, tvPrizeName.getText().toString() +
                "兑换成功，奖品将在5-10个工作日内发货，请注意查收",
                new ExchangePrizeDialog.OnDialogTextClickListener() {
                    @Override
                    public void onDialogTextClick(int requestCode, int state) {
                        // requestCode and state are ignored. Any dialog click posts this event and
                        // then closes the screen.
                        RxBus.getDefault().send("EVENT_RXBUS", "tab_index");
                        finish();
                    }
                });
        dialog.show();
    }
}

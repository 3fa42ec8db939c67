/*
 * Robolectric tests of the coupon screens against the stub server. They list a tenant's coupons on
 * tabs by status, redeem a code, exchange a goods coupon for delivery to an added address, and
 * find a coupon by number on the renewal coupon list. The tests rely on coupons and codes the stub
 * store already holds, and they check results through toasts, dialogs and the store's renter
 * coupon objects.
 */
package com.bellaren.bellaren.home;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.home.HomeSupport.dialog;
import static com.bellaren.bellaren.home.HomeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.AddAdresssActivity;
import com.bellaren.bellaren.view.activity.ConponListActivity;
import com.bellaren.bellaren.view.activity.ExchangeConponActivity;
import com.bellaren.bellaren.view.activity.GoodsExchangeActivity;
import com.bellaren.bellaren.view.activity.MyCouponsActivity;
import com.bellaren.bellaren.view.widget.dialog.CopyCodeDialog;
import com.bellaren.bellaren.view.widget.dialog.ExchangePrizeDialog;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My coupons by status, redeeming a code, exchanging a goods coupon, the renewal coupon list. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * One stub server is started once as a class rule and shared by all tests in the class.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The exchange button of the coupon row that shows the name. */
    private static View exchangeButton(View screen, String name) throws Exception {
        await(() -> shown(screen, name) != null);
        View row = shown(screen, name);
        // Starting from the view that shows the name, climbs through its parents until one
        // contains an exchange button; that ancestor is the coupon's row.
        while (row.findViewById(R.id.tv_exchange_good) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_exchange_good);
    }

    /** Unused coupons on the first tab, expired ones on the third; a used code shows its code. */
    @Test
    public void listsCouponsByStatusAndShowsExchangedCode() throws Exception {
        login("13800000001");
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        View screen = coupons.getWindow().getDecorView();
        await(() -> shown(screen, "首月房租立减券") != null);
        ViewPager pages = (ViewPager) coupons.findViewById(R.id.view_pager);
        // Tab index 2 holds the expired coupons and index 1 the used ones with their codes.
        pages.setCurrentItem(2);
        await(() -> shown(screen, "免押券") != null);
        pages.setCurrentItem(1);
        click(exchangeButton(screen, "保洁服务券"));
        CopyCodeDialog code = dialog(CopyCodeDialog.class);
        // The dialog text is the prefix followed by the coupon's code.
        assertEquals("兑换码：BJ20260201", ((TextView) code.findViewById(R.id.tv_comment)).getText().toString());
    }

    /** A code gives its coupon once; a used or empty code is refused. */
    @Test
    public void redeemsCodeOnce() throws Exception {
        JsonObject account = login("13800000001");
        // Counting the account's coupons first lets the test see exactly one added.
        int before = StubServerRule.store().where("renterCoupons", "renterAccountId", account.get("id")).size();
        ExchangeConponActivity exchange = Robolectric.buildActivity(ExchangeConponActivity.class).setup().get();
        click(exchange, R.id.tv_bind);
        // An empty code is refused with a toast.
        assertEquals("请输入有效兑换码", ShadowToast.getTextOfLatestToast());

        type(exchange, R.id.et_code, "XINCHUN2026");
        click(exchange, R.id.tv_bind);
        await(() -> "兑换成功，获得首月房租立减券".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> mine = StubServerRule.store().where("renterCoupons", "renterAccountId", account.get("id"));
        assertEquals(before + 1, mine.size());
        // The newest of the account's coupons is the one from the code, with couponId "1".
        assertEquals("1", mine.get(mine.size() - 1).get("couponId").getAsString());

        // A fresh screen with the same code checks that the server remembers the code as used.
        ExchangeConponActivity again = Robolectric.buildActivity(ExchangeConponActivity.class).setup().get();
        type(again, R.id.et_code, "XINCHUN2026");
        click(again, R.id.tv_bind);
        await(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A goods coupon is exchanged for delivery to the address the user adds. */
    @Test
    public void exchangesGoodsCouponToAddress() throws Exception {
        login("13800000001");
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        click(exchangeButton(coupons.getWindow().getDecorView(), "乔迁礼包"));
        GoodsExchangeActivity goods = next(coupons, GoodsExchangeActivity.class);
        // The coupon row passes its renter coupon id, which is later used to find the coupon in
        // the store.
        int renterCouponId = goods.getIntent().getIntExtra("renterCouponId", -1);
        await(() -> "乔迁礼包（收纳箱两件套）".equals(((TextView) goods.findViewById(R.id.tv_what_prize)).getText().toString()));
        click(goods, R.id.tv_submit);
        // Submitting without an address is refused.
        assertEquals("请完善收货地址", ShadowToast.getTextOfLatestToast());

        click(goods, R.id.tv_address);
        AddAdresssActivity address = next(goods, AddAdresssActivity.class);
        type(address, R.id.et_name, "张晓");
        // A ten-digit phone number is refused; the eleven-digit one below is accepted.
        type(address, R.id.et_phone, "1380000000");
        click(address, R.id.add_tv);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        type(address, R.id.et_phone, "13800000001");
        type(address, R.id.tv_address, "湖北省武汉市洪山区");
        // The region and the street are joined without a separator into the stored address.
        type(address, R.id.suggestion_et, "珞喻路716号");
        click(address, R.id.add_tv);
        // Saving finishes the address page; idling delivers its result back to the goods page.
        assertTrue(address.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        click(goods, R.id.tv_submit);
        // Submitting shows the prize dialog, and the store marks the coupon used with the joined
        // address.
        dialog(ExchangePrizeDialog.class);
        JsonObject coupon = StubServerRule.store().first("renterCoupons", "renterCouponId", renterCouponId);
        assertEquals("used", coupon.get("status").getAsString());
        assertEquals("湖北省武汉市洪山区珞喻路716号", coupon.get("inAddress").getAsString());
    }

    /** A coupon number typed on the renewal coupon list shows that coupon; picking it is checked and closes the list. */
    @Test
    public void renewalListFindsCouponByNumberAndPicksIt() throws Exception {
        login("13800000001");
        // Seeds renter coupon 5120 of template 1 for the logged-in tenant's account.
        StubServerRule.store().insert("renterCoupons", json("{renterCouponId:5120,renterAccountId:1001,couponId:1,status:'unused',"
                + "validTimeStart:'2026-01-01',validTimeEnd:'2099-12-31'}"));
        ConponListActivity list = Robolectric.buildActivity(ConponListActivity.class,
                new Intent().putExtra("coupons", "[{couponTitle:'续约九折券',couponDiscountType:'1'}]")).setup().get();
        View screen = list.getWindow().getDecorView();
        type(list, R.id.conpon_num_et, "5999");
        click(list, R.id.use_conpon_bt);
        // A number the tenant does not hold shows an error toast.
        await(() -> "优惠码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(list, R.id.conpon_num_et, "5120");
        click(list, R.id.use_conpon_bt);
        // Number 5120 brings up its coupon and 100元, and the coupon passed in the extra is no
        // longer shown.
        await(() -> shown(screen, "首月房租立减券") != null && shown(screen, "100元") != null && shown(screen, "续约九折券") == null);
        tap(screen, "首月房租立减券");
        // Tapping the found coupon checks it and closes the list.
        await(list::isFinishing);
    }
}

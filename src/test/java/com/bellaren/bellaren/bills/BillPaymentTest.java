/*
 * Robolectric tests of paying a rent bill. Each test writes its own tenant, wallet, contract,
 * bills or coupon straight into the stub server's store, opens a screen with the extras the bill
 * detail would send, taps through it, and then checks both what the screens show and what the
 * store rows hold afterwards. wallet and payment set up a tenant and a loaded payment screen.
 * typePassword presses digits on the latest dialog's keypad and is also called from
 * FirstPaymentTest. dialogText reads the latest dialog so that await can poll it.
 */
package com.bellaren.bellaren.bills;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.bills.BillSupport.bill;
import static com.bellaren.bellaren.bills.BillSupport.contract;
import static com.bellaren.bellaren.bills.BillSupport.newTenant;
import static com.bellaren.bellaren.bills.BillSupport.pickChannel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.adapter.BillConponAdapter;
import com.bellaren.bellaren.moudle.bean.RenewContractDetailBean;
import com.bellaren.bellaren.view.activity.BillConponChoseActivity;
import com.bellaren.bellaren.view.activity.BillConponListActivity;
import com.bellaren.bellaren.view.activity.BillPayResultActivity;
import com.bellaren.bellaren.view.activity.BillPaymentActivity;
import com.bellaren.bellaren.view.activity.CMBPayActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {
    /**
     * One stub server serves every test of the class, so rows stored by one test are still there
     * for the next; tests therefore use new tenants or clear the rows they rely on.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The fee detail opens on a bill with cents; the wallet pays it, cents and all, with the pay password; the result shows the paid period. */
    @Test
    public void paysFromTheWallet() throws Exception {
        JsonObject wallet = wallet(5000, "246810");
        // Period 1 is paid and period 2 is not, so the screen opened below is for period 2.
        int contractId = contract(wallet.get("renterAccountId").getAsInt(), "1", "0");
        // Gives period 2 an amount with cents before the screen loads it.
        bill(contractId, 2).addProperty("amount", 1234.56);
        BillPaymentActivity pay = payment(contractId, 2);
        click(pay, R.id.iv_what);
        await(() -> shadowOf(pay.getApplication()).getLatestPopupWindow() != null);
        // The popup opened by iv_what holds the fee breakdown; its total is expected as 1234 with
        // no cents, while the balance check at the end expects the full 1234.56 to be taken.
        TextView total = (TextView) shadowOf(pay.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_heji);
        assertEquals("1234", total.getText().toString());
        // The wallet switch must already be on, since no tap turns it on before paying.
        assertTrue(((SwitchButton) pay.findViewById(R.id.switch_btn)).isChecked());
        pay.findViewById(R.id.pay_bt).performClick();
        typePassword("246810");
        // The payment answer arrives asynchronously, so the result screen is waited for before
        // next() takes it.
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        BillPayResultActivity result = next(pay, BillPayResultActivity.class);
        await(() -> "第2期".contentEquals(((TextView) result.findViewById(R.id.zuqi_num_tv)).getText()));
        assertEquals("HT" + contractId, text(result, R.id.contract_num));
        assertEquals("1", bill(contractId, 2).get("status").getAsString());
        // 5000 − 1234.56 leaves 3765.44 in the wallet, checked to within 0.001.
        assertEquals(5000 - 1234.56, wallet.get("balance").getAsDouble(), 0.001);
    }

    /** On a bill with cents, 不使用优惠券 asks the whole bill; a coupon chosen lowers what the wallet pays to the cent, is used up, and the result shows what was paid. */
    @Test
    public void paysWithACoupon() throws Exception {
        JsonObject wallet = wallet(5000, "246810");
        // One unused coupon of this tenant, valid over a span that covers the current date.
        JsonObject coupon = StubServerRule.store().insert("renterCoupons", json("{renterCouponId:9601,renterAccountId:"
                + wallet.get("renterAccountId") + ","
                + "couponId:1,status:'unused',validTimeStart:'2000-01-01',validTimeEnd:'2099-12-31'}"));
        int contractId = contract(wallet.get("renterAccountId").getAsInt(), "0");
        bill(contractId, 1).addProperty("amount", 1876.45);
        BillPaymentActivity pay = payment(contractId, 1);
        // The screen counts one usable coupon once the coupons have loaded.
        await(() -> "1个可用".equals(text(pay, R.id.conpon_num_tv)));
        pay.findViewById(R.id.conpon_rl).performClick();
        // Choosing no coupon returns to the payment screen with the whole 1876.45 asked.
        click(next(pay, BillConponChoseActivity.class), R.id.no_use_conpon_bt);
        assertEquals("确认支付 1876.45元", text(pay, R.id.pay_bt));
        pay.findViewById(R.id.conpon_rl).performClick();
        BillConponChoseActivity choose = next(pay, BillConponChoseActivity.class);
        RecyclerView coupons = (RecyclerView) choose.findViewById(R.id.recyclerView);
        await(() -> coupons.getChildCount() == 1);
        coupons.getChildAt(0).performClick();
        // The amount asked drops by 100 with the cents kept: 1876.45 − 100 = 1776.45.
        await(() -> text(pay, R.id.pay_bt).equals("确认支付 1776.45元"));
        pay.findViewById(R.id.pay_bt).performClick();
        typePassword("246810");
        BillPayResultActivity result = next(pay, BillPayResultActivity.class);
        await(() -> text(result, R.id.pay_count_tv).startsWith("1776.45"));
        assertEquals("1", bill(contractId, 1).get("status").getAsString());
        // Only the discounted amount leaves the wallet: 5000 − 1776.45 = 3223.55.
        assertEquals(5000 - 1776.45, wallet.get("balance").getAsDouble(), 0.001);
        // The coupon is marked used once the payment goes through.
        assertEquals("used", coupon.get("status").getAsString());
    }

    /** A coupon row that showed a coupon without a period and is bound again to one with both dates shows the period. */
    @Test
    public void reusedCouponRowShowsThePeriod() throws Exception {
        // The list screen is opened for a contract of its own, but its rows are set directly below
        // rather than loaded.
        int contractId = contract(newTenant(), "0");
        BillConponListActivity list = start(BillConponListActivity.class, new Intent().putExtra("contractid", "" + contractId));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv);
        // The adapter is fed two coupons that are alike except for the dates: the first has
        // neither startTime nor endTime, and the second has both.
        RecyclerView.Adapter adapter = rv.getAdapter();
        ((BillConponAdapter) adapter).setData(Arrays.asList(
                new Gson().fromJson("{couponTitle:'租房优惠券',couponDiscountType:'0',couponAmmont:'100'}", RenewContractDetailBean.CouponInfoBean.class),
                new Gson().fromJson("{couponTitle:'租房优惠券',couponDiscountType:'0',couponAmmont:'100',startTime:'2026-01-01',endTime:'2026-12-31'}",
                        RenewContractDetailBean.CouponInfoBean.class)));
        // One holder is bound to row 0 and then to row 1, as a scrolling list reuses a row, so the
        // second bind must show again whatever the first one hid.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        TextView period = (TextView) row.itemView.findViewById(R.id.tv_time);
        assertEquals(View.VISIBLE, period.getVisibility());
        // The period is the start and end dates joined by a hyphen.
        assertEquals("2026-01-01-2026-12-31", period.getText().toString());
    }

    /** A wrong pay password is refused: the bill stays unpaid and the balance untouched. */
    @Test
    public void wrongPayPassword() throws Exception {
        JsonObject wallet = wallet(5000, "135790");
        int contractId = contract(wallet.get("renterAccountId").getAsInt(), "0");
        BillPaymentActivity pay = payment(contractId, 1);
        pay.findViewById(R.id.pay_bt).performClick();
        // Any six digits other than 135790 are a wrong password here.
        typePassword("111111");
        await(() -> dialogText(R.id.tvAlertDialogMessage) != null);
        assertEquals("支付密码错误,请重试", dialogText(R.id.tvAlertDialogMessage));
        // Bill status "0" is unpaid and "1" is paid, as the other tests here check after paying.
        assertEquals("0", bill(contractId, 1).get("status").getAsString());
        assertEquals(5000, wallet.get("balance").getAsDouble(), 0.001);
    }

    /** An outside channel picked from the list gets a QR page to scan; the status check finds the bill unpaid. */
    @Test
    public void outsideChannelLeavesTheBillUnpaid() throws Exception {
        login("13800000003");
        // Account 1003 is shared with other tests on this server, so any wallet row of it is
        // dropped and the test starts with no wallet for it.
        StubServerRule.store().table("wallets").removeIf(w -> w.get("renterAccountId").getAsInt() == 1003);
        int contractId = contract(1003, "0");
        BillPaymentActivity pay = payment(contractId, 1);
        pickChannel(pay, "招商银行");
        pay.findViewById(R.id.pay_bt).performClick();
        CMBPayActivity qr = next(pay, CMBPayActivity.class);
        // The QR page's url names the bill by its store id; the payMethod value is checked as it
        // stands.
        assertTrue(qr.getIntent().getStringExtra("url").contains("billId=" + bill(contractId, 1).get("id").getAsString()));
        assertTrue(qr.getIntent().getStringExtra("url").contains("payMethod=4"));
        // has_pay asks whether the bill is paid; the bill is still "0", so the answer is the 支付未完成
        // dialog.
        qr.findViewById(R.id.has_pay).performClick();
        await(() -> "支付未完成".equals(dialogText(R.id.tv_title)));
        assertEquals("0", bill(contractId, 1).get("status").getAsString());
    }

    /** Paid in Alipay from the CMB page's QR: back on the page, the status dialog finds the bill paid and opens the result once, though two polls answer it, and its countdown adds no 支付未完成. */
    @Test
    public void outsideChannelPaidEndsInTheResultAlone() throws Exception {
        int contractId = contract(newTenant(), "0");
        BillPaymentActivity pay = payment(contractId, 1);
        RecyclerView recommended = (RecyclerView) pay.findViewById(R.id.rv_methord_top);
        await(() -> shown(recommended, "支付宝支付") != null);
        // Alipay is tapped in the top list first and CMB is then picked below, so the CMB page is
        // reached after another channel was chosen.
        click(recommended.findContainingItemView(shown(recommended, "支付宝支付")));
        pickChannel(pay, "招商银行");
        pay.findViewById(R.id.pay_bt).performClick();
        // Built through a controller from the intent the payment screen started, so that the test
        // can pause and resume it.
        ActivityController<CMBPayActivity> qr = Robolectric.buildActivity(CMBPayActivity.class, started(pay, CMBPayActivity.class)).setup();
        qr.get().findViewById(R.id.erweima_iv).performLongClick();
        // getNextStartedActivity also takes the Alipay launch off the queue, so the later check
        // for nothing started sees only new starts.
        assertEquals("alipayqr", shadowOf(qr.get()).getNextStartedActivity().getData().getScheme());
        // The bill turns paid in the store while the tenant is away in Alipay.
        bill(contractId, 1).addProperty("status", "1");
        // Pausing and resuming is the return from Alipay that brings up the status check.
        qr.pause().resume();
        synchronized (StubServerRule.store()) { // the first poll is answered only after the second is sent
            // While the store is locked, a second of main-looper time passes, so both polls are
            // sent before either is answered; the answers go through when the block ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        started(qr.get(), BillPayResultActivity.class);
        // Six more seconds let the dialog's countdown run out; after that, nothing further may be
        // queued to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(qr.get()).getNextStartedActivity());
        // No dialog shown during the test may still be showing with the title 支付未完成.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = (TextView) dialog.findViewById(R.id.tv_title);
            assertFalse(dialog.isShowing() && title != null && "支付未完成".contentEquals(title.getText()));
        }
    }

    /** Logs in a new tenant of the test's own, with a wallet; the wallet. */
    private static JsonObject wallet(double balance, String password) {
        // The wallet belongs to a tenant made and logged in just now, so its balance starts at
        // exactly the given value.
        int account = newTenant();
        return StubServerRule.store().insert("wallets",
                json("{renterAccountId:" + account + ",balance:" + balance + ",payPassword:'" + password + "'}"));
    }

    /** The payment screen as the bill detail opens it, once it shows what is due. */
    private static BillPaymentActivity payment(int contractId, int periods) throws Exception {
        // The same extras the bill detail sends; billid is the store id of the bill of that
        // period.
        Intent intent = new Intent().putExtra("billid", bill(contractId, periods).get("id").getAsString())
                .putExtra("contractid", "" + contractId).putExtra("periods", "" + periods).putExtra("fromBillDetail", true);
        BillPaymentActivity pay = start(BillPaymentActivity.class, intent);
        // should_pay_tv stays empty until the bill loads, so callers only act on a loaded screen.
        await(() -> !text(pay, R.id.should_pay_tv).isEmpty());
        return pay;
    }

    /** The text of a view of the dialog shown last, or null. */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or it has no such view, so await can poll this until the
        // text appears.
        TextView view = dialog == null ? null : (TextView) dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Presses each digit on the number grid of the latest dialog, which must be the pay-password
     * dialog. Digits '1' to '9' sit at positions 0 to 8 and '0' at 10, so 246810 presses 1, 3, 5,
     * 7, 0, 10, and position 9 is never pressed.
     */
    static void typePassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView keyboard = (GridView) dialog.findViewById(R.id.gv_keyboard);
        for (char digit : password.toCharArray()) {
            int key = digit == '0' ? 10 : digit - '1';
            keyboard.performItemClick(keyboard.getChildAt(key), key, key);
        }
        // Runs what the key presses queued on the main looper, so the password is sent before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Robolectric tests of signing a new lease against the stub server. They cover choosing a term and
 * plan and their amounts, applying and refusing coupons, a request refused after the login
 * expired, the terms pages with the breach clauses' wait, and signing by hand. signing() and
 * signature() take a room from its signing page to the signature pad, while coupon() and draw()
 * are also used by the renewal test. Amounts are checked as text after await(), since the screens
 * fill them from server replies. The store is then read for the contract, bills, room and
 * signature the signing produced.
 */
package com.bellaren.bellaren.contract;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.contract.ContractSupport.room;
import static com.bellaren.bellaren.contract.ContractSupport.row;
import static com.bellaren.bellaren.contract.ContractSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.ConfirmQianyueActivity;
import com.bellaren.bellaren.view.activity.ConponChoseActivity;
import com.bellaren.bellaren.view.activity.ContractItemActivity;
import com.bellaren.bellaren.view.activity.ContractPaymentActivity;
import com.bellaren.bellaren.view.activity.GongyueActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.PayDetailActivity;
import com.bellaren.bellaren.view.activity.QualificationsActivity;
import com.bellaren.bellaren.view.activity.SignatureActivity;
import com.bellaren.bellaren.view.activity.SigningOLActivity;
import com.bellaren.bellaren.view.activity.ViolationActivity;
import com.calmeto.base.LoginBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SigningTest {
    /**
     * One stub server is started once as a class rule and shared by all tests in the class.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The room's terms and plans; choosing another term and plan gives their amounts. */
    @Test
    public void choosesTermAndPlan() throws Exception {
        login("13800000001");
        SigningOLActivity signing = signing(room(1500));
        // a year paid every three months: rent and 5% service for three months, and a month's deposit
        assertEquals("一年", text(signing, R.id.tv_rent_date));
        assertEquals("押一付三", text(signing, R.id.tv_pay_method));
        // For a 1500 room: 1500 × 3 + 75 × 3 = 4725 for each later payment.
        assertEquals("4725元", text(signing, R.id.tv_other_real));
        signing.findViewById(R.id.rl_zuqi).performClick();
        // Choosing two years switches the plan to 押一付一, so the first payment is the deposit plus
        // one month: 1500 + 1500 + 75 = 3075.
        pick("两年");
        await(() -> "两年".equals(text(signing, R.id.tv_rent_date)) && "押一付一".equals(text(signing, R.id.tv_pay_method)));
        await(() -> "3075元".equals(text(signing, R.id.tv_first_real)));
        signing.findViewById(R.id.rl_pay_type).performClick();
        // Twelve months per payment: 12 × 1575 = 18900 for each later payment, plus the 1500
        // deposit in the first: 20400.
        pick("押一付十二");
        await(() -> "20400元".equals(text(signing, R.id.tv_first_real)));
        assertEquals("18900元", text(signing, R.id.tv_other_real));
        signing.findViewById(R.id.tv_check_detail).performClick();
        // The detail page shows the same sums without the unit.
        PayDetailActivity detail = next(signing, PayDetailActivity.class);
        assertEquals("20400", text(detail, R.id.tv_heji));
        assertEquals("18900", text(detail, R.id.tv_qita_heji));
    }

    /** A coupon of the tenant's takes its amount off the first payment. */
    @Test
    public void appliesCoupon() throws Exception {
        login("13800000001");
        String name = "立减券" + coupon().get("couponId").getAsString();
        SigningOLActivity signing = signing(room(1500));
        ConponChoseActivity coupons = coupons(signing);
        couponRow(coupons, name).performClick();
        await(() -> coupons.isFinishing());
        // First payment with the default plan: 4725 + 1500 deposit = 6225, less the 300 coupon =
        // 5925.
        await(() -> "5925元".equals(text(signing, R.id.tv_first_real)));
        assertEquals("300元", text(signing, R.id.tv_conpon_detail));
    }

    /** A coupon that ran out meanwhile is refused when chosen. */
    @Test
    public void refusesExpiredCoupon() throws Exception {
        login("13800000001");
        JsonObject coupon = coupon();
        String name = "立减券" + coupon.get("couponId").getAsString();
        ConponChoseActivity coupons = coupons(signing(room(1500)));
        // The coupon's end date is moved into the past in the store after the list has opened, so
        // only a check made when the coupon is chosen can catch it.
        coupon.addProperty("validTimeEnd", "2020-01-01");
        couponRow(coupons, name).performClick();
        await(() -> "该优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the list open.
        assertTrue(!coupons.isFinishing());
    }

    /** An amount request refused by the server (the login ran out meanwhile) takes its waiting dialog down. */
    @Test
    public void refusedAmountEndsWaiting() throws Exception {
        login("13800000001");
        SigningOLActivity signing = signing(room(1500));
        LoginBean stale = MyApplication.getLoginBean();
        // Saving a login with a changed token makes the server refuse the next amount request.
        stale.token = "expired";
        MyApplication.saveLoginBean(MyApplication.getInstance(), stale);
        signing.findViewById(R.id.rl_zuqi).performClick();
        pick("两年");
        // The waiting dialog shown for the amount request is kept, so the test can check that it
        // closes after the refusal sends the user to the SMS login.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        started(signing, LoginSmsActivity.class);
        await(() -> !waiting.isShowing());
    }

    /** The lease terms, the convention and (after ten seconds' reading) the breach clauses, each ticked. */
    @Test
    public void acceptsTerms() throws Exception {
        login("13800000001");
        ContractItemActivity terms = Robolectric.buildActivity(ContractItemActivity.class,
                new Intent().putExtra("username", "张晓").putExtra("cardid", "420106199803150017")).setup().get();
        terms.findViewById(R.id.next_btn).performClick();
        // Pressing next without the tick is refused with a toast.
        assertEquals("请勾选", ShadowToast.getTextOfLatestToast());
        tickAndNext(terms);
        GongyueActivity convention = next(terms, GongyueActivity.class);
        tickAndNext(convention);
        ViolationActivity breach = next(convention, ViolationActivity.class);
        tickAndNext(breach);
        // On the breach page the tick and next start nothing while the countdown runs.
        assertTrue(shadowOf(breach).peekNextStartedActivity() == null);
        // Eleven seconds puts the clock just past the ten-second countdown, so next then opens the
        // confirm page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        breach.findViewById(R.id.next_btn).performClick();
        ConfirmQianyueActivity confirm = next(breach, ConfirmQianyueActivity.class);
        assertEquals("张晓", confirm.getIntent().getStringExtra("username"));
    }

    /** Leaving the breach clauses before their ten seconds are up: the countdown ends without them. */
    @Test
    public void leavesTermsDuringCountdown() throws Exception {
        login("13800000001");
        // The page is created and torn down at once, before its countdown ends.
        Robolectric.buildActivity(ViolationActivity.class).setup().pause().stop().destroy();
        // Running the clock past the countdown after the page is destroyed must not throw; the
        // test asserts nothing else.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    /** Confirming identity and signing by hand creates the contract, its bills, and opens the first payment. */
    @Test
    public void signsByHand() throws Exception {
        login("13800000001");
        String roomId = room(1600);
        SignatureActivity signature = signature(roomId);
        // Confirm stays disabled until something is drawn on the pad.
        assertTrue(!signature.findViewById(R.id.confirm_bt).isEnabled());
        draw(signature.findViewById(R.id.signature_pad));
        signature.findViewById(R.id.confirm_bt).performClick();
        ContractPaymentActivity pay = next(signature, ContractPaymentActivity.class);
        // The new contract is found by its room id.
        JsonObject contract = store().first("contracts", "houseResourcesId", roomId);
        assertEquals(contract.get("id").getAsString(), pay.getIntent().getStringExtra("contractid"));
        assertEquals("1", contract.get("contractType").getAsString());
        // The payment page shows the room's address once it has loaded.
        await(() -> store().first("rooms", "id", roomId).get("premiseAddress").getAsString().equals(text(pay, R.id.address_tv)));
        assertEquals(true, store().first("rooms", "id", roomId).get("rented").getAsBoolean());
        List<JsonObject> bills = store().where("bills", "contractId", contract.get("id"));
        // Five bills for a one-year term paid every three months: the deposit, then four rent
        // bills; the first rent bill is 1600 × 3 + 80 × 3 = 5040, where 80 is 5% of 1600.
        assertEquals(5, bills.size());
        assertEquals("deposit", bills.get(0).get("billType").getAsString());
        assertEquals(1600, bills.get(0).get("amount").getAsInt());
        assertEquals(1600 * 3 + 80 * 3, bills.get(1).get("amount").getAsInt());
        assertTrue(store().first("signatures", "contractId", contract.get("id")) != null);
    }

    /** A room let meanwhile can't be signed. */
    @Test
    public void refusesRentedRoom() throws Exception {
        login("13800000001");
        String roomId = room(1500);
        SignatureActivity signature = signature(roomId);
        // The room is marked as let after the pad has opened, so the refusal comes from the check
        // made when confirming.
        store().first("rooms", "id", roomId).addProperty("rented", true);
        draw(signature.findViewById(R.id.signature_pad));
        signature.findViewById(R.id.confirm_bt).performClick();
        await(() -> "该房源已被出租！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store().where("contracts", "houseResourcesId", roomId).isEmpty());
    }

    /** From the room's signing page through the qualification (its emergency contact kept) and the confirmation to the signature pad. */
    private static SignatureActivity signature(String roomId) throws Exception {
        SigningOLActivity signing = signing(roomId);
        // tv_submit opens the qualification page, which shows the stored emergency contact.
        signing.findViewById(R.id.tv_submit).performClick();
        QualificationsActivity qualification = next(signing, QualificationsActivity.class);
        await(() -> "家人".equals(text(qualification, R.id.emergency_contact_relation_tv)));
        qualification.findViewById(R.id.renzheng_bt).performClick();
        // started() only checks that the terms page was started; the terms pages are skipped here,
        // since acceptsTerms covers them, and the confirm page is built directly.
        started(qualification, ContractItemActivity.class);
        // After the qualification is submitted, the stored relationship for the tenant's account
        // holds "1".
        assertEquals("1", store().first("realnames", "renterAccountId", 1001).get("contactRelationship").getAsString());
        ConfirmQianyueActivity confirm = Robolectric.buildActivity(ConfirmQianyueActivity.class).setup().get();
        // The confirm page has to load its default plan before it can be submitted.
        await(() -> text(confirm, R.id.pay_method_tv).equals("押一付三"));
        confirm.findViewById(R.id.submit_bt).performClick();
        // The confirmation dialog's positive button leads to the signature pad.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        return next(confirm, SignatureActivity.class);
    }

    /**
     * Each coupon() call increments this before use, so ids start at 4401 and each coupon and its
     * name are distinct.
     */
    private static int nextCoupon = 4400;

    /** A new coupon of the tenant's, of its own kind: 300 yuan off. */
    static JsonObject coupon() {
        int id = ++nextCoupon;
        // Inserts a type "0" coupon template worth 300 off, then the tenant's unused copy of it
        // for account 1001, valid over a wide range; the returned renter coupon is the object a
        // test edits to expire it.
        store().insert("couponTemplates", JsonParser.parseString("{couponId:" + id + ",couponName:'立减券" + id + "',couponType:'0',"
                + "reduceType:'01',reduceDiscount:'300',reduceDiscountName:'300元',couponReduceName:'现金券'}").getAsJsonObject());
        return store().insert("renterCoupons", JsonParser.parseString("{renterCouponId:" + id + ",renterAccountId:1001,"
                + "couponId:" + id + ",status:'unused',validTimeStart:'2020-01-01',validTimeEnd:'2099-12-31'}").getAsJsonObject());
    }

    private static ConponChoseActivity coupons(SigningOLActivity signing) throws Exception {
        // rl_conpon opens the coupon list for this signing page.
        signing.findViewById(R.id.rl_conpon).performClick();
        return next(signing, ConponChoseActivity.class);
    }

    private static View couponRow(ConponChoseActivity coupons, String name) throws Exception {
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.recyclerView);
        // The list fills from a server reply, so the row is awaited before it is returned.
        await(() -> row(list, name) != null);
        return row(list, name);
    }

    static SigningOLActivity signing(String roomId) throws Exception {
        SigningOLActivity signing = Robolectric.buildActivity(SigningOLActivity.class, new Intent()
                .putExtra("roomId", roomId).putExtra("idCard", "420106199803150017").putExtra("username", "张晓")).setup().get();
        // The first payment and the usable-coupon count come from separate replies; waiting for
        // both means the page is ready to use.
        await(() -> text(signing, R.id.tv_first_real).endsWith("元") && text(signing, R.id.tv_coupon_num).endsWith("可用"));
        return signing;
    }

    /** Taps the row of the open popup that shows the text. */
    private static void pick(String text) throws Exception {
        // The latest popup window the application showed holds the choices in its list.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) pop.getContentView().findViewById(R.id.recyclerView);
        await(() -> row(list, text) != null);
        row(list, text).performClick();
        // Choosing a row closes the popup.
        assertTrue(!pop.isShowing());
    }

    private static void tickAndNext(android.app.Activity activity) {
        activity.findViewById(R.id.radioButton_ll).performClick();
        // Idling runs the tick's posted work, so next sees the box ticked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.next_btn).performClick();
    }

    static void draw(View pad) {
        // One stroke of down, move and up, 50 ms apart; in signsByHand this is enough for the pad
        // to enable confirm.
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 90, 60, 0));
        // Idling lets the pad's posted callbacks run before the caller presses confirm.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

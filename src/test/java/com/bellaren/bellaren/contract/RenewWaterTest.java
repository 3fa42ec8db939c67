/*
 * Robolectric tests that drive the app's screens against a stub server whose store the tests seed
 * and then inspect: a contract renewal from the contract list through identity, coupon, signature
 * and payment, and the water-fee agreement chosen from the contract picker. Each test logs in
 * first and builds its starting activity. It then follows each started activity with next() and
 * waits on shown text with await(), because the screens fill from server replies. The assertions
 * read back the same JSON objects the test seeded, relying on the server updating them in place.
 */
package com.bellaren.bellaren.contract;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.pickPhoto;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.contract.ContractSupport.contractRow;
import static com.bellaren.bellaren.contract.ContractSupport.inForce;
import static com.bellaren.bellaren.contract.ContractSupport.room;
import static com.bellaren.bellaren.contract.ContractSupport.row;
import static com.bellaren.bellaren.contract.ContractSupport.rowAt;
import static com.bellaren.bellaren.contract.ContractSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.AgreementSuccessActivity;
import com.bellaren.bellaren.view.activity.ChoseContractActivity;
import com.bellaren.bellaren.view.activity.ContractPaymentActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.QualificationActivity;
import com.bellaren.bellaren.view.activity.RealNameActivity;
import com.bellaren.bellaren.view.activity.RealNameConfirmActivity;
import com.bellaren.bellaren.view.activity.SignatureActivity;
import com.bellaren.bellaren.view.activity.WaterAgreementActivity;
import com.bellaren.bellaren.view.activity.WaterSingnatureActivity;
import com.bellaren.bellaren.view.activity.XuYueConfirmActivity;
import com.bellaren.bellaren.view.activity.XuYueDetailActivity;
import com.bellaren.bellaren.view.activity.XuyueConponChoseActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RenewWaterTest {
    /**
     * One stub server is started once as a class rule and shared by all tests in the class.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Renewing from the contract list: the renewal's detail, identity, a coupon, signature, then its first payment (no new deposit). */
    @Test
    public void renewsContract() throws Exception {
        login("13800000001");
        // The coupon's row is found by this name, which coupon() builds from the same prefix and
        // the coupon's id.
        String coupon = "立减券" + SigningTest.coupon().get("couponId").getAsString();
        JsonObject contract = inForce(room(1400));
        // The renewal starts as a deep copy, so editing it leaves the source contract untouched;
        // removing the id lets the store give it a fresh one on insert, which is read back below
        // from the same object.
        JsonObject renewal = contract.deepCopy();
        renewal.remove("id");
        // Seeded with type "22"; after signing the test expects "1", so signing changes this
        // field.
        renewal.addProperty("contractType", "22");
        renewal.add("sourceContractId", contract.get("id"));
        // The renewal's first bill is expected to fall due on this start date.
        renewal.addProperty("startRentDate", "2027-12-20");
        renewal.addProperty("renewMethod", "1");
        store().insert("contracts", renewal);
        String renewalId = renewal.get("id").getAsString();
        // The status of the original contract's first bill is changed before the list is built, so
        // the list loads with it.
        store().where("bills", "contractId", contract.get("id")).get(0).addProperty("status", "1");
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        // The bt3 button on the contract's row opens the renewal detail.
        contractRow(list, contract).findViewById(R.id.bt3).performClick();
        XuYueDetailActivity detail = next(list, XuYueDetailActivity.class);
        // The term text appearing marks the detail as loaded before the identity number is read.
        await(() -> "1年".equals(text(detail, R.id.qianyue_zhouqi_tv)));
        assertEquals("420106199803150017", text(detail, R.id.id_num_tv));
        detail.findViewById(R.id.only_bt).performClick();
        // qualify() walks the identity pages, and the confirm screen is the one started from the
        // last qualification page.
        XuYueConfirmActivity confirm = next(qualify(next(detail, RealNameActivity.class)), XuYueConfirmActivity.class);
        // Three months at 1400 rent plus 70 service (5%): 4200 + 210 = 4410; the deposit line
        // shows the old contract's 1400 carried over, so no new deposit is added to the total.
        await(() -> "4410元".equals(text(confirm, R.id.total_tv)));
        assertEquals("原合同转款1400元", text(confirm, R.id.menjinyajin_tv));
        assertEquals("0元", text(confirm, R.id.menjin_tv));
        assertEquals("0元", text(confirm, R.id.shuifei_tv));
        // Waiting for the usable-coupon count makes sure the coupons have loaded before the list
        // is opened.
        await(() -> text(confirm, R.id.tv_coupon_num).endsWith("个可用"));
        click(confirm, R.id.rl_conpon);
        XuyueConponChoseActivity coupons = next(confirm, XuyueConponChoseActivity.class);
        RecyclerView couponRows = (RecyclerView) coupons.findViewById(R.id.recyclerView);
        await(() -> row(couponRows, coupon) != null);
        click(row(couponRows, coupon));
        // Picking the 300 coupon lowers the total: 4410 − 300 = 4110, and the confirm page then
        // shows the coupon's name.
        await(() -> "4110元".equals(text(confirm, R.id.total_tv)));
        assertEquals(coupon, text(confirm, R.id.tv_coupon_type));
        confirm.findViewById(R.id.submit_bt).performClick();
        // Submitting opens a confirmation dialog; its positive button leads on to the signature
        // pad.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        SignatureActivity signature = next(confirm, SignatureActivity.class);
        SigningTest.draw(signature.findViewById(R.id.signature_pad));
        signature.findViewById(R.id.confirm_bt).performClick();
        ContractPaymentActivity pay = next(signature, ContractPaymentActivity.class);
        // This extra tells the payment screen it was reached from a renewal.
        assertTrue(pay.getIntent().getBooleanExtra("isfromxuyue", false));
        // The store updated the seeded renewal object in place, so its type now reads "1".
        assertEquals("1", renewal.get("contractType").getAsString());
        List<JsonObject> bills = store().where("bills", "contractId", renewalId);
        // Four rent bills for the one-year term paid every three months and no deposit bill, since
        // the deposit carried over.
        assertEquals(4, bills.size());
        assertEquals("2027-12-20", bills.get(0).get("dueDate").getAsString());
    }

    /** The renewal's identity steps: the ID card's two sides, the identity confirmed, the four qualification pages read and ticked. */
    private static QualificationActivity qualify(RealNameActivity realName) throws Exception {
        // The face side is uploaded first, and its success toast is awaited before the back side
        // is picked.
        pickPhoto(realName, R.id.face_fl);
        await(() -> "身份证信息面上传成功".equals(ShadowToast.getTextOfLatestToast()));
        pickPhoto(realName, R.id.back_fl);
        // Next becomes enabled once the back side is in as well.
        await(() -> realName.findViewById(R.id.btn_next).isEnabled());
        // Drops the activity starts queued so far, so next() below finds the one btn_next starts.
        shadowOf(realName).clearNextStartedActivities();
        click(realName, R.id.btn_next);
        RealNameConfirmActivity identity = next(realName, RealNameConfirmActivity.class);
        await(() -> !text(identity, R.id.id_num_tv).isEmpty());
        click(identity, R.id.confirm_bt);
        QualificationActivity steps = next(identity, QualificationActivity.class);
        // The first qualification page needs no tick, only its next button once enabled.
        await(() -> steps.findViewById(R.id.btn_next).isEnabled());
        click(steps, R.id.btn_next);
        // Steps 1 to 3 cover the remaining three pages, each ticked before next; the last advances
        // the clock 11 seconds, past a ten-second reading wait like the breach clauses' in
        // SigningTest, while idleFor with zero only runs tasks already due.
        for (int step = 1; step < 4; step++) {
            // The tick box belongs to whichever page fragment is shown, so waiting for it covers
            // the page swap.
            await(() -> shownFragment(steps).findViewById(R.id.radioButton_ll) != null);
            click(shownFragment(steps).findViewById(R.id.radioButton_ll));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(step == 3 ? 11 : 0));
            click(steps, R.id.btn_next);
        }
        return steps;
    }

    /**
     * Returns the view of the first visible fragment in the activity's fragment manager, or null
     * when none is visible.
     */
    private static View shownFragment(QualificationActivity steps) {
        for (android.support.v4.app.Fragment page : steps.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                return page.getView();
            }
        }
        return null;
    }

    /** The water-fee agreement for a chosen contract in force, signed by hand. */
    @Test
    public void signsWaterAgreement() throws Exception {
        login("13800000001");
        JsonObject contract = inForce(room(1400));
        // The contract number is how its row is found in the picker.
        String number = contract.get("contractNumber").getAsString();
        ChoseContractActivity choose = Robolectric.buildActivity(ChoseContractActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) choose.findViewById(R.id.rv);
        await(() -> row(rows, number) != null);
        // Rows start chosen, since clicking every row leaves none (see the next test); clicking
        // each row that does not show the number therefore leaves only this contract chosen.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (text(rowAt(rows, i), number) == null) {
                rowAt(rows, i).performClick();
            }
        }
        choose.findViewById(R.id.tv_sub).performClick();
        WaterAgreementActivity agreement = next(choose, WaterAgreementActivity.class);
        // The tick is processed by idling the main looper before next is pressed.
        agreement.findViewById(R.id.radioButton_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        agreement.findViewById(R.id.next_btn).performClick();
        WaterSingnatureActivity signature = next(agreement, WaterSingnatureActivity.class);
        SigningTest.draw(signature.findViewById(R.id.signature_pad));
        signature.findViewById(R.id.confirm_bt).performClick();
        next(signature, AgreementSuccessActivity.class);
        // Signing sets the water-fee flag on the contract object and stores one file for the
        // contract.
        assertEquals(true, contract.get("waterFeeStandard").getAsBoolean());
        assertEquals(1, store().where("contractFiles", "contractId", contract.get("id")).size());
    }

    /** Without a chosen contract the agreement is not offered. */
    @Test
    public void waterAgreementNeedsAContract() throws Exception {
        login("13800000001");
        inForce(room(1400));
        ChoseContractActivity choose = Robolectric.buildActivity(ChoseContractActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) choose.findViewById(R.id.rv);
        // Waiting for laid-out children makes sure the adapter's rows exist before they are
        // clicked.
        await(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Clicking every row unchooses all of them.
            rowAt(rows, i).performClick();
        }
        choose.findViewById(R.id.tv_sub).performClick();
        // Idling lets the toast posted by the submit be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请至少选择一个合同", ShadowToast.getTextOfLatestToast());
        // Nothing is started when no contract is chosen.
        assertTrue(shadowOf(choose).peekNextStartedActivity() == null);
    }
}

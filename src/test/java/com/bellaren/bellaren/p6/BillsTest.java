package com.bellaren.bellaren.p6;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.p6.P6.bill;
import static com.bellaren.bellaren.p6.P6.contract;
import static com.bellaren.bellaren.p6.P6.newTenant;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.BillDetailActivity;
import com.bellaren.bellaren.view.activity.BillPaymentActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MyBillActivity;
import com.bellaren.bellaren.view.activity.WeizhongServicePayActivity;
import com.bellaren.bellaren.view.fragment.BillZujinFragment;
import com.bellaren.bellaren.view.widget.dialog.WaterFeeDialog;
import com.calmeto.base.LoginBean;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** 6.1: the bill list shows the tenant's contract; its row opens that contract's bills. */
    @Test
    public void listsBillsByContract() throws Exception {
        int contractId = contract(newTenant(), "1", "0");
        MyBillActivity list = start(MyBillActivity.class, new Intent());
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv);
        await(() -> rowWith(rv, "HT" + contractId) != null);
        assertEquals("光谷南苑 3-1201 A室", ((TextView) rowWith(rv, "HT" + contractId).findViewById(R.id.name_tv)).getText());
        rowWith(rv, "HT" + contractId).findViewById(R.id.root_view).performClick();
        BillDetailActivity detail = next(list, BillDetailActivity.class);
        assertEquals(String.valueOf(contractId), detail.getIntent().getStringExtra("contractid"));
    }

    /** An expired login is sent back to log in again. */
    @Test
    public void expiredLoginLogsInAgain() throws Exception {
        login("13800000001");
        LoginBean expired = MyApplication.getLoginBean();
        expired.token = "expired";
        expired.renterAccount.token = "expired";
        MyApplication.saveLoginBean(MyApplication.getInstance(), expired);
        MyBillActivity list = start(MyBillActivity.class, new Intent());
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("身份信息过期请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(!MyApplication.hasLogin());
    }

    /** 6.2: a contract's bills, period by period; an unpaid one opens the payment screen. */
    @Test
    public void showsContractBillsAndPaysTheNextOne() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "1", "0", "0");
        BillDetailActivity detail = detail(contractId);
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 3);
        assertEquals("¥ 2000", ((TextView) rv.getChildAt(1).findViewById(R.id.money_tv)).getText());
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.watch_pay).getVisibility());
        rv.getChildAt(1).findViewById(R.id.go_pay).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        BillPaymentActivity pay = next(detail, BillPaymentActivity.class);
        assertEquals(bill(contractId, 2).get("id").getAsString(), pay.getIntent().getStringExtra("billid"));
    }

    /** Where water is prepaid, the tenant answers the water-fee question before paying. */
    @Test
    public void answersTheWaterFeeQuestionFirst() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "0");
        StubServerRule.store().first("contracts", "id", contractId).addProperty("preWaterFlag", "1");
        BillDetailActivity detail = detail(contractId);
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.go_pay).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof WaterFeeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next(detail, BillPaymentActivity.class);
        assertEquals("0", bill(contractId, 1).get("preWaterStatus").getAsString());
    }

    /** A later period can't be paid before an earlier one. */
    @Test
    public void earlierPeriodFirst() throws Exception {
        login("13800000001");
        int contractId = contract(1001, "0", "0");
        BillDetailActivity detail = detail(contractId);
        RecyclerView rv = (RecyclerView) detail.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 2);
        rv.getChildAt(1).findViewById(R.id.go_pay).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您应先完成第1期账单!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(detail).peekNextStartedActivity() == null);
    }

    /** 6.2 + 6.5: a service charge shows under its own tab and opens its payment, which goes to a QR. */
    @Test
    public void paysAServiceCharge() throws Exception {
        login("13800000003");
        int contractId = contract(1003, "1");
        JsonObject charge = StubServerRule.store().insert("bills", json("{contractId:" + contractId
                + ",renterAccountId:1003,billType:'serviceCharge',periods:1,amount:150,dueDate:'2026-10-05',status:'0'}"));
        BillDetailActivity detail = detail(contractId);
        await(() -> detail.findViewById(R.id.tab_list).getVisibility() == View.VISIBLE);
        BillZujinFragment service = (BillZujinFragment) detail.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = (RecyclerView) service.getView().findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 1);
        rv.getChildAt(0).findViewById(R.id.go_pay).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        WeizhongServicePayActivity pay = next(detail, WeizhongServicePayActivity.class);
        await(() -> "确认支付 150元".contentEquals(((TextView) pay.findViewById(R.id.pay_bt)).getText()));
        pay.findViewById(R.id.pay_bt).performClick();
        await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(shadowOf(pay).getNextStartedActivity().getStringExtra("url").contains("billId=" + charge.get("id").getAsString()));
        assertEquals("0", charge.get("status").getAsString());
    }

    private static BillDetailActivity detail(int contractId) {
        Intent intent = new Intent().putExtra("contractid", "" + contractId).putExtra("bedroomName", "光谷南苑 3-1201 A室");
        return start(BillDetailActivity.class, intent);
    }

    private static View rowWith(RecyclerView rv, String contractNumber) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View contractNum = rv.getChildAt(i).findViewById(R.id.contract_num_tv);
            if (contractNum != null && contractNumber.equals(((TextView) contractNum).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }
}

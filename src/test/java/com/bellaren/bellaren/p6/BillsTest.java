package com.bellaren.bellaren.p6;

import static com.bellaren.bellaren.p6.P6.await;
import static com.bellaren.bellaren.p6.P6.bill;
import static com.bellaren.bellaren.p6.P6.contract;
import static com.bellaren.bellaren.p6.P6.login;
import static com.bellaren.bellaren.p6.P6.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.BillDetailActivity;
import com.bellaren.bellaren.view.activity.BillPaymentActivity;
import com.bellaren.bellaren.view.activity.MyBillActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** 6.1: the bill list shows the tenant's contract; its row opens that contract's bills. */
    @Test
    public void listsBillsByContract() throws Exception {
        login("13800000003");
        int contractId = contract(1003, "1", "0");
        MyBillActivity list = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv);
        await(() -> rowWith(rv, "HT" + contractId) != null);
        assertEquals("光谷南苑 3-1201 A室", ((TextView) rowWith(rv, "HT" + contractId).findViewById(R.id.name_tv)).getText());
        rowWith(rv, "HT" + contractId).findViewById(R.id.root_view).performClick();
        BillDetailActivity detail = next(list, BillDetailActivity.class);
        assertEquals(String.valueOf(contractId), detail.getIntent().getStringExtra("contractid"));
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

    private static BillDetailActivity detail(int contractId) {
        Intent intent = new Intent().putExtra("contractid", "" + contractId).putExtra("bedroomName", "光谷南苑 3-1201 A室");
        return Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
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

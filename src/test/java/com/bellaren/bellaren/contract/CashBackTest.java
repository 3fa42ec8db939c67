/*
 * A Robolectric test signs a contract for a new room and copies the cash-back fields of seeded
 * contract 9001 onto it. It then walks from the contract list through the detail to
 * RecurrenceActivity, checking the rule's name, its amount and the day it pays out.
 */
package com.bellaren.bellaren.contract;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.contract.ContractSupport.contractRow;
import static com.bellaren.bellaren.contract.ContractSupport.inForce;
import static com.bellaren.bellaren.contract.ContractSupport.room;
import static com.bellaren.bellaren.contract.ContractSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.ContractDetailActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.RecurrenceActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * Runs on Robolectric with one stub server for the whole class.
 */
@RunWith(RobolectricTestRunner.class)
public class CashBackTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** From the contract's row and detail, its cash-back rules, what each pays back and on which day of the lease. */
    @Test
    public void showsCashBack() throws Exception {
        login("13800000001");
        // inForce signs the new room at rent 1260 and sets the contract as in force, so its row
        // appears in the list.
        JsonObject contract = inForce(room(1260));
        // Contract 9001 is a seeded contract that holds cash-back fields; copying both of them
        // gives the new contract the same rules.
        JsonObject seeded = store().first("contracts", "id", "9001");
        contract.add("cashBackName", seeded.get("cashBackName"));
        contract.add("cashBackRuleList", seeded.get("cashBackRuleList"));
        // setup() takes the list through create, start and resume, so it loads the contracts as on
        // screen.
        MyContractsActivity list = Robolectric.buildActivity(MyContractsActivity.class).setup().get();
        contractRow(list, contract).findViewById(R.id.root_view).performClick();
        ContractDetailActivity detail = next(list, ContractDetailActivity.class);
        // repay_rl is awaited visible before the tap.
        await(() -> detail.findViewById(R.id.repay_rl).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.repay_rl).performClick();
        RecurrenceActivity cashBack = next(detail, RecurrenceActivity.class);
        // The rule's text appears once the list of rules has loaded, so the checks after it wait
        // for that.
        await(() -> text(cashBack, "住满6个月返现") != null);
        assertEquals("住满返现", text(cashBack, R.id.tv_conpon_name));
        // 126 is a tenth of the 1260 rent chosen above.
        assertNotNull(text(cashBack, "+126"));
        // The date is six months from today, matching the 住满6个月返现 rule; it depends on the clock at
        // run time.
        assertNotNull(text(cashBack, "返现日期:" + LocalDate.now().plusMonths(6)));
    }
}

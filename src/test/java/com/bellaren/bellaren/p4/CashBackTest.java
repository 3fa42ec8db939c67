package com.bellaren.bellaren.p4;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.p4.P4.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.RecurrenceActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashBackTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** 4.5: the cash-back rules of a contract and what each pays back. */
    @Test
    public void showsCashBack() throws Exception {
        login("13800000001");
        RecurrenceActivity cashBack = Robolectric.buildActivity(RecurrenceActivity.class,
                new Intent().putExtra("contractid", "9001")).setup().get();
        await(() -> text(cashBack, "住满6个月返现") != null);
        assertEquals("住满返现", text(cashBack, R.id.tv_conpon_name));
        assertNotNull(text(cashBack, "+126"));
    }
}

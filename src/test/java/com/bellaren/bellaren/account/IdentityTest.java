/*
 * Drives the identity screens of a user whose real name is verified, under Robolectric, against
 * the stub HTTP server of the class rule. Each test calls verified with its own phone number,
 * builds an activity, and feeds it input through the Screens helpers. It waits with await for the
 * asynchronous server round trips, then checks both the views and the JSON records in
 * StubServerRule.store(). The tests expect the server to update those records in place, so a
 * record fetched before an action is read again after it.
 */
package com.bellaren.bellaren.account;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.account.AccountSupport.verified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.ChangePhoneActivity;
import com.bellaren.bellaren.view.activity.QualificationActivity;
import com.bellaren.bellaren.view.activity.RealNameConfirmActivity;
import com.bellaren.bellaren.view.activity.SigningOLActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Changing the phone after an ID check, confirming the identity before signing, and the qualifications, for a user whose real name is verified. */
@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * One server for every test in the class, so each test works with its own phone number to keep
     * its records apart in the shared store.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Before signing, the masked identity is shown and confirming goes on to the signing. */
    @Test
    public void confirmsIdentityBeforeSigning() throws Exception {
        // verified prepares a user with a verified real name and returns that user's real-name
        // record; this test needs only the side effect.
        verified("13700000901");
        // The extras open the screen on the path that continues to signing; the room id is only an
        // input here.
        final RealNameConfirmActivity confirm = Robolectric.buildActivity(RealNameConfirmActivity.class,
                new Intent().putExtra("fromWhere", 2).putExtra("roomId", "201")).setup().get();
        // The identity arrives from the server asynchronously, so the checks wait until the ID
        // field is filled.
        await(() -> !text(confirm, R.id.id_num_tv).isEmpty());
        assertEquals("女", text(confirm, R.id.sex_tv));
        // The shown number must be masked: the birth-date digits of the full number handed to
        // signing below must not appear in it.
        assertFalse(text(confirm, R.id.id_num_tv).contains("19980315"));
        click(confirm, R.id.confirm_bt);
        // getNextStartedActivity returns the intent the confirm button started, without running
        // that activity.
        Intent signing = shadowOf(confirm).getNextStartedActivity();
        assertEquals(SigningOLActivity.class.getName(), signing.getComponent().getClassName());
        // The unmasked number travels in the intent extra even though the screen only shows it
        // masked.
        assertEquals("420106199803150025", signing.getStringExtra("idCard"));
    }

    /** The ID number first (a wrong one is refused), then the new phone and its code. */
    @Test
    public void changesPhoneAfterIdCheck() throws Exception {
        // The account is looked up through the real-name record's renterAccountId, so the server's
        // phone update can be read on this same object.
        JsonObject realname = verified("13700000902");
        final JsonObject me = StubServerRule.store().first("accounts", "id", realname.get("renterAccountId"));
        final ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // This number differs from the verified one only in its last two digits; it must be
        // refused with the mismatch toast.
        type(change, R.id.id_num_et, "420106199803150033");
        click(change, R.id.confrim_bt);
        await(() -> "身份证号与实名信息不一致".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.id_num_et, "420106199803150025");
        click(change, R.id.confrim_bt);
        // The phone field exists only after the ID step passes, so its presence marks the switch
        // to the second step.
        await(() -> change.findViewById(R.id.phone_et) != null);
        type(change, R.id.phone_et, "13700000912");
        click(change, R.id.get_sms_code_bt);
        // The store records each code it sends; waiting for one for the new number confirms the
        // request went out.
        await(() -> StubServerRule.store().lastCode("13700000912") != null);
        type(change, R.id.sms_et, StubServerRule.store().lastCode("13700000912"));
        // The same button now submits phone and code; confirm() accepts the dialog that follows.
        click(change, R.id.confrim_bt);
        confirm();
        await(change::isFinishing);
        // The new phone must reach both the server's account record and the in-memory login bean.
        assertEquals("13700000912", me.get("userTel").getAsString());
        assertEquals("13700000912", MyApplication.getLoginBean().renterAccount.userTel);
    }

    /** Employer, job, education and contact are saved; a company name with a forbidden word is refused. */
    @Test
    public void certifiesQualification() throws Exception {
        JsonObject realname = verified("13700000903");
        final QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class,
                new Intent().putExtra("fromWhere", 1)).setup().get();
        // Education picker; item 2 is the choice checked later through educationalBackgroundDesc.
        click(screen, R.id.ll_education);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        click(screen, R.id.ll_career);
        // Waiting for isShowing rather than non-null matters here, because the education dialog
        // stays the latest one until the career list appears.
        await(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The career picker has two levels: item 0 picks a job field, then item 1 of the next list
        // picks the job checked later through the industries table.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Relation picker; item 0 is checked later through relationName.
        click(screen, R.id.ll_company_relation);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // A company name with a forbidden word makes the submission fail with the sensitive-word
        // toast; afterwards only the name is retyped and the other fields keep their values.
        type(screen, R.id.et_company_name, "武汉赌博娱乐公司");
        type(screen, R.id.et_company_address, "武汉市洪山区光谷大道77号");
        type(screen, R.id.et_contact_name, "陈父");
        type(screen, R.id.et_contact_phone, "13700000990");
        click(screen, R.id.btn_next);
        await(() -> "您填写的公司地址或名称包含敏感词，请重新填写".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.et_company_name, "武汉光谷软件有限公司");
        click(screen, R.id.btn_next);
        // The screen finishing is the sign that the save went through.
        await(screen::isFinishing);
        assertEquals("武汉光谷软件有限公司", realname.get("companyName").getAsString());
        // industry holds only an id, so the job's name is looked up in the store's industries
        // table.
        assertEquals("产品经理", StubServerRule.store().first("industries", "id", realname.get("industry")).get("dicName").getAsString());
        assertEquals("本科", realname.get("educationalBackgroundDesc").getAsString());
        assertEquals("家人", realname.get("relationName").getAsString());
    }

    /** A job field with no sub-entries is taken as it stands. */
    @Test
    public void takesJobFieldWithoutSubEntries() throws Exception {
        verified("13700000904");
        // parentId 0 makes this a top-level field, and the test adds no entries under it.
        StubServerRule.store().insert("industries", json("{id:4,dicName:'自由职业',parentId:0}"));
        final QualificationActivity screen = Robolectric.buildActivity(QualificationActivity.class,
                new Intent().putExtra("fromWhere", 1)).setup().get();
        click(screen, R.id.ll_career);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 3 is expected to be the inserted field; choosing it fills the career text directly
        // instead of opening a second list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("自由职业", text(screen, R.id.tv_career));
    }
}

/*
 * Walks real-name verification against the stub server: uploading both ID photos, correcting the
 * recognised data, and the bank-card and face checks. Uploads land in the store's files table, and
 * lastUpload turns the newest one into a URL, so later screens can be checked to show exactly
 * those pictures. Each test logs in a fresh account through login(account(...)) and, at the end,
 * reads its realnames record: certificationMark "1" after a passed check, "0" when refused or
 * unfinished.
 */
package com.bellaren.bellaren.account;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.dialog;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.pickPhoto;
import static com.bellaren.bellaren.Screens.shownUrl;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.account.AccountSupport.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.RealIdinfoActivity;
import com.bellaren.bellaren.view.activity.RealNameActivity;
import com.bellaren.bellaren.view.activity.RealNameAuthActivity;
import com.bellaren.bellaren.view.activity.RealNameInfoActivity;
import com.bellaren.bellaren.view.activity.RealNameSucActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

/** ID photos, the recognised data, bank-card verification, the result. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The address the stand-in serves the latest uploaded file at. */
    private static String lastUpload() {
        // Requires at least one upload: with an empty table, get(size - 1) throws.
        java.util.List<JsonObject> files = StubServerRule.store().table("files");
        // The stored path is appended to the server's base URL as it stands.
        return StubServerRule.store().baseUrl() + files.get(files.size() - 1).get("path").getAsString();
    }

    /** From the ID photos to a verified account. */
    @Test
    public void verifiesByBankCard() throws Exception {
        // login returns the account record; its id finds the realnames entry below.
        JsonObject me = login(account("13700000701", "123456"));
        final RealNameActivity photos = Robolectric.buildActivity(RealNameActivity.class,
                new Intent().putExtra("fromWhere", 1)).setup().get();
        pickPhoto(photos, R.id.face_fl);
        await(() -> "身份证信息面上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read right after the front upload, before the back upload adds a newer file.
        final String face = lastUpload();
        assertEquals(40, BitmapFactory.decodeStream(new URL(face).openStream()).getHeight()); // the 60x40 picture picked, served back
        pickPhoto(photos, R.id.back_fl);
        // Next becomes enabled once both sides are uploaded.
        await(() -> photos.findViewById(R.id.btn_next).isEnabled());
        final String back = lastUpload();
        click(photos, R.id.btn_next);

        RealIdinfoActivity recognised = next(photos, RealIdinfoActivity.class);
        // The recognised data arrives asynchronously.
        await(() -> !text(recognised, R.id.sex_tv).isEmpty());
        // The name can be corrected here, and the corrected name must be carried through to the
        // saved record.
        type(recognised, R.id.name_tv, "林小雨");
        click(recognised, R.id.confirm_bt);
        final RealNameInfoActivity info = next(recognised, RealNameInfoActivity.class);
        await(() -> "林小雨".equals(text(info, R.id.name_et)));
        // Both photos on the info screen must be the two uploads taken above.
        await(() -> face.equals(shownUrl(info.findViewById(R.id.iv_card_front))) && back.equals(shownUrl(info.findViewById(R.id.iv_back_card))));
        type(info, R.id.idcard_et, "42010619990909003X");
        click(info, R.id.btn_bank_card_auth);

        final RealNameAuthActivity auth = next(info, RealNameAuthActivity.class);
        // The ID number typed on the previous screen is carried over for display.
        assertEquals("42010619990909003X", text(auth, R.id.tv_idcard));
        type(auth, R.id.et_bankcard, "6222020202020202020");
        type(auth, R.id.tv_real_tel, "13700000701");
        click(auth, R.id.btn_next);
        click(dialog().findViewById(R.id.btnAlertDialogNegative)); // declined: nothing is submitted
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(auth.isFinishing());
        // The second try is accepted in its dialog and submits.
        click(auth, R.id.btn_next);
        confirm();
        await(auth::isFinishing);
        JsonObject record = StubServerRule.store().first("realnames", "renterAccountId", me.get("id"));
        assertEquals("1", record.get("certificationMark").getAsString());
        // The saved name is the corrected one, not the recognised one.
        assertEquals("林小雨", record.get("userName").getAsString());

        final RealNameSucActivity result = next(auth, RealNameSucActivity.class);
        await(() -> !text(result, R.id.tv_idcard).isEmpty());
        assertTrue(text(result, R.id.tv_user_name).startsWith("林"));
        // The result screen shows the ID number without its birth-date digits.
        assertFalse(text(result, R.id.tv_idcard).contains("19990909"));
    }

    /** A blacklisted ID number stops the verification with the refusal, before anything is saved. */
    @Test
    public void blacklistedIdIsRefused() throws Exception {
        JsonObject me = login(account("13700000702", "123456"));
        // The second launch argument chooses the check: 0 here for the bank card, 1 in the face
        // test.
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class,
                RealNameAuthActivity.getLaunchIntent(org.robolectric.RuntimeEnvironment.getApplication(), 0, "王五",
                        "420106199501010016", "1", 1)).setup().get();
        type(auth, R.id.et_bankcard, "6222020202020202021");
        type(auth, R.id.tv_real_tel, "13700000702");
        click(auth, R.id.btn_next);
        // The refusal comes in a dialog, already shown when the click returns.
        assertTrue(((TextView) dialog().findViewById(R.id.tvAlertDialogMessage)).getText()
                .toString().contains("综合评分不足"));
        // The realnames record exists but stays unverified.
        assertEquals("0", StubServerRule.store().first("realnames", "renterAccountId", me.get("id")).get("certificationMark").getAsString());
    }

    /** Face verification starts after the SMS code; its stand-in never passes, so the user stays unverified. */
    @Test
    public void faceVerificationStaysUnverified() throws Exception {
        final JsonObject me = login(account("13700000703", "123456"));
        // Launched for face verification, which needs the SMS code first.
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class,
                RealNameAuthActivity.getLaunchIntent(org.robolectric.RuntimeEnvironment.getApplication(), 1, "林大雨",
                        "42010619990909003X", "1", 1)).setup().get();
        type(auth, R.id.tv_real_tel, "13700000703");
        click(auth, R.id.bt_get_vcode);
        await(() -> StubServerRule.store().lastCode("13700000703") != null);
        type(auth, R.id.et_vcode, StubServerRule.store().lastCode("13700000703"));
        click(auth, R.id.btn_next);
        confirm();
        // Exactly one face-certify record must be created for the account.
        await(() -> StubServerRule.store().where("faceCertifies", "renterAccountId", me.get("id")).size() == 1);
        // The mark is checked only after the alert that follows the face step appears.
        await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("0", StubServerRule.store().first("realnames", "renterAccountId", me.get("id")).get("certificationMark").getAsString());
    }
}

/*
 * Tests company certification: applying with a company code or with a work-card photo, cancelling,
 * unbinding, and a gallery picture that can't be resolved. applicant seeds a bigCustomerAuths
 * record with a given status for a verified user, and three tests then reach the record screen
 * from the VIP screen through openRecord. The tests expect the stub server to update that record
 * object in place, so they change it to set up cases and read it to check results. Company 49 and
 * its activity list come from the store's bigCustomerCompanies table.
 */
package com.bellaren.bellaren.account;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.chooseFromGallery;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.takePhoto;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.account.AccountSupport.verified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ListView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.BigCustomResultActivity;
import com.bellaren.bellaren.view.activity.CompanySearchActivity;
import com.bellaren.bellaren.view.activity.QiYURenZhengActivity;
import com.bellaren.bellaren.view.activity.QiYuFavourableActivity;
import com.bellaren.bellaren.view.activity.QiYuInforActivity;
import com.bellaren.bellaren.view.activity.QiYuVIPsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

/** Company certification. */
@RunWith(RobolectricTestRunner.class)
public class QiYuTest {
    /**
     * One server for the whole class; each test uses its own phone number.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** A verified user with an application of the given status (work-card photo uploaded earlier). */
    private static JsonObject applicant(String phone, String status) {
        // status is a string code: in these tests "0" is under review, "1" passed, "2" refused
        // with refuseReason shown, and "5" cancelled or unbound.
        JsonObject auth = new JsonObject();
        // Links the application to the account that verified prepares for this phone.
        auth.add("renterAccountId", verified(phone).get("renterAccountId"));
        auth.addProperty("status", status);
        auth.addProperty("name", "周一");
        auth.addProperty("cityId", 1);
        auth.addProperty("cityName", "武汉");
        auth.addProperty("companyId", 49);
        auth.addProperty("companyName", "示例单位服务中心");
        auth.addProperty("showCodeFlag", true);
        auth.addProperty("refuseReason", "工牌照片不清晰");
        JsonArray photos = new JsonArray();
        // The earlier photo's URL points at the stub server, so the screen can load it.
        photos.add(StubServerRule.store().baseUrl() + "img/workcard-old.png");
        auth.add("authenticationDataUrls", photos);
        auth.addProperty("showActivityFlag", true);
        // The benefits are taken from company 49's entry in the store; the result and benefit
        // screens count these entries.
        auth.add("activityList", StubServerRule.store().first("bigCustomerCompanies", "id", 49).get("activityList"));
        // insert returns the stored object, so callers can change its fields afterwards and read
        // the server's updates on it.
        return StubServerRule.store().insert("bigCustomerAuths", auth);
    }

    /**
     * Opens the VIP screen and follows its certification entry to the record screen, which shows
     * the application seeded for this user.
     */
    private static QiYuInforActivity openRecord() throws Exception {
        final QiYuVIPsActivity vips = Robolectric.buildActivity(QiYuVIPsActivity.class).setup().get();
        click(vips, R.id.tv_renzheng);
        return next(vips, QiYuInforActivity.class);
    }

    /** A refused application shows its reason; applying again with the company code passes, in the earlier city, and shows the benefits. */
    @Test
    public void appliesAgainWithCompanyCode() throws Exception {
        JsonObject auth = applicant("13700000801", "2");
        auth.addProperty("cityId", 2); // applied in 长沙, not the default city
        auth.addProperty("cityName", "长沙");
        QiYuInforActivity record = openRecord();
        // A refused application shows its refusal reason on the record screen.
        assertEquals("工牌照片不清晰", text(record, R.id.title3));
        click(record, R.id.submit_bt);
        final QiYURenZhengActivity form = next(record, QiYURenZhengActivity.class);
        // A wrong company code is refused with a toast, and the status stays refused.
        type(form, R.id.et_code, "WRONG");
        click(form, R.id.submit_bt);
        await(() -> "企业码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", auth.get("status").getAsString());
        // The right company code passes straight away and opens the result screen.
        type(form, R.id.et_code, "qy2026");
        click(form, R.id.submit_bt);
        BigCustomResultActivity result = next(form, BigCustomResultActivity.class);
        assertEquals("1", auth.get("status").getAsString());
        // The city of the earlier application is kept rather than reset to the default.
        assertEquals("长沙", auth.get("cityName").getAsString());
        RecyclerView benefits = (RecyclerView) result.findViewById(R.id.rv);
        // Two benefits, the entries in company 49's activity list.
        assertEquals(2, benefits.getAdapter().getItemCount());
    }

    /** An application under review is cancelled after confirming. */
    @Test
    public void cancelsApplication() throws Exception {
        JsonObject auth = applicant("13700000802", "0");
        QiYuInforActivity record = openRecord();
        // For an application under review, the main button offers cancelling.
        assertEquals("取消申请", text(record, R.id.submit_bt));
        click(record, R.id.submit_bt);
        confirm();
        // The store changes first; the title updates only after the screen has the server's
        // answer.
        await(() -> "5".equals(auth.get("status").getAsString()));
        await(() -> "申请已取消".equals(text(record, R.id.title1)));
    }

    /** A passed certification shows its benefits; it can't be unbound while the user has a running contract. */
    @Test
    public void unbindWaitsForContracts() throws Exception {
        JsonObject auth = applicant("13700000803", "1");
        // A running contract for the same account blocks unbinding.
        JsonObject contract = new JsonObject();
        contract.add("renterAccountId", auth.get("renterAccountId"));
        contract.addProperty("valid", true);
        StubServerRule.store().insert("contracts", contract);
        QiYuInforActivity record = openRecord();
        // The benefits screen opens on top of the record screen, which stays usable for the unbind
        // clicks below.
        click(record, R.id.rl_show_youhui);
        QiYuFavourableActivity benefits = next(record, QiYuFavourableActivity.class);
        assertEquals(2, ((RecyclerView) benefits.findViewById(R.id.rv)).getAdapter().getItemCount());
        click(record, R.id.tv_unbind);
        confirm();
        // With a valid contract the unbind is refused and the status stays passed.
        await(() -> "您有未完结合同无法解绑".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", auth.get("status").getAsString());
        // Ending the contract in the store lets the next unbind pass.
        contract.addProperty("valid", false);
        click(record, R.id.tv_unbind);
        confirm();
        await(record::isFinishing);
        assertEquals("5", auth.get("status").getAsString());
    }

    /** A first application: name, the default city, a company found by search, a work-card photo; it waits for review. */
    @Test
    public void appliesForCompany() throws Exception {
        // applicant supplies only the verified user here; removing its record makes this a first
        // application.
        JsonObject auth = applicant("13700000804", "0");
        StubServerRule.store().table("bigCustomerAuths").remove(auth);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone with storage for the camera's picture
        final QiYuVIPsActivity vips = Robolectric.buildActivity(QiYuVIPsActivity.class).setup().get();
        click(vips, R.id.tv_renzheng);
        final QiYURenZhengActivity form = next(vips, QiYURenZhengActivity.class);
        // The default city is filled asynchronously after the form opens.
        await(() -> "武汉".equals(text(form, R.id.address_tv)));
        type(form, R.id.et_name, "吴二");

        click(form, R.id.ll_compny);
        // The company search is started for a result. Its intent is built into its own activity,
        // and its result intent is handed back to the form by hand with receiveResult, because
        // Robolectric doesn't deliver results between activities by itself.
        Intent searchIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        final CompanySearchActivity search = Robolectric.buildActivity(CompanySearchActivity.class, searchIntent).setup().get();
        type(search, R.id.search_et, "星河");
        // Enter on the search field starts the search.
        search.findViewById(R.id.search_et).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        final ListView found = (ListView) search.findViewById(R.id.search_history_lv);
        // Exactly one company must match the query.
        await(() -> found.getAdapter().getCount() == 1);
        // Picking the only row sets the search screen's result intent.
        found.performItemClick(null, 0, 0);
        shadowOf(form).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("武汉星河科技有限公司", text(form, R.id.compny_tv));

        // takePhoto answers the card area's camera request with a picture.
        takePhoto(form, R.id.rl_card);
        // Submit becomes enabled only once the photo is uploaded.
        await(() -> form.findViewById(R.id.submit_bt).isEnabled());
        // Drains the queue of started activities, so the next call to next sees the result screen
        // rather than the permission requests.
        while (shadowOf(form).getNextStartedActivity() != null) { // the permission requests
            continue;
        }
        click(form, R.id.submit_bt);
        BigCustomResultActivity result = next(form, BigCustomResultActivity.class);
        // The company found by the search has one benefit.
        assertEquals(1, ((RecyclerView) result.findViewById(R.id.rv)).getAdapter().getItemCount());
        JsonObject applied = StubServerRule.store().first("bigCustomerAuths", "renterAccountId", auth.get("renterAccountId"));
        assertEquals("0", applied.get("status").getAsString());
        assertEquals("吴二", applied.get("name").getAsString());
        // The first stored URL is the uploaded card photo, served by the stub server.
        String card = applied.getAsJsonArray("authenticationDataUrls").get(0).getAsString();
        assertEquals(80, BitmapFactory.decodeStream(new URL(card).openStream()).getWidth()); // the photo taken, served back
    }

    /** A gallery picture that the picker's provider can't resolve uploads nothing and leaves the form as it was. */
    @Test
    public void unresolvedGalleryPictureIsIgnored() throws Exception {
        verified("13700000805");
        final QiYURenZhengActivity form = Robolectric.buildActivity(QiYURenZhengActivity.class).setup().get();
        // A content URI with nothing behind it; choosing it must not close the form or enable
        // submitting.
        chooseFromGallery(form, R.id.rl_card, Uri.parse("content://media/external/images/media/7"));
        assertFalse(form.isFinishing());
        assertFalse(form.findViewById(R.id.submit_bt).isEnabled());
    }
}

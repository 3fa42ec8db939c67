/*
 * Checks cleaning, housekeeper and viewing screens under Robolectric against the class rule's
 * shared store. Each test logs in the seeded tenant with a room through tenantWithRoom. It then
 * inserts the rows a screen should show under account 1001 and waits for their text. Rating and
 * replacement are checked by reading back the rows the screens wrote, including rows changed in
 * place.
 */
package com.bellaren.bellaren.services;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.services.ServiceSupport.tenantWithRoom;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.CleaningDeatilActivity;
import com.bellaren.bellaren.view.activity.EvaluateDaiKanActivity;
import com.bellaren.bellaren.view.activity.KeeperListActivity;
import com.bellaren.bellaren.view.activity.ReplaceHouseKeeperActivity;
import com.bellaren.bellaren.view.customview.StarBar;
import com.google.gson.JsonObject;
import com.bellaren.bellaren.view.activity.MyHouseKeeperActivity;
import com.bellaren.bellaren.view.activity.MyLookListActivity;
import com.bellaren.bellaren.view.activity.MyYueKanActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Runs on a 400dp by 1600dp screen so more list rows are laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ServicesTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** A cleaning order's detail shows its type and visit. */
    @Test
    public void showsCleaningDetail() throws Exception {
        tenantWithRoom("7301");
        // The pkId matches the orderId extra the detail is started with.
        StubServerRule.store().insert("cleanOrders", json("{pkId:'87301',renterAccountId:1001,cleanState:'8',cleanTypeName:'深度保洁',"
                + "visitTime:'2026-12-02 10:00',dispatchTime:'2026-12-01 18:00',cleanerName:'周阿姨',imgs:[]}"));
        CleaningDeatilActivity detail = start(CleaningDeatilActivity.class, new Intent().putExtra("orderId", "87301"));
        awaitText(detail, "深度保洁");
        awaitText(detail, "2026-12-02 10:00");
    }

    /** My housekeeper is listed with the house of my contract. */
    @Test
    public void listsMyHousekeeper() throws Exception {
        tenantWithRoom("7302");
        MyHouseKeeperActivity keepers = start(MyHouseKeeperActivity.class, new Intent());
        RecyclerView rows = keepers.findViewById(R.id.rv);
        // Waits for more than one item, then scrolls to the end so the rows with this contract's
        // house and the housekeeper's phone get laid out.
        await(() -> rows.getAdapter().getItemCount() > 1);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        awaitText(keepers, "阳光花园7302");
        awaitText(keepers, "13700000011");
    }

    /** My viewing appointments show the meeting place and time, and the viewings in one. */
    @Test
    public void listsViewingAppointments() throws Exception {
        tenantWithRoom("7303");
        // Housekeeper 302 is the one expected on the viewing list as 赵管家.
        StubServerRule.store().insert("bespeaks", json("{bespeakId:47303,renterAccountId:1001,housekeeperId:302,bespeakType:'1',"
                + "bespeakTypeName:'已确认',houseAddress:'明月小区2栋',bespeakLookAddress:'明月小区北门',bespeakLookTime:'2026-12-28 15:00'}"));
        MyYueKanActivity bespeaks = start(MyYueKanActivity.class, new Intent());
        awaitText(bespeaks, "明月小区北门");
        awaitText(bespeaks, "2026-12-28 15:00");
        // The viewing record is inserted only after the appointments screen, keyed to the same
        // bespeakId; lookTime is in epoch milliseconds.
        StubServerRule.store().insert("lookRecords", json("{id:57303,bespeakId:47303,houseName:'明月小区2栋301',lookTime:1766900000000}"));
        MyLookListActivity looks = start(MyLookListActivity.class, new Intent().putExtra("bespeakId", "47303"));
        awaitText(looks, "明月小区2栋301");
        awaitText(looks, "赵管家");
    }

    /** A viewing is rated once with stars and a label of that star count (4, then 2); a second rating is refused. */
    @Test
    public void ratesViewing() throws Exception {
        tenantWithRoom("7304");
        StubServerRule.store().insert("bespeaks", json("{bespeakId:47304,renterAccountId:1001,housekeeperId:301,bespeakType:'3'}"));
        StubServerRule.store().insert("lookRecords", json("{id:57304,bespeakId:47304,houseName:'明月小区2栋'}"));
        // Two passes on a fresh screen each: 4 stars is accepted, then 2 stars for the same
        // viewing is refused with the toast in the third field.
        for (String[] rating : new String[][]{{"4", "讲解清楚", "评价成功"}, {"2", "不够耐心", "已有评价"}}) {
            // The extra named bespeakId carries the viewing record's id 57304, which is also the
            // targetId the appraisal is stored under.
            EvaluateDaiKanActivity rate = start(EvaluateDaiKanActivity.class, new Intent().putExtra("bespeakId", 57304).putExtra("evaluateType", "7"));
            awaitText(rate, "王管家");
            ((StarBar) rate.findViewById(R.id.starBar)).setStarMark(Integer.parseInt(rating[0]));
            click(ServiceSupport.rowOf(awaitText(rate, rating[1])));
            click(rate.findViewById(R.id.tv_submit));
            // The screen finishes whether the rating is accepted or refused, so the toast tells
            // the cases apart.
            await(rate::isFinishing);
            assertEquals(rating[2], ShadowToast.getTextOfLatestToast());
        }
        List<JsonObject> rated = StubServerRule.store().where("appraisals", "targetId", "57304");
        // Only one appraisal exists, and it keeps the score from the first pass.
        assertEquals(1, rated.size());
        assertEquals("4", rated.get(0).get("evaluateScore").getAsString());
    }

    /** Reasons for replacing the housekeeper, then another one is picked for the appointment. */
    @Test
    public void replacesHousekeeper() throws Exception {
        tenantWithRoom("7305");
        // The returned row is the stored one, so the housekeeper change is seen on it below.
        JsonObject bespeak = StubServerRule.store().insert("bespeaks", json("{bespeakId:47305,renterAccountId:1001,housekeeperId:301,bespeakType:'1'}"));
        ReplaceHouseKeeperActivity reasons = start(ReplaceHouseKeeperActivity.class, new Intent().putExtra("bespeakId", 47305));
        click(ServiceSupport.rowOf(awaitText(reasons, "不及时回复")));
        click(reasons.findViewById(R.id.tv_submit));
        KeeperListActivity keepers = next(reasons, KeeperListActivity.class);
        click(ServiceSupport.rowOf(awaitText(keepers, "赵管家")).findViewById(R.id.tv_chose));
        // Confirms the choice of the new housekeeper, after which the list screen finishes.
        confirm();
        await(keepers::isFinishing);
        assertEquals(302, bespeak.get("housekeeperId").getAsInt());
        assertEquals("r11", StubServerRule.store().first("keeperChanges", "bespeakId", 47305).get("exchangeReason").getAsString());
    }
}

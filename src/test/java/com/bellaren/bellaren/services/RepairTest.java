/*
 * Drives the repair screens under Robolectric against the in-memory store of the class rule. Each
 * test logs a tenant in through ServiceSupport and seeds rows into the store. It then starts
 * activities, taps views and waits with the Screens polling helpers until the expected text or
 * stored value appears. The store is one for the whole class, so tests that list or count orders
 * log in their own tenant and keep only their rows in view. The festival test removes its row
 * again so later tests can still file repairs.
 */
package com.bellaren.bellaren.services;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.services.ServiceSupport.ownTenantWithRoom;
import static com.bellaren.bellaren.services.ServiceSupport.tenantWithRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.receiver.MessageReceiver;
import com.bellaren.bellaren.view.activity.AddFixJobActivity;
import com.bellaren.bellaren.view.activity.FastOrderQAActivity;
import com.bellaren.bellaren.view.activity.FixHomeActivity;
import com.bellaren.bellaren.view.activity.FixListActivity;
import com.bellaren.bellaren.view.activity.RepairQusetionActivity;
import com.bellaren.bellaren.view.activity.MyFixOrderActivity;
import com.bellaren.bellaren.view.activity.MyOrdersActivity;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.android.tpush.XGPushClickedResult;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every test runs on a 400dp by 1600dp screen, so lists lay out more rows at once than on
 * Robolectric's default size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RepairTest {
    /**
     * A class rule, so one store serves all tests here and rows written by one test stay visible
     * to the next.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The house is picked among the tenant's named houses, the form is checked field by field, the order is stored and listed with its matter. */
    @Test
    public void submitsRepairOrder() throws Exception {
        // Inserts contract 7201 for the seeded tenant, with house name 阳光花园7201 and bedroom
        // B室7201; these are the values picked and checked below.
        tenantWithRoom("7201");
        AddFixJobActivity form = start(AddFixJobActivity.class, new Intent());
        // This first pick only records the houses offered; no room is set yet.
        List<CharSequence> houses = pickHouse(form, "阳光花园7201");
        // No offered entry may be blank; the whole list goes into the failure message.
        assertFalse(houses.toString(), houses.contains(""));
        click(form.findViewById(R.id.bt_submit));
        // A house without a room stops the submit at the room check, with that toast and no stored
        // order.
        assertEquals("请选择房间号", ShadowToast.getTextOfLatestToast());
        assertEquals(houses.toString(), 1, Collections.frequency(houses, "长沙市岳麓区梅溪湖路2号")); // a lease and its renewal...
        pickHouse(form, "长沙市岳麓区梅溪湖路2号");
        // For this house, tapping the room field fills in its only room directly; the fill may
        // come later, hence the wait.
        click(form.findViewById(R.id.tv_house_num));
        await(() -> "梅溪湖壹号5栋902A间".equals(text(form, R.id.tv_house_num))); // ...hold one room, set with no picker
        pickHouse(form, "阳光花园7201");
        assertEquals("", text(form, R.id.tv_house_num)); // another house drops the room picked for the last one
        click(form.findViewById(R.id.tv_house_num));
        // The tenant's own house offers the bedroom inserted by tenantWithRoom.
        await(() -> "B室7201".equals(text(form, R.id.tv_house_num)));
        // Date, time and contact fields are typed in directly rather than chosen through pickers.
        type(form, R.id.tv_data, "2026-12-30");
        type(form, R.id.tv_time, "9:00-13:00");
        type(form, R.id.et_uname, "张晓");
        type(form, R.id.et_uphone, "13800000001");
        type(form, R.id.et_content, "卧室水龙头一直漏水");
        click(form.findViewById(R.id.bt_submit));
        // The submit is sent in the background; this waits until a workOrders row with this
        // content exists.
        await(() -> !StubServerRule.store().where("workOrders", "content", "卧室水龙头一直漏水").isEmpty());
        JsonObject order = StubServerRule.store().first("workOrders", "content", "卧室水龙头一直漏水");
        // The stored room is the one picked last, after the house changed, not the room of the
        // first house.
        assertEquals("B室7201", order.get("bedRoomNum").getAsString());
        assertEquals("待受理", order.get("stateName").getAsString());
        // A freshly started orders list must show the new order by its content.
        awaitText(start(MyOrdersActivity.class, new Intent()), "卧室水龙头一直漏水");
    }

    /** Picks the house from the address picker; the houses it offered. */
    private static List<CharSequence> pickHouse(AddFixJobActivity form, String house) throws Exception {
        // Clears the recorded dialogs so the wait below cannot be met by the picker of an earlier
        // call.
        ShadowAlertDialog.reset();
        click(form.findViewById(R.id.tv_address));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The items are returned so callers can check what was offered.
        List<CharSequence> houses = Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(houses.indexOf(house));
        return houses;
    }

    /**
     * My orders list the repair and, on their tab, the rental orders, and a push about repairs
     * opens the older list of both; a detail shows its order; cancelling it is stored, with no failure shown.
     */
    @Test
    public void listsShowsAndCancelsOrder() throws Exception {
        // A tenant of its own keeps other tests' orders out of these lists; the contract row gives
        // its account id.
        String tenant = ownTenantWithRoom("7202").get("renterAccountId").getAsString();
        // cidType '0' is expected on the default repair tab and cidType '1' on the rental tab, as
        // the next lines check.
        JsonObject order = StubServerRule.store().insert("workOrders", json("{renterAccountId:" + tenant + ",cidType:'0',pkid:'97202',"
                + "ordernumber:'WX97202',address:'阳光花园7202',bedRoomNum:'B室',appointmenttime:'2026-12-30_2',content:'灯不亮了',"
                + "state:1,stateName:'待受理',imgList:[]}"));
        StubServerRule.store().insert("workOrders", json("{renterAccountId:" + tenant + ",cidType:'1',pkid:'97212',"
                + "ordernumber:'ZW97212',address:'阳光花园7202',telegram:'退租',appointmenttime:'2026-12-30_1',state:1,stateName:'待受理'}"));
        MyOrdersActivity orders = start(MyOrdersActivity.class, new Intent());
        awaitText(orders, "工单编号 WX97202");
        click(awaitText(orders, "租务工单"));
        awaitText(orders, "工单编号 ZW97212");
        // A push result whose private customContent field is set by reflection to the payload with
        // action "6".
        XGPushClickedResult push = new XGPushClickedResult();
        Field content = XGPushClickedResult.class.getDeclaredField("customContent");
        content.setAccessible(true);
        content.set(push, "{\"action\":\"6\"}");
        // Hands the push to the receiver as if the notification had been tapped; the receiver must
        // start FixListActivity.
        new MessageReceiver().onNotificationClickedResult(MyApplication.getInstance(), push);
        FixListActivity all = next(null, FixListActivity.class);
        awaitText(all, "工单编号 WX97202");
        awaitText(all, "工单编号 ZW97212");
        // The detail is opened by the order's pkid.
        MyFixOrderActivity detail = start(MyFixOrderActivity.class, new Intent().putExtra("workId", "97202"));
        awaitText(detail, "灯不亮了");
        // The appointment value ending in "_2" must be shown by the detail as the 13:00-17:00
        // slot.
        awaitText(detail, "13:00-17:00");
        // The cancel is tapped in the orders list started earlier, which is still running under
        // the detail.
        click(ServiceSupport.rowOf(awaitText(orders, "工单编号 WX97202")).findViewById(R.id.tv_cancle));
        confirm();
        // insert returned the stored row itself, so the state written by the cancel is read from
        // it directly.
        await(() -> order.get("state").getAsInt() == 5);
        click(awaitText(orders, "维修工单"));
        awaitText(orders, "已取消");
        // The latest toast is null only if no toast at all was shown in this test, so the cancel
        // raised no error message.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** A cancel after the last page reloads the rental orders (15 a page), and their second page loads again. */
    @Test
    public void loadsTheSecondPageAfterACancel() throws Exception {
        // Own tenant again, so the rental tab holds exactly the 16 orders inserted here.
        String tenant = ownTenantWithRoom("7205").get("renterAccountId").getAsString();
        // i runs from 10 to 25, giving 16 rental orders ZW97310 to ZW97325, one more than a page
        // of 15.
        for (int i = 10; i <= 25; i++) {
            StubServerRule.store().insert("workOrders", json("{renterAccountId:" + tenant + ",cidType:'1',pkid:'973" + i + "',"
                    + "ordernumber:'ZW973" + i + "',address:'阳光花园7205',telegram:'退租',appointmenttime:'2026-12-30_1',state:1,stateName:'待受理'}"));
        }
        MyOrdersActivity orders = start(MyOrdersActivity.class, new Intent());
        click(awaitText(orders, "租务工单"));
        // The list is reached from a row on the first page, ZW97325.
        XRecyclerView list = (XRecyclerView) ServiceSupport.rowOf(awaitText(orders, "工单编号 ZW97325")).getParent();
        // Scrolls to the last item and idles the main looper so layout completes. It then reports
        // the scroll as stopped, which lets the list load its next page. It returns true once the
        // oldest order, ZW97310, is shown.
        Callable<Boolean> oldestShown = () -> {
            list.scrollToPosition(list.getLayoutManager().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return shown(list, "工单编号 ZW97310") != null;
        };
        await(oldestShown);
        // 16 order rows plus the header give a count of 17, and scrolling again must not add more.
        await(() -> oldestShown.call() && list.getLayoutManager().getItemCount() == 17); // past the last page: header and 16 rows, no footer
        list.scrollToPosition(0);
        // Cancelling the newest order makes the list load again from its first page.
        click(ServiceSupport.rowOf(awaitText(orders, "工单编号 ZW97325")).findViewById(R.id.tv_cancle));
        confirm();
        await(() -> shown(list, "已取消") != null);
        // The second page must still load after that reload, although the list had already reached
        // its end before.
        await(oldestShown);
    }

    /** The repair home's videos, then the categories with the first one's title, its items and an item's questions. */
    @Test
    public void browsesRepairHelp() throws Exception {
        tenantWithRoom("7204");
        FixHomeActivity home = start(FixHomeActivity.class, new Intent());
        // The home screen must show its video titles before the help screens are opened.
        awaitText(home, "如何更换灯泡");
        click(home.findViewById(R.id.tv_fast_qa));
        RepairQusetionActivity questions = next(home, RepairQusetionActivity.class);
        awaitText(questions, "门窗");
        // The left title names the first category, while another category is shown in the list.
        assertEquals("水电", text(questions, R.id.tv_ltitle));
        // Tapping an item row opens its questions in FastOrderQAActivity.
        click(ServiceSupport.rowOf(awaitText(questions, "水龙头")));
        FastOrderQAActivity answers = next(questions, FastOrderQAActivity.class);
        awaitText(answers, "水龙头漏水怎么办");
    }

    /** A repair is refused on the days a festival closes the service. */
    @Test
    public void festivalStopsRepairs() throws Exception {
        ownTenantWithRoom("7203");
        // Today's date in the default time zone, so the festival covers the day the test runs.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        StubServerRule.store().table("festivals").add(json("{start:'" + today + "',end:'" + today + "',message:'节日期间暂停报修'}"));
        // The finally block drops the festival again, since the store outlives this test and would
        // block repairs in later ones.
        try {
            MyOrdersActivity orders = start(MyOrdersActivity.class, new Intent());
            click(orders.findViewById(R.id.add_tv));
            await(() -> "节日期间暂停报修".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Removes the last festival row, which is the one added above.
            StubServerRule.store().table("festivals").remove(StubServerRule.store().table("festivals").size() - 1);
        }
    }
}

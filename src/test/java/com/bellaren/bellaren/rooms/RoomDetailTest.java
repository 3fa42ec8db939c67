/*
 * Exercises the room detail screen under Robolectric: each test opens a room through the detail
 * helper, acts on its views, and checks both the screen and the rows the shared server keeps in
 * its store. Robolectric records the activities the app starts without running them, so tests read
 * the started intent and start the next screen themselves. Answers arrive asynchronously, so
 * checks wait with await until text or a store row appears. Logins and inserted rows outlive a
 * test within the class, which is why one test logs out first and another removes the contracts it
 * added.
 */
package com.bellaren.bellaren.rooms;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.rooms.RoomSupport.column;
import static com.bellaren.bellaren.rooms.RoomSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MapSearchLouPanActivity;
import com.bellaren.bellaren.view.activity.MapViewActivity;
import com.bellaren.bellaren.view.activity.MyCollectionActivity;
import com.bellaren.bellaren.view.activity.PayExplainActivity;
import com.bellaren.bellaren.view.activity.RealNameActivity;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.activity.RoutePlanActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoomDetailTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Opens a room by its "roomid" extra and returns only once price_tv has text, the sign that
     * the room's data has loaded; reading or clicking earlier would meet empty views.
     */
    static RoomDetailActivity detail(int roomId) throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), RoomDetailActivity.class).putExtra("roomid", roomId);
        RoomDetailActivity screen = start(RoomDetailActivity.class, intent);
        await(() -> ((TextView) screen.findViewById(R.id.price_tv)).getText().length() > 0);
        return screen;
    }

    /**
     * The room's name, rent, facilities, lease term, one-person note, report and
     * promotions, the offer's explanation; the price opens what each payment method costs.
     */
    @Test
    public void showsRoomAndPaymentMethods() throws Exception {
        RoomDetailActivity screen = detail(101);
        assertEquals("一人住·光谷星河苑·A间主卧", text(screen, R.id.name_tv));
        // Room 101's rent of 1380 shows here, and the same 1380 comes back as the deposit of the
        // first payment method below.
        assertEquals("¥1380元", text(screen, R.id.price_tv));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("武汉市洪山区珞喻路716号"));
        assertEquals("[床, 衣柜, 书桌, 空调, 洗衣机, 热水器]", texts(screen.findViewById(R.id.sheshi_gv)).toString());
        assertEquals("最短租期6个月", text(screen, R.id.zuqi_tv));
        assertEquals("一人住产品，主卧带独卫，仅限一人居住", text(screen, R.id.tv_duju));
        assertTrue(screen.findViewById(R.id.iv_report).isShown());
        // Room 101 has no air report, so this view stays hidden; room 102 in the next test is the
        // case where it shows.
        assertFalse(screen.findViewById(R.id.tv_air_detail).isShown());
        assertTrue(screen.findViewById(R.id.iv_active).isShown());
        assertEquals("[新春租房季：签约即送乔迁礼包]", texts(screen.findViewById(R.id.recycler_view)).toString());
        click(screen, R.id.iv_cuxiao);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("签约即送乔迁礼包"));
        // Closing the promotion dialog with btn_ok leaves the screen ready for the price click
        // that follows.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        click(screen, R.id.tv_detail_price);
        // getNextStartedActivity consumes the recorded intent, which is then used to start the
        // payment explanation screen directly.
        Intent next = shadowOf(screen).getNextStartedActivity();
        PayExplainActivity explain = start(PayExplainActivity.class, next);
        RecyclerView methods = (RecyclerView) explain.findViewById(R.id.rv);
        // The four methods load asynchronously, so their names are compared only after exactly
        // four rows exist.
        await(() -> column(methods, R.id.tv_type_name).size() == 4);
        assertEquals("[押一付一, 押一付三, 押一付六, 押一付十二]", column(methods, R.id.tv_type_name).toString());
        assertEquals("押金:¥1380  服务费:¥828/年", column(methods, R.id.tv_price_servies).get(0));
    }

    /** A shared flat's let room shows its tenant's sex and star sign; a room with an air report shows it. */
    @Test
    public void showsFlatmatesAndAirReport() throws Exception {
        RoomDetailActivity screen = detail(102);
        // texts gathers the flatmate row's strings in view order: the room name, star sign, sex
        // and let status.
        assertEquals("[卧室A间, 天秤座, 女, 已出租]", texts(screen.findViewById(R.id.other_room_ll)).toString());
        assertTrue(screen.findViewById(R.id.tv_air_detail).isShown());
    }

    /** The phone button dials the room's housekeeper line. */
    @Test
    public void callsHousekeeper() throws Exception {
        // CALL_PHONE is granted before the screen opens, so pressing the phone button is not held
        // up by a permission request.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CALL_PHONE);
        RoomDetailActivity screen = detail(101);
        click(screen, R.id.phone_bt);
        // peekNextStartedActivity waits without consuming the intent, so the following
        // getNextStartedActivity still returns it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008000001", dial.getDataString());
    }

    /** Sharing offers the platforms; copying the link puts the room's page address on the clipboard. */
    @Test
    public void sharesRoomLink() throws Exception {
        RoomDetailActivity screen = detail(101);
        click(screen, R.id.share_iv);
        ShadowDialog.getLatestDialog().findViewById(R.id.lianjie_ll).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the store's base address plus the room page path with id 101.
        assertEquals(store().baseUrl() + "roomDetail?id=101", clipboard.getText().toString());
    }

    /**
     * A guest's heart asks for a login; the tenant's heart keeps the room among the favourites,
     * listed under Mine, and takes it out again.
     */
    @Test
    public void favouritesRoom() throws Exception {
        RoomDetailActivity guest = detail(102);
        click(guest, R.id.shoucang_ll);
        // Without a login, the heart starts the SMS login screen instead of saving anything.
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // login returns the tenant's account row, whose id is used to look the favourite up among
        // the store's points rows.
        JsonObject tenant = login("13800000001");
        RoomDetailActivity screen = detail(102);
        click(screen, R.id.shoucang_ll);
        // Saving is asynchronous, so the wait lasts until exactly one points row belongs to the
        // tenant.
        await(() -> store().where("points", "renterAccountId", tenant.get("id")).size() == 1);

        MyCollectionActivity favourites = start(MyCollectionActivity.class, new Intent());
        await(() -> texts(favourites.getWindow().getDecorView()).contains("常青花园·B间次卧"));
        assertTrue(texts(favourites.getWindow().getDecorView()).contains("删除"));

        // A fresh detail screen reads the saved state, so pressing the heart this time removes the
        // favourite.
        RoomDetailActivity again = detail(102);
        click(again, R.id.shoucang_ll);
        await(() -> store().where("points", "renterAccountId", tenant.get("id")).isEmpty());
        // A new favourites screen is started because the earlier one still holds the old list.
        awaitText(start(MyCollectionActivity.class, new Intent()), "暂无收藏的房源");
    }

    /**
     * A guest is sent to log in; a new tenant reads the one-person notice, then goes on to the
     * real-name step of signing; a taken room, or a verified tenant's two contracts in force, stop
     * it with the reason. The tenants are the test's own, so no other test's bills or contracts count.
     */
    @Test
    public void signingChecksEligibility() throws Exception {
        // Logging out first makes the guest step hold whatever login an earlier test in this class
        // left behind.
        MyApplication.loginOut(MyApplication.getInstance());
        RoomDetailActivity guest = detail(103);
        click(guest, R.id.qianyue_bt);
        await(() -> shadowOf(guest).peekNextStartedActivity() != null);
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // Account 3012 has no real-name record and no contracts, so signing goes through the
        // one-person notice and on to real-name verification.
        login(store().insert("accounts", json("{id:3012,userTel:'13700003012',userNickname:'新租客',proprietorId:0}")));
        RoomDetailActivity screen = detail(105);
        click(screen, R.id.qianyue_bt);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // tv_ok accepts the notice, and only after that is the real-name screen started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), next.getComponent().getClassName());
        // The room id travels on as the string "105", although the detail screen was opened with
        // the int 105.
        assertEquals("105", next.getStringExtra("roomId"));

        RoomDetailActivity taken = detail(108);
        click(taken, R.id.qianyue_bt);
        // Room 108 is already taken, so signing stops at a toast and starts no screen.
        await(() -> "房源已被锁定".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject verified = login(store().insert("accounts", json("{id:3013,userTel:'13700003013',realName:'张晓',proprietorId:0}")));
        // A real-name row with certification mark "1" makes account 3013 a verified tenant, so the
        // contract check is reached.
        store().insert("realnames", json("{renterAccountId:3013,userName:'张晓',idCard:'420106199803150017',certificationMark:'1'}"));
        List<JsonObject> contracts = new ArrayList<>();
        // Two valid contracts are inserted for the verified tenant, which is the count the refusal
        // dialog names.
        for (int i = 0; i < 2; i++) {
            JsonObject contract = new JsonObject();
            contract.add("renterAccountId", verified.get("id"));
            contract.addProperty("valid", true);
            contracts.add(store().insert("contracts", contract));
        }
        RoomDetailActivity third = detail(104);
        click(third, R.id.qianyue_bt);
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("两份有效合同"));
        // The contracts are removed because the server's store lives on across the class's tests.
        store().table("contracts").removeAll(contracts);
    }

    /**
     * The surroundings open on the room's place and search near it; of the map service's
     * suggestions for the company, one without a place is refused and the other is kept by the
     * server, shown on the room and planned as the route from it.
     */
    @Test
    public void plansRouteFromCompany() throws Exception {
        JsonObject tenant = login("13800000001");
        RoomDetailActivity screen = detail(101);
        click(screen, R.id.tv_zhoubian);
        Intent around = started(screen, MapViewActivity.class);
        LatLng place = around.getParcelableExtra("location");
        // The map opens on the room's own latitude, matched within 1e-9 against the store's row
        // for room 101.
        assertEquals(store().first("rooms", "id", 101).get("latitude").getAsDouble(), place.latitude, 1e-9);
        MapViewActivity surroundings = start(MapViewActivity.class, around);
        click(surroundings, R.id.canyin_ll);
        // The catering search near the room ends in the no-result toast.
        await(() -> "未找到结果".equals(ShadowToast.getTextOfLatestToast()));

        click(screen, R.id.ll_compny_adress);
        MapSearchLouPanActivity search = next(screen, MapSearchLouPanActivity.class);
        // The first suggestion has a key but no point; the second carries the company's
        // coordinates.
        SuggestionResult.SuggestionInfo city = new SuggestionResult.SuggestionInfo();
        city.key = "武汉市";
        SuggestionResult.SuggestionInfo company = new SuggestionResult.SuggestionInfo();
        company.key = "光谷软件园";
        company.pt = new LatLng(30.4776, 114.4163);
        SuggestionResult answer = new SuggestionResult();
        // allSuggestions is private, so the list is set by reflection and handed straight to the
        // screen's callback as if the map service had answered.
        Field list = SuggestionResult.class.getDeclaredField("allSuggestions");
        list.setAccessible(true);
        list.set(answer, new ArrayList<>(Arrays.asList(city, company)));
        search.onGetSuggestionResult(answer);
        ListView rows = (ListView) search.findViewById(R.id.search_history_lv);
        // Picking the suggestion without a point is refused with a toast at once, with nothing
        // sent.
        rows.performItemClick(null, 0, 0);
        assertEquals("未搜索到对应写字楼，换一个试试吧", ShadowToast.getTextOfLatestToast());
        // The suggestion with a point is saved by the server, and the success toast comes once
        // that answer arrives.
        rows.performItemClick(null, 1, 1);
        await(() -> "公司地址设置成功".equals(ShadowToast.getTextOfLatestToast()));
        start(RoutePlanActivity.class, started(search, RoutePlanActivity.class));
        // The saved address is read back from the tenant's customRoomInfo row in the store.
        assertEquals("光谷软件园", store().first("customRoomInfo", "renterAccountId", tenant.get("id")).get("searchAddress").getAsString());

        RoomDetailActivity again = detail(101);
        assertEquals("光谷软件园", text(again, R.id.tv_com_address));
        // A fresh detail screen shows the saved company, and a tap on its map starts the route
        // plan.
        RoomSupport.tap((MapView) again.findViewById(R.id.bmapView), 1, 1);
        started(again, RoutePlanActivity.class);
    }
}

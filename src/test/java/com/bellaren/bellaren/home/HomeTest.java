/*
 * Drives the home screens under Robolectric against a stub server that the whole class shares, and
 * checks which screen each tap starts and what extras it carries. Each test builds its activity
 * with buildActivity(...).setup(), then uses await until data from the stub server has shown. Taps
 * go through HomeSupport.tap. That helper climbs from the matched text to the nearest ancestor
 * with a click listener, so a card is hit even when its text sits in a child view. One test edits
 * a stored record before creating the fragment that loads it, so the fragment shows the edited
 * value.
 */
package com.bellaren.bellaren.home;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.home.HomeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.AgencyRoomDetailActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.RoomDetailActivity;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.activity.SettledownActivity;
import com.bellaren.bellaren.view.fragment.FindFragment;
import com.bellaren.bellaren.view.fragment.HomeFragment;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page, the older home tabs, settle-down services, the web page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * As a class rule, the stub server wraps the whole class once rather than each test, so all
     * tests here talk to the same instance and its store.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The home page shows the server's sections; a room card, an agency card and a quick button open their screens. */
    @Test
    public void homeShowsSectionsAndQuickButtons() throws Exception {
        // setup() takes the activity through create, start, post-create and resume, so its views
        // exist and its lifecycle callbacks have run before the waits below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        // The first section title is awaited so the home data has arrived before any card is
        // looked for.
        await(() -> "精选好房".equals(((TextView) main.findViewById(R.id.title1)).getText().toString()));
        tap(home, "光谷星河苑 A间");
        // The room card passes its id as a String extra, while the agency card below passes an
        // int. Reading either with the other type gives null or the default 0, and the assert
        // fails.
        assertEquals("101", started(main, RoomDetailActivity.class).getStringExtra("roomId"));
        tap(home, "中介房源·保利中央公馆");
        assertEquals(501, started(main, AgencyRoomDetailActivity.class).getIntExtra("roomId", 0));
        // The quick button's screen gets the section code as a String extra, so "1" is compared as
        // text, not as a number.
        tap(home, "整租");
        Intent list = started(main, RoomListActivity.class);
        assertEquals("1", list.getStringExtra("section"));
    }

    /** The older home tabs load their banners and lists when started; a room card and a sublet card open their room. */
    @Test
    public void olderHomeTabsLoad() throws Exception {
        // The older HomeFragment is not reached through a tab here. Instead it is swapped into the
        // tab content container, and commitNow runs the transaction at once so its view can be
        // awaited right after.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.real_tab_content, home).commitNow();
        await(() -> home.getView() != null);
        tap(home.getView(), "光谷星河苑 A间");
        started(main, RoomDetailActivity.class);
        // The sublet's price is edited in the store before FindFragment is created, so the price
        // the fragment loads is the new one. The second await below expects it with both decimals,
        // the currency sign and the unit.
        StubServerRule.store().first("sublets", "id", "101").addProperty("roomPrice", "1380.05");
        FindFragment find = new FindFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.real_tab_content, find).commitNow();
        // The first wait covers the fragment's view and its intro section. The next one waits for
        // the sublet list, which shows the edited price.
        await(() -> find.getView() != null && shown(find.getView(), "公司介绍") != null);
        await(() -> shown(find.getView(), "￥1380.05元") != null);
        tap(find.getView(), "光谷星河苑3栋2单元1202-光谷星河苑 A间"); // the sublet card opens its room
        // next brings up the room screen that the sublet tap started. Its name field is awaited
        // because it is filled from the server's room data, not from the intent.
        RoomDetailActivity sublet = next(main, RoomDetailActivity.class);
        await(() -> "一人住·光谷星河苑·A间主卧".equals(text(sublet, R.id.name_tv)));
    }

    /** The settle-down services show their three kinds. */
    @Test
    public void settleDownServices() {
        SettledownActivity services = Robolectric.buildActivity(SettledownActivity.class).setup().get();
        ViewPager pages = (ViewPager) services.findViewById(R.id.viewPager);
        // The pager's adapter is expected to hold three service kinds. Index 1, the second page,
        // carries the cleaning title.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("保洁服务", pages.getAdapter().getPageTitle(1).toString());
    }

    /** A web page loads, tells the page who is logged in, shares its link, routes app links and opens other sites outside. */
    @Test
    public void webPageBridgeShareAndLinks() throws Exception {
        // Logging in first gives the page bridge a user to report. The id and phone checked below
        // come from this login's account.
        login("13800000001");
        String url = StubServerRule.store().baseUrl() + "recommend/page";
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("url", url)
                .putExtra("title", "推荐有礼")).setup().get();
        WebView view = (WebView) web.findViewById(R.id.web_view);
        // The shadow keeps the last URL passed to the WebView, so this confirms that the activity
        // loaded exactly its url extra.
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        // The bridge is looked up by the name it was registered under with addJavascriptInterface.
        // Its userInfo method is then called by reflection, and setAccessible allows the call even
        // when the bridge's class is not public.
        Object bridge = shadowOf(view).getJavascriptInterface("click");
        java.lang.reflect.Method userInfo = bridge.getClass().getMethod("userInfo");
        userInfo.setAccessible(true);
        String user = (String) userInfo.invoke(bridge);
        // userInfo returns JSON text, which is parsed to read the logged-in account's fields.
        JsonObject info = JsonParser.parseString(user).getAsJsonObject();
        assertEquals("1001", info.get("id").getAsString());
        assertEquals("13800000001", info.get("userTel").getAsString());

        assertEquals(View.VISIBLE, web.findViewById(R.id.share_iv).getVisibility());
        // The share icon opens a popup window. Its copy-link row is expected to put the page's own
        // URL on the clipboard.
        click(web, R.id.share_iv);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(menu.findViewById(R.id.lianjie_ll));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getText().toString());

        String outside = "https://www.other-site.com/news";
        // Calling the client's shouldOverrideUrlLoading directly stands for a link tapped in the
        // page. A host other than the stub server is not loaded in the WebView. Instead a VIEW
        // intent with that link is started, and the last loaded URL stays the first page.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, outside); // another site opens outside, without the bridge
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(outside, browser.getDataString());
        String own = StubServerRule.store().baseUrl() + "question/changeToQuestion?questionId=31";
        // A link under the stub server's base address is loaded in the same WebView, so it becomes
        // the last loaded URL.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, own);
        assertEquals(own, shadowOf(view).getLastLoadedUrl());

        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, StubServerRule.store().baseUrl() + "jumptoLogin");
        // Idling the main looper runs whatever the handling of the login link queued. After that
        // the login screen has been started and the web screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        started(web, LoginSmsActivity.class);
        assertTrue(web.isFinishing());
    }
}

/*
 * Covers the Mine tab and the screens reached from it: the tenant hub, messages, settings,
 * nickname, help, the talent plan, and login expiry. Each test drives them against the class-wide
 * stub server, whose JSON store the tests read and write directly. Most tests log in, add records
 * such as messages or a contract, build the screen and await the result of its server calls. They
 * then check either the views or the stored records that the screen changed. Helpers add a
 * message, fetch an answer page over HTTP, switch MainActivity to its fourth tab, and find the
 * visible child fragment of a parent. The test that adds a contract removes it in a finally block.
 */
package com.bellaren.bellaren.home;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.dialog;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.pickPhoto;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.home.HomeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.AboutActivity;
import com.bellaren.bellaren.view.activity.ChoseContractActivity;
import com.bellaren.bellaren.view.activity.EditAccountNameActivity;
import com.bellaren.bellaren.view.activity.KefuSearchActivity;
import com.bellaren.bellaren.view.activity.LoginSmsActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.MsgListActivity;
import com.bellaren.bellaren.view.activity.MyCouponsActivity;
import com.bellaren.bellaren.view.activity.MyCustomerServiceActivity;
import com.bellaren.bellaren.view.activity.NewsActivity;
import com.bellaren.bellaren.view.activity.QADetailsActivity;
import com.bellaren.bellaren.view.activity.QiYuInforActivity;
import com.bellaren.bellaren.view.activity.SettingsActivity;
import com.bellaren.bellaren.view.activity.TalentPlanActivity;
import com.bellaren.bellaren.view.activity.WaterWebActivity;
import com.bellaren.bellaren.view.fragment.HouserFragment;
import com.bellaren.bellaren.view.fragment.MineFragment;
import com.bellaren.bellaren.view.fragment.RenterInfoFragment;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.calmeto.base.LoginBean;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.views.tab.InterceptedFragmentTabHost;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import rx.Subscription;

/** The Mine tab, the tenant hub, messages, settings, about and help. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * One stub server serves every test of this class. Nothing in this class removes the messages
     * it inserts, so a later test may meet messages an earlier one added.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Builds an unread message for the account in the given group, inserts it into the store and
     * returns what insert returns. The account id is copied from the login's account object. The
     * action code is always 9 and the time is a fixed string, so the messages made here differ
     * only by group and content.
     */
    private static JsonObject message(JsonObject account, String group, String content) {
        JsonObject message = new JsonObject();
        message.add("renterAccountId", account.get("id"));
        message.addProperty("group", group);
        message.addProperty("action", "9");
        message.addProperty("content", content);
        message.addProperty("time", "2026-12-01 08:00:00");
        message.addProperty("read", false);
        return StubServerRule.store().insert("messages", message);
    }

    /** The page the answer screen's WebView loads, as the server answers it. */
    private static String page(QADetailsActivity answer) throws Exception {
        // getUrl gives the address the answer screen's WebView was told to load. That URL is
        // opened and the whole response is read as UTF-8. The \A delimiter matches only at the
        // start of input, so next() returns everything at once.
        return new Scanner(new URL(((com.tencent.smtt.sdk.WebView) answer.findViewById(R.id.webview)).getUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    private static MineFragment mineTab(MainActivity main) {
        InterceptedFragmentTabHost tabHost = (InterceptedFragmentTabHost) main.findViewById(android.R.id.tabhost);
        // Index 3 is the Mine tab. Idling the main looper lets the tab host's fragment transaction
        // run, so the fragment can be found by its tab tag right after. The cast relies on that
        // tag holding a MineFragment, which StartTest also checks.
        tabHost.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("我的");
    }

    /**
     * Returns the first child fragment of the type that is also visible, or null when there is
     * none. A fragment of that type that is added but hidden is skipped.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The unread badge, the tenant hub with the user's name and state, the owner switch. */
    @Test
    public void mineTabShowsBadgeHubAndSwitchesRole() throws Exception {
        // login returns the stored account. Its id ties the added message to this user, so the
        // Mine tab's unread badge should turn visible.
        JsonObject account = login("13800000001");
        message(account, "system", "系统维护通知");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = mineTab(main);
        View view = mine.getView();
        // The badge's visibility changes after the fragment is set up, so it is awaited rather
        // than read at once.
        await(() -> view.findViewById(R.id.iv_badge).getVisibility() == View.VISIBLE);
        RenterInfoFragment renter = child(mine, RenterInfoFragment.class);
        View hub = renter.getView();
        assertEquals("租客小张", ((TextView) hub.findViewById(R.id.tv_name)).getText().toString());
        // The certification state fills in later than the name, so the test waits for any text
        // before checking its value.
        await(() -> ((TextView) hub.findViewById(R.id.tv_renzhen_state)).getText().length() > 0);
        assertEquals("已认证", ((TextView) hub.findViewById(R.id.tv_renzhen_state)).getText().toString());

        // For a logged-in user the coupon row opens the coupons screen. The logged-out test at the
        // end expects the same row to open the login screen.
        click(hub.findViewById(R.id.ll_youhuiquan));
        started(null, MyCouponsActivity.class);

        // After the switch, the label offers a switch back to tenant and the owner fragment is the
        // visible child.
        click(view.findViewById(R.id.switch_role));
        assertEquals("切换为租客", ((TextView) view.findViewById(R.id.tv_role)).getText().toString());
        assertTrue(child(mine, HouserFragment.class) != null);
    }

    /** A valid contract without the water agreement shows the notice, which leads to signing it. */
    @Test
    public void waterNoticeLeadsToAgreement() throws Exception {
        // A valid contract for this account is what makes the water notice show. It is inserted
        // before MainActivity is built so that the hub's request sees it.
        JsonObject account = login("13800000001");
        JsonObject contract = new JsonObject();
        contract.add("renterAccountId", account.get("id"));
        contract.addProperty("valid", true);
        StubServerRule.store().insert("contracts", contract);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RenterInfoFragment renter = child(mineTab(main), RenterInfoFragment.class);
            View notice = renter.getView().findViewById(R.id.ll_notice);
            await(() -> notice.getVisibility() == View.VISIBLE);
            click(notice);
            // next is given the fragment's activity because the notice click starts the water
            // screen from there. That screen's WebView must load the agreement page under the stub
            // server's base address.
            WaterWebActivity water = next(renter.getActivity(), WaterWebActivity.class);
            assertEquals(StubServerRule.store().baseUrl() + "acti/water", shadowOf((WebView) water.findViewById(R.id.webview)).getLastLoadedUrl());
            // The next button leads on to choosing the contract to sign.
            click(water, R.id.next_btn);
            started(null, ChoseContractActivity.class);
        } finally {
            // Removing the contract in finally keeps it from changing what later tests of this
            // class see, even when an assertion above fails.
            StubServerRule.store().table("contracts").remove(contract);
        }
    }

    /** Unread counts by group; a group's list shows its messages and marks them read. */
    @Test
    public void messagesByGroup() throws Exception {
        // One unread work-order message is added, so the work-order count is expected to read
        // exactly 1.
        JsonObject account = login("13800000001");
        message(account, "workOrder", "您的报修已受理");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        TextView count = (TextView) news.findViewById(R.id.work_order_num_tv);
        await(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("1", count.getText().toString());
        click(news, R.id.work_order_rl);
        MsgListActivity list = next(null, MsgListActivity.class);
        // The group's list must show its own message. A system message, if an earlier test left
        // one, must not appear in it.
        await(() -> shown(list.getWindow().getDecorView(), "您的报修已受理") != null);
        assertEquals(null, shown(list.getWindow().getDecorView(), "系统维护通知"));
        Robolectric.buildActivity(NewsActivity.class).setup();
        // The stored message's read flag is awaited, so the test passes only once the server has
        // marked it read. get(0) relies on the message added above.
        await(() -> StubServerRule.store().where("messages", "content", "您的报修已受理").get(0).get("read").getAsBoolean());
    }

    /** A new nickname and a picked avatar are saved on the server, the name in the app too; signing out logs out. */
    @Test
    public void settingsRenameAndSignOut() throws Exception {
        // This account starts with the nickname checked next, which shows that settings fills the
        // name from the logged-in account.
        JsonObject account = login("13900000002");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("业主老李", ((TextView) settings.findViewById(R.id.name_tv)).getText().toString());
        click(settings, R.id.name_rl);
        EditAccountNameActivity edit = next(null, EditAccountNameActivity.class);
        ((EditText) edit.findViewById(R.id.name_et)).setText("老李");
        click(edit, R.id.save_bt);
        await(edit::isFinishing);
        // The new name must reach both the stored account, updated by the server, and the app's
        // cached login bean before the edit screen finishes.
        assertEquals("老李", account.get("userNickname").getAsString());
        assertEquals("老李", MyApplication.getLoginBean().renterAccount.userNickname);

        // The avatar picker uses the storage permissions, so they are granted on the application
        // before a photo is picked.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPhoto(settings, R.id.touxiang_rl);
        // The success toast marks the end of the upload. After it, exactly one upload record must
        // exist for the account, and the login bean's image URL must serve a picture whose height
        // matches the one picked.
        await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, StubServerRule.store().where("uploads", "renterAccountId", account.get("id")).size());
        String avatar = MyApplication.getLoginBean().renterAccount.imgUrl;
        assertEquals(40, BitmapFactory.decodeStream(new URL(avatar).openStream()).getHeight()); // the 60x40 picture picked, served back

        // Signing out must clear the login and finish the settings screen.
        click(settings, R.id.sign_out_bt);
        assertFalse(MyApplication.hasLogin());
        assertTrue(settings.isFinishing());
    }

    /** An empty nickname is refused with the server's message. */
    @Test
    public void emptyNicknameIsRefused() throws Exception {
        login("13800000001");
        EditAccountNameActivity edit = Robolectric.buildActivity(EditAccountNameActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.name_et)).setText(" ");
        click(edit, R.id.save_bt);
        await(() -> "请输入昵称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    /** Clearing the cache tells so in a notice with the one button it asks for. */
    @Test
    public void clearCacheNoticeHasOneButton() throws Exception {
        login("13800000001");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, R.id.cleanCache_rl);
        // dialog() returns the shown notice. Its negative button is hidden, leaving only the
        // positive one.
        assertEquals(View.GONE, dialog().findViewById(R.id.btnAlertDialogNegative).getVisibility());
    }

    /** The version, and no environment switch on the production server. */
    @Test
    public void aboutShowsVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version label shows the build's version name, and the environment switch is hidden
        // on the production server.
        assertEquals("2.9.1", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.changeVersion).getVisibility());
    }

    /** Help by category, search (again, with its history), and a vote on an answer, whose page is the server's. */
    @Test
    public void helpSearchAndVote() throws Exception {
        login("13800000001");
        MyCustomerServiceActivity help = Robolectric.buildActivity(MyCustomerServiceActivity.class).setup().get();
        ViewPager pages = (ViewPager) help.findViewById(R.id.viewPager);
        // The adapter is not set at once, so it is awaited before the three categories and the
        // first title are checked.
        await(() -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("签约问题", pages.getAdapter().getPageTitle(0).toString());

        click(help, R.id.tv_search);
        KefuSearchActivity search = next(help, KefuSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_question)).setText("保洁");
        List<String> titles = new ArrayList<>();
        // The subscription listens for String events on the search-title tag only while the result
        // is tapped. It is then unsubscribed so later taps are not collected, and exactly one
        // title is expected.
        Subscription heard = RxBus.getDefault().toObservable(String.class, "KEFUSEARCHTITLE").subscribe(titles::add);
        tap(search.getWindow().getDecorView(), "如何预约保洁？");
        heard.unsubscribe();
        assertEquals(Collections.singletonList("如何预约保洁？"), titles); // the tapped title, told on its tag
        // The answer screen opened by the first tap is kept for the vote below. The query is then
        // changed to a term with no results, so the empty view is awaited.
        QADetailsActivity answer = next(search, QADetailsActivity.class);
        ((EditText) search.findViewById(R.id.et_question)).setText("宠物");
        await(() -> search.findViewById(R.id.ll_no_wenti).getVisibility() == View.VISIBLE);
        assertEquals("31", answer.getIntent().getStringExtra("id"));
        assertEquals(StubServerRule.store().baseUrl() + "question/changeToQuestion?questionId=31",
                ((com.tencent.smtt.sdk.WebView) answer.findViewById(R.id.webview)).getUrl());
        // page fetches what the server returns for the WebView's URL, so the answer text is
        // checked in the served HTML itself.
        assertTrue(page(answer).contains("<h1>如何预约保洁？</h1><p>在服务页选择保洁"));
        click(help, R.id.tv_search);
        KefuSearchActivity again = next(help, KefuSearchActivity.class);
        // A reopened search screen shows the earlier tapped title again, from its history, before
        // anything is typed.
        assertTrue(shown(again.getWindow().getDecorView(), "如何预约保洁？") != null);
        ((EditText) again.findViewById(R.id.et_question)).setText("账单");
        tap(again.getWindow().getDecorView(), "账单逾期会怎样？");
        assertTrue(page(next(again, QADetailsActivity.class)).contains("<h1>账单逾期会怎样？</h1><p>逾期未付的账单会产生滞纳金"));

        // The question record is read live from the store, so its counts reflect the votes sent
        // below.
        JsonObject question = StubServerRule.store().first("questions", "id", 31);
        int before = question.get("resolvedCount").getAsInt();
        click(answer, R.id.ll_used);
        click(answer, R.id.ll_useless);
        // Useful is tapped and then useless. The resolved count rises by one while the unsolved
        // count stays 0, so only the first vote of the pair is counted.
        await(() -> question.get("resolvedCount").getAsInt() == before + 1);
        assertEquals(0, question.get("unsolvedCount").getAsInt());
    }

    /** The talent plan hub opens its web pages as given and, for a logged-in user, the company certification. */
    @Test
    public void talentPlanHub() throws Exception {
        login("13800000001");
        TalentPlanActivity plan = Robolectric.buildActivity(TalentPlanActivity.class).setup().get();
        click(plan, R.id.tv_upload);
        WebViewActivity upload = next(plan, WebViewActivity.class);
        // The upload entry hands the activity's UPLOAD constant to the web screen, which loads it
        // unchanged.
        assertEquals(TalentPlanActivity.UPLOAD, shadowOf((WebView) upload.findViewById(R.id.web_view)).getLastLoadedUrl()); // an outside site stays
        click(plan, R.id.rl_exchange);
        // With a login, the exchange row opens the company certification screen.
        started(plan, QiYuInforActivity.class);
    }

    /** An expired login (a token the server no longer knows) logs out and opens the login screen. */
    @Test
    public void expiredLoginLeadsToLogin() throws Exception {
        login("13800000001");
        LoginBean stale = MyApplication.getLoginBean();
        // The stored token is replaced with one the server does not know. The next request made by
        // NewsActivity is answered as expired.
        stale.token = "expired";
        MyApplication.saveLoginBean(MyApplication.getInstance(), stale);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // The expired answer logs the user out, shows the expiry toast and starts the login screen
        // from the news screen.
        await(() -> !MyApplication.hasLogin());
        assertEquals("身份信息过期请重新登录", ShadowToast.getTextOfLatestToast());
        started(news, LoginSmsActivity.class);
    }

    /** Logged out, the hub's entries lead to the login screen. */
    @Test
    public void loggedOutHubAsksToLogIn() throws Exception {
        // No login is made in this test, so the hub's entries are expected to send the user to the
        // login screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RenterInfoFragment renter = child(mineTab(main), RenterInfoFragment.class);
        click(renter.getView().findViewById(R.id.ll_youhuiquan));
        started(null, LoginSmsActivity.class);
    }
}

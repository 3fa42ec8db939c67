/*
 * Walks the launch path: the guide with its agreement dialog, the launch advert, the main tab
 * shell, update prompts, the popup advert, the password prompt and the routing of push
 * notifications. Tests set up state either through stored preferences, which record whether the
 * guide was seen and for which version code, or by editing the stub server's tables. Version rows
 * they add are removed in finally blocks. Dialogs are found by type with HomeSupport.dialog, which
 * waits until one of that type is showing. started and next confirm which screen comes after.
 */
package com.bellaren.bellaren.home;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.home.HomeSupport.dialog;
import static com.bellaren.bellaren.home.HomeSupport.grantStorage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.receiver.MyReceiver;
import com.bellaren.bellaren.service.UpdateService;
import com.bellaren.bellaren.util.FileUtils;
import com.bellaren.bellaren.view.activity.AdvertActivity;
import com.bellaren.bellaren.view.activity.ChangePasswordActivity;
import com.bellaren.bellaren.view.activity.GuideActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.NewsActivity;
import com.bellaren.bellaren.view.fragment.EntrustFragment;
import com.bellaren.bellaren.view.fragment.HomeNewFragment;
import com.bellaren.bellaren.view.fragment.MapListFragment;
import com.bellaren.bellaren.view.fragment.MineFragment;
import com.bellaren.bellaren.view.oldbase.WebViewActivity;
import com.bellaren.bellaren.view.widget.dialog.ADDialog;
import com.bellaren.bellaren.view.widget.dialog.AppUpdateProgressDialog;
import com.bellaren.bellaren.view.widget.dialog.EasyTextButtonDialog;
import com.bellaren.bellaren.view.widget.dialog.HasNewVersionDialog;
import com.bellaren.bellaren.view.widget.dialog.WellComDialog;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.views.tab.InterceptedFragmentTabHost;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The start, the main shell and its launch prompts, push notifications. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * One stub server serves every test of the class, and version rows added here are taken out
     * again in finally.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Returns the first stored advert for a position, so a test can compare the URL that a screen
     * opens with the one the server holds.
     */
    private static JsonObject advert(String position) {
        return StubServerRule.store().first("adverts", "position", position);
    }

    /** First launch: agreement, the three guide pages, then the launch advert and the main tabs. */
    @Test
    public void firstLaunchShowsGuideThenAdvertThenMainTabs() throws Exception {
        // Storage is granted before the guide starts, since the start asks for it. The agreement
        // dialog is then awaited and accepted with its positive button.
        grantStorage();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        click(dialog(WellComDialog.class).findViewById(R.id.btnAlertDialogPositive));
        ViewPager pager = (ViewPager) guide.findViewById(R.id.in_viewpager);
        await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        // The last page is shown and the looper idled so its title row exists and can be clicked.
        // That click stores the guide flag and the current version code.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(pager.findViewById(R.id.rl_title));
        assertTrue(PreferencesHelper.getBool("isGuide", false));
        assertEquals("114", PreferencesHelper.getData("versionCodel"));

        AdvertActivity advert = next(guide, AdvertActivity.class);
        // The launch advert's image URL reaches the advert screen as its msg extra.
        assertEquals(StubServerRule.store().baseUrl() + "img/advert-launch.png",
                advert.getIntent().getStringExtra("msg"));
        // Before skipping, the test waits until the home data is cached in preferences, which the
        // launch saves while the advert shows.
        await(() -> !PreferencesHelper.getData("topList").isEmpty() && !PreferencesHelper.getData("jingxuan").isEmpty());
        click(advert, R.id.start_skip_count_down);

        MainActivity main = next(advert, MainActivity.class);
        InterceptedFragmentTabHost tabHost = (InterceptedFragmentTabHost) main.findViewById(android.R.id.tabhost);
        Class[] shown = {HomeNewFragment.class, MapListFragment.class, EntrustFragment.class, MineFragment.class};
        // Each index from 0 to 3 is selected and idled so that its fragment is attached under the
        // tab's tag. The loop checks each fragment against the expected type at the same index and
        // ends on index 3, whose tag is then checked.
        for (int i = 0; i < shown.length; i++) {
            tabHost.setCurrentTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown[i].isInstance(main.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag())));
        }
        assertEquals("我的", tabHost.getCurrentTabTag());
    }

    /** Declining the agreement closes the app and keeps asking on the next launch. */
    @Test
    public void decliningTheAgreementCloses() throws Exception {
        grantStorage();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        click(dialog(WellComDialog.class).findViewById(R.id.btnAlertDialogNegative));
        // Declining finishes the guide without starting any screen and leaves the version code
        // unset. That is why the agreement is asked again on the next launch.
        assertTrue(guide.isFinishing());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
        assertTrue(PreferencesHelper.getData("versionCodel") == null || PreferencesHelper.getData("versionCodel").isEmpty());
    }

    /** A later launch goes from the advert straight on; tapping the advert opens its page. */
    @Test
    public void laterLaunchTapOnAdvertOpensItsPage() throws Exception {
        // The guide flag and a matching version code mark the guide as seen, so the guide finishes
        // by itself and goes to the advert.
        PreferencesHelper.saveBool("isGuide", true);
        PreferencesHelper.saveData("versionCodel", "114");
        grantStorage();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        await(guide::isFinishing);
        AdvertActivity advert = next(guide, AdvertActivity.class);
        click(advert, R.id.ad_pic);
        Intent web = started(advert, WebViewActivity.class);
        // Tapping the advert picture opens the web screen with the stored launch advert's direct
        // URL.
        assertEquals(advert("launch").get("directUrl").getAsString(), web.getStringExtra("url"));
    }

    /** A newer version on the server offers the update with its notes. */
    @Test
    public void newerVersionOffersUpdate() throws Exception {
        // The current version row is deep-copied so the stored original stays unchanged. The copy
        // gets a higher code and is added, so the app sees a newer version.
        JsonObject version = StubServerRule.store().first("versions", "type", 1).deepCopy();
        version.addProperty("versionCode", 999);
        version.addProperty("version", "9.9.9");
        StubServerRule.store().table("versions").add(version);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            HasNewVersionDialog update = dialog(HasNewVersionDialog.class);
            assertTrue(update.isShowing());
        } finally {
            // Removing the added row in finally restores the versions table even when the dialog
            // check fails.
            StubServerRule.store().table("versions").remove(version);
        }
    }

    /** Below the oldest supported version the update is forced: back can't close it, the file downloads and installs. */
    @Test
    public void forcedUpdateDownloadsAndInstalls() throws Exception {
        JsonObject version = StubServerRule.store().first("versions", "type", 1).deepCopy();
        version.addProperty("versionCode", 999);
        // A lastVersionCode above the installed version makes this update forced. The url sends
        // the download to the stub server.
        version.addProperty("lastVersionCode", 200);
        version.addProperty("version", "9.9.9");
        version.addProperty("url", StubServerRule.store().baseUrl() + "download/app-9.9.9.apk");
        StubServerRule.store().table("versions").add(version);
        try {
            Application app = RuntimeEnvironment.getApplication();
            UpdateService service = Robolectric.buildService(UpdateService.class).create().get();
            // The real UpdateService is created and its binder registered with the shadow
            // application, so a bindService call for that component reaches this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class), service.onBind(null));
            Robolectric.buildActivity(MainActivity.class).setup();
            HasNewVersionDialog update = dialog(HasNewVersionDialog.class);
            // A full back press, key down and then key up, is sent to the dialog. A forced update
            // keeps the dialog showing.
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(update.isShowing());
            click(update.findViewById(R.id.next_btn));
            dialog(AppUpdateProgressDialog.class);
            // The download runs asynchronously, so the install intent is awaited. It must be a
            // VIEW with the APK MIME type and a URI from the app's file provider.
            await(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.bellaren.bellaren.fileprovider", install.getData().getAuthority());
            assertTrue(FileUtils.updateFile.getName().equals("乐居_9.9.9.apk") && FileUtils.updateFile.length() > 0);
            // The saved file is named after the version and starts with the ZIP signature, since
            // an APK is a ZIP archive.
            assertTrue(new String(java.nio.file.Files.readAllBytes(FileUtils.updateFile.toPath()), "ISO-8859-1").startsWith("PK"));
        } finally {
            StubServerRule.store().table("versions").remove(version);
        }
    }

    /** With the newest version, the launch popup advert shows and opens its page. */
    @Test
    public void upToDateShowsPopupAdvert() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ADDialog ad = dialog(ADDialog.class);
        // With no newer version the popup advert shows, and the launch counter reads 1 on this
        // first launch.
        assertEquals(1, PreferencesHelper.getInt("launchTime"));
        // The popup's ok button opens the notice advert's direct URL.
        click(ad.findViewById(R.id.tv_ok));
        Intent web = started(main, WebViewActivity.class);
        assertEquals(advert("notice").get("directUrl").getAsString(), web.getStringExtra("url"));
    }

    /** A user without a login password is asked to set one on every third visit of Mine. */
    @Test
    public void mineTabAsksForLoginPassword() throws Exception {
        login("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterceptedFragmentTabHost tabHost = (InterceptedFragmentTabHost) main.findViewById(android.R.id.tabhost);
        // The loop selects tabs 3, 0, 3, 0, 3, so Mine is entered three times. For an account
        // without a login password, the third visit brings up the prompt.
        for (int i = 0; i < 5; i++) {
            tabHost.setCurrentTab(i % 2 == 0 ? 3 : 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EasyTextButtonDialog prompt = dialog(EasyTextButtonDialog.class);
        click(prompt.findViewById(R.id.btnAlertDialogPositive));
        Intent set = started(main, ChangePasswordActivity.class);
        // The default of true makes a missing extra fail, so the password screen must be told
        // explicitly that the user has no password.
        assertFalse(set.getBooleanExtra("hasPassWord", true));
    }

    /** A tapped notification opens the screen of its action. */
    @Test
    public void notificationOpensItsScreen() throws Exception {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"action\":\"7\"}");
        // The receiver is called directly with a notification-opened intent whose extra carries
        // JSON. Action 7 opens the messages screen.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        started(null, NewsActivity.class);
        // The same intent is reused with its extra replaced. Action 9 with an empty jump URL opens
        // the main screen.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"action\":\"9\",\"jumpUrl\":\"\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        started(null, MainActivity.class);
    }
}

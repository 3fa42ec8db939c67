/*
 * Robolectric tests that drive the app's owner screens against a stub server. The server and its
 * store are shared by every test of the class through a class rule. Each test seeds or looks up
 * store records, logs in, and starts or reaches screens. It then awaits the asynchronous answers
 * and asserts both on the views and on the store's JsonObjects, which the server changes in place,
 * for example a contract's status or a proprietor's accountId. The helpers owner(), pick(), tab(),
 * find() and estate() hold the steps several tests repeat. Static state (nextContract, picked) and
 * store changes last from one test to the next.
 */
package com.bellaren.bellaren.owner;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.chooseFromGallery;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.login;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shownUrl;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.takePhoto;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.owner.OwnerSupport.dialogSays;
import static com.bellaren.bellaren.owner.OwnerSupport.newUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.moudle.bean.HouseBean;
import com.bellaren.bellaren.moudle.bean.VerifyPropertorBean;
import com.bellaren.bellaren.view.activity.BillChangeActivity;
import com.bellaren.bellaren.view.activity.EditNameActivity;
import com.bellaren.bellaren.view.activity.LoadingYezhuContractActivity;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.MyHouseDetailActivity;
import com.bellaren.bellaren.view.activity.MyProfitActivity;
import com.bellaren.bellaren.view.activity.MyRecomandListActivity;
import com.bellaren.bellaren.view.activity.OwnerBindActivity;
import com.bellaren.bellaren.view.activity.OwnerCaseActivity;
import com.bellaren.bellaren.view.activity.OwnerContractActivity;
import com.bellaren.bellaren.view.activity.OwnerContractDetailActivity;
import com.bellaren.bellaren.view.activity.OwnerHouseActivity;
import com.bellaren.bellaren.view.activity.OwnerSignatureActivity;
import com.bellaren.bellaren.view.activity.RecomandRoomActivity;
import com.bellaren.bellaren.view.activity.RoomStatesActivity;
import com.bellaren.bellaren.view.activity.SearchLoupanActivity;
import com.bellaren.bellaren.view.activity.WeituoActivity;
import com.bellaren.bellaren.view.activity.YeZhuSettingActivity;
import com.bellaren.bellaren.view.fragment.EntrustFragment;
import com.bellaren.bellaren.view.fragment.HadRescissionFragment;
import com.bellaren.bellaren.view.fragment.HouserFragment;
import com.bellaren.bellaren.view.fragment.MineFragment;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.views.tab.InterceptedFragmentTabHost;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class OwnerTest {
    /**
     * One stub server lives for the whole class, so a record changed by one test is still changed
     * for the later ones; changesTheNickname writes the seeded nickname back for this reason.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();
    /**
     * Pre-incremented in contractToConfirm, so the first contract made is 601 and each later one
     * gets the next id; the counter is never reset between tests.
     */
    private static int nextContract = 600;

    /** The seeded owner, logged in, with the owner record the owner hub saves (proprietor 1). */
    private static JsonObject owner() {
        // Saves the owner record under the key the app reads, with proprietorId '1'. The hub
        // screens read this id instead of waiting for the server.
        PreferencesHelper.saveData("verifypropertor", new Gson().fromJson("{proprietorId:'1',userName:'李建国'}", VerifyPropertorBean.class));
        // Finds the seeded owner's account by its phone and logs it in. changesTheNickname reads
        // the returned object as the live store record.
        return login(store().first("accounts", "userTel", "13900000002"));
    }

    private static String proprietorId() {
        // Reads the saved owner record back from preferences.
        VerifyPropertorBean saved = PreferencesHelper.getData("verifypropertor", VerifyPropertorBean.class);
        // "none" means no record is saved at all, and null means a record is saved without an id.
        // ownerHubNeedsAnOwnerRecord relies on the difference: "none" after sign-out, null after a
        // tenant's hub has saved its answer.
        return saved == null ? "none" : saved.proprietorId;
    }

    /** A new owner contract of proprietor 1 that waits for the owner's confirmation. */
    private static JsonObject contractToConfirm() {
        // Pre-increment, so the id is used here only once and never clashes with an earlier
        // contract.
        int id = ++nextContract;
        // contractStatus '0' is the state that listsAndRejectsAContract and signsAContract move on
        // to '4' and '1'. The contract URL points at the stub server's baseUrl, so the detail
        // screen downloads the PDF from it. pictures, bedrooms and lucres are empty arrays rather
        // than missing.
        return store().insert("ownerContracts", json("{contractId:" + id + ",proprietorId:1,houseName:'汉口花园 " + id
                + "',rentStartDate:'2027-03-01',rentEndDate:'2030-02-28',contractStatus:'0',contractUrl:'" + store().baseUrl() + "pdf/owner-" + id + ".pdf',pictures:[],bedrooms:[],lucres:[]}"));
    }

    /**
     * The last picker dialog that pick() clicked. Static, so it outlives a test. A picker from an
     * earlier test is a different object and does not stop the wait.
     */
    private static AlertDialog picked;

    /** Picks an item of the picker that the screen shows next. */
    private static void pick(int item) throws Exception {
        // ShadowAlertDialog keeps returning the previous dialog until a new one shows. Waiting for
        // one that differs from picked keeps two picks in a row from clicking the same list twice.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != picked);
        picked = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picked).clickOnItem(item);
        // Runs the main-looper work the item click posted, so the form's text and the next picker
        // exist before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // and tab host are in place.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) {
        ((InterceptedFragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // Switching tabs commits a fragment transaction on the main looper. Idling it adds the
        // fragment before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the tab's fragment is not among the activity's fragments.
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // The first fragment of the given type wins. Returns null when none matches, and callers
        // then fail on their next call.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static int position(BaseQuickAdapter adapter, int contractId) {
        // Looks through the adapter's rows in order and compares each HouseBean's contractId with
        // the one asked for.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((HouseBean) adapter.getItem(i)).contractId == contractId) {
                return i;
            }
        }
        // Fails the test with the contract id instead of returning an index that onItemClick would
        // misuse.
        throw new AssertionError("no house of contract " + contractId);
    }

    /** Searches estates from the form by a word (so many found), picks the first and hands it back to the form. */
    private static void estate(Activity form, String word, int count) throws Exception {
        // The estate row of the form opens the search screen. next() returns the activity the form
        // started.
        click(form, R.id.loupan_ll);
        SearchLoupanActivity search = next(form, SearchLoupanActivity.class);
        type(search, R.id.search_et, word);
        ListView found = (ListView) search.findViewById(R.id.search_history_lv);
        // Waits until the search answer has filled the list with exactly the expected number of
        // estates, for example 2 for "光谷".
        await(() -> found.getAdapter().getCount() == count);
        // Clicks the first estate; the search screen then sets its result and finishes.
        found.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // Robolectric does not carry a finished activity's result back by itself. The form is
        // given the search screen's request intent and result intent as onActivityResult would.
        shadowOf(form).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    /** The owner hub of the Mine tab, switched to the owner role. */
    private static HouserFragment ownerHub(MainActivity main) {
        // Tab 3 holds the Mine screen.
        MineFragment mine = tab(main, 3, MineFragment.class);
        // The role switch replaces Mine's content with the owner hub as a child fragment; idling
        // runs that transaction.
        mine.getView().findViewById(R.id.switch_role).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hub is a child of MineFragment, not of the activity, so it is looked up in Mine's
        // child fragment manager.
        return find(mine.getChildFragmentManager().getFragments(), HouserFragment.class);
    }

    /** The entrust tab shows the owners' stories; a case and the entrust form are reached from it. */
    @Test
    public void entrustTabShowsStoriesAndCases() throws Exception {
        owner();
        MainActivity main = main();
        EntrustFragment entrust = tab(main, 2, EntrustFragment.class);
        View view = entrust.getView();
        RecyclerView stories = (RecyclerView) view.findViewById(R.id.rv);
        // Two stories are awaited, the number the stub server returns for the entrust tab.
        await(() -> stories.getAdapter().getItemCount() == 2);
        view.findViewById(R.id.ll_anli).performClick();
        OwnerCaseActivity cases = next(main, OwnerCaseActivity.class);
        // The case screen gets its stories as a string extra, and the test checks that a known
        // story title is inside it.
        assertTrue(cases.getIntent().getStringExtra("storyImgs").contains("李先生的三居室"));
        view.findViewById(R.id.tv_weituo).performClick();
        // Only checks that the entrust form was started, not its content.
        started(main, WeituoActivity.class);
    }

    /** Contact, SMS code, district, one of its trading areas and an estate found by name entrust the house. */
    @Test
    public void entrustsAHouse() throws Exception {
        owner();
        WeituoActivity form = start(WeituoActivity.class, new Intent());
        type(form, R.id.name_et, "刘女士");
        type(form, R.id.num_et, "13600001234");
        // Asking for a code makes the stub server store one for the phone. The test waits until
        // lastCode sees it.
        click(form, R.id.get_sms_code_bt);
        await(() -> store().lastCode("13600001234") != null);
        click(form, R.id.area_ll);
        // Third district of the picker. Its name is asserted below.
        pick(2);
        click(form, R.id.shangquan_ll);
        // The trading-area picker is filled from the district picked. Waiting for a dialog other
        // than picked keeps the items check from reading the district list.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != picked);
        // The district's two trading areas, read from the new picker's items.
        assertEquals("[光谷广场, 南湖]", Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        pick(0);
        assertEquals("洪山区", text(form, R.id.area_tv));
        assertEquals("光谷广场", text(form, R.id.shangquan_tv));
        estate(form, "光谷", 2);
        assertEquals("光谷新世界", text(form, R.id.xiaoqu_name_tv));

        // Types whichever of "000000" and "111111" differs from the code the server sent, so the
        // wrong-code path runs whatever code was generated.
        type(form, R.id.sms_code_et, "000000".equals(store().lastCode("13600001234")) ? "111111" : "000000");
        click(form, R.id.submit_bt);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The real code from the store; the second submit passes.
        type(form, R.id.sms_code_et, store().lastCode("13600001234"));
        click(form, R.id.submit_bt);
        await(() -> "委托成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject entrusted = store().first("ownerBespeaks", "contactTel", "13600001234");
        assertEquals("光谷新世界", entrusted.get("premisesName").getAsString());
        // The stored bespeak keeps the chosen trading area's id as the server assigned it.
        assertEquals(31, entrusted.get("premisesTradingId").getAsInt());
    }

    /** Started from the education form, the search looks for schools. */
    @Test
    public void searchesASchool() throws Exception {
        owner();
        // The "where" extra names the education form as caller, which makes the search look up
        // schools instead of estates.
        SearchLoupanActivity search = start(SearchLoupanActivity.class, new Intent().putExtra("where", "XueLiInfoActivity"));
        type(search, R.id.search_et, "武汉");
        ListView found = (ListView) search.findViewById(R.id.search_history_lv);
        await(() -> found.getAdapter().getCount() == 2);
        // Position 1 is the second school found. Its name comes back in the result intent under
        // "loupanname".
        found.performItemClick(null, 1, 1);
        assertEquals("武汉理工大学", shadowOf(search).getResultIntent().getStringExtra("loupanname"));
    }

    /** The owner hub opens the owner's lists and signs out; an account without owner record is asked to bind first. */
    @Test
    public void ownerHubNeedsAnOwnerRecord() throws Exception {
        owner();
        PreferencesHelper.remove("verifypropertor"); // saved again by the hub's answer, awaited below
        MainActivity main = main();
        HouserFragment hub = ownerHub(main);
        // The hub shows the owner's nickname once its request is answered.
        await(() -> "业主老李".equals(((TextView) hub.getView().findViewById(R.id.tv_name)).getText().toString()));
        // The record was removed above, so an id of "1" here can only come from the hub having
        // saved the server's answer.
        await(() -> "1".equals(proprietorId()));
        hub.getView().findViewById(R.id.ll_house).performClick();
        // The houses row opens the owner's house list.
        next(main, OwnerHouseActivity.class);
        hub.getView().findViewById(R.id.ll_settings).performClick();
        // next() with no starting activity looks up the settings screen the hub started; signing
        // out clears the saved owner record.
        click(next(null, YeZhuSettingActivity.class), R.id.sign_out_bt);
        assertEquals("none", proprietorId()); // sign-out leaves no owner id

        // A fresh account whose account record has proprietorId 0, so it has no owner record.
        newUser("1");
        MainActivity tenantMain = main();
        HouserFragment tenantHub = ownerHub(tenantMain);
        // For this account the hub saves a record without proprietorId, so the helper gives null,
        // not "none".
        await(() -> proprietorId() == null);
        tenantHub.getView().findViewById(R.id.ll_house).performClick();
        // The click posts the dialog; idling shows it before dialogSays looks at the shown
        // dialogs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogSays("您还不是安家房东，是否去绑定房东账号？"));
    }

    /** Certificate, phone and its SMS code bind the account to its owner record. */
    @Test
    public void bindsTheOwnerRecord() throws Exception {
        JsonObject user = newUser("1");
        // An owner record with the certificate number and phone the form is filled with, and with
        // no accountId yet.
        JsonObject record = store().insert("proprietors", json("{userName:'周业主',cardCode:'1',cardNumber:'420111198808080011',telephone:'13600005678'}"));
        OwnerBindActivity bind = start(OwnerBindActivity.class, new Intent());
        type(bind, R.id.zheng_et, "420111198808080011");
        type(bind, R.id.phone_et, "13600005678");
        click(bind, R.id.tv_sms_code);
        await(() -> store().lastCode("13600005678") != null);
        // The same trick as in entrustsAHouse: a code that is surely wrong, so the server refuses
        // the first bind.
        type(bind, R.id.code_et, "000000".equals(store().lastCode("13600005678")) ? "111111" : "000000");
        click(bind, R.id.tv_bind);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.code_et, store().lastCode("13600005678"));
        click(bind, R.id.tv_bind);
        await(bind::isFinishing);
        // The server writes the account's id into the inserted record object, so this compares the
        // live store record.
        assertEquals(user.get("id"), record.get("accountId"));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    /** The owner's houses; a let house shows its style and rooms (let, facing south, pictured), a room its renter; a vacant one can't be opened. */
    @Test
    public void listsHousesRoomsAndRenters() throws Exception {
        owner();
        // The launch intent is built by the screen's own factory.
        OwnerHouseActivity houses = start(OwnerHouseActivity.class, OwnerHouseActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), 0));
        RecyclerView rv = (RecyclerView) houses.findViewById(R.id.recyclerView);
        // At least two houses are awaited, enough to hold the vacant one (503) and the let one
        // (501) that are looked up next.
        await(() -> rv.getAdapter().getItemCount() >= 2);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // onItemClick is called directly with no view; position() turns a contract id into its
        // row.
        houses.onItemClick(adapter, null, position(adapter, 503));
        // A vacant house only shows this toast and opens nothing.
        assertEquals("该房间在空置期,无法查看哟~", ShadowToast.getTextOfLatestToast());
        houses.onItemClick(adapter, null, position(adapter, 501));
        MyHouseDetailActivity detail = next(houses, MyHouseDetailActivity.class);
        await(() -> "光谷新世界".equals(text(detail, R.id.housename_tv)));
        assertEquals("98.5m²", text(detail, R.id.size_tv));
        assertEquals("北欧风", text(detail, R.id.style_tv));
        RecyclerView rooms = (RecyclerView) detail.findViewById(R.id.room_rv);
        assertEquals(2, rooms.getAdapter().getItemCount());
        // Rows are laid out after the adapter is set; waiting for the first row's view keeps
        // findViewByPosition from returning null.
        await(() -> rooms.getLayoutManager().findViewByPosition(0) != null);
        View let = rooms.getLayoutManager().findViewByPosition(0);
        // The first room is let and faces south; both badges are visible.
        assertTrue(let.findViewById(R.id.tv_yichuzu).isShown() && let.findViewById(R.id.south_tv).isShown());
        assertEquals(store().baseUrl() + "img/room-801.png", shownUrl(let.findViewById(R.id.ad_pic))); // the room's picture

        // Clicking a room row opens its renter screen.
        let.findViewById(R.id.root_ll).performClick();
        RoomStatesActivity room = next(detail, RoomStatesActivity.class);
        await(() -> "A室".equals(text(room, R.id.room_name_tv)));
        // The renter's age and sex are shown as the server sends them.
        assertEquals("28岁", text(room, R.id.age_tv));
        assertEquals("男", text(room, R.id.sex_tv));
        assertTrue(room.findViewById(R.id.tv_yichuzu).isShown() && room.findViewById(R.id.south_tv).isShown());
    }

    /** The income of a house by phase; a changed phase shows its adjustment. */
    @Test
    public void showsIncomeAndAdjustment() throws Exception {
        owner();
        // Opens the income of the house with contract id 501.
        MyProfitActivity profit = start(MyProfitActivity.class, MyProfitActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), 501));
        RecyclerView rv = (RecyclerView) profit.findViewById(R.id.recyclerView);
        // More than three rows means the phases have loaded, not just fixed rows.
        await(() -> rv.getAdapter().getItemCount() > 3);
        // The total may be in a view added after the list loads, so it is looked up from the decor
        // view and awaited until it both exists and shows 26000.00.
        await(() -> profit.getWindow().getDecorView().findViewById(R.id.tv_total_money) != null
                && "26000.00".equals(((TextView) profit.getWindow().getDecorView().findViewById(R.id.tv_total_money)).getText().toString()));
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // Calls the child-click listener for row 1, the phase with a change, as a tap on its
        // button would.
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, null, 1);
        BillChangeActivity change = next(profit, BillChangeActivity.class);
        // The change screen shows the amount cut and the reason.
        await(() -> "1000.00".equals(text(change, R.id.tv_money)));
        assertEquals("维修期间减免租金1000元", text(change, R.id.tv_1));
    }

    /** A contract to confirm is listed and its PDF fetched, and the owner rejects it. */
    @Test
    public void listsAndRejectsAContract() throws Exception {
        owner();
        JsonObject contract = contractToConfirm();
        OwnerContractActivity contracts = start(OwnerContractActivity.class, new Intent());
        // The contracts screen shows the contracts to confirm in a HadRescissionFragment.
        HadRescissionFragment toConfirm = find(contracts.getSupportFragmentManager().getFragments(), HadRescissionFragment.class);
        RecyclerView rv = (RecyclerView) toConfirm.getView().findViewById(R.id.rv);
        // The adapter is set only after the first answer, so it is null-checked before counting.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);

        // The detail screen is started directly with the id, the URL and the flag that shows the
        // confirm and reject buttons.
        OwnerContractDetailActivity detail = start(OwnerContractDetailActivity.class, new Intent()
                .putExtra("contractId", contract.get("contractId").getAsString()).putExtra("showSelectButtonFlag", true)
                .putExtra("contractUrl", contract.get("contractUrl").getAsString()));
        String name = contract.get("contractId").getAsString();
        // The PDF is saved under the contract id, in the external cache or the internal one, so
        // both places are checked.
        await(() -> pdfShown(new java.io.File(detail.getExternalCacheDir(), name)) || pdfShown(new java.io.File(detail.getCacheDir(), name)));
        click(detail, R.id.cancel_btn);
        // Rejecting asks for confirmation; the dialog's positive button sends the rejection.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        // The server sets the record's status to '4' on rejection.
        await(() -> "4".equals(contract.get("contractStatus").getAsString()));
        await(() -> "合同已驳回".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static boolean pdfShown(java.io.File file) throws Exception {
        // A file counts as shown if it is not empty and begins with the PDF header "%PDF".
        // ISO-8859-1 maps each byte to one char, so binary content decodes without error.
        return file.length() > 0 && new String(java.nio.file.Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF");
    }

    /** An owner contract's pictures. */
    @Test
    public void showsContractPictures() throws Exception {
        owner();
        LoadingYezhuContractActivity pictures = start(LoadingYezhuContractActivity.class,
                LoadingYezhuContractActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), 501));
        // The banner holds its ViewPager as first child.
        ViewPager pages = (ViewPager) ((ViewGroup) pictures.findViewById(R.id.second_banner)).getChildAt(0);
        // Two pages for the two pictures of contract 501's house.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // With pictures present, the no-picture image stays hidden.
        assertEquals(View.GONE, pictures.findViewById(R.id.no_pic_iv).getVisibility());
    }

    /** The owner signs a contract by hand; it then waits to take effect. */
    @Test
    public void signsAContract() throws Exception {
        owner();
        JsonObject contract = contractToConfirm();
        OwnerSignatureActivity sign = start(OwnerSignatureActivity.class, new Intent()
                .putExtra("contractid", contract.get("contractId").getAsString()));
        View pad = sign.findViewById(R.id.signature_pad);
        // A down, move and up from (1,1) to (5,5) draw one stroke, so the pad has a signature to
        // send.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 5, 5, 0));
        // Going on asks for confirmation; the positive button submits the signature.
        click(sign, R.id.next_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAlertDialogPositive).performClick();
        // Status '1' is the contract waiting to take effect.
        await(() -> "1".equals(contract.get("contractStatus").getAsString()));
        // The server stores the signature's byte count on the contract, so a drawn pad gives more
        // than zero.
        assertTrue(contract.get("signatureBytes").getAsInt() > 0);
    }

    /** The owner settings lead to the nickname, which is changed on the server and in the login. */
    @Test
    public void changesTheNickname() throws Exception {
        JsonObject owner = owner();
        YeZhuSettingActivity settings = start(YeZhuSettingActivity.class, new Intent());
        click(settings, R.id.name_rl);
        EditNameActivity edit = next(settings, EditNameActivity.class);
        type(edit, R.id.edit_name_et, "李房东");
        click(edit, R.id.submit_bt);
        await(edit::isFinishing);
        // The server changed the account record that owner() returned.
        assertEquals("李房东", owner.get("userNickname").getAsString());
        // The login saved in the app follows the change.
        assertEquals("李房东", MyApplication.getLoginBean().renterAccount.userNickname);
        // Restores the seeded nickname in the shared store, since ownerHubNeedsAnOwnerRecord waits
        // for "业主老李" on the hub.
        owner.addProperty("userNickname", "业主老李");
    }

    /** A photo taken for the avatar is confirmed, kept on the server and becomes the saved login's picture. */
    @Test
    public void changesTheAvatar() throws Exception {
        JsonObject owner = newUser("1"); // an account of its own: the seeded owner's uploads are counted by ProfileTest
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone with storage for the camera's picture
        YeZhuSettingActivity settings = start(YeZhuSettingActivity.class, new Intent());
        takePhoto(settings, R.id.touxiang_rl);
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String avatar = MyApplication.getLoginBean().renterAccount.imgUrl;
        // The server's account record and the saved login name the same uploaded picture.
        assertEquals(owner.get("imgUrl").getAsString(), avatar);
        assertEquals(300, BitmapFactory.decodeStream(new URL(avatar).openStream()).getWidth()); // the photo as the screen scaled it
    }

    /** A gallery picture that the picker's provider can't resolve, or whose file is no picture, uploads nothing and leaves the settings open. */
    @Test
    public void unresolvedGalleryPictureIsIgnored() throws Exception {
        JsonObject owner = newUser("1");
        YeZhuSettingActivity settings = start(YeZhuSettingActivity.class, new Intent());
        // No cursor is registered for this media URI, so the screen cannot resolve a file from it.
        chooseFromGallery(settings, R.id.touxiang_rl, Uri.parse("content://media/external/images/media/7"));
        // An empty file with a .jpg name, so its name looks like a picture but its data is none.
        File notAPicture = File.createTempFile("note", ".jpg", settings.getCacheDir());
        Uri listed = Uri.parse("content://gallery/images/8"); // a picker app's own provider
        // A cursor for the picker app's URI that returns the empty file's path for any column
        // asked for.
        shadowOf(settings.getContentResolver()).setCursor(listed, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public String getString(int column) { return notAPicture.getPath(); }
            @Override public void close() { }
        });
        // Makes Robolectric's BitmapFactory fail on data that is no image instead of returning a
        // fake bitmap, so the empty file gives no picture.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        chooseFromGallery(settings, R.id.touxiang_rl, listed);
        // Neither choice closes the settings screen.
        assertFalse(settings.isFinishing());
        // Neither choice uploaded anything: the account record has no imgUrl.
        assertFalse(owner.has("imgUrl"));
    }

    /** A recommended house is stored and heads the owner's recommendations, not yet followed up, with its housekeeper. */
    @Test
    public void recommendsAHouse() throws Exception {
        owner();
        RecomandRoomActivity form = start(RecomandRoomActivity.class, new Intent());
        type(form, R.id.name_et, "孙先生");
        type(form, R.id.num_et, "13600007777");
        click(form, R.id.city_ll);
        // First city; its first trading area follows.
        pick(0);
        click(form, R.id.shangquan_ll);
        pick(0);
        assertEquals("楚河汉街", text(form, R.id.shangquan_tv));
        // The search for "楚河" finds exactly one estate.
        estate(form, "楚河", 1);
        click(form, R.id.submit_bt);
        await(form::isFinishing);
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        JsonObject recommended = store().first("ownerRecommends", "contactTel", "13600007777");
        assertEquals("楚河汉街", recommended.get("premisesName").getAsString());

        // awaitText returns the view showing the estate name; its parent is the row holding the
        // housekeeper's name and phone.
        View row = (View) awaitText(start(MyRecomandListActivity.class, new Intent()), "楚河汉街").getParent();
        // Name and phone are joined by one space.
        assertEquals("王管家 02788886666", ((TextView) row.findViewById(R.id.housekeeper_name_tv)).getText().toString());
    }
}

/*
 * Covers property hand-over, termination and the rating screens, using TerminationSupport to log
 * the tenant in and create contracts and termination applications in the class rule's shared
 * store. Tests seed or edit stored rows in place, start a screen, tap it, and then check both the
 * toasts and the rows the screen wrote. Because the store persists across this class's tests,
 * expected counts are computed from the store, and each test creates its own contract.
 */
package com.bellaren.bellaren.termination;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.started;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.StubServerRule.store;
import static com.bellaren.bellaren.termination.TerminationSupport.TENANT;
import static com.bellaren.bellaren.termination.TerminationSupport.application;
import static com.bellaren.bellaren.termination.TerminationSupport.contract;
import static com.bellaren.bellaren.termination.TerminationSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.moudle.bean.ContractPingjiaDetailBean;
import com.bellaren.bellaren.view.activity.CancelContractProcessActivity;
import com.bellaren.bellaren.view.activity.CancelContractSucActivity;
import com.bellaren.bellaren.view.activity.CheckJieYuePjActivity;
import com.bellaren.bellaren.view.activity.CleanPingjiaListActivity;
import com.bellaren.bellaren.view.activity.ContractEvaluateListActivity;
import com.bellaren.bellaren.view.activity.EvaluateDisOrderActivity;
import com.bellaren.bellaren.view.activity.DoorSetNewPasswordActivity;
import com.bellaren.bellaren.view.activity.EvaluateFixOrderActivity;
import com.bellaren.bellaren.view.activity.EvaluateThirtyDaysActivity;
import com.bellaren.bellaren.view.activity.EvaluateThirtyMonthActivity;
import com.bellaren.bellaren.view.activity.EvaluateThreeDaysActivity;
import com.bellaren.bellaren.view.activity.MyContractEvaluateActivity;
import com.bellaren.bellaren.view.activity.MyContractsActivity;
import com.bellaren.bellaren.view.activity.MyPingjiasActivity;
import com.bellaren.bellaren.view.activity.PingjiaListActivity;
import com.bellaren.bellaren.view.activity.WXPingjiaListActivity;
import com.bellaren.bellaren.view.activity.WuYeJiaoGeActivity;
import com.bellaren.bellaren.view.activity.WuYeSuccessActivity;
import com.bellaren.bellaren.view.widget.xtab.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * No screen qualifiers here, so lists use Robolectric's default size and some tests scroll to
 * reach later rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * One store for the whole class; rows inserted by a test remain for the tests after it.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** From a paid contract's 物业交割, the move-in sheet (with the time left to confirm it) confirmed with the housekeeper, then on to the door password; reported wrong, it can't be confirmed. */
    @Test
    public void handsOverProperty() throws Exception {
        login();
        String contractId = contract(1);
        // The contract row is edited in place, so later requests for it see the fields set below.
        JsonObject contract = store().first("contracts", "id", contractId);
        contract.addProperty("contractType", "2");
        contract.addProperty("productType", "1");
        contract.addProperty("qualificationId", 1);
        contract.addProperty("propertyInputFlag", "2");
        // Two hours ahead in the format the sheet stores. A few seconds pass before display, so 2h
        // minus seconds is shown as 01 hours 59 minutes.
        String deadline = LocalDateTime.now().plusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The sheet starts as entered with one key row, which the screen must render as one child
        // of key_ll.
        JsonObject sheet = store().insert("deliveries", json("{contractId:'" + contractId + "',stewardName:'王管家',state:'entered',"
                + "deadline:'" + deadline + "',rentDeliveryKeyList:[{id:1,voucherType:'门卡',deliveryCount:2,deliveryFlag:true}]}"));
        MyContractsActivity list = start(MyContractsActivity.class, new Intent());
        // bt2 is taken from the row holding the contract number.
        click(((View) awaitText(list, "HT" + contractId).getParent()).findViewById(R.id.bt2));
        WuYeJiaoGeActivity screen = next(list, WuYeJiaoGeActivity.class);
        // Waits for both the action buttons and the single key row, since they appear only after
        // the sheet is loaded.
        await(() -> screen.findViewById(R.id.buttons_rl).isShown() && ((android.view.ViewGroup) screen.findViewById(R.id.key_ll)).getChildCount() == 1);
        assertTrue(text(screen, R.id.dead_line_tv).startsWith("您还有01小时59分钟"));
        // second_bt confirms the sheet; after the dialog the sheet must read confirmed and the
        // success screen opens.
        click(screen, R.id.second_bt);
        confirm();
        WuYeSuccessActivity done = next(screen, WuYeSuccessActivity.class);
        assertFalse(ShadowToast.showedToast("解约申请不存在")); // the sheet's display asked with the contract's id
        // The steward's name reaches the success screen as the "name" extra.
        assertEquals("王管家", done.getIntent().getStringExtra("name"));
        assertEquals("confirmed", sheet.get("state").getAsString());
        assertEquals("设置门锁密码", text(done, R.id.bt2));
        click(done, R.id.bt2);
        started(done, DoorSetNewPasswordActivity.class);

        // Puts the same sheet back to entered so the reporting path can run on it.
        sheet.addProperty("state", "entered");
        WuYeJiaoGeActivity again = start(WuYeJiaoGeActivity.class, new Intent().putExtra("contractid", contractId));
        // first_bt reports the sheet as wrong; it is stored as disputed and the contracts list
        // opens.
        click(again, R.id.first_bt);
        confirm();
        started(again, MyContractsActivity.class);
        assertEquals("disputed", sheet.get("state").getAsString());
        // A disputed sheet cannot be confirmed; the confirm only yields the re-entry toast.
        WuYeJiaoGeActivity third = start(WuYeJiaoGeActivity.class, new Intent().putExtra("contractid", contractId));
        click(third, R.id.second_bt);
        confirm();
        await(() -> "管家正在重新录入物业交割信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The rating given with a sublet application, read-only. */
    @Test
    public void showsTerminationRating() throws Exception {
        login();
        // The application's id is used both for the stored row and as the screen's
        // cancleContractId extra.
        String id = application(contract(90), 8, "1", 0);
        // application(id) returns the stored row, so the rating added here is what the screen
        // loads.
        TerminationSupport.application(id).addProperty("evaluateContent", "管家很负责");
        TerminationSupport.application(id).addProperty("evaluateScore", 4);
        CheckJieYuePjActivity screen = start(CheckJieYuePjActivity.class, new Intent().putExtra("cancleContractId", id));
        await(() -> "管家很负责".equals(text(screen, R.id.suggestion_et)));
    }

    /** A termination rated with five stars and a label; without a label nothing is sent. */
    @Test
    public void ratesTermination() throws Exception {
        login();
        String contractId = contract(90);
        application(contractId, 1, "5", 500);
        EvaluateDisOrderActivity screen = start(EvaluateDisOrderActivity.class, new Intent().putExtra("contractid", contractId));
        RecyclerView labels = (RecyclerView) screen.findViewById(R.id.rv);
        // Waits until both label rows are laid out before tapping.
        await(() -> labels.getChildCount() == 2);
        click(screen, R.id.tv_submit);
        // Without a label the submit stops at this toast and nothing is stored.
        assertEquals("请选择评价内容", ShadowToast.getTextOfLatestToast());
        // The first label is stored as label 51.
        click(labels.getChildAt(0).findViewById(R.id.rl_root));
        click(screen, R.id.tv_submit);
        await(screen::isFinishing);
        JsonObject rating = store().first("rentEvaluates", "contractId", contractId);
        assertEquals("5", rating.get("evaluateType").getAsString());
        assertEquals("51", rating.get("evaluateLabel").getAsString());
        // The contract row's cancelContractId leads to the application, which must be marked as
        // rated.
        assertEquals("1", TerminationSupport.application(store().first("contracts", "id", contractId).get("cancelContractId").getAsString())
                .get("cancelEvaluateFlag").getAsString());
    }

    /** The stay rated three days after moving in. */
    @Test
    public void ratesFirstDays() throws Exception {
        login();
        String contractId = contract(5);
        EvaluateThreeDaysActivity screen = start(EvaluateThreeDaysActivity.class, new Intent().putExtra("contractid", contractId));
        RecyclerView labels = (RecyclerView) screen.findViewById(R.id.rv);
        await(() -> labels.getChildCount() == 2);
        // Picks a label but no channel, so the first submit stops at the channel toast.
        click(labels.getChildAt(1).findViewById(R.id.rl_root));
        click(screen, R.id.tv_submit);
        assertEquals("请选择了解渠道", ShadowToast.getTextOfLatestToast());
        click(((RecyclerView) screen.findViewById(R.id.rv_check)).getChildAt(0).findViewById(R.id.rl_root));
        click(screen, R.id.tv_submit);
        await(screen::isFinishing);
        JsonObject rating = store().first("rentEvaluates", "contractId", contractId);
        assertEquals("1", rating.get("evaluateType").getAsString());
        // No star is touched in this test, and a score of 5 is stored.
        assertEquals(5, rating.get("evaluateScore").getAsInt());
    }

    /** The stay's 30-day rating read back when only the housekeeper was rated. */
    @Test
    public void showsThirtyDayRatingOfHousekeeperAlone() throws Exception {
        login();
        String contractId = contract(40);
        // Only the housekeeper part (evaluateTarget '1') is rated here; the screen must still show
        // its star meaning.
        store().insert("rentEvaluates", json("{contractId:'" + contractId + "',evaluateType:'3',evaluateTarget:'1',evaluateScore:4,starMean:'满意'}"));
        // ischeck opens the screen to read back the stored rating rather than to rate.
        EvaluateThirtyDaysActivity screen = start(EvaluateThirtyDaysActivity.class, new Intent().putExtra("contractid", contractId).putExtra("ischeck", true));
        await(() -> "满意".equals(text(screen, R.id.isSatisfy_tv)));
    }

    /** The hub counts what is left to rate; its cleaning entry lists the done cleanings. */
    @Test
    public void countsAndListsCleaningsToRate() throws Exception {
        login();
        store().insert("cleanOrders", json("{pkId:'88001',renterAccountId:" + TENANT + ",cleanState:'8',cleanTypeName:'深度保洁',"
                + "address:'光谷南苑3栋',cleanerName:'周阿姨',endTime:'2026-12-02 11:00'}"));
        MyPingjiasActivity hub = start(MyPingjiasActivity.class, new Intent());
        // The expected count is taken from the store rather than fixed, because other tests in the
        // class add cleanings for the same tenant.
        long toRate = store().where("cleanOrders", "renterAccountId", TENANT).stream()
                .filter(order -> "8".equals(order.get("cleanState").getAsString()) && !order.has("score")).count();
        awaitText(hub, String.valueOf(toRate));
        click(hub, R.id.rl_baojie);
        CleanPingjiaListActivity list = next(hub, CleanPingjiaListActivity.class);
        awaitText(list, "处理人姓名：周阿姨");
    }

    /** Viewings to rate, with their housekeeper. */
    @Test
    public void listsViewingsToRate() throws Exception {
        login();
        store().insert("bespeaks", json("{bespeakId:4901,renterAccountId:" + TENANT + ",housekeeperId:301,bespeakType:'3',"
                + "housingName:'光谷南苑',bespeakLookTime:'2026-12-01 10:00',dicName:'看房'}"));
        PingjiaListActivity list = start(PingjiaListActivity.class, new Intent());
        awaitText(list, "光谷南苑");
    }

    /** Recreated (turned), the viewings list still reloads a tab when it is picked. */
    @Test
    public void reloadsViewingsAfterRecreate() throws Exception {
        login();
        store().insert("bespeaks", json("{bespeakId:4902,renterAccountId:" + TENANT + ",housekeeperId:301,bespeakType:'3',"
                + "housingName:'光谷北苑',bespeakLookTime:'2026-12-02 10:00',dicName:'看房'}"));
        // Built through a controller so the same screen can be recreated below.
        ActivityController<PingjiaListActivity> screen = Robolectric.buildActivity(PingjiaListActivity.class).setup();
        awaitText(screen.get(), "光谷北苑");
        // After recreate, the tab layout is read from the new activity.
        XTabLayout tabs = (XTabLayout) screen.recreate().get().findViewById(R.id.xTablayout);
        // Switching away and back must trigger the reload that puts the viewing on screen again.
        tabs.selectTab(tabs.getTabAt(1), true);
        tabs.selectTab(tabs.getTabAt(0), true);
        awaitText(screen.get(), "光谷北苑");
    }

    /** From the hub, a done repair order is offered for rating (one in hand is not, nor is either shown as rated); rated once, again is refused. */
    @Test
    public void ratesWorkOrder() throws Exception {
        login();
        // Two repair orders for the tenant. Only the state 4 one is expected in the to-rate tab,
        // and the state 3 one must appear in neither tab.
        JsonObject order = store().insert("workOrders", json("{pkid:'9901',renterAccountId:" + TENANT
                + ",cidType:'0',state:4,appointmenttime:'2026-12-01_2',handler:'刘师傅',typename:'水电维修',address:'光谷南苑3栋'}"));
        store().insert("workOrders", json("{pkid:'9902',renterAccountId:" + TENANT
                + ",cidType:'0',state:3,appointmenttime:'2026-12-02_2',handler:'赵师傅',typename:'水电维修',address:'光谷南苑3栋'}"));
        MyPingjiasActivity hub = start(MyPingjiasActivity.class, new Intent());
        click(hub, R.id.weixiu_ll);
        WXPingjiaListActivity list = next(hub, WXPingjiaListActivity.class);
        // Fragment 0 holds the to-rate tab and fragment 1 the rated tab.
        View toRate = list.getSupportFragmentManager().getFragments().get(0).getView();
        View rated = list.getSupportFragmentManager().getFragments().get(1).getView();
        await(() -> shown(toRate, "刘师傅") != null);
        assertNull(shown(toRate, "赵师傅"));
        assertNull(shown(rated, "刘师傅"));
        // The rate button sits in the row holding the handler's name.
        click(((View) shown(toRate, "刘师傅").getParent()).findViewById(R.id.bt));
        EvaluateFixOrderActivity screen = next(list, EvaluateFixOrderActivity.class);
        RecyclerView tags = (RecyclerView) screen.findViewById(R.id.rv);
        await(() -> tags.getChildCount() == 2);
        // The first tag is the one stored below as 管家热情.
        click(tags.getChildAt(0).findViewById(R.id.rl_root));
        click(screen, R.id.tv_submit);
        await(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast())); // the first answer is in before the second tap
        // Rating moves the order to state "6", stored as a string.
        assertEquals("6", order.get("state").getAsString());
        // The tag names are stored as a JSON array of strings.
        assertEquals("[\"管家热情\"]", order.get("tagsName").toString());
        // A second submit on the same screen is refused by the rated state just written.
        click(screen.findViewById(R.id.tv_submit));
        await(() -> "该工单已评价".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From the hub, the contracts to rate; a contract's ratings say which each is, the three-month one due after three months. */
    @Test
    public void listsContractRatings() throws Exception {
        login();
        String contractId = contract(100);
        MyPingjiasActivity hub = start(MyPingjiasActivity.class, new Intent());
        click(hub, R.id.zuqi_ll);
        MyContractEvaluateActivity list = next(hub, MyContractEvaluateActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv);
        await(() -> shown(rows, "HT" + contractId) != null);
        // No row in the contract list may show a 确定 button.
        assertNull(shown(rows, "确定"));
        click((View) shown(rows, "HT" + contractId).getParent());
        ContractEvaluateListActivity ratings = next(list, ContractEvaluateListActivity.class);
        RecyclerView due = (RecyclerView) ratings.findViewById(R.id.rv);
        awaitText(ratings, "入住3天评价");
        // Scrolls to the end so the three-month row is laid out before its button is tapped.
        due.scrollToPosition(due.getAdapter().getItemCount() - 1);
        click(((View) awaitText(ratings, "入住三个月评价").getParent()).findViewById(R.id.bt));
        started(ratings, EvaluateThirtyMonthActivity.class);
    }

    /** A rating of a kind that has no page here (type 2), answered in place of the rows shown, opens no other rating's page. */
    @Test
    public void opensNoPageForRatingWithoutOne() throws Exception {
        login();
        String contractId = contract(100);
        ContractEvaluateListActivity ratings = start(ContractEvaluateListActivity.class, new Intent().putExtra("contractid", contractId));
        RecyclerView due = (RecyclerView) ratings.findViewById(R.id.rv);
        awaitText(ratings, "入住3天评价");
        // Calls the success callback directly with one type '2' rating, replacing the rows loaded
        // for the contract.
        ratings.getDetailEvaluatesSuc(new Gson().fromJson("{contractInfo:{bedroomName:'光谷南苑 3-1201 A室'},"
                + "evaluateVOList:[{evaluateType:'2',evaluateStatus:'0',buttonType:'1'}]}", ContractPingjiaDetailBean.DataBean.class));
        // Waits until the earlier three-day row is gone, so the list shows only the injected
        // rating.
        await(() -> shown(due, "入住3天评价") == null);
        click(shown(due, "去评价"));
        // Tapping its button must start no activity at all.
        assertNull(shadowOf(ratings).peekNextStartedActivity());
    }

    /** The older termination wizard steps through its four pages to its success page. */
    @Test
    public void stepsThroughOldTerminationWizard() throws Exception {
        // Runs without a login and starts the wizard on its first page.
        CancelContractProcessActivity wizard = start(CancelContractProcessActivity.class, new Intent());
        // Four taps on btn_2, one for each page; the fourth leads to the success screen.
        for (int page = 0; page < 4; page++) {
            click(wizard, R.id.btn_2);
        }
        started(wizard, CancelContractSucActivity.class);
    }
}

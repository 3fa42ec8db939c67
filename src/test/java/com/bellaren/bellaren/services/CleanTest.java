/*
 * Robolectric tests of the cleaning orders cover the tab that lists them, withdrawing a rework
 * request, paging, asking for a rework and rating a done cleaning. order seeds one record into the
 * store's cleanOrders. Each test then drives a screen and reads the outcome back from that same
 * record. In these tests a rework request moves an order's state from 8 to 9, and withdrawing the
 * request moves it back to 8.
 */
package com.bellaren.bellaren.services;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.awaitText;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.confirm;
import static com.bellaren.bellaren.Screens.json;
import static com.bellaren.bellaren.Screens.type;
import static com.bellaren.bellaren.services.ServiceSupport.rowOf;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.services.ServiceSupport.ownTenantWithRoom;
import static com.bellaren.bellaren.services.ServiceSupport.tenantWithRoom;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.EvaluateCleanOrderActivity;
import com.bellaren.bellaren.view.activity.MyOrdersActivity;
import com.bellaren.bellaren.view.activity.ReCleanActivity;
import com.bellaren.bellaren.view.customview.StarBar;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CleanTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Puts id into pkId, into commentId and after BJ into cleanNumber, so a row can be found by
     * its 工单号 text. tenant is spliced into the JSON unquoted, so it has to be a number or a
     * numeric string.
     */
    private static JsonObject order(Object tenant, String id, String state) {
        return StubServerRule.store().insert("cleanOrders", json("{pkId:'" + id + "',commentId:'" + id + "',renterAccountId:" + tenant + ","
                + "cleanState:'" + state + "',cleanNumber:'BJ" + id + "',cleanTypeName:'日常保洁',address:'阳光花园3栋',visitTime:'2026-12-01 09:00',"
                + "cleanerName:'李阿姨',imgs:[]}"));
    }

    /** The cleaning tab lists my orders; a rework request not yet taken up is withdrawn. */
    @Test
    public void listsCleaningAndWithdrawsRework() throws Exception {
        // The account id comes from the contract that ownTenantWithRoom sets up, and the order
        // starts in state 9 with a rework reason, so it has a pending rework.
        String tenant = ownTenantWithRoom("7401").get("renterAccountId").getAsString();
        JsonObject order = order(tenant, "87401", "9");
        order.addProperty("reworkReason", "漏扫区域");
        MyOrdersActivity orders = start(MyOrdersActivity.class, new Intent());
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Page 2 of the pager is the cleaning tab, and the cancel button is looked up inside the
        // row that shows this order's number.
        click(rowOf(awaitText(orders, "工单号:BJ87401")).findViewById(R.id.tv_cancle));
        confirm();
        // The withdrawal is checked on the store record, whose state has to go back to 8.
        await(() -> "8".equals(order.get("cleanState").getAsString()));
    }

    /** Ten orders fill the first page; the empty page after them leaves the list on screen. */
    @Test
    public void keepsTheListPastTheLastPage() throws Exception {
        String tenant = ownTenantWithRoom("7404").get("renterAccountId").getAsString();
        // Ten orders numbered 87410 to 87419 fill exactly one page.
        for (int i = 0; i < 10; i++) {
            order(tenant, "8741" + i, "8");
        }
        MyOrdersActivity orders = start(MyOrdersActivity.class, new Intent());
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The row of the last order is a direct child of the list, so the row's parent is the
        // XRecyclerView.
        XRecyclerView list = (XRecyclerView) rowOf(awaitText(orders, "工单号:BJ87419")).getParent();
        // Scrolling to position 11 goes past the tenth row, and the idle state is sent again on
        // every poll until the load-more footer shows.
        list.scrollToPosition(11);
        await(() -> {
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return list.getDefaultFootView().getVisibility() == View.VISIBLE;
        });
        // The footer hiding again marks the empty second page as handled, and the list itself has
        // to stay visible instead of being replaced.
        await(() -> list.getDefaultFootView().getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** A rework needs a reason, a description and a photo; then the order awaits its rework. */
    @Test
    public void asksForRework() throws Exception {
        tenantWithRoom("7402");
        // The order is owned by account 1001 and starts in state 8.
        JsonObject order = order(1001, "87402", "8");
        ReCleanActivity rework = start(ReCleanActivity.class, new Intent().putExtra("cleanOrderId", "87402"));
        // The reason row is clicked again on every poll until its dialog is showing, so a click
        // made before the dialog can open is retried.
        await(() -> {
            click(rework.findViewById(R.id.reason_rl));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        // The first item is the one picked, and it is the reason the store must hold at the end,
        // 地面未清洁干净.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(rework, R.id.et_content, "卫生间地面还有水渍");
        click(rework.findViewById(R.id.bt_submit));
        // A submit with a reason and a description but no photo is refused with this toast.
        assertEquals("请上传问题图片", ShadowToast.getTextOfLatestToast());
        // A five-byte file in the cache directory is handed to the screen as a picked photo
        // through onActivityResult, with request code 999 and the file's URI.
        File photo = new File(rework.getCacheDir(), "floor.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        shadowOf(rework).callOnActivityResult(999, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(rework.findViewById(R.id.bt_submit));
        // With a photo the submit goes through: the state becomes 9, and the store records the
        // chosen reason and a count of one photo.
        await(() -> "9".equals(order.get("cleanState").getAsString()));
        assertEquals("地面未清洁干净", order.get("reworkReason").getAsString());
        assertEquals(1, order.get("reworkPhotos").getAsInt());
    }

    /** Stars and at least one tag rate a done cleaning. */
    @Test
    public void ratesCleaning() throws Exception {
        tenantWithRoom("7403");
        JsonObject order = order(1001, "87403", "8");
        EvaluateCleanOrderActivity rate = start(EvaluateCleanOrderActivity.class, new Intent().putExtra("workId", "87403"));
        // Waiting for the cleaner's name to show makes sure the order has loaded before it is
        // rated.
        awaitText(rate, "李阿姨");
        ((StarBar) rate.findViewById(R.id.starBar)).setStarMark(5);
        click(rate.findViewById(R.id.tv_submit));
        // Five stars alone are refused, because at least one tag is required.
        assertEquals("请选择评价标签", ShadowToast.getTextOfLatestToast());
        // The tag is tapped through the row that holds its text.
        click(rowOf(awaitText(rate, "干净整洁")));
        click(rate.findViewById(R.id.tv_submit));
        await(rate::isFinishing);
        assertEquals(5, order.get("score").getAsInt());
        // The store keeps the tag's code, c51, and not its text.
        assertEquals("c51", order.get("tags").getAsString());
    }
}

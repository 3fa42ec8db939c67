/*
 * Drives the agency room list and its detail screen under Robolectric against one server shared by
 * the class. Data arrives asynchronously, so each check waits on what the views show rather than
 * on a fixed delay.
 */
package com.bellaren.bellaren.rooms;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.text;
import static com.bellaren.bellaren.rooms.RoomSupport.column;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.AgencyRoomDetailActivity;
import com.bellaren.bellaren.view.activity.AgencyRoomListActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgencyRoomsTest {
    /**
     * As a JUnit class rule, one server instance serves both tests here: it is set up before the
     * first test and torn down after the last.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Agency rooms newest first, sorted by rent, narrowed to shared ones; a row opens its listing. */
    @Test
    public void browsesAgencyRooms() throws Exception {
        AgencyRoomListActivity screen = start(AgencyRoomListActivity.class, new Intent());
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.history_recycle_view);
        // Three rows is the whole unfiltered agency list, and its first title checks the initial
        // newest-first order.
        await(() -> column(list, R.id.tv_title).size() == 3);
        assertEquals("整租·湘江世纪城", column(list, R.id.tv_title).get(0));

        screen.findViewById(R.id.zuigao_ll).performClick();
        // toString of the price column gives the whole visible order, so one equality checks both
        // the sort and that no row was lost.
        await(() -> column(list, R.id.tv_price).toString().equals("[3200, 2100, 1100]"));

        screen.findViewById(R.id.danjia_ll).performClick();
        await(() -> column(list, R.id.tv_title).toString().equals("[合租·万科城市花园]"));

        // After the shared filter only one row is left, the one whose rent of 1100 the detail
        // screen then confirms.
        list.getChildAt(0).performClick();
        AgencyRoomDetailActivity detail = next(screen, AgencyRoomDetailActivity.class);
        await(() -> "ZJ-WH-0502".equals(text(detail, R.id.tv_nums)));
        assertEquals("¥1100", text(detail, R.id.tv_prise));
    }

    /** A listing that is gone says so, and its map's buttons do nothing without a room. */
    @Test
    public void keepsTheMapOfAListingThatIsGone() throws Exception {
        // No listing in the server's data has id 599, so loading the detail ends in the toast
        // instead of a room.
        AgencyRoomDetailActivity detail = start(AgencyRoomDetailActivity.class, new Intent().putExtra("roomId", 599));
        await(() -> "房源不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Both map buttons are clicked with no room loaded; the test passes as long as neither
        // click throws.
        click(detail, R.id.iv_bigger);
        click(detail, R.id.iv_location);
    }
}

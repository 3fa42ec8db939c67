/*
 * Robolectric tests drive the room list screen against a stub server whose store seeds the rooms.
 * They check paging, the rent sort, the orientation, term, way and feature filters, the empty
 * notice and the Home page shortcuts. Each test starts a screen, finds the list with list, taps
 * labels found by label and confirms, then waits with await until rooms or column report the
 * expected rows. The list and rooms helpers are package-private because SearchTest reuses them to
 * read the rooms it lists.
 */
package com.bellaren.bellaren.rooms;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.click;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.shown;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.rooms.RoomSupport.column;
import static com.bellaren.bellaren.rooms.RoomSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class RoomListTest {
    /**
     * As a class rule the server is set up once around all tests of the class, so they share it.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** The list pages in tens, sorts by rent and narrows to the orientation the user ticks. */
    @Test
    public void sortsFiltersAndPages() throws Exception {
        RoomListActivity screen = start(RoomListActivity.class, new Intent());
        MyXRecyclerView list = list(screen.getWindow().getDecorView());
        // Waits for the first page of ten rooms before scrolling, so the scroll lands past a page
        // that has already loaded.
        await(() -> rooms(list) == 10);

        // Scrolling to index 10 puts the view past the tenth room.
        list.scrollToPosition(10);
        // The idle state is sent again on every poll rather than once, so the list keeps being
        // asked to load more until it holds every unrented room in the store.
        await(() -> {
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return rooms(list) == StubServerRule.store().where("rooms", "rented", false).size();
        });

        screen.findViewById(R.id.zujin_chongzhi_bt).performClick(); // the rent reset leaves every rent in
        // Tapping zuidi_ll sorts by rent, so the list is reloaded to a single page of ten whose
        // first row carries the lowest rent, ¥760.
        screen.findViewById(R.id.zuidi_ll).performClick();
        await(() -> rooms(list) == 10 && column(list, R.id.price_tv).get(0).equals("¥760"));

        // Ticking 朝北 and confirming keeps only north-facing rooms, and with the rent order still
        // in force the four come back in ascending order, from ¥990 up to ¥1180.
        View north = label(screen.findViewById(R.id.direction_labels), "朝北");
        north.performClick();
        screen.findViewById(R.id.confirm_bt).performClick();
        await(() -> rooms(list) == 4);
        assertEquals("[¥990, ¥1050, ¥1080, ¥1180]", column(list, R.id.price_tv).toString());
    }

    /** 更多's 月租 leaves the short-term room out; 方式 整租 lists only whole flats. */
    @Test
    public void filtersByRentTermAndWay() throws Exception {
        RoomListActivity screen = start(RoomListActivity.class, new Intent());
        MyXRecyclerView list = list(screen.getWindow().getDecorView());
        await(() -> column(list, R.id.price_tv).size() == 10); // the first page, not the ten placeholders before it
        label(screen.findViewById(R.id.direction_labels), "朝南").performClick();
        label(screen.findViewById(R.id.usetime_labels), "月租").performClick();
        screen.findViewById(R.id.confirm_bt).performClick();
        await(() -> rooms(list) == 6); // the seven free rooms facing south, the short-term one aside
        assertTrue(column(list, R.id.name_tv).stream().noneMatch(name -> name.contains("短租")));

        // The same two labels are tapped again before 整租, and the expected result is the same pair
        // of whole flats that the Home page's 整租 button lists in homeButtonsListTheirRentOutType.
        label(screen.findViewById(R.id.direction_labels), "朝南").performClick();
        label(screen.findViewById(R.id.usetime_labels), "月租").performClick();
        label(screen.findViewById(R.id.method_labels), "整租").performClick();
        screen.findViewById(R.id.confirm_bt).performClick();
        await(() -> rooms(list) == 2);
        assertEquals("[江城青年汇·整套两居室, 江城青年汇·整套一居室]", column(list, R.id.name_tv).toString());
    }

    /** Filters that match no room show the empty notice, opaque over the rows listed before and taking their taps. */
    @Test
    public void showsEmptyNotice() throws Exception {
        RoomListActivity screen = start(RoomListActivity.class, new Intent());
        MyXRecyclerView list = list(screen.getWindow().getDecorView());
        // Waits for real rows first, so the notice has to cover rows that are already listed.
        await(() -> column(list, R.id.price_tv).size() == 10);
        label(screen.findViewById(R.id.direction_labels), "朝北").performClick();
        label(screen.findViewById(R.id.special_labels), "阳台").performClick();
        screen.findViewById(R.id.confirm_bt).performClick();
        View empty = screen.findViewById(R.id.rl_empty_view);
        await(() -> empty.isShown());
        // An alpha of 255 is a fully opaque colour, so the rows behind the notice can't show
        // through.
        assertEquals(255, ((ColorDrawable) empty.getBackground()).getAlpha());
        int[] at = new int[2];
        empty.getLocationInWindow(at); // a tap on the notice opens none of the rows under it
        // The centre of the notice in window coordinates; the events go to the activity, so they
        // reach whichever view is on top at that point.
        float x = at[0] + empty.getWidth() / 2f, y = at[1] + empty.getHeight() / 2f;
        shadowOf(screen).clearNextStartedActivities(); // the location permission request
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Runs any click the tap posted before checking that no activity was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The Home page's 整租, 合租 and 短租 buttons each list rooms of their own rent-out type. */
    @Test
    public void homeButtonsListTheirRentOutType() throws Exception {
        // The 整租 and 短租 buttons list fixed sets; 合租 is checked only as a full first page of ten
        // with no 整套 name in it.
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals("[江城青年汇·整套两居室, 江城青年汇·整套一居室]", listed(main, "整租").toString());
        List<String> shared = listed(main, "合租");
        assertEquals(10, shared.size());
        assertTrue(shared.stream().noneMatch(name -> name.contains("整套")));
        assertEquals("[江城青年汇·短租一居室]", listed(main, "短租").toString());
    }

    /** The names the room list shows after the Home button is tapped. */
    private static List<String> listed(MainActivity main, String button) throws Exception {
        await(() -> shown(main.getWindow().getDecorView(), button) != null);
        View view = shown(main.getWindow().getDecorView(), button);
        // The text found may sit inside a clickable container, so the search climbs the parents
        // until one has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
        // next returns the RoomListActivity the click started, and its names are read only after
        // at least one has appeared.
        MyXRecyclerView list = list(next(main, RoomListActivity.class).getWindow().getDecorView());
        await(() -> !column(list, R.id.name_tv).isEmpty());
        return column(list, R.id.name_tv);
    }

    /**
     * Depth-first search that returns the first MyXRecyclerView under view, or null if there is
     * none.
     */
    static MyXRecyclerView list(View view) {
        if (view instanceof MyXRecyclerView) {
            return (MyXRecyclerView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MyXRecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Rooms the list holds (the refresh header and the load-more footer aside). */
    static int rooms(MyXRecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int rooms = 0;
        // Counts each adapter position whose view type is neither 10000 nor 10001, so a header,
        // ten rooms and a footer give 12 items and a count of 10. With no adapter yet the count is
        // 0, which keeps the awaits polling.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            rooms += adapter.getItemViewType(i) == 10000 || adapter.getItemViewType(i) == 10001 ? 0 : 1;
        }
        return rooms;
    }

    static View label(View labels, String text) throws Exception {
        await(() -> ((ViewGroup) labels).getChildCount() > 0); // the filters come in their own answer
        // Every child of labels must be a TextView; the first whose text equals text exactly is
        // returned, and on failure the error lists the texts that were there.
        for (int i = 0; i < ((ViewGroup) labels).getChildCount(); i++) {
            if (text.equals(((TextView) ((ViewGroup) labels).getChildAt(i)).getText().toString())) {
                return ((ViewGroup) labels).getChildAt(i);
            }
        }
        throw new AssertionError("no label " + text + " in " + texts(labels));
    }
}

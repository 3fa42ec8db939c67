/*
 * Checks the radius search on the main screen's second tab, where each radius button reports how
 * many rooms lie inside it. The list icon then shows those rooms in the shared room list, which is
 * read through RoomListTest's helpers.
 */
package com.bellaren.bellaren.rooms;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.Screens.text;

import android.content.Intent;
import android.support.v4.app.FragmentTabHost;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.MainActivity;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** On the Choose tab, a radius around the map centre finds the estates inside it; the list shows their rooms. */
    @Test
    public void findsRoomsAroundMapCentre() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        // The tab's fragment attaches its views after the switch, so the radius buttons are looked
        // up only once they exist.
        await(() -> main.findViewById(R.id.ll_2km) != null);

        main.findViewById(R.id.ll_2km).performClick();
        // Widening from 2 km to 5 km raises the reported count from 1 to 2, so the second radius
        // reaches one more estate.
        await(() -> "该区域有1套房源".equals(text(main, R.id.tv_toast)));

        main.findViewById(R.id.ll_5km).performClick();
        await(() -> "该区域有2套房源".equals(text(main, R.id.tv_toast)));

        main.findViewById(R.id.mapicon_ll).performClick();
        // The list view is created and filled asynchronously, so the wait first needs it to exist
        // with rows, then for it to settle at ten.
        await(() -> RoomListTest.list(main.getWindow().getDecorView()) != null
                && RoomListTest.rooms(RoomListTest.list(main.getWindow().getDecorView())) > 0);
        MyXRecyclerView list = RoomListTest.list(main.getWindow().getDecorView());
        await(() -> RoomListTest.rooms(list) == 10);
    }
}

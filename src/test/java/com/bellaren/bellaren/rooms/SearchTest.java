/*
 * Robolectric tests of the search screen, where the stub server supplies the hot words and the
 * estate suggestions, and picking a suggestion starts the room list for it. searchesByEstate
 * checks the intent that the pick starts and then launches the room list from that intent itself.
 * searchesByDistrict takes the started screen through next instead. Both read the room list with
 * RoomListTest's list and rooms helpers and RoomSupport's column.
 */
package com.bellaren.bellaren.rooms;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.next;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.rooms.RoomSupport.column;
import static com.bellaren.bellaren.rooms.RoomSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.moudle.bean.PremiseBean;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.activity.SearchActivity;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** Hot words show; typing suggests estates; the estate picked lists its rooms. */
    @Test
    public void searchesByEstate() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        await(() -> texts(search.findViewById(R.id.labels)).toString().equals("[光谷, 中南路, 汉口火车站, 梅溪湖]"));

        ((EditText) search.findViewById(R.id.search_et)).setText("积玉");
        ListView suggestions = (ListView) search.findViewById(R.id.searchlist_lv);
        // Typing 积玉 should bring exactly three estate suggestions, with 积玉桥小区 first.
        await(() -> suggestions.getAdapter().getCount() == 3);
        assertEquals("积玉桥小区", ((PremiseBean) suggestions.getAdapter().getItem(0)).premiseName);
        // performItemClick needs the row's view, so the adapter builds one for position 0.
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);

        // getNextStartedActivity takes the intent off the queue, so the test then starts the room
        // list from that intent directly.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("1302", next.getStringExtra("premiseId"));
        RoomListActivity list = start(RoomListActivity.class, next);
        MyXRecyclerView rooms = RoomListTest.list(list.getWindow().getDecorView());
        await(() -> RoomListTest.rooms(rooms) == 5);
        // The five rooms of estate 1302 appear in the order the list shows them, which is not
        // sorted by rent.
        assertEquals("[¥1480, ¥1080, ¥1130, ¥1880, ¥1050]", column(rooms, R.id.price_tv).toString());
    }

    /** The district picked among the suggestions lists the district's rooms. */
    @Test
    public void searchesByDistrict() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_et)).setText("武昌");
        ListView suggestions = (ListView) search.findViewById(R.id.searchlist_lv);
        await(() -> suggestions.getAdapter().getCount() == 1);
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);

        RoomListActivity list = next(search, RoomListActivity.class);
        MyXRecyclerView rooms = RoomListTest.list(list.getWindow().getDecorView());
        // A district pick fills a first page of ten rooms.
        await(() -> column(rooms, R.id.location_tv).size() == 10);
        // Every one of those ten addresses has to lie inside 武昌区.
        assertTrue(column(rooms, R.id.location_tv).stream().allMatch(address -> address.contains("武昌区")));
    }
}

package com.bellaren.bellaren.p3;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.p3.P3.column;
import static com.bellaren.bellaren.p3.P3.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.RoomListActivity;
import com.bellaren.bellaren.view.widget.MyXRecyclerView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class RoomListTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /** 3.2: the list pages in tens, sorts by rent and narrows to the orientation the user ticks. */
    @Test
    public void sortsFiltersAndPages() throws Exception {
        RoomListActivity screen = start(RoomListActivity.class, new Intent());
        MyXRecyclerView list = list(screen.getWindow().getDecorView());
        await(() -> rooms(list) == 10);

        list.scrollToPosition(10);
        await(() -> {
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return rooms(list) == StubServerRule.store().where("rooms", "rented", false).size();
        });

        screen.findViewById(R.id.zuidi_ll).performClick();
        await(() -> rooms(list) == 10 && column(list, R.id.price_tv).get(0).equals("¥760"));

        View north = label(screen.findViewById(R.id.direction_labels), "朝北");
        north.performClick();
        screen.findViewById(R.id.confirm_bt).performClick();
        await(() -> rooms(list) == 4);
        assertEquals("[¥990, ¥1050, ¥1080, ¥1180]", column(list, R.id.price_tv).toString());
    }

    /** 3.2: a search that matches no room shows the empty notice. */
    @Test
    public void showsEmptyNotice() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), RoomListActivity.class).putExtra("searchstr", "没有这个小区");
        RoomListActivity screen = start(RoomListActivity.class, intent);
        await(() -> screen.findViewById(R.id.rl_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, rooms(list(screen.getWindow().getDecorView())));
    }

    static MyXRecyclerView list(View view) {
        if (view instanceof MyXRecyclerView) {
            return (MyXRecyclerView) view;
        }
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
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            rooms += adapter.getItemViewType(i) == 10000 || adapter.getItemViewType(i) == 10001 ? 0 : 1;
        }
        return rooms;
    }

    static View label(View labels, String text) {
        for (int i = 0; i < ((ViewGroup) labels).getChildCount(); i++) {
            if (text.equals(((TextView) ((ViewGroup) labels).getChildAt(i)).getText().toString())) {
                return ((ViewGroup) labels).getChildAt(i);
            }
        }
        throw new AssertionError("no label " + text + " in " + texts(labels));
    }
}

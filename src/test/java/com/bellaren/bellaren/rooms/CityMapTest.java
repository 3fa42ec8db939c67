package com.bellaren.bellaren.rooms;

import static com.bellaren.bellaren.Screens.await;
import static com.bellaren.bellaren.Screens.start;
import static com.bellaren.bellaren.rooms.RoomSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bellaren.bellaren.MyApplication;
import com.bellaren.bellaren.R;
import com.bellaren.bellaren.StubServerRule;
import com.bellaren.bellaren.view.activity.FindRoomInMapActivity;
import com.bellaren.bellaren.view.activity.RoomMapViewSecondActivity;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityMapTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    /**
     * Tapping the district, then the estate at each closer zoom (trading area, price dot,
     * named estate) lists the estate's rooms.
     */
    @Test
    public void narrowsDownToEstate() throws Exception {
        FindRoomInMapActivity screen = start(FindRoomInMapActivity.class,
                FindRoomInMapActivity.getLaunchIntent(MyApplication.getInstance(), "0"));
        MapView map = (MapView) screen.findViewById(R.id.bmapView);
        LatLng district = centre("areaId", 13);
        LatLng estate = centre("premiseId", 1301);
        await(() -> false, 1000);
        tap(map, district);
        estateRooms(map, estate);
    }

    /**
     * Ten minutes' walk from work reaches the estate next door, not the one 3 km off; the
     * estate's rooms are listed. (The work address comes from the place search, which the map
     * stand-in can't answer, so the screen starts with the point FindRoomInMap hands on.)
     */
    @Test
    public void findsRoomsByCommute() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), RoomMapViewSecondActivity.class)
                .putExtra("mansLocate", new LatLng(30.5530, 114.3440)).putExtra("locatetype", 1)
                .putExtra("min", 1).putExtra("triptype", 1).putExtra("shortflag", "0").putExtra("tType", "work");
        RoomMapViewSecondActivity screen = start(RoomMapViewSecondActivity.class, intent);
        MapView map = (MapView) screen.findViewById(R.id.bmapView);
        LatLng estate = centre("premiseId", 1301);
        PopupWindow rooms = estateRooms(map, estate);
        await(() -> { // no estate there: a tap closes the list and asks for no answer (tapped again while late map answers may still be drawn)
            tap(map, centre("premiseId", 1302));
            return !rooms.isShowing();
        });
        assertEquals("中南花园", ((TextView) rooms.getContentView().findViewById(R.id.name_tv)).getText().toString());
    }

    /** Taps the estate (again as the map zooms in) until its five rooms to let are listed; that list. */
    private static PopupWindow estateRooms(MapView map, LatLng estate) throws Exception {
        for (int i = 0; i < 10 && shadowOf(MyApplication.getInstance()).getLatestPopupWindow() == null; i++) {
            await(() -> false, 1000);
            tap(map, estate);
        }
        await(() -> shadowOf(MyApplication.getInstance()).getLatestPopupWindow() != null);
        PopupWindow rooms = shadowOf(MyApplication.getInstance()).getLatestPopupWindow();
        await(() -> "(5间)".equals(((TextView) rooms.getContentView().findViewById(R.id.num_tv)).getText().toString()));
        return rooms;
    }

    /** Where the map marks a group of rooms: the centre of the rooms still to let. */
    private static LatLng centre(String field, int id) {
        double lat = 0, lng = 0;
        List<JsonObject> rooms = StubServerRule.store().where("rooms", field, id);
        rooms.removeIf(room -> room.get("rented").getAsBoolean());
        for (JsonObject room : rooms) {
            lat += room.get("latitude").getAsDouble() / rooms.size();
            lng += room.get("longitude").getAsDouble() / rooms.size();
        }
        return new LatLng(lat, lng);
    }

    /** A finger's tap on the map where the point is drawn. */
    private static void tap(MapView map, LatLng point) {
        Point p = map.getMap().getProjection().toScreenLocation(point);
        RoomSupport.tap(map, p.x, p.y);
    }
}

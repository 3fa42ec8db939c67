package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in backend: the lists of app/home that the splash advert caches and the older home tabs
 * read: activity banners (adverts of "homeTop"/"homeMiddle", subjects and activities from table
 * "homeActivities" by "kind"), featured and single rooms (table "rooms"), the module list (table
 * "homeModules"), rooms offered for sublet (table "sublets"), and the download count.
 */
public class HomeListsHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("app/home/getActiveBanner", this::activeBanner);
        routes.put("app/home/selectionRoom.json", this::selection);
        routes.put("app/home/aloneRoom", this::aloneRooms);
        routes.put("app/home/listModules", req -> Reply.ok(list(Store.array(req.store.table("homeModules")))));
        routes.put("app/home/subletBedrooms", req -> Reply.ok(Store.array(req.store.table("sublets"))));
        routes.put("app/home/countDownload.json", this::countDownload);
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.add("list", rows);
        return answer;
    }

    /** Banners and activities of the home page (ActivityBannerBean / BannerBean). */
    private JsonElement activeBanner(Request req) {
        JsonArray top = new JsonArray();
        for (JsonObject advert : HomeHandler.adverts(req.store, "homeTop")) {
            top.add(Store.pick(advert, "bannerTitle=name", "picUrl", "directUrl", "startColorValue=startColor",
                    "endColorValue=endColor"));
        }
        JsonArray banner = new JsonArray();
        for (JsonObject advert : HomeHandler.adverts(req.store, "homeMiddle")) {
            banner.add(Store.pick(advert, "bannerTitle=name", "picUrl", "directUrl"));
        }
        JsonObject answer = new JsonObject();
        answer.add("topList", top);
        answer.add("banner", banner);
        answer.add("subject", Store.array(req.store.where("homeActivities", "kind", "subject")));
        answer.add("activity", Store.array(req.store.where("homeActivities", "kind", "activity")));
        answer.addProperty("totalRoomCount", String.valueOf(req.store.where("rooms", "rented", false).size()));
        return Reply.ok(answer);
    }

    /** Featured rooms not yet rented (List of JingXuanBean). */
    private JsonElement selection(Request req) {
        JsonArray rooms = new JsonArray();
        for (JsonObject room : req.store.where("rooms", "featured", true)) {
            if (!"true".equals(Store.text(room.get("rented")))) {
                rooms.add(Store.pick(room, "id", "bedroomNameAbbr", "realityPrice", "floorTotal", "floorNum", "orignalPrice",
                        "roomFeature", "imgUrl", "tradingId", "tradingName", "areaId", "areaName", "usableArea=area"));
            }
        }
        return Reply.ok(rooms);
    }

    /** Single rooms ("aloneFlag" 1) not yet rented (AloneBean). */
    private JsonElement aloneRooms(Request req) {
        JsonArray rooms = new JsonArray();
        for (JsonObject room : req.store.where("rooms", "aloneFlag", "1")) {
            if (!"true".equals(Store.text(room.get("rented")))) {
                JsonObject item = Store.pick(room, "id", "realityPrice", "imgUrl");
                item.addProperty("bedroomName", Store.text(room.get("premiseName")) + " " + Store.text(room.get("roomName")));
                rooms.add(item);
            }
        }
        return Reply.ok(list(rooms));
    }

    private JsonElement countDownload(Request req) {
        JsonObject download = new JsonObject();
        download.addProperty("source", req.param("source"));
        download.addProperty("employeeId", req.param("employeeId"));
        download.addProperty("deviceId", req.param("deviceId"));
        req.store.insert("downloads", download);
        return Reply.ok(null);
    }
}

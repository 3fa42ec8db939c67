package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the start and home calls of app/home (adverts, version, channel count, portal)
 * and the analytics bup/collData. Adverts are the rows of table "adverts" by "position" (launch,
 * notice, homeTop, homeMiddle), shown between "startDate" and "endDate" in "sort" order.
 */
public class HomeHandler implements Handler {
    /** Sections of the home page that are {title, detail, items}; the others are plain lists. */
    private static final String[] SECTIONS = {"roomFeature", "roomService", "life", "activity", "agentRoomInfo"};
    private static final String[] LISTS = {"buttonSection", "roomRecommend", "activityRecommend"};
    private static final int FEATURED_ROOMS = 6;

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("app/home/getAdvertBanner.json", req -> advert(req, "launch"));
        routes.put("app/home/getAdvertNotice", req -> advert(req, "notice"));
        routes.put("app/home/getVersionInfo.json", this::versionInfo);
        routes.put("app/home/countChannelDownload", this::countChannelDownload);
        routes.put("app/home/getPortalPageData", this::portal);
        routes.put("bup/collData", this::collData);
    }

    /** The advert to show (AdverBean), or an empty one when none is running. */
    private JsonElement advert(Request req, String position) {
        boolean big = Boolean.parseBoolean(req.param("big", "false"));
        for (JsonObject advert : adverts(req.store, position)) {
            if (big == Boolean.parseBoolean(Store.text(advert.get("big")))) {
                return Reply.ok(Store.pick(advert, "name", "picUrl", "directUrl"));
            }
        }
        return Reply.ok(new JsonObject());
    }

    /** Running adverts of a position, in "sort" order. */
    static List<JsonObject> adverts(Store store, String position) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> running = new ArrayList<>();
        for (JsonObject advert : store.where("adverts", "position", position)) {
            String start = Store.text(advert.get("startDate"));
            String end = Store.text(advert.get("endDate"));
            if ((start == null || start.compareTo(today) <= 0) && (end == null || end.compareTo(today) >= 0)) {
                running.add(advert);
            }
        }
        running.sort(Comparator.comparingInt(a -> a.has("sort") ? a.get("sort").getAsInt() : 0));
        return running;
    }

    /** The newest version of the platform "type" (1: Android) from table "versions" (VersionBean). */
    private JsonElement versionInfo(Request req) {
        JsonObject newest = null;
        for (JsonObject version : req.store.where("versions", "type", req.intParam("type", 1))) {
            if (newest == null || version.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) {
                newest = version;
            }
        }
        return Reply.ok(newest);
    }

    /** Counts an install or registration from a channel; answers that channel's count. */
    private JsonElement countChannelDownload(Request req) {
        String channel = req.required("channel", "缺少渠道");
        JsonObject download = new JsonObject();
        download.addProperty("channel", channel);
        download.addProperty("source", req.param("source"));
        download.addProperty("deviceId", req.param("deviceId"));
        download.addProperty("renterAccountId", req.param("id"));
        download.addProperty("time", System.currentTimeMillis());
        req.store.insert("channelDownloads", download);
        JsonObject count = new JsonObject();
        count.addProperty("msg", req.store.where("channelDownloads", "channel", channel).size());
        return Reply.ok(count);
    }

    /** Keeps an analytics event (type, uid, roomId, data, ...) in table "collData". */
    private JsonElement collData(Request req) {
        JsonObject event = req.params().deepCopy();
        event.remove("id");
        event.addProperty("time", System.currentTimeMillis());
        req.store.insert("collData", event);
        return Reply.ok(null);
    }

    /**
     * The home page (HomeBean): banners from the adverts, featured rooms from table "rooms" (those
     * "featured" and not "rented"), agency rooms from table "agentRooms", and the other
     * sections from tables "portalSections" (title, detail) and "portalItems" (by "section").
     */
    private JsonElement portal(Request req) {
        Store store = req.store;
        JsonObject home = new JsonObject();
        home.add("topBanner", banners(store, "homeTop"));
        home.add("banner", banners(store, "homeMiddle"));
        for (String list : LISTS) {
            home.add(list, Store.array(store.where("portalItems", "section", list)));
        }
        for (String name : SECTIONS) {
            JsonObject section = new JsonObject();
            JsonObject head = store.first("portalSections", "section", name);
            section.add("title", head == null ? null : head.get("title"));
            section.add("detail", head == null ? null : head.get("detail"));
            section.add("items", Store.array(store.where("portalItems", "section", name)));
            home.add(name, section);
        }
        JsonArray featured = home.getAsJsonObject("roomFeature").getAsJsonArray("items");
        for (JsonObject room : store.where("rooms", "featured", true)) {
            if (!"true".equals(Store.text(room.get("rented"))) && featured.size() < FEATURED_ROOMS) {
                JsonObject item = Store.pick(room, "id", "address=premiseAddress", "imageUrl=imgUrl", "price=realityPrice",
                        "orignalPrice", "tags=roomFeature");
                item.addProperty("title", Store.text(room.get("premiseName")) + " " + Store.text(room.get("roomName")));
                featured.add(item);
            }
        }
        JsonArray agency = home.getAsJsonObject("agentRoomInfo").getAsJsonArray("items");
        for (JsonObject room : store.table("agentRooms")) {
            agency.add(Store.pick(room, "id", "agentTypeName", "imageUrl", "premiseName", "price"));
        }
        return Reply.ok(home);
    }

    private static JsonArray banners(Store store, String position) {
        JsonArray banners = new JsonArray();
        for (JsonObject advert : adverts(store, position)) {
            banners.add(Store.pick(advert, "bannerTitle=name", "imageUrl=picUrl", "url=directUrl",
                    "startColorValue=startColor", "endColorValue=endColor"));
        }
        return banners;
    }
}

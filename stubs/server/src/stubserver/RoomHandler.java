package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in backend: finding rooms (app/home room list, filters, search, map search, room detail,
 * favourites, payment-method explanation, company address) and the eligibility check before signing
 * (sign/getPersonalInfo). Rooms are the rows of table "rooms" (a rented one is not listed); the
 * filter dictionaries are the rows of table "roomFilters" by "group" (a room matches a code when its
 * field of the same meaning equals it); hot labels and the six hot-label switches are table
 * "hotLabels"; the hot search words table "searchKeywords"; favourites go to table "points"
 * (renterAccountId, roomId); the company address to table "customRoomInfo" by renterAccountId.
 * Lists page by offset (the page number, from 1) and limit (the page size).
 */
public class RoomHandler implements Handler {
    /** Request parameter -> room field, for the filters that compare a code with a field. */
    private static final String[][] CODE_FILTERS = {{"orientation", "orientation"}, {"roomNum", "bedroomNum"},
            {"bedroomNum", "bedroomNum"}, {"aloneStatus", "aloneFlag"}, {"freeRoomNum", "freeRoomNum"},
            {"roomStatusType", "roomStatus"}, {"roomStatus", "roomStatus"}, {"rentOutTypes", "rentOutType"},
            {"premiseId", "premiseId"}, {"areaId", "areaId"}, {"tradingId", "tradingId"}, {"line", "line"}, {"site", "site"},
            {"transformersId", "rentOutType"}, {"shortFlag", "rentOutType"}};
    /** Metres a commuter covers in a minute, by trip type (1 walk, 2 bike, 3 bus, 4 car). */
    private static final int[] METRES_A_MINUTE = {0, 80, 200, 350, 500};
    /** Nearby search without a radius: this many metres around the given point. */
    private static final int NEARBY_METRES = 5000;

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("app/home/queryRoomsForPage.json", this::roomsForPage);
        routes.put("app/home/getAllTradingAreas", this::tradingAreas);
        routes.put("app/home/getMaxRentPrice", this::maxRentPrice);
        routes.put("app/home/getFilterConditions", req -> Reply.ok(filters(req.store, "rentType")));
        routes.put("app/home/maphouse/getFilterConditions", req -> Reply.ok(filters(req.store, "rentOutTypes")));
        routes.put("app/home/hotLableIsShow", this::hotLabelSwitches);
        routes.put("app/home/hotLableCondition", req -> Reply.ok(Store.array(req.store.where("hotLabels", "kind", "label"))));
        routes.put("app/home/koiFishShow", this::koiFish);
        routes.put("app/home/getSearchKeyword.json", this::searchKeywords);
        routes.put("app/home/findPremises", this::findPremises);
        routes.put("app/home/maphouse/queryHousePrices", this::housePrices);
        routes.put("app/home/maphouse/queryHousePriceList", this::housePriceList);
        routes.put("app/home/caclAreaRoomCount.json", this::areaRoomCount);
        routes.put("app/home/queryPremiseByLngAndLat", this::premisesOnScreen);
        routes.put("app/home/queryPremiseAroundByRadius", this::premisesAround);
        routes.put("app/home/queryRoomById.json", this::roomDetail);
        routes.put("app/home/savePoint.json", this::savePoint);
        routes.put("app/home/delPoint.json", this::delPoint);
        routes.put("app/home/listPoint.json", this::listPoint);
        routes.put("app/home/queryPayMethodDescriptionNew", this::payMethods);
        routes.put("app/home/mergeCustomRoomInfo", this::mergeCustomRoomInfo);
        routes.put("sign/getPersonalInfo", this::personalInfo);
    }

    static List<JsonObject> available(Store store) {
        return store.where("rooms", "rented", false);
    }

    /** The rooms that pass every filter the request gives; an empty or "0" code filters nothing. */
    static List<JsonObject> filtered(Request req) {
        List<JsonObject> rooms = new ArrayList<>();
        String word = req.param("queryWord", "").trim();
        double priceStart = number(req.param("priceStart"), 0);
        double priceEnd = number(req.param("priceEnd"), Double.MAX_VALUE);
        for (JsonObject room : available(req.store)) {
            boolean match = word.isEmpty() || text(room, "premiseName", "houseName", "premiseAddress", "areaName", "tradingName", "site").contains(word);
            for (String[] filter : CODE_FILTERS) {
                match &= matches(req.param(filter[0]), Store.text(room.get(filter[1])));
            }
            double price = room.get("realityPrice").getAsDouble();
            match &= price >= priceStart && price <= priceEnd;
            match &= hasAll(room.get("roomFeature"), req.param("roomLable"), req.param("roomFeature"));
            match &= hasAll(room.get("hotLabels"), req.param("houseManagerDepart"));
            match &= req.param("shortRent", "").isEmpty() || req.param("shortRent").replace("true", "1").replace("false", "0")
                    .equals(Store.text(room.get("shortFlag")));
            String area = req.param("roomArea", "");
            if (area.contains("-")) {
                double size = room.get("area").getAsDouble();
                match &= size >= number(area.split("-")[0], 0) && size < number(area.split("-")[1], Double.MAX_VALUE);
            }
            if (match) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /** An empty or "0" code lets all through; several codes are separated by commas. */
    private static boolean matches(String codes, String value) {
        if (codes == null || codes.isEmpty() || "0".equals(codes) || "-1".equals(codes)) {
            return true;
        }
        for (String code : codes.split(",")) {
            if (code.trim().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasAll(JsonElement values, String... codeLists) {
        for (String codes : codeLists) {
            if (codes == null || codes.isEmpty() || "0".equals(codes)) {
                continue;
            }
            for (String code : codes.split(",")) {
                if (values == null || !values.isJsonArray() || !values.getAsJsonArray().toString().contains("\"" + code.trim() + "\"")) {
                    return false;
                }
            }
        }
        return true;
    }

    private static String text(JsonObject row, String... fields) {
        StringBuilder all = new StringBuilder();
        for (String field : fields) {
            all.append(Store.text(row.get(field))).append(' ');
        }
        return all.toString();
    }

    private static double number(String value, double orElse) {
        try {
            return value == null || value.isEmpty() ? orElse : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** Metres between two points (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double metres(JsonObject row, double lat, double lng) {
        return metres(lat, lng, row.get("latitude").getAsDouble(), row.get("longitude").getAsDouble());
    }

    /**
     * Keeps the rooms within radius metres of lat/lng when a point is given, as a list row with the
     * distance; sorts by sort (1 rent up, 2 rent down, 3 area up, 4 area down, else nearest first
     * when located, as stored when not).
     */
    private static List<JsonObject> rows(Request req, List<JsonObject> rooms, int radius) {
        double lat = number(req.param("lat"), Double.NaN);
        double lng = number(req.param("lng"), Double.NaN);
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng) && (lat != 0 || lng != 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : rooms) {
            JsonObject row = room.deepCopy();
            if (located) {
                double distance = metres(room, lat, lng);
                if (distance > radius) {
                    continue;
                }
                row.addProperty("distance", distance);
                row.addProperty("trafficDistance", "距您" + Math.round(distance) + "米");
            }
            rows.add(row);
        }
        int sort = req.intParam("sort", 0);
        if (sort >= 1 && sort <= 4) {
            Comparator<JsonObject> order = Comparator.comparingDouble(r -> r.get(sort <= 2 ? "realityPrice" : "area").getAsDouble());
            rows.sort(sort % 2 == 1 ? order : order.reversed());
        } else if (located) {
            rows.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        }
        return rows;
    }

    /** A page by offset (page number) and limit (size), as {list, pages, total, ...}. */
    private static JsonObject page(List<JsonObject> rows, Request req) {
        req.params().addProperty("pageNum", Math.max(1, req.intParam("offset", 1)));
        req.params().addProperty("pageSize", Math.max(1, req.intParam("limit", 10)));
        JsonObject page = Reply.page(rows, req);
        page.addProperty("total", String.valueOf(rows.size()));
        return page;
    }

    /** No room found answers no data: the list then shows its empty notice, or drops "nearby". */
    private JsonElement roomsForPage(Request req) {
        List<JsonObject> rows = rows(req, filtered(req), NEARBY_METRES);
        return Reply.ok(rows.isEmpty() ? null : page(rows, req));
    }

    private JsonElement housePriceList(Request req) {
        return Reply.ok(page(rows(req, filtered(req), req.intParam("radius", NEARBY_METRES)), req));
    }

    /** The estates within the radius that have matching rooms, each at its lowest price. */
    private JsonElement housePrices(Request req) {
        List<JsonObject> rooms = rows(req, filtered(req), req.intParam("radius", NEARBY_METRES));
        JsonObject answer = new JsonObject();
        answer.addProperty("totalHouseNum", rooms.size());
        answer.add("housePrices", Store.array(premises(rooms, "premiseId", "premiseName")));
        return Reply.ok(answer);
    }

    /** Districts (type "1") and trading areas (type "2"), each with its room count, for the city map. */
    private JsonElement areaRoomCount(Request req) {
        List<JsonObject> areas = premises(available(req.store), "areaId", "areaName", "1");
        areas.addAll(premises(available(req.store), "tradingId", "tradingName", "2"));
        return Reply.ok(Store.array(areas));
    }

    static List<JsonObject> premises(List<JsonObject> rooms, String idField, String nameField) {
        return premises(rooms, idField, nameField, "premise");
    }

    /**
     * The rooms grouped by a key (an estate, a district or a trading area), each group as a
     * HouseBean: the estate, the group's name as areaName, the room count (roomNum), the lowest
     * price and the centre of its rooms.
     */
    static List<JsonObject> premises(List<JsonObject> rooms, String idField, String nameField, String type) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject room : rooms) {
            String key = Store.text(room.get(idField));
            JsonObject group = groups.get(key);
            double price = room.get("realityPrice").getAsDouble();
            if (group == null) {
                group = Store.pick(room, idField, "areaId", "premiseId", "premiseName", "longitude", "latitude", "areaName=" + nameField);
                group.addProperty("roomNum", "0");
                group.addProperty("realityPrice", price);
                group.addProperty("type", type);
                groups.put(key, group);
            }
            int count = Integer.parseInt(group.get("roomNum").getAsString()) + 1;
            group.addProperty("roomNum", String.valueOf(count));
            group.addProperty("realityPrice", Math.min(price, group.get("realityPrice").getAsDouble()));
            group.addProperty("longitude", (group.get("longitude").getAsDouble() * (count - 1) + room.get("longitude").getAsDouble()) / count);
            group.addProperty("latitude", (group.get("latitude").getAsDouble() * (count - 1) + room.get("latitude").getAsDouble()) / count);
        }
        return new ArrayList<>(groups.values());
    }

    private JsonElement premisesOnScreen(Request req) {
        double minLng = number(req.param("minLng"), -180), maxLng = number(req.param("maxLng"), 180);
        double minLat = number(req.param("minLat"), -90), maxLat = number(req.param("maxLat"), 90);
        List<JsonObject> inside = new ArrayList<>();
        for (JsonObject room : available(req.store)) {
            double lng = room.get("longitude").getAsDouble(), lat = room.get("latitude").getAsDouble();
            if (lng >= minLng && lng <= maxLng && lat >= minLat && lat <= maxLat) {
                inside.add(room);
            }
        }
        return Reply.ok(premises(inside, "premiseId", "premiseName"));
    }

    /** Estates reachable from the point within timeType tens of minutes (1 to 6) by trip type tripType. */
    private JsonElement premisesAround(Request req) {
        int tripType = Math.max(1, Math.min(METRES_A_MINUTE.length - 1, req.intParam("tripType", 3)));
        int radius = req.intParam("timeType", 3) * 10 * METRES_A_MINUTE[tripType];
        return Reply.ok(premises(rows(req, available(req.store), radius), "premiseId", "premiseName"));
    }

    /** Three columns: nearby, districts with their trading areas, metro lines with their stations. */
    private JsonElement tradingAreas(Request req) {
        JsonArray answer = new JsonArray();
        answer.add(column("0", "附近", new JsonArray()));
        answer.add(column("1", "商圈", tree(available(req.store), "areaId", "areaName", "tradingId", "tradingName")));
        answer.add(column("2", "地铁", tree(available(req.store), "line", "line", "site", "site")));
        return Reply.ok(answer);
    }

    private static JsonObject column(String type, String name, JsonArray data) {
        JsonObject column = new JsonObject();
        column.addProperty("type", type);
        column.addProperty("dataName", name);
        column.add("data", data);
        return column;
    }

    /** Parents with their children, each list led by 不限 (all). */
    static JsonArray tree(List<JsonObject> rows, String parentId, String parentName, String childId, String childName) {
        Map<String, JsonObject> parents = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            String id = Store.text(row.get(parentId));
            JsonObject parent = parents.computeIfAbsent(id, k -> {
                JsonObject p = area(k, Store.text(row.get(parentName)), null);
                p.add("childs", new JsonArray());
                p.getAsJsonArray("childs").add(area("0", "不限", k));
                return p;
            });
            JsonArray childs = parent.getAsJsonArray("childs");
            String child = Store.text(row.get(childId));
            if (!childs.toString().contains("\"id\":\"" + child + "\"")) {
                childs.add(area(child, Store.text(row.get(childName)), id));
            }
        }
        JsonArray tree = new JsonArray();
        tree.add(area("0", "不限", null));
        parents.values().forEach(tree::add);
        return tree;
    }

    private static JsonObject area(String id, String name, String parentId) {
        JsonObject area = new JsonObject();
        area.addProperty("id", id);
        area.addProperty("dataName", name);
        area.addProperty("parentId", parentId);
        return area;
    }

    private JsonElement maxRentPrice(Request req) {
        double max = 0;
        for (JsonObject room : available(req.store)) {
            max = Math.max(max, room.get("realityPrice").getAsDouble());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("maxRentPrice", String.valueOf((long) Math.ceil(max)));
        answer.add("rentRanges", Store.array(req.store.where("roomFilters", "group", "rentRanges")));
        return Reply.ok(answer);
    }

    /** The filter dictionaries by group; the rent-type group goes under the name the screen reads. */
    private static JsonObject filters(Store store, String rentTypeName) {
        JsonObject answer = new JsonObject();
        for (JsonObject row : store.table("roomFilters")) {
            String group = Store.text(row.get("group"));
            group = "rentOutTypes".equals(group) ? rentTypeName : group;
            if (!answer.has(group)) {
                answer.add(group, new JsonArray());
            }
            answer.getAsJsonArray(group).add(Store.pick(row, "dicCode", "dicName"));
        }
        return answer;
    }

    private JsonElement hotLabelSwitches(Request req) {
        JsonArray shown = new JsonArray();
        for (JsonObject row : req.store.where("hotLabels", "kind", "switch")) {
            shown.add(row.get("show"));
        }
        return Reply.ok(shown);
    }

    /** The running "koiFish" advert as the room list's banner (msg 1), or none (msg 0). */
    private JsonElement koiFish(Request req) {
        List<JsonObject> adverts = HomeHandler.adverts(req.store, "koiFish");
        JsonObject answer = adverts.isEmpty() ? new JsonObject() : Store.pick(adverts.get(0), "imgUrl=picUrl", "jumpUrl=directUrl");
        answer.addProperty("msg", adverts.isEmpty() ? 0 : 1);
        return Reply.ok(answer);
    }

    private JsonElement searchKeywords(Request req) {
        List<JsonObject> words = new ArrayList<>(req.store.table("searchKeywords"));
        words.sort(Comparator.comparingInt(w -> w.get("sort").getAsInt()));
        JsonArray answer = new JsonArray();
        words.forEach(w -> answer.add(w.get("word")));
        return Reply.ok(answer);
    }

    /** Estates, districts, trading areas and metro stations whose name holds the word. */
    private JsonElement findPremises(Request req) {
        String word = req.param("word", "").trim();
        Map<String, JsonObject> found = new LinkedHashMap<>();
        if (!word.isEmpty()) {
            for (JsonObject room : available(req.store)) {
                suggest(found, room, word, "build", "premiseName", r -> "build" + r.get("premiseId"));
                suggest(found, room, word, "area", "areaName", r -> "area" + r.get("areaId"));
                suggest(found, room, word, "area", "tradingName", r -> "trading" + r.get("tradingId"));
                suggest(found, room, word, "metro", "site", r -> "metro" + r.get("site"));
            }
        }
        return Reply.ok(Store.array(new ArrayList<>(found.values())));
    }

    private static void suggest(Map<String, JsonObject> found, JsonObject room, String word, String type, String nameField,
                                Function<JsonObject, String> key) {
        String name = Store.text(room.get(nameField));
        if (name != null && name.contains(word) && !found.containsKey(key.apply(room))) {
            JsonObject premise = Store.pick(room, "premiseId", "line", "site", "areaId");
            premise.addProperty("premiseName", name);
            premise.addProperty("type", type);
            // A district's suggestion stands for all its trading areas: 不限 ("0"), as in the area tree.
            premise.addProperty("tradingId", "tradingName".equals(nameField) ? Store.text(room.get("tradingId")) : "0");
            found.put(key.apply(room), premise);
        }
    }

    private JsonElement roomDetail(Request req) {
        JsonObject room = room(req, "id");
        JsonObject detail = new JsonObject();
        JsonObject info = Store.pick(room, "roomFeature", "bedroomNameAbbr", "roomEvaluate", "orientationName=orientation",
                "roomStatus", "usableArea=area", "fireFlag", "aloneFlag", "leaseTermDes", "realityPrice", "orignalPrice",
                "rentOutFlag", "shortFlag", "salesPromotion", "emptyDaysFlag", "aloneDescribe", "airCheckReportFlag");
        JsonObject user = req.userOrNull();
        String userNo = user != null ? Store.text(user.get("id")) : req.param("userNo");
        info.addProperty("pointStatus", point(req.store, userNo, Store.text(room.get("id"))) == null ? "0" : "1");
        detail.add("roomInfo", info);
        JsonObject house = Store.pick(room, "communityComment", "premiseAddress", "longitude", "latitude", "floorNum",
                "floorTotal", "communityName=premiseName");
        detail.add("houseInfo", house);
        detail.add("imgUrls", room.get("pictureUrls"));
        detail.add("consultPhone", room.get("consultPhone"));
        detail.add("activities", room.get("activities"));
        detail.add("tagPicUrl", room.get("tagPicUrl"));
        detail.addProperty("shareUrl", req.store.baseUrl() + "roomDetail?id=" + Store.text(room.get("id")));
        JsonArray configs = new JsonArray();
        for (JsonElement item : room.getAsJsonArray("configItems")) {
            JsonObject config = new JsonObject();
            config.add("configItem", item);
            configs.add(config);
        }
        detail.add("configItems", configs);
        JsonArray others = new JsonArray();
        JsonArray recommend = new JsonArray();
        for (JsonObject other : req.store.where("rooms", "premiseId", room.get("premiseId"))) {
            if (other != room && Store.text(other.get("houseName")).equals(Store.text(room.get("houseName")))) {
                JsonObject flatmate = Store.pick(other, "id", "bedroomNo=roomName", "realityPrice", "roomStatus", "sex", "constellation");
                if (other.get("rented").getAsBoolean()) {
                    flatmate.addProperty("roomStatus", "2");
                }
                others.add(flatmate);
            } else if (other != room && !other.get("rented").getAsBoolean()) {
                recommend.add(Store.pick(other, "id", "houseName", "roomName", "premiseAddress", "realityPrice", "orignalPrice",
                        "shortFlag", "pictureUrls", "roomFeature"));
            }
        }
        detail.add("otherRooms", others);
        detail.add("recommendRoom", recommend);
        JsonObject company = user == null ? null : req.store.first("customRoomInfo", "renterAccountId", user.get("id"));
        if (company != null) {
            detail.add("customRoomInfo", Store.pick(company, "searchAddress", "longitude", "latitude"));
        }
        return Reply.ok(detail);
    }

    private static JsonObject room(Request req, String idParam) {
        JsonObject room = req.store.first("rooms", "id", req.required(idParam, "房源不存在"));
        if (room == null) {
            throw new Reply.Failure("房源不存在");
        }
        return room;
    }

    private static JsonObject point(Store store, String userNo, String roomId) {
        for (JsonObject point : store.where("points", "renterAccountId", userNo)) {
            if (roomId.equals(Store.text(point.get("roomId")))) {
                return point;
            }
        }
        return null;
    }

    private JsonElement savePoint(Request req) {
        JsonObject user = req.user();
        JsonObject room = room(req, "roomId");
        if (point(req.store, Store.text(user.get("id")), Store.text(room.get("id"))) != null) {
            throw new Reply.Failure("已收藏该房源");
        }
        JsonObject point = new JsonObject();
        point.add("renterAccountId", user.get("id"));
        point.add("roomId", room.get("id"));
        point.addProperty("source", req.param("source"));
        point.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        req.store.insert("points", point);
        return Reply.ok(null);
    }

    private JsonElement delPoint(Request req) {
        JsonObject user = req.user();
        JsonObject point = point(req.store, Store.text(user.get("id")), req.required("roomId", "房源不存在"));
        if (point == null) {
            throw new Reply.Failure("未收藏该房源");
        }
        req.store.table("points").remove(point);
        return Reply.ok(null);
    }

    /** The user's favourites, newest first, as list rows (the room id as id). */
    private JsonElement listPoint(Request req) {
        JsonObject user = req.user();
        JsonArray answer = new JsonArray();
        List<JsonObject> points = req.store.where("points", "renterAccountId", user.get("id"));
        for (int i = points.size() - 1; i >= 0; i--) {
            JsonObject room = req.store.first("rooms", "id", points.get(i).get("roomId"));
            JsonObject row = Store.pick(room, "id", "premiseAddress", "bedroomNameAbbr", "roomStatus", "realityPrice", "imgUrl");
            row.addProperty("realityPrice", Store.text(room.get("realityPrice")));
            answer.add(row);
        }
        return Reply.ok(answer);
    }

    /**
     * The monthly rent by each payment method (paying a year at once: 5% off), one month's rent as
     * deposit, and a yearly service fee of 5% of a year's rent.
     */
    private JsonElement payMethods(Request req) {
        JsonObject room = room(req, "roomId");
        int price = room.get("realityPrice").getAsInt();
        JsonArray methods = new JsonArray();
        for (int i = 1; i <= 4; i++) {
            JsonObject method = new JsonObject();
            method.addProperty("payMethodName", SignHandler.METHOD_NAMES[i]);
            method.addProperty("rentMoney", i == 4 ? Math.round(price * 0.95) : price);
            method.addProperty("depositMoney", price);
            method.addProperty("serviceMoney", Math.round(price * 12 * 0.05));
            method.addProperty("discount", i == 4 ? "年付95折" : "");
            methods.add(method);
        }
        JsonObject answer = new JsonObject();
        answer.add("payMethodList", methods);
        answer.addProperty("bottomTitle", "付款说明");
        answer.addProperty("bottomDescription", "押金为一个月租金，服务费每年按年租金的5%收取，退租时押金无息退还。");
        return Reply.ok(answer);
    }

    private JsonElement mergeCustomRoomInfo(Request req) {
        JsonObject user = req.user();
        String address = req.required("searchAddr", "请选择公司地址");
        JsonObject info = req.store.first("customRoomInfo", "renterAccountId", user.get("id"));
        if (info == null) {
            info = new JsonObject();
            info.add("renterAccountId", user.get("id"));
            req.store.insert("customRoomInfo", info);
        }
        info.addProperty("searchAddress", address);
        info.addProperty("longitude", req.required("longitude", "请选择公司地址"));
        info.addProperty("latitude", req.required("latitude", "请选择公司地址"));
        return Reply.ok(null);
    }

    /**
     * May the user sign for the room (bedroomId)? data.msg: "" yes, "1" not logged in, "2" room
     * taken, "3" an overdue unpaid bill, "4" not verified, "10" two valid contracts already.
     */
    private JsonElement personalInfo(Request req) {
        JsonObject user = req.userOrNull();
        JsonObject answer = new JsonObject();
        JsonObject room = req.store.first("rooms", "id", req.param("bedroomId"));
        JsonObject realname = user == null ? null : req.store.first("realnames", "renterAccountId", user.get("id"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String msg = "";
        if (user == null) {
            msg = "1";
        } else if (room == null || room.get("rented").getAsBoolean() || !"1".equals(Store.text(room.get("roomStatus")))) {
            msg = "2";
        } else if (req.store.where("bills", "renterAccountId", user.get("id")).stream().anyMatch(b ->
                BillHandler.UNPAID.equals(Store.text(b.get("status"))) && Store.text(b.get("dueDate")).compareTo(today) < 0)) {
            msg = "3";
        } else if (realname == null || !"1".equals(Store.text(realname.get("certificationMark")))) {
            msg = "4";
        } else if (req.store.where("contracts", "renterAccountId", user.get("id")).stream()
                .filter(c -> "true".equals(Store.text(c.get("valid")))).count() >= 2) {
            msg = "10";
        }
        answer.addProperty("msg", msg);
        if (realname != null) {
            answer.add("idCard", realname.get("idCard"));
        }
        return Reply.ok(answer);
    }
}

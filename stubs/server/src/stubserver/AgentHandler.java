package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: agency (third-party) rooms, agent/home. The rooms are the rows of table
 * "agentRooms" (areaId/districtName, tradingId/tradingName, areaName the floor area in m² as the
 * app shows it, leaseType 1 whole or 2 shared, monthRent, publishDateTime and the detail fields);
 * the price ranges table "agentPriceRanges" (code, name, min, max yuan).
 */
public class AgentHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("agent/home/queryAgentRooms", this::rooms);
        routes.put("agent/home/getArea", req -> Reply.ok(RoomHandler.tree(req.store.table("agentRooms"),
                "areaId", "districtName", "tradingId", "tradingName")));
        routes.put("agent/home/getAgentPriceRange", req -> Reply.ok(Store.array(req.store.table("agentPriceRanges"))));
        routes.put("agent/home/getRoomDetail", this::detail);
    }

    /**
     * Rooms by area, trading area (0 or absent: all), lease type, price range and a word in the
     * estate or address; newest first, or by price (priceOrder 0 lowest first, 1 highest first).
     */
    private JsonElement rooms(Request req) {
        JsonObject range = req.store.first("agentPriceRanges", "code", req.param("priceRangeCode"));
        String word = req.param("searchWord", "").trim();
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : req.store.table("agentRooms")) {
            int rent = room.get("monthRent").getAsInt();
            if (same(req, "areaId", room) && same(req, "tradingId", room) && same(req, "leaseType", room)
                    && (range == null || (rent >= range.get("min").getAsInt() && rent < range.get("max").getAsInt()))
                    && (word.isEmpty() || (Store.text(room.get("premiseName")) + Store.text(room.get("address"))).contains(word))) {
                rooms.add(Store.pick(room, "id", "coverPictureUrl", "premiseName", "areaName", "monthRent", "houseType",
                        "leaseTypeName", "publishDateTime"));
            }
        }
        String order = req.param("priceOrder", "");
        Comparator<JsonObject> byRent = Comparator.comparingInt(r -> r.get("monthRent").getAsInt());
        if (order.isEmpty()) {
            rooms.sort(Comparator.comparing((JsonObject r) -> Store.text(r.get("publishDateTime"))).reversed());
        } else {
            rooms.sort("1".equals(order) ? byRent.reversed() : byRent);
        }
        return Reply.ok(Reply.page(rooms, req));
    }

    private static boolean same(Request req, String field, JsonObject room) {
        String wanted = req.param(field, "0");
        return "0".equals(wanted) || wanted.equals(Store.text(room.get(field)));
    }

    private JsonElement detail(Request req) {
        JsonObject room = req.store.first("agentRooms", "id", req.required("roomId", "房源不存在"));
        if (room == null) {
            throw new Reply.Failure("房源不存在");
        }
        return Reply.ok(room);
    }
}

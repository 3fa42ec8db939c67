/*
 * Serves the owner-side routes by reading and changing rows of an in-memory store through Request
 * and Store, and each handler answers in a Reply envelope. The routes for an owner's houses,
 * contracts, payments and recommendations first resolve the caller's owner row through owner().
 * That lookup fails unless an owner row carries the logged-in account's id as accountId, which
 * bind sets. contract() then limits lookups by contract id to that owner's rows, so another
 * owner's contractId answers "合同不存在". decide only moves a contract out of status "0", and it
 * writes both the new status code and its name from STATUS_NAMES.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: the owner (proprietor) side (proprietor/*, the owner pages of app/home, and the
 * school search of personalInformation). Owners are the rows of table "proprietors" (id, accountId
 * once bound to an account, userName, cardCode and cardNumber of the owner's certificate, telephone,
 * housekeepName, housekeepTel). Each owner contract is a row of "ownerContracts" (contractId,
 * proprietorId, contractStatus "0" to confirm, "1" signed, "2" in effect, "3" terminated, "4" rejected;
 * the house with its bedrooms and renters, the contract pictures, and "lucres": the owner's
 * payments, each with payButton "0" unpaid, "1" paid, "2" changed and then an "event"). Estates are
 * "premises", districts and trading areas "tradingAreas", entrust requests "ownerBespeaks",
 * recommendations "ownerRecommends".
 */
public class ProprietorHandler implements Handler {
    private static final String[] STATUS_NAMES = {"待确认", "待生效", "已生效", "已解约", "已驳回"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("app/home/getProprietorZoneBanner", req -> Reply.ok(Store.array(req.store.table("proprietorBanners"))));
        routes.put("app/home/proprietorAppoint", req -> Reply.ok(req.store.table("proprietorAppoint").get(0)));
        routes.put("personalInformation/app/getSchoolList", this::schools);
        routes.put("proprietor/proprietorSpace/view", this::ownerInfo);
        routes.put("proprietor/proprietorSpace/bind", this::bind);
        routes.put("proprietor/proprietorSpace/listAllCertificates", req -> Reply.ok(Store.array(req.store.table("certificates"))));
        routes.put("proprietor/proprietorSpace/getHousekeep", this::housekeeper);
        routes.put("proprietor/proprietorSpace/listHouse", this::houses);
        routes.put("proprietor/proprietorHousesStat/view", this::houseDetail);
        routes.put("proprietor/proprietorHousesStat/detail", this::roomDetail);
        routes.put("proprietor/proprietorLucre/income", this::income);
        routes.put("proprietor/proprietorLucre/getBillChangeDetail", this::billChange);
        routes.put("proprietor/proprietorContract/listContracts", this::contracts);
        routes.put("proprietor/proprietorContract/view", this::contractPictures);
        routes.put("proprietor/proprietorContract/rejectContract", req -> decide(req, "4", "合同已驳回"));
        routes.put("proprietor/proprietorContract/passContract", req -> decide(req, "1", "签约成功"));
        routes.put("proprietor/proprietorRecommend/listTrading", this::tradingAreas);
        routes.put("proprietor/proprietorRecommend/listPremise", this::premises);
        routes.put("proprietor/proprietorRecommend/sendVcode", this::sendCode);
        routes.put("proprietor/proprietorRecommend/bespeakAdd", this::bespeak);
        routes.put("proprietor/proprietorRecommend/recommendAdd", this::recommend);
        routes.put("proprietor/proprietorRecommend/list", this::recommends);
    }

    private JsonElement schools(Request req) {
        String word = req.param("schoolName", "");
        JsonArray found = new JsonArray();
        for (JsonObject school : req.store.table("schools")) {
            if (Store.text(school.get("schoolName")).contains(word)) {
                found.add(school);
            }
        }
        JsonObject data = new JsonObject();
        data.add("schoolList", found);
        return Reply.ok(data);
    }

    /** The owner record bound to the logged-in account; with a proprietorId given, it must be that one. */
    private JsonObject owner(Request req) {
        JsonObject owner = req.store.first("proprietors", "accountId", req.user().get("id"));
        String asked = req.param("proprietorId");
        if (owner == null || (asked != null && !asked.equals(Store.text(owner.get("id"))))) {
            throw new Reply.Failure("您还不是业主，请先绑定业主账号");
        }
        return owner;
    }

    private JsonElement ownerInfo(Request req) {
        JsonObject owner = req.store.first("proprietors", "accountId", req.user().get("id"));
        JsonObject data = new JsonObject();
        if (owner != null) {
            data.addProperty("proprietorId", Store.text(owner.get("id")));
            data.add("userName", owner.get("userName"));
        }
        return Reply.ok(data);
    }

    /** Binds the account to the owner record of the certificate, checked by the SMS code sent to the phone. */
    private JsonElement bind(Request req) {
        JsonObject user = req.user();
        String phone = req.required("telephone", "请输入手机号");
        if (!req.store.checkCode(phone, req.param("msgId"), req.param("msgCode"))) {
            return Reply.fail("验证码错误");
        }
        String card = req.required("cardNumber", "请输入证件号码");
        for (JsonObject owner : req.store.where("proprietors", "cardNumber", card)) {
            if (Store.text(owner.get("cardCode")).equals(req.param("cardCode")) && phone.equals(Store.text(owner.get("telephone")))) {
                if (owner.has("accountId") && !Store.text(owner.get("accountId")).equals(Store.text(user.get("id")))) {
                    return Reply.fail("该业主已绑定其他账号");
                }
                owner.add("accountId", user.get("id"));
                user.add("proprietorId", owner.get("id"));
                JsonObject data = new JsonObject();
                data.addProperty("proprietorId", Store.text(owner.get("id")));
                data.add("userName", owner.get("userName"));
                return Reply.ok(data);
            }
        }
        return Reply.fail("未找到该业主信息，请核对证件与手机号");
    }

    /** The owner's housekeeper: as one person (realName, telPhone) and as one row per house. */
    private JsonElement housekeeper(Request req) {
        JsonObject owner = owner(req);
        JsonObject keeper = new JsonObject();
        keeper.addProperty("position", "管家");
        keeper.add("realName", owner.get("housekeepName"));
        keeper.add("telPhone", owner.get("housekeepTel"));
        JsonObject data = keeper.deepCopy();
        JsonArray houses = new JsonArray();
        for (JsonObject contract : ownContracts(req, owner)) {
            JsonObject house = Store.pick(contract, "contractId", "houseName", "contractNumber=contractNo");
            house.add("houseKeeper", owner.get("housekeepName"));
            house.add("housekeeperTel", owner.get("housekeepTel"));
            JsonArray people = new JsonArray();
            people.add(keeper);
            house.add("userInfoList", people);
            houses.add(house);
        }
        data.add("returnList", houses);
        return Reply.ok(data);
    }

    private List<JsonObject> ownContracts(Request req, JsonObject owner) {
        return req.store.where("ownerContracts", "proprietorId", owner.get("id"));
    }

    private JsonObject contract(Request req, String idParam) {
        JsonObject owner = owner(req);
        String id = req.required(idParam, "合同不存在");
        for (JsonObject contract : ownContracts(req, owner)) {
            if (id.equals(Store.text(contract.get("contractId")))) {
                return contract;
            }
        }
        throw new Reply.Failure("合同不存在");
    }

    private static String status(JsonObject contract) {
        return Store.text(contract.get("contractStatus"));
    }

    /** Houses of the owner's signed contracts (signed or in effect). */
    private JsonElement houses(Request req) {
        JsonArray houses = new JsonArray();
        for (JsonObject contract : ownContracts(req, owner(req))) {
            if ("1".equals(status(contract)) || "2".equals(status(contract))) {
                houses.add(Store.pick(contract, "contractId", "contractNo", "houseName", "houseNo", "rentStartDate", "rentEndDate",
                        "isInVacancy", "areaId", "areaName", "roomNum", "type", "premiseName", "premiseId", "realityPrice",
                        "premisesAddress"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("houses", houses);
        return Reply.ok(data);
    }

    private JsonElement houseDetail(Request req) {
        JsonObject contract = contract(req, "contractId");
        return Reply.ok(Store.pick(contract, "propertyAddress", "currFloor", "allFloor", "buildArea", "premisesAddress",
                "premisesName=premiseName", "rentType", "isInVacancy", "rentStartDate", "rentEndDate", "gatherProduct",
                "jrVersion", "adecoraImgUrls", "bdecoraImgUrls", "bedrooms"));
    }

    private JsonElement roomDetail(Request req) {
        String roomId = req.required("roomId", "房间不存在");
        for (JsonObject contract : ownContracts(req, owner(req))) {
            for (JsonElement bedroom : contract.getAsJsonArray("bedrooms")) {
                if (roomId.equals(Store.text(bedroom.getAsJsonObject().get("id")))) {
                    JsonObject data = new JsonObject();
                    data.add("bedroom", bedroom);
                    return Reply.ok(data);
                }
            }
        }
        return Reply.fail("房间不存在");
    }

    /** The owner's payments of one contract; the current phase is the first one not yet paid. */
    private JsonElement income(Request req) {
        JsonObject contract = contract(req, "contractId");
        JsonArray lucres = new JsonArray();
        double received = 0;
        JsonObject current = null;
        for (JsonElement element : contract.getAsJsonArray("lucres")) {
            JsonObject lucre = element.getAsJsonObject().deepCopy();
            lucre.remove("event");
            lucre.add("gatherContractId", contract.get("contractId"));
            boolean paid = !"0".equals(Store.text(lucre.get("payButton")));
            lucre.addProperty("isPay", paid);
            if (paid) {
                received += lucre.get("totalPayMoney").getAsDouble();
            } else if (current == null) {
                current = lucre;
            }
            lucres.add(lucre);
        }
        if (current == null && lucres.size() > 0) {
            current = lucres.get(lucres.size() - 1).getAsJsonObject();
        }
        JsonObject data = Store.pick(contract, "houseName", "bankName", "bankNumber");
        data.addProperty("allMoney", String.format("%.2f", received));
        data.addProperty("allPhase", String.valueOf(lucres.size()));
        if (current != null) {
            data.add("currPhase", current.get("phase"));
            data.add("currMoney", current.get("totalPayMoney"));
            data.add("payMoney", current.get("totalPayMoney"));
            data.add("currPhaseDate", current.get("payDate"));
        }
        data.add("lucres", lucres);
        return Reply.ok(data);
    }

    private JsonElement billChange(Request req) {
        JsonObject contract = contract(req, "gatherContractId");
        String phase = req.param("phase");
        for (JsonElement element : contract.getAsJsonArray("lucres")) {
            JsonObject lucre = element.getAsJsonObject();
            if (Store.text(lucre.get("phase")).equals(phase) && lucre.has("event")) {
                JsonObject event = lucre.getAsJsonObject("event");
                JsonObject data = new JsonObject();
                data.addProperty("title", "第" + phase + "期变更详情");
                data.add("gatherEvent", Store.pick(event, "title", "tips", "reductionMoney"));
                data.add("gatherEventBills", event.get("bills"));
                data.add("reduction", event.get("reduction"));
                return Reply.ok(data);
            }
        }
        return Reply.fail("该期没有变更");
    }

    private JsonElement contracts(Request req) {
        String statusCode = req.param("statusCode", "0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject contract : ownContracts(req, owner(req))) {
            if (statusCode.equals(status(contract))) {
                JsonObject row = Store.pick(contract, "contractId", "houseName", "rentStartDate", "rentEndDate", "contractUrl",
                        "contractStatus");
                row.addProperty("contractStatusName", STATUS_NAMES[Integer.parseInt(status(contract))]);
                row.addProperty("showSelectButtonFlag", "0".equals(status(contract)));
                row.addProperty("showDownloadButtonFlag", !"0".equals(status(contract)));
                rows.add(row);
            }
        }
        return Reply.ok(Reply.page(rows, req));
    }

    private JsonElement contractPictures(Request req) {
        JsonObject contract = contract(req, "contractId");
        return Reply.ok(Store.pick(contract, "houseName", "rentStartDate", "rentEndDate", "contracts=pictures"));
    }

    /** Rejects or signs (with the uploaded signature) a contract that waits for the owner. */
    private JsonElement decide(Request req, String status, String message) {
        JsonObject contract = contract(req, "contractId");
        if (!"0".equals(status(contract))) {
            return Reply.fail("该合同已处理");
        }
        if ("1".equals(status)) {
            byte[] signature = req.files().get("file");
            if (signature == null || signature.length == 0) {
                return Reply.fail("请先签名");
            }
            contract.addProperty("signatureBytes", signature.length);
        }
        contract.addProperty("contractStatus", status);
        contract.addProperty("contractStatusName", STATUS_NAMES[Integer.parseInt(status)]);
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", message);
        return reply;
    }

    /** Districts (dataType 0) or the trading areas of one district (dataType 1, parentId). */
    private JsonElement tradingAreas(Request req) {
        String parent = req.intParam("parentId", -1) > 0 ? req.param("parentId") : null;
        JsonArray areas = new JsonArray();
        for (JsonObject area : req.store.where("tradingAreas", "dataType", req.param("dataType", "0"))) {
            if (parent == null || parent.equals(Store.text(area.get("parentId")))) {
                areas.add(area);
            }
        }
        JsonObject data = new JsonObject();
        data.add("tradingAreas", areas);
        return Reply.ok(data);
    }

    /**
     * Estates whose name holds the word, in the district and trading area when given (0, or an id
     * that names no trading area, is any).
     */
    private JsonElement premises(Request req) {
        String word = req.param("searchWord", "");
        String area = req.param("premisesAreaId", "0");
        String trading = req.param("tradingId", "0");
        JsonObject tradingArea = req.store.first("tradingAreas", "id", trading);
        if (tradingArea == null || !"1".equals(Store.text(tradingArea.get("dataType")))) {
            trading = "0";
        }
        JsonArray found = new JsonArray();
        for (JsonObject premise : req.store.table("premises")) {
            if (Store.text(premise.get("premisesName")).contains(word)
                    && ("0".equals(area) || area.equals(Store.text(premise.get("premisesAreaId"))))
                    && ("0".equals(trading) || trading.equals(Store.text(premise.get("tradingId"))))) {
                found.add(premise);
            }
        }
        JsonObject data = new JsonObject();
        data.add("premises", found);
        return Reply.ok(data);
    }

    private JsonElement sendCode(Request req) {
        String phone = req.required("telPhone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail("手机号格式不正确");
        }
        JsonObject data = new JsonObject();
        data.addProperty("msgId", req.store.sendCode(phone));
        return Reply.ok(data);
    }

    private JsonObject submission(Request req) {
        JsonObject row = new JsonObject();
        row.addProperty("proprietorName", req.required("proprietorName", "请输入业主姓名"));
        row.addProperty("contactTel", req.required("contactTel", "请输入联系电话"));
        row.addProperty("premisesName", req.required("premisesName", "请选择楼盘"));
        for (String field : new String[]{"areaId", "areaName", "premisesAreaId", "premisesTradingId", "premisesId", "housingDescribe", "source"}) {
            row.add(field, req.params().get(field));
        }
        row.addProperty("gmtCreate", LocalDateTime.now().format(TIME));
        return row;
    }

    /** An owner entrusts a house for letting; the contact phone is checked by its SMS code. */
    private JsonElement bespeak(Request req) {
        JsonObject row = submission(req);
        if (!req.store.checkCode(Store.text(row.get("contactTel")), req.param("msgId"), req.param("vCode"))) {
            return Reply.fail("验证码错误");
        }
        req.store.insert("ownerBespeaks", row);
        return Reply.ok(null);
    }

    /** An owner recommends another owner's house; it shows in the list as not yet followed up. */
    private JsonElement recommend(Request req) {
        JsonObject owner = owner(req);
        JsonObject row = submission(req);
        row.add("proprietorId", owner.get("id"));
        row.add("renterAccountId", req.user().get("id"));
        row.addProperty("msgStat", "1");
        row.add("houseKeeperTel", owner.get("housekeepTel"));
        row.add("userCreate", owner.get("housekeepName"));
        req.store.insert("ownerRecommends", row);
        JsonObject reply = Reply.ok(null);
        reply.addProperty("message", "推荐成功");
        return reply;
    }

    /** The owner's recommendations, newest first, in pages of pageSize from pageIndex 0. */
    private JsonElement recommends(Request req) {
        List<JsonObject> rows = new ArrayList<>(req.store.where("ownerRecommends", "proprietorId", owner(req).get("id")));
        Collections.reverse(rows);
        int size = Math.max(1, req.intParam("pageSize", 10));
        int from = Math.max(0, req.intParam("pageIndex", 0)) * size;
        JsonObject data = new JsonObject();
        data.add("recommends", Store.array(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
        return Reply.ok(data);
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Map;

/**
 * Stand-in backend: the move-in property handover of sign/ (getPropertyInfo, deliveryErrors,
 * validateSteward, confirmDelivery). A handover sheet is a row of table "deliveries" that the
 * housekeeper entered: contractId (move-in) or cancelContractId (move-out), stewardName, state
 * ("entered", "disputed" after the tenant reports errors, "confirmed"), the deadline to confirm it
 * ("deadline", yyyy-MM-dd HH:mm:ss), and the lists
 * rentDeliveryLifeList (meters), rentDeliveryLifePhotosList, rentDeliveryConfigList (furniture) and
 * rentDeliveryKeyList (keys and cards).
 */
public class DeliveryHandler implements Handler {
    private static final String[] LISTS = {"rentDeliveryLifeList", "rentDeliveryLifePhotosList",
            "rentDeliveryConfigList", "rentDeliveryKeyList"};

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("sign/getPropertyInfo", this::propertyInfo);
        routes.put("sign/deliveryErrors", this::errors);
        routes.put("sign/validateSteward", this::validateSteward);
        routes.put("sign/confirmDelivery", this::confirm);
    }

    /** The contract and its move-in sheet; with no sheet entered yet the confirm buttons stay hidden. */
    private JsonElement propertyInfo(Request req) {
        JsonObject contract = CancelContractHandler.ownContract(req, req.required("contractId", "合同不存在"));
        JsonObject sheet = moveIn(req.store, contract);
        JsonObject info = sheet(sheet == null ? new JsonObject() : sheet);
        info.add("houseContract", Store.pick(contract, "id", "houseName=bedroomName", "contractNumber", "startRentDate",
                "paymentMethod", "signDate=startRentDate"));
        JsonObject contractInfo = Store.pick(contract, "id", "contractId=id", "contractNumber", "startRentDate",
                "endRentDate", "monthlyRent", "tenantName", "bedroomName");
        contractInfo.addProperty("manualInputFlag", sheet == null || "confirmed".equals(Store.text(sheet.get("state"))) ? "0" : "1");
        String deadline = sheet == null ? null : Store.text(sheet.get("deadline"));
        contractInfo.addProperty("timeDifference", deadline == null ? 0
                : Math.max(0, LocalDateTime.parse(deadline.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis()));
        info.add("contractInfo", contractInfo);
        return Reply.ok(info);
    }

    /** The tenant reports the sheet wrong: the housekeeper has to enter it again. */
    private JsonElement errors(Request req) {
        JsonObject sheet = moveIn(req.store, CancelContractHandler.ownContract(req, req.required("contractId", "合同不存在")));
        JsonObject result = new JsonObject();
        if (sheet != null && !"confirmed".equals(Store.text(sheet.get("state")))) {
            sheet.addProperty("state", "disputed");
            result.addProperty("msg", "1");
        } else {
            result.addProperty("msg", "0");
        }
        return Reply.ok(result);
    }

    /** The housekeeper bound to the handover. */
    private JsonElement validateSteward(Request req) {
        JsonObject sheet = moveIn(req.store, CancelContractHandler.ownContract(req, req.required("contractId", "合同不存在")));
        if (sheet == null || Store.text(sheet.get("stewardName")) == null) {
            return Reply.fail("尚未绑定管家，请联系管家");
        }
        JsonObject result = new JsonObject();
        result.add("realName", sheet.get("stewardName"));
        result.addProperty("appraiseFlag", "0");
        return Reply.ok(result);
    }

    /** The tenant confirms the sheet: msg 3 done, 4 with a reason, 5 not entered yet. */
    private JsonElement confirm(Request req) {
        JsonObject sheet = moveIn(req.store, CancelContractHandler.ownContract(req, req.required("contractId", "合同不存在")));
        JsonObject result = new JsonObject();
        if (sheet == null) {
            result.addProperty("msg", "5");
        } else if ("disputed".equals(Store.text(sheet.get("state")))) {
            result.addProperty("msg", "4");
            result.addProperty("errorMessage", "管家正在重新录入物业交割信息");
        } else {
            sheet.addProperty("state", "confirmed");
            result.addProperty("msg", "3");
        }
        return Reply.ok(result);
    }

    private static JsonObject moveIn(Store store, JsonObject contract) {
        for (JsonObject sheet : store.where("deliveries", "contractId", contract.get("id"))) {
            if (!sheet.has("cancelContractId")) {
                return sheet;
            }
        }
        return null;
    }

    /** A sheet as ProperInfoBean gives it. */
    static JsonObject sheet(JsonObject sheet) {
        JsonObject info = new JsonObject();
        info.add("contractId", sheet.get("contractId"));
        for (String list : LISTS) {
            info.add(list, sheet.has(list) ? sheet.get(list) : new JsonArray());
        }
        return info;
    }
}

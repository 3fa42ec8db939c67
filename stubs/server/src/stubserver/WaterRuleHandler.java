package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;
import java.util.Map;

/**
 * Stand-in backend: waterRule/ (the water-fee supplementary agreement). A contract in force
 * ("valid") whose "waterFeeStandard" is not true still waits for the agreement; signing stores the
 * signature in table "signatures" and the agreement in table "contractFiles" (contractId, fileName,
 * fileUrl), listed with the contract's own PDF.
 */
public class WaterRuleHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("waterRule/getWaterRuleContract", this::contracts);
        routes.put("waterRule/saveWaterRule", this::save);
        routes.put("waterRule/getCotractFileList", this::files);
    }

    /** The user's contracts in force that wait for the agreement (WaterlistBean). */
    private JsonElement contracts(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject contract : req.store.where("contracts", "renterAccountId", req.user().get("id"))) {
            if (waiting(contract)) {
                JsonObject row = Store.pick(contract, "contractId=id", "contractNumber", "startRentDate", "endRentDate",
                        "houseName=bedroomName", "roomUrl=pictureUrl");
                row.addProperty("checked", false);
                list.add(row);
            }
        }
        return Reply.ok(list);
    }

    /** Signs the agreement for the chosen contracts ("contractId": a JSON array of ids). */
    private JsonElement save(Request req) {
        JsonObject user = req.user();
        byte[] file = req.files().get("file");
        if (file == null || file.length == 0) {
            return Reply.fail("请先签名");
        }
        JsonArray ids = JsonParser.parseString(req.required("contractId", "请选择合同")).getAsJsonArray();
        if (ids.size() == 0) {
            return Reply.fail("请选择合同");
        }
        for (JsonElement id : ids) {
            JsonObject contract = req.store.first("contracts", "id", id);
            if (contract == null || !Store.text(contract.get("renterAccountId")).equals(Store.text(user.get("id"))) || !waiting(contract)) {
                return Reply.fail("合同" + Store.text(id) + "不能签署水费补充协议");
            }
        }
        for (JsonElement id : ids) {
            JsonObject contract = req.store.first("contracts", "id", id);
            contract.addProperty("waterFeeStandard", true);
            SignHandler.saveSignature(req.store, contract, Base64.getEncoder().encodeToString(file));
            JsonObject agreement = new JsonObject();
            agreement.add("contractId", contract.get("id"));
            agreement.addProperty("fileName", "水费补充协议" + Store.text(contract.get("contractNumber")) + ".pdf");
            agreement.addProperty("fileUrl", req.store.baseUrl() + "sign/app/toSupplementary?contractId=" + Store.text(contract.get("id")));
            req.store.insert("contractFiles", agreement);
        }
        return Reply.ok(null);
    }

    /** The contract's PDF and its signed agreements (WaterContractDetailBean). */
    private JsonElement files(Request req) {
        JsonObject contract = req.store.first("contracts", "id", req.required("contractId", "合同不存在"));
        if (contract == null) {
            return Reply.fail("合同不存在");
        }
        JsonArray list = new JsonArray();
        list.add(Store.pick(contract, "fileName=pictureName", "fileUrl=picAddress"));
        for (JsonObject file : req.store.where("contractFiles", "contractId", contract.get("id"))) {
            list.add(Store.pick(file, "fileName", "fileUrl"));
        }
        return Reply.ok(list);
    }

    private static boolean waiting(JsonObject contract) {
        return "true".equals(Store.text(contract.get("valid"))) && !"true".equals(Store.text(contract.get("waterFeeStandard")));
    }
}

package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend: real-name and qualification certification (personal/, personalInformation/,
 * the co-tenant calls of sign/, Alipay face verification's start). A user's record is the row of
 * table "realnames" by "renterAccountId" (certificationMark "1" once verified); uploaded ID photos
 * are table "idcardPhotos"; co-tenants table "sharingPersons" by "contractId"; blacklisted ID
 * numbers table "blacklist" (no "endTime": never, else until then); industries table "industries",
 * contact relations table "relations", words a company may not hold table "sensitiveWords".
 * Recognising the text of an ID photo (OCR) and checking a bank card against its bank are outside
 * services: the photo is kept and read as nothing, the card is checked for its form only.
 * Face verification is started and never passes.
 */
public class RealNameHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("personalInformation/getAliOcrCardIdInfo", this::uploadIdCard);
        routes.put("personalInformation/getCotenantAliOcrCardIdInfo", this::uploadIdCard);
        routes.put("personalInformation/getIdCardInfo", this::idCardInfo);
        routes.put("personalInformation/getCotenantIdCardInfo", this::idCardInfo);
        routes.put("personalInformation/confirmCertificationInfo", this::confirmInfo);
        routes.put("personal/verifyBlacklist", this::verifyBlacklist);
        routes.put("personal/realNameCertification", this::certify);
        routes.put("sign/validateSharingPerson", this::validateSharingPerson);
        routes.put("sign/sharingCertification", this::certifySharingPerson);
        routes.put("sign/getSharingInfo", this::sharingInfo);
        routes.put("alipayCertify/initializeCertify", req -> faceCertify(req, req.param("certName")));
        routes.put("getModifyCustomerCertificationUrl", req -> faceCertify(req, req.param("userName")));
        routes.put("personal/qualificationCertification", this::qualify);
        routes.put("personal/validCompanyWord", this::validCompanyWord);
        routes.put("sign/getIndustryList", req -> Reply.ok(Store.array(req.store.table("industries"))));
    }

    /** The user's record, made (not certified) on first use. */
    static JsonObject realname(Request req, JsonObject user) {
        JsonObject realname = req.store.first("realnames", "renterAccountId", user.get("id"));
        if (realname == null) {
            realname = new JsonObject();
            realname.add("renterAccountId", user.get("id"));
            realname.add("userTel", user.get("userTel"));
            realname.addProperty("certificationMark", "0");
            req.store.insert("realnames", realname);
        }
        return realname;
    }

    /** One side ("face"/"back") of the user's (contentFlag 1) or a co-tenant's (2, with contractId) ID card. */
    private JsonElement uploadIdCard(Request req) {
        JsonObject user = req.user();
        String side = req.required("side", "请选择证件正反面");
        JsonObject picked = new JsonObject();
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(req.required("imgFile", "请上传照片"));
            if (photo.length == 0) {
                throw new IllegalArgumentException();
            }
        } catch (IllegalArgumentException e) {
            picked.addProperty("msg", "1");
            return Reply.ok(picked);
        }
        JsonObject photos = idCardPhotos(req, user, true);
        String url = StubServer.keep(req.store, "idcard-" + UUID.randomUUID() + ".png", photo);
        photos.addProperty("face".equals(side) ? "backUrl" : "faceUrl", url); // the screens show backUrl as the 信息面 (side "face")
        picked.addProperty("msg", "2");
        picked.addProperty("picUrl", url);
        return Reply.ok(picked);
    }

    private JsonObject idCardPhotos(Request req, JsonObject user, boolean create) {
        String key = user.get("id").getAsString() + "/" + req.param("contentFlag", "1") + "/" + req.param("contractId", "");
        JsonObject photos = req.store.first("idcardPhotos", "key", key);
        if (photos == null && create) {
            photos = new JsonObject();
            photos.addProperty("key", key);
            req.store.insert("idcardPhotos", photos);
        }
        return photos;
    }

    /** The photos uploaded and what is known of the ID: the user's confirmed or certified data. */
    private JsonElement idCardInfo(Request req) {
        JsonObject user = req.user();
        JsonObject info = new JsonObject();
        JsonObject photos = idCardPhotos(req, user, false);
        if (photos != null) {
            info.add("faceUrl", photos.get("faceUrl"));
            info.add("backUrl", photos.get("backUrl"));
        }
        if ("1".equals(req.param("contentFlag", "1"))) {
            JsonObject realname = realname(req, user);
            info.add("userName", realname.get("userName"));
            info.add("idCard", realname.get("idCard"));
            info.add("serSex", realname.get("userSex"));
        }
        return Reply.ok(info);
    }

    private JsonElement confirmInfo(Request req) {
        JsonObject realname = realname(req, req.user());
        if (!"1".equals(Store.text(realname.get("certificationMark")))) {
            realname.addProperty("userName", req.required("userName", "请输入姓名"));
            if (req.param("idCard") != null) {
                realname.addProperty("idCard", req.param("idCard"));
            }
        }
        return Reply.ok(null);
    }

    /** msg "1": never signs, "2": not until rentBlackList.endTime, "3": may go on. */
    private JsonElement verifyBlacklist(Request req) {
        req.user();
        JsonObject black = req.store.first("blacklist", "idCard", req.required("idCard", "请输入身份证号").toUpperCase());
        JsonObject result = new JsonObject();
        if (black == null || (black.has("endTime") && black.get("endTime").getAsLong() < System.currentTimeMillis())) {
            result.addProperty("msg", "3");
        } else {
            result.addProperty("msg", black.has("endTime") ? "2" : "1");
            result.add("rentBlackList", black);
        }
        return Reply.ok(result);
    }

    /** Verifies the user by name, ID number, bank card and the card's phone. */
    private JsonElement certify(Request req) {
        JsonObject user = req.user();
        JsonObject realname = realname(req, user);
        if ("1".equals(Store.text(realname.get("certificationMark")))) {
            return Reply.fail("您已完成实名认证");
        }
        JsonObject person = person(req, "idCard");
        JsonObject other = req.store.first("realnames", "idCard", person.get("idCard"));
        if (other != null && other != realname && "1".equals(Store.text(other.get("certificationMark")))) {
            return Reply.fail("该身份证已被其他账号认证");
        }
        for (Map.Entry<String, JsonElement> field : person.entrySet()) {
            realname.add(field.getKey(), field.getValue());
        }
        realname.addProperty("certificationMark", "1");
        user.add("realName", person.get("userName"));
        user.add("authenticationId", realname.get("id"));
        JsonObject result = new JsonObject();
        result.add("realnameAuthentication", realname);
        result.addProperty("msg", "1");
        JsonObject reply = Reply.ok(result);
        reply.addProperty("message", "实名认证成功");
        return reply;
    }

    /** The checked fields of a person: name, sex, ID number (from the parameter idName), card, phone. */
    private static JsonObject person(Request req, String idName) {
        String name = req.required("userName", "请输入姓名");
        String idCard = req.required(idName, "请输入身份证号").toUpperCase();
        if (!validIdCard(idCard)) {
            throw new Reply.Failure("身份证号码不正确");
        }
        String card = req.required("cardNumber", "请输入银行卡号").replace(" ", "");
        if (!card.matches("\\d{16,19}")) {
            throw new Reply.Failure("银行卡号不正确");
        }
        String tel = req.required("tel", "请输入银行预留手机号码");
        if (!tel.matches("1\\d{10}")) {
            throw new Reply.Failure("请输入正确的手机号码");
        }
        JsonObject person = new JsonObject();
        person.addProperty("userName", name);
        person.addProperty("idCard", idCard);
        person.addProperty("userSex", (idCard.charAt(16) - '0') % 2 == 1 ? "1" : "2");
        person.addProperty("cardNumber", card);
        person.addProperty("tel", tel);
        return person;
    }

    /** 18 characters, a birth date, and the check digit of GB 11643. */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{6}(19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** A co-tenant's data is checked before it is saved; the answer's id names the one to save. */
    private JsonElement validateSharingPerson(Request req) {
        JsonObject user = req.user();
        JsonObject person = person(req, "IdNumber");
        if (person.get("idCard").getAsString().equals(Store.text(realname(req, user).get("idCard")))) {
            return Reply.fail("合租人不能是签约人本人");
        }
        JsonObject reply = Reply.ok(null);
        reply.add("id", user.get("id"));
        return reply;
    }

    private JsonElement certifySharingPerson(Request req) {
        req.user();
        String contractId = req.required("id", "请选择合同");
        JsonObject person = person(req, "idNumber");
        JsonObject sharing = req.store.first("sharingPersons", "contractId", contractId);
        if (sharing == null) {
            sharing = new JsonObject();
            sharing.addProperty("contractId", contractId);
            req.store.insert("sharingPersons", sharing);
        }
        sharing.add("idNumber", person.remove("idCard"));
        for (Map.Entry<String, JsonElement> field : person.entrySet()) {
            sharing.add(field.getKey(), field.getValue());
        }
        JsonObject result = new JsonObject();
        result.add("realnameAuthentication", sharing);
        return Reply.ok(result);
    }

    /** contentFlag "1": the contract's co-tenant; else its signer (the user without a contract). */
    private JsonElement sharingInfo(Request req) {
        JsonObject user = req.user();
        JsonObject person = new JsonObject();
        if ("1".equals(req.param("contentFlag"))) {
            JsonObject sharing = req.store.first("sharingPersons", "contractId", req.param("contractId"));
            if (sharing == null) {
                return Reply.fail("该合同没有合租人");
            }
            person = sharing;
        } else {
            JsonObject contract = req.store.first("contracts", "id", req.param("contractId"));
            JsonObject signer = contract == null ? user : req.store.first("accounts", "id", contract.get("renterAccountId"));
            JsonObject realname = realname(req, signer);
            person.add("idNumber", realname.get("idCard"));
            person.add("userName", realname.get("userName"));
            person.add("userSex", realname.get("userSex"));
        }
        JsonObject info = new JsonObject();
        info.add("personalInformation", person);
        return Reply.ok(info);
    }

    /** Face verification of the Alipay app: a new verification number and its page, never passed. */
    private JsonElement faceCertify(Request req, String name) {
        JsonObject user = req.user();
        JsonObject face = new JsonObject();
        face.addProperty("bizNo", UUID.randomUUID().toString().replace("-", ""));
        face.add("renterAccountId", user.get("id"));
        face.addProperty("certName", name);
        face.addProperty("passed", false);
        req.store.insert("faceCertifies", face);
        JsonObject result = new JsonObject();
        result.add("bizNo", face.get("bizNo"));
        result.addProperty("url", req.store.baseUrl() + "alipayCertify/page?bizNo=" + face.get("bizNo").getAsString());
        JsonObject reply = Reply.ok(result);
        reply.add("bizNo", face.get("bizNo"));
        return reply;
    }

    /** Employer, job, education and emergency contact of the user's record. */
    private JsonElement qualify(Request req) {
        JsonObject realname = realname(req, req.user());
        String[][] fields = {{"companyName", "请输入公司名称"}, {"companyAddress", "请输入公司地址"},
                {"emergencyContact", "请输入紧急联系人"}, {"contactTel", "请输入紧急联系人电话"}};
        for (String[] field : fields) {
            req.required(field[0], field[1]);
        }
        if (!req.param("contactTel").matches("1\\d{10}")) {
            return Reply.fail("请输入正确的紧急联系人电话");
        }
        for (String[] field : fields) {
            realname.addProperty(field[0], req.param(field[0]));
        }
        for (String field : new String[]{"industry", "contactRelationship", "educationalBackground"}) {
            realname.addProperty(field, req.param(field));
        }
        JsonObject industry = req.store.first("industries", "id", req.param("industry"));
        realname.add("industryName", industry == null ? null : industry.get("dicName"));
        JsonObject education = req.store.first("educations", "dicCode", req.param("educationalBackground"));
        realname.add("educationalBackgroundDesc", education == null ? null : education.get("dicName"));
        JsonObject relation = req.store.first("relations", "dicCode", req.param("contactRelationship"));
        realname.add("relationName", relation == null ? null : relation.get("dicName"));
        JsonObject reply = Reply.ok(realname);
        reply.addProperty("message", "提交成功");
        return reply;
    }

    /** A company name or address that holds a word of table "sensitiveWords" is refused. */
    private JsonElement validCompanyWord(Request req) {
        req.user();
        String text = req.param("companyWord", "") + "\n" + req.param("companyAddressWord", "");
        for (JsonObject word : req.store.table("sensitiveWords")) {
            if (text.contains(word.get("word").getAsString())) {
                return Reply.fail("您填写的公司地址或名称包含敏感词，请重新填写");
            }
        }
        return Reply.ok(new JsonObject());
    }
}

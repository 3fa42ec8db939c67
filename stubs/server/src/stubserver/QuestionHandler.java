package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend: help and FAQ of question/. Categories are the rows of table "questionTypes"
 * ("id", "typeCode", "typeName", "sort"); questions those of table "questions" ("id", "typeId",
 * "questionTitle", "answer", "hotFlag", "resolvedCount", "unsolvedCount").
 */
public class QuestionHandler implements Handler {

    @Override
    public void register(Map<String, Endpoint> routes) {
        routes.put("question/initQuestionPage", this::initQuestionPage);
        routes.put("question/getQuestionListByTypeId", this::search);
        routes.put("question/updateResolvedCount", req -> vote(req, "resolvedCount"));
        routes.put("question/updateUnsolvedCount", req -> vote(req, "unsolvedCount"));
        routes.put("question/changeToQuestion", this::answerPage);
    }

    /** The categories of an app ("typeCode"), each with its questions (List of QuestionBean). */
    private JsonElement initQuestionPage(Request req) {
        List<JsonObject> types = new ArrayList<>(req.store.where("questionTypes", "typeCode", req.param("typeCode", "signApp")));
        types.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        JsonArray page = new JsonArray();
        for (JsonObject type : types) {
            JsonObject item = Store.pick(type, "id", "typeName");
            JsonArray questions = new JsonArray();
            for (JsonObject question : req.store.where("questions", "typeId", type.get("id"))) {
                questions.add(Store.pick(question, "id", "questionTitle"));
            }
            item.add("questionList", questions);
            page.add(item);
        }
        return Reply.ok(page);
    }

    /**
     * Questions of the app's categories whose title holds "questionTitle", optionally of one
     * category ("questionTypeId") and only hot ones ("hotFlag" 1), paged (QuestionSearchBean).
     */
    private JsonElement search(Request req) {
        String typeId = req.param("questionTypeId", null);
        String title = req.param("questionTitle", "");
        String hot = req.param("hotFlag", null);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject type : req.store.where("questionTypes", "typeCode", req.param("typeCode", "signApp"))) {
            if (typeId != null && !typeId.equals(Store.text(type.get("id")))) {
                continue;
            }
            for (JsonObject question : req.store.where("questions", "typeId", type.get("id"))) {
                if (Store.text(question.get("questionTitle")).contains(title)
                        && (hot == null || hot.equals(Store.text(question.get("hotFlag"))))) {
                    found.add(Store.pick(question, "id", "questionTitle"));
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", found.size());
        answer.add("cmsQuestions", Reply.page(found, req).get("list"));
        return Reply.ok(answer);
    }

    /** The answer page of the question "questionId": its title and its answer. */
    private JsonElement answerPage(Request req) {
        JsonObject question = req.store.first("questions", "id", req.param("questionId", ""));
        return new JsonPrimitive(question == null ? StubServer.page("问题不存在", "")
                : StubServer.page(Store.text(question.get("questionTitle")), "<p>" + Store.text(question.get("answer")) + "</p>"));
    }

    /** Counts one "helpful" or "not helpful" vote for the question "id". */
    private JsonElement vote(Request req, String counter) {
        JsonObject question = req.store.first("questions", "id", req.required("id", "缺少问题"));
        if (question == null) {
            throw new Reply.Failure("问题不存在");
        }
        question.addProperty(counter, (question.has(counter) ? question.get(counter).getAsInt() : 0) + 1);
        return Reply.ok(null);
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in backend: the in-memory state shared by all handlers. Each file data/NAME.json (a JSON
 * array of objects) seeds the table NAME; "${base}" in a file stands for the server's base URL.
 * Tables change with what the app submits. Besides tables it keeps login tokens, the last SMS
 * code sent to each phone and when a phone's code was last checked right.
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Long> checked = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String baseUrl;

    Store(File dataDir, String baseUrl) throws Exception {
        this.baseUrl = baseUrl;
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no seed data in " + dataDir);
        }
        Arrays.sort(files);
        for (File file : files) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("${base}", baseUrl);
            List<JsonObject> rows = table(file.getName().substring(0, file.getName().length() - 5));
            for (JsonElement row : JsonParser.parseString(text).getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
        }
    }

    /** The server's base URL, ending with '/'. */
    public String baseUrl() {
        return baseUrl;
    }

    /** The rows of a table (created empty when unknown); the list itself is the table. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field, as text, equals value (a JsonElement or anything with a toString). */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        String wanted = text(value);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (wanted != null && wanted.equals(text(row.get(field)))) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose field equals value, or null. */
    public synchronized JsonObject first(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row; a row without "id" gets the next number of its table. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        List<JsonObject> rows = table(table);
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject other : rows) {
                try {
                    max = Math.max(max, Long.parseLong(text(other.get("id"))));
                } catch (NumberFormatException | NullPointerException e) {
                    // a text id takes no part in the numbering
                }
            }
            row.addProperty("id", max + 1);
        }
        rows.add(row);
        return row;
    }

    /** Logs the account in: a new token that {@link #accountByToken} resolves. */
    public synchronized String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, text(account.get("id")));
        return token;
    }

    public synchronized JsonObject accountByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : first("accounts", "id", id);
    }

    /** "Sends" a new 6-digit code to the phone (or e-mail) and returns its message id. */
    public synchronized String sendCode(String phone) {
        String msgId = UUID.randomUUID().toString().replace("-", "");
        codes.put(phone, new String[]{msgId, String.format("%06d", random.nextInt(1000000))});
        return msgId;
    }

    /** The last code sent to the phone, or null: what the user would read in the SMS. */
    public synchronized String lastCode(String phone) {
        String[] sent = codes.get(phone);
        return sent == null ? null : sent[1];
    }

    /** Whether code is the last one sent to the phone and, when a msgId is given, belongs to it. */
    public synchronized boolean checkCode(String phone, String msgId, String code) {
        String[] sent = codes.get(phone);
        return sent != null && sent[1].equals(code) && (msgId == null || msgId.isEmpty() || sent[0].equals(msgId));
    }

    /** Notes that the phone's code was just checked right on its own (signMsg/vaildVcodeAndPhone). */
    public synchronized void codeChecked(String phone) {
        checked.put(phone, System.currentTimeMillis());
    }

    /** Whether the phone's code was checked right in the last ten minutes: a reset may then follow without it. */
    public synchronized boolean checkedLately(String phone) {
        Long at = checked.get(phone);
        return at != null && System.currentTimeMillis() - at < 10 * 60 * 1000;
    }

    static String text(Object value) {
        if (value == null || (value instanceof JsonElement && ((JsonElement) value).isJsonNull())) {
            return null;
        }
        if (value instanceof JsonElement) {
            JsonElement json = (JsonElement) value;
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
                double number = json.getAsDouble();
                return number == Math.rint(number) ? String.valueOf((long) number) : json.getAsString();
            }
            return json.isJsonPrimitive() ? json.getAsString() : json.toString();
        }
        return value.toString();
    }

    /** A new object with some fields of a row: "name" keeps a field, "to=from" renames one. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject picked = new JsonObject();
        for (String field : fields) {
            String[] names = field.split("=");
            picked.add(names[0], row.get(names[names.length - 1]));
        }
        return picked;
    }

    /** Rows as a JSON array (for answers). */
    public static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray array = new JsonArray();
        for (JsonElement row : rows) {
            array.add(row);
        }
        return array;
    }
}

package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in backend: one request, with its parameters read whichever way the app sent them: query
 * string, form body, JSON body, multipart fields, or the RSA {"encodedData": ...} body decrypted
 * with the server's private key. Later sources win over the query string.
 */
public final class Request {
    public final String method;
    /** Path after the base URL, without leading slash, e.g. "app/home/getVersionInfo.json". */
    public final String path;
    public final Store store;
    private final Map<String, String> headers;
    private final JsonObject params = new JsonObject();
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    Request(String method, String path, String query, Map<String, String> headers, byte[] body,
            Store store, ServerKey key) throws Exception {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.store = store;
        putForm(query);
        String type = header("Content-Type") == null ? "" : header("Content-Type");
        if (type.toLowerCase().startsWith("multipart/")) {
            Multipart.parse(body, type, params, files);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            if (json.has("encodedData") && json.get("encodedData").isJsonPrimitive()) {
                text = key.decrypt(json.get("encodedData").getAsString()).trim();
                json = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : null;
            }
            if (json != null) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
                return;
            }
        }
        putForm(text);
    }

    private void putForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** A parameter as text (a JSON object or array as its JSON), or null when absent or null. */
    public String param(String name) {
        JsonElement value = params.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public String param(String name, String orElse) {
        String value = param(name);
        return value == null || value.isEmpty() ? orElse : value;
    }

    public int intParam(String name, int orElse) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? orElse : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** A parameter that must be given: a missing one answers "message". */
    public String required(String name, String message) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Reply.Failure(message);
        }
        return value.trim();
    }

    /** All parameters, JSON values kept as sent (objects and arrays of a JSON body included). */
    public JsonObject params() {
        return params;
    }

    /** Uploaded files of a multipart request, by field name. */
    public Map<String, byte[]> files() {
        return Collections.unmodifiableMap(files);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The login token: the "token" header (set when logged in), else the "token" parameter. */
    public String token() {
        String token = header("token");
        return token == null || token.isEmpty() ? param("token") : token;
    }

    /** The account the token belongs to; a missing or unknown token answers 403 (login expired). */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Reply.Failure(Reply.LOGIN_EXPIRED, "身份信息过期请重新登录");
        }
        return user;
    }

    public JsonObject userOrNull() {
        return store.accountByToken(token());
    }
}

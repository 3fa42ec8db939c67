/*
 * Turns a request value into an OkHttp RequestBody. Any Map becomes a JSON body through Gson, and
 * anything else becomes plain UTF-8 text.
 */
package com.calmeto.api;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体：参数表转成 JSON，单个值（表单分段）转成文本
 */
public class RequestBodyCreator {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    public static RequestBody createBody(Object value) {
        if (value instanceof Map) {
            return RequestBody.create(JSON, new Gson().toJson(value));
        }
        // String.valueOf turns null into the text "null" and numbers into their decimal form.
        return RequestBody.create(TEXT, String.valueOf(value));
    }
}

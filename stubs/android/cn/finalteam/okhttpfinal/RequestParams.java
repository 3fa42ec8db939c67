// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The headers and body of one request: form fields, files (sent as multipart), a JSON object or
 * a body given whole. The app's CustomRequestParams overrides every member.
 */
public class RequestParams {
    protected Headers.Builder headers = new Headers.Builder();
    protected HttpCycleContext httpCycleContext;
    protected CacheControl cacheControl;

    private final List<Part> params = new ArrayList<>();
    private final List<Part> files = new ArrayList<>();
    private RequestBody customRequestBody;
    private JSONObject jsonParams;
    private boolean applicationJson;
    private boolean urlEncoder;

    /**
     * Neither constructor here copies OkHttpFinal's common params or headers into the new request,
     * unlike okhttpfinal, whose constructors add each common param not already in the list and
     * every common header.
     */
    public RequestParams() {
    }

    public RequestParams(HttpCycleContext httpCycleContext) {
        this.httpCycleContext = httpCycleContext;
    }

    public String getHttpTaskKey() {
        return httpCycleContext == null ? null : httpCycleContext.getHttpTaskKey();
    }

    public Headers getHeaders() {
        return headers.build();
    }

    public CacheControl getCacheControl() {
        return cacheControl;
    }

    public void setCacheControl(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    public void addHeader(String line) {
        headers.add(line);
    }

    public void addHeader(String key, String value) {
        headers.add(key, value == null ? "" : value);
    }

    public void addHeader(String key, int value) {
        addHeader(key, String.valueOf(value));
    }

    public void addHeader(String key, long value) {
        addHeader(key, String.valueOf(value));
    }

    public void addHeader(String key, float value) {
        addHeader(key, String.valueOf(value));
    }

    public void addHeader(String key, double value) {
        addHeader(key, String.valueOf(value));
    }

    public void addHeader(String key, boolean value) {
        addHeader(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, String value) {
        params.add(new Part(key, value == null ? "" : value));
    }

    public void addFormDataPart(String key, int value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, long value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, float value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, double value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, boolean value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, File file) {
        addFormDataPart(key, file, (MediaType) null);
    }

    public void addFormDataPart(String key, File file, String mediaType) {
        addFormDataPart(key, file, mediaType == null ? null : MediaType.parse(mediaType));
    }

    public void addFormDataPart(String key, File file, MediaType mediaType) {
        addFormDataPart(key, new FileWrapper(file, mediaType));
    }

    public void addFormDataPart(String key, FileWrapper fileWrapper) {
        if (fileWrapper != null && fileWrapper.getFile() != null && fileWrapper.getFile().exists()) {
            files.add(new Part(key, fileWrapper));
        }
    }

    public void addFormDataPart(String key, List<FileWrapper> fileWrappers) {
        for (FileWrapper fileWrapper : fileWrappers) {
            addFormDataPart(key, fileWrapper);
        }
    }

    public void addFormDataPart(String key, List<File> fileList, MediaType mediaType) {
        for (File file : fileList) {
            addFormDataPart(key, file, mediaType);
        }
    }

    public void addFormDataPartFiles(String key, List<File> fileList) {
        addFormDataPart(key, fileList, null);
    }

    public void addFormDataParts(List<Part> partList) {
        params.addAll(partList);
    }

    public List<Part> getFormParams() {
        return params;
    }

    public void urlEncoder() {
        urlEncoder = true;
    }

    public boolean isUrlEncoder() {
        return urlEncoder;
    }

    public void applicationJson() {
        applicationJson = true;
    }

    public void applicationJson(JSONObject jsonParams) {
        applicationJson = true;
        this.jsonParams = jsonParams;
    }

    public void setCustomRequestBody(RequestBody requestBody) {
        this.customRequestBody = requestBody;
    }

    public void setRequestBody(MediaType mediaType, String content) {
        setCustomRequestBody(RequestBody.create(mediaType, content));
    }

    public void setRequestBody(String mediaType, String content) {
        setRequestBody(MediaType.parse(mediaType), content);
    }

    public void setRequestBodyString(String content) {
        setRequestBody(MediaType.parse("text/plain; charset=utf-8"), content);
    }

    public void clear() {
        params.clear();
        files.clear();
    }

    /** JSON, then a given body, then multipart when there are files, else a form. */
    protected RequestBody getRequestBody() {
        if (applicationJson) {
            JSONObject json = jsonParams;
            if (json == null) {
                json = new JSONObject();
                for (Part part : params) {
                    json.put(part.getKey(), part.getValue());
                }
            }
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        }
        if (customRequestBody != null) {
            return customRequestBody;
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Part part : params) {
                builder.addFormDataPart(part.getKey(), part.getValue());
            }
            for (Part part : files) {
                FileWrapper wrapper = part.getFileWrapper();
                builder.addFormDataPart(part.getKey(), wrapper.getFileName(),
                        RequestBody.create(wrapper.getMediaType(), wrapper.getFile()));
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Part part : params) {
            builder.add(part.getKey(), part.getValue());
        }
        return builder.build();
    }
}

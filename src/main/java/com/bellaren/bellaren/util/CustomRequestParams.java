/*
 * Collects headers, text fields and file parts for okhttpfinal and turns them into an OkHttp
 * RequestBody. Construction seeds the headers with charset and originFrom, plus account id and
 * token when the stored user has an id. It also copies the library's common params and headers.
 * Callers then add fields, files, a JSON object or a ready body, and getRequestBody picks one
 * encoding in a fixed order: JSON, custom body, multipart, then form. RSA encryption with
 * publicKey happens in getRequestBody and toString, while signing with signPrivateKey happens only
 * for form encoding.
 */
package com.bellaren.bellaren.util;

import android.text.TextUtils;

import cn.finalteam.okhttpfinal.FileWrapper;
import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.OkHttpFinal;
import cn.finalteam.okhttpfinal.Part;
import cn.finalteam.okhttpfinal.RequestParams;
import cn.finalteam.toolsfinal.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmeto.api.Base64;
import com.calmeto.api.RSAUtils;
import com.calmeto.base.UserInfo;
import com.calmeto.common.Configuration;
import com.calmeto.utils.PreferencesHelper;
import com.bellaren.bellaren.MyApplication;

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
 * 网络请求参数
 */
public class CustomRequestParams extends RequestParams {

    /**
     * Copied from the HttpCycleContext during init; stays null when no context is given.
     */
    private String httpTaskKey;
    /**
     * Set only by urlEncoder() and read back through isUrlEncoder; getRequestBody does not consult
     * it.
     */
    private boolean urlEncoder;
    /**
     * When true, getRequestBody sends JSON ahead of any custom body, files or form fields.
     */
    private boolean applicationJson;
    /**
     * Explicit JSON payload; when null, JSON mode builds the payload from params instead.
     */
    private JSONObject jsonParams;
    /**
     * Filled by setCustomRequestBody or the setRequestBody variants and returned as is unless JSON
     * mode is on.
     */
    private RequestBody requestBody;
    /**
     * Selects RSA encryption for an explicit JSON payload and for form encoding; the multipart
     * branch never reads it.
     */
    private boolean needRsa;
    private UserInfo userInfo;
    private boolean isJson;

    /**
     * Key passed to every RSAUtils.encryptByPublicKey call in this class, obtained from
     * Configuration with the inline literal as argument.
     */
    String publicKey = Configuration.publicKeyOr("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfeTHfAxvb9ynNa1Dt+RC9pbvd6VkOGXrOnuWi65Dcdmu5KaSRMApblxHJGtrnQ6pWV0/lVh6P5YmwMcqeIyYC/X/mPTUboAf+milgrxm6TLm949jDfiUNM4Jju/7uBdT4eivPAiuPVmCOBDS95//mGO77F0GTCsYBGwu8rIxcvwIDAQAB");

    String signPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCwE99tPZud85dvZpLscX4T a91PzYIEOYDYlR02WLMxGy/h317xSpvUXgZaWPWHYcZqig1uld4yWhQ7xFz1 v0SMI0TggKR929yAt+eqiHvJhTI1usv4e/zkUR5BT1UvocIA10tTznTD5wFb rv7WHOTo89XdppIJuaszarKNFpop/QIDAQAB";

    String privateKey = "YOUR_PRIVATE_KEY";

    /**
     * Key handed to RSAUtils.sign in the form branch of getRequestBody.
     */
    String signPrivateKey = "YOUR_SIGN_PRIVATE_KEY";


    /**
     * Text fields in insertion order, starting with the library's common params; also the source
     * for JSON and encrypted payloads.
     */
    private final List<Part> params = new ArrayList<>();
    /**
     * File parts, sent only through the multipart branch; any entry here is what selects
     * multipart.
     */
    private final List<Part> files = new ArrayList<>();


    /**
     * @param httpCycleContext 跟随网络请求生命周期
     */
    public CustomRequestParams(HttpCycleContext httpCycleContext, boolean needRsa) {
        // Assigned before init because init reads the task key from it.
        this.httpCycleContext = httpCycleContext;
        this.needRsa = needRsa;
        init();
    }

    public CustomRequestParams(HttpCycleContext httpCycleContext, boolean needRsa, boolean isJson) {
        this.httpCycleContext = httpCycleContext;
        this.needRsa = needRsa;
        this.isJson = isJson;
        init();
    }

    /**
     * No lifecycle context and no encryption.
     */
    public CustomRequestParams() {
        this(null, false);
    }

    /**
     * Seeds the headers and params shared by every request; the account id and token headers are
     * skipped when the stored user has an empty id.
     */
    private void init() {
        headers.add("charset", "UTF-8");
        String originFrom = PreferencesHelper.getData("originFrom");
        headers.add("originFrom", originFrom);
        userInfo = MyApplication.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(userInfo.id)) {
            headers.add("renterAccountId", userInfo.id);
            headers.add("token", userInfo.token);
        }
        // Common params are copied into params, so clear() removes them as well.
        List<Part> commonParams = OkHttpFinal.getInstance().getCommonParams();
        if (commonParams != null && commonParams.size() > 0) {
            params.addAll(commonParams);
        }
        Headers commonHeaders = OkHttpFinal.getInstance().getCommonHeaders();
        if (commonHeaders != null && commonHeaders.size() > 0) {
            for (int i = 0; i < commonHeaders.size(); i++) {
                String key = commonHeaders.name(i);
                String value = commonHeaders.value(i);
                headers.add(key, value);
            }
        }

        // Without a context the task key stays null.
        if (httpCycleContext != null) {
            httpTaskKey = httpCycleContext.getHttpTaskKey();
        }
    }

    @Override
    public String getHttpTaskKey() {
        return httpTaskKey;
    }

    @Override
    public void addFormDataPart(String key, String value) {
        // A null value becomes an empty string; an empty key, or a part already in the list as
        // List.contains judges it with Part.equals, is ignored.
        if (value == null) {
            value = "";
        }
        Part part = new Part(key, value);
        if (!StringUtils.isEmpty(key) && !params.contains(part)) {
            params.add(part);
        }
    }

    @Override
    public void addFormDataPart(String key, int value) {
        // Numeric and boolean overloads convert with String.valueOf and go through the string
        // overload, so the same key and duplicate rules apply.
        addFormDataPart(key, String.valueOf(value));
    }

    @Override
    public void addFormDataPart(String key, long value) {
        addFormDataPart(key, String.valueOf(value));
    }

    @Override
    public void addFormDataPart(String key, float value) {
        addFormDataPart(key, String.valueOf(value));
    }

    @Override
    public void addFormDataPart(String key, double value) {
        addFormDataPart(key, String.valueOf(value));
    }

    @Override
    public void addFormDataPart(String key, boolean value) {
        addFormDataPart(key, String.valueOf(value));
    }


    @Override
    public void addFormDataPart(String key, File file) {
        // Missing or empty files are dropped; the type comes from the name, e.g. scan.PNG gives
        // image/png, photo.jpeg gives image/jpeg, and anything else is wrapped with a null media
        // type.
        if (file != null && file.exists() && file.length() != 0) {
            boolean isPng = file.getName().lastIndexOf("png") > 0 || file.getName().lastIndexOf("PNG") > 0;
            if (isPng) {
                addFormDataPart(key, file, "image/png; charset=UTF-8");
            } else {
                boolean isJpg = file.getName().lastIndexOf("jpg") > 0 || file.getName().lastIndexOf("JPG") > 0
                        || file.getName().lastIndexOf("jpeg") > 0 || file.getName().lastIndexOf("JPEG") > 0;
                if (isJpg) {
                    addFormDataPart(key, file, "image/jpeg; charset=UTF-8");
                } else {
                    if (!isPng && !isJpg) {
                        addFormDataPart(key, new FileWrapper(file, null));
                    }
                }
            }
        }
    }

    @Override
    public void addFormDataPart(String key, File file, String type) {
        if (file != null && file.exists() && file.length() != 0) {
            MediaType mediaType = null;
            // If parsing throws, mediaType stays null and the file is still added.
            try {
                mediaType = MediaType.parse(type);
            } catch (Exception e) {
            }
            addFormDataPart(key, new FileWrapper(file, mediaType));
        }
    }

    @Override
    public void addFormDataPart(String key, File file, MediaType mediaType) {
        if (file != null && file.exists() && file.length() != 0) {
            addFormDataPart(key, new FileWrapper(file, mediaType));
        }
    }

    @Override
    public void addFormDataPartFiles(String key, List<File> files) {
        // Each file goes through the single-file overload, so each gets its own name-based type
        // under the same key.
        for (File f : files) {
            if (f != null && f.exists() && f.length() != 0) {
                addFormDataPart(key, f);
            }
        }
    }

    @Override
    public void addFormDataPart(String key, List<File> files, MediaType mediaType) {
        for (File f : files) {
            if (f != null && f.exists() && f.length() != 0) {
                addFormDataPart(key, new FileWrapper(f, mediaType));
            }
        }
    }

    @Override
    public void addFormDataPart(String key, FileWrapper file) {
        // Every other file overload ends here, and only here are file parts stored; an empty key,
        // null wrapper or missing or empty file is dropped.
        if (!StringUtils.isEmpty(key) && file != null) {
            File f = file.getFile();
            if (f != null && f.exists() && f.length() != 0) {
                files.add(new Part(key, file));
            }
        }
    }

    @Override
    public void addFormDataPart(String key, List<FileWrapper> files) {
        for (FileWrapper fileWrapper : files) {
            addFormDataPart(key, fileWrapper);
        }
    }

    @Override
    public void addFormDataParts(List<Part> param) {
        // Added as given, without the empty-key and duplicate checks of addFormDataPart.
        params.addAll(param);
    }

    @Override
    public void addHeader(String line) {
        headers.add(line);
    }

    @Override
    public void addHeader(String key, String value) {
        // A null value becomes an empty string and an empty key is ignored.
        if (value == null) {
            value = "";
        }
        if (!TextUtils.isEmpty(key)) {
            headers.add(key, value);
        }

    }

    @Override
    public void addHeader(String key, int value) {
        addHeader(key, String.valueOf(value));
    }

    @Override
    public void addHeader(String key, long value) {
        addHeader(key, String.valueOf(value));
    }

    @Override
    public void addHeader(String key, float value) {
        addHeader(key, String.valueOf(value));
    }

    @Override
    public void addHeader(String key, double value) {
        addHeader(key, String.valueOf(value));
    }

    @Override
    public void addHeader(String key, boolean value) {
        addHeader(key, String.valueOf(value));
    }

    @Override
    public void urlEncoder() {
        this.urlEncoder = true;
    }

    @Override
    public boolean isUrlEncoder() {
        return urlEncoder;
    }

    @Override
    public void setCacheControl(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public void clear() {
        // Empties fields and files only; headers, the JSON payload, the custom body and the flags
        // are left as they were.
        params.clear();
        files.clear();
    }

    @Override
    public void applicationJson(JSONObject requestParams) {
        // JSON mode with this object as payload; getRequestBody then ignores params.
        this.applicationJson = true;
        this.jsonParams = requestParams;
    }

    @Override
    public void applicationJson() {
        // JSON mode whose payload is built from params.
        this.applicationJson = true;
    }

    @Override
    public void setCustomRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public void setRequestBodyString(String content) {
        // Sends content as UTF-8 text/plain through the custom body slot.
        setRequestBody(MediaType.parse("text/plain; charset=utf-8"), content);
    }

    @Override
    public void setRequestBody(String mediaType, String content) {
        MediaType type = MediaType.parse(mediaType);
        setRequestBody(type, content);
    }

    @Override
    public void setRequestBody(MediaType type, String content) {
        RequestBody requestBody = RequestBody.create(type, content);
        setCustomRequestBody(requestBody);
    }


    @Override
    public List<Part> getFormParams() {
        return params;
    }
    @Override
    protected RequestBody getRequestBody() {
        // Chooses the body by priority: JSON mode, then a custom body, then multipart when any
        // file was added, then form fields; the multipart branch can leave this null.
        RequestBody requestBody = null;
        if (applicationJson) {
            // Stays empty, giving an empty JSON body, if encryption throws.
            String content = "";
            if (jsonParams == null) {
                // A payload built from params is encrypted with publicKey whatever needRsa says,
                // and the encrypted byte array itself is put under encodedData.
                JSONObject jsonObject = new JSONObject();
                for (Part part : params) {
                    jsonObject.put(part.getKey(), part.getValue());
                }
                String s = jsonObject.toJSONString();
                try {
                    byte[] bytes = RSAUtils.encryptByPublicKey(s.getBytes(), publicKey);
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("encodedData", bytes);
                    content = jsonObject1.toJSONString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String s = jsonParams.toJSONString();
                // With needRsa the JSON is encrypted and Base64-encoded into {"encodedData": ...};
                // without it the object is sent as plain JSON.
                if (needRsa) {
                    try {
                        byte[] bytes = RSAUtils.encryptByPublicKey(s.getBytes(), publicKey);
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("encodedData", com.calmeto.api.Base64.encode(bytes));
                        content = jsonObject1.toJSONString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    content = s;
                }
            }
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        } else if (this.requestBody != null) {
            requestBody = this.requestBody;
        } else if (files.size() > 0) {
            // Stays false when there are neither fields nor file parts with a wrapper, and then no
            // body is built.
            boolean hasData = false;
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (Part part : params) {
                String key = part.getKey();
                String value = part.getValue();
                builder.addFormDataPart(key, value);
                hasData = true;
            }
            for (Part part : files) {
                String key = part.getKey();
                FileWrapper fileWrapper = part.getFileWrapper();
                if (fileWrapper != null) {
                    hasData = true;
                    // Each file is read from disk with the wrapper's file name and media type.
                    builder.addFormDataPart(key, fileWrapper.getFileName(), RequestBody.create(fileWrapper.getMediaType(), fileWrapper.getFile()));
                }
            }
            if (hasData) {
                requestBody = builder.build();
            }
        } else {
            // Form branch: with needRsa the fields go into a JSON object instead of the form
            // builder.
            FormBody.Builder builder = new FormBody.Builder();
            JSONObject jsonObject = new JSONObject();
            for (Part part : params) {
                String key = part.getKey();
                String value = part.getValue();
                if (needRsa) {
                    jsonObject.put(part.getKey(), part.getValue());
                } else {
                    builder.add(key, value);
                }
            }
            String s;
            if(needRsa){
                // The encrypted envelope replaces s, so sign and signBase below cover the envelope
                // rather than the raw fields.
                s = jsonObject.toJSONString();

                try {
                    byte[] bytes = RSAUtils.encryptByPublicKey(s.getBytes(), publicKey);
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("encodedData", com.calmeto.api.Base64.encode(bytes));
                    s = jsonObject1.toJSONString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                // Without needRsa the signed string is the JSON serialization of the Part list
                // itself.
                s = JSONObject.toJSONString(params);
            }
            String sign=null;
            try {
                sign = RSAUtils.sign(s.getBytes(),signPrivateKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a usable signing key (the given one is a placeholder) no sign is sent.
            if (sign != null) {
                builder.add("sign", sign);
            }

            // signBase is the Base64 of the same string that was signed.
            builder.add("signBase", com.calmeto.api.Base64.encode(s.getBytes()));
            // With needRsa the JSON envelope becomes the body and the sign and signBase form
            // fields go unused; otherwise the form with fields, sign and signBase is sent.
            if (needRsa){
                requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
            }else {
                requestBody = builder.build();
            }
        }
        return requestBody;
    }

    @Override
    public String toString() {
        // Joins fields as key=value with &, files as key=FILE, appends the JSON payload, then
        // returns it RSA-encrypted under encodedData; e.g. field a=1 and file f give a=1&f=FILE
        // before encryption.
        StringBuilder result = new StringBuilder();
        for (Part entity : params) {
            String key = entity.getKey();
            String value = entity.getValue();
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(key).append("=").append(value);
        }
        for (Part entity : files) {
            String key = entity.getKey();
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(key).append("=").append("FILE");
        }
        if (jsonParams != null) {
            result.append(jsonParams.toJSONString());
        }
        // Stays an empty array if encryption throws, so encodedData is then empty.
        byte[] bytes = new byte[0];
        try {
            bytes = RSAUtils.encryptByPublicKey(result.toString().getBytes(), publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("encodedData", bytes);
        String s = jsonObject1.toJSONString();
        return s;
    }
}

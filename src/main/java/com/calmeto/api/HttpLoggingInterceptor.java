/*
 * Adds headers to each outgoing request, logs the request and the response, and usually encrypts
 * the request body. The base headers are version, app version and platform type. When
 * Configuration allows it and a saved login with an account exists, the token and account id are
 * added too. Requests whose URL contains bup/collData are moved to the configured collector
 * server. Except for that path and home/countChannelDownload, the request then goes through
 * encrypt. encrypt replaces a non-multipart body with a JSON object that carries the
 * RSA-encrypted, Base64-encoded payload.
 */
package com.calmeto.api;

import android.text.TextUtils;
import android.util.Log;

import com.calmeto.base.LoginBean;
import com.calmeto.common.Configuration;
import com.calmeto.utils.PreferencesHelper;
import com.calmeto.utils.Tools;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public class HttpLoggingInterceptor implements Interceptor {

    public static final String TAG = "HttpLogging";
    public static final String TYPE = "android";
    private HttpUrl baseUrl;

    /**
     * Key used by RSAUtils in encrypt; Configuration may supply its own value in place of the
     * literal default.
     */
    String publicKey = Configuration.publicKeyOr("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCfeTHfAxvb9ynNa1Dt+RC9pbvd6VkOGXrOnuWi65Dcdmu5KaSRMApblxHJGtrnQ6pWV0/lVh6P5YmwMcqeIyYC/X/mPTUboAf+milgrxm6TLm949jDfiUNM4Jju/7uBdT4eivPAiuPVmCOBDS95//mGO77F0GTCsYBGwu8rIxcvwIDAQAB");
    /**
     * The class-keyed copy replaces the "loginbean"-keyed copy only when it has an account with a
     * non-empty id; otherwise the keyed copy, possibly null, is returned.
     */
    public static LoginBean getLoginBean(){
        //每次都去拿数据,不存内存
        LoginBean loginBean = PreferencesHelper.getData(LoginBean.class);
        LoginBean data = PreferencesHelper.getData("loginbean", LoginBean.class);
        if (loginBean!=null&&loginBean.renterAccount!=null&&!TextUtils.isEmpty(loginBean.renterAccount.id)){
            data = loginBean;
        }
        return data;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Timing starts before the headers are built, so the logged duration includes this
        // interceptor's own work as well as the network call.
        long t1 = System.nanoTime();

        Request.Builder builder = originalRequest.newBuilder();
        builder.addHeader("version", Configuration.getVersion());
        builder.addHeader("appVersion", Configuration.getVersionCcode()+"");
        builder.addHeader("type", TYPE);
        // Each getLoginBean call reads preferences again, so the checks and the header values come
        // from separate reads.
        if (Configuration.isAddHeader() && getLoginBean() != null && getLoginBean().renterAccount != null) {
            builder.addHeader("token", getLoginBean().token);
            builder.addHeader("renterAccountId", String.valueOf(getLoginBean().renterAccount.id));
        }
        originalRequest = builder.build();

        Buffer bufferParam = new Buffer();
        HttpUrl httpUrl = originalRequest.url();
        // Both this test and the later encryption test use httpUrl, the URL before this rewrite.
        if (httpUrl.toString().contains("bup/collData")) {
            Request.Builder psrBuilder = originalRequest.newBuilder();
            // Only the scheme, host and port come from the configured server; the original path
            // and query are kept.
            baseUrl = HttpUrl.parse(Configuration.serverOr("http://data-collector.example/"));//正式服url
            HttpUrl oldBaeUrl = originalRequest.url();
            HttpUrl newHttpUrl = oldBaeUrl.newBuilder()
                    .scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
            originalRequest = psrBuilder.url(newHttpUrl).build();
        }
        if (originalRequest.body() != null) {
            // This copy of the body is only for the log line below; the body sent is still the one
            // on originalRequest.
            originalRequest.body().writeTo(bufferParam);
        }
        // The token header is removed only from the logged headers; the request that is sent keeps
        // it.
        Log.e(TAG, String.format("Sending request %s on %s%n%sRequest Params: %s",
                originalRequest.url(), chain.connection(), originalRequest.headers().newBuilder().removeAll("token").build(), bufferParam.clone().readUtf8()));
        bufferParam.close();

        // these endpoints are sent without encryption
        if (!httpUrl.toString().contains("bup/collData")&&!httpUrl.toString().contains("home/countChannelDownload")) {
            originalRequest = encrypt(originalRequest);
        }
        Response original = chain.proceed(originalRequest);

        long t2 = System.nanoTime();
        BufferedSource realSource = original.body().source();
        // request(Long.MAX_VALUE) pulls the whole response body into the source's buffer. Logging
        // a clone leaves that buffer unread for the caller.
        realSource.request(Long.MAX_VALUE);
        Buffer buffered = realSource.buffer().clone();
        // Nanoseconds are converted to milliseconds; for example 12,345,678 ns logs as 12.3ms.
        Log.e(TAG, String.format("Received response for %s in %.1fms%n%sResponse Json: %s",
                original.request().url(), (t2 - t1) / 1e6d, original.headers(), buffered.readUtf8()));

        buffered.close();
        return original;
    }

    /**
     * Returns the request unchanged when the body is null, multipart, or fails to encrypt.
     */
    private Request encrypt(Request request) throws IOException {
        JSONObject params = null;
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The charset named by the content type is used to decode the body, with UTF-8 as
                // the fallback.
                charset = contentType.charset(charset);
            }
            Buffer bufferParam = new Buffer();
            requestBody.writeTo(bufferParam);
            String content = bufferParam.readString(charset);
            // The body has already been written out and read, so even a multipart body is buffered
            // before it is returned unchanged.
            if(contentType!=null&&contentType.toString().contains("multipart/form-data")){
                return request;
            }
            try {
                byte[] encodeBytes;
                if (!TextUtils.isEmpty(content)) {
                    encodeBytes = RSAUtils.encryptByPublicKey(content.getBytes(), publicKey);
                } else {
                    // With an empty body, the URL's query parameters are turned into a map,
                    // serialised to JSON and encrypted in its place.
                    Map<String, String> hashMap = Tools.getParameters(request.url().toString());
                    Gson gson = new Gson();
                    String charSequence = gson.toJson(hashMap);
                    encodeBytes = RSAUtils.encryptByPublicKey(charSequence.getBytes(), publicKey);
                }
                params = new JSONObject();
                params.put("encodedData", Base64.encode(encodeBytes));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (params != null) {
                // The new body keeps the original content type and holds {"encodedData": <Base64
                // text>}. The URL becomes Tools.getUrl applied to the old URL string.
                RequestBody body = MultipartBody.create(contentType, params.toString());
                request = request.newBuilder()
                        .url(HttpUrl.parse(Tools.getUrl(request.url().toString())))
                        .method(request.method(), body)
                        .build();
            }
        }
        return request;
    }

}

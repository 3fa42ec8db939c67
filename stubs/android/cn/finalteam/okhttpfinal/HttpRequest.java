// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Sends requests through OkHttpFinal's client; every callback runs on the main thread. */
public class HttpRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void post(String url, RequestParams params, final BaseHttpRequestCallback<T> callback) {
        if (params == null) {
            params = new RequestParams();
        }
        RequestBody body = params.getRequestBody();
        Request.Builder builder = new Request.Builder()
                .url(url)
                .headers(params.getHeaders())
                .post(body == null ? new FormBody.Builder().build() : body);
        if (params.getCacheControl() != null) {
            builder.cacheControl(params.getCacheControl());
        }
        if (params.getHttpTaskKey() != null) {
            builder.tag(params.getHttpTaskKey());
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        OkHttpFinal.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, BaseHttpRequestCallback.ERROR_RESPONSE_NULL, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody responseBody = response.body();
                    String text = responseBody == null ? "" : responseBody.string();
                    if (!response.isSuccessful()) {
                        fail(callback, response.code(), "服务器错误 " + response.code());
                        return;
                    }
                    final T result = parse(text, callback.type);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                            callback.onFinish();
                        }
                    });
                } catch (IOException e) {
                    fail(callback, BaseHttpRequestCallback.ERROR_RESPONSE_NULL, "网络异常，请稍后重试");
                } catch (RuntimeException | org.json.JSONException e) {
                    fail(callback, BaseHttpRequestCallback.ERROR_RESPONSE_JSON_EXCEPTION, "数据解析失败");
                } finally {
                    response.close();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T parse(String text, Type type) throws org.json.JSONException {
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        if (raw == String.class || raw == Object.class) {
            return (T) text;
        }
        if (raw == org.json.JSONObject.class) {
            return (T) new org.json.JSONObject(text);
        }
        if (raw.getName().startsWith("com.alibaba.fastjson.")) {
            return (T) JSON.parseObject(text, type);
        }
        T result = new Gson().fromJson(text, type);
        if (result == null) {
            throw new IllegalStateException("empty answer");
        }
        return result;
    }

    private static void fail(final BaseHttpRequestCallback<?> callback, final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, msg);
                callback.onFinish();
            }
        });
    }

    /** Fetches url into target, telling the percentage done as it goes. */
    public static void download(String url, final File target, final FileDownloadCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        Request request = new Request.Builder().url(url).get().build();
        OkHttpFinal.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postFailure(callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    postFailure(callback);
                    return;
                }
                long total = body.contentLength();
                long start = System.currentTimeMillis();
                long done = 0;
                int lastProgress = -1;
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            long seconds = Math.max(1, (System.currentTimeMillis() - start) / 1000);
                            final long speed = done / seconds;
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(progress, speed);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    target.delete();
                    postFailure(callback);
                    return;
                } finally {
                    response.close();
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDone();
                    }
                });
            }
        });
    }

    private static void postFailure(final FileDownloadCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure();
            }
        });
    }
}

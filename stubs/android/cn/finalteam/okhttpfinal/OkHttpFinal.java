// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;

/** Holds the one OkHttpClient and the params and headers every request carries. */
public class OkHttpFinal {
    private static final OkHttpFinal INSTANCE = new OkHttpFinal();

    private OkHttpClient client;
    private List<Part> commonParams;
    private Headers commonHeaders;

    public static OkHttpFinal getInstance() {
        return INSTANCE;
    }

    public synchronized void init(OkHttpFinalConfiguration configuration) {
        this.commonParams = configuration.commonParams;
        this.commonHeaders = configuration.commonHeaders;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (okhttp3.Interceptor interceptor : configuration.interceptors) {
            builder.addInterceptor(interceptor);
        }
        this.client = builder
                .connectTimeout(configuration.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(configuration.timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(configuration.timeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            init(new OkHttpFinalConfiguration.Builder().build());
        }
        return client;
    }

    public List<Part> getCommonParams() {
        return commonParams;
    }

    public Headers getCommonHeaders() {
        return commonHeaders;
    }
}

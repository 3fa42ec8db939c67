// Stand-in for okhttpfinal 2.0.x (cn.finalteam.okhttpfinal) on okhttp 3.14.9, written from the app's callers.
package cn.finalteam.okhttpfinal;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;

/** The settings OkHttpFinal.init takes: common params and headers, timeout. */
public class OkHttpFinalConfiguration {
    final List<Part> commonParams;
    final Headers commonHeaders;
    final long timeout;
    final List<Interceptor> interceptors;

    private OkHttpFinalConfiguration(Builder builder) {
        this.commonParams = builder.commonParams;
        this.commonHeaders = builder.commonHeaders;
        this.timeout = builder.timeout;
        this.interceptors = builder.interceptors;
    }

    public static class Builder {
        private final List<Part> commonParams = new ArrayList<>();
        private Headers commonHeaders = new Headers.Builder().build();
        private long timeout = 30000;
        private List<Interceptor> interceptors = new ArrayList<>();

        public Builder setCommonHeaders(Headers headers) {
            this.commonHeaders = headers == null ? new Headers.Builder().build() : headers;
            return this;
        }

        public Builder setInterceptors(List<Interceptor> interceptors) {
            this.interceptors = interceptors == null ? new ArrayList<Interceptor>() : interceptors;
            return this;
        }

        /** In milliseconds. */
        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration(this);
        }
    }
}

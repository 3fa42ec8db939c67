/*
 * Rewrites the URL of each outgoing OkHttp request before passing it down the chain. Image-storage
 * URLs and a few rental hosts keep their address, while URLs naming the rental or lodging domains,
 * or containing 8087/, have the text after that marker moved onto the fixed app host. A server set
 * in Configuration then takes precedence and supplies scheme, host and port. The response from the
 * chain is returned as is.
 */
package com.bellaren.bellaren.view.oldbase;

import android.content.Context;

import com.calmeto.common.Configuration;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 *接口的拦截器
 */

public class HttpLoggingInterceptor implements Interceptor {
    public static final String TAG = "HttpLogging";
    public Context context;

    public HttpLoggingInterceptor(Context context) {
        this.context = context;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        final Buffer buffer = new Buffer();
        HttpUrl httpUrl = request.url();

        HttpUrl httpUrl2 = null;
        //格式化接口的URL
        if (httpUrl.toString().contains("https://images-test.storage.example")) {
            // Image-storage URLs are reparsed verbatim, so they reach the network unchanged.
            httpUrl2 = HttpUrl.parse(httpUrl.toString());
        } else if (httpUrl.toString().contains("rental.example/")) {
            if (httpUrl.toString().contains("bup")) {
                httpUrl2 = HttpUrl.parse(httpUrl.toString());
            } else if (httpUrl.toString().contains("bup")) {
                httpUrl2 = HttpUrl.parse(httpUrl.toString());
            } else if (httpUrl.toString().contains("wx.rental.example")) {
                httpUrl2 = HttpUrl.parse(httpUrl.toString());
            } else {
                // Because the URL contains the marker, split with limit -1 yields at least two
                // parts; sss[1] is the path and query after it, e.g. text ending
                // rental.example/user/info sends user/info to the app host.
                String sss[] = httpUrl.toString().split("rental.example/", -1);

                if (sss.length > 1) {
                    httpUrl2 = HttpUrl.parse("https://app.rental.example/" + sss[1]);
                }
            }
        } else if (httpUrl.toString().contains("lodging.example/")) {
            String sss[] = httpUrl.toString().split("lodging.example/", -1);
            if (sss.length > 1) {
                httpUrl2 = HttpUrl.parse("https://app.rental.example/" + sss[1]);
            }
        } else if (httpUrl.toString().contains("8087/")) {
            // Any URL containing 8087/ is treated the same way, e.g. host:8087/api/x becomes the
            // app host base followed by api/x.
            String sss[] = httpUrl.toString().split("8087/", -1);
            if (sss.length > 1) {
                httpUrl2 = HttpUrl.parse("https://app.rental.example/" + sss[1]);
            }
        } else {
            httpUrl2 = HttpUrl.parse(httpUrl.toString());
        }
        // A configured server overrides every branch above: it rebuilds from the original httpUrl,
        // taking only scheme, host and port from the server, so the original path and query
        // survive.
        if (Configuration.getServer() != null) {
            HttpUrl server = HttpUrl.parse(Configuration.getServer());
            httpUrl2 = httpUrl.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        }

        // newBuilder copies the headers, and the method and body are passed on unchanged, so only
        // the URL differs.
        Request.Builder request1 = request.newBuilder();
        request1 = request1.url(httpUrl2).method(request.method(), request.body());
        request = request1.build();

        // Bodiless requests such as GET skip the copy; the body's bytes go only into the local
        // buffer, which is closed at once.
        if (request.body() != null) {
            request.body().writeTo(buffer);
        }
        buffer.close();


        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        // clone copies the buffered bytes without consuming them, so the caller can still read the
        // full body from the returned response.
        Buffer p = source.buffer().clone();
        p.close();

        return response;
    }
}

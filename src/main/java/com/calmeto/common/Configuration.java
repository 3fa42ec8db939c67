/*
 * Static settings: fixed version values, the request-header switch, and lookups of the server base
 * address and public key from system properties. Each lookup falls back to the value the caller
 * passes when its property is unset or empty.
 */
package com.calmeto.common;

import android.net.Uri;
import android.text.TextUtils;

/**
 * 应用配置：版本信息、请求头开关，以及指向服务器的唯一设置。
 * 系统属性 bellaren.server 指定后台的基础地址（如 http://127.0.0.1:54321/），
 * bellaren.server.publicKey 指定该服务器的 RSA 公钥（X.509 DER 的 Base64）；未设置时沿用代码中给定的地址和公钥。
 */
public class Configuration {
    public static final String SERVER_PROPERTY = "bellaren.server";
    public static final String PUBLIC_KEY_PROPERTY = "bellaren.server.publicKey";

    private static final String VERSION = "2.9.1";
    private static final int VERSION_CODE = 114;

    public static String getVersion() {
        return VERSION;
    }

    public static int getVersionCcode() {
        return VERSION_CODE;
    }

    /**
     * 登录后请求头带上 token 和 renterAccountId
     */
    public static boolean isAddHeader() {
        return true;
    }

    /**
     * @return 设置的服务器基础地址，未设置时为 null
     */
    public static String getServer() {
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty property counts as unset, so serverOr and pageOr fall back to their argument.
        return TextUtils.isEmpty(server) ? null : server;
    }

    /**
     * @return 设置的服务器地址，未设置时为给定地址
     */
    public static String serverOr(String given) {
        String server = getServer();
        return server == null ? given : server;
    }

    /**
     * 应用内网页也由设置的服务器提供：把应用自己页面（主机在 .example 下）的 http(s) 地址的协议和主机换成它的，路径和参数不变；
     * 外部网站和未设置时为给定地址
     */
    public static String pageOr(String given) {
        String server = getServer();
        // Only absolute http or https links whose host ends with the checked suffix are rewritten.
        // A relative link has no host, so String.valueOf turns it into the text null and it passes
        // through unchanged.
        if (server == null || given == null || !given.startsWith("http") || !String.valueOf(Uri.parse(given).getHost()).endsWith(".example")) {
            return given;
        }
        Uri base = Uri.parse(server);
        // Keeps the path, query and fragment of the given link and takes the scheme and host with
        // port from the server address.
        return Uri.parse(given).buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build().toString();
    }

    /**
     * @return 设置的服务器公钥，未设置时为给定公钥
     */
    public static String publicKeyOr(String given) {
        String key = System.getProperty(PUBLIC_KEY_PROPERTY);
        return TextUtils.isEmpty(key) ? given : key;
    }
}

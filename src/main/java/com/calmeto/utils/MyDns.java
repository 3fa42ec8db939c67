/*
 * Resolves host names for OkHttp through the platform resolver and reorders the results so IPv4
 * addresses come before IPv6 ones, letting OkHttp try IPv4 connections first.
 */
package com.calmeto.utils;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * Describe：调用okhttp3自定义Dns，优先ipv4的地址
 */

public class MyDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Null and empty names are both rejected, with the same message.
        if (TextUtils.isEmpty(hostname)) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            List<InetAddress> inetAddressList = new ArrayList<>();
            InetAddress addresses[] = InetAddress.getAllByName(hostname);
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    // Inserting at the head also reverses the IPv4 addresses among themselves:
                    // results [v6a, v4a, v4b] become [v4b, v4a, v6a].
                    inetAddressList.add(0, address);
                } else {
                    inetAddressList.add(address);
                }
            }
            return inetAddressList;
        } catch (NullPointerException ex) {
            // Wrapping keeps the failure inside the UnknownHostException that the Dns contract
            // declares, with the original exception kept as the cause.
            UnknownHostException unknownHostException =
                    new UnknownHostException("Broken system behavior");
            unknownHostException.initCause(ex);
            throw unknownHostException;
        }
    }

}

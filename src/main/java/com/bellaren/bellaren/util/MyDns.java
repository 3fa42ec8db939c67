/*
 * Resolves hostnames for OkHttp through the system resolver but returns IPv4 addresses ahead of
 * IPv6 ones, so IPv4 addresses come first in the list OkHttp connects from.
 */
package com.bellaren.bellaren.util;

import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class MyDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // An empty name fails with UnknownHostException, as the Dns contract expects, instead of
        // reaching the system resolver.
        if(TextUtils.isEmpty(hostname))throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> inetAddressList = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                if(address instanceof Inet4Address){  //将IPV4的结果放在前面
                    // Inserting at the front also reverses IPv4 order: system results v4 A, v4 B,
                    // v6 C come back as B, A, C.
                    inetAddressList.add(0,address);
                }else{
                    inetAddressList.add(address);
                }
            }
            return inetAddressList;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostExceptionception = new UnknownHostException("Broken system behavior");
            unknownHostExceptionception.initCause(e);
            throw unknownHostExceptionception;
        }
    }
}

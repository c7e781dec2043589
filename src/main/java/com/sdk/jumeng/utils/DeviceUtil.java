/*
 * Collects every address of every network interface and picks the first matching one: a public
 * IPv6 address, or an IPv4 address gated on an active connection. Both scans follow the interface
 * enumeration order, and both fall back to an empty string.
 */
package com.sdk.jumeng.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtil {

    /**
     * 本机的公网 IPv6 地址（不含 %网卡 后缀）；只有回环、链路本地（fe80::/10）或
     * 唯一本地（fc00::/7）地址时返回 ""
     */
    public static String validateV6() {
        for (InetAddress address : localAddresses()) {
            if (address instanceof Inet6Address
                    && !address.isLoopbackAddress()
                    && !address.isLinkLocalAddress()
                    && !address.isSiteLocalAddress()
                    && (address.getAddress()[0] & 0xfe) != 0xfc) {
                String host = address.getHostAddress();
                int scope = host.indexOf('%');
                // Drops a zone suffix, e.g. "2001:db8::1%wlan0" becomes "2001:db8::1".
                return scope < 0 ? host : host.substring(0, scope);
            }
        }
        return "";
    }

    /**
     * 当前联网时本机的 IPv4 地址（非回环）；未联网或没有 IPv4 地址时返回 ""
     */
    public static String getIpAddress(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        for (InetAddress address : localAddresses()) {
            // Takes the first non-loopback IPv4 address of any interface, not necessarily the one
            // on the active network.
            if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                return address.getHostAddress();
            }
        }
        return "";
    }

    /**
     * 所有网卡的地址
     */
    private static List<InetAddress> localAddresses() {
        List<InetAddress> addresses = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return addresses;
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                addresses.addAll(Collections.list(networkInterface.getInetAddresses()));
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return addresses;
    }
}

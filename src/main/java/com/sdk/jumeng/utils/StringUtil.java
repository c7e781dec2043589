/*
 * String helpers for device fingerprinting, version codes, URL checks and URL encoding.
 */
package com.sdk.jumeng.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern HTTP_URL = Pattern.compile("^https?://[^\\s/?#]+[^\\s]*$", Pattern.CASE_INSENSITIVE);

    /**
     * 设备指纹：同盾id 与 数盟id 拼接后的 MD5（32位小写）。两个id都为空时返回 ""。
     */
    public static String getFingerprint(String tdId, String smId) {
        // Nulls count as empty, so either id alone still yields a hash: only smId "abc" hashes
        // "abc".
        String ids = (tdId == null ? "" : tdId) + (smId == null ? "" : smId);
        if (ids.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(ids.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff avoids sign extension, so byte -1 prints "ff"; 16 digest bytes
                // give 32 hex chars.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 版本号：版本名去掉点，例如 "1.0.0" → "100"。版本名为空时返回 ""。
     */
    public static String getAppVersionCode(String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return "";
        }
        return versionName.replace(".", "");
    }

    /**
     * 是否 http:// 或 https:// 开头的地址
     */
    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && HTTP_URL.matcher(url.trim()).matches();
    }

    /**
     * URL 编码（UTF-8）
     */
    public static String encode(String value) {
        try {
            // Form encoding: a space becomes "+" and non-ASCII text becomes its UTF-8 percent
            // escapes.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}

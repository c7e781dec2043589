/*
 * Identifies the device's vendor ROM by probing system properties through the getprop shell
 * command. The name and version are cached in static fields. isRomType runs the probe on its first
 * call and afterwards only compares the cached name. The shortcuts at the end each call it with a
 * fixed name.
 */
package com.talrevo.base.yuts;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <Android / 手机 ROM 手机品牌工具类>
 * <Android / Mobile phone ROM mobile phone brand tool class>
 */
public final class XRomUtil {
    /**
     * Rom 名称
     **/
    private static String romName;
    /**
     * Rom 版本
     **/
    private static String romVersion;

    /**
     * 更新 Rom 名称和版本,并判断是否为指定 Rom
     **/
    public static boolean isRomType(String lvRomType) {

        // After the first detection, calls only compare. The comparison is case-sensitive and
        // every stored name is upper case, so a lower-case query never matches.
        if (romName != null) {
            return romName.equals(lvRomType);
        }

        // Properties are tried in a fixed order. The first non-empty value decides the name and is
        // kept as romVersion.
        romVersion = getSystemPropertyByShell("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "MIUI";
        } else {
            romVersion = getSystemPropertyByShell("ro.build.version.emui");
            if (!TextUtils.isEmpty(romVersion)) {
                romName = "EMUI";
            } else {
                romVersion = getSystemPropertyByShell("ro.build.version.opporom");
                if (!TextUtils.isEmpty(romVersion)) {
                    romName = "OPPO";
                } else {
                    romVersion = getSystemPropertyByShell("ro.vivo.os.version");
                    if (!TextUtils.isEmpty(romVersion)) {
                        romName = "VIVO";
                    } else {
                        romVersion = getSystemPropertyByShell("ro.smartisan.version");
                        if (!TextUtils.isEmpty(romVersion)) {
                            romName = "SMARTISAN";
                        } else {
                            // This fallback applies when none of the properties is set.
                            // Build.DISPLAY is upper-cased first, so the marker matches in any
                            // case.
                            romVersion = Build.DISPLAY;
                            if (romVersion.toUpperCase().contains("FLYME")) {
                                romName = "FLYME";
                            } else {
                                // As a last resort, the version becomes the literal "unknown" and
                                // the name is the upper-cased manufacturer. For example, "acme"
                                // becomes "ACME", so a query must use that upper-case form.
                                romVersion = "unknown";
                                romName = Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }

        return romName.equals(lvRomType);
    }

    /**
     * Get system properties through shell scripts
     *
     * @param propName 属性名称 | property name
     * @return 属性值 | property value
     */
    public static String getSystemPropertyByShell(String propName) {
        BufferedReader input = null;
        try {
            // Runs getprop as a child process and returns its first line of output. It returns
            // null when no line is produced or when an IOException occurs.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            String line = input.readLine();
            input.close();
            return line;
        } catch (IOException ex) {
            return null;
        } finally {
            // Closes the reader on paths that skipped the early close, such as readLine throwing.
            // A second close of an already closed reader has no effect.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static boolean isHuawei() {
        // Each shortcut passes a name that isRomType can assign, so the first use of any of them
        // triggers detection.
        return isRomType("EMUI");
    }

    public static boolean isOppo() {
        return isRomType("OPPO");
    }

    public static boolean isVivo() {
        return isRomType("VIVO");
    }

    public static boolean isXiaomi() {
        return isRomType("MIUI");
    }



}

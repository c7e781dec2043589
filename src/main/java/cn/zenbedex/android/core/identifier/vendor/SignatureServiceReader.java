/*
 * Gets identifiers from an external bound service, identifying the caller by its package name and
 * a hex digest of its first signing certificate. isAvailable checks that the service's package is
 * installed, createServiceIntent names the service, and onServiceConnected stores the binder
 * interface and reports readiness. The three getters go through requestIdentifier, which returns
 * null until that interface exists, and then queryIdentifier, which fills in the caller's details
 * once and makes the remote call. The service, package name and digest are static, so all
 * instances in the process share them.
 */
package cn.zenbedex.android.core.identifier.vendor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import cn.zenbedex.android.common.util.PropertyUtil;
import cn.zenbedex.android.common.util.SafeInvoker;
import cn.zenbedex.android.core.identifier.ReaderCallback;
import cn.zenbedex.android.core.identifier.ServiceReader;

import java.security.MessageDigest;

public class SignatureServiceReader extends ServiceReader {
    /**
     * Set only in onServiceConnected. While it is null, every getter returns null.
     */
    private static IdentifierService service;
    static String packageName = "";
    /**
     * Cached lowercase hex digest. It stays null if no signature could be read, so the digest is
     * tried again on the next query.
     */
    private static String signatureHash = null;

    public SignatureServiceReader(Context context, ReaderCallback callback) {
        super(context, callback);
    }

    private String readKeyName() {
        return PropertyUtil.getProperty(decode("5f316d603b30292466743f3b2d362a2d6c6d332c3331312e", 6));
    }

    // Asks the bound service for a value, identifying the caller by package name and signing certificate digest.
    static String queryIdentifier(Context context, String type) {
        String result;
        boolean empty;
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureHash)) {
                Signature[] signatures = ((PackageInfo) SafeInvoker.invoke(SafeInvoker.METHOD_KEYS[1],
                        new PackageInfoCall(context))).signatures;
                // With no signatures the hash stays null, and the service is still called with a
                // null hash.
                if (signatures != null && signatures.length > 0) {
                    String algorithm = decode("7e5c4e37", 109);
                    byte[] certificate = signatures[0].toByteArray();
                    byte[] digest = MessageDigest.getInstance(algorithm).digest(certificate);
                    StringBuilder builder = new StringBuilder();
                    // OR-ing with 0x100 forces three hex digits, so substring(1, 3) keeps a
                    // leading zero: 0x0a becomes "10a" and then "0a", and -1 becomes 0x1ff and
                    // then "ff".
                    for (byte b : digest) {
                        // two lowercase hex digits per byte
                        builder.append(Integer.toHexString(b & 0xff | 0x100).substring(1, 3));
                    }
                    signatureHash = builder.toString();
                }
            }
            // Any Throwable here, such as a failed cast or a remote error, returns null. A blank
            // reply is also mapped to null, so callers cannot tell a failure from an empty answer.
            result = ((IdentifierService.Stub.Proxy) service)
                    .getIdentifier(packageName, signatureHash, type);
            empty = TextUtils.isEmpty(result);
        } catch (Throwable e) {
            return null;
        }
        if (empty) {
            return null;
        }
        return result;
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given number.
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                int high = "0123456789abcdef".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[position + 1]) | high);
            }
            // Same chained-XOR scheme as the other reader, but with 0x2a mixed into the key and
            // 0x2d applied to the first byte. Constants encoded for one class therefore do not
            // decode in the other, and key 0x2a gives a mask of 0.
            byte mask = (byte) (key ^ 0x2a);
            byte previous = (byte) (bytes[0] ^ 0x2d);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected Intent createServiceIntent() {
        // The service is named by an explicit package and class, and an action is set as well.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(decode("4e2729686d2637263e3a756a343e202c26", 1),
                decode("4e222c6d682332233b3f706f313b2529236449032f25343321310418392a312428", 4)));
        intent.setAction(decode("4c5d4842595e1f12535d1c195243524a4e011e404a545852153e404a544e4952445349485b405559",
                117));
        return intent;
    }

    @Override
    public boolean isAvailable() {
        try {
            // Only NameNotFoundException is caught, so a missing package means unavailable while
            // any other exception reaches the caller.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(decode("4e505e1f1a514051494d021d4349575b51", 118), 0);
            // From API 28 (P) versionCode is deprecated, so the long version code is checked; both
            // branches require version 1 or higher.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo != null && packageInfo.getLongVersionCode() >= 1L;
            }
            return packageInfo != null && packageInfo.versionCode >= 1;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public String getKeyName() {
        return readKeyName();
    }

    /**
     * Returns null before the service has connected, without reading the package name or computing
     * the signature digest.
     */
    String requestIdentifier(Context context, String type) {
        if (service == null) {
            return null;
        }
        return queryIdentifier(context, type);
    }

    @Override
    public String getFirstValue() {
        return requestIdentifier(context, decode("6c202839", 30));
    }

    @Override
    public String getSecondValue() {
        return requestIdentifier(context, decode("693b3627", 0));
    }

    @Override
    protected void onServiceConnected(ComponentName name, IBinder binder) {
        // The interface is stored before readiness is reported, so getters called from the
        // callback already find it.
        service = IdentifierService.Stub.asInterface(binder);
        callback.onReaderReady(this);
    }

    @Override
    public String getSourceName() {
        return decode("62011e01", 52);
    }

    @Override
    public String getThirdValue() {
        return requestIdentifier(context, decode("62575140", 103));
    }
}

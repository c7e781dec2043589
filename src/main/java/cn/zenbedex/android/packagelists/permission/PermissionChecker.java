/*
 * Decides whether the app may go on, using permission and package names kept as hex strings that
 * decrypt turns back into text. checkPermissions first asks the package manager whether one
 * permission exists, belongs to a given package and has dangerous base protection. Only then does
 * it check whether this process holds a second permission; otherwise it returns true.
 */
package cn.zenbedex.android.packagelists.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

public class PermissionChecker {

	public static final String PERMISSION_NAME = decrypt("2a1c12535f1f1a060d161d5a4e05070f140a100a1611507912011b06170d17051d1019110b0e011013",82);

	private static boolean isSystemPermissionDefined(Context context) {
		try {
			PermissionInfo permissionInfo = context.getPackageManager().getPermissionInfo(decrypt("2a232d6c6020253932292265713a38302b352f35292e6f462d3e24392832283a222f262e34313e2f2c",109),
					0);
			// Masking with PROTECTION_MASK_BASE drops the flag bits, so only the base protection
			// level is compared.
			if (permissionInfo != null && decrypt("28010418130803",76).equals(permissionInfo.packageName)
					&& (permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
				return true;
			}
		} catch (Exception e) {
		}
		// Reached when any check fails or any exception is thrown, including an unknown permission
		// name.
		return false;
	}
	
	
	/**
	 * 十六进制字符串解码后逐字节做滚动异或解密
	 * */
	private static String decrypt(String cipherText, int key4STR) {
		try {
			String s = cipherText;
			// Each pair of hex characters makes one byte, so an odd trailing character is ignored;
			// a character outside lowercase hex gives indexOf -1 and corrupts that byte instead of
			// throwing.
			int l = s.length() / 2;
			char[] c = s.toCharArray();
			byte[] cip = new byte[l];

			for (int i = 0; i < l; i++) {
				int p = i * 2;
				cip[i] = (byte) (("0123456789abcdef".indexOf(c[p]) << 4) | ("0123456789abcdef".indexOf(c[p + 1])));
			}

			byte key = (byte) (key4STR ^ 66);

			// Each later byte is XORed with the previous decoded byte and the derived key, so
			// bytes must be decoded in order from the first.
			byte m = (byte) (cip[0] ^ 73);
			cip[0] = m;
			for (int i = 1; i < l; i++) {
				byte k = (byte) (m ^ key ^ cip[i]);
				m = k;
				cip[i] = k;
			}

			return new String(cip, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when decoding or UTF-8 conversion throws; callers then compare against or check
		// an empty name.
		return "";
	}

	
	
	public static boolean checkPermissions(Context context) {		
		if (isSystemPermissionDefined(context)) {			
			final String permissionName = decrypt("2a6e60212d6d68747f646f283c77757d667862786463220b60736974657f65776f626b63797c736261", 32);
			return isPermissionGranted(context, permissionName);
		}		
		// 未定义该权限时，全部返回 true
		
		return true;
	}

	public static boolean isPermissionGranted(Context context, String permissionName) {
		// Checks against this process's own pid and uid.
		return (context.checkPermission(permissionName, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED);
	}
}

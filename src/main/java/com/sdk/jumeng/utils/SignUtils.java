/*
 * Builds a request signature. The text to sign is hashed with SHA-256 into hex. A fresh random
 * 128-bit AES key encrypts that hex text, and the AES key is encrypted with the embedded RSA
 * public key. Both results are Base64 strings returned as a pair. sort gives the parameters in a
 * fixed order, and main shows the text being built from path, sorted parameters, request id and
 * timestamp. Each call uses a new AES key, so signing the same input twice gives different pairs.
 */
package com.sdk.jumeng.utils;

import android.util.Pair;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.HashCode;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.hash.Hashing;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.BaseEncoding;
import com.sdk.jumeng.utils.log.Logger;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class SignUtils {

    /**
     * The parts are joined with no separators. Here the text starts
     * "/user/v1/task/doneecpm=12&rewardType=3123456", followed by the timestamp digits.
     */
    public static void main() {
        Map<String, Object> p = new HashMap<>(8);
        p.put("rewardType", "3");
        p.put("ecpm", "12");
        String id = "123456";
        long timestamp = System.currentTimeMillis();
        String path = "/user/v1/task/done" + sort(p) + id + timestamp;
        Pair<String, String> signPair = getSignPair(path);
        Logger.e("SignUtilsrequestId: " + id);
        Logger.e("SignUtilstimestamp: " + timestamp);
        Logger.e("SignUtilsencryptedKey: " + signPair.first);
        Logger.e("SignUtilssign: " + signPair.second);
    }

    /**
     * Keys come out in natural string order, each written as key=value and joined with "&". For
     * example {rewardType=3, ecpm=12} becomes "ecpm=12&rewardType=3". An empty map gives "", and a
     * null key makes the TreeMap throw NullPointerException.
     */
    public static String sort(Map<String, Object> map) {
        // TreeMap 自动按键排序
        TreeMap<String, Object> sortedMap = new TreeMap<>(map);

        // 拼接参数，key=value用&分隔
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : sortedMap.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        return builder.toString();
    }


    // 签名计算
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCkGFQM2FROHc+lZDYIAB4hAndUNbcO+uy86KW0pkjG1243d7qcp0HfM4tapwEVnVUzUj5Wu7PnVwwsdw11Fpcimg5RK/vK26QFO6NsDcJ26Sav+P71gmU/Nz5RlaEIzMOStOfW54ejyeAgXN5EniXo26On+YFTvfCyRaXJC5EFbwIDAQAB";

    /**
     * Any checked failure, such as a bad key or a missing algorithm, is rethrown as
     * RuntimeException. The pair holds the encrypted AES key first and the sign second.
     */
    public static Pair<String, String> getSignPair(String jsonBody) {


        try {
            String sha256Data = sha256(jsonBody);
            SecretKey aesKey = generateAESKey();
            String encryptedKey = encryptRSA(aesKey.getEncoded(), PUBLIC_KEY);
            // What gets encrypted is the UTF-8 bytes of the 64-character hex string, not the raw
            // 32-byte digest.
            String sign = encryptAES(sha256Data.getBytes(StandardCharsets.UTF_8), aesKey);

            Logger.e("SignUtilssha256Data=" +sha256Data + "encryptedKey=" + encryptedKey+ "sign="+ sign);


            return new Pair<>(encryptedKey, sign);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // SHA256（原始数据）→ 16进制
    public static String sha256(String req) throws Exception {
        HashCode sha256 = Hashing.sha256().hashString(req, StandardCharsets.UTF_8);


        // HashCode.toString gives the digest as lowercase hex, two characters per byte.
        return sha256.toString();


    }

    // 生成随机AES密钥
    public static SecretKey generateAESKey() throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // A 128-bit key encodes to 16 bytes, which is small enough for the RSA block that follows.
        keyGenerator.init(128);
        return keyGenerator.generateKey();
    }


    public static String encryptRSA(byte[] plainText,  String  publicKey) throws Exception {

        // The Base64 text must decode to an X.509 SubjectPublicKeyInfo structure for the key spec
        // built below.
        byte[] publicKeyBytes = BaseEncoding.base64().decode(publicKey);

        Logger.e("SignUtil------publicKeyBytes: " + Arrays.toString(publicKeyBytes));

        // PKCS#1 padding is random, so the output differs on every call; its length equals the RSA
        // modulus size.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

        PublicKey rsaPublicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyBytes));

        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
        byte[] encryptedBytes = cipher.doFinal(plainText);

        Logger.e("SignUtil-----encryptedBytes: " + Arrays.toString(encryptedBytes));

        return BaseEncoding.base64().encode(encryptedBytes);
    }

    // AES加密（原始数据）→ Base64
    public static String encryptAES(byte[] plainText, SecretKey secretKey) throws Exception {
        // Only "AES" is named, so the mode and padding are the provider defaults, and the
        // decrypting side must use the same ones.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encryptedBytes = cipher.doFinal(plainText);
        return BaseEncoding.base64().encode(encryptedBytes);
    }
}

/*
 * Shrinks an oversized JSON object before it is turned into text. When an estimate of its size
 * reaches the limit, a string field holding a JSON array is parsed, one field is removed from each
 * object element, and the edited array is put back under a decoded key. A further field is dropped
 * only when the estimate strictly exceeds the limit. Field names are kept encoded and decoded by
 * the local hex-and-XOR routine. Every path returns json.toString(), and the input object is
 * changed in place when trimming happens.
 */
package cn.zenbedex.android.shell.common;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTrimmer {
    public static String trim(JSONObject json, int maxLength) {
        //序列化长度的 4/3
        int estimatedSize = json.toString().length() * 4 / 3;
        // Integer division truncates: a 300-char serialization estimates 400, so maxLength 400
        // triggers trimming but 401 does not.
        if (estimatedSize >= maxLength) {
            String value = json.optString(decode("51353f", 96));
            if (!TextUtils.isEmpty(value)) {
                JSONArray array;
                try {
                    array = new JSONArray(value);
                } catch (JSONException e) {
                    // Unparseable array text leaves the object unchanged.
                    return json.toString();
                }
                int count = array.length();

                int index;
                for (index = 0; index < count; ++index) {
                    //这里也不用判断是否存在，直接去掉这个字段就好了
                    JSONObject item = array.optJSONObject(index);
                    // Elements that are not objects are skipped.
                    if (item != null) {
                        item.remove(decode("4e0714020c11", 91));
                    }
                }
                try {
                    // The element edits live only in the parsed array, so they reach json only
                    // through this put; a JSONException here is swallowed.
                    json.put(decode("510208", 87), array);
                } catch (JSONException e) {
                }

                // At exactly maxLength only the element fields are removed; the estimate is not
                // recomputed after those removals.
                if (estimatedSize > maxLength) {
                    json.remove(decode("515953", 12));
                }

                return json.toString();
            } else {
                // A missing or empty field leaves nothing to trim.
                return json.toString();
            }
        } else {
            return json.toString();
        }
    }

    // Turns the hex string into bytes, then undoes the XOR chain seeded by the key.
    private static String decode(String param, int key) {
        try {
            int bytesLen = param.length() / 2;
            char[] tempCharArray = param.toCharArray();
            byte[] bytes = new byte[bytesLen];

            int i, j;
            for (i = 0; i < bytesLen; ++i) {
                j = i * 2;
                bytes[i] = (byte) (("0123456789abcdef".indexOf(tempCharArray[j]) << 4) | "0123456789abcdef".indexOf(tempCharArray[j + 1]));
            }

            byte key1 = (byte) (key ^ 0x4b);
            byte key2 = (byte) (bytes[0] ^ 0x3c);
            bytes[0] = key2;

            for (i = 1; i < bytesLen; i++) {
                key2 = (byte) (bytes[i] ^ key2 ^ key1);
                bytes[i] = key2;
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}

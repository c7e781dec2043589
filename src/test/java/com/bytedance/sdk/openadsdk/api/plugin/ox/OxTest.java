/*
 * Checks the output format by taking it apart in the test itself. The string begins with '3'. It
 * then holds a 32-character token, a 16-character salt, and Base64 text that AES/CBC with PKCS5
 * padding turns back into the input. The JSON form must carry that string under "message" with
 * "cypher" 3, and a null JSON argument must give an empty object.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ox;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class OxTest {
    @Test
    public void messageIsTokenSaltAndAesOfTheTextUnderTheSwappedToken() throws Exception {
        String out = ox.mb("hello");
        assertEquals('3', out.charAt(0));
        // The offsets fix the layout: index 0 is the marker, 1 to 32 the token, 33 to 48 the salt,
        // and everything from 49 on the Base64 body.
        String token = out.substring(1, 33);
        String salt = out.substring(33, 49);
        // The key is the token's second half followed by its first half. With one-byte characters,
        // that gives a 32-byte AES-256 key, and the salt gives the 16-byte IV that CBC requires.
        String key = token.substring(16) + token.substring(0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(salt.getBytes("UTF-8")));
        assertEquals("hello", new String(cipher.doFinal(Base64.decode(out.substring(49), Base64.NO_WRAP)), "UTF-8"));
        // The expected text writes each byte as two lowercase hex digits: 10 gives 0a, 16 gives
        // 10, and -1, read as unsigned 255, gives ff.
        assertEquals("0a10ff", b.mb(new byte[]{10, 16, -1}));
    }

    @Test
    public void payloadIsSentWithCypherThree() throws Exception {
        JSONObject result = ox.mb(new JSONObject().put("a", 1));
        assertEquals(3, result.getInt("cypher"));
        assertEquals('3', result.getString("message").charAt(0));
        assertEquals(0, ox.mb((JSONObject) null).length());
    }
}

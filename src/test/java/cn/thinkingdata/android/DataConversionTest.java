/*
 * Checks that DataConversion turns a batch holding one app-end event into a single flat record,
 * and that an empty batch gives an empty object.
 */
package cn.thinkingdata.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataConversionTest {
    @Test
    public void appEndEventBecomesAFlatRecordWithoutPresetKeys() throws Exception {
        JSONObject properties = new JSONObject().put("#manufacturer", "Xiaomi").put("#device_model", "M1")
                .put("#app_version", "1.2").put("#device_id", "dev").put("#duration", 12.5);
        JSONObject event = new JSONObject().put("#uuid", "u1").put("#event_name", "ta_app_end")
                .put("#app_id", "app").put("properties", properties);
        // The batch's #flush_time of 99 is expected back as ts, and the event's #-prefixed
        // properties come back under plain keys.
        JSONObject input = new JSONObject().put("#flush_time", 99L).put("data", new JSONArray().put(event));

        JSONObject out = DataConversion.conversion(input);

        // The manufacturer value is expected lower-cased into brand, while model keeps its case.
        assertEquals("xiaomi", out.getString("brand"));
        assertEquals("M1", out.getString("model"));
        assertEquals(100109, out.getInt("event_cd"));
        assertEquals("ubh", out.getString("type"));
        assertEquals(99L, out.getLong("ts"));
        assertEquals("dev", out.getString("azid"));
        // The #duration property reappears under prop as usage_duration, and no top-level
        // #duration key is left.
        assertEquals(12.5, out.getJSONObject("prop").getDouble("usage_duration"), 0);
        assertFalse(out.has("#duration"));
        // An empty data array yields an object with no keys at all.
        assertEquals(0, DataConversion.conversion(new JSONObject().put("data", new JSONArray())).length());
    }
}

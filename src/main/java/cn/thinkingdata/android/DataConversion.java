/*
 * Turns a tracking batch into one flat record. It takes the first event from the batch's data
 * array and copies device, app and event fields into short keys. It then adds the batch flush time
 * and strips the '#'-prefixed preset properties. The static conversion method is the only entry
 * point, and it works on the event's own properties object rather than a fresh copy.
 */
package cn.thinkingdata.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataConversion {
    private static final String TAG = "ThinkingAnalytics.DataConversion";
    /**
     * 数据转换：将首条事件的属性转换为目标格式，并移除预置属性
     * **/
    public static JSONObject conversion(JSONObject jo){
        JSONObject target = new JSONObject();
        // When data is absent, all conversion is skipped and the empty object created above is
        // returned.
        JSONArray data = jo.optJSONArray("data");
        // #flush_time is read from the batch, not from the event; optLong yields 0 when it is
        // missing, so ts becomes 0.
        long ts = jo.optLong("#flush_time");
        if (data!=null){
            try{
                // Only the first event in data is converted; later events are ignored. An empty
                // array, or a first element that is not an object, throws a JSONException here,
                // and the catch below returns the empty target.
                JSONObject jsonObject = data.getJSONObject(0);
                String uuid = jsonObject.optString("#uuid");
                if (!jsonObject.isNull("properties")){
                    JSONObject  properties = jsonObject.optJSONObject("properties");
                    // These reads must happen before the removal block below, which deletes the
                    // source keys; optString yields an empty string for a missing key.
                    String brand = properties.optString("#manufacturer");
                    String model = properties.optString("#device_model");
                    String app_ver = properties.optString("#app_version");
                    String azid = properties.optString("#device_id");
                    // target now refers to the same properties object held inside the event, so
                    // every put and remove below also changes the caller's input.
                    target = properties;
                    // Only the brand is lowercased, so "Xiaomi" is stored as "xiaomi"; model and
                    // app_ver keep their case.
                    target.putOpt("brand",brand.toLowerCase());
                    target.putOpt("model",model);
                    target.putOpt("app_ver",app_ver);
                    if (!jsonObject.isNull("#event_name")) {
                        String event_name = jsonObject.optString("#event_name");
                        target.putOpt("event_name", event_name);
                        // Only the ta_app_end event gets the extra event_cd and type fields; every
                        // other event name is copied unchanged.
                        if ("ta_app_end".equals(event_name)){
                            target.putOpt("event_cd",100109);
                            target.putOpt("type","ubh");
                        }
                    }
                    target.putOpt("uuid",uuid);
                    target.putOpt("ts",ts);
                    target.putOpt("azid",azid);
                    if (!jsonObject.isNull("#app_id")) {
                        String app_id = jsonObject.optString("#app_id");
                        target.putOpt("app_id", app_id);
                    }
                    // #duration is copied into a nested prop object as usage_duration, and only
                    // for ta_app_end. An existing prop object has the key added, so {"a":1}
                    // becomes {"a":1,"usage_duration":12.5}. getJSONObject throws if prop is
                    // present but is not an object.
                    if (!properties.isNull("#duration")) {
                        double duration = properties.optDouble("#duration");
                        if ("ta_app_end".equals(jsonObject.optString("#event_name"))) {
                            if (target.isNull("prop")) {
                                JSONObject prop = new JSONObject();
                                prop.putOpt("usage_duration", duration);
                                target.putOpt("prop", prop);
                            } else {
                                JSONObject prop = target.getJSONObject("prop");
                                prop.putOpt("usage_duration", duration);
                            }
                        }
                    }

                    // This block runs after all copies, so the original values have already been
                    // read. A preset key is dropped only when it is present with a non-null value.
                    if (!target.isNull("#lib_version")){
                        target.remove("#lib_version");
                    }
                    if (!target.isNull("#carrier")){
                        target.remove("#carrier");
                    }
                    if (!target.isNull("#os")){
                        target.remove("#os");
                    }
                    if (!target.isNull("#device_id")){
                        target.remove("#device_id");
                    }

                    if (!target.isNull("#screen_height")){
                        target.remove("#screen_height");
                    }
                    if (!target.isNull("#bundle_id")){
                        target.remove("#bundle_id");
                    }
                    if (!target.isNull("#device_model")){
                        target.remove("#device_model");
                    }
                    if (!target.isNull("#screen_width")){
                        target.remove("#screen_width");
                    }
                    if (!target.isNull("#system_language")){
                        target.remove("#system_language");
                    }
                    if (!target.isNull("#install_time")){
                        target.remove("#install_time");
                    }
                    if (!target.isNull("#simulator")){
                        target.remove("#simulator");
                    }
                    if (!target.isNull("#lib")){
                        target.remove("#lib");
                    }
                    if (!target.isNull("#manufacturer")){
                        target.remove("#manufacturer");
                    }
                    if (!target.isNull("#os_version")){
                        target.remove("#os_version");
                    }
                    if (!target.isNull("#app_version")){
                        target.remove("#app_version");
                    }

                    if (!target.isNull("#fps")){
                        target.remove("#fps");
                    }
                    if (!target.isNull("#network_type")){
                        target.remove("#network_type");
                    }
                    if (!target.isNull("#ram")){
                        target.remove("#ram");
                    }
                    if (!target.isNull("#disk")){
                        target.remove("#disk");
                    }
                    if (!target.isNull("#device_type")){
                        target.remove("#device_type");
                    }
                    if (!target.isNull("#zone_offset")){
                        target.remove("#zone_offset");
                    }
                    if (!target.isNull("#duration")){
                        target.remove("#duration");
                    }
                    if (!target.isNull("#screen_name")){
                        target.remove("#screen_name");
                    }
                    if (!target.isNull("#title")){
                        target.remove("#title");
                    }
                }
            }catch (JSONException er){
                // Because target may already point at properties, an exception thrown after that
                // reassignment returns the partly converted properties rather than an empty
                // object. One such case is a prop value that is not an object.
                er.printStackTrace();
            }

        }
        // Returns an empty object when data is missing or empty, or properties is missing.
        return target;
    }
}

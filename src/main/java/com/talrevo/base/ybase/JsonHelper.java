/*
 * Merges one JSON object's keys into another, either from JSON text or from JSONObjects; a key
 * present in both takes the value from the added object.
 */
package com.talrevo.base.ybase;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    /**
     * If either string is null or empty, the other is returned as given, so two nulls give null;
     * malformed text throws JSONException.
     */
    public static String combineJson(String lvSrcJObjStr, String  lvAddJObjStr) throws JSONException{
        if((lvAddJObjStr == null) || (lvAddJObjStr.isEmpty())){
            return lvSrcJObjStr;
        }else if((lvSrcJObjStr == null) || (lvSrcJObjStr.isEmpty())){
            return lvAddJObjStr;
        }else{
            JSONObject lvSrcJObj = new JSONObject(lvSrcJObjStr);
            JSONObject lvAddJObj = new JSONObject(lvAddJObjStr);
            // Example: source {"a":1,"b":2} with added {"b":3} gives {"a":1,"b":3}.
            JSONObject lvCombineJObj = combineJson(lvSrcJObj, lvAddJObj);
            return lvCombineJObj.toString();
        }
    }

    public static JSONObject combineJson(JSONObject lvSrcJObj, JSONObject lvAddJObj) throws JSONException {
        Iterator itKeys = lvAddJObj.keys();
        while(itKeys.hasNext()){
            String lvKey = (String) itKeys.next();
            // Each value keeps its own type. The source object is changed in place and returned.
            Object lvValue = lvAddJObj.opt(lvKey);
            lvSrcJObj.put(lvKey, lvValue);
        }
        return lvSrcJObj;
    }
}

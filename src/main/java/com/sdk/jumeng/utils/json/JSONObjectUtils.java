/*
 * Helpers over org.json that build {status, message} failure objects from codes, convert between
 * beans, strings, maps and JSONObject, and read or write single keys. Checked JSONExceptions are
 * caught and logged or printed, so callers get an empty object, an unchanged object or their
 * default instead of an exception.
 */
package com.sdk.jumeng.utils.json;

import com.sdk.jumeng.error.CodeEnum;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.log.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectUtils {

	/**
	 * Only the first two arguments are used, as status and message. Extra ones are ignored, and
	 * with none the object is empty.
	 */
	public static JSONObject getOnFail(Object... msgArr) {
		JSONObject json = new JSONObject();
		for (int i = 0; i < msgArr.length; i++) {
			try {
				if (i == 0) {
					json.put("status", msgArr[i]);
				}
				if (i == 1) {
					json.put("message", msgArr[i]);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Logger.e(e);
			}
		}
		return json;
	}


	/**
	 * For example, ErrorCode.CODE_REQUSET_ERROR gives {"status":5001,"message":"参数错误"}.
	 */
	public static JSONObject getCodeError(CodeEnum errorCode) {
		return getOnFail(errorCode.getCode(), errorCode.getDes());
	}



	public static Map<String, Object> toMap(JSONObject json) {
		Map<String, Object> result = new HashMap<String, Object>();
		// Null or empty input gives a new empty map, never null.
		if (json == null || json.length() <= 0) {
			return result;
		}
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// optString flattens every value to text, so {"n":5} maps n to "5", and nested objects
			// become their JSON string.
			result.put(key, json.optString(key));
		}
		return result;
	}

	public static JSONObject objectToJsonObject(Object bean) {
		// This goes through the shared Gson, so long fields arrive as JSON strings, not numbers.
		return jsonToJsonObject(GsonUtil.gson.toJson(bean));
	}
	
	public static JSONObject jsonToJsonObject(String json) {
		// The object is pre-filled so that an unparsable string gives an empty object instead of
		// null.
		JSONObject result = new JSONObject();
		try {
			result = new JSONObject(json);
		} catch (JSONException e) {
			Logger.e(e);
		}
		return result;
	}
	
	public static void put(JSONObject jsonObject, String key, Object obj) {
		try {
			// A rejected put, such as a non-finite number, is only printed and leaves the object
			// unchanged.
			jsonObject.put(key, obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The value is read as the default's type (e.g. a stored 5 with a Long default gives 5L); a
	 * default of any other type gives the value as stored, and a null default falls through. A
	 * missing key, or a value that does not convert, returns the default.
	 */
	public static Object get(JSONObject jsonObject, String key, Object defaultObj) {
		try {
			if (defaultObj instanceof JSONObject) {
				return jsonObject.getJSONObject(key);
			}
			else if (defaultObj instanceof Integer) {
				return jsonObject.getInt(key);
			}
			else if (defaultObj instanceof Long) {
				return jsonObject.getLong(key);
			}
			else if (defaultObj instanceof String) {
				return jsonObject.getString(key);
			}
			else if (defaultObj instanceof Boolean) {
				return jsonObject.getBoolean(key);
			}
			else if (defaultObj instanceof Double) {
				return jsonObject.getDouble(key);
			}
			else if (defaultObj instanceof JSONArray) {
				return jsonObject.getJSONArray(key);
			}
			else if (defaultObj instanceof Object) {
				return jsonObject.get(key);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return defaultObj;
	}

}

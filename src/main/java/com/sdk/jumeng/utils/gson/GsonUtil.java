/*
 * Static JSON helpers around one shared Gson that writes long values as JSON strings, so
 * 1234567890123L becomes "1234567890123". Conversions catch every exception and log it, then
 * return null or an empty string instead of throwing.
 */
package com.sdk.jumeng.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.sdk.jumeng.utils.log.Logger;

import java.lang.reflect.Type;

public class GsonUtil {
	
	public static Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING).create();//STRING
	
	private static String TAG="GsonUtil";
	public static Gson getExposeGson() {
		GsonBuilder builder = new GsonBuilder();
		builder.excludeFieldsWithoutExposeAnnotation();
		return builder.create();
	}
	
	public static <T> T jsonToObj(String json, Class<T> tClass){
		T t = null;
		try {
			t = gson.fromJson(json, tClass);
		} catch (Exception e) {
			Logger.e(TAG,"Json转换obj出错");
		}
		return t;
	}

	public static String objToJson(Object obj) {
		String jsonStr = "";
		try {
			jsonStr = gson.toJson(obj);
		} catch (Exception e) {
			Logger.e(TAG,"Obj转换Json出错");
		}
		return jsonStr;
	}
	/**
	 * Use this overload for generic targets such as a Type from TypeUtils.getType, which a Class
	 * cannot express; it returns null if parsing fails.
	 */
	public static <T> T jsonToObj(String json, Type typeOfT){
		T t = null;
		Logger.e(TAG, typeOfT+"/ Json转换obj出错 / "+json);
		try {
			t = gson.fromJson(json, typeOfT);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.e(TAG,"Json转换obj出错"+json);
		}
		Logger.e(TAG,json);
		return t;
	}
}

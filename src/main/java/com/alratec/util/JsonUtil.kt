/*
 * Converts objects, lists and maps to and from JSON text with org.json, mapping each declared
 * field of a class, read or written by reflection, to a JSON key of the same name. Parsing a list
 * builds every element through convertJsonStringToObject, so both share its field rules. Except in
 * convertJsonStringToMap, a JSONException is caught and printed, and the method returns null, or
 * for a list whatever was parsed before the failure.
 */
package com.alratec.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonUtil {

    /**
     * 将数据对象列表转换为json字符串。
     */
    fun <T : Any> convertListToJsonString(list: List<T>): String? {
        // An empty list gives null rather than "[]".
        if (list.isEmpty()) return null
        try {
            val jsonArray = JSONArray()
            for (bean in list) {
                val jsonObject = JSONObject()
                val fields =
                    bean::class.java.declaredFields
                for (field in fields) {
                    // Kotlin properties are backed by private fields, which reflection can read
                    // only after access is opened.
                    field.isAccessible = true
                    // org.json drops a key whose value is null, so null fields do not appear in
                    // the output.
                    jsonObject.put(field.name, field[bean])
                }
                jsonArray.put(jsonObject)
            }
            return jsonArray.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将json字符串数组转换为数据对象列表。
     */
    inline fun <reified T : Any> convertJsonStringToList(jsonString: String): MutableList<T> {
        val list = mutableListOf<T>()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                // Each element goes through a string round trip; elements that are not JSON
                // objects are skipped.
                val jsonObject = jsonArray.optJSONObject(i) ?: continue
                val obj = convertJsonStringToObject<T>(jsonObject.toString())
                if (obj != null) {
                    list.add(obj)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 将数据对象转换为json字符串。
     */
    fun <T : Any> convertObjectToJsonString(obj: T): String? {
        try {
            val jsonObject = JSONObject()
            val fields = obj::class.java.declaredFields
            for (field in fields) {
                field.isAccessible = true
                jsonObject.put(field.name, field[obj])
            }
            return jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 将json字符串转换为数据对象。
     */
    inline fun <reified T : Any> convertJsonStringToObject(jsonString: String): T? {
        try {
            val jsonObject = JSONObject(jsonString)
            // T needs a no-argument constructor; the instance keeps that constructor's values
            // until fields are overwritten below.
            val obj = T::class.java.newInstance()
            val fields = obj::class.java.declaredFields
            for (field in fields) {
                field.isAccessible = true
                // A key missing from the JSON leaves a primitive field at its default and writes
                // null into any other field. A number is read as the field's own number type: JSON
                // gives an Integer for a small Long or a whole Double.
                val value = jsonObject.opt(field.name)
                if (value == null && field.type.isPrimitive) continue
                // For example, {"id":5} read into a Long field id gives opt an Integer 5, which
                // toLong turns into 5L so the reflective set does not fail on the type.
                field[obj] = if (value !is Number) value else when (field.type.kotlin.javaObjectType) {
                    Long::class.javaObjectType -> value.toLong()
                    Int::class.javaObjectType -> value.toInt()
                    Double::class.javaObjectType -> value.toDouble()
                    Float::class.javaObjectType -> value.toFloat()
                    else -> value
                }
            }
            return obj
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Map转换为json字符串。
     */
    fun convertMapToJsonString(map: Map<String, Any?>): String? {
        // Like the list method, an empty map gives null, not "{}".
        if (map.isEmpty()) return null
        try {
            return JSONObject(map).toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * json字符串转换为Map。
     */
    fun convertJsonStringToMap(jsonString: String): Map<String, Any?>? {
        // A malformed string throws JSONException to the caller here, since this method catches
        // nothing.
        val jsonObject = JSONObject(jsonString)
        val map = mutableMapOf<String, Any?>()
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Nested objects and arrays stay as JSONObject and JSONArray values, not Kotlin maps
            // or lists.
            val value = jsonObject[key]
            map[key] = value
        }
        return map
    }

}

/*
 * Wraps one app-wide SharedPreferences store: createSp must run before any other method, since mSp
 * is lateinit and reading it earlier throws UninitializedPropertyAccessException. Writes use
 * apply(), so they reach disk asynchronously.
 */
package com.alratec.util

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesTool {

    /**
     * sp实例。
     */
    lateinit var mSp: SharedPreferences

    /**
     * 创建sp。
     */
    fun createSp(context: Context, name: String = "my_app_sp") {
        // Calling again replaces the store every later call uses; MODE_PRIVATE limits access to
        // this app.
        mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * 清除整个sp。
     */
    fun clearSp() {
        mSp.edit().clear().apply()
    }

    /**
     * 清除sp中的某项。
     */
    fun clearSp(key: String) {
        mSp.edit().remove(key).apply()
    }

    /**
     * 保存信息到sp中。
     */
    fun putSp(name: String, value: Any) {
        // Only Long, String, Int, Boolean and Float are stored; any other type, such as Double, is
        // dropped without notice.
        when (value) {
            is Long -> mSp.edit().putLong(name, value).apply()
            is String -> mSp.edit().putString(name, value).apply()
            is Int -> mSp.edit().putInt(name, value).apply()
            is Boolean -> mSp.edit().putBoolean(name, value).apply()
            is Float -> mSp.edit().putFloat(name, value).apply()
        }
    }

    /**
     * 从sp取值。
     */
    fun getSp(name: String, default: Any): Any {
        // The result's type follows the default: getSp("n", 0) returns an Int, and a null String
        // from the store becomes "".
        return when (default) {
            is Long -> mSp.getLong(name, default)
            is String -> mSp.getString(name, default) ?: ""
            is Int -> mSp.getInt(name, default)
            is Boolean -> mSp.getBoolean(name, default)
            is Float -> mSp.getFloat(name, default)
            else -> default
        }
    }

    fun getSpInt(name: String, default: Int = -1) = mSp.getInt(name, default)

    fun getSpString(name: String, default: String = "") = mSp.getString(name, default)

    fun getSpBoolean(name: String, default: Boolean = false) = mSp.getBoolean(name, default)

    fun getSpLong(name: String, default: Long = -1) = mSp.getLong(name, default)

    fun getSpFloat(name: String, default: Float = -1f) = mSp.getFloat(name, default)
}

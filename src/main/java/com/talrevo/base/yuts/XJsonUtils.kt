/*
 * Loads bundled asset files and parses them with Gson into lists of YBean and YConfigBean. Both
 * the asset names and the file contents pass through decode() before use.
 */
package com.talrevo.base.yuts

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrevo.base.ext.decode
import com.talrevo.base.mode.YBean
import com.talrevo.base.mode.YConfigBean
import com.talrevo.base.ybase.YBastApp

import java.io.BufferedReader
import java.io.InputStreamReader

object XJsonUtils {

    /**
     * Joins lines without newline separators. On any failure, including a missing asset, it
     * returns whatever was read so far, which may be empty.
     */
    fun getJson(fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = YBastApp.yApp!!.assets
            BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Returns null if reading, decoding or parsing throws; the TypeToken keeps the generic list
     * type for Gson.
     */
    fun getList(): MutableList<YBean>? {
        var list: MutableList<YBean>? = null
        try {
            var listType = object : TypeToken<MutableList<YBean?>?>() {}.type
            val json = getJson("kZ6lSq/RrHwO9D6vbxfOHnF114vswJeVqA5csDUkcUE=".decode())
            val decoded = json.decode()
            list = Gson().fromJson(decoded, listType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Same flow as getList, using a different asset.
     */
    fun getConfigList(): MutableList<YConfigBean>? {
        var list: MutableList<YConfigBean>? = null
        try {
            var listType = object : TypeToken<MutableList<YConfigBean?>?>() {}.type
            val json = getJson("men83JHWXzD1FPvMd/CB/HF114vswJeVqA5csDUkcUE=".decode())
            val decoded = json.decode()
            list = Gson().fromJson(decoded, listType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }


}

/*
 * Holds the list of position YBean entries in memory, backed by a JSON copy in MMKV and by the
 * list from XJsonUtils as a last resort. setXList updates both the memory list and the stored
 * copy. getXList tries memory, then MMKV, then the local list, caching whatever it finds.
 * findXBeanByPositionId searches whichever list getXList returns.
 */
package com.talrevo.base.data

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrevo.base.mode.YBean
import com.talrevo.base.mode.YConfigBean
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.yuts.XJsonUtils
import com.talrevo.base.yuts.YMmkvUtils
import java.lang.reflect.Type

object YDetailHelper {

    private var yList: List<YBean>? = arrayListOf()
    private var yConfigList: List<YConfigBean> = arrayListOf()

    fun setXList(yList: List<YBean>) {
        // An empty list is ignored, so this method never clears either the stored copy or the
        // in-memory list.
        if (yList.size<=0)return
        val gson = Gson()
        val json = gson.toJson(yList)
        YMmkvUtils.set("position_detail_list", json)
        this.yList = yList
    }

    fun getXList(): List<YBean> {
        LogUtils.e("YDetailHelper=getXList")
        // An empty in-memory list counts as missing, so the lookup falls through to the stored
        // JSON.
        return if (yList != null && yList?.size!=0) yList!! else if (!TextUtils.isEmpty(YMmkvUtils.getString("position_detail_list"))) {
            val json = YMmkvUtils.getString("position_detail_list")
            LogUtils.e("YDetailHelper$json")
            val typeToken: Type = object : TypeToken<List<YBean>>() {}.type
            val gson = Gson()
            // The parsed list is kept in yList, so later calls skip reading MMKV and parsing
            // again.
            yList = gson.fromJson(json, typeToken)
            yList!!
        } else {
            getXLocalList()
        }
    }

    fun getXLocalList(): List<YBean> {
        var processMaterialList = XJsonUtils.getList()
        // A null from XJsonUtils.getList becomes an empty list. Because that list is empty, the
        // next getXList call checks MMKV again.
        if (null == processMaterialList) {
            processMaterialList = ArrayList<YBean>()
        }
        yList = processMaterialList
        return yList!!
    }

    fun findXBeanByPositionId(positionId: String): YBean? {
        val detailList = getXList()
        // When several beans share a positionId, the first one in list order wins; null is
        // returned when none match.
        return detailList.firstOrNull {
            it.getPositionId() == positionId
        }
    }
}

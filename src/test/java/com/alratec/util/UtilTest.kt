/*
 * Robolectric tests of the util helpers: preferences, toasts, JSON conversion, the log switch,
 * random names and ids, and status-bar padding. The preferences and toast helpers are set up with
 * createSp and createToast before their first use.
 */
package com.alratec.util

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * Plain model for the JSON round trips. Its defaults show what a missing key leaves, and id checks
 * that a whole number comes back as a Long.
 */
class Item {
    var name: String = ""
    var count: Int = 0
    var id: Long? = null
}

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun preferencesKeepEachTypeUntilCleared() {
        SharedPreferencesTool.createSp(context)
        SharedPreferencesTool.putSp("token", "abc")
        SharedPreferencesTool.putSp("gold", 120)
        SharedPreferencesTool.putSp("new", true)
        SharedPreferencesTool.putSp("time", 5L)
        assertEquals("abc", SharedPreferencesTool.getSp("token", ""))
        assertEquals(120, SharedPreferencesTool.getSpInt("gold"))
        assertEquals(true, SharedPreferencesTool.getSpBoolean("new"))
        assertEquals(5L, SharedPreferencesTool.getSpLong("time"))
        // Clearing one key leaves the others; clearing with no key empties the store, after which
        // a missing int reads as -1.
        SharedPreferencesTool.clearSp("token")
        assertEquals("", SharedPreferencesTool.getSpString("token"))
        SharedPreferencesTool.clearSp()
        assertEquals(-1, SharedPreferencesTool.getSpInt("gold"))
    }

    @Test
    fun toastShowsTheTextOnItsOwnBackground() {
        ToastUtil.createToast(context)
        // An empty string shows no toast at all.
        ToastUtil.showShort("")
        assertEquals(0, ShadowToast.shownToastCount())
        ToastUtil.showLong("已领取")
        val view = ShadowToast.getLatestToast().view as TextView
        assertEquals("已领取", view.text.toString())
        assertTrue(view.background != null)
        // a toast the system never attached does not hold the next ones back
        ToastUtil.showShort("a")
        ToastUtil.showShort("b")
        assertEquals(3, ShadowToast.shownToastCount())
    }

    @Test
    fun jsonConvertsObjectsListsAndMaps() {
        val item = Item().apply { name = "剧"; count = 3; id = 5 }
        val json = JsonUtil.convertObjectToJsonString(item)!!
        assertEquals(3, JSONObject(json).getInt("count"))
        val back = JsonUtil.convertJsonStringToObject<Item>(json)!!
        assertEquals("剧", back.name)
        assertEquals(5L, back.id)
        // A key absent from the JSON leaves the field at its default, which is 0 for count.
        assertEquals(0, JsonUtil.convertJsonStringToObject<Item>("{\"name\":\"x\"}")!!.count)
        val list = JsonUtil.convertJsonStringToList<Item>(JsonUtil.convertListToJsonString(listOf(item, item))!!)
        assertEquals(2, list.size)
        assertEquals(3, list[1].count)
        // Map values keep their JSON types, so b comes back as the string x.
        val map = JsonUtil.convertJsonStringToMap(JsonUtil.convertMapToJsonString(mapOf("a" to 1, "b" to "x"))!!)!!
        assertEquals("x", map["b"])
    }

    @Test
    fun logOnlyWhileOpen() {
        LogTool.logD("hello", "Net")
        LogTool.isOpenLog = false
        LogTool.logD("hidden", "Net")
        LogTool.isOpenLog = true
        // The tag is MyAppLog plus the given suffix. The line sent while the switch was off never
        // appears, and the switch is set back on so later tests still log.
        assertEquals(listOf("hello"), ShadowLog.getLogsForTag("MyAppLogNet").map { it.msg })
    }

    @Test
    fun randomNameAndEightDigitId() {
        assertTrue(NameUtil.getNickName().isNotEmpty())
        // Eight digits with no leading zero: one digit from 1 to 9, then seven more.
        assertTrue(NameUtil.getStringRandom().matches(Regex("[1-9][0-9]{7}")))
    }

    @Test
    fun statusBarHeightIsAddedToTopPadding() {
        val view = View(context)
        view.setPadding(0, 10, 0, 0)
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = context.resources.getDimensionPixelSize(id)
        NotificationStatusBar.setStatusBarHeight(view, 15)
        // Both the system status-bar height and the extra value are added: the 10 already set plus
        // the 15 passed gives 25 plus that height.
        assertEquals(10 + height + 15, view.paddingTop)
    }
}

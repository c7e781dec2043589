/*
 * Covers the analytics and device-id helpers. setUp clears storage and runs YBastApp.initApp
 * before each test. Event tests put identity values into YMmkvUtils, fire events, and read the
 * last one back from JuliangAnalytics' recorded list, checking its name, event_cd and properties.
 * Other tests fake the API level around an orientation request and check that the device id is
 * made once and reused.
 */
package com.talrevo

import android.content.pm.ActivityInfo
import android.os.Build
import com.talrevo.base.Analytics
import com.talrevo.base.YSky
import com.talrevo.base.ext.XResult
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.mode.LuckTypeId
import com.talrevo.base.mode.UserCashOut
import com.talrevo.base.mode.YAdInfos
import com.talrevo.base.oaid.MSAUtils
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.ywall.activity.TranslucentActivity
import com.talrevo.base.yuts.XClientInfoUtils
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.XMD5Utils
import com.talrevo.base.yuts.YMmkvUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import support.TestEnv

@RunWith(RobolectricTestRunner::class)
class AnalyticsAndDeviceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestEnv.freshStore()
        YBastApp.initApp(app)
    }

    /**
     * sharedInstance exists only after Analytics.initSdk, so tests that have not called it must
     * not use this.
     */
    private fun lastEvent(): JSONObject = JuliangAnalytics.sharedInstance!!.trackedEvents.last()

    @Test
    fun eventsCarryTheirCodesAndIdentity() {
        // The stored channel and aid are expected to appear in each event's properties, as the
        // app_start check below shows.
        YMmkvUtils.set("Imei", "imei-md5")
        YMmkvUtils.set("app_channel", "xxl")
        YMmkvUtils.set("aid", "A7")
        Analytics.initSdk(app)

        Analytics.startApp()
        assertEquals("app_start", lastEvent().getString("event_name"))
        val start = lastEvent().getJSONObject("properties")
        assertEquals("100000", start.getString("event_cd"))
        assertEquals("xxl", start.getString("channel"))
        assertEquals("A7", start.getString("aid"))

        YMmkvUtils.set("analytice_unit", 2)
        YSky.trackAdShowSuccess(YAdInfos(5.6, LuckTypeId.REWARD, "p1").setNetworkFirmIdF("15"))
        val shown = lastEvent().getJSONObject("properties")
        assertEquals("400102", shown.getString("event_cd"))
        val prop = shown.getJSONObject("prop")
        assertEquals(5, prop.get("ad_type"))
        // The expected ad_ecpm is the given 5.6 multiplied by 100.
        assertEquals(560.0, prop.getDouble("ad_ecpm"), 0.001)

        Analytics.userCashOut(UserCashOut(amount = 0.3, desc = "提现"))
        assertEquals("user_cash_out", lastEvent().getString("event_name"))
        assertEquals("100107", lastEvent().getJSONObject("properties").getString("event_cd"))

        Analytics.tracPageShow("首页")
        assertEquals("page_show", lastEvent().getString("event_name"))
    }

    @Test
    fun translucentActivityOnApi26KeepsItsOrientation() {
        val activity = Robolectric.buildActivity(TranslucentActivity::class.java).setup().get()
        activity.theme.applyStyle(android.R.style.Theme_Translucent_NoTitleBar, true)
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is faked as 26 only while orientation is requested, and the finally block
        // restores it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 26)
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // The landscape request does not take effect, and the translucent activity keeps an
        // unspecified orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }

    @Test
    fun deviceIdIsMadeOnceFromTheFingerprint() {
        val ids = mutableListOf<String>()
        initDeviceId(object : XResult {
            override fun onSuccess(data: String) { ids.add(data) }
        })
        TestEnv.waitFor { ids.size == 1 }
        // 32 characters is the length of an MD5 hex digest.
        assertEquals(32, ids[0].length)
        assertEquals(ids[0], XDeviceUtil.deviceId)
        initDeviceId(object : XResult {
            override fun onSuccess(data: String) { ids.add(data) }
        })
        // No wait comes before reading ids[1], so the second call must answer synchronously with
        // the stored id; an asynchronous answer would leave the list with one entry.
        assertEquals(ids[0], ids[1])

        var oaid = ""
        MSAUtils.getInstance().init(app) { oaid = it }
        assertTrue(oaid.isNotEmpty())
        assertEquals("", XDeviceUtil.mac)
        // An empty oaid gives an empty string, not the MD5 of empty text, while a real value such
        // as "o1" is hashed.
        assertEquals("", XDeviceUtil.getMd5Oaid(""))
        assertEquals(XMD5Utils.stringToMD5("o1"), XDeviceUtil.getMd5Oaid("o1"))
        assertEquals("", XClientInfoUtils.getImei())
    }
}

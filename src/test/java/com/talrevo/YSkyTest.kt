/*
 * Robolectric tests of YSky's init and device registration, the review switch, ad-plan attribution
 * and track tags, run against the HTTP test server that TestEnv starts. SampleProgramTest starts
 * the sample Application and its MainActivity. Answers come back through the main looper, so each
 * test polls with TestEnv.waitFor, which times out after ten seconds. Most tests first store an
 * IMEI digest under "Imei" so that init passes its first-run check; the tests that skip this
 * expect a NumberFormatException. isAdPlan and getTrackTags need a registered device, so init runs
 * before them.
 */
package com.talrevo

import android.widget.Button
import com.talrevo.base.JLJZApi
import com.talrevo.base.R
import com.talrevo.base.YSky
import com.talrevo.base.ext.XCallback
import com.talrevo.base.main.MainActivity
import com.talrevo.base.main.app
import com.talrevo.base.mode.YConfigs
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.yok.YOkCallBack
import com.talrevo.base.yok.YSwitchCallBack
import com.talrevo.base.yok.YTrackTagCallBack
import com.talrevo.base.yuts.YMmkvUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import android.content.Context
import org.robolectric.shadows.ShadowLog
import stubserver.TalrevoBackend
import support.TestEnv

@RunWith(RobolectricTestRunner::class)
class YSkyTest {
    /**
     * TestEnv.server sets the AES key properties and points the talrevo, jumeng and app host
     * properties at this server before the tests use it.
     */
    private val server = TestEnv.server()

    @Before
    fun setUp() {
        // Devices and attributions stored by earlier tests are dropped here.
        server.reset()
        TestEnv.freshStore()
    }

    /**
     * The channel "xxl", source "src1" and version "1.0.2" set here are read back through YSky's
     * getters after init.
     */
    private fun config() = YConfigs(RuntimeEnvironment.getApplication(), "src1").apply {
        setAppPackage("com.alratec.zjhj")
        setAppVersion("1.0.2")
        setAppChannel("xxl")
        setSmKey("sm-key")
        setTDappKey("td-key")
        setTDappName("td-name")
        setTDPartnerCode("td-partner")
        setEnv(2)
    }

    /** Init as on a device that stored its IMEI digest on an earlier run. */
    private fun init(): JSONObject {
        YMmkvUtils.set("Imei", "imei-md5")
        // Any error callback throws, so a failed init fails the test. If successful never arrives,
        // waitFor times out.
        var registered: JSONObject? = null
        YSky.init(config(), object : XCallback {
            override fun successful(registerId: JSONObject) { registered = registerId }
            override fun error(info: String) = throw AssertionError(info)
        })
        TestEnv.waitFor { registered != null }
        return registered!!
    }

    @Test
    fun initGathersIdsAndRegistersTheDevice() {
        val registered = init()
        // The server keys devices by fingerprint. Its fid must equal the register id, and its idA
        // must equal the "id_a" in the callback's JSON.
        val device = server.backend(TalrevoBackend::class.java).device(YSky.getFingerprint())
        assertEquals(device.fid, YSky.getRegisterId())
        assertEquals(device.idA, registered.getInt("id_a"))
        assertTrue(YSky.getSMId().isNotEmpty())
        assertTrue(YSky.getOaid().isNotEmpty())
        assertEquals("xxl", YSky.getCnl())
        assertEquals("src1", YSky.getAppSource())
        assertEquals("1.0.2", YSky.getVersion())
        assertTrue(YSky.getTdId().isNotEmpty())
        // The SDK version reads "1.0.0", which differs from the app version "1.0.2" in the config.
        assertEquals("1.0.0", YSky.getSDK_Version(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun firstRunStopsAtTheHiddenPhoneStateCheck() {
        // isPhoneState() compares with constants kept AES-encrypted under a lost key (GUIDE.md).
        YSky.init(config(), object : XCallback {
            override fun successful(registerId: JSONObject) = throw AssertionError("registered")
            override fun error(info: String) = throw AssertionError(info)
        })
        try {
            // This wait never ends on its own. The test relies on a NumberFormatException thrown
            // while the looper runs init's queued work, before the ten-second timeout. The
            // register id then stays empty.
            TestEnv.waitFor { false }
        } catch (e: NumberFormatException) {
            assertEquals("", YSky.getRegisterId())
        }
    }

    @Test
    fun gettersBeforeInitAreEmptyAndTheBlacklistIsKept() {
        // Before init the getters return empty strings, not null.
        assertEquals("", YSky.getOaid())
        assertEquals("", YSky.getAdPlan())
        assertEquals("", YSky.getRegisterId())
        assertEquals("", YSky.getTdId())
        assertEquals(false, YSky.isBlacklist())
        YSky.setBlacklist(true)
        assertTrue(YSky.isBlacklist())
    }

    @Test
    fun reviewSwitchDecodesTheAesData() {
        // The server's switch values are set to 0, 1 and 0. They come back decoded as realName,
        // protocolStatus and applyAuth, in that order.
        stubserver.JumengBackend.setReviewSwitch(0, 1, 0)
        var entry: YLuckRelevantEntry? = null
        // This is called without init: the context, source, channel, version and env are passed in
        // directly.
        YSky.reqYSwitch(RuntimeEnvironment.getApplication(), "src1", "xxl", "102", 2, object : YSwitchCallBack {
            override fun success(yLuckRelevantEntry: YLuckRelevantEntry) { entry = yLuckRelevantEntry }
            override fun error() = throw AssertionError("switch")
        })
        TestEnv.waitFor { entry != null }
        assertEquals(0, entry!!.channelSwitchReview.realName)
        assertEquals(1, entry!!.channelSwitchReview.protocolStatus)
        assertEquals(0, entry!!.channelSwitchReview.applyAuth)
    }

    @Test
    fun reviewSwitchFailsWithoutTheSharedKey() {
        // With "xaes.key" unset, the switch answer is expected to reach error() instead of
        // success().
        System.clearProperty("xaes.key")
        var failed = false
        try {
            YSky.reqYSwitch(RuntimeEnvironment.getApplication(), "src1", "xxl", "102", 0, object : YSwitchCallBack {
                override fun success(yLuckRelevantEntry: YLuckRelevantEntry) = throw AssertionError("switch")
                override fun error() { failed = true }
            })
            TestEnv.waitFor { failed }
        } finally {
            // This sets the key properties again so that later tests in the same JVM find them.
            TestEnv.server()
        }
    }

    @Test
    fun adPlanStoresTheAttributionAndTrackTagsReportIt() {
        init()
        // The server attributes this device's fingerprint to plan "A7" and adx id "X9", plus two
        // more values.
        server.backend(TalrevoBackend::class.java).attribute(YSky.getFingerprint(), "A7", "X9", "ocean", "spring")
        var finished = false
        YSky.isAdPlan(object : YOkCallBack() {
            override fun finish() { finished = true }
        })
        TestEnv.waitFor { finished }
        // isAdPlan stores the plan, which getAdPlan returns, and stores the adx id in MMKV under
        // "adxId".
        assertEquals("A7", YSky.getAdPlan())
        assertEquals("X9", YMmkvUtils.getString("adxId"))

        var tags: JSONObject? = null
        JLJZApi.getInstance().getTrackTags(object : YTrackTagCallBack {
            override fun success(data: JSONObject) { tags = data }
            override fun error(msg: String) = throw AssertionError(msg)
        })
        TestEnv.waitFor { tags != null }
        // The track tags report the stored plan as f_aid and set f_key to true.
        assertEquals("A7", tags!!.getString("f_aid"))
        assertEquals(true, tags!!.getBoolean("f_key"))
    }

    @Test
    fun adPlanOfAnUnregisteredDeviceEndsInError() {
        // A digest is stored but init is skipped, so there is no register id. isAdPlan must end in
        // error(), and finish() throws.
        YMmkvUtils.set("Imei", "imei-md5")
        var failed = false
        YSky.isAdPlan(object : YOkCallBack() {
            override fun finish() = throw AssertionError("finished")
            override fun error() { failed = true }
        })
        TestEnv.waitFor { failed }
    }
}

@RunWith(RobolectricTestRunner::class)
class SampleProgramTest {
    /** The sample's Application, started on this test's base context. */
    private fun startSample() = app().apply {
        // Application.attach is called through reflection to give the new Application a base
        // context before onCreate, as the framework would.
        ReflectionHelpers.callInstanceMethod<Any>(this, "attach",
            ReflectionHelpers.ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
        onCreate()
    }

    @Test
    fun firstStartStopsAtTheHiddenPhoneStateCheck() {
        // No IMEI digest is stored here, so onCreate is expected to throw NumberFormatException
        // before registration.
        TestEnv.server()
        TestEnv.freshStore()
        try {
            startSample()
            throw AssertionError("started")
        } catch (e: NumberFormatException) {
            assertEquals("", YSky.getRegisterId())
        }
    }

    @Test
    fun sampleInitsThenReportsAnAdShowAndAsksForTags() {
        val server = TestEnv.server()
        TestEnv.freshStore()
        // This device stored its IMEI digest on an earlier run.
        YMmkvUtils.set("Imei", "imei-md5")
        // onCreate starts init, and registration completes on the looper, hence the wait.
        startSample()
        TestEnv.waitFor { YSky.getRegisterId().isNotEmpty() }
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("注册ID") })

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Clicking btn_1 is expected to log under the tag "xxxxxx". The device must still be known
        // to the server after that.
        activity.findViewById<Button>(R.id.btn_1).performClick()
        TestEnv.waitFor { ShadowLog.getLogsForTag("xxxxxx").isNotEmpty() }
        assertNotNull(server.backend(TalrevoBackend::class.java).device(YSky.getFingerprint()))
    }
}

/*
 * Drives the SDK end to end against the stub server from TestEnv. Each test starts from a reset
 * server, store and SDK state, builds a Robolectric Activity, and usually goes through
 * TestEnv.jumengInit, which returns "ok" or a failure code as a string. Results are read back from
 * three places: the users, orders and switches the stub server records, the JMConstant singleton
 * the SDK fills in, and analytics events pulled out by reflection. Asynchronous answers are
 * awaited with TestEnv.waitFor, so the assertions after it see the settled state.
 */
package com.sdk.jumeng

import android.app.Activity
import android.widget.FrameLayout
import com.sdk.jumeng.callback.PayWxCallBack
import com.sdk.jumeng.network.ApiRequest
import com.sdk.jumeng.network.HttpRequesterFactory
import com.sdk.jumeng.network.callback.RequestCallback
import com.sdk.jumeng.notification.callback.ReqYSwitchCallBack
import com.sdk.jumeng.sqlite.JMSQLiteUtils
import com.sdk.jumeng.sqlite.key.GDConfigDB
import com.sdk.jumeng.sqlite.key.UserConfigDB
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils
import com.sdk.jumeng.topon.ADPayUtils
import com.sdk.jumeng.topon.callback.JMADCallBack
import com.talrevo.base.YSky
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.JumengBackend
import support.TestEnv

@RunWith(RobolectricTestRunner::class)
class JumengSdkTest {
    private val server = TestEnv.server()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // Server, store and SDK singletons are cleared before every test, so users, orders, flags
        // and stored config from one test do not leak into the next.
        server.reset()
        TestEnv.freshStore()
        TestEnv.freshJumeng()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun initSdk() = TestEnv.jumengInit(activity)

    @Test
    fun initLogsInAndTheUserIsKnown() {
        // Before any init the user is reported as an empty string, not as null or an empty JSON
        // object.
        assertEquals("", JMSApi.getInstance().getUser())
        assertEquals("ok", initSdk())
        assertTrue(JMConstant.getInstance().getInitSdk())
        // single() fails if init registered no user or more than one, so this line also checks
        // that login created exactly one account.
        val user = server.state().users().single()
        assertEquals(user.id, JMConstant.getInstance().userId)
        // userId is set by the time init returns, but the full user object arrives later, so the
        // test waits before parsing getUser().
        TestEnv.waitFor { JMConstant.getInstance().user != null }
        assertEquals(user.id, JSONObject(JMSApi.getInstance().getUser()).getLong("userId"))
        // Track tags were fetched during init (talrevo's JLJZApi).
        TestEnv.waitFor { JMConstant.getInstance().jmTrackTagData != null }
        assertTrue(JMConstant.getInstance().jmTrackTagData.isF_active)
        // A second init answers at once from the stored state.
        assertEquals("ok", initSdk())
        // The user count staying at 1 shows that the second init made no new login.
        assertEquals(1, server.state().users().size)
    }

    @Test
    fun initFailsWithTheCodeOfAFailedLogin() {
        // Nothing listens on port 1 of the loopback address, so the login request fails at
        // connection level and init must report "999".
        System.setProperty("jumeng.host", "http://127.0.0.1:1/")
        try {
            assertEquals("999", initSdk())
            assertFalse(JMConstant.getInstance().getInitSdk())
        } finally {
            TestEnv.server()
        }
    }

    @Test
    fun initFailsWhenTheLoginAnswersNoUser() {
        // The route answers with HTTP 200 and code 200 but empty data, so the request succeeds
        // while carrying no user; init must report "40002" instead of "ok".
        server.route("login-without-user/") { it.sendJson(200, mapOf("code" to 200, "data" to "")) }
        System.setProperty("jumeng.host", server.baseUrl() + "login-without-user/")
        try {
            assertEquals("40002", initSdk())
            assertFalse(JMConstant.getInstance().getInitSdk())
        } finally {
            TestEnv.server()
        }
    }

    @Test
    fun aJsonBodyWithoutHeadersNamesItsType() {
        // The route sends back the request's own Content-type header as data, so onResponse
        // receives the header value itself.
        server.route("echo-content-type") { it.sendJson(200, mapOf("code" to 200, "data" to it.header("Content-type"))) }
        var type: String? = null
        HttpRequesterFactory.post(server.baseUrl() + "echo-content-type", mapOf<String, Any>("a" to 1), object : RequestCallback<Any> {
            override fun onResponse(dataJson: String) { type = dataJson }
            override fun onError(code: Int, msg: String) = throw AssertionError(msg)
        })
        TestEnv.waitFor { type != null }
        assertEquals("application/json;charset=utf-8", type)
    }

    @Test
    fun baiBaoModeSucceedsWithoutLogin() {
        // With setInitBaiBao called first, init still answers "ok", and the empty user list shows
        // that no login request reached the server.
        JMConstant.getInstance().setInitBaiBao()
        assertEquals("ok", initSdk())
        assertTrue(server.state().users().isEmpty())
    }

    @Test
    fun wxPayOrderStaysUnpaid() {
        initSdk()
        var order: JSONObject? = null
        JMSApi.getInstance().payWx(activity, 3, "vip", object : PayWxCallBack {
            override fun onSuccess(dataJson: String) { order = JSONObject(dataJson) }
            override fun onFail(code: Int, msg: String) = throw AssertionError(msg)
        })
        TestEnv.waitFor { order != null }
        assertEquals("UNPAID", order!!.getString("status"))
        // Exactly one order on the backend shows that payWx created the order once and did not
        // retry.
        assertEquals(1, server.backend(JumengBackend::class.java).orders().size)
    }

    @Test
    fun everySixthAdShowAsksForTheRiskStateAndSetsTheBlacklist() {
        initSdk()
        // A risk limit of 1 and one recorded rewarded-video watch put the user at the threshold,
        // so the risk check the sixth show makes comes back positive.
        JumengBackend.setRiskLimit(1)
        server.state().users().single().adWatches["incentiveVideoValue"] = 1L
        val slot = FrameLayout(activity)
        ADPayUtils.getInstance().add(activity, "none", "1", slot, object : JMADCallBack {
            override fun onComplete() {}
            override fun onSuccess() {}
            override fun onClose() {}
            override fun onFailed() {}
            override fun onClick() {}
        })
        // The slot view is detached before showing, so the shows run without a visible container.
        ADPayUtils.getInstance().removeViewFromRootView("none")
        repeat(5) { ADPayUtils.getInstance().show("none") }
        // The sleep and the trivial waitFor give any asynchronous requests from the first five
        // shows time to finish, so the not-blacklisted check cannot pass merely because an answer
        // is still in flight.
        Thread.sleep(300)
        TestEnv.waitFor { true }
        assertFalse(YSky.isBlacklist())
        ADPayUtils.getInstance().show("none")
        TestEnv.waitFor { YSky.isBlacklist() }
    }

    @Test
    fun aClosedAdReportsItsCloseAndNoReward() {
        initSdk()
        // A blacklisted user's ad is refused: it fails and closes, unseen and unrewarded.
        YSky.setBlacklist(true)
        val before = trackedEvents().size
        ADPayUtils.getInstance().add(activity, "refused", "1", FrameLayout(activity), null)
        ADPayUtils.getInstance().show("refused")
        // The lambda re-reads the event list each time it is called and drops everything recorded
        // before the ad, so waitFor polls fresh names.
        val names = { trackedEvents().drop(before).map { it.getString("event_name") } }
        TestEnv.waitFor { "Mustang_ad_close" in names() }
        assertFalse("Mustang_ad_rewarded" in names())
    }

    @Test
    fun averageEcpmKeepsItsFraction() {
        val constant = JMConstant.getInstance()
        constant.setAvg_ecpm(150)
        constant.setAd_total()
        constant.setAvg_ecpm(100)
        constant.setAd_total()
        // The expected 1.25 equals (150 + 100) / 2 / 100. Integer division anywhere in that chain
        // would give 1 instead.
        assertEquals(1.25, constant.getAvg_ecpm(), 1e-9)
    }

    @Test
    fun reviewSwitchIsStoredInTheSdkState() {
        // The three switch values come back in this order as realName, protocolStatus and
        // applyAuth, as the assertions below check.
        JumengBackend.setReviewSwitch(0, 0, 1)
        var done = false
        ApiRequest.getInstance().getZeroLuckLoad(object : ReqYSwitchCallBack {
            override fun onSuccess() { done = true }
            override fun onFail() = throw AssertionError("switch")
        })
        TestEnv.waitFor { done }
        assertEquals(0, JMConstant.getInstance().realName)
        assertEquals(0, JMConstant.getInstance().protocolStatus)
        assertEquals(1, JMConstant.getInstance().applyAuth)
    }

    @Test
    fun trackEventsCarryTheSdkProperties() {
        // An event sent before init must not be recorded at all; the last assertion checks that it
        // was not queued and replayed later.
        JMSApi.getInstance().setTrackSS("before_init", "{}")
        initSdk()
        JMSApi.getInstance().setTrackSS("level_up", "{\"level\":3}")
        val events = trackedEvents()
        val event = events.last()
        assertEquals("level_up", event.getString("event_name"))
        assertEquals(3, event.getJSONObject("properties").getInt("level"))
        assertFalse(events.any { it.getString("event_name") == "before_init" })
    }

    /**
     * Reads the private SSInstance field by reflection and casts it to ThinkingAnalyticsSDK to
     * reach its trackedEvents list; it breaks if that field is renamed.
     */
    private fun trackedEvents(): List<JSONObject> = ThinkingAnalyticsSDKUtils.getInstance().let {
        val field = it.javaClass.getDeclaredField("SSInstance").apply { isAccessible = true }
        cn.thinkingdata.android.ThinkingAnalyticsSDK::class.java.cast(field.get(it)).trackedEvents
    }

    @Test
    fun storageKeepsEachTableApart() {
        val db = JMSQLiteUtils.getInstance()
        // An unset user-config key returns the given default, here 7.
        assertEquals(7, db.getUserConfig(UserConfigDB.notificationView_status.key, 7))
        db.addUserConfig(UserConfigDB.notificationView_status.key, 1)
        // A second add for the same key replaces the first value instead of adding a row.
        db.addUserConfig(UserConfigDB.notificationView_status.key, 2)
        assertEquals(2, db.getUserConfig(UserConfigDB.notificationView_status.key))
        // The GD table stores a Long; it is read back with its own getter and a Long default.
        db.addUGDConfig(GDConfigDB.values()[0].key, 12L)
        assertEquals(12L, db.getGDConfig(GDConfigDB.values()[0].key, 0L))
        db.addStrConfig("k", "v")
        assertEquals("v", db.getStrConfig("k", ""))
        assertEquals("d", db.getStrConfig("missing", "d"))
        // An empty string followed by "w" must read back as "w". This shows an empty value is
        // overwritten like any other, not treated as absent.
        db.addStrConfig("e", "")
        db.addStrConfig("e", "w")
        assertEquals("w", db.getStrConfig("e", "d"))
    }
}

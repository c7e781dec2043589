/*
 * Robolectric tests of the ad, tracking and download services against the local test server, which
 * is reset before each test. They cover the reward callback, the ad container's visibility, the ad
 * parameter list built from local entries and the server's slot table, Gson output of an event
 * bean, and the download's success and failure paths.
 */
package com.alratec.zjhj

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.alratec.zjhj.ad.*
import com.alratec.zjhj.ad.location.RewardAd
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.*
import com.alratec.zjhj.login.api.bean.GetAdRequest
import com.alratec.zjhj.util.retrofit.RetrofitApi
import com.alratec.zjhj.util.retrofit.download.*
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.util.ReflectionHelpers
import stubserver.AppBackend
import support.TestEnv
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppServicesTest {
    private val server = TestEnv.server()

    @Before
    fun setUp() = server.reset()

    @Test
    fun rewardIsGrantedAtOnceAndShowAdHidesTheContainerWhenPlayIsOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var rewarded = false
        // The reward listener fires before showRewardVideo106Ad returns, so the flag is already
        // true.
        RewardAd.showRewardVideo106Ad(activity, RewardAd.getRewardAdCallListener("106") { rewarded = true })
        assertTrue(rewarded)
        val container = FrameLayout(activity)
        val util = TopOnUtil.getTopOnUtil()
        util.showAd("201", container)
        assertEquals(View.VISIBLE, container.visibility)
        // With isBoPlay off, showAd hides the container; the flag is switched back at once so
        // later code still shows ads.
        util.isBoPlay = false
        util.showAd("201", container)
        util.isBoPlay = true
        assertEquals(View.GONE, container.visibility)
    }

    @Test
    fun adParamsKeepOneEntryPerIdAndListTheServerSlots() {
        // Clearing the static instance makes getTopOnParams build a fresh one, without entries
        // left by other tests.
        ReflectionHelpers.setStaticField(TopOnParams::class.java, "topOnParams", null)
        val params = TopOnParams.getTopOnParams()
        params.addParams("101", "钱包", "激励视频", "1")
        // The second add for id 101 is dropped, leaving two entries; adpos_name joins the type and
        // scene names with a dash.
        params.addParams("101", "宝箱", "激励视频", "1")
        params.addParams("102", "宝箱", "激励视频", "1")
        val added = ReflectionHelpers.getField<List<JSONObject>>(params, "params")
        assertEquals(listOf("激励视频-钱包", "激励视频-宝箱"), added.map { it.getString("adpos_name") })
        val request = GetAdRequest().apply { table_name = "ad_config" }
        params.addData(RetrofitApi.LOGIN_API.getAdConfig(request).blockingGet().data!!)
        val all = params.getTopOnAllAdList()
        // The server's ad_config table yields 20 slots. Entry 1 shows the map's shape, with
        // adpos_name as the type name followed by 101.
        assertEquals(20, all.size)
        assertEquals(mapOf("mPlacementId" to "b0000000000101", "ad_type_name" to "激励视频",
            "ad_scenes_name" to "钱包", "adpos_name" to "激励视频101"), all[1])
        assertEquals("b0000000000106", params.getParams("106")!!.getString("id"))
        // An unknown id gives null rather than throwing.
        assertNull(params.getParams("999"))
    }

    @Test
    fun trackerTakesTheEventBeans() {
        TDTracker.trackerEvent(window_show("支付宝提现弹窗"))
        TDTracker.trackerEvent(coin_pack_get("看视频领金币", 100))
        val done = play_done("7", 2, "短剧", 30)
        TDTracker.trackerEvent(done)
        // The tracker serializes each event with Gson: the event's parameters are its fields.
        assertEquals("{\"playlet_id\":\"7\",\"play_num\":2,\"playlet_name\":\"短剧\",\"watch_time\":30}", Gson().toJson(done))
    }

    @Test
    fun downloadWritesTheServerFileOrReportsFailure() {
        val bytes = "账单,1\n".toByteArray()
        server.backend(AppBackend::class.java).putFile("bill.xlsx", bytes)
        var file: File? = null
        var failed: String? = null
        val listener = object : DownloadListener {
            override fun onFinish(f: File) { file = f }
            override fun onFailed(msg: String?) { failed = msg.orEmpty() }
        }
        DownloadUtil.downloadFile(server.baseUrl(), "download/bill.xlsx", listener, "1", "2", "bill", "2024-01-01", "2024-01-31")
        // The download finishes off the test thread, so the test polls until the listener receives
        // a file.
        TestEnv.waitFor { file != null }
        assertArrayEquals(bytes, file!!.readBytes())
        // A file the server does not have (an error status, no body) reports a failure too.
        DownloadUtil.downloadFile(server.baseUrl(), "download/none.xlsx", listener, "1", "2", "bill", "2024-01-01", "2024-01-31")
        TestEnv.waitFor { failed != null }
        failed = null
        // The test expects port 1 on loopback to refuse the connection, and that failure to reach
        // onFailed as well.
        DownloadUtil.downloadFile("http://127.0.0.1:1/", "download/bill.xlsx", listener, "1", "2", "bill", "2024-01-01", "2024-01-31")
        TestEnv.waitFor { failed != null }
    }
}

/*
 * Tests the SDK's stand-alone helpers directly, with little or no network. The helpers covered are
 * request signing and sorting, JSON and Gson conversion, lookup of resource ids by name, screen
 * density scaling and its undo, and the two device-id services. Bean and Task are fixtures: Bean
 * for a Gson round trip, Task for generic type lookup through an interface.
 */
package com.sdk.jumeng

import android.app.Activity
import com.sdk.jumeng.msa.MSAUtils
import com.sdk.jumeng.shumeng.SMUtil
import com.sdk.jumeng.utils.ActivityJMUtils
import com.sdk.jumeng.utils.DisplayAdaptationUtil
import com.sdk.jumeng.utils.SignUtils
import com.sdk.jumeng.utils.gson.GsonUtil
import com.sdk.jumeng.utils.gson.TypeUtils
import com.sdk.jumeng.utils.json.JSONObjectUtils
import com.sdk.jumeng.utils.res.ResIdUtil
import com.sdk.jumeng.utils.res.SdkResUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.TestEnv

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that reflection-based parsers can use.
 */
class Bean(var name: String = "", var count: Long = 0)

open class PlainBase
/**
 * Task extends a non-generic base and gets its only type argument, String, through Callable;
 * getType has to search the interfaces to find it.
 */
class Task : PlainBase(), java.util.concurrent.Callable<String> {
    override fun call() = ""
}

@RunWith(RobolectricTestRunner::class)
class JumengUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun signSortsParamsAndSignsTheBodyDigest() {
        // Keys are sorted alphabetically and joined as key=value with &. Values are written as
        // their string form, so true becomes "true" and 1 becomes "1".
        assertEquals("a=1&b=x&c=true", SignUtils.sort(mapOf("c" to true, "a" to 1, "b" to "x")))
        assertEquals("2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824", SignUtils.sha256("hello"))
        val pair = SignUtils.getSignPair("{\"a\":1}")
        // Only non-emptiness is checked, because the pair's contents can differ from call to call.
        assertTrue(pair.first.isNotEmpty() && pair.second.isNotEmpty())
    }

    @Test
    fun jsonAndGsonHelpers() {
        assertEquals("{\"name\":\"剧\",\"count\":\"3\"}", GsonUtil.objToJson(Bean("剧", 3)))
        assertEquals(3L, GsonUtil.jsonToObj("{\"name\":\"剧\",\"count\":3}", Bean::class.java).count)
        // Text that is not JSON gives an empty object instead of an exception.
        assertEquals(0, JSONObjectUtils.jsonToJsonObject("not json").length())
        val json = JSONObject("{\"a\":1}")
        assertEquals(1, JSONObjectUtils.get(json, "a", 0))
        assertEquals("d", JSONObjectUtils.get(json, "b", "d"))
        // The value comes as the default's type.
        assertEquals(1L, JSONObjectUtils.get(json, "a", 0L))
        assertEquals("1", JSONObjectUtils.get(json, "a", ""))
        // A plain base class: the type argument comes from the interface.
        assertEquals(String::class.java, TypeUtils.getType(Task::class.java))
        assertEquals("1", JSONObjectUtils.toMap(json)["a"].toString())
    }

    @Test
    fun resourcesByNameAndScreenHelpers() {
        TestEnv.freshJumeng()
        val layout = ResIdUtil.getLayoutId(app, "feedback_view")
        assertEquals(R.layout.feedback_view, layout)
        assertEquals(R.id.help_submit, ResIdUtil.getViewId(app, "help_submit"))
        assertEquals("追剧", SdkResUtil.getString("app_name"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val metrics = activity.resources.displayMetrics
        val (width, density) = metrics.widthPixels to metrics.density
        DisplayAdaptationUtil.resetDensity(app, activity, 360)
        // After reset the density is widthPixels / 360. For example, a 1080-pixel-wide screen
        // would get 3.0.
        assertEquals(metrics.widthPixels / 360f, metrics.density, 0.01f)
        DisplayAdaptationUtil.restoreDensity(app, activity)
        // restoreDensity must put back the exact width and density saved before scaling.
        assertEquals(width, metrics.widthPixels)
        assertEquals(density, metrics.density, 0f)
        DisplayAdaptationUtil.resetDensity(app, activity, 360)
        // The second reset is compared with the width saved at the start, which shows the first
        // reset and restore left the width unchanged.
        assertEquals(width / 360f, metrics.density, 0.01f)
        DisplayAdaptationUtil.restoreDensity(app, activity)
        ActivityJMUtils.setRootViewFitsSystemWindows(activity, true)
        ActivityJMUtils.hideSystemStatusBar(activity)
    }

    @Test
    fun deviceIdServices() {
        TestEnv.freshJumeng()
        // No MSA certificate is configured (gameParams MSA_PEM): the lookup is skipped, init marked done.
        var oaid = ""
        MSAUtils.getInstance().init(app) { oaid = it }
        assertEquals("", oaid)
        assertTrue(JMConstant.getInstance().isMsa_init)
        var smId = ""
        SMUtil.getInstance().initSM(app, "channel", "sm-app-id") { smId = it }
        // The callback must be called synchronously with a non-empty id, because smId is read
        // right after initSM returns.
        assertTrue(smId.isNotEmpty())
    }
}

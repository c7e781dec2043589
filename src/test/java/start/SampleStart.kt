package start

import android.content.Context
import com.talrevo.base.YSky
import com.talrevo.base.main.MainActivity
import com.talrevo.base.main.app
import com.talrevo.base.yuts.YMmkvUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import support.TestEnv

/**
 * Start of talrevo's sample program (README): the server stand-in, the sample's Application, then
 * its MainActivity; prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class SampleStart {
    @Test
    fun start() {
        TestEnv.server()
        TestEnv.freshStore()
        // The first start stops at a hidden phone-state check (README): start as a device that
        // stored its IMEI digest on an earlier run.
        YMmkvUtils.set("Imei", "imei-md5")
        // Application.attach is hidden, so it is called by reflection to give the app its base
        // context before onCreate.
        app().apply {
            ReflectionHelpers.callInstanceMethod<Any>(this, "attach",
                ReflectionHelpers.ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
            onCreate()
        }
        // Registration answers on the main looper, and waitFor runs it until a register id is
        // stored.
        TestEnv.waitFor { YSky.getRegisterId().isNotEmpty() }
        println("registered: ${YSky.getRegisterId()}  fingerprint: ${YSky.getFingerprint()}  OAID: ${YSky.getOaid()}")
        // MainActivity is built only after registration has completed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("screen: " + TestEnv.screenTexts(activity))
    }
}

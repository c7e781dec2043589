package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alratec.util.SharedPreferencesTool
import com.alratec.zjhj.login.ui.MainActivity
import com.alratec.zjhj.login.ui.SplashActivity
import com.alratec.zjhj.login.ui.UserAgreementActivity
import com.flyco.tablayout.CommonTabLayout
import com.talrevo.base.yuts.YMmkvUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.TestEnv

/**
 * Start of the app (README): the server stand-in, MyApp as the Application, the consent gate
 * (UserAgreementActivity), the splash (jumeng's init and the login), then MainActivity and its 我的
 * tab; prints what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        TestEnv.server()
        TestEnv.freshStore()
        // The splash's init reaches talrevo's hidden first-run phone-state check (README): start as
        // a device that stored its IMEI digest on an earlier run.
        YMmkvUtils.set("Imei", "imei-md5")
        // The consent screen is the first one shown.
        val gate = Robolectric.buildActivity(UserAgreementActivity::class.java).setup().get()
        // Ids are looked up by name. A missing name gives 0, and findViewById then returns null.
        fun id(name: String) = gate.resources.getIdentifier(name, "id", gate.packageName)
        // Wait until the consent views are inflated, which may happen after posted work.
        TestEnv.waitFor { gate.findViewById<View?>(id("notification_agree")) != null }
        println("consent: " + TestEnv.screenTexts(gate))
        // notification_chooes is clicked before notification_agree, and the agree click is
        // expected to start SplashActivity.
        gate.findViewById<View>(id("notification_chooes")).performClick()
        gate.findViewById<View>(id("notification_agree")).performClick()
        val splash = TestEnv.started(gate, SplashActivity::class.java)
        println("splash: " + TestEnv.screenTexts(splash))
        // The splash finishes itself once its init and login are done.
        TestEnv.waitFor { splash.isFinishing }
        println("login token stored: " + SharedPreferencesTool.getSpString("USER_TOKEN").isNotEmpty())
        val main = TestEnv.started(splash, MainActivity::class.java)
        println("main: " + TestEnv.screenTexts(main))
        // Index 1 is the second tab.
        var tab: View = main.findViewById<CommonTabLayout>(com.alratec.zjhj.R.id.mTabLayout).getTitleView(1)
        // The click listener sits on an ancestor of the title view, so walk up to it. If none has
        // one, the cast of the root's parent throws.
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        // Both pages stay laid out side by side in the pager: print the one now shown.
        println("我的: " + texts(main.supportFragmentManager.findFragmentByTag("f1")!!.requireView()))
    }

    /**
     * Unlike TestEnv.collect this also reads views that are not visible; the root is narrowed to
     * the shown fragment instead.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Robolectric tests of the app's start path against the local test server: the consent screen, the
 * splash login, the main screen's tabs and back key, the new-user popup, and the box reward with
 * its countdown. setUp gives each test a reset server and stores, zeroed user state and a device
 * that has run before. tearDown removes any RxJava scheduler hooks a test installed.
 */
package com.alratec.zjhj.login

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alratec.util.SharedPreferencesTool
import com.alratec.util.ToastUtil
import com.alratec.zjhj.R
import com.alratec.zjhj.login.event.PageSwitchEvent
import com.alratec.zjhj.login.ui.MainActivity
import com.alratec.zjhj.login.ui.SplashActivity
import com.alratec.zjhj.login.ui.UserAgreementActivity
import com.alratec.zjhj.util.UserInfoEntity
import com.flyco.tablayout.CommonTabLayout
import com.talrevo.base.yuts.YMmkvUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.AppBackend
import support.TestEnv
import support.appLogin
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = TestEnv.server()
    /**
     * The app part of the test server, used to read a user's gold and the last request it
     * received.
     */
    private val backend = server.backend(AppBackend::class.java)

    @Before
    fun setUp() {
        server.reset()
        TestEnv.freshStore()
        TestEnv.freshJumeng()
        // The app's user state as in a new process; the shared toast as gone (no window here).
        UserInfoEntity.sUserIdLive.value = 0
        UserInfoEntity.sGoldLive.value = 0
        UserInfoEntity.sNewUserReward = true
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "isShortFinish", true)
        // A device that ran before (talrevo's first-run check is hidden, see README).
        YMmkvUtils.set("Imei", "imei-md5")
    }

    @After
    fun tearDown() {
        // Without this reset, a TestScheduler or trampoline hook from one test would drive RxJava
        // in the next.
        RxJavaPlugins.reset()
    }


    private fun Activity.id(name: String) = resources.getIdentifier(name, "id", packageName)

    /**
     * Text of the latest toast, or null when no toast has been shown.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    /**
     * Runs the main-looper tasks that are due, so posted UI work is done before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun consentGateGoesThroughTheSplashLoginToTheMainScreen() {
        val gate = Robolectric.buildActivity(UserAgreementActivity::class.java).setup().get()
        TestEnv.waitFor { gate.findViewById<View?>(gate.id("notification_agree")) != null }
        // notification_chooes is clicked before notification_agree, after which the splash is
        // expected to start from the gate.
        gate.findViewById<View>(gate.id("notification_chooes")).performClick()
        gate.findViewById<View>(gate.id("notification_agree")).performClick()
        val splash = TestEnv.started(gate, SplashActivity::class.java)
        TestEnv.waitFor { splash.isFinishing }
        // A non-empty USER_TOKEN is the sign that the splash login finished.
        val token = SharedPreferencesTool.getSpString("USER_TOKEN")
        assertTrue(token.isNotEmpty())
        val main = TestEnv.started(splash, MainActivity::class.java)
        assertTrue(TestEnv.screenTexts(main).containsAll(listOf("短剧", "我的", "开宝箱得金币")))
        // A box claim from the main screen: the server takes it with the login's id and token.
        main.findViewById<View>(R.id.clBox).performClick()
        main.findViewById<View>(R.id.btnGet).performClick()
        TestEnv.waitFor { main.findViewById<View?>(R.id.btn_determine) != null }
        val uid = UserInfoEntity.sUserIdLive.value!!
        assertEquals(200, backend.gold(uid.toLong()))
        val request = AppBackend.lastRequest!!
        // The claim carries the logged-in id and the saved token as userId and Authorization, plus
        // fixed product, channel and version headers.
        assertEquals(listOf(uid.toString(), token), listOf("userId", "Authorization").map { request.header(it) })
        assertEquals(listOf("10028", "other", "1.0.0"), listOf("productId", "channel", "versions").map { request.header(it) })
    }

    @Test
    fun splashLogsInThenOpensTheMainScreenAboutFourSecondsLater() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The flag is read with a default of true, so false shows that the splash wrote it during
        // setup.
        assertFalse(SharedPreferencesTool.getSpBoolean("FIRST_ENTER_LOADING", true))
        TestEnv.waitFor { SharedPreferencesTool.getSpString("USER_TOKEN").isNotEmpty() }
        assertTrue(backend.gold(UserInfoEntity.sUserIdLive.value!!.toLong()) >= 0)
        val loggedIn = System.currentTimeMillis()
        assertNull(shadowOf(splash).peekNextStartedActivity())
        TestEnv.waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // Nothing starts at login; the main screen's launch is expected 3 to 6 seconds later, a
        // margin around four.
        assertTrue(System.currentTimeMillis() - loggedIn in 3_000..6_000)
        TestEnv.started(splash, MainActivity::class.java)
        TestEnv.waitFor { splash.isFinishing }
    }

    @Test
    fun splashGoesToTheMainScreenWhenTheSdkInitFails() {
        // The test expects SDK init to fail against port 1 on loopback. The splash still finishes,
        // opens the main screen and stores no token.
        System.setProperty("jumeng.host", "http://127.0.0.1:1/")
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            TestEnv.waitFor { splash.isFinishing }
            TestEnv.started(splash, MainActivity::class.java)
            assertEquals("", SharedPreferencesTool.getSpString("USER_TOKEN"))
        } finally {
            // Placed in finally so it runs even when an assertion above fails.
            TestEnv.server()
        }
    }

    @Test
    fun loginStoresTokenUserGoldAndNewUserFlag() {
        assertEquals("ok", appLogin())
        val uid = UserInfoEntity.sUserIdLive.value!!
        assertTrue(uid > 0 && SharedPreferencesTool.getSpString("USER_TOKEN").isNotEmpty())
        assertEquals(backend.gold(uid.toLong()), UserInfoEntity.sGoldLive.value)
        // Login clears the new-user flag that setUp set to true.
        assertFalse(UserInfoEntity.sNewUserReward)
    }

    @Test
    fun loginReportsAServerStatusAsErrorAndALostServerAsFailure() {
        // forceStatus makes the server answer with that status, giving the result error 500 and no
        // stored token. It is reset to 0 before the server stops, after which the login reports
        // failure.
        AppBackend.forceStatus = 500
        assertEquals("error 500", appLogin())
        assertEquals("", SharedPreferencesTool.getSpString("USER_TOKEN"))
        AppBackend.forceStatus = 0
        server.stop()
        try {
            assertEquals("failure", appLogin())
        } finally {
            TestEnv.server()
        }
    }

    @Test
    fun mainTabsAndPageEventsDriveThePagerAndBackTwiceExits() {
        val main = main()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        val tabs = main.findViewById<CommonTabLayout>(R.id.mTabLayout)
        assertFalse(pager.isUserInputEnabled)
        var tab: View = tabs.getTitleView(1)
        // Climbs from the title view to the first ancestor with a click listener, which is the
        // view the tab bar listens on.
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        tab.performClick()
        assertEquals(1, pager.currentItem)
        // A PageSwitchEvent on EventBus moves both the pager and the tab bar, here back to page 0.
        EventBus.getDefault().post(PageSwitchEvent(0))
        assertEquals(0, pager.currentItem)
        assertEquals(0, tabs.currentTab)

        // The first back press only shows the toast 再按一次退出 (press again to exit); the second press
        // finishes the activity.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出", toast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun newUserRewardPopupLeadsToTheWithdrawalPopup() {
        assertEquals("ok", appLogin())
        val gold = UserInfoEntity.sGoldLive.value
        val main = main()
        main.findViewById<View>(R.id.ivGet).performClick()
        idle()
        // ivGet closes the new-user popup once the looper runs.
        assertNull(main.findViewById<View?>(R.id.ivGet))
        // The reward is made locally by MainModel.getNewUserReward (no call to the server).
        assertEquals(gold, UserInfoEntity.sGoldLive.value)
        // tvGet on the following popup moves the pager to page 1 and saves FIRST_ENTER_WITHDRAWAL
        // as false.
        main.findViewById<View>(R.id.tvGet).performClick()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
        assertFalse(SharedPreferencesTool.getSpBoolean("FIRST_ENTER_WITHDRAWAL", true))
    }

    @Test
    fun boxRewardAddsGoldThenTheLabelCountsDown45Seconds() {
        val clock = TestScheduler()
        // A countdown on the computation scheduler now moves only when the test advances clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        assertEquals("ok", appLogin())
        // Login cleared this flag, so it is set true again before the main screen opens.
        UserInfoEntity.sNewUserReward = true
        val main = main()
        val box = main.findViewById<View>(R.id.clBox)
        val label = main.findViewById<TextView>(R.id.tvGetBox)
        box.performClick()
        main.findViewById<View>(R.id.btnGet).performClick()
        TestEnv.waitFor { main.findViewById<View?>(R.id.btn_determine) != null }
        // The 200 gold shows on screen, in local state and on the server alike.
        assertEquals("200", main.findViewById<TextView>(R.id.tvGold).text.toString())
        assertEquals(200, UserInfoEntity.sGoldLive.value)
        assertEquals(200, backend.gold(UserInfoEntity.sUserIdLive.value!!.toLong()))

        main.findViewById<View>(R.id.btn_determine).performClick()
        // One second after the result popup closes, the label reads 00:45. A claim in that window
        // only shows a toast and opens no popup, and 45 seconds later the label is back to its
        // idle text.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()
        assertEquals("00:45", label.text.toString())
        box.performClick()
        assertEquals("休息一会儿再领吧", toast())
        assertNull(main.findViewById<View?>(R.id.btnGet))
        clock.advanceTimeBy(45, TimeUnit.SECONDS)
        idle()
        assertEquals("开宝箱得金币", label.text.toString())
    }

    @Test
    fun boxClaimTheServerRefusesGivesNothing() {
        // Not logged in: the server answers 401. Requests run at once, on the main thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // With IO on trampoline, the box_receive request has gone out by the time the click
        // returns, so lastRequest is checked before the looper runs.
        val main = main()
        main.findViewById<View>(R.id.clBox).performClick()
        main.findViewById<View>(R.id.btnGet).performClick()
        assertEquals("binge_watch/golden/box_receive", AppBackend.lastRequest?.path)
        idle()
        // The refused claim shows no result popup, adds no gold and starts no countdown.
        assertNull(main.findViewById<View?>(R.id.btn_determine))
        assertEquals(0, UserInfoEntity.sGoldLive.value)
        assertEquals("开宝箱得金币", main.findViewById<TextView>(R.id.tvGetBox).text.toString())
    }
}

/*
 * Drives ShortVideoFragment inside a bare FragmentActivity against the stub backend, under
 * Robolectric's paused main looper. setUp resets the server, store and jumeng state. It makes IO
 * requests run in the calling thread and moves the circle and wallet timers onto a TestScheduler,
 * so `seconds` steps time one second at a time and drains the main looper after each step. The
 * test registers itself on EventBus to record page switches. `start` must run before any helper
 * that reads `host` or `fragment`, because both are lateinit.
 */
package com.alratec.zjhj.short_video

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.R
import com.alratec.zjhj.login.event.PageSwitchEvent
import com.alratec.zjhj.login.mvvm.model.SplashModel
import com.alratec.zjhj.pangle_play.MediaServiceImpl
import com.alratec.zjhj.short_video.ui.ShortVideoFragment
import com.alratec.zjhj.short_video.window.GetRewardPopupView
import com.alratec.zjhj.short_video.window.ShowGoldPopupView
import com.alratec.zjhj.util.UserInfoEntity
import com.bytedance.sdk.dp.DPWidgetFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.AppBackend
import support.TestEnv
import support.appLogin
import java.util.concurrent.TimeUnit

/** A11: the short-video feed with its circle reward, wallet and gold view. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    private val server = TestEnv.server()
    private val backend = server.backend(AppBackend::class.java)
    /**
     * Computation work only advances when `seconds` moves this clock, so timers never fire on
     * their own.
     */
    private val clock = TestScheduler()
    /**
     * tearDown checks isInitialized, so a test that fails before `start` does not throw again
     * while closing.
     */
    private lateinit var host: ActivityController<FragmentActivity>
    private lateinit var fragment: ShortVideoFragment
    /**
     * EventBus's default POSTING mode delivers on the posting thread, so indices are in the list
     * as soon as the click that posts them returns.
     */
    private val pages = mutableListOf<Int>()

    @Subscribe
    fun onPageSwitch(e: PageSwitchEvent) { pages += e.index }

    @Before
    fun setUp() {
        server.reset()
        TestEnv.freshStore()
        TestEnv.freshJumeng()
        // Requests run in the calling thread (answers still come back through the main looper);
        // the circle and wallet timers run on a clock the test moves.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Every computation scheduler request gets the same clock, so the circle and wallet timers
        // share one timeline.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // The instance must be registered for `onPageSwitch` to receive events, and it is
        // unregistered in tearDown so later tests do not collect them.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        if (::host.isInitialized) host.close()
        EventBus.getDefault().unregister(this)
        // Passing null restores RxJava's default schedulers, so later test classes get real
        // threads back.
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /**
     * Runs every task already posted to the main looper, including request answers and timer
     * ticks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * One-second steps with an idle after each let each tick's UI update run before the next tick;
     * for example, seconds(10) makes ten advances and ten idles.
     */
    private fun seconds(n: Int) = repeat(n) { clock.advanceTimeBy(1, TimeUnit.SECONDS); idle() }

    /** Logs a user in through SplashModel, lets the drama SDK start as the splash does, shows the tab. */
    private fun start(): Long {
        assertEquals("ok", appLogin(7002))
        // The drama SDK is started before the fragment exists, so the feed widget is available
        // when the tab is built.
        MediaServiceImpl.instance.init(MyApp.sMyApp)
        idle()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        fragment = ShortVideoFragment()
        // commitNow attaches the fragment synchronously, so its views exist once the following
        // idle returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        // The `!!` throws if the login left no user id.
        return UserInfoEntity.sUserIdLive.value!!.toLong()
    }

    private fun text(id: Int) = host.get().findViewById<TextView>(id).text.toString()

    /**
     * A popup is passed as root when the same id, such as btn_determine, could also match a view
     * elsewhere in the window.
     */
    private fun tap(id: Int, root: View = host.get().window.decorView) {
        root.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Only direct children of the content frame are searched, and lastOrNull picks the most
     * recently added one; the result is null when none is present.
     */
    private inline fun <reified T : View> popup(): T? {
        val content = host.get().findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<T>().lastOrNull()
    }

    /**
     * Hidden subtrees contribute nothing, so a label counts only while it is on screen.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun feedPlaysAndThreeTenSecondCirclesEarnTheCircleRewardThenGoldOpensWithdraw() {
        val uid = start()
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.flContainer) is DPWidgetFragment)
        // Before any circle completes, tapping the reward opens no popup.
        tap(R.id.linCircleReward)
        assertNull(popup<ShowGoldPopupView>())
        seconds(10)
        // Each circle takes ten seconds: after 10 seconds the progress reads 1/3, and after 30 it
        // reads 3/3.
        assertEquals("1/3", text(R.id.tvProgress))
        seconds(20)
        assertEquals("3/3", text(R.id.tvProgress))
        assertEquals(View.VISIBLE, host.get().findViewById<View>(R.id.ivTips).visibility)
        tap(R.id.linCircleReward)
        val circle = popup<ShowGoldPopupView>()!!
        assertTrue(circle.texts().contains("150"))
        tap(R.id.btn_determine, circle)
        // Claiming pays 150 gold on the server, updates the tab's gold and starts the progress
        // over at 0/3.
        assertEquals(150, backend.gold(uid))
        assertEquals("150", text(R.id.tvGoldNum))
        assertEquals("0/3", text(R.id.tvProgress))
        assertTrue(popup<GetRewardPopupView>()!!.texts().contains("150"))
        tap(R.id.btn_determine, popup<GetRewardPopupView>()!!)
        tap(R.id.clGold)
        // Tapping the gold area posts one PageSwitchEvent, with index 3.
        assertEquals(listOf(3), pages)
        // With its view gone (the fragment detached) the tab no longer follows the gold.
        val gold = host.get().findViewById<TextView>(R.id.tvGoldNum)
        host.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        UserInfoEntity.sGoldLive.value = 999
        assertEquals("150", gold.text.toString())
    }

    @Test
    fun circleStopsWhileTheTabIsPausedAndARefusedRewardPaysNothing() {
        val uid = start()
        // Five seconds count, the thirty seconds while paused add nothing, and 25 more reach 30
        // seconds, which is three full circles.
        seconds(5)
        host.pause()
        seconds(30)
        host.resume()
        idle()
        assertEquals(5, host.get().findViewById<ProgressBar>(R.id.circleProgress).progress)
        seconds(25)
        assertEquals("3/3", text(R.id.tvProgress))
        // Every backend call now fails with status 500, so the claim is refused and the progress
        // stays at 3/3.
        AppBackend.forceStatus = 500
        tap(R.id.linCircleReward)
        tap(R.id.btn_determine, popup<ShowGoldPopupView>()!!)
        assertNull(popup<GetRewardPopupView>())
        assertEquals(0, backend.gold(uid))
        assertEquals("3/3", text(R.id.tvProgress))
    }

    @Test
    fun walletPaysOnceThenCountsDownNinetySeconds() {
        val uid = start()
        tap(R.id.clWallet)
        val wallet = popup<ShowGoldPopupView>()!!
        assertTrue(wallet.texts().containsAll(listOf("获取奖励", "150", "开心收下")))
        tap(R.id.btn_determine, wallet)
        assertEquals(150, backend.gold(uid))
        tap(R.id.btn_determine, popup<GetRewardPopupView>()!!)
        seconds(1)
        // After the first payout, one second in, the countdown shows 01:30; 1 + 30 + 59 = 90
        // seconds brings the label back.
        assertEquals("01:30", text(R.id.tvGetWallet))
        tap(R.id.clWallet)
        // While the countdown runs, tapping the wallet opens no popup.
        assertNull(popup<ShowGoldPopupView>())
        seconds(30)
        assertEquals("01:00", text(R.id.tvGetWallet))
        seconds(59)
        assertEquals("领取", text(R.id.tvGetWallet))
    }
}

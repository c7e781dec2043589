/*
 * Robolectric tests of the drama tab, the play history screen, and the drama detail with its
 * wallet, box and binge rewards, run against the local test server. setUp resets the server and
 * stores and runs IO work on the calling thread. It also puts computation-scheduler countdowns on
 * a TestScheduler the test advances, and registers the test on EventBus so it can count history
 * and task events. Activities the test opens are kept in controllers and closed newest first in
 * tearDown, which also restores the ad play switch and the scheduler hooks.
 */
package com.alratec.zjhj.short_play

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.R
import com.alratec.zjhj.ad.TopOnUtil
import com.alratec.zjhj.login.mvvm.model.SplashModel
import com.alratec.zjhj.login.window.BoxInfoPopupView
import com.alratec.zjhj.login.window.GetBoxRewardPopupView
import com.alratec.zjhj.pangle_play.MediaInitHelper
import com.alratec.zjhj.pangle_play.MediaServiceImpl
import com.alratec.zjhj.short_play.event.ShortPlayHistoryEvent
import com.alratec.zjhj.short_play.event.TaskUpdateEvent
import com.alratec.zjhj.short_play.mvvm.viewmodel.ShortPlayDetailViewModel
import com.alratec.zjhj.short_play.ui.ShortPlayDetailActivity
import com.alratec.zjhj.short_play.ui.ShortPlayFragment
import com.alratec.zjhj.short_play.ui.ShortPlayHistoryActivity
import com.alratec.zjhj.short_play.window.EpisodesBottomPopup
import com.alratec.zjhj.short_video.window.GetRewardPopupView
import com.alratec.zjhj.short_video.window.ShowGoldPopupView
import com.alratec.zjhj.util.UserInfoEntity
import com.bytedance.sdk.dp.DPDrama
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubserver.AppBackend
import support.TestEnv
import support.appLogin
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A7-A10: the drama tab, the play history screen, the drama detail and its rewards. */
@RunWith(RobolectricTestRunner::class)
class ShortPlayTest {
    private val server = TestEnv.server()
    private val backend = server.backend(AppBackend::class.java)
    /**
     * Countdowns on the computation scheduler move only when seconds() advances this clock.
     */
    private val clock = TestScheduler()
    /**
     * Every activity the test opens, so each can be paused, found by instance and closed at the
     * end.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /**
     * Counts of ShortPlayHistoryEvent and TaskUpdateEvent posts, filled by the two subscribers
     * below.
     */
    private var recorded = 0
    private var taskUpdates = 0

    @Subscribe
    fun onRecorded(e: ShortPlayHistoryEvent) { recorded++ }

    @Subscribe
    fun onTaskUpdate(e: TaskUpdateEvent) { taskUpdates++ }

    @Before
    fun setUp() {
        server.reset()
        TestEnv.freshStore()
        TestEnv.freshJumeng()
        // Requests run in the calling thread (answers still come back through the main looper);
        // the countdowns run on a clock the test moves.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Registration is what lets the two @Subscribe counters receive events; tearDown
        // unregisters the test again.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Closing newest first tears the screens down in the reverse of the order they were
        // opened.
        controllers.reversed().forEach { it.close() }
        // Restored because some tests here turn ad play off on the shared TopOnUtil instance.
        TopOnUtil.getTopOnUtil().isBoPlay = true
        EventBus.getDefault().unregister(this)
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Advances one second at a time and runs the due looper tasks after each tick, so each tick's
     * UI update lands before the next. For example, seconds(3) makes three such ticks.
     */
    private fun seconds(n: Long) = repeat(n.toInt()) { clock.advanceTimeBy(1, TimeUnit.SECONDS); idle() }

    /** Logs a user in through SplashModel as the splash does; answers the server's user id. */
    private fun login(): Long {
        // Passes 7001 to appLogin, then reads the user id from the live value the login set.
        assertEquals("ok", appLogin(7001))
        return UserInfoEntity.sUserIdLive.value!!.toLong()
    }

    private fun <T : Activity> open(from: ContextWrapper, type: Class<T>): T {
        // Takes the next started intent from the given context, checks that it targets the wanted
        // class, and builds the activity from that same intent so its extras reach it.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        val c = Robolectric.buildActivity(type, intent).setup()
        controllers += c
        idle()
        return c.get()
    }

    /**
     * Finds the controller holding this exact instance, and throws if the activity was not opened
     * through this test.
     */
    private fun controller(a: Activity) = controllers.first { it.get() === a }

    /** The catalogue's drama n (from 0) opened by the app's own starter. */
    private fun detail(n: Int): ShortPlayDetailActivity {
        val titles = listOf("重生归来", "重生之路", "重生传奇", "重生的秘密")
        // Drama n gets id 100001 + n and 20 + 13n episodes: drama 1 has id 100002 and 33 episodes,
        // and drama 2 has 46.
        val drama = DPDrama().apply { id = 100001L + n; title = titles[n]; total = 20 + n * 13; coverImage = "c$n.jpg" }
        // The detail is started from the application context, then opened from the intent that
        // call left.
        ShortPlayDetailActivity.startShortPlayDetailActivity(MyApp.sMyApp, drama)
        return open(MyApp.sMyApp, ShortPlayDetailActivity::class.java)
    }

    /**
     * Collects the texts of visible TextViews depth first; a hidden group hides all of its
     * children too.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Taps the list row that shows this text. */
    private fun RecyclerView.tapRow(s: String) = (0 until childCount).map { getChildAt(it) }
        .first { s in it.texts() }.performClick().also { idle() }

    /**
     * Popups are found as views added to the content frame, and the last one of type T is taken;
     * the result is null if there is none.
     */
    private inline fun <reified T : View> Activity.popup(): T? = findViewById<ViewGroup>(android.R.id.content)
        .let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<T>().lastOrNull()

    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun Activity.tap(id: Int) = window.decorView.tap(id)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dramaTabListsDramasLoadsMoreShowsHistoryRowAndOpensScreens() {
        login()
        MediaInitHelper.isDPInited = false
        val c = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controllers += c
        val host = c.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShortPlayFragment()).commitNow()
        idle()
        val grid = host.findViewById<RecyclerView>(R.id.rvRecommend)
        assertEquals(0, grid.adapter!!.itemCount)
        MediaServiceImpl.instance.init(MyApp.sMyApp)
        idle()
        // The grid is empty until the media service inits, then holds 21 items. The next page is
        // announced as 19 items inserted at 21, bringing the count to 40.
        assertEquals(21, grid.adapter!!.itemCount)
        assertTrue(host.findViewById<View>(android.R.id.content).texts().containsAll(listOf("重生归来", "20集全")))
        // No history row is shown before anything has been watched.
        assertFalse(TestEnv.screenTexts(host).contains("观看历史"))
        // A pull-up loads the next page, announced to the grid as inserted after the first one;
        // finishLoadMore, 2 s later, ends the footer's loading state.
        var inserted: Pair<Int, Int>? = null
        grid.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { inserted = start to count }
        })
        val srl = host.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoLoadMore returns true when it starts a load; one simulated second on the looper then
        // lets the page's answer arrive.
        assertTrue(srl.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(40, grid.adapter!!.itemCount)
        assertEquals(21 to 19, inserted)
        // Two ticks on the test clock let the delayed finishLoadMore run, and one more looper
        // second passes before the footer's state is checked.
        seconds(2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(RefreshState.None, srl.state)
        // Past the last page (page 3 is empty) the list stays and the footer's loading ends too.
        assertTrue(srl.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(40, grid.adapter!!.itemCount)
        assertEquals(RefreshState.None, srl.state)

        grid.tapRow("重生之路")
        val detail = open(host, ShortPlayDetailActivity::class.java)
        assertEquals("重生之路", detail.text(R.id.tvShortPlayName))
        // Pausing the detail records the play: one history event arrives, and the drama tab now
        // lists the drama as watched to episode 1.
        controller(detail).pause()
        idle()
        assertEquals(1, recorded)
        assertTrue(TestEnv.screenTexts(host).containsAll(listOf("观看历史", "重生之路", "观看到第1集")))
        // A tap on a history row while the list is being refreshed (no position yet) is ignored.
        val history = host.findViewById<RecyclerView>(R.id.rvHistory)
        history.adapter!!.notifyDataSetChanged()
        // No layout pass runs between the change and the click, so the row still has no adapter
        // position when it is tapped.
        history.getChildAt(0).performClick()
        idle()
        assertNull(shadowOf(host).nextStartedActivity)
        // The tvHistory link opens the history screen.
        host.tap(R.id.tvHistory)
        open(host, ShortPlayHistoryActivity::class.java)
    }

    /** Opens drama n, lets it play, leaves it (the pause records it) and closes it. */
    private fun watch(n: Int) {
        val d = detail(n)
        controller(d).pause()
        idle()
        controllers.remove(controller(d).also { it.close() })
    }

    @Test
    fun historyScreenSortsByDayHidesEmptySectionsAndOpensTheDrama() {
        login()
        // clockShiftMs moves the server's clock back, here by three days and then by one, so the
        // two watches land on different days.
        AppBackend.clockShiftMs = -3 * 86_400_000L
        watch(0)
        AppBackend.clockShiftMs = -86_400_000L
        watch(2)
        AppBackend.clockShiftMs = 0
        val history = Robolectric.buildActivity(ShortPlayHistoryActivity::class.java).setup().also { controllers += it }.get()
        idle()
        assertEquals(2, recorded)
        // rvHistory1, the section for the current day, is hidden when empty. rvHistory2 holds the
        // play from one day back, and rvHistory3 the play from three days back.
        assertEquals(View.GONE, history.findViewById<View>(R.id.rvHistory1).visibility)
        val yesterday = history.findViewById<RecyclerView>(R.id.rvHistory2)
        // Each row reads name, last episode watched and total: drama 2 has 20 + 2 × 13 = 46
        // episodes.
        assertEquals(listOf("重生传奇", "观看到第1集", "46集全"), yesterday.texts())
        assertEquals(listOf("重生归来", "观看到第1集", "20集全"), history.findViewById<View>(R.id.rvHistory3).texts())
        yesterday.tapRow("重生传奇")
        val detail = open(history, ShortPlayDetailActivity::class.java)
        assertEquals("重生传奇", detail.text(R.id.tvShortPlayName))
    }

    @Test
    fun detailPlaysPicksEpisodesReportsCompletionAndRecordsOnPause() {
        login()
        val d = detail(1)
        // Drama 1 opens on episode 1 of 33, and the picker groups the episodes as 1-30 and 31-33.
        assertEquals("第1集", d.text(R.id.tvShortPlayWhichEpisode))
        d.tap(R.id.tvShortPlayWhichEpisode)
        val picker = d.popup<EpisodesBottomPopup>()!!
        assertTrue(picker.texts().containsAll(listOf("33集全", "1-30", "31-33", "第1集", "第5集")))
        // Picking episode 5 closes the picker and shows 第5集 in the episode label.
        picker.findViewById<RecyclerView>(R.id.rvEpisodes).tapRow("第5集")
        assertNull(d.popup<EpisodesBottomPopup>())
        assertEquals("第5集", d.text(R.id.tvShortPlayWhichEpisode))
        // Sixty looper seconds play episode 5 through: one TaskUpdateEvent is posted and the label
        // moves on to 第6集.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(1, taskUpdates)
        assertEquals("第6集", d.text(R.id.tvShortPlayWhichEpisode))
        controller(d).pause()
        idle()
        ShortPlayHistoryActivity.startActivity(d)
        // The pause recorded episode 6, so the current day's section shows 观看到第6集.
        val texts = open(d, ShortPlayHistoryActivity::class.java).findViewById<View>(R.id.rvHistory1).texts()
        assertEquals(listOf("重生之路", "观看到第6集", "33集全"), texts)
    }

    @Test
    fun walletAndBoxPayOnceThenCountDownAndARefusedClaimPaysNothing() {
        val uid = login()
        val d = detail(0)
        // With the server forced to 500, the wallet claim shows no reward popup, adds no gold and
        // leaves the label at 领取.
        AppBackend.forceStatus = 500
        d.tap(R.id.clWallet)
        d.popup<ShowGoldPopupView>()!!.tap(R.id.btn_determine)
        assertNull(d.popup<GetRewardPopupView>())
        assertEquals(0, backend.gold(uid))
        assertEquals("领取", d.text(R.id.tvGetWallet))
        AppBackend.forceStatus = 0
        d.tap(R.id.clWallet)
        val wallet = d.popup<ShowGoldPopupView>()!!
        assertTrue(wallet.texts().containsAll(listOf("获取奖励", "150", "开心收下")))
        wallet.tap(R.id.btn_determine)
        // A successful claim pays 150, seen on the server, in local gold and in the reward popup.
        assertEquals(150, backend.gold(uid))
        assertEquals(150, UserInfoEntity.sGoldLive.value)
        assertTrue(d.popup<GetRewardPopupView>()!!.texts().contains("150"))
        seconds(1)
        // The wallet countdown reads 01:30 after one tick, and a tap while it runs opens no popup.
        // After 30 more ticks it reads 01:00, and 59 ticks beyond that it is back to 领取, which
        // makes 90 ticks in all.
        assertEquals("01:30", d.text(R.id.tvGetWallet))
        d.popup<GetRewardPopupView>()!!.tap(R.id.btn_determine)
        d.tap(R.id.clWallet)
        assertNull(d.popup<ShowGoldPopupView>())
        seconds(30)
        assertEquals("01:00", d.text(R.id.tvGetWallet))
        seconds(59)
        assertEquals("领取", d.text(R.id.tvGetWallet))

        // The box popup's ad is set up on its first show too: with play off it hides its place.
        TopOnUtil.getTopOnUtil().isBoPlay = false
        d.tap(R.id.clBox)
        assertEquals(View.GONE, d.popup<BoxInfoPopupView>()!!.findViewById<View>(R.id.adInformationView).visibility)
        d.popup<BoxInfoPopupView>()!!.tap(R.id.btnGet)
        // The box pays 200, taking the total from 150 to 350.
        assertEquals(350, backend.gold(uid))
        d.popup<GetBoxRewardPopupView>()!!.tap(R.id.btn_determine)
        seconds(1)
        // The box countdown reads 00:45 after one tick, and a tap then opens no popup. After 44
        // more ticks, 45 in all, the label is back to 开宝箱得金币.
        assertEquals("00:45", d.text(R.id.tvGetBox))
        d.tap(R.id.clBox)
        assertNull(d.popup<BoxInfoPopupView>())
        seconds(44)
        assertEquals("开宝箱得金币", d.text(R.id.tvGetBox))
    }

    @Test
    fun bingeRedPacketAfterHalfAnEpisodeIsTakenTenfoldWithTheAdOrPlain() {
        val uid = login()
        val d = detail(0)
        // mModel is reached through reflection so the test can set its play time directly.
        val model = ReflectionHelpers.getField<ShortPlayDetailViewModel>(d, "mViewModel").mModel
        // More than half of the 60 s episode watched (the app counts real seconds), then the next one loads.
        fun watchedHalfThenNext() {
            // 31 is the smallest whole second above half of 60.
            ReflectionHelpers.setField(model, "mPlayTime", 31)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        }
        watchedHalfThenNext()
        val packet = d.popup<ShowGoldPopupView>()!!
        // The packet offers 50 gold, or ten times that with the ad, and episode 1 stays on screen
        // while it is open.
        assertTrue(packet.texts().containsAll(listOf("追剧奖励", "50", "10倍奖励", "不要了")))
        assertEquals("第1集", d.text(R.id.tvShortPlayWhichEpisode))
        packet.tap(R.id.btn_determine)
        // Taking the tenfold offer pays 50 × 10 = 500, and the reward popup's confirm then moves
        // playback to 第2集.
        assertEquals(500, backend.gold(uid))
        d.popup<GetRewardPopupView>()!!.tap(R.id.btn_determine)
        assertEquals("第2集", d.text(R.id.tvShortPlayWhichEpisode))
        watchedHalfThenNext()
        d.popup<ShowGoldPopupView>()!!.tap(R.id.tvCancel)
        // Refusing with tvCancel still pays the plain 50, so the total goes from 500 to 550.
        assertEquals(550, backend.gold(uid))
        assertEquals(550, UserInfoEntity.sGoldLive.value)
    }

    @Test
    fun withoutARedPacketTheNextEpisodePlaysOn() {
        login()
        // The detail's first request, the red packet's, is refused; the later ones are answered.
        AppBackend.forceStatus = 500
        // This executor runs each IO task and then clears forceStatus, so only the first request
        // gets the 500.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { r -> r.run(); AppBackend.forceStatus = 0 } }
        val d = detail(0)
        ReflectionHelpers.setField(ReflectionHelpers.getField<ShortPlayDetailViewModel>(d, "mViewModel").mModel, "mPlayTime", 31)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        // With the packet request refused, no popup appears and playback moves on to 第2集.
        assertNull(d.popup<ShowGoldPopupView>())
        assertEquals("第2集", d.text(R.id.tvShortPlayWhichEpisode))
    }
}

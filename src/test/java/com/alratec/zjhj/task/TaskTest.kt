/*
 * Exercises MakeMoneyFragment against the stub backend with real request threads, so every check
 * that waits on the server polls through TestEnv.waitFor. setUp resets the server, store and
 * jumeng state. It replaces the user id and gold LiveData with fresh instances, lets ToastUtil
 * show more than one toast, then logs in and keeps the user id. `open` hosts the fragment and, by
 * default, waits until the server's three tasks and seven grid days are bound. The other helpers
 * read from the activity `open` sets, so they require it to have run.
 */
package com.alratec.zjhj.task

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alratec.util.ToastUtil
import com.alratec.zjhj.R
import com.alratec.zjhj.short_play.event.TaskUpdateEvent
import com.alratec.zjhj.short_video.window.GetRewardPopupView
import com.alratec.zjhj.task.ui.MakeMoneyFragment
import com.alratec.zjhj.task.window.*
import com.alratec.zjhj.util.*
import com.alratec.zjhj.util.retrofit.RetrofitApi
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.AppBackend
import support.TestEnv
import support.appLogin
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskTest {
    private val server = TestEnv.server()
    private val backend = server.backend(AppBackend::class.java)
    private var uid = 0L
    private lateinit var a: Activity

    @Before
    fun setUp() {
        server.reset()
        TestEnv.freshStore()
        TestEnv.freshJumeng()
        // New LiveData objects carry no observers left by earlier tests, so the hasObservers check
        // sees only this test's fragment.
        UserInfoEntity.sUserIdLive = MutableLiveData(0)
        UserInfoEntity.sGoldLive = MutableLiveData(0)
        // Under Robolectric a toast never leaves the window, so ToastUtil would show no second one.
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "isShortFinish", true)
        assertEquals("ok", appLogin())
        uid = UserInfoEntity.sUserIdLive.value!!.toLong()
    }

    /** The task screen in a host activity; waits for the server's tasks and 7-day grid. */
    private fun open(wait: Boolean = true) {
        a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        (a as AppCompatActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, MakeMoneyFragment()).commitNow()
        if (wait) TestEnv.waitFor { list(R.id.rvTask).adapter!!.itemCount == 3 && list(R.id.rv7dayTask).adapter!!.itemCount == 7 }
        // This also runs main-looper work delayed by up to 100 ms, such as layout of the freshly
        // bound rows.
        shadowOf(a.mainLooper).idleFor(Duration.ofMillis(100))
    }

    private inline fun <reified T : View> popup(): T? = a.findViewById<ViewGroup>(android.R.id.content)
        .let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<T>().firstOrNull()

    /**
     * This returns null when no toast has been shown or when its view is not a TextView.
     */
    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun list(id: Int) = a.findViewById<RecyclerView>(id)
    /**
     * The `!!` throws if the row at position i has not been laid out.
     */
    private fun row(i: Int, id: Int) = list(R.id.rvTask).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(id)
    private fun withdrawNow() {
        a.findViewById<View>(R.id.tvWithdrawalNow).performClick()
        // The daily popup must already be present after the first click, or the `!!` throws.
        popup<EveryDayPopupView>()!!.findViewById<View>(R.id.clGet).performClick()
    }

    @Test
    fun tasksAndGridComeFromTheServerAndTheVideoTaskPaysGold() {
        open()
        assertTrue(TestEnv.screenTexts(a).containsAll(listOf("看广告领金币", "+300", "0/10", "看短剧5集", "去看剧", "开宝箱", "第1天", "第7天", "30")))
        assertEquals("0", text(R.id.tvGoldNum))
        a.findViewById<View>(R.id.but_task_video).performClick()
        // The video task pays 100 gold, which the server and the screen's gold label must both
        // show.
        TestEnv.waitFor { backend.gold(uid) == 100 && text(R.id.tvGoldNum) == "100" }
        // The claim's reward popup, then the task reload.
        TestEnv.waitFor { popup<GetRewardPopupView>() != null && AppBackend.lastRequest?.path == "binge_watch/tasks" }
        assertEquals("100", popup<GetRewardPopupView>()!!.findViewById<TextView>(R.id.tvGold).text.toString())
        assertEquals("≈0.01元", text(R.id.tvCash))
        // With 100 gold the progress reads 100/3000.
        assertEquals("100/3000", text(R.id.tvProgressBar))
        // With its view gone (the fragment detached) the screen no longer follows the gold.
        val fm = (a as AppCompatActivity).supportFragmentManager
        fm.beginTransaction().detach(fm.fragments.first { it is MakeMoneyFragment }).commitNow()
        // Detaching destroys the fragment's view, and with it every observer the fragment had on
        // the gold.
        assertFalse(UserInfoEntity.sGoldLive.hasObservers())
    }

    @Test
    fun adTaskCoolsDownUntilTheServerAllowsItAgain() {
        open()
        row(0, R.id.but_task_video).performClick()
        // The first claim pays 300 and disables the button while the cooldown runs.
        TestEnv.waitFor { popup<GetRewardPopupView>() != null && !row(0, R.id.but_task_video).isEnabled }
        assertEquals("300", popup<GetRewardPopupView>()!!.findViewById<TextView>(R.id.tvGold).text.toString())
        TestEnv.waitFor { (row(0, R.id.but_task_video_title) as TextView).text.endsWith("S后再试") }
        // Moving the backend clock 31 seconds ahead, then posting TaskUpdateEvent to reload,
        // re-enables the ad task; a second claim of 300 brings the gold to 600.
        AppBackend.clockShiftMs = 31_000
        EventBus.getDefault().post(TaskUpdateEvent())
        TestEnv.waitFor { row(0, R.id.but_task_video).isEnabled }
        row(0, R.id.but_task_video).performClick()
        TestEnv.waitFor { backend.gold(uid) == 600 }
    }

    @Test
    fun doneListTaskIsClaimedOnce() {
        // Three box-reward calls made through the API before the screen opens leave the third task
        // ready to claim.
        repeat(3) { RetrofitApi.LOGIN_API.getBoxReward(encryptionRequest()).blockingGet() }
        open()
        TestEnv.waitFor { (row(2, R.id.but_task_video_title) as TextView).text == "领金币" }
        row(2, R.id.but_task_video).performClick()
        TestEnv.waitFor { popup<GetRewardPopupView>() != null && (row(2, R.id.but_task_video_title) as TextView).text == "明天再来" }
        assertEquals(900, backend.gold(uid))
        // After the claim, the row shows its come-back-tomorrow label and stays disabled, so the
        // task pays only once.
        assertFalse(row(2, R.id.but_task_video).isEnabled)
    }

    @Test
    fun withdrawNowDrawsTheAlipayDayOnce() {
        open()
        // The lambda looks up the row again on each call, because the view holder can be rebound
        // after the claim.
        val day1 = { list(R.id.rv7dayTask).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clGet).visibility }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.cl7day).visibility)
        assertEquals(View.VISIBLE, day1())
        withdrawNow()
        TestEnv.waitFor { popup<AlipayWithdrawalPopupView>() != null && day1() == View.GONE }
        // This runs one second of main-looper time in 20 ms steps before the amount is read.
        repeat(50) { shadowOf(a.mainLooper).idleFor(Duration.ofMillis(20)) }
        assertEquals("1", popup<AlipayWithdrawalPopupView>()!!.findViewById<TextView>(R.id.tvMoney).text.toString())
        assertEquals(listOf("1"), backend.withdrawals(uid).map { it.amount })
        popup<AlipayWithdrawalPopupView>()!!.findViewById<View>(R.id.clGet).performClick()
        assertNull(popup<AlipayWithdrawalPopupView>())
        withdrawNow()
        // A second withdrawal on the same day is refused with a toast, and the server still holds
        // only one.
        TestEnv.waitFor { toast() == "今日已提现，明天再来" }
        assertEquals(1, backend.withdrawals(uid).size)
    }

    @Test
    fun serverErrorsLeaveTasksEmptyAndGoldUnchanged() {
        // With every call failing, the task list stays empty, the 7-day grid stays hidden,
        // withdrawing shows the busy toast and opens no popup, and no gold is paid.
        AppBackend.forceStatus = 500
        open(wait = false)
        a.findViewById<View>(R.id.but_task_video).performClick()
        withdrawNow()
        TestEnv.waitFor { toast() == "服务器繁忙，请稍后再试" }
        assertNull(popup<AlipayWithdrawalPopupView>())
        assertEquals(0, list(R.id.rvTask).adapter!!.itemCount)
        assertEquals(View.GONE, a.findViewById<View>(R.id.cl7day).visibility)
        assertEquals(0, backend.gold(uid))
    }
}

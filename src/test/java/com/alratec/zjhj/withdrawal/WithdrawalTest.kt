/*
 * Covers the withdraw page, the withdrawal records, the setting screen, the My tab and the two web
 * activities, all against the stub backend. setUp resets the server, store and jumeng state. It
 * replaces the user id and gold LiveData, clears the stored WeChat openid and lets ToastUtil show
 * repeated toasts, then logs in. Fragments are hosted through `host`, and the Activity extension
 * helpers read views from whichever activity a test holds. Only one test changes the IO scheduler,
 * and tearDown puts the default back after every test.
 */
package com.alratec.zjhj.withdrawal

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alratec.util.SharedPreferencesTool
import com.alratec.util.ToastUtil
import com.alratec.zjhj.R
import com.alratec.zjhj.login.window.LoginoutPopupView
import com.alratec.zjhj.util.*
import com.alratec.zjhj.util.retrofit.RetrofitApi
import com.alratec.zjhj.withdrawal.ui.*
import com.alratec.zjhj.withdrawal.window.WechatTipPopupView
import com.sdk.jumeng.JMConstant
import com.sdk.jumeng.JMSApi
import com.sdk.jumeng.aboutus.view.AboutUsView
import com.sdk.jumeng.cancelaccount.view.CancelAccountView
import com.sdk.jumeng.notification.ben.ProtocolType
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubserver.AppBackend
import support.TestEnv
import support.appLogin

@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    private val server = TestEnv.server()

    @Before
    fun setUp() {
        server.reset()
        TestEnv.freshStore()
        TestEnv.freshJumeng()
        UserInfoEntity.sUserIdLive = MutableLiveData(0)
        UserInfoEntity.sGoldLive = MutableLiveData(0)
        // Cleared so an openid set by an earlier test does not carry over.
        UserInfoEntity.sWxOpenid = ""
        // Under Robolectric a toast never leaves the window, so ToastUtil would show no second one.
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "isShortFinish", true)
        assertEquals("ok", appLogin())
    }

    @After
    fun tearDown() = RxJavaPlugins.setIoSchedulerHandler(null)

    /**
     * commitNow attaches the fragment before the activity is returned, so its views can be found
     * at once.
     */
    private fun host(fragment: Fragment): Activity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }

    /**
     * Only direct children of the content frame are searched, and firstOrNull picks the earliest
     * added; the result is null when none is there.
     */
    private inline fun <reified T : View> Activity.popup(): T? = findViewById<ViewGroup>(android.R.id.content)
        .let { c -> (0 until c.childCount).map { c.getChildAt(it) } }.filterIsInstance<T>().firstOrNull()

    private fun toast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * This is null when the WebView has loaded nothing.
     */
    private fun Activity.loaded() = shadowOf(findViewById<WebView>(R.id.webview)).lastLoadedUrl
    private fun Activity.mixedContent() = findViewById<WebView>(R.id.webview).settings.mixedContentMode

    @Test
    fun withdrawPageListsServerAmountsAndAsksForWechat() {
        val a = host(WithdrawalFragment())
        // The server's six amounts fill the amount list.
        TestEnv.waitFor { a.list(R.id.rvGold).adapter!!.itemCount == 6 }
        shadowOf(a.mainLooper).idle()
        assertTrue(TestEnv.screenTexts(a).containsAll(listOf("提现", "提现金额", "0.3", "1", "50", "剩1次", "剩3次", "0/3000", "提现说明")))
        // Selecting the second amount changes the gold target shown from 3000 to 10000.
        a.list(R.id.rvGold).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("0/10000", a.text(R.id.tvGoldProgress))
        a.click(R.id.tvWithdrawalNow)
        // With no openid bound, withdrawing asks for WeChat first through this tip popup.
        val tips = a.popup<WechatTipPopupView>()!!.findViewById<TextView>(R.id.tv_tips)
        assertEquals("我已阅读《隐私政策》和《用户协议》", tips.text.toString())
        // Its privacy link opens the privacy page (A16).
        (tips.text as Spanned).getSpans(0, 10, ClickableSpan::class.java)[0].onClick(tips)
        assertEquals("https://app.example/docs/privacy.html", TestEnv.started(a, WebPrivacyActivity::class.java).loaded())
        a.click(R.id.clWechat)
        // With WeChat bound the gold of the amount is checked.
        UserInfoEntity.sWxOpenid = "wx-openid"
        a.click(R.id.tvWithdrawalNow)
        // Once an openid is set, the 0 gold is checked against the amount, and the shortfall shows
        // a toast instead of the tip popup.
        assertEquals("金币不足", toast())
        assertNull(a.popup<WechatTipPopupView>())
        a.click(R.id.ivWithdrawHistory)
        TestEnv.started(a, WithdrawalRecordActivity::class.java)
        a.click(R.id.ivSetting)
        TestEnv.started(a, WithdrawSettingActivity::class.java)
        // With its view gone (the fragment detached) the page no longer follows the gold.
        val fm = (a as AppCompatActivity).supportFragmentManager
        fm.beginTransaction().detach(fm.fragments.first { it is WithdrawalFragment }).commitNow()
        assertFalse(UserInfoEntity.sGoldLive.hasObservers())
    }

    @Test
    fun refusedCallsLeaveTheWithdrawPagesEmpty() {
        // Every call is answered with 401, so both the amount list and the records list stay
        // empty, and withdrawing opens no tip popup.
        AppBackend.forceStatus = 401
        // Requests run at once: their answers are in when the main looper idles.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val a = host(WithdrawalFragment())
        shadowOf(a.mainLooper).idle()
        assertEquals(0, a.list(R.id.rvGold).adapter!!.itemCount)
        a.click(R.id.tvWithdrawalNow)
        assertNull(a.popup<WechatTipPopupView>())
        // The records screen is built after the refused setup, and its request also gets 401.
        val records = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        shadowOf(records.mainLooper).idle()
        assertEquals(0, records.list(R.id.rvWithdrawRecord).adapter!!.itemCount)
    }

    @Test
    fun recordsListTheServerWithdrawals() {
        // A 200 answer means the server now holds one withdrawal, which the records screen lists.
        assertEquals(200, RetrofitApi.TASK_API.getAlipayTask(encryptionRequest()).blockingGet().status)
        val a = Robolectric.buildActivity(WithdrawalRecordActivity::class.java).setup().get()
        TestEnv.waitFor { a.list(R.id.rvWithdrawRecord).adapter!!.itemCount == 1 }
        shadowOf(a.mainLooper).idle()
        assertEquals("新人7天提现·第1天", a.text(R.id.withdraw_record_title))
        assertEquals("1", a.text(R.id.withdraw_record_amount))
        assertEquals("审核中", a.text(R.id.withdraw_record_status))
        // The time must have the form yyyy-MM-dd HH:mm:ss.
        assertTrue(a.text(R.id.withdraw_record_time).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun settingScreenShowsTheUserAndReachesJumeng() {
        JMConstant.getInstance().setInitBaiBao()
        // The agreement URLs that the consent gate's protocol fetch keeps in jumeng.
        JMSApi.getInstance().openPrivacyAgreement(RuntimeEnvironment.getApplication(), ProtocolType.DEF.key)
        // The setting screen's agreement links need these URLs, so the test waits until the
        // privacy URL is non-empty.
        TestEnv.waitFor { JMConstant.getInstance().getPrivacy_policy_url().isNotEmpty() }
        val a = Robolectric.buildActivity(WithdrawSettingActivity::class.java).setup().get()
        // The user id shown is the current value of sUserIdLive.
        assertEquals(UserInfoEntity.sUserIdLive.value.toString(), a.text(R.id.setting_userid))
        assertTrue(TestEnv.screenTexts(a).containsAll(listOf("设置", "用户协议", "隐私政策", "注销账号", "关于我们", "个性化推荐")))
        a.click(R.id.setting_about_us)
        TestEnv.started(a, AboutUsView::class.java)
        a.click(R.id.setting_delete_user)
        TestEnv.started(a, CancelAccountView::class.java)
        a.click(R.id.setting_contract)
        // The user agreement loads protocol/1 from the server, and the privacy policy loads
        // protocol/2.
        assertEquals(server.baseUrl() + "protocol/1.html", TestEnv.started(a, CommonWebActivity::class.java).loaded())
        a.click(R.id.setting_privacy)
        assertEquals(server.baseUrl() + "protocol/2.html", TestEnv.started(a, CommonWebActivity::class.java).loaded())
    }

    @Test
    fun myTabShowsAnIdentityReachesJumengAndLogsOut() {
        JMConstant.getInstance().setInitBaiBao()
        val a = host(BaibaoSettingFragment())
        // Both labels must equal the stored preference, or "-" when none is stored.
        assertEquals(SharedPreferencesTool.getSp(BaibaoSettingFragment.USER_ID, "-"), a.text(R.id.setting_userid))
        assertEquals(SharedPreferencesTool.getSp(BaibaoSettingFragment.USERNAME, "-"), a.text(R.id.setting_username))
        a.click(R.id.setting_privacy)
        // peekNextStartedActivity leaves the intent in place, and the nextStartedActivity read
        // below then takes it.
        TestEnv.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(server.baseUrl() + "protocol/2.html", shadowOf(a).nextStartedActivity.dataString)
        a.click(R.id.setting_about_us)
        TestEnv.started(a, AboutUsView::class.java)
        a.click(R.id.setting_delete_user)
        TestEnv.started(a, CancelAccountView::class.java)
        a.click(R.id.log_out)
        a.popup<LoginoutPopupView>()!!.findViewById<View>(R.id.cancle_account_cancle).performClick()
        // Cancel only dismisses the logout popup, while confirm finishes the hosting activity.
        assertNull(a.popup<LoginoutPopupView>())
        a.click(R.id.log_out)
        a.popup<LoginoutPopupView>()!!.findViewById<View>(R.id.cancle_account_confirm).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun webPagesLoadTheirUrlByType() {
        val a = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Type "1" loads the user-agreement page and sets the matching action bar title.
        WebPrivacyActivity.start(a, "1")
        val terms = TestEnv.started(a, WebPrivacyActivity::class.java)
        assertEquals("https://app.example/docs/terms.html", terms.loaded())
        assertEquals("用户协议", terms.supportActionBar!!.title)
        // A secure page loads none of its plain-HTTP scripts or resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, terms.mixedContent())
        // A full URL is loaded as given.
        WebPrivacyActivity.start(a, server.baseUrl() + "page.html")
        assertEquals(server.baseUrl() + "page.html", TestEnv.started(a, WebPrivacyActivity::class.java).loaded())
        CommonWebActivity.start(a, server.baseUrl() + "page.html")
        val page = TestEnv.started(a, CommonWebActivity::class.java)
        assertEquals(server.baseUrl() + "page.html", page.loaded())
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.mixedContent())
        // With a null URL nothing is loaded and a load-failed toast is shown.
        CommonWebActivity.start(a, null)
        assertNull(TestEnv.started(a, CommonWebActivity::class.java).loaded())
        assertEquals("加载失败，请稍后再试", toast())
    }
}

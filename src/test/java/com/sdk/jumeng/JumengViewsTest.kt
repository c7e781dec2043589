/*
 * Exercises the SDK's screens as a user meets them. Screens are started through JMSApi or built
 * with Robolectric, their views are found by resource name and clicked, and results are checked
 * through toasts, started intents, stored user config, callbacks, the stub server's records or the
 * exit status that TestEnv captures. Covered are the consent gate, real-name check, minor
 * play-time limits, account cancellation, about page, agreement links, feedback and WeChat
 * binding. Tests that need a logged-in user call login first; the others mostly switch to
 * setInitBaiBao mode.
 */
package com.sdk.jumeng

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sdk.jumeng.aboutus.view.AboutUsView
import com.sdk.jumeng.antiaddiction.AntiAddictionCenter
import com.sdk.jumeng.antiaddiction.view.AntiAddictionView
import com.sdk.jumeng.cancelaccount.callback.CancelAccountCompleteCallBack
import com.sdk.jumeng.cancelaccount.view.CancelAccountView
import com.sdk.jumeng.feedback.view.HelpView
import com.sdk.jumeng.notification.NotificationView
import com.sdk.jumeng.notification.ben.ProtocolType
import com.sdk.jumeng.payment.wx.JMWXEntryActivity
import com.sdk.jumeng.payment.wx.callback.WXCallBack
import com.sdk.jumeng.realnameauthentication.callback.AuthenticationCompleteCallBack
import com.sdk.jumeng.realnameauthentication.view.AuthenticationView
import com.sdk.jumeng.sqlite.JMSQLiteUtils
import com.sdk.jumeng.sqlite.key.UserConfigDB
import com.sdk.jumeng.utils.IdcardUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import stubserver.JumengBackend
import support.TestEnv
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.Calendar

/** The consent gate as a program joins it: a NotificationView naming its next screen. */
class ConsentGate : NotificationView() {
    /**
     * The gate starts this class by name once consent is given or skipped, so tests check for a
     * NextScreen start.
     */
    override fun getNextActivity() = NextScreen::class.java.name
    override fun getChannel() = "xxl"
    override fun getMode() = 0
}

/**
 * An empty Activity whose only role is to be the target the gate starts.
 */
class NextScreen : Activity()

@RunWith(RobolectricTestRunner::class)
class JumengViewsTest {
    private val server = TestEnv.server()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server.reset()
        TestEnv.freshStore()
        TestEnv.freshJumeng()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Looks up the id by its resource name in the activity's package and returns the view cast to
     * the caller's type. It returns null if the id does not exist in the current layout.
     */
    private fun <T : android.view.View> Activity.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName))

    private fun login() {
        assertEquals("ok", TestEnv.jumengInit(activity))
        // init returns before the user object is filled in, so login also waits for it.
        TestEnv.waitFor { JMConstant.getInstance().user != null }
    }

    @Test
    fun consentGateAgreesOnceAndIsSkippedAfterwards() {
        val gate = Robolectric.buildActivity(ConsentGate::class.java).setup().get()
        // The gate's layout appears asynchronously, so the test waits until the agree button
        // exists before clicking.
        TestEnv.waitFor { gate.findViewById<Button?>(gate.resources.getIdentifier("notification_agree", "id", gate.packageName)) != null }
        assertEquals("com.alratec.zjhj", JMConstant.getInstance().appPackage)
        gate.view<Button>("notification_agree").performClick()
        // Clicking agree before ticking the checkbox only shows this toast; nothing is started
        // until the checkbox is ticked.
        assertEquals("请认真阅读用户协议及隐私政策并同意", ShadowToast.getTextOfLatestToast())
        gate.view<ImageView>("notification_chooes").performClick()
        gate.view<Button>("notification_agree").performClick()
        TestEnv.started(gate, NextScreen::class.java)
        // A stored status of 1 is what lets a later gate skip itself.
        assertEquals(1, JMSQLiteUtils.getInstance().getUserConfig(UserConfigDB.notificationView_status.key))

        val again = Robolectric.buildActivity(ConsentGate::class.java).setup().get()
        // The second gate is never clicked; with the stored consent it starts NextScreen by
        // itself.
        TestEnv.waitFor { shadowOf(again).peekNextStartedActivity() != null }
        TestEnv.started(again, NextScreen::class.java)
    }

    @Test
    fun consentGateRefusalEndsTheApp() {
        val gate = Robolectric.buildActivity(ConsentGate::class.java).setup().get()
        TestEnv.waitFor { gate.findViewById<Button?>(gate.resources.getIdentifier("notification_refuse", "id", gate.packageName)) != null }
        // The refuse click ends the process with status 0, which exitStatus captures.
        assertEquals(0, TestEnv.exitStatus { gate.view<Button>("notification_refuse").performClick() })
    }

    @Test
    fun consentGateIsSkippedWhenTheReviewSwitchSaysSo() {
        // A first switch value of 1 makes the gate skip itself without consent or stored status.
        JumengBackend.setReviewSwitch(1, 0, 1)
        val gate = Robolectric.buildActivity(ConsentGate::class.java).setup().get()
        TestEnv.waitFor { shadowOf(gate).peekNextStartedActivity() != null }
        TestEnv.started(gate, NextScreen::class.java)
    }

    @Test
    fun idCardCheckAndAge() {
        // The first number is a valid 18-digit ID with birth date 19900307. Changing the last
        // check digit to 8 breaks the checksum, and changing the month to 13 breaks the date.
        assertTrue(IdcardUtils.validateCard("110105199003071239"))
        assertFalse(IdcardUtils.validateCard("110105199003071238"))
        assertFalse(IdcardUtils.validateCard("110105199013071239"))
        assertFalse(IdcardUtils.validateCard(""))
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // Born on 7 March 1990, the holder is thisYear - 1990 once the birthday has passed this
        // year and one less before it, so either value is accepted.
        assertTrue(IdcardUtils.getAgeByIdCard("110105199003071239") in (thisYear - 1991)..(thisYear - 1990))
    }

    @Test
    fun realNameStoresTheAgeAndReportsAnAdult() {
        JMConstant.getInstance().setInitBaiBao()
        val results = mutableListOf<Int>()
        JMSApi.getInstance().setAuthenticationView(activity, object : AuthenticationCompleteCallBack() {
            override fun AuthenticationSuccess(isAdult: Int) { results.add(isAdult) }
        })
        val view = TestEnv.started(activity, AuthenticationView::class.java)
        // Submitting with an empty name is refused with a toast before the ID is checked.
        view.view<Button>("authentication_submit").performClick()
        assertEquals("姓名不能为空!", ShadowToast.getTextOfLatestToast())
        view.view<EditText>("real_name").setText("张三")
        view.view<EditText>("id_card").setText("110105199003071238")
        // The agreement button is pressed before submitting the bad ID, so the next toast comes
        // from the ID check and not from missing consent.
        view.view<Button>("authentication_agree").performClick()
        view.view<Button>("authentication_submit").performClick()
        assertEquals("身份证号码认证错误!", ShadowToast.getTextOfLatestToast())
        view.view<EditText>("id_card").setText("110105199003071239")
        view.view<Button>("authentication_submit").performClick()
        assertEquals(listOf(1), results)
        // The age stored after a successful check comes from the ID's birth date.
        assertTrue(JMSQLiteUtils.getInstance().getUserConfig(UserConfigDB.authenticationViewAgeKey.key) >= 35)
        assertTrue(view.isFinishing)
        // Verified before: answered at once from storage.
        JMSApi.getInstance().setAuthenticationView(activity, object : AuthenticationCompleteCallBack() {
            override fun AuthenticationSuccess(isAdult: Int) { results.add(isAdult) }
        })
        // The second call adds its 1 before returning, which shows a stored verification is
        // answered at once without opening the screen again.
        assertEquals(listOf(1, 1), results)
    }

    @Test
    fun minorsPlayOnlyFridayToSundayFromEightToNine() {
        // The JVM's clock, through a default time zone with a made-up offset, reads noon on a day
        // near today whose coming Friday lies in the next month: outside the play hour the notice
        // shows, and the next play day rolls over into the next month.
        val today = LocalDate.now()
        // Searches outward from today, up to 20 days either way, for the first day whose coming
        // Friday (or itself, if it is a Friday) falls in the next month.
        val day = (0L..20L).flatMap { listOf(today.plusDays(it), today.minusDays(it)) }
            .first { it.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)).month != it.month }
        val friday = day.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY))
        val zone = TimeZone.getDefault()
        // The offset makes the default zone's local time read noon on the chosen day. At most
        // about 20.5 days of milliseconds, roughly 1.8e9, it still fits in an Int.
        val offset = day.atTime(12, 0).toEpochSecond(ZoneOffset.UTC) * 1000 - System.currentTimeMillis()
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "Test"))
        try {
            JMConstant.getInstance().setInitBaiBao()
            // A stored age of 16 marks the user as a minor, so the play-time notice is shown.
            JMSQLiteUtils.getInstance().addUserConfig(UserConfigDB.authenticationViewAgeKey.key, 16)
            JMSApi.getInstance().setAntiAddictionView(activity)
            val notice = TestEnv.started(activity, AntiAddictionView::class.java)
            assertTrue(notice.view<TextView>("tvContent").text.contains("周五、周六、周日"))
            // Forced offline at 21:00: the next allowed day is named, that Friday.
            val offline = Robolectric.buildActivity(AntiAddictionView::class.java,
                Intent(activity, AntiAddictionView::class.java).putExtra("type", 2)).setup().get()
            assertTrue(offline.view<TextView>("tvContent").text.contains("${friday.year}年${friday.monthValue}月${friday.dayOfMonth}日"))
        } finally {
            // The real default time zone is restored even if an assertion fails, so later tests
            // read the true clock.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun forcedOfflineWithNoActivityHeldStartsTheNoticeFromTheApp() {
        // With no current activity held, the notice has to be started from the application
        // context, so the intent is read from the application's shadow.
        JMSApi.getInstance().setCurrentActivity(null)
        AntiAddictionCenter.getInstance().showView(null, 2)
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(AntiAddictionView::class.java.name, intent.component!!.className)
        // getIntExtra defaults to 1 here, so reading 2 shows the extra was actually set.
        assertEquals(2, intent.getIntExtra("type", 1))
    }

    @Test
    fun adultsAreNotRestricted() {
        JMConstant.getInstance().setInitBaiBao()
        JMSQLiteUtils.getInstance().addUserConfig(UserConfigDB.authenticationViewAgeKey.key, 30)
        JMSApi.getInstance().setAntiAddictionView(activity)
        // With a stored age of 30, no notice Activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cancelAccountLogsOffOnTheServerThenEndsTheApp() {
        login()
        var cancelled = false
        JMSApi.getInstance().cancelAccountShow(activity, object : CancelAccountCompleteCallBack() {
            override fun CancelAccountSuccess() { cancelled = true }
            override fun CancelAccountFail(code: Int) = throw AssertionError("fail $code")
        })
        val view = TestEnv.started(activity, CancelAccountView::class.java)
        view.view<Button>("cancle_account_confirm").performClick()
        // waitFor { false } never succeeds by itself, so the status checked here is the exit the
        // cancel flow performs.
        assertEquals(0, TestEnv.exitStatus { TestEnv.waitFor { false } })
        assertTrue(cancelled)
        // The empty user list shows the account was deleted on the server before the app exited.
        assertTrue(server.state().users().isEmpty())
    }

    @Test
    fun cancelAccountReportsTheServerCode() {
        login()
        // Resetting the server after login drops the account, so the cancel request fails with
        // JumengBackend.TOKEN_FAIL.
        server.reset()
        var code = 0
        JMSApi.getInstance().cancelAccountShow(activity, object : CancelAccountCompleteCallBack() {
            override fun CancelAccountSuccess() = throw AssertionError("cancelled")
            override fun CancelAccountFail(failCode: Int) { code = failCode }
        })
        TestEnv.started(activity, CancelAccountView::class.java).view<Button>("cancle_account_confirm").performClick()
        TestEnv.waitFor { code != 0 }
        assertEquals(JumengBackend.TOKEN_FAIL, code)
    }

    @Test
    fun aboutUsShowsTheAppAndOpensTheAgreement() {
        JMConstant.getInstance().setInitBaiBao()
        JMConstant.getInstance().appVersionName = "1.0.0"
        JMSApi.getInstance().aboutUsViewShow(activity)
        val about = TestEnv.started(activity, AboutUsView::class.java)
        assertTrue(about.view<TextView>("about_us_version").text.contains("1.0.0"))
        about.view<android.view.View>("about_us_user_agreement").performClick()
        TestEnv.waitFor { shadowOf(about).peekNextStartedActivity() != null }
        val page = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The user agreement opens as an ACTION_VIEW of protocol/1.html under the stub server's
        // base URL.
        assertEquals(server.baseUrl() + "protocol/1.html", page.dataString)
    }

    @Test
    fun protocolPageOpensItsUrl() {
        JMSApi.getInstance().openPrivacyAgreement(activity, ProtocolType.PRIVACY_AGREEMENT.key)
        TestEnv.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // PRIVACY_AGREEMENT opens protocol/2.html.
        assertEquals(server.baseUrl() + "protocol/2.html", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun feedbackNeedsTenCharactersAndAPhone() {
        JMConstant.getInstance().setInitBaiBao()
        JMSApi.getInstance().feedbackViewShow(activity)
        val help = TestEnv.started(activity, HelpView::class.java)
        // Two characters fall short of the 10-character minimum, so only the length toast appears.
        help.view<EditText>("help_content").setText("太短")
        help.view<Button>("help_submit").performClick()
        assertEquals("请输入不少于10个字的内容", ShadowToast.getTextOfLatestToast())
        help.view<EditText>("help_content").setText("第三集加载很慢，希望能改进一下")
        help.view<EditText>("help_phone").setText("1380013800")
        help.view<Button>("help_submit").performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        help.view<EditText>("help_phone").setText("13800138000")
        help.view<Button>("help_submit").performClick()
        TestEnv.waitFor { help.isFinishing }
        // The screen finishes only after the server has recorded exactly one feedback.
        assertEquals(1, server.backend(JumengBackend::class.java).feedbacks().size)
    }

    @Test
    fun wechatBindSendsTheAuthCodeToTheServer() {
        login()
        var bound = false
        JMSApi.getInstance().setWxLogin(activity, object : WXCallBack {
            override fun onSuccess() { bound = true }
            override fun onFail(code: Int, msg: String) = throw AssertionError(msg)
        })
        // No WeChat on this device: its answer comes to the entry Activity as WeChat would send it.
        val entry = Robolectric.buildActivity(JMWXEntryActivity::class.java).setup().get()
        // errCode 0 marks the authorization as successful, and the code is what the SDK sends to
        // the server to bind the account.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-auth-code" })
        TestEnv.waitFor { bound }
        assertTrue(server.state().users().single().wxBound)
    }
}

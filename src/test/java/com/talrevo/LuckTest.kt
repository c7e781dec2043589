/*
 * Robolectric tests of the reward-ad request path and of LuckHelper's TopOn setup. Each ad test
 * builds a LuckSource for a REWARD YBean, attaches the shared callBack, and compares the order of
 * entries that callBack and the ZMLoadCallBack append to events. setUp empties the MMKV store and
 * builds a fresh Activity before every test, so a blacklist flag set in one test is not seen in
 * the next. The preload test fires its load callback only while the main looper runs, so it idles
 * the looper before it asserts.
 */
package com.talrevo

import android.app.Activity
import android.os.Looper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.talrevo.base.YSky
import com.talrevo.base.mode.LuckTypeId
import com.talrevo.base.mode.YATAdInfo
import com.talrevo.base.mode.YAdError
import com.talrevo.base.mode.YBean
import com.talrevo.luck.listener.YResultCallBack
import com.talrevo.luck.listener.ZMLoadCallBack
import com.talrevo.luck.na_and_vi.LuckSource
import com.talrevo.luck.utils.LuckHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.TestEnv

@RunWith(RobolectricTestRunner::class)
class LuckTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     * The assertions compare the list's exact order.
     */
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    /**
     * Only failure and close are recorded. A failure becomes "failed <YAdError code>", so a
     * blacklisted request reads as "failed -5" followed by "close".
     */
    private val callBack = object : YResultCallBack() {
        override fun onFailed(error: YAdError, adInfo: YATAdInfo) {
            events.add("failed ${error.code}")
        }

        override fun onClose(adInfo: YATAdInfo) {
            events.add("close")
        }
    }

    @Before
    fun setUp() {
        // This clears talrevo's init flags and the stored blacklist flag from earlier tests.
        TestEnv.freshStore()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * The request loads at once, so any failure and close are recorded before the function
     * returns.
     */
    private fun load(luckId: String) =
        LuckSource.Builder(activity, YBean(LuckTypeId.REWARD, luckId)).setYResultCallBack(callBack).builder().load()

    @Test
    fun blacklistRefusesEveryAdThenCloses() {
        YSky.setBlacklist(true)
        assertTrue(YSky.isBlacklist())
        load("b1")
        // The failure is reported before the close, and nothing else is recorded.
        assertEquals(listOf("failed -5", "close"), events)

        val refused = object : ZMLoadCallBack {
            override fun success() { events.add("loaded") }
            // The !! makes a null message throw in the test instead of being recorded.
            override fun error(msg: String?) { events.add(msg!!) }
        }
        // Both LuckHelper.load and loadFull refuse a blacklisted device through error() with the
        // same message, so two identical entries follow the first two.
        LuckHelper.load(YBean(LuckTypeId.REWARD, "b1"), activity, refused)
        LuckHelper.loadFull(YBean(LuckTypeId.REWARD, "b1"), activity, refused)
        assertEquals(listOf("failed -5", "close", "黑名单拦截", "黑名单拦截"), events)
    }

    @Test
    fun requestWithoutAnIdFailsThenCloses() {
        // An empty id fails with code -1, and close still follows.
        load("")
        assertEquals(listOf("failed -1", "close"), events)
    }

    @Test
    fun loaderChoiceStopsAtItsHiddenTypeCodes() {
        // The loader for a type is chosen by comparing with codes kept AES-encrypted under a key
        // that is lost (GUIDE.md): a valid request stops there.
        try {
            // A valid id is expected to throw NumberFormatException before any callback fires,
            // which leaves events empty.
            load("b2")
            throw AssertionError("a loader was chosen")
        } catch (e: NumberFormatException) {
            assertEquals(emptyList<String>(), events)
        }
    }

    @Test
    fun topOnInitAndInterstitialPreload() {
        // The TopOn SDK is initialised with an app id and key before the preload.
        LuckHelper.init(activity, "app", "key")
        val loaded = mutableListOf<String>()
        val listener = object : ATInterstitialExListener {
            override fun onInterstitialAdLoaded() { loaded.add("loaded") }
            override fun onInterstitialAdLoadFail(adError: AdError?) {}
            override fun onInterstitialAdClicked(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdShow(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdClose(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdVideoStart(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo?) {}
            override fun onInterstitialAdVideoError(adError: AdError?) {}
            override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {}
            override fun onDownloadConfirm(context: android.content.Context?, adInfo: ATAdInfo?, networkConfirmInfo: com.anythink.core.api.ATNetworkConfirmInfo?) {}
        }
        val sources = object : ATAdSourceStatusListener {
            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {}
            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {}
            override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {}
            override fun onAdSourceAttempt(adInfo: ATAdInfo?) {}
            override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {}
            override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {}
        }
        // preLoadInsert takes a list of placement ids and returns true. The load result arrives
        // later through the looper.
        assertTrue(LuckHelper.preLoadInsert(activity, arrayListOf("i1"), sources, listener))
        // This runs the queued main-looper work so onInterstitialAdLoaded fires before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded"), loaded)
        // The test expects a new ATInterstitial for the same placement id to report ready after
        // the preload.
        assertTrue(ATInterstitial(activity, "i1").isAdReady)
    }
}

/*
 * Shows the app's user agreement, its privacy policy or any other page in a WebView, chosen by the
 * string passed to start. initData maps the codes "1" and "2" to fixed HTTPS pages with fixed
 * titles. Any other non-empty value is loaded as a URL, and isShowTitle is set so that the page's
 * own title replaces the activity title. Both clients read isShowTitle, so it is settled before
 * loadUrl. An empty or missing value loads nothing and shows no message.
 */
package com.alratec.zjhj.withdrawal.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.util.base.BaseActivity

import kotlin.jvm.JvmStatic

class WebPrivacyActivity : BaseActivity() {
    private lateinit var mWebView: WebView
    private var mUrl = ""
    /**
     * True only for a URL the caller supplies; it stays false for the two fixed documents so that
     * their set titles are kept.
     */
    private var isShowTitle = false

    companion object {
        private const val WEB_URL = "webUrl"

        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, WebPrivacyActivity::class.java)
            intent.putExtra(WEB_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        mWebView = findViewById(R.id.webview)
        initData()
    }

    override fun onResume() {
        super.onResume()
        NotificationStatusBar.setStatusBarHeight(mWebView)
    }

    private fun initData() {
        mUrl = intent.getStringExtra(WEB_URL) ?: ""
        if (mUrl.isNotEmpty()) {
            // For example, start(ctx, "2") sets the title to the privacy policy heading and swaps
            // mUrl for the privacy page, while a full URL string falls to else, keeps its value
            // and turns on isShowTitle.
            when(mUrl){
                "1" -> {
                    title = "用户协议"
                    mUrl = "https://app.example/docs/terms.html"
                }
                "2" -> {
                    title = "隐私政策"
                    mUrl ="https://app.example/docs/privacy.html"
                }
                else ->{
                    isShowTitle = true
                }
            }
            mWebView.webChromeClient = MyWebChromeClient()
            mWebView.webViewClient = MyWebViewClient()
            val webSettings = mWebView.settings
            webSettings.cacheMode =WebSettings.LOAD_NO_CACHE //不使用缓存,只从网络获取数据.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(true)
            webSettings.loadsImagesAutomatically = true
            webSettings.allowFileAccess = true
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            mWebView.loadUrl(mUrl)
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // The page title is copied in two places, here and in onReceivedTitle, and both copies
            // happen only under isShowTitle.
            if (isShowTitle) {
                title = view.title
            }
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (isShowTitle) {
                // This setTitle belongs to the activity; the parameter named title shadows the
                // activity's title property inside this method.
                setTitle(title)
            }
        }
    }

    override fun clickView(v: View) {}
}

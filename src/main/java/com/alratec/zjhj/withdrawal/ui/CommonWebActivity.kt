/*
 * Shows one web page in a WebView, with its URL passed in through the intent extra that start
 * writes. onCreate inflates the layout and finds the WebView before initData reads the extra,
 * configures the WebView and loads the page. An absent or empty URL only shows a toast and leaves
 * the view blank. When a page finishes loading, its title becomes the activity title, and onResume
 * re-applies the status bar height to the WebView each time the activity comes back.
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
import com.alratec.util.ToastUtil
import com.alratec.zjhj.R
import com.alratec.zjhj.util.base.BaseActivity

class CommonWebActivity : BaseActivity() {

    private lateinit var mWebView: WebView
    private var mUrl = ""

    companion object {
        private const val WEB_URL = "webUrl"

        /**
         * A null url is stored as a null extra, which initData reads back as an empty string and
         * rejects with the toast.
         */
        fun start(context: Context, url: String?) {
            val intent = Intent(context, CommonWebActivity::class.java)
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

    fun initData() {
        mUrl = intent.getStringExtra(WEB_URL) ?: ""
        if (mUrl.isEmpty()) {
            ToastUtil.showShort("加载失败，请稍后再试")
            return
        }
        // Both clients are set before loadUrl so that the first page's callbacks reach them.
        mWebView.webChromeClient = MyWebChromeClient()
        mWebView.webViewClient = MyWebViewClient()
        val webSettings = mWebView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存,只从网络获取数据.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        // An HTTPS page's HTTP resources are blocked, so no plain-HTTP script runs in it.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mWebView.loadUrl(mUrl)
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Returning the default result lets the WebView load every link itself rather than
            // hand it to another app.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // title here is the enclosing activity's title, reached through the inner class, since
            // WebViewClient has no title of its own.
            title = view.title
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }

    override fun clickView(v: View) {

    }

}

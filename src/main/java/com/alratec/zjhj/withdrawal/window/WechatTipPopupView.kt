/*
 * Builds a centered consent dialog whose tip sentence turns its two bracketed titles into
 * coloured, clickable links that open WebPrivacyActivity with different arguments. The checkbox
 * starts unchecked. Tapping the outer layout dismisses the dialog, while the inner layout absorbs
 * taps so only the area around the content closes it.
 */
package com.alratec.zjhj.withdrawal.window

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R
import com.alratec.zjhj.util.OnClickCheckedUtil
import com.alratec.zjhj.util.getResourcesColor
import com.alratec.zjhj.withdrawal.ui.WebPrivacyActivity

class WechatTipPopupView(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wechat_login_tips
    }

    override fun onCreate() {
        super.onCreate()
        val cb = findViewById<CheckBox>(R.id.cb)
        val tv_tips = findViewById<TextView>(R.id.tv_tips)
        val btnWxLogin = findViewById<ImageView>(R.id.btnWxLogin)
        val clWechat = findViewById<ConstraintLayout>(R.id.clWechat)
        val linWechat = findViewById<LinearLayout>(R.id.linWechat)
        // Reset each time the popup content is created, so the box always opens unchecked.
        cb.isChecked = false
        val str = "我已阅读《隐私政策》和《用户协议》"
        val tipsText = SpannableString(str)
        // Offsets index into str, with end exclusive: 4..10 covers "《隐私政策》" (indices 4 to 9),
        // which leaves "和" at index 10 plain. 11..str.length (17) covers "《用户协议》" up to index 16.
        tipsText.setSpan(ForegroundColorSpan(getResourcesColor(R.color.color_9cff)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tipsText.setSpan(ForegroundColorSpan(getResourcesColor(R.color.color_9cff)), 11, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Same 4..10 range as the first colour span, so tapping "《隐私政策》" calls
        // WebPrivacyActivity.start with "2".
        tipsText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebPrivacyActivity.start(activity, "2")
            }

            // Drops the default link underline, and the colour comes from the ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers the 11..end range, so tapping "《用户协议》" calls WebPrivacyActivity.start with "1".
        tipsText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                WebPrivacyActivity.start(activity, "1")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 11, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // TextView delivers ClickableSpan taps only when LinkMovementMethod is set, so without
        // this line neither link responds.
        tv_tips.movementMethod = LinkMovementMethod.getInstance()
        tv_tips.text = tipsText
        btnWxLogin.setOnClickListener(object : OnClickCheckedUtil() {
            override fun onClicked(view: View) {
            }

        })
        clWechat.setOnClickListener {
            dismiss()
        }
        // Consumes clicks so taps on the content don't reach the dismissing outer layout
        linWechat.setOnClickListener {
        }
    }
}

package com.alratec.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.quarevan.util.R

object ToastUtil {

    /**
     * One TextView and one Toast are shared by every call, so createToast must run before
     * showShort or showLong.
     */
    private lateinit var textView: TextView

    private lateinit var toast: Toast

    private var isShortFinish = true

    private var isLongFinish = true

    /**
     * 创建TextView，并且设置Toast。
     */
    fun createToast(context: Context) {
        textView = TextView(context)
        toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        textView.setBackgroundResource(R.drawable.util_toast_bg)
        textView.gravity = Gravity.CENTER
        textView.setPadding(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
        )
        // The text size is 8sp, given in pixels from sp2px(8f).
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp2px(8f))
        textView.setTextColor(Color.WHITE)
        toast.view = textView
    }

    /**
     * 显示短Toast。
     */
    fun showShort(content: String?) {
        // Null or empty content shows nothing and leaves the flags unchanged.
        if (!content.isNullOrEmpty()) {
            // The text is replaced even when the show below is skipped, so a toast already on
            // screen changes its text.
            textView.text = content
            toast.duration = Toast.LENGTH_SHORT
            // Each call adds another listener to the same view; each removes itself when the view
            // detaches.
            toast.view?.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    isShortFinish = true
                    v.removeOnAttachStateChangeListener(this)
                }

                override fun onViewAttachedToWindow(v: View) {

                }

            })
            // While a short toast is still attached, later calls do not show it again. The flag is
            // reset when the view detaches; a toast the system never attached (suppressed) does
            // not hold later ones back.
            if (isShortFinish || !textView.isAttachedToWindow) {
                toast.show()
                isShortFinish = false
            }
        }
    }

    /**
     * 显示长Toast。
     */
    fun showLong(content: String?) {
        if (!content.isNullOrEmpty()) {
            textView.text = content
            toast.duration = Toast.LENGTH_LONG
            toast.view?.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    isLongFinish = true
                    v.removeOnAttachStateChangeListener(this)
                }

                override fun onViewAttachedToWindow(v: View) {

                }
            })
            // The long flag is separate from the short one, but both drive the same Toast and
            // view.
            if (isLongFinish || !textView.isAttachedToWindow) {
                toast.show()
                isLongFinish = false
            }
        }
    }
}

package com.alratec.zjhj.task.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * TextView whose number runs up: startRun counts from 0 to the number in the text, in 40 steps
 * of 20 ms, with as many decimals as that number has. A text that is no number is left as it is.
 */
class DcTextViewRunNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val mHandler = Handler(Looper.getMainLooper())
    private var mStep = 0
    private var mTarget: BigDecimal = BigDecimal.ZERO
    private val mRunnable = object : Runnable {
        override fun run() {
            mStep++
            if (mStep >= STEPS) {
                // The last step shows the target exactly, with no rounding.
                text = mTarget.toPlainString()
                return
            }
            // Step n shows target * n / 40 rounded down, e.g. for 12.50 step 10 shows 3.12.
            text = mTarget.multiply(BigDecimal(mStep))
                .divide(BigDecimal(STEPS), mTarget.scale().coerceAtLeast(0), RoundingMode.DOWN)
                .toPlainString()
            mHandler.postDelayed(this, STEP_MS)
        }
    }

    fun startRun() {
        // Removes any pending run first, so a second startRun restarts from 0 instead of running
        // two counts.
        mHandler.removeCallbacks(mRunnable)
        mTarget = text.toString().trim().toBigDecimalOrNull() ?: return
        mStep = 0
        // Zero keeps the target's decimals, e.g. "0.00" for 12.50; a negative scale counts as 0
        // decimals.
        text = BigDecimal.ZERO.setScale(mTarget.scale().coerceAtLeast(0)).toPlainString()
        mHandler.postDelayed(mRunnable, STEP_MS)
    }

    override fun onDetachedFromWindow() {
        // Stops the posts, so no step runs after the view is detached.
        mHandler.removeCallbacks(mRunnable)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEPS = 40
        const val STEP_MS = 20L
    }
}

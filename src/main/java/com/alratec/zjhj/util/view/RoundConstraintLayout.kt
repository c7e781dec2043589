/*
 * A GradientDrawable is built once from the RoundTextView attributes. It becomes the background
 * only when the layout sets no android:background. If half-height rounding is set, onSizeChanged
 * then replaces the corner radii with h / 2.
 */
package com.alratec.zjhj.util.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.alratec.zjhj.R

/**
 * ConstraintLayout whose background is a rounded shape drawn from the rv_* attributes (the
 * RoundTextView set): fill colour or start/end gradient, corner radius (all or per corner, or half
 * the height), stroke width and colour.
 */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val mShape = GradientDrawable()
    private var mRadiusHalfHeight = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        val startColor = a.getColor(R.styleable.RoundTextView_rv_background_startColor, 0)
        val endColor = a.getColor(R.styleable.RoundTextView_rv_background_endColor, 0)
        // The gradient wins whenever either end colour is non-zero. A fully transparent end counts
        // as unset.
        if (startColor != 0 || endColor != 0) {
            // Orientation 0 gives left to right; any other value gives top to bottom.
            mShape.orientation = if (a.getInt(R.styleable.RoundTextView_rv_gradientOrientation, 0) == 0)
                GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
            mShape.colors = intArrayOf(startColor, endColor)
        } else {
            mShape.setColor(a.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0))
        }
        val radius = a.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0f)
        // Each corner falls back to rv_cornerRadius. Radius 8dp with TL 0 leaves only the top-left
        // corner square.
        val tl = a.getDimension(R.styleable.RoundTextView_rv_cornerRadius_TL, radius)
        val tr = a.getDimension(R.styleable.RoundTextView_rv_cornerRadius_TR, radius)
        val br = a.getDimension(R.styleable.RoundTextView_rv_cornerRadius_BR, radius)
        val bl = a.getDimension(R.styleable.RoundTextView_rv_cornerRadius_BL, radius)
        // cornerRadii takes x, y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        mShape.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        mRadiusHalfHeight = a.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false)
        val strokeWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0)
        // A stroke is added only when its width is above 0.
        if (strokeWidth > 0) {
            mShape.setStroke(strokeWidth, a.getColor(R.styleable.RoundTextView_rv_strokeColor, 0))
        }
        a.recycle()
        // A background given in XML keeps priority, and the built shape is then not shown.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            background = mShape
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (mRadiusHalfHeight) {
            // Setting cornerRadius replaces the per-corner radii. A height of 40 px gives radius
            // 20, a pill shape.
            mShape.cornerRadius = h / 2f
        }
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}

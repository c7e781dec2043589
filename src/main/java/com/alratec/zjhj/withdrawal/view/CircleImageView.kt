/*
 * onDraw fits a circle into the padded content area, fills it with the background colour, clips
 * the image to it and then draws the border ring. With overlay the ring lies over the image's
 * edge; without it the image circle shrinks by the border width.
 */
package com.alratec.zjhj.withdrawal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.alratec.zjhj.R
import kotlin.math.min

/**
 * ImageView drawn as a circle (the avatar on the settings screens). civ_* attributes: border
 * width and colour, border drawn over the image (overlay) or around it, and a background colour
 * for the circle.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val mClipPath = Path()
    private val mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var mBorderWidth = 0
    private var mBorderOverlay = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView)
        mBorderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0)
        mBorderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        mBorderPaint.strokeWidth = mBorderWidth.toFloat()
        mBorderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        // The circle colour comes from civ_circle_background_color, then civ_fill_color, then
        // transparent.
        mCirclePaint.color = a.getColor(
            R.styleable.CircleImageView_civ_circle_background_color,
            a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
        )
        a.recycle()
        // CENTER_CROP fills the whole box, so the circular clip shows no empty edges.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        val cx = (paddingLeft + width - paddingRight) / 2f
        val cy = (paddingTop + height - paddingBottom) / 2f
        // The outer radius is half the shorter content side. A 100×80 content area with a 4 px
        // border gives outer 40 and inner 36.
        val outer = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) / 2f
        val inner = if (mBorderOverlay) outer else outer - mBorderWidth
        // When the border leaves no room, nothing is drawn at all, not even the image.
        if (inner <= 0f) {
            return
        }
        if (mCirclePaint.color != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, inner, mCirclePaint)
        }
        mClipPath.reset()
        mClipPath.addCircle(cx, cy, inner, Path.Direction.CW)
        // The clip is saved and restored so that the border ring drawn afterwards is not cut off.
        canvas.save()
        canvas.clipPath(mClipPath)
        super.onDraw(canvas)
        canvas.restore()
        if (mBorderWidth > 0) {
            // A stroke is centred on its path, so radius outer − 2 spans 36–40 in the example and
            // stays inside the view.
            canvas.drawCircle(cx, cy, outer - mBorderWidth / 2f, mBorderPaint)
        }
    }
}

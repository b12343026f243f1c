/*
 * Setting progress clamps the value to 0..1 and redraws. onDraw builds a clockwise rectangle inset
 * by half the stroke width, so the 4 dp line stays inside the view. It then copies the first
 * progress fraction of that perimeter into a second path and strokes only that path.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.calvolin.tedsuitemobile.R

/**
 * Draws progress (0..1) as a border that runs clockwise around the view from its top-left corner,
 * in the theme's primary colour.
 */
class BorderProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        color = TypedValue().also { context.theme.resolveAttribute(R.attr.color_primary, it, true) }.data
    }
    private val border = Path()
    private val done = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        border.reset()
        border.addRect(inset, inset, width - inset, height - inset, Path.Direction.CW)
        val measure = PathMeasure(border, true)
        done.reset()
        // At density 1 on a 100×100 view, the inset is 2, so each side is 96 and the perimeter is
        // 384. Progress 0.25 draws the first 96 px, which is the whole top edge.
        measure.getSegment(0f, measure.length * progress, done, true)
        canvas.drawPath(done, paint)
    }
}

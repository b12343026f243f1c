/*
 * Draws a line chart of integer values with one point per month label, a four-line horizontal grid
 * scaled to the largest value, and a bold value label above a touched point. Assigning dataPoints
 * triggers a redraw, and onDraw rebuilds the screen positions in the shared points list on every
 * pass. onTouchEvent hit-tests against that list, so touches only match positions from the most
 * recent draw. Colors come from theme attributes resolved once at construction.
 */
package com.calvolin.tedsuitemobile.presentation.components.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.calvolin.tedsuitemobile.R

class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    
    private val density = context.resources.displayMetrics.density
    
    /**
     * Converts dp to pixels by the display density; on a density 3 screen dp(2f) is 6 pixels.
     */
    private fun dp(value: Float): Float = value * density

    private val linePaint = Paint().apply {
        color = context.getThemeColor(R.attr.color_primary)
        strokeWidth = dp(2f)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    
    private val gridPaint = Paint().apply {
        color = context.getThemeColor(R.attr.color_divider)
        strokeWidth = dp(1f)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    
    private val dotPaint = Paint().apply {
        color = context.getThemeColor(R.attr.color_primary)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    
    /**
     * Shared by the right-aligned axis values and the centered month labels, so each drawText call
     * sets the alignment it needs before drawing.
     */
    private val labelPaint = Paint().apply {
        color = context.getThemeColor(R.attr.color_text_primary)
        textSize = dp(10f)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    private val tooltipPaint = Paint().apply {
        color = context.getThemeColor(R.attr.color_text_primary)
        textSize = dp(12f)
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
        isAntiAlias = true
    }
    
    /**
     * The setter redraws on each assignment; a tapped index is kept and is only bounds-checked at
     * draw time.
     */
    var dataPoints: List<Int> = emptyList()
        set(value) {
            field = value
            invalidate()
        }
        
    private var tappedPointIndex: Int? = null
    
    /**
     * Screen positions of dataPoints, refilled on every draw and read by onTouchEvent.
     */
    private val points = mutableListOf<PointF>()
    
    private val months = listOf("Oca", "Şub", "Mar", "Nis", "May", "Haz", "Tem", "Ağu", "Eyl", "Eki", "Kas", "Ara")
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        if (dataPoints.isEmpty()) return
        
        points.clear()
        
        val padding = dp(32f)
        val verticalPadding = dp(32f)
        val width = width - 2 * padding
        // Vertical plot range is the view height minus the bottom padding for month labels and a
        // 16 raw-pixel top margin.
        val height = height - 16f - verticalPadding
        
        // Clamping to at least 1 keeps scaleY finite when every value is zero or negative.
        val maxY = (dataPoints.maxOrNull() ?: 1).toFloat().coerceAtLeast(1f)
        val scaleY = height / maxY
        // With 4 values over a 240-pixel plot width, stepX is 80 and x lands at padding plus 0,
        // 80, 160 and 240; a single value sits at the left padding.
        val stepX = if (dataPoints.size > 1) width / (dataPoints.size - 1) else 0f
        
        // Draw grid lines
        for (i in 0..3) {
            // Grid line i marks the value maxY*i/3 above the baseline; for maxY 90 the lines and
            // labels are 0, 30, 60 and 90, the top one level with the highest point.
            val y = this.height - verticalPadding - (maxY * i / 3) * scaleY
            canvas.drawLine(padding, y, this.width - padding, y, gridPaint)
            canvas.drawText((maxY * i / 3).toInt().toString(), padding - dp(8f), y + dp(4f), labelPaint.apply { textAlign = Paint.Align.RIGHT })
        }
        
        // Compute point positions
        dataPoints.forEachIndexed { index, value ->
            val x = padding + index * stepX
            // Canvas y grows downward, so larger values are subtracted further from the baseline.
            val y = this.height - verticalPadding - value * scaleY
            points.add(PointF(x, y))
        }
        
        // Draw line chart
        val path = Path()
        // points is non-empty here because empty data returned earlier.
        path.moveTo(points.first().x, points.first().y)
        for (i in 1 until points.size) {
            path.lineTo(points[i].x, points[i].y)
        }
        canvas.drawPath(path, linePaint)
        
        // Draw points and labels
        points.forEachIndexed { index, point ->
            canvas.drawCircle(point.x, point.y, dp(3.5f), dotPaint)
            // Month labels sit 6dp above the bottom edge and are picked by point index from the
            // months list.
            canvas.drawText(months[index], point.x, this.height - dp(6f), labelPaint.apply { textAlign = Paint.Align.CENTER })
        }
        
        // Draw tooltip for tapped point
        tappedPointIndex?.let { index ->
            if (index in points.indices) {
                val point = points[index]
                val value = dataPoints[index]
                // The value label is drawn 12dp above the dot but no closer than 12dp to the top
                // edge.
                val tooltipY = (point.y - dp(12f)).coerceAtLeast(dp(12f))
                canvas.drawText("%d".format(value), point.x, tooltipY, tooltipPaint)
            }
        }
    }
    
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both press and drag hit-test, so sliding a finger moves the value label between points.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val touchX = event.x
            val touchY = event.y
            
            // Find the first point whose squared distance to the touch is below dp(400)
            val closestPointIndex = points.indexOfFirst { point ->
                val dx = point.x - touchX
                val dy = point.y - touchY
                (dx * dx + dy * dy) < dp(400f)
            }
            
            // Only a hit on a different point redraws; a touch away from every point leaves the
            // current label in place.
            if (closestPointIndex != -1 && closestPointIndex != tappedPointIndex) {
                tappedPointIndex = closestPointIndex
                invalidate()
            }
            
            return true
        }
        
        // Every event is reported as handled, so this view consumes all touches it receives.
        return true
    }
    
    private fun Context.getThemeColor(attrResId: Int): Int {
        val typedValue = TypedValue()
        // Passing true resolves references to the final value, whose data field is returned as the
        // color int.
        theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }
}

package com.dalberex.peng3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.dalberex.peng3.ext.transformUnit

import kotlin.math.ln
import kotlin.math.min

/**
 * A speed gauge: a 270° dial whose arc grows with the logarithm of the speed, full at 100MB/s.
 */
class SpeedDialView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()
    var speed = 0L
        private set

    /**
     * Moves the dial to a speed in bytes per second.
     */
    fun setCurrentSpeed(speed: Long) {
        this.speed = speed
        invalidate()
    }

    /**
     * The share of the dial that the speed fills, 0 to 1.
     */
    private fun fraction(): Float = (ln(1f + speed) / ln(1f + FULL)).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        val stroke = min(width, height) / 12f
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = Color.LTGRAY
        canvas.drawArc(oval, 135f, 270f, false, paint)
        paint.color = Color.rgb(255, 138, 0)
        canvas.drawArc(oval, 135f, 270f * fraction(), false, paint)
        textPaint.textSize = stroke * 1.5f
        canvas.drawText(transformUnit(speed), width / 2f, height / 2f, textPaint)
    }

    companion object {
        private const val FULL = 100f * 1024 * 1024
    }
}

package com.dalberex.peng3.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalberex.peng3.ext.dp2px

/**
 * Draws a divider after each item of a list laid out in orientation (LinearLayoutManager's
 * HORIZONTAL or VERTICAL), except after the first skipFirst and the last skipLast items.
 */
class SpacesItemDecoration(
    private val context: Context,
    private val orientation: Int,
    private val skipFirst: Int,
    private val skipLast: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private var size = 0
    private var left = 0
    private var right = 0

    /**
     * colorRes is a colour resource, height the divider's thickness in px, left and right its
     * margins in dp.
     */
    fun setParam(colorRes: Int, height: Int, left: Float, right: Float) {
        paint.color = ContextCompat.getColor(context, colorRes)
        size = height
        this.left = left.dp2px()
        this.right = right.dp2px()
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position >= skipFirst && position < count - skipLast
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = size else outRect.right = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect((child.left + left).toFloat(), child.bottom.toFloat(), (child.right - right).toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), (child.top + left).toFloat(), (child.right + size).toFloat(), (child.bottom - right).toFloat(), paint)
            }
        }
    }
}

/*
 * Item decoration that draws a divider under each row of a vertical RecyclerView except the last.
 * getItemOffsets reserves dividerHeight pixels below a qualifying row, and onDraw paints a
 * rectangle into that space for each attached child. Both use the same position test, so lines
 * appear only where space was reserved.
 */
package com.queue.customer.utils.customClasses

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a thin light grey line between the rows of a vertical list. The last row gets no line.
 */
class VerticalDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * dp is converted to pixels and truncated, but never below 1. For example, a density of 2.75
     * gives 2 px, and a density of 0.75 gives 0, raised to 1.
     */
    private val dividerHeight: Int =
        (context.resources.displayMetrics.density * DIVIDER_HEIGHT_DP).toInt().coerceAtLeast(1)

    private val paint = Paint().apply {
        color = DIVIDER_COLOR
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // NO_POSITION means the view is not bound to an adapter item, for example while it is
        // being removed.
        val position = parent.getChildAdapterPosition(view)
        // Room for the line below every row except the last.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            // An unbound view or the last item gets no extra space.
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        // The line spans the list's width inside its horizontal padding.
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // This is the same test as in getItemOffsets, so no line is drawn where no space was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding bottomMargin and translationY places the line right under the row, and the
            // line moves with the row during item animations.
            val top = child.bottom + params.bottomMargin + child.translationY
            canvas.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }

    private companion object {
        const val DIVIDER_HEIGHT_DP = 1f
        val DIVIDER_COLOR = Color.parseColor("#E0E0E0")
    }
}

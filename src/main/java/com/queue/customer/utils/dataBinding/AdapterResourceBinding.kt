package com.queue.customer.utils.dataBinding

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Adapters taking colour resource ids. An id of 0 (no model bound yet) leaves the view as it is.
 */
object AdapterResourceBinding {

    @JvmStatic
    @BindingAdapter("textColorResource")
    fun setTextColorResource(view: TextView, @ColorRes colorRes: Int) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    @BindingAdapter("backgroundColorResource")
    fun setViewBackgroundColor(view: View, @ColorRes colorRes: Int) {
        if (colorRes != 0) view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }
}

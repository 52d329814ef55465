package com.queue.customer.utils.dataBinding

import android.view.View
import androidx.databinding.BindingAdapter

object AdapterViewBinding {

    /**
     * Despite its name, the Boolean decides whether the view shows: VISIBLE when true, GONE
     * otherwise.
     */
    @JvmStatic
    @BindingAdapter("showView")
    fun setViewBackgroundColor(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}

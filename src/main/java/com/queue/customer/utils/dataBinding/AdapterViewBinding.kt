/*
 * Holds the showView binding adapter, which maps a Boolean to visibility. Because false gives
 * GONE, the view also gives up its layout space.
 */
package com.queue.customer.utils.dataBinding

import android.view.View
import androidx.databinding.BindingAdapter

object AdapterViewBinding {

    /**
     * VISIBLE when true, GONE otherwise.
     */
    @JvmStatic
    @BindingAdapter("showView")
    fun setViewVisibility(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}

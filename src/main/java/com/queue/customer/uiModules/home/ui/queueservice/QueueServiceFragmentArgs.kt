/*
 * Navigation arguments for the queue-service screen: one layout resource id stored in a Bundle
 * under "@string/id_frag_layout". toBundle writes it out, and fromBundle reads it back with
 * fragment_queue as the fallback.
 */
package com.queue.customer.uiModules.home.ui.queueservice

import android.os.Bundle
import androidx.navigation.NavArgs
import com.queue.customer.R

data class QueueServiceFragmentArgs(
        val StringIdFragLayout: Int = R.layout.fragment_queue
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QueueServiceFragmentArgs {
            bundle.classLoader = QueueServiceFragmentArgs::class.java.classLoader
            val __stringIdFragLayout : Int
            // Without the key, the result is fragment_queue rather than getInt's default of 0.
            if (bundle.containsKey("@string/id_frag_layout")) {
                __stringIdFragLayout = bundle.getInt("@string/id_frag_layout")
            } else {
                __stringIdFragLayout = R.layout.fragment_queue
            }
            return QueueServiceFragmentArgs(__stringIdFragLayout)
        }
    }
}

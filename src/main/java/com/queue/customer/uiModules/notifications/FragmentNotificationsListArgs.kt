/*
 * Converts one navigation argument, a layout resource id, between a Bundle and this typed object.
 * toBundle writes it under a fixed key, and fromBundle reads it back from that key, falling back
 * to the notifications list layout.
 */
package com.queue.customer.uiModules.notifications

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavArgs
import com.queue.customer.R

data class FragmentNotificationsListArgs(
    @IdRes val StringIdFragLayout: Int = R.layout.fragment_notifications_list
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentNotificationsListArgs {
            bundle.classLoader = FragmentNotificationsListArgs::class.java.classLoader
            val __stringIdFragLayout : Int
            // Only a missing key selects the default, so a stored 0 is kept as 0. The key must
            // stay identical to the one written in toBundle and by the details action.
            if (bundle.containsKey("@string/id_frag_layout")) {
                __stringIdFragLayout = bundle.getInt("@string/id_frag_layout")
            } else {
                __stringIdFragLayout = R.layout.fragment_notifications_list
            }
            return FragmentNotificationsListArgs(__stringIdFragLayout)
        }
    }
}

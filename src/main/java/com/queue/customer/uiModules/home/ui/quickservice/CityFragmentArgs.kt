/*
 * Carries one integer, a layout resource id, into and out of a Bundle under the key
 * "@string/id_frag_layout". R.layout.fragment_quick_service is the default when the bundle lacks
 * that key.
 */
package com.queue.customer.uiModules.home.ui.quickservice

import android.os.Bundle
import androidx.navigation.NavArgs
import com.queue.customer.R

data class CityFragmentArgs(
    val StringIdFragLayout: Int = R.layout.fragment_quick_service
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CityFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = CityFragmentArgs::class.java.classLoader
            val __strResId : Int

            // An empty bundle takes the else branch and gives
            // CityFragmentArgs(R.layout.fragment_quick_service).
            __strResId = if (bundle.containsKey("@string/id_frag_layout")) {
                bundle.getInt("@string/id_frag_layout")
            }
            else {
                R.layout.fragment_quick_service
            }
            return CityFragmentArgs(__strResId)
        }
    }
}

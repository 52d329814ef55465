/*
 * Navigation arguments for the home screen: a single layout resource id, kept in a Bundle under
 * the "@string/id_frag_layout" key. toBundle and fromBundle convert between the Bundle and this
 * class.
 */
package com.queue.customer.uiModules.home.ui.home

import android.os.Bundle
import androidx.navigation.NavArgs
import com.queue.customer.R

data class HomeFragmentArgs(
        val StringIdFragLayout: Int = R.layout.fragment_home
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __stringIdFragLayout : Int
            // A missing key gives fragment_home, so an empty Bundle never yields getInt's default
            // of 0.
            if (bundle.containsKey("@string/id_frag_layout")) {
                __stringIdFragLayout = bundle.getInt("@string/id_frag_layout")
            } else {
                __stringIdFragLayout = R.layout.fragment_home
            }
            return HomeFragmentArgs(__stringIdFragLayout)
        }
    }
}

/*
 * Writes a single layout resource id into a Bundle and reads it back under one fixed key, with the
 * quick service layout as the default.
 */
package com.queue.customer.uiModules.home.ui.quickservice

import android.os.Bundle
import androidx.navigation.NavArgs
import com.queue.customer.R

data class QuickServiceFragmentArgs(
    val StringIdFragLayout: Int = R.layout.fragment_quick_service
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("@string/id_frag_layout", StringIdFragLayout)
        }
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): QuickServiceFragmentArgs {
            bundle.classLoader = QuickServiceFragmentArgs::class.java.classLoader

            return QuickServiceFragmentArgs(
                if (bundle.containsKey("@string/id_frag_layout")) {
                    bundle.getInt("@string/id_frag_layout")
                } else {
                    R.layout.fragment_quick_service
                }
            )
        }
    }

}

/*
 * Carries one navigation argument, a layout resource id, into and out of a Bundle under a fixed
 * key; the register layout is the default.
 */
package com.queue.customer.uiModules.auth

import android.os.Bundle
import androidx.navigation.NavArgs
import com.queue.customer.R

data class RegisterFragmentArgs(
    val stringIdFragLayout : Int = R.layout.fragment_register
) : NavArgs {
    @Suppress("DEPRECATION")
    fun toBundle() : Bundle {
        val result = Bundle()
        // fromBundle reads this same key string, so both must change together.
        result.putInt("@string/id_frag_layout", this.stringIdFragLayout)
        return result
    }
    override fun toString(): String {
        return "RegisterFragmentArgs(StringIdFragLayout=${stringIdFragLayout})"
    }
    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle : Bundle) : RegisterFragmentArgs {
            bundle.classLoader = RegisterFragmentArgs::class.java.classLoader
            val __stringIdFragLayout : Int
            // A bundle without the key yields the register layout, the same value as the
            // constructor default.
            if (bundle.containsKey("@string/id_frag_layout")) {
                __stringIdFragLayout = bundle.getInt("@string/id_frag_layout")
            }
            else {
                __stringIdFragLayout = R.layout.fragment_register
            }
            return RegisterFragmentArgs(__stringIdFragLayout)
        }
    }
}

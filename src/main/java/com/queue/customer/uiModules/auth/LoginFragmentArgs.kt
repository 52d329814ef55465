/*
 * Carries one navigation argument, a layout resource id, to and from a Bundle under the literal
 * key "@string/id_frag_layout". Because toBundle and fromBundle use the same key, a round trip
 * keeps the value.
 */
package com.queue.customer.uiModules.auth

import android.os.Bundle
import androidx.navigation.NavArgs
import com.queue.customer.R

data class LoginFragmentArgs(
    val StringIdFragLayout: Int = R.layout.fragment_login
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Setting the class loader before any read follows the standard pattern for generated
            // navigation args.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val __StringIdFragLayout : Int
            // A bundle without the key falls back to the login layout instead of getInt's default
            // of 0.
            if (bundle.containsKey("@string/id_frag_layout")) {
                __StringIdFragLayout = bundle.getInt("@string/id_frag_layout")
            } else {
                __StringIdFragLayout = R.layout.fragment_login
            }
            return LoginFragmentArgs(__StringIdFragLayout)
        }
    }
}

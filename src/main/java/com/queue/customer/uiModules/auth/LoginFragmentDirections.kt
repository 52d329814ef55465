/*
 * Builds the navigation action from login to sign-up. The factory wraps a layout id, by default
 * the register layout, and getArguments stores it under the same key that LoginFragmentArgs reads.
 */
package com.queue.customer.uiModules.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.queue.customer.R

/**
 * A private constructor leaves the companion factory as the only entry point.
 */
class LoginFragmentDirections private constructor() {
    private data class ActionLoginToSignUp(
        val StringIdFragLayout: Int = R.layout.fragment_register
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_login_to_sign_up

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
                return result
            }
    }

    companion object {
        fun actionLoginToSignUp(StringIdFragLayout: Int = R.layout.fragment_register):
                NavDirections = ActionLoginToSignUp(StringIdFragLayout)
    }
}

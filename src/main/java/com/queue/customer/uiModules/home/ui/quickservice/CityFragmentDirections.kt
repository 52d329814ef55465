/*
 * Builds the NavDirections for action_city_list and puts the layout id under the same
 * "@string/id_frag_layout" key that CityFragmentArgs.fromBundle reads.
 */
package com.queue.customer.uiModules.home.ui.quickservice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.queue.customer.R

/**
 * The private constructor leaves the companion factory as the only way in, and that factory
 * returns the action typed only as NavDirections.
 */
class CityFragmentDirections private constructor() {
    private data class ActionCityList(
        val StringIdFragLayout: Int = R.layout.fragment_quick_service
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_city_list

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
            return result
        }
    }

    companion object {
        fun actionCityList(stringIdFragLayout: Int = R.layout.fragment_quick_service):
            NavDirections = ActionCityList(stringIdFragLayout)
    }
}

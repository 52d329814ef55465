/*
 * Builds the navigation action from home to the queue-service destination, and the private
 * constructor leaves only the companion usable.
 */
package com.queue.customer.uiModules.home.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.queue.customer.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionNavHomeToNavQueueService(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_nav_queue_service)
  }
}

/*
 * Turns navigation item taps into a main-thread actor, so a suspend handler runs for one selection
 * at a time; the view's listener offers each item to the actor's channel, and closing that channel
 * removes the listener.
 */
package com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions

import android.view.MenuItem

import com.google.android.material.navigation.NavigationView
import com.queue.customer.utils.extensionFunctions.mainImmediate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.actor

fun NavigationView.onNavItemSelected(
    scope: CoroutineScope,
    capacity: Int = 0,
    onItemSelect: suspend (MenuItem) -> Unit
) {
    // With the default capacity of 0, offer fails while onItemSelect is running, so selections
    // made meanwhile are dropped.
    val events = scope.actor<MenuItem>(Dispatchers.mainImmediate(), capacity) {
        for (event in channel) onItemSelect(event)
    }
    setNavigationItemSelectedListener(scope.navItemSelectedListener { events.offer(it) })
    // Once the channel closes, the listener is cleared so later taps reach nothing.
    events.invokeOnClose { setNavigationItemSelectedListener(null) }
}

private fun CoroutineScope.navItemSelectedListener(emitter: (MenuItem) -> Boolean) =
    NavigationView.OnNavigationItemSelectedListener {
        if (isActive) emitter(it)
        // True is returned even when the offer was skipped or dropped, so the item still shows as
        // selected.
        true
    }

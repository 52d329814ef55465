/*
 * Feeds bottom-navigation selections into an actor, so a suspending handler runs for one item at a
 * time inside the given scope. The listener passes items on only while the scope is active.
 * Closing the actor removes the listener.
 */
package com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions

import android.view.MenuItem

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.queue.customer.utils.extensionFunctions.mainImmediate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.actor

fun BottomNavigationView.onNavItemSelected(
    scope: CoroutineScope,
    capacity: Int = 0,
    action: suspend (MenuItem) -> Unit
) {
    // With the default capacity 0, offer fails while action is still running, and that selection
    // is dropped.
    val events = scope.actor<MenuItem>(Dispatchers.mainImmediate(), capacity) {
        for (event in channel) action(event)
    }
    setOnNavigationItemSelectedListener(scope.bottomNavItemSelectedListener { events.offer(it) })
    events.invokeOnClose { setOnNavigationItemSelectedListener(null) }
}

private fun CoroutineScope.bottomNavItemSelectedListener(emitter: (MenuItem) -> Boolean) =
    BottomNavigationView.OnNavigationItemSelectedListener {
        if (isActive) emitter(it)
        // The listener always returns true, so the item shows as selected even when no event is
        // delivered.
        true
    }

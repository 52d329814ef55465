package com.queue.customer.models

/**
 * Wraps content that should be consumed once, such as a LiveData value that triggers a dialog or
 * a navigation.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content once; later reads return null.
     */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}

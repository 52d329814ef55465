/*
 * LiveData utilities for merging sources, one-shot observation and consuming single-use Event
 * wrappers.
 */
package com.queue.customer.utils.extensionFunctions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.queue.customer.models.Event

fun <T : Any> List<LiveData<T>>.mergeDataSources(): LiveData<T> {
    val data = MediatorLiveData<T>()
    forEach {
        data.addSource(it) {
            // The latest value from any source wins. Values only arrive while the mediator itself
            // has an active observer.
            data.value = it
        }
    }
    return data
}

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T?) {
            // The wrapper removes itself before forwarding, so the caller's observer runs for only
            // one value.
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}

@Suppress("UNCHECKED_CAST")
inline fun <T> LiveData<Event<T>>.observeEvent(
    owner: LifecycleOwner,
    crossinline onEventUnhandledContent: (T) -> Unit
) {
    observe(owner, Observer { event ->
        if (!event.hasBeenHandled) {
            onEventUnhandledContent(event.contentIfNotHandled as T)
        }
    })
}

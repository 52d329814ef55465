/*
 * Turns view clicks into a flow and delivers them to a callback. Each view's clicks are throttled
 * separately with throttleFirst, then merged and collected in a coroutine carrying
 * MyExceptionHandler's handler. Collecting clicks() replaces the view's click listener, and
 * closing the flow sets it back to null.
 */
package com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.queue.customer.utils.MyExceptionHandler
import com.queue.customer.utils.extensionFunctions.throttleFirst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun LifecycleCoroutineScope.launchViewClicks(
    vararg views: View,
    throttle: Long = 500L,
    onClick: (it: View) -> Unit
) {
    val clicks = views.map { view ->
        view.clicks().throttleFirst(throttle)
    }
    launch(coroutineContext + MyExceptionHandler.coroutineExceptionHandler) {
        clicks.merge().collect { onClick.invoke(it) }
    }
}

fun View.clicks(): Flow<View> = channelFlow {
    val view = this@clicks
    // Replaces any listener already set on the view.
    view.setOnClickListener(listener(view, this, this::offer))
    // Clears the listener rather than restoring a previous one.
    awaitClose { view.setOnClickListener(null) }
}

private fun listener(
    view: View,
    scope: CoroutineScope,
    emitter: (View) -> Boolean
) = View.OnClickListener {
    if (scope.isActive) emitter(view)
}

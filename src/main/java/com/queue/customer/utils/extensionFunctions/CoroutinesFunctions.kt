/*
 * Helpers that attach one shared coroutine exception handler from MyExceptionHandler to
 * dispatchers, contexts, lifecycle scopes and ViewModel scopes. Each one adds the handler with the
 * context plus operator, so it replaces any handler already in that context. The file also
 * provides a flow throttle, null-safe job cancellation and a linear retry delay.
 */
package com.queue.customer.utils.extensionFunctions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import com.queue.customer.utils.MyExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext

fun Dispatchers.io() = IO + MyExceptionHandler.coroutineExceptionHandler

fun Dispatchers.main() = Main + MyExceptionHandler.coroutineExceptionHandler

fun Dispatchers.mainImmediate() = Main.immediate + MyExceptionHandler.coroutineExceptionHandler

fun Dispatchers.default() = Default + MyExceptionHandler.coroutineExceptionHandler

fun Dispatchers.unconfined() = Unconfined + MyExceptionHandler.coroutineExceptionHandler

fun CoroutineContext.withExcHandler(): CoroutineContext =
    this + MyExceptionHandler.coroutineExceptionHandler

val LifecycleOwner.lifecycleScopeWithExcHandler: CoroutineScope
    get() = lifecycle.coroutineScope + MyExceptionHandler.coroutineExceptionHandler

/**
 * The scope's own context plus the handler is passed to launch, so the new coroutine keeps the
 * scope's dispatcher and job but catches with the shared handler.
 */
fun CoroutineScope.launchWithExcHandler(block: suspend CoroutineScope.() -> Unit): Job =
    launch(coroutineContext.withExcHandler(), block = block)

fun ViewModel.viewModelScopeWithExcHandler(job: Job? = null): CoroutineScope {
    val scope = viewModelScope + MyExceptionHandler.coroutineExceptionHandler
    // Adding a job replaces the scope's own Job element, so coroutines launched here follow that
    // job's cancellation instead of the ViewModel's.
    return if (job != null) scope.plus(job) else scope
}


fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> = flow {
    // Starting at zero makes the gap for the first item larger than any window, so the first item
    // always passes.
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // This keeps the first item in each window and drops the rest: with a window of 500, items
        // at 1000, 1400 and 1600 ms emit at 1000, skip 1400 and emit at 1600.
        val mayEmit = currentTime - lastEmissionTime > windowDuration
        if (mayEmit) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}

fun Job?.cancelIfActive() {
    if (this != null && isActive)
        cancel()
}

private const val INITIAL_BACKOFF = 2000L // 2 seconds
/**
 * The delay grows linearly: attempt 0 waits 2000 ms and attempt 2 waits 6000 ms.
 */
fun getBackoffDelay(attempt: Long) = (attempt + 1) * INITIAL_BACKOFF

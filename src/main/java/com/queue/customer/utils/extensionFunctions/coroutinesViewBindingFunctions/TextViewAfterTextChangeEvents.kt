/*
 * Turns edits on TextViews into a flow of (view, Editable) pairs and delivers them to a callback.
 * The launch function builds one flow per view, drops its first items, debounces it and merges the
 * results. It then collects them in a coroutine that uses the scope's context plus withExcHandler.
 * Each flow emits the view's current text first, then one pair per afterTextChanged. The watcher
 * is removed when collection ends. An optional editor may rewrite the text before each pair is
 * emitted.
 */
package com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.queue.customer.utils.extensionFunctions.withExcHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun LifecycleCoroutineScope.launchAfterTextChange(
    views: Array<TextView>,
    debounce: Long = 500,
    drop: Int = 1,
    editableEditor: ((TextView, Editable) -> Unit)? = null,
    afterTextChange: (Pair<TextView, Editable>) -> Unit
) {
    // Drop and debounce apply to each view before merging, so typing in one view never delays
    // another; with drop=1 the initial text is discarded, and with debounce=500 a burst of
    // keystrokes yields only the last pair, 500 ms after typing stops.
    val events = views.map {
        it.afterTextChangeEvents(editableEditor)
            .drop(drop)
            .debounce(debounce)
    }

    launch(coroutineContext.withExcHandler()) {
        events.merge().collect { afterTextChange.invoke(it) }
    }
}

/**
 * [drop] the first event which is the initial text set to the edit text.
 */
fun TextView.afterTextChangeEvents(
    editableEditor: ((TextView, Editable) -> Unit)? = null
): Flow<Pair<TextView, Editable>> = channelFlow {
    // Emitted before the watcher is attached; this is the item drop(1) removes.
    offer(initialValue(this@afterTextChangeEvents))
    val listener = afterTextChangeListener(
        this,
        this@afterTextChangeEvents,
        editableEditor,
        this::offer
    )
    this@afterTextChangeEvents.addTextChangedListener(listener)
    // Suspends until the collector cancels, so the watcher stays registered exactly as long as the
    // flow is collected.
    awaitClose { this@afterTextChangeEvents.removeTextChangedListener(listener) }
}

private fun initialValue(textView: TextView): Pair<TextView, Editable> =
    Pair(textView, textView.editableText)

private fun afterTextChangeListener(
    scope: CoroutineScope,
    textView: TextView,
    editableEditor: ((TextView, Editable) -> Unit)? = null,
    emitter: (Pair<TextView, Editable>) -> Boolean
) = object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (editableEditor != null) {
            // detach while editing so the edit does not re-trigger this watcher
            textView.removeTextChangedListener(this)
            editableEditor.invoke(textView, s)
            textView.addTextChangedListener(this)
        }
        // Avoids offering into a channel whose producer scope was already cancelled; the Boolean
        // that offer returns is ignored.
        if (scope.isActive) {
            emitter(Pair(textView, s))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}

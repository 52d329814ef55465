/*
 * Exposes one read-only LiveData string that holds a fixed message from construction, and only the
 * private MutableLiveData can change it.
 */
package com.queue.customer.uiModules.home.ui.queueservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QueueServiceViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}

/*
 * Holds a fixed placeholder string in private mutable LiveData and exposes it only as read-only
 * LiveData.
 */
package com.queue.customer.uiModules.home.ui.quickservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QuickServiceViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is slideshow Fragment"
    }
    val text: LiveData<String> = _text
}

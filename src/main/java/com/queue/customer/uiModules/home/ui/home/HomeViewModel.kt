/*
 * Holds one read-only LiveData string, set to a fixed message on creation, and only the private
 * MutableLiveData can change it.
 */
package com.queue.customer.uiModules.home.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}

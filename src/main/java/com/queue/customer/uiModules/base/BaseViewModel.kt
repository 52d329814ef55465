/*
 * Gives view models a shared base that turns suspend blocks and flows into LiveData, run in
 * viewModelScope's context plus the one from Dispatchers.io(), optionally under a caller's Job. It
 * also exposes lazily created Firestore and auth handles, and holds a LiveData of key-value pairs
 * that callers set through setInitialCallData.
 */
package com.queue.customer.uiModules.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import com.queue.customer.utils.extensionFunctions.io

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

abstract class BaseViewModel : ViewModel() {

    protected val ioCorContext: CoroutineContext by lazy { Dispatchers.io() }
    val firebaseRef: FirebaseFirestore by lazy { Firebase.firestore }

    /**
     * Read from Firebase.auth on every access instead of being cached like firebaseRef.
     */
    protected val mAuth: FirebaseAuth
        get() = Firebase.auth

    /**
     * Launch suspend operation on background thread and emit its LiveData
     * */
    protected fun <T> launchSuspendOnViewModelScope(
        block: suspend () -> LiveData<T>,
        job: Job? = null
    ): LiveData<T> {
        // A supplied job replaces viewModelScope's Job in the context, so cancelling it stops the
        // block, but clearing the view model no longer does.
        return if (job == null) {
            liveData(viewModelScope.coroutineContext + ioCorContext) {
                // The block runs once the result gains an active observer, and every value of its
                // LiveData is forwarded.
                emitSource(block())
            }
        } else {
            liveData(viewModelScope.coroutineContext + ioCorContext + job) {
                emitSource(block())
            }
        }
    }

    protected fun <T> launchOnViewModelScope(block: () -> Flow<T>, job: Job? = null): LiveData<T> {
        return if (job == null) {
            // The flow is collected only while the LiveData has active observers.
            block().asLiveData(viewModelScope.coroutineContext + ioCorContext)
        } else {
            block().asLiveData(viewModelScope.coroutineContext + ioCorContext + job)
        }
    }

    protected val mInitialCallsLD = MutableLiveData<Array<out Pair<String, Any>>>()
    fun setInitialCallData(vararg params: Pair<String, Any>) {
        // Setting value must happen on the main thread, and it replaces any earlier array.
        mInitialCallsLD.value = params
    }

}

/*
 * Reports connectivity changes for Wi-Fi or cellular networks as a LiveData of SealedNetState. The
 * last known state sits in a shared companion field that is filled at construction and then
 * updated by the system network callback. Plain state changes reach observers only while the
 * LiveData has an active observer and the state's class differs from the stored one. Callers must
 * call registerObserver to start the callbacks and unregisterObserver to stop them.
 */
package com.queue.customer.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.utils.extensionFunctions.getNetState
import javax.inject.Inject

class InternetUtil @Inject constructor(private val appContext: Context) : LiveData<SealedNetState>() {

    companion object {
        private val TAG: String by lazy { "InternetUtil" }
        /**
         * This field is shared by every instance and read without a lock, so the latest writer
         * wins.
         */
        var CURRENT_NET_STATE: SealedNetState = SealedNetState.NotAvailable.UnAvailable
    }

    private var isActive: Boolean = false
    private val connMan =
        (appContext.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager?

    init {
        // The state is seeded from a direct query, so the field holds a value before any callback
        // fires.
        CURRENT_NET_STATE = getNetState()
    }

    private val networkStateObject: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                postState(SealedNetState.Available)
                super.onAvailable(network)
            }

            override fun onUnavailable() {
                postState(SealedNetState.NotAvailable.UnAvailable)
                super.onUnavailable()
            }

            override fun onLost(network: Network) {
                postState(SealedNetState.NotAvailable.Lost)
                super.onLost(network)
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                // Losing and capability updates skip the filter in postState, so they are posted
                // on every call, even while inactive. They also never change CURRENT_NET_STATE, so
                // the next plain state is still compared with the earlier one.
                postValue(SealedNetState.Loosing(maxMsToLive))
                super.onLosing(network, maxMsToLive)
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                postValue(SealedNetState.CapabilitiesChanged(networkCapabilities))
                super.onCapabilitiesChanged(network, networkCapabilities)
            }

            private fun postState(newState: SealedNetState) {
                Log.d(TAG, "postState $newState ${newState::class.java}")
                // States are compared by class, so two Loosing values with different times would
                // count as the same, and a repeated Available is dropped.
                if (isActive && newState::class.java != CURRENT_NET_STATE::class.java) {
                    CURRENT_NET_STATE = newState
                    postValue(CURRENT_NET_STATE)
                }
            }
        }

    /**
     * A request with two transport types matches a network that has either of them.
     */
    private fun networkRequestBuilder(): NetworkRequest {
        return NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    private fun getNetState(): SealedNetState {
        return appContext.getNetState(connMan)
    }

    override fun onActive() {
        isActive = true
        super.onActive()
    }

    override fun onInactive() {
        isActive = false
        super.onInactive()
    }

    fun registerObserver() {
        // With an observer already active, the callback is not registered again.
        if (!hasActiveObservers()) {
            connMan?.registerNetworkCallback(networkRequestBuilder(), networkStateObject)
        }
    }

    fun unregisterObserver() {
        connMan?.unregisterNetworkCallback(networkStateObject)
    }
}

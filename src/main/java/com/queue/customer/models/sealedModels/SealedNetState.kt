/*
 * Models network connectivity as a sealed hierarchy, so an exhaustive when can cover each state,
 * with two unavailable states grouped under NotAvailable.
 */
package com.queue.customer.models.sealedModels

import android.net.NetworkCapabilities

sealed class SealedNetState {
    data class Loosing(val maxMsToLive: Int): SealedNetState()

    sealed class NotAvailable : SealedNetState() {
        object UnAvailable : NotAvailable()
        object Lost: NotAvailable( )
    }

    object Available: SealedNetState() {


    }

    /**
     * Wraps Android's NetworkCapabilities object as received.
     */
    data class CapabilitiesChanged(val networkCapabilities: NetworkCapabilities) : SealedNetState(  )
}

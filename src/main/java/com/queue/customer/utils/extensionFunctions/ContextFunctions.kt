package com.queue.customer.utils.extensionFunctions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import com.queue.customer.R
import com.queue.customer.models.sealedModels.SealedNetState

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Only Available and the NotAvailable states show a toast; Loosing and CapabilitiesChanged pass
 * silently.
 */
fun Context.toastNetworkChange(netState: SealedNetState) {
    when (netState) {
        is SealedNetState.Available -> toast(getString(R.string.you_are_back_online))
        is SealedNetState.NotAvailable -> toast(getString(R.string.you_are_offline))
        else -> {}
    }
}

/**
 * Available when the active network has internet capability, or, where capabilities are not
 * known, when the active network info says connected. Anything else, including a missing
 * ConnectivityManager, is UnAvailable.
 */
@Suppress("DEPRECATION")
fun Context.getNetState(
    connMan: ConnectivityManager? =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
): SealedNetState {
    val hasInternet = runCatching {
        connMan?.activeNetwork?.let { connMan.getNetworkCapabilities(it) }
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }.getOrDefault(false)
    val isConnected = hasInternet || runCatching {
        connMan?.activeNetworkInfo?.isConnected == true
    }.getOrDefault(false)
    return if (isConnected) SealedNetState.Available else SealedNetState.NotAvailable.UnAvailable
}

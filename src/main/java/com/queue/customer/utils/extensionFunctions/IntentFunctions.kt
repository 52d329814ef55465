/*
 * Launches external activities for maps, browsing and dialing. Each function first checks that an
 * activity can handle the intent and catches any throwable. The browser and dialer helpers report
 * success as a Boolean.
 */
package com.queue.customer.utils.extensionFunctions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

private const val TAG = "IntentFunctions"

fun Context.openAddressInMaps(address: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address))
        // Pinning the component means resolveActivity returns null when that Maps activity is
        // absent, so nothing opens. Failures are swallowed without a log.
        intent.component = ComponentName(
            "com.google.android.apps.maps",
            "com.google.android.maps.MapsActivity"
        )
        if (intent.resolveActivity(this.packageManager) != null) {
            startActivity(intent)
        }
    } catch (t: Throwable) {
    }
}

fun Context.openUrlInExternalBrowser(url: String?): Boolean {
    return try {
        // Wrapping in a chooser lets the user pick the browser each time. A null url is replaced
        // by an empty string before parsing.
        val launchBrowser = Intent.createChooser(
            Intent(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url ?: "")
                )
            ), "Open with :"
        )
        // Returns true only after startActivity succeeds. It returns false when no handler exists
        // or anything throws.
        if (launchBrowser.resolveActivity(this.packageManager) != null) {
            startActivity(launchBrowser)
            true
        } else false
    } catch (t: Throwable) {
        Log.e(TAG, "openUrlInExternalBrowser $t")
        false
    }
}

fun Context.dialPhoneNumber(phoneNum: String): Boolean {
    return try {
        // ACTION_DIAL only fills the number into the dialer, and the user still places the call.
        val makeCall = Intent.createChooser(
            Intent(
                Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum")
            ), "Dial with :"
        )
        if (makeCall.resolveActivity(this.packageManager) != null) {
            startActivity(makeCall)
            true
        } else false
    } catch (t: Throwable) {
        Log.e(TAG, "makePhoneCall $t")
        false
    }
}

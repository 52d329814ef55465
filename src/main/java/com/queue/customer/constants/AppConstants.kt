/*
 * Fixed app-wide values: a splash delay, network timeouts and a request code.
 */
package com.queue.customer.constants

object AppConstants {
    const val SPLASH_DELAY = 1500L
    const val API_READ_WRITE_TIMEOUT = 20L
    const val API_CONNECTION_TIMEOUT = 25L
    const val REQ_CODE_UPI_APP_INTENT = 1001
}

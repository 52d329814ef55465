/*
 * Handlers for failures in threads and coroutines, one kept as a shared companion value and one
 * that ends the process.
 */
package com.queue.customer.utils

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs the full stack trace of any uncaught throwable and then exits the process with status 2.
 */
class MyExceptionHandler(appContext: Context) : Thread.UncaughtExceptionHandler {

    companion object {

        /**
         * Installed in a coroutine context, this handler only logs the exception. The coroutine
         * still ends and no rethrow happens.
         */
        val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.v(TAG, "$exception handled !")
            }
        }

        private const val TAG = "MyExceptionHandler"
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.v(TAG, "PrintStackTrace ${Log.getStackTraceString(e)}")

        System.exit(2)
    }

}

package com.queue.customer.utils

import android.util.Log
import com.queue.customer.utils.extensionFunctions.io
import com.queue.customer.utils.extensionFunctions.main
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker

class CountDownTimerUtil(private val scope: CoroutineScope, private val delay: Long = 1000) {

    private var tickerChannel: ReceiveChannel<Unit>? = null
    var count: Long = 0

    fun start(countSec: Long, onCount: (Long, Boolean) -> Unit) {
        // Initial delay 0 makes the first tick fire at once, so with countSec 3 and delay 1000 the
        // callbacks are (2, false) at 0 ms, (1, false) at 1 s and (0, true) at 2 s.
        // A countdown still running is stopped first, so only one ticker changes count.
        stop()
        tickerChannel = ticker(delay, 0)
        count = countSec

        tickerChannel?.let { tickChannel ->
            scope.launch(Dispatchers.io()) {

                for (e in tickChannel) {
                    count--
                    Log.v("CountDownTimerUtil", "Count $count")
                    // count is decremented on the io dispatcher, but onCount always runs on the
                    // main dispatcher.
                    withContext(Dispatchers.main()) {
                        // A countSec of 0 or less finishes on the first tick, e.g. 0 gives (-1,
                        // true).
                        if (count <= 0) {
                            onCount(count, true)
                            stop()
                        } else {
                            onCount(count, false)
                        }
                    }
                }

                kotlinx.coroutines.delay(1000)
                tickChannel.cancel()
            }
        }
    }

    fun stop() {
        Log.v("CountDownTimerUtil", "Stop")
        tickerChannel?.cancel()
    }
}

/*
 * Keeps app settings in one private SharedPreferences file named "APP_SETTINGS", with each setting
 * exposed as a property backed by the string, stringEnc, stringNullable, boolean or int delegate
 * helpers over that file. Tokens, chat id and user data use stringEnc, while the other values use
 * the plain delegates. clearAll wipes the whole file, whereas clearTokenData and clearUserData
 * only reset chosen keys to empty strings through those same delegates.
 */
package com.queue.customer.data.local

import android.content.Context
import android.content.SharedPreferences
import com.queue.customer.utils.delegates.boolean
import com.queue.customer.utils.delegates.int
import com.queue.customer.utils.delegates.string
import com.queue.customer.utils.delegates.stringEnc
import com.queue.customer.utils.delegates.stringNullable
import javax.inject.Inject

class MySharedPrefs @Inject constructor(private val appContext: Context) {

    private val mTag by lazy { "MySharedPrefs" }
    private val mySharedPreferences: SharedPreferences =
        appContext.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE)
    private var editor: SharedPreferences.Editor? = null

    var mAccessToken by mySharedPreferences.stringEnc("")
    var mClientSecret by mySharedPreferences.stringEnc("")
    var mAuthToken by mySharedPreferences.stringEnc("")


    var mIntroData by mySharedPreferences.string("")
    var mHomeData by mySharedPreferences.string("")
    var mUpiData by mySharedPreferences.string("")
    var isIntroCompleted by mySharedPreferences.boolean(false)
    var chatId by mySharedPreferences.stringEnc("")

    var notificationCount by mySharedPreferences.int(0)
    var mUserData by mySharedPreferences.stringEnc("")

    var mPaymentPendingMsg by mySharedPreferences.stringNullable()

    fun clearAll() {
        // clear() removes every key, including the intro flag and notification count, and apply()
        // writes the change asynchronously.
        mySharedPreferences.edit().clear().apply()
    }

    /**
     * mClientSecret, chatId and the cached intro, home and UPI data are left as they are.
     */
    fun clearTokenData() {
        mAccessToken = ""
        mAuthToken = ""
        mUserData = ""
    }

    fun clearUserData() {
        mUserData = ""
    }

}

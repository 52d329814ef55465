package com.queue.customer

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.queue.customer.utils.MyExceptionHandler

class MyApp : Application() {

    companion object {
        /**
         * The device's Settings.Secure.ANDROID_ID, read in onCreate. Saved as the user's deviceId.
         */
        var ANDROID_ID: String = ""
            private set
    }

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()
        ANDROID_ID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        initFirebase()
        // Any uncaught exception is logged and ends the process (see MyExceptionHandler).
        Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))
    }

    /**
     * Placeholder values standing for what the google-services plugin would write. Skipped when
     * a default app already exists.
     */
    private fun initFirebase() {
        if (FirebaseApp.getApps(this).isNotEmpty()) return
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setProjectId("queue-customer-local")
                .setApiKey("local-stand-in-key")
                .setGcmSenderId("000000000000")
                .build()
        )
    }
}

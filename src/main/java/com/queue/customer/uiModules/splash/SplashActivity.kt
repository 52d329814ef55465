/*
 * Shows a full-screen splash and, after AppConstants.SPLASH_DELAY, opens the home screen if
 * Firebase reports a signed-in user, otherwise the auth screen. onCreate picks the destination and
 * schedules one task on the shared timer, and onDestroy cancels that timer. Network changes only
 * raise a toast.
 */
package com.queue.customer.uiModules.splash

import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.queue.customer.R
import com.queue.customer.constants.AppConstants
import com.queue.customer.databinding.ActivitySplashBinding
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.uiModules.gotoAuthActivity
import com.queue.customer.uiModules.gotoHomeActivity
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.utils.extensionFunctions.isActivityNotFullScreen
import com.queue.customer.utils.extensionFunctions.setFullScreen
import com.queue.customer.utils.extensionFunctions.toastNetworkChange
import java.util.Timer
import java.util.TimerTask

class SplashActivity : BaseActivity() {

    companion object {
        private val TAG by lazy { "SplashActivity" }
    }

    private val dataBinding by binding<ActivitySplashBinding>(R.layout.activity_splash)

    private lateinit var auth: FirebaseAuth

    // Cancelled when this screen is destroyed (Back, rotation), so only a live splash moves on.
    private val timer = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(dataBinding) {
            setFullScreen()

            // Binds the activity and lifecycle owner so the layout's expressions can call into
            // this screen and follow lifecycle-aware data.
            vActivity = this@SplashActivity
            lifecycleOwner = this@SplashActivity
        }

        auth = Firebase.auth

        // The signed-in check runs once at launch and is not repeated when the delay ends.
        if (auth.currentUser != null) {
            gotoNextActivity(3)
        } else {
            gotoNextActivity(2)
        }
    }

    override fun onStart() {
        // Restores full-screen mode before super.onStart whenever the window has left it.
        if (isActivityNotFullScreen()) {
            setFullScreen()
        }
        super.onStart()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun networkStatChanged(netState: SealedNetState) {
        toastNetworkChange(netState)
    }

    //Private Functions
    // 2 opens the auth screen, 3 opens the home screen
    private fun gotoNextActivity(destination: Int) {
        // Both destinations wait SPLASH_DELAY. finish() then runs, so Back cannot return to the splash.
        // A code other than 2 or 3 only closes this screen.
        timer.schedule(object : TimerTask() {
            // This runs on the Timer's own background thread, not on the main thread.
            override fun run() {
                when(destination) {
                    2 -> {
                        gotoAuthActivity()
                    }
                    3 -> {
                        gotoHomeActivity()
                    }
                }
                finish()
            }
        }, AppConstants.SPLASH_DELAY)
    }
}

/*
 * Extension functions that open each screen from any Context, passing ids through Intent extras,
 * plus one that shuts the app down. Each receiving activity has to read the same extra keys
 * written here, or it gets no value.
 */
package com.queue.customer.uiModules

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.queue.customer.data.local.MySharedPrefs
import com.queue.customer.uiModules.auth.AuthActivity
import com.queue.customer.uiModules.bussinessDetail.BussinessDeatilsActivity
import com.queue.customer.uiModules.editProfile.EditProfileActivity
import com.queue.customer.uiModules.home.HomeActivity
import com.queue.customer.uiModules.notifications.NotificationsActivity
import com.queue.customer.uiModules.personsList.CategoryListActivity
import com.queue.customer.uiModules.splash.SplashActivity

import kotlin.system.exitProcess

/**
 * finishAffinity closes this task's activities first, then exitProcess ends the process with
 * status 0.
 */
fun AppCompatActivity.exitApp() {
    finishAffinity()
    exitProcess(0)
}

fun Context.gotoAuthActivity(clearTop: Boolean = false) {
    val intent = Intent(this, AuthActivity::class.java)
    // CLEAR_TASK together with NEW_TASK empties the current task, so the started screen becomes
    // its root and Back cannot return to earlier screens.
    if (clearTop) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * Unlike gotoAuthActivity, the default here clears the task.
 */
fun Context.gotoSplashActivity(clearTop: Boolean = true) {
    val intent = Intent(this, SplashActivity::class.java)
    if (clearTop) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Context.gotoSplashActivityAfterSessionExpire(mSharedPrefs: MySharedPrefs) {
    // Token data is cleared before navigating, so the cleared prefs are in place when the splash
    // screen starts.
    mSharedPrefs.clearTokenData()
    gotoSplashActivity(true)
}

fun Context.gotoHomeActivity() {
    val intent = Intent(this, HomeActivity::class.java)
    startActivity(intent)
}
fun Context.gotoCategoryListActivity( categoryID: String, isQueue: Boolean, cityName: String) {
    val intent = Intent(this, CategoryListActivity::class.java)
    // The category id travels under the key "modelDistrictList", not a category-named key.
    intent.putExtra("modelDistrictList", categoryID)
    intent.putExtra("isQueue", isQueue)
    intent.putExtra("city", cityName)
    startActivity(intent)
}

fun Context.gotoBusinessDetailsActivity(businessId: String) {
    val intent = Intent(this, BussinessDeatilsActivity::class.java)
    // Reuses the "modelDistrictList" key, here holding a business id.
    intent.putExtra("modelDistrictList", businessId)
    startActivity(intent)
}
fun Context.gotoEditProfileActivity() {
    val intent = Intent(this, EditProfileActivity::class.java)
    startActivity(intent)
}
fun Context.gotoNotificationsActivity() {
    val intent = Intent(this, NotificationsActivity::class.java)
    startActivity(intent)
}

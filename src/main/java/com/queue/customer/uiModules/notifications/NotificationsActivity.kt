/*
 * Hosts the notifications screen. onCreate gets the layout through the base class binding
 * delegate, then ties it to this activity's lifecycle and sets up the toolbar with the
 * notifications title. Network state changes reported by the base activity are shown as a toast.
 */
package com.queue.customer.uiModules.notifications

import android.os.Bundle
import androidx.navigation.ui.AppBarConfiguration
import com.queue.customer.R
import com.queue.customer.databinding.ActivityNotificationsBinding
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.utils.extensionFunctions.setCustomToolbar
import com.queue.customer.utils.extensionFunctions.toastNetworkChange

class NotificationsActivity : BaseActivity() {
    companion object {
        private val TAG by lazy { "NotificationsActivity" }
    }

    private val dataBinding: ActivityNotificationsBinding by binding(R.layout.activity_notifications)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding. init()

    }

    override fun networkStatChanged(netState: SealedNetState) {
        toastNetworkChange(netState)
    }

    fun ActivityNotificationsBinding.init(){
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while the activity is active.
        setLifecycleOwner(this@NotificationsActivity)

        setCustomToolbar(
        appBarInclude.toolBarInclude,
        getString(R.string.title_notifications),
        true,
        false,
        appBarConfiguration = AppBarConfiguration.Builder().build())

    }
}

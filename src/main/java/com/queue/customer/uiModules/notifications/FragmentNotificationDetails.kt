/*
 * Shows one notification that was passed in as a navigation argument, binding it to the layout
 * together with the host activity. If no notification arrives, it leaves the screen by popping the
 * back stack instead.
 */
package com.queue.customer.uiModules.notifications

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.queue.customer.databinding.FragmentNotificationDetailsBinding
import com.queue.customer.models.ModelNotificationList
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.utils.delegates.argumentNullable

class FragmentNotificationDetails :
    BaseFragment<FragmentNotificationDetailsBinding>() {

    companion object {
        private const val TAG = "FragmentNotifDet"
    }

    /**
     * Read from the fragment arguments through the argumentNullable delegate. It is null when the
     * caller supplied no notification.
     */
    private var modelNotification: ModelNotificationList? by argumentNullable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated and uses the base class's dataBinding.
        init(dataBinding)
    }

    private fun init(binding: FragmentNotificationDetailsBinding) {
        // A missing model closes this screen, so it never shows an empty details layout.
        if (modelNotification == null) {
            findNavController().popBackStack()
        } else {
            binding.vActivity = mActivity
            binding.model = modelNotification
            Log.d(TAG, "modelNotification -> $modelNotification")
        }
    }
}

/*
 * Lists notifications from FirestoreViewModel and opens the details screen for a tapped row. init
 * wires the adapter, the divider decoration and click navigation, then calls setLiveDataObserver.
 * That method shows a shimmer while loading and subscribes to getNotificationNew. Each emission
 * switches to the list view, clears the stored notification count and replaces the adapter's
 * items.
 */
package com.queue.customer.uiModules.notifications

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.queue.customer.R
import com.queue.customer.databinding.FragmentNotificationsListBinding
import com.queue.customer.models.localModels.ModelCommonErrorEmptyInfo
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.utils.customClasses.VerticalDividerItemDecoration
import com.queue.customer.utils.extensionFunctions.hide
import com.queue.customer.utils.extensionFunctions.hideAndStop
import com.queue.customer.utils.extensionFunctions.show
import com.queue.customer.utils.extensionFunctions.showAndStart

class FragmentNotificationsList :
    BaseFragment<FragmentNotificationsListBinding>() {

    companion object {
        private const val TAG = "FragmentNotifList"
    }

    /**
     * Assigned in init before the click listener can use it.
     */
    private lateinit var navController: NavController
    lateinit var firestoreViewModel: FirestoreViewModel
    lateinit var adapter: AdapterNotificationsList
    lateinit var itemDecoration: VerticalDividerItemDecoration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(dataBinding)
    }

    private fun init(binding: FragmentNotificationsListBinding) {

        binding.lifecycleOwner = viewLifecycleOwner
        navController = findNavController()
        // A new instance is created each time the view is created and is held only by this field.
        firestoreViewModel =
            FirestoreViewModel()
        itemDecoration = VerticalDividerItemDecoration(requireContext())

        adapter = AdapterNotificationsList(requireContext())
        adapter.setClickListener {
            // The tapped model travels as the navigation argument that
            // FragmentNotificationDetailsArgs carries to the details screen.
            navController.navigate(FragmentNotificationsListDirections.actionNotificationListToDetails(modelNotification = it))
        }


        binding.swipeRefreshView.setOnRefreshListener {

        }

        with(binding.rvNotificationsList) {
            addItemDecoration(itemDecoration)
            // The label is needed because inside with(), a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@FragmentNotificationsList.adapter
        }

        // Observation starts last, so the adapter is already attached when the first list arrives.
        setLiveDataObserver()
    }

    private fun showLoadingUi(binding: FragmentNotificationsListBinding) {
        binding.swipeRefreshView.hide()
        binding.shimmerView.showAndStart()
    }

    private fun showDataUi(binding: FragmentNotificationsListBinding) {
        // The count is written only when it is positive, which avoids writing a zero that is
        // already stored.
        if (mSharedPrefs.notificationCount > 0) mSharedPrefs.notificationCount = 0
        binding.swipeRefreshView.isRefreshing = false
        binding.shimmerView.hideAndStop()
        binding.swipeRefreshView.show()

        // Replays the RecyclerView's layout animation on the next layout pass, so the new rows
        // animate in.
        binding.rvNotificationsList.scheduleLayoutAnimation()
    }

    private fun showErrorUi(
        binding: FragmentNotificationsListBinding, model: ModelCommonErrorEmptyInfo
    ) {
        binding.swipeRefreshView.isRefreshing = false
        binding.shimmerView.hideAndStop()
        binding.swipeRefreshView.show()

        Log.e(TAG, "showErrorUi $model")
    }

    private fun setLiveDataObserver() {
        // The shimmer is shown before observing, so it stays visible until the first emission.
        showLoadingUi(dataBinding)
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        firestoreViewModel.getNotificationNew().observe(viewLifecycleOwner) {

            showDataUi(dataBinding)

            // Each emission replaces the whole item list through the base adapter's setItemList.
            adapter.setItemList(it)
        }
    }

}

/*
 * Lists queue services in a RecyclerView and opens the category list when an item is tapped. init
 * builds the divider and the adapter, attaches them, then starts observing the service LiveData. A
 * shimmer placeholder shows until the first emission. After that, each emission hides the shimmer,
 * shows the list and replaces the adapter's items.
 */
package com.queue.customer.uiModules.home.ui.queueservice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.queue.customer.R
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.databinding.FragmentQueueBinding
import com.queue.customer.uiModules.gotoCategoryListActivity
import com.queue.customer.uiModules.home.ui.queueservice.adapter.QueueServiceAdapter
import com.queue.customer.utils.customClasses.VerticalDividerItemDecoration
import com.queue.customer.utils.extensionFunctions.hide
import com.queue.customer.utils.extensionFunctions.hideAndStop
import com.queue.customer.utils.extensionFunctions.show
import com.queue.customer.utils.extensionFunctions.showAndStart

class QueueServiceFragment : BaseFragment<FragmentQueueBinding>() {
    private lateinit var navController: NavController
    lateinit var firestoreViewModel: FirestoreViewModel
    lateinit var adapter: QueueServiceAdapter
    lateinit var itemDecoration: VerticalDividerItemDecoration

    private fun init(binding: FragmentQueueBinding) {
        binding.lifecycleOwner = viewLifecycleOwner
        navController = findNavController()
        firestoreViewModel = FirestoreViewModel()
        itemDecoration = VerticalDividerItemDecoration(requireContext())
        adapter = QueueServiceAdapter(requireContext())
        // The tapped item goes straight to gotoCategoryListActivity on the host activity, with
        // true and an empty string.
        adapter.setClickListener {
            mActivity.gotoCategoryListActivity(it, true, "")
        }
        // Decoration and adapter are attached before observing, so the first emission always has
        // an adapter to fill.
        binding.rvLibraryList.addItemDecoration(itemDecoration)
        binding.rvLibraryList.adapter = adapter
        setLiveDataObserver(binding)
    }

    private fun showLoadingUi(binding: FragmentQueueBinding) {
        binding.swipeRefreshView.hide()
        binding.shimmerView.showAndStart()
    }

    private fun showDataUi(binding: FragmentQueueBinding) {
        // Stops any pull-to-refresh spinner before the list is shown again.
        binding.swipeRefreshView.isRefreshing = false
        binding.shimmerView.hideAndStop()
        binding.swipeRefreshView.show()
        // Replays the list's layout animation on every data arrival, not only the first.
        binding.rvLibraryList.scheduleLayoutAnimation()
    }

    private fun setLiveDataObserver(binding: FragmentQueueBinding) {
        // Loading UI is set before subscribing, so the shimmer stays until an emission replaces
        // it.
        showLoadingUi(binding)
        firestoreViewModel.getQueueService().observe(viewLifecycleOwner, Observer { data ->
            showDataUi(binding)
            // Each emission replaces the whole list, and showDataUi runs even when the list is
            // empty.
            adapter.setItemList(data)
        })

    }

    companion object {
        private const val TAG = "QueueServiceFragment"
        @JvmStatic
        fun newInstance(): QueueServiceFragment = QueueServiceFragment().apply {
            fragLayoutId = R.layout.fragment_queue
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(dataBinding)
    }
}

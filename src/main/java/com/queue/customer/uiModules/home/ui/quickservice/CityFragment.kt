/*
 * Shows a list of city names from FirestoreViewModel.getCity and opens action_city_list with the
 * city that was tapped. When the view is created, init sets up the adapter, the divider decoration
 * and the click navigation, and then setLiveDataObserver. A shimmer placeholder stays visible
 * until the LiveData first emits. Each emission then swaps the shimmer for the swipe-refresh
 * container, replaces the adapter's list and replays the list's layout animation.
 */
package com.queue.customer.uiModules.home.ui.quickservice

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.queue.customer.R
import com.queue.customer.databinding.FragmentQuickServiceBinding
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.uiModules.home.ui.queueservice.adapter.QueueServiceAdapter
import com.queue.customer.utils.customClasses.VerticalDividerItemDecoration
import com.queue.customer.utils.extensionFunctions.hide
import com.queue.customer.utils.extensionFunctions.hideAndStop
import com.queue.customer.utils.extensionFunctions.show
import com.queue.customer.utils.extensionFunctions.showAndStart

class CityFragment : BaseFragment<FragmentQuickServiceBinding>() {
    private lateinit var navController: NavController
    lateinit var adapter: QueueServiceAdapter
    lateinit var itemDecoration: VerticalDividerItemDecoration
    lateinit var firestoreViewModel: FirestoreViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(dataBinding)
    }

    private fun init(binding: FragmentQuickServiceBinding) {
        binding.lifecycleOwner = viewLifecycleOwner
        navController = findNavController()

        // Constructed directly rather than through a provider, so every recreation of the view
        // gets a new instance with its own LiveData.
        firestoreViewModel = FirestoreViewModel()
        itemDecoration = VerticalDividerItemDecoration(requireContext())
        adapter = QueueServiceAdapter(requireContext())

        // Sends the tapped name under the key "city", and the destination must read that key. The
        // layout-id argument from CityFragmentDirections is not used on this path.
        adapter.setClickListener {
            val bundle = Bundle().apply {
                putString("city", it)
            }
            navController.navigate(R.id.action_city_list, bundle)
        }

        binding.rvList.apply {
            addItemDecoration(itemDecoration)
            // Qualified with this@CityFragment because inside apply the bare name adapter refers
            // to the RecyclerView's own adapter property.
            adapter = this@CityFragment.adapter
        }


        setLiveDataObserver(binding)
    }

    private fun showLoadingUi(binding: FragmentQuickServiceBinding) {
        binding.swipeRefreshView.hide()
        binding.shimmerView.showAndStart()
    }

    private fun showDataUi(binding: FragmentQuickServiceBinding) {
        binding.apply {
            // Stops the pull-to-refresh spinner in case a swipe gesture started it before the data
            // arrived.
            swipeRefreshView.isRefreshing = false
            shimmerView.hideAndStop()
            swipeRefreshView.show()
            rvList.scheduleLayoutAnimation()
        }
    }

    private fun setLiveDataObserver(binding: FragmentQuickServiceBinding) {
        // Runs before observing, so the shimmer is shown until the first value is delivered.
        showLoadingUi(binding)
        // Tied to viewLifecycleOwner, so the observer is removed with the view and not added twice
        // when the view is rebuilt.
        firestoreViewModel.getCity().observe(viewLifecycleOwner) {
            showDataUi(binding)
            adapter.setItemList(it)
        }
    }


    companion object {
        private const val TAG = "QuickServiceFragment"

        @JvmStatic
        fun newInstance(): CityFragment {
            return CityFragment().apply {
                fragLayoutId = R.layout.fragment_quick_service
            }
        }
    }
}

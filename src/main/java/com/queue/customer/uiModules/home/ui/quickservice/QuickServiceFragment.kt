/*
 * Shows a list of quick services and opens a category list when one is tapped. When the view is
 * created, init attaches the divider and adapter to the list and then starts observing the
 * Firestore view model. A shimmer placeholder stays visible until the first emission. After that,
 * each emission shows the list and replaces the adapter items. The city from the fragment
 * arguments goes along with every click.
 */
package com.queue.customer.uiModules.home.ui.quickservice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.queue.customer.R
import com.queue.customer.databinding.FragmentQuickServiceBinding
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.gotoCategoryListActivity
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.uiModules.home.ui.queueservice.adapter.QueueServiceAdapter
import com.queue.customer.utils.customClasses.VerticalDividerItemDecoration
import com.queue.customer.utils.extensionFunctions.hide
import com.queue.customer.utils.extensionFunctions.hideAndStop
import com.queue.customer.utils.extensionFunctions.show
import com.queue.customer.utils.extensionFunctions.showAndStart
import kotlin.jvm.JvmStatic

class QuickServiceFragment : BaseFragment<FragmentQuickServiceBinding>() {
    private val TAG = QuickServiceFragment::class.java.simpleName

    private var navController: NavController? = null
    lateinit var firestoreViewModel: FirestoreViewModel
    lateinit var itemDecoration: VerticalDividerItemDecoration
    lateinit var adapter: QueueServiceAdapter
    private var city: String = ""

    companion object {
        @JvmStatic
        fun newInstance(): QuickServiceFragment {
            return QuickServiceFragment().apply {
                fragLayoutId = R.layout.fragment_quick_service
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(dataBinding)
    }

    private fun init(binding: FragmentQuickServiceBinding) {
        binding.lifecycleOwner = viewLifecycleOwner
        navController = findNavController()
        // A new instance is built each time the view is created, and getQuickServiceNew is called
        // again on each recreation.
        firestoreViewModel = FirestoreViewModel()
        itemDecoration = VerticalDividerItemDecoration(requireContext())
        adapter = QueueServiceAdapter(requireContext())
        // With no city argument, toString on the null result gives the text "null" rather than an
        // empty string, and clicks pass that text on.
        city = arguments?.getString("city").toString()
        adapter.setClickListener() {
            mActivity.gotoCategoryListActivity(it, false, city)
        }
        // The decoration and adapter are attached before observing, so the first emission reaches
        // a list that is already set up.
        binding.rvList.addItemDecoration(itemDecoration)
        binding.rvList.adapter = adapter

        setLiveDataObserver(binding)
    }

    private fun showLoadingUi(binding: FragmentQuickServiceBinding) {
        binding.swipeRefreshView.hide()
        binding.shimmerView.showAndStart()
    }

    private fun showDataUi(binding: FragmentQuickServiceBinding) {
        // Clears any pull-to-refresh spinner and replays the item layout animation on every
        // emission, not only the first.
        binding.swipeRefreshView.isRefreshing = false
        binding.shimmerView.hideAndStop()
        binding.swipeRefreshView.show()
        binding.rvList.scheduleLayoutAnimation()
    }

    private fun setLiveDataObserver(binding: FragmentQuickServiceBinding) {
        showLoadingUi(binding)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. The
        // loading UI is shown first because only an emission clears it.
        firestoreViewModel.getQuickServiceNew().observe(viewLifecycleOwner, Observer {
            showDataUi(binding)
            adapter.setItemList(it)
        })
    }

}

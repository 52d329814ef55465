/*
 * Shows either a book-now button or a business dashboard, depending on whether the user record
 * from Firestore has an active business id. The user observer chooses the branch on each emission.
 * With an id, it subscribes to that business, and the business emissions swap the two views. With
 * no id, it drops the business listener and its data. Every observer is tied to the view
 * lifecycle, so all of them stop when the view is destroyed.
 */
package com.queue.customer.uiModules.home.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.queue.customer.R
import com.queue.customer.databinding.FragmentHomeBinding
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.utils.extensionFunctions.hide
import com.queue.customer.utils.extensionFunctions.show

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private lateinit var navController: NavController
    /**
     * A new instance is constructed directly in init each time a view is created, rather than
     * obtained from a ViewModel provider.
     */
    lateinit var firestoreViewModel: FirestoreViewModel
    private fun init(binding: FragmentHomeBinding) {
        // Lets the layout's binding expressions observe LiveData, using the view lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        navController = findNavController()
        firestoreViewModel = FirestoreViewModel()
        binding.bookNowBtn.setOnClickListener {
            navController.navigate(HomeFragmentDirections.actionNavHomeToNavQueueService())
        }
        // Must run after firestoreViewModel is assigned above, because the observer uses it.
        setLiveDataObserver(binding)
    }

    private fun showBookNowUi(binding: FragmentHomeBinding) {
        binding.bookNowBtn.show()
        binding.bussDashBoardView.hide()
    }

    private fun showDataUi(binding: FragmentHomeBinding) {
        binding.bookNowBtn.hide()
        binding.bussDashBoardView.show()
    }

    private fun setLiveDataObserver(binding: FragmentHomeBinding) {
        // Each emission of the user record decides which of the two views is shown.
        firestoreViewModel.getUserFromFirebase().observe(viewLifecycleOwner, Observer { data ->
            if (data.activeBussinessId.isNullOrEmpty()) {
                // A null or empty business id keeps the dashboard hidden and the button visible:
                // the old business is no longer followed and its data is dropped.
                firestoreViewModel.bussinessListener?.remove()
                firestoreViewModel.bussinessData.value = null
                showBookNowUi(binding)
            } else {
                // modelUser is updated only on this branch, so clearing the business id does not
                // rebind the user.
                binding.modelUser = data
                setBussinessObserver(binding, data.activeBussinessId)
                // The active business id is written to the shared-prefs field mAccessToken on
                // every non-empty emission.
                mSharedPrefs.mAccessToken = data.activeBussinessId
            }
        })

    }

    /**
     * Reached with a non-empty id from the user observer, and a null id falls back to the book-now
     * view.
     */
    private fun setBussinessObserver(binding: FragmentHomeBinding, activeBussinessId: String?) {
        activeBussinessId?.let {
            // One observer at a time: the one added for the previous user emission goes first.
            firestoreViewModel.bussinessData.removeObservers(viewLifecycleOwner)
            // A null business value shows the button, and any non-null value is bound and shows
            // the dashboard.
            firestoreViewModel.getBussinessFromFirebase(it).observe(viewLifecycleOwner, Observer { data ->
                if (data != null) {
                    binding.model = data
                    showDataUi(binding)
                } else {
                    showBookNowUi(binding)
                }
            })
        } ?: run {
            showBookNowUi(binding)
        }
    }

    companion object {
        private const val TAG = "HomeFragment"

        @JvmStatic
        fun newInstance(): HomeFragment = HomeFragment().apply {
            fragLayoutId = R.layout.fragment_home
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in onViewCreated because init needs viewLifecycleOwner, which is only available
        // once the view exists.
        init(dataBinding)
    }
}

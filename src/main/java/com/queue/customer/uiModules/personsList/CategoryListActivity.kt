/*
 * Shows the businesses of one category, taken from the launching intent along with a queue flag
 * and a city, in a RecyclerView fed by AdapterCategoryList. init reads the extras, sets up the
 * toolbar, row clicks and list, then either finishes when there is no category or starts observing
 * FirestoreViewModel.getAllBussiness. Each emitted list replaces the adapter rows and switches the
 * screen between the shimmer, data and empty/error states. Row taps open the dialer, maps, a
 * booking dialog or the business details screen.
 */
package com.queue.customer.uiModules.personsList

import android.os.Bundle
import androidx.navigation.ui.AppBarConfiguration
import com.queue.customer.R
import com.queue.customer.databinding.ActivityCategoryListBinding
import com.queue.customer.models.ModelBussinessData
import com.queue.customer.models.localModels.ModelCommonDialogData
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.uiModules.gotoBusinessDetailsActivity
import com.queue.customer.uiModules.gotoHomeActivity
import com.queue.customer.utils.customClasses.VerticalDividerItemDecoration
import com.queue.customer.utils.extensionFunctions.dialPhoneNumber
import com.queue.customer.utils.extensionFunctions.hide
import com.queue.customer.utils.extensionFunctions.hideAndStop
import com.queue.customer.utils.extensionFunctions.openAddressInMaps
import com.queue.customer.utils.extensionFunctions.setCustomToolbar
import com.queue.customer.utils.extensionFunctions.show
import com.queue.customer.utils.extensionFunctions.showAndStart
import com.queue.customer.utils.extensionFunctions.toastNetworkChange

class CategoryListActivity : BaseActivity() {
    private val dataBinding: ActivityCategoryListBinding by binding(R.layout.activity_category_list)
    lateinit var adapterCat: AdapterCategoryList
    lateinit var firestoreViewModel: FirestoreViewModel
    lateinit var itemDecoration: VerticalDividerItemDecoration
    var isQueue: Boolean = false
    /**
     * Stays nullable because getStringExtra returns null when the extra is absent; init finishes
     * the activity in that case or when it is empty.
     */
    var categoryId: String? = ""
    /**
     * toString() on a missing extra gives the text "null" rather than an empty string, and that
     * value goes into the query.
     */
    var city: String = ""

    companion object {
        private val TAG: String by lazy { "CategoryListActivity" }
        const val EXTRA_KEY_IS_QUEUE: String = "isQueue"
        /**
         * The value read under this key is used as the category id, both for the toolbar title and
         * for the query.
         */
        const val EXTRA_KEY_MODEL_DISTRICT_LIST: String = "modelDistrictList"
        const val EXTRA_KEY_CITY: String = "city"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(dataBinding)
    }

    override fun networkStatChanged(netState: SealedNetState) {
        toastNetworkChange(netState)
    }

    private fun init(binding: ActivityCategoryListBinding) {
        firestoreViewModel = FirestoreViewModel()
        binding.lifecycleOwner = this
        itemDecoration = VerticalDividerItemDecoration(this)
        // Defaults to false when absent; the same flag goes to the adapter and to the query.
        isQueue = intent.getBooleanExtra(EXTRA_KEY_IS_QUEUE, false)
        categoryId = intent.getStringExtra(EXTRA_KEY_MODEL_DISTRICT_LIST)
        city = intent.getStringExtra(EXTRA_KEY_CITY).toString()
        adapterCat = AdapterCategoryList(this, isQueue)

        // The title is built from the category id, so "Doctor" shows as "Doctor's List".
        setCustomToolbar(
            binding.appBarInclude.toolBarInclude,
            "$categoryId's List",
            isBackRequired = true,
            false,
            appBarConfiguration = AppBarConfiguration.Builder().build()
        )

        // The flags are checked in order and the first true one wins; with none set, details open
        // only when bId is non-null.
        adapterCat.setClickListener { modelBussinessData: ModelBussinessData,
                                      isPhoneClick: Boolean,
                                      isMapClick: Boolean,
                                      isApponmentButton: Boolean,
            ->
            when {
                isPhoneClick -> {
                    // A null phone number is dialled as an empty string.
                    dialPhoneNumber((modelBussinessData.phoneNumber ?: "").toString())
                }

                isMapClick -> {
                    openAddressInMaps(modelBussinessData.addressLink ?: "")
                }

                isApponmentButton -> {
                    bookAppoinment(modelBussinessData)
                }

                else -> {
                    modelBussinessData.bId?.let {
                        gotoBusinessDetailsActivity(it)
                    }
                }
            }
        }

        binding.swipeRefreshView.setOnRefreshListener {
        }

        binding.rvLibraryList.apply {
            addItemDecoration(itemDecoration)
            adapter = adapterCat
        }
        // Views are already set up at this point, but with no category the observer is never
        // registered and the screen closes.
        if (categoryId.isNullOrEmpty()) {
            finish()
        } else {
            setLiveDataObserver()
        }
    }

    private fun showLoadingUi(binding: ActivityCategoryListBinding) {
        binding.apply {
            swipeRefreshView.hide()
            shimmerView.showAndStart()
        }
    }

    private fun showDataUi(binding: ActivityCategoryListBinding) {
        binding.apply {
            // Clears any pull-to-refresh spinner before the list is shown again.
            swipeRefreshView.isRefreshing = false
            shimmerView.hideAndStop()
            swipeRefreshView.show()
            // Replays the list's layout animation on every new result, not just the first.
            rvLibraryList.scheduleLayoutAnimation()
            emptyErrorContainer.hide()
        }
    }

    private fun showErrorUi(binding: ActivityCategoryListBinding) {
        binding.apply {
            swipeRefreshView.isRefreshing = false
            shimmerView.hideAndStop()
            swipeRefreshView.show()
            emptyErrorContainer.show()
        }
    }

    /**
     * The shimmer shows until the first emission. Every result replaces the adapter's rows, and an
     * empty one shows the empty/error container instead.
     */
    private fun setLiveDataObserver() {
        showLoadingUi(dataBinding)
        categoryId?.let {
            firestoreViewModel.getAllBussiness(it, isQueue, city)
                .observe(this) { list ->
                    adapterCat.setItemList(list)
                    // An empty result still replaces the adapter rows, so old rows do not stay
                    // under the empty/error view.
                    if (list.size > 0) {
                        showDataUi(dataBinding)
                    } else {
                        showErrorUi(dataBinding)
                    }
                }
        }
    }

    private fun bookAppoinment(bussinessData: ModelBussinessData) {
        // Cancelling only dismisses the dialog. Confirming records the booking, stores the
        // business id as the access token, opens home and then calls finishAffinity.
        mDialog.showCommonDialog(
            dataModel = ModelCommonDialogData.getApponmentDialogData(this),
            onLeftBtnClick = {
                mDialog.dismiss()
            },
            onRightBtnClick = {
                firestoreViewModel.bookNowBussinessFirebase(bussinessData)
                mSharedPrefs.mAccessToken = bussinessData.bId.toString()
                gotoHomeActivity()
                this.finishAffinity()
            }
        )
    }
}

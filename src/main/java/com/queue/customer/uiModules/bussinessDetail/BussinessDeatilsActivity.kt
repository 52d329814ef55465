/*
 * Shows one business's details. A string extra from the launching intent is passed to
 * FirestoreViewModel, and each business the returned LiveData emits is bound to the layout, loaded
 * into the image view and kept in modelBussiness. Two buttons share one click handler that reads
 * the latest modelBussiness to dial its phone number or open its address in maps. Network state
 * changes are reported as toasts.
 */
package com.queue.customer.uiModules.bussinessDetail

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.AppBarConfiguration
import com.bumptech.glide.Glide
import com.queue.customer.R
import com.queue.customer.databinding.ActivityBusinessDetailsBinding
import com.queue.customer.models.ModelBussinessData
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchViewClicks
import com.queue.customer.utils.extensionFunctions.dialPhoneNumber
import com.queue.customer.utils.extensionFunctions.openAddressInMaps
import com.queue.customer.utils.extensionFunctions.setCustomToolbar
import com.queue.customer.utils.extensionFunctions.toastNetworkChange

class BussinessDeatilsActivity : BaseActivity() {
    private val dataBinding: ActivityBusinessDetailsBinding by binding(
        R.layout.activity_business_details
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(dataBinding)
    }

    fun init(binding: ActivityBusinessDetailsBinding) {
        // Needed for LiveData used in the layout's binding expressions to update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this

        // Built directly rather than obtained from a provider, so each onCreate, such as after
        // rotation, creates a new instance and fetches the business again.
        firestoreViewModel = FirestoreViewModel()

        setCustomToolbar(
            binding.appBarInclude.toolBarInclude,
            getString(R.string.title_business_detail), true,
            false,
            appBarConfiguration = AppBarConfiguration.Builder().build()
        )

        // Without the "modelDistrictList" extra nothing is loaded, and modelBussiness stays
        // null.
        intent.getStringExtra("modelDistrictList")?.let {
            firestoreViewModel.getBussinessFromFirebase(it)
                .observe(this, object : Observer<ModelBussinessData> {
                    override fun onChanged(data: ModelBussinessData?) {
                        binding.model = data

                        // The click handlers below read modelBussiness; until a business has
                        // loaded, or once its document is gone, it is null and they do nothing.
                        modelBussiness = data
                        // Runs on every emission, so a changed image reloads, and the placeholder
                        // shows while it loads.
                        Glide.with(this@BussinessDeatilsActivity)
                            .load(data?.image)
                            .centerCrop()
                            .placeholder(R.drawable.ic_menu_camera)
                            .into(binding.image)

                    }
                })
        }

        lifecycleScope.launchViewClicks(binding.lBtnDialCom, binding.rBtnDialCom) { view ->
            val modelBussiness = modelBussiness ?: return@launchViewClicks
            when (view.id) {
                R.id.lBtnDialCom -> {
                    dialPhoneNumber(
                        (modelBussiness.phoneNumber ?: "").toString()
                    )
                }

                R.id.rBtnDialCom -> {
                    openAddressInMaps(
                        modelBussiness.addressLink ?: ""
                    )
                }
            }
        }
    }


    /**
     * Assigned only in init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var firestoreViewModel: FirestoreViewModel
    var modelBussiness: ModelBussinessData? = null

    override fun networkStatChanged(netState: SealedNetState) {
        toastNetworkChange(netState)
    }

    companion object {
        private val TAG by lazy { "BussinessDeatilsActivity" }
    }
}

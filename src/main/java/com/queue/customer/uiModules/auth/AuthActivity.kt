/*
 * Hosts the sign-in screens: it sets up the data-bound layout and the navigation controller of the
 * auth nav host, and has the shared AuthViewModel load its initial data. It also shows network
 * changes as toasts and passes Up navigation to the nav host.
 */
package com.queue.customer.uiModules.auth

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.queue.customer.R
import com.queue.customer.databinding.ActivityAuthBinding
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.uiModules.viewUtils.MyTextChangeUtil
import com.queue.customer.utils.extensionFunctions.exitFullScreen
import com.queue.customer.utils.extensionFunctions.toastNetworkChange

class AuthActivity : BaseActivity() {

    private val dataBinding: ActivityAuthBinding by binding(
        R.layout.activity_auth
    )

    companion object {
        private val TAG by lazy { "AuthActivity" }
    }

    /**
     * Public and lateinit, so it can be read only after onCreate has run init.
     */
    lateinit var mTextChangeUtil: MyTextChangeUtil
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding
        exitFullScreen()
        init(dataBinding)
        // viewModels() is lazy, so the view model is created here on first access, after
        // super.onCreate.
        viewModel.setInitialCallData()
    }

    private val viewModel: AuthViewModel by viewModels()
    override fun networkStatChanged(netState: SealedNetState) {
        toastNetworkChange(netState)
    }
    /**
     * Returns true only if the nav host's controller could pop or go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.authNavFragmentView)
        return navController.navigateUp()
    }
    private fun init(binding: ActivityAuthBinding){
        // Exposes this activity to the layout's binding expressions.
        binding.vActivity=this
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner=this
        mTextChangeUtil = MyTextChangeUtil(this) //For initialising text change listener
        navController = this.findNavController(R.id.authNavFragmentView)
    }
}

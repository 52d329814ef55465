/*
 * Runs a two-step phone sign-in screen. A validated phone number goes to AuthViewModel.sendOtp,
 * and after that the entered code goes to verifySignInCode. Each call's outcome comes back through
 * otpLiveData or verifyLiveData, which setLiveDataObserver watches. On success the progress dialog
 * from the click is closed and a result dialog opens. Its OK button swaps the send-OTP layout for
 * the enter-OTP layout. After verification it opens the home activity or the sign-up destination.
 * The fragment and its observers share one ViewModel.
 */
package com.queue.customer.uiModules.auth

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.queue.customer.R
import com.queue.customer.databinding.FragmentLoginBinding
import com.queue.customer.models.BaseResponse
import com.queue.customer.models.localModels.ModelCommonDialogData
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.uiModules.exitApp
import com.queue.customer.uiModules.gotoHomeActivity
import com.queue.customer.uiModules.viewUtils.MyTextChangeUtil
import com.queue.customer.utils.extensionFunctions.hide
import com.queue.customer.utils.extensionFunctions.show

class LoginFragment : BaseFragment<FragmentLoginBinding>() {
    /**
     * viewModels() scopes the ViewModel to this fragment, so it outlives configuration changes but
     * not the fragment itself.
     */
    private val viewModel: AuthViewModel by viewModels()
    /**
     * Assigned in init and read only inside the verification success callback, which can only run
     * after init.
     */
    private lateinit var navController: NavController
    /**
     * Created in init, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTextChangeUtil: MyTextChangeUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached before the ViewModel's initial data call runs.
        init(dataBinding)
        viewModel.setInitialCallData()

    }

    /*init data*/
    private fun init(binding: FragmentLoginBinding) {
        binding.vActivity = mActivity
        binding.lifecycleOwner = viewLifecycleOwner
        navController = findNavController()
        mTextChangeUtil = MyTextChangeUtil(requireContext())
        mTextChangeUtil.initAutoValidation(binding.etPhoneSignIn)
        binding.btnSendOtp.setOnClickListener {
            // A null result skips the whole block, so invalid input starts no progress dialog and
            // no request.
            mTextChangeUtil.applyValidationById(binding.etPhoneSignIn)?.let {
                mDialog.showProgressDialog()
                // The fixed prefix is prepended to the validated digits, e.g. 9876543210 becomes
                // "+919876543210".
                viewModel.sendOtp("+91"+it, mActivity)
            }
        }

        binding.btnVerifyOtp.setOnClickListener {
            // Same gate as above, applied to the code field. Only a code that passes validation
            // reaches verifySignInCode.
            mTextChangeUtil.applyValidationById(binding.etPasswdSignIn)?.let {
                mDialog.showProgressDialog()
                viewModel.verifySignInCode(it, mActivity)
            }
        }
        setLiveDataObserver()
    }


    private fun onSignInClick(binding: FragmentLoginBinding) {
        Log.v(TAG, "onSignInClick")
    }

    private fun setLiveDataObserver() {
        // Other statuses than SUCCESS and ERROR are ignored. Observing with
        // viewLifecycleOwner removes the observer with the view, so revisiting adds no duplicate.
        viewModel.otpLiveData.observe(viewLifecycleOwner) { returnedMap ->
            // A response handled once is not replayed when "Sign in" brings this view back.
            returnedMap?.contentIfNotHandled ?: return@observe
            when (returnedMap.status) {
                BaseResponse.SUCCESS -> {

                    // This closes the progress dialog opened on the click before the result dialog
                    // replaces it.
                    mDialog.dismiss()
                    // The layouts are found by id in the inflated view only when OK is pressed, so
                    // the enter-OTP step appears after the user confirms.
                    mDialog.showCommonDialog(
                        ModelCommonDialogData.getSuccessMessageDialogData(
                            requireContext(),
                            getString(R.string.otp_send_successfully),
                            null,
                            getString(R.string.ok)
                        ), onRightBtnClick = {
                            mDialog.dismiss()
                            requireView().findViewById<LinearLayout>(R.id.sendOtpView).hide()
                            requireView().findViewById<LinearLayout>(R.id.enterOtpView).show()
                        }
                    )
                }

                BaseResponse.ERROR -> {
                    mDialog.showCommonDialog(ModelCommonDialogData.getGeneralErrorDialogData(requireContext()))
                }
            }
        }

        viewModel.verifyLiveData.observe(viewLifecycleOwner) { response ->
            response.contentIfNotHandled ?: return@observe
            when (response.status) {
                BaseResponse.SUCCESS -> {

                    mDialog.dismiss()
                    // The OK callback reads response.data, captured from this emission, and
                    // decides where the user goes next.
                    mDialog.showCommonDialog(
                        ModelCommonDialogData.getSuccessMessageDialogData(
                            requireContext(),
                            getString(R.string.otp_veriyfied),
                            null,
                            getString(R.string.ok)
                        ), onRightBtnClick = {
                            mDialog.dismiss()
                            requireView().findViewById<LinearLayout>(R.id.sendOtpView).hide()
                            requireView().findViewById<LinearLayout>(R.id.enterOtpView).show()
                            val user = response.data
                            if(user =="y"){
                                // Only the exact string "y" leads to the home activity.
                                mActivity.gotoHomeActivity()
                            } else {
                                // Any other value, including null, follows the sign-up action on
                                // this fragment's NavController.
                                navController.navigate(R.id.action_login_to_sign_up)
                            }
                        }
                    )
                }

                BaseResponse.ERROR -> {
                    mDialog.showCommonDialog(ModelCommonDialogData.getGeneralErrorDialogData(requireContext()))
                }
            }
        }
    }

    private fun showSuccessDialog(msg: String, payDone: Boolean) {}

    /**
     * A null msg falls back to the general error text. With exit true, pressing OK also closes the
     * app.
     */
    private fun showNotVerifiedDialog(msg: String?, exit: Boolean) {
        mDialog.showCommonDialog(
            ModelCommonDialogData.getAccNotVerifiedDialogData(
                mActivity,
                msg ?: getString(R.string.err_general_error_msg)
            ), onRightBtnClick = {
                mDialog.dismiss()
                if (exit) {
                    mActivity.exitApp()
                }
            }
        )
    }

    companion object {
        /**
         * lazy computes the class name once, on first use in a log call.
         */
        private val TAG by lazy { LoginFragment::class.java.simpleName }
        @JvmStatic
        fun newInstance(): LoginFragment {
            // The login layout id is set on the new instance before it is returned.
            return LoginFragment().apply {
                fragLayoutId = R.layout.fragment_login
            }
        }
    }
}

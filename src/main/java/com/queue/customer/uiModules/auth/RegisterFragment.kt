/*
 * Drives the sign-up form: init marks required fields, sets up auto-validation and click handling,
 * then subscribes to the register LiveData of AuthViewModel. A sign-up click validates name, email
 * and date of birth in that order. It then builds a parameter map with the device id and passes it
 * to the view model. The observer turns each response status into a progress, error or success
 * dialog. The view model is scoped to the host activity, while the observer is bound to this
 * fragment's view lifecycle.
 */
package com.queue.customer.uiModules.auth

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.queue.customer.MyApp
import com.queue.customer.R
import com.queue.customer.databinding.FragmentRegisterBinding
import com.queue.customer.models.BaseResponse
import com.queue.customer.models.localModels.ModelCommonDialogData
import com.queue.customer.uiModules.base.BaseFragment
import com.queue.customer.uiModules.gotoHomeActivity
import com.queue.customer.uiModules.viewUtils.MyTextChangeUtil
import com.queue.customer.utils.extensionFunctions.markRequiredInRed
import com.queue.customer.utils.extensionFunctions.showError
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchViewClicks

class RegisterFragment : BaseFragment<FragmentRegisterBinding>() {
    companion object {
        private val TAG by lazy { "RegisterFragment" }
        @JvmStatic
        fun newInstance() = RegisterFragment().apply { fragLayoutId = R.layout.fragment_register }
    }
    /**
     * Scoped to the host activity, so this instance and its registerLiveData outlive this
     * fragment's view.
     */
    private val viewModel by activityViewModels<AuthViewModel>()
    private lateinit var navController: NavController
    lateinit var mTextChangeUtil : MyTextChangeUtil
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(dataBinding)
    }
    private fun init(binding: FragmentRegisterBinding) {
        binding.vActivity = mActivity
        binding.lifecycleOwner = viewLifecycleOwner
        // Cached here for the Sign In button, which calls navigateUp instead of navigating to a
        // new destination.
        navController = findNavController()
        mTextChangeUtil = MyTextChangeUtil(requireContext())

        //region Setup TextViews
        arrayOf(
            binding.txtIpFNameSignUp,
            binding.txtIpNameSignUp,
            binding.txtIpDobSignUp,
            binding.txtIpEmailLogin,
            binding.txtIpPhnSignUp,
        ).forEach {
            it.markRequiredInRed()
        }
        arrayOf(
            binding.txtIpPasswdSignUp
        ).forEach {
            it.markRequiredInRed()
        }
        //endregion

        //region Set validation datas
        arrayOf<TextView>(
            binding.etNameSignUp,
            binding.etFNameSignUp,
            binding.etEmailSignUp,
            binding.etDobSignUp,
        ).apply {
            // The spread operator passes the four fields to initAutoValidation as varargs.
            mTextChangeUtil.initAutoValidation(*this)
        }
        //endregion

        //region Click listener
        arrayOf<View>(
            binding.btnSignIn,
            binding.btnSignUp,
            binding.etDobSignUp,
        ).apply {
            // Clicks are collected in the fragment's lifecycleScope, and each click is routed by
            // view id in the when below.
            lifecycleScope.launchViewClicks(
                views = *this,
            ) {
                when (it.id) {
                    R.id.btnSignIn -> {
                        navController.navigateUp()
                    }
                    R.id.btnSignUp -> onSignUpClick(binding)
                    R.id.etDobSignUp -> {
                        // The picker gets the field's current text and writes the chosen date back
                        // into the same field.
                        mDialog.showDatePickerDialog(binding.etDobSignUp.text?.toString()) { date ->
                            binding.etDobSignUp.setText(date)
                        }
                    }
                }
            }
        }
        //endregion
        setLiveDataObserver()
    }
    private fun errorPasswordNotMatched(binding: FragmentRegisterBinding, stringRes: Int) {
        binding.etPasswdCnfSignUp.showError(stringRes)
    }
    fun onSignUpClick(binding: FragmentRegisterBinding) {
        val params = HashMap<String, Any?>()
        // let yields Unit after the assignment, so ?: return fires only when applyValidationById
        // returns null; the first invalid field ends the method and nothing is sent.
        mTextChangeUtil.applyValidationById(binding.etNameSignUp)?.let {
            params["name"] = it
        }?: return
        mTextChangeUtil.applyValidationById(binding.etEmailSignUp)?.let {
            params["email"] = it
        }?: return
        mTextChangeUtil.applyValidationById(binding.etDobSignUp)?.let {
            params["dob"] = it
        }?: return
        // Reached only when all three fields pass; for example, a valid name and email with a null
        // dob result return before this line, leaving the view model untouched.
        params["deviceId"] = MyApp.ANDROID_ID
        // The response does not come back from this call; it arrives through registerLiveData,
        // observed in setLiveDataObserver.
        viewModel.setRegisterParams(params)
    }
    private fun setLiveDataObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view; a recreated view
        // gets the latest stored value again, as LiveData redelivers it to new observers.
        viewModel.registerLiveData.observe(viewLifecycleOwner, Observer<BaseResponse<String>> { data ->
            Log.d(TAG, "Response " + data)
            // ERROR is a failed write, which shows the error dialog and stays on the form; success
            // closes the progress dialog and shows the message, or the sign-up text when it is null.
            when(data.status) {
                BaseResponse.LOADING -> {
                    // A null message gives an empty progress text.
                    mDialog.showProgressDialog(data.message ?: "")
                }
                BaseResponse.ERROR -> mDialog.showCommonDialog(ModelCommonDialogData.getGeneralErrorDialogData(mActivity))
                else -> {
                    mDialog.dismiss()
                    showSuccessDialog(data.message ?: mActivity.getString(R.string.sign_up_successful))
                }
            }
        })
    }
    /**
     * Only the right button gets a handler; OK closes the dialog and moves to the home activity.
     */
    private fun showSuccessDialog(msg: String) {
        mDialog.showCommonDialog(
            ModelCommonDialogData.getSuccessMessageDialogData(
                mActivity,
                msg,
                rBtnTxt = getString(R.string.ok)
            ),
            onRightBtnClick = {
                mDialog.dismiss()
                mActivity.gotoHomeActivity()
            }
        )
    }
}

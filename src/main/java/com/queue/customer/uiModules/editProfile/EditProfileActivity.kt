/*
 * Edit-profile screen that loads the user's data through the view model, shows it in the form, and
 * submits edited name, email and date of birth. `init` runs once per `onCreate`. It creates the
 * view model and the text validator that the click handler and observers later depend on, then
 * wires the toolbar, the clicks and the observers. Save runs `onSignUpClick`, which passes the
 * validated fields to `setRegisterParams`. The `registerLiveData` observer then reacts to the
 * result by showing progress, showing an error, or finishing the activity.
 */
package com.queue.customer.uiModules.editProfile

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ui.AppBarConfiguration
import com.queue.customer.MyApp
import com.queue.customer.R
import com.queue.customer.databinding.ActivityEditProfileBinding
import com.queue.customer.models.BaseResponse
import com.queue.customer.models.localModels.ModelCommonDialogData
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.network.FirestoreViewModel
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.uiModules.viewUtils.MyTextChangeUtil
import com.queue.customer.utils.extensionFunctions.markRequiredInRed
import com.queue.customer.utils.extensionFunctions.setCustomToolbar
import com.queue.customer.utils.extensionFunctions.toastNetworkChange
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchViewClicks

class EditProfileActivity : BaseActivity() {

    lateinit var firestoreViewModel: FirestoreViewModel
    lateinit var mTextChangeUtil: MyTextChangeUtil

    private val dataBinding: ActivityEditProfileBinding by binding(R.layout.activity_edit_profile)

    companion object {
        private val TAG by lazy { "EditProfileActivity" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(dataBinding)
    }

    override fun networkStatChanged(netState: SealedNetState) {
        toastNetworkChange(netState)
    }


    fun init(binding: ActivityEditProfileBinding) {
        binding.apply {
            lifecycleOwner = this@EditProfileActivity
        }

        // The view model is built with its constructor rather than a provider, so each `onCreate`
        // gets a fresh instance and a new load of the user.
        firestoreViewModel = FirestoreViewModel()

        mTextChangeUtil = MyTextChangeUtil(this)
        /*Initializing Auto Text validator*/

        binding.apply {
            txtIpNameSignUp.markRequiredInRed()
            txtIpDobSignUp.markRequiredInRed()
            txtIpEmailLogin.markRequiredInRed()
            // Auto validation is attached to the same three fields that `onSignUpClick` later
            // validates one by one.
            mTextChangeUtil.initAutoValidation(etNameSignUp, etEmailSignUp, etDobSignUp)
        }

        binding.appBarInclude.apply {
            setCustomToolbar(toolBarInclude,
                getString(R.string.title_edit_profile),
                isBackRequired = true,
                isDrawerRequired = false,
                appBarConfiguration = AppBarConfiguration.Builder().build())

        }

        //Fills the form with the user's data
        firestoreViewModel.getUserFromFirebase().observe(this, Observer { data ->
            binding.model = data
        })

        /*Handling all the click listeners*/
        lifecycleScope.launchViewClicks(
            binding.btnSave, binding.etDobSignUp) {
            when (it.id) {
                R.id.btnSave -> {
                    onSignUpClick(binding)
                }
                R.id.etDobSignUp-> {
                    // The picker is given the field's current text, and the date chosen in the
                    // callback replaces that text.
                    mDialog.showDatePickerDialog(binding.etDobSignUp.text?.toString()){ date ->
                        binding.etDobSignUp.setText(date)
                    }
                }
            }
        }

        setLiveDataObserver()
    }


    private fun setLiveDataObserver(){

        // Any status other than `LOADING` or `ERROR` falls to the `else` branch, so every such
        // status dismisses the dialog and closes the screen.
        firestoreViewModel.registerLiveData.observe(this, Observer { liveData ->

            Log.d(TAG, "Response $liveData")
            // ERROR is a failed save, which shows the error dialog and keeps the form. Success
            // closes the dialog and finishes the screen.
            when (liveData.status) {

                BaseResponse.LOADING -> {
                    mDialog.showProgressDialog(liveData.message?:"")
                }
                BaseResponse.ERROR -> mDialog.showCommonDialog(ModelCommonDialogData.getGeneralErrorDialogData(this))

                else->{
                    mDialog.dismiss()
                    finish()
                }
            }
        })
    }


    /**
     * Validates the form fields and submits them to the view model
     */
    fun onSignUpClick(binding: ActivityEditProfileBinding) {
        // Each validation result gates the next one. If the name comes back null, the chain stops:
        // email and date of birth are never checked and nothing is submitted. Only when all three
        // values are non-null does the map get its four entries.
        val map = hashMapOf<String, Any>()

        (mTextChangeUtil.applyValidationById(binding.etNameSignUp))?.also { name ->
            map["name"] = name
            (mTextChangeUtil.applyValidationById(binding.etEmailSignUp))?.also { email ->
                map["email"] = email
                (mTextChangeUtil.applyValidationById(binding.etDobSignUp))?.also { dob ->
                    map["dob"] = dob
                    // The device id is added only after all three fields have passed validation.
                    map["deviceId"] = MyApp.ANDROID_ID
                    firestoreViewModel.setRegisterParams(map)
                }
            }
        }
    }


}

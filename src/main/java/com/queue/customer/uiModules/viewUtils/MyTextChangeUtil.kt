/*
 * Cleans and validates text typed into sign-in and sign-up fields. initAutoValidation watches
 * views through launchAfterTextChange on the activity's lifecycleScope. editableEditor rewrites
 * each edit in place, and after the debounce the trimmed text goes to the caller's callback or to
 * applyValidationById. That method picks a check by view id and shows an error with a null result
 * on failure. Otherwise it returns the value. The companion predicates hold the patterns and need
 * no instance.
 */
package com.queue.customer.uiModules.viewUtils

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.Patterns
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.queue.customer.R
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchAfterTextChange
import com.queue.customer.utils.extensionFunctions.hideError
import com.queue.customer.utils.extensionFunctions.showError
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Utility Class created to process all of String text input.
 * 1. Rejects or Accepts the user input directly.
 * 2. Shows relevant Error Message to user just below the processed TextView component
 */
class MyTextChangeUtil @Inject constructor(
    mContext: Context) {

    // < ------------------------------------------- COMPANION OBJECTS ---------------------------------------------- >
    companion object {
        private val TAG by lazy { "MyTextChangeUtil" }

        /**
         * Whole string must be letters of any script, space, dot, apostrophe or hyphen:
         * "Anne-Marie O'Neil" passes, "John3" fails.
         */
        private val NAME_PATTERN: Pattern = Pattern.compile("^[\\p{L} .'-]+$")
        /**
         * With matches() the whole string must fit: one letter, digit, plus, underscore or dot,
         * then five or more of any character, so "a12345" passes, "ab" fails and "!abcdef" fails
         * on its first character.
         */
        private val PASSWORD_PATTERN = Pattern.compile("(^[a-zA-Z0-9+_.]).{5,}")
        /**
         * Exactly ten digits: "9876543210" passes, while "+919876543210" and "987654321" fail.
         */
        private val MobilePattern = Pattern.compile("^[0-9]{10}$")

        //EMAIL PATTERN
        fun isValidEmail(email: String?): Boolean {
            // Null or blank input returns false before any pattern runs; the same guard is used by
            // the name, mobile and password checks.
            return if (email != null && email.trim().isNotEmpty()) {
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
            } else false
        }

        fun isValidPassword(password: String?): Boolean {
            return if (password != null && password.trim().isNotEmpty()) {
                PASSWORD_PATTERN.matcher(password).matches()
            } else false
        }

        //MOBILE PATTERN
        fun isValidMobileNumber(mobile: String?): Boolean {
            return if (mobile != null && mobile.trim().isNotEmpty()) {
                MobilePattern.matcher(mobile).matches()
            } else false
        }

        //NAME PATTERN
        fun isValidName(name: String?): Boolean {
            return if (name != null && name.trim().isNotEmpty()) {
                NAME_PATTERN.matcher(name).matches()
            } else false
        }

        fun isValidDob(date: String?): Boolean {
            // Only the length is checked, so any ten characters such as "2000-01-01" pass.
            return (!date.isNullOrEmpty() && date.length == 10)
        }

    }

    //Private Properties
    private val mActivity = mContext as BaseActivity

    /**
     * The context must be a BaseActivity or the cast above throws on construction; work launched
     * here is cancelled with the activity's lifecycle.
     */
    private val scope = mActivity.lifecycleScope

    /**
     * if isManualValidation is false,
     * it means the auto detection of specified text views is required.
     * so after debouncing, it will apply validation else it
     * needs some custom action it will invoke the onSubscribeAction
     * for further processing... */
    fun initAutoValidation(
        vararg textViews: TextView,
        debounce:Long = 500L,
        skipCount:Int = 1,
        isManualValidation: Boolean = false,
        onSubscribeAction:((TextView, String?) -> Unit)? = null
    ) {
        // editableEditor is passed as the per-edit hook, and debounce and skipCount go through
        // unchanged as debounce and drop; the trailing lambda gets a view-and-text pair.
        scope.launchAfterTextChange(
            views = arrayOf(*textViews),
            debounce = debounce,
            drop = skipCount,
            ::editableEditor
        ){ pair->
            val tv = pair.first
            val value = pair.second?.toString()?.trim()

            // In manual mode with no callback, the debounced value is dropped and no validation
            // runs.
            if(isManualValidation) {
                onSubscribeAction?.invoke(tv, value)
            }
            else {    //else it will apply default validation to given text view.
                applyValidationById(tv, value)
            }
        }
    }

    /**
     * Strips one leading space, and on the phone sign-in field one leading zero, e.g. " 0987"
     * becomes "987". The Editable is replaced only when something was stripped.
     */
    private fun editableEditor(tv: TextView, editable: Editable?) {
        val charSeq = " "
        var strValue : String = editable?.toString() ?: ""

        var isValidated = false
        if (strValue.startsWith(charSeq)) {
            strValue = strValue.replaceFirst(charSeq, "")
            isValidated = true
        }

        if(tv.id == R.id.etPhoneSignIn) {
            if(strValue.startsWith("0")){
                strValue = strValue.replaceFirst("0", "")
                isValidated = true
            }
        }

        if (isValidated) {
            val sblr = SpannableStringBuilder(strValue)
            editable?.replace(0, editable.length, sblr)
        }
    }

    /**
     * Validation for the EditText views.
     * It will return valid String for valid input else return null for invalid input.
     * */
    fun applyValidationById(tv: TextView, strVal:String? = null): String? {
        // An explicit strVal wins; otherwise the view's own text is read and trimmed.
        val value = strVal ?: tv.text?.toString()?.trim()

        // Ids not listed pass through unchecked and return their value as is.
        return when (tv.id) {
            R.id.etDobSignUp -> validateDob(tv, value)

            R.id.etEmailSignUp -> validateEmail(tv, value)

            R.id.etFNameSignUp -> validateName(tv, value)
            R.id.etNameSignUp -> validateName(tv, value)

            // Sign-in password only has to be non-empty; PASSWORD_PATTERN is not applied here.
            R.id.etPasswdSignIn -> validateNotEmpty(tv, value, R.string.err_msg_enter_valid_password)
            R.id.etPhoneSignIn -> validateMobile(tv, value)

            else -> value
        }.also {
            // The error is cleared only for a non-empty result, so an unlisted field with empty
            // text keeps any error it already shows.
            if(!it.isNullOrEmpty()) tv.hideError()
        }
    }

    /**
     * Each validator shows errMsgResId on the view and returns null on failure, or returns the
     * input unchanged.
     */
    private fun validateName(view: TextView, strValue:String?, errMsgResId:Int = R.string.err_msg_enter_valid_name): String? {
        return if(!isValidName(strValue)) {
            view.showError(errMsgResId)
            null
        } else strValue
    }

    private fun validateEmail(view: TextView, strValue:String?, errMsgResId:Int = R.string.err_msg_enter_valid_email): String? {
        return if(!isValidEmail(strValue)) {
            view.showError(errMsgResId)
            null
        } else strValue
    }

    private fun validateMobile(view: TextView, strValue:String?, errMsgResId:Int = R.string.err_msg_enter_valid_mobile_no): String? {
        return if(!isValidMobileNumber(strValue)) {
            view.showError(errMsgResId)
            null
        } else strValue
    }

    private fun validateDob(view: TextView, strValue:String?, errMsgResId:Int = R.string.err_msg_select_dob): String? {
        return if(!isValidDob(strValue)) {
            view.showError(errMsgResId)
            null
        } else strValue
    }

    private fun validatePassword(view: TextView, strValue:String?, errMsgResId:Int = R.string.err_msg_enter_valid_password): String? {
        return if(!isValidPassword(strValue)) {
            view.showError(errMsgResId)
            null
        } else strValue
    }

    /**
     * Its default message is the name error; the password field passes its own message.
     */
    private fun validateNotEmpty(view: TextView, strValue:String?, errMsgResId:Int = R.string.err_msg_enter_valid_name): String? {
        val isValid = !strValue.isNullOrEmpty()
        return if(!isValid) {
            view.showError(errMsgResId)
            null
        } else strValue
    }
}

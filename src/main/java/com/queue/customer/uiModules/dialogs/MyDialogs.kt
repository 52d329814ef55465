/*
 * Keeps at most one dialog on screen for an activity: a two-button alert, a progress dialog with
 * an animation, or a date picker. Each show path first calls dismiss(), then builds and configures
 * the new dialog. initNewDialog inflates a data-bound layout into an untitled, transparent Dialog
 * held in mDialog, and show() displays it unless the activity is finishing. The date picker is
 * held separately in mDatePickerDialog, but dismiss() clears both references. Button clicks are
 * collected on the activity's lifecycle scope.
 */
package com.queue.customer.uiModules.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.queue.customer.R
import com.queue.customer.databinding.DialogAlertCommonBinding
import com.queue.customer.databinding.DialogProgressCommonBinding
import com.queue.customer.models.localModels.ModelCommonDialogData
import com.queue.customer.utils.DateTimeUtil
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchViewClicks
import java.util.Calendar
import javax.inject.Inject

class MyDialogs @Inject constructor(
    mContext: Context
) {
    companion object {
        private val TAG by lazy { "MyDialogs" }
    }

    /**
     * The injected context must be an AppCompatActivity; any other context makes this cast throw
     * when the class is created.
     */
    private val mActivity: AppCompatActivity = mContext as AppCompatActivity
    private val mLaunchScope: LifecycleCoroutineScope = mActivity.lifecycleScope
    private fun <T : ViewDataBinding> initNewDialog(
        layout: Int
    ): T {
        // Closing the current dialog first keeps an already visible dialog from being orphaned
        // when mDialog is overwritten below.
        dismiss()
        val dialog = Dialog(mActivity).apply {
            window?.let {
                // requestFeature must run before setContentView, which is called further down.
                it.requestFeature(Window.FEATURE_NO_TITLE)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // There is no parent and no attach, because the dialog takes the root view through
        // setContentView.
        val binding = DataBindingUtil.inflate<T>(mActivity.layoutInflater, layout, null, false)
        dialog.setContentView(binding.root)
        mDialog = dialog
        return binding
    }
    private var mDialog: Dialog? = null
    private var mDatePickerDialog: DatePickerDialog? = null

    /**
     * Each reference is set to null whether or not it was showing. Failures are only logged, so
     * callers never see an exception.
     */
    fun dismiss() {
        try {
            mDialog?.also {
                if (it.isShowing) it.dismiss()
                mDialog = null
            }
            mDatePickerDialog?.also {
                if (it.isShowing) it.dismiss()
                mDatePickerDialog = null
            }
        } catch (e: Throwable) {
            Log.e(TAG, "Exc Dismiss Dialog $e")
        }
    }

    private fun show() {
        try {
            mDialog?.also {
                // When the activity is finishing, the dialog is dropped without being shown, so
                // isShowing() then returns false.
                if (!mActivity.isFinishing) {
                    it.show()
                } else {
                    mDialog = null
                }
            }
        } catch (e: Throwable) {
            Log.e(TAG, "Exc Show Dialog $e")
        }
    }

    /**
     * This checks only mDialog; a visible date picker is not counted.
     */
    fun isShowing(): Boolean = mDialog?.isShowing ?: false

    fun showCommonDialog(
        dataModel: ModelCommonDialogData,
        onLeftBtnClick: (() -> Unit)? = null,// Null means dismiss dialog
        onRightBtnClick: (() -> Unit)? = null,// Null means dismiss dialog
        onBackBtnClick: (() -> Unit)? = null
    ) {
        initNewDialog<DialogAlertCommonBinding>(
            layout = R.layout.dialog_alert_common
        ).apply {
            model = dataModel
            mLaunchScope.launchViewClicks(
                this.lBtnDialCom, this.rBtnDialCom
            ) {
                when (it.id) {
                    // A supplied callback returns Unit, which is not null, so dismiss() is
                    // skipped. The callback must close the dialog itself if that is wanted.
                    R.id.lBtnDialCom -> onLeftBtnClick?.invoke() ?: dismiss()
                    R.id.rBtnDialCom -> onRightBtnClick?.invoke() ?: dismiss()
                }
            }
            onBackBtnClick?.let {
                // Consuming back runs the callback, once on key up, instead of cancelling the
                // dialog; other keys go on as usual.
                mDialog?.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) it.invoke()
                    keyCode == KeyEvent.KEYCODE_BACK
                }
            }
            mDialog?.setCancelable(dataModel.isCancelable)
            show()
        }
    }

    fun showProgressDialog(
        txtMsg: String = mActivity.getString(R.string.please_wait),
        isCancelable: Boolean = false
    ) {
        initNewDialog<DialogProgressCommonBinding>(
            layout = R.layout.dialog_progress_common
        ).apply {
            messageTxt = txtMsg
            // The progress bar stays hidden and is turned on only as a fallback when the Lottie
            // animation fails to load.
            showProgressBar = false
            lottieAnim.setFailureListener {
                showProgressBar = true
            }
            mDialog?.setCancelable(isCancelable)
            show()
        }
    }

    fun showDatePickerDialog(prevDate: String? = null, onDatePicked: (String) -> Unit) {
        dismiss()
        val calendarInstance = DateTimeUtil.getCalenderInstance(prevDate)
        mDatePickerDialog = DatePickerDialog(
            mActivity,
            { _, year, monthOfYear, dayOfMonth ->
                val actualMonth = monthOfYear + 1
                // This zero-pads single digits. For example, month 9 gives 9/9.0 = 1.0 and becomes
                // "09", while 10 gives about 1.11 and stays "10".
                val month = if (actualMonth / 9.0 <= 1) {
                    "0$actualMonth"
                } else {
                    "$actualMonth"
                }

                // The day is padded the same way, so day 3 becomes "03".
                val actualDate = dayOfMonth
                val date = if (actualDate / 9.0 <= 1) {
                    "0$actualDate"
                } else {
                    "$actualDate"
                }
                // The result has the form day-month-year, so 5 March 2020 becomes "05-03-2020".
                val dateOfBirth = "$date-$month-$year"
                // This only logs whether the year is more than five years ago; it does not affect
                // the result.
                Log.d(
                    TAG,
                    "Year Dif ${year < (Calendar.getInstance().get(Calendar.YEAR) - 5)}"
                )
                // return Date String
                onDatePicked(dateOfBirth)
            },
            calendarInstance.get(Calendar.YEAR),
            calendarInstance.get(Calendar.MONTH),
            calendarInstance.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Setting the maximum to the current moment blocks picking any future date.
            datePicker.maxDate = Calendar.getInstance().timeInMillis
            if (!mActivity.isFinishing) show() else mDatePickerDialog = null
        }
    }
}

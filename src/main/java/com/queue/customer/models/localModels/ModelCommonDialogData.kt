/*
 * Builds the content for a shared dialog as one Parcelable value: header text, icon, background
 * color, message, and up to two button labels with their text colors. Companion factories provide
 * fixed presets for errors, alerts, success, network loss, payment, session, account and exam
 * prompts. Each factory needs a Context, which it uses to resolve string resources at call time.
 * Some factories also take a caller message and fall back to a stock string when it is missing.
 * Only the session-expired preset checks live state, the network, before it picks its content.
 */
package com.queue.customer.models.localModels

import android.content.Context
import android.os.Parcelable
import com.queue.customer.R
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.utils.extensionFunctions.getNetState
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ModelCommonDialogData(
        val isCancelable: Boolean=false,
        val headerTxt: String,
        val headerIcon: Int?,
        val headerBgColor: Int,
        val messageTxt: String,
        val lBtnTxt: String?,
        val rBtnTxt: String?,
        val lBtnTxtColor: Int = R.color.colorGreen,
        val rBtnTxtColor: Int = R.color.colorRed) : Parcelable {

    /**
     * Each factory turns its strings into text once, through the Context, so a built instance
     * keeps the text of the locale active at that moment. Of all the factories, only
     * getAuthErrorDialogData sets isCancelable; every other preset keeps the default of false.
     */
    companion object {
        /**
         * This is the stock error with a single OK on the right and a null left label. It changes
         * the right color to colorText instead of the default red.
         */
        fun getGeneralErrorDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.error),
                headerIcon = R.drawable.ic_error,
                headerBgColor = R.color.colorRedSmooth,
                messageTxt = mContext.getString(R.string.err_general_error_msg),
                lBtnTxt = null,
                rBtnTxt = mContext.getString(R.string.ok),
                rBtnTxtColor = R.color.colorText
        )

        /**
         * The message is used as given. Both labels default to null, so a caller that wants
         * buttons must pass them. The colors default to the same green/red as the constructor.
         */
        fun getGeneralMessageDialogData(
                mContext: Context,
                msg: String,
                lBtnTxt: String? = null,
                rBtnTxt: String? = null,
                lBtnTxtColor: Int = R.color.colorGreen,
                rBtnTxtColor: Int = R.color.colorRed
        ): ModelCommonDialogData =
                ModelCommonDialogData(
                        headerTxt = mContext.getString(R.string.alert),
                        headerIcon = R.drawable.ic_info,
                        headerBgColor = R.color.colorYellow,
                        messageTxt = msg,
                        lBtnTxt = lBtnTxt,
                        rBtnTxt = rBtnTxt,
                        lBtnTxtColor = lBtnTxtColor,
                        rBtnTxtColor = rBtnTxtColor
                )

        /**
         * This is the same shape as the general message, but both label colors default to
         * colorText rather than green/red.
         */
        fun getSuccessMessageDialogData(
                mContext: Context,
                msg: String,
                lBtnTxt: String? = null,
                rBtnTxt: String? = null,
                lBtnTxtColor: Int = R.color.colorText,
                rBtnTxtColor: Int = R.color.colorText
        ): ModelCommonDialogData =
                ModelCommonDialogData(
                        headerTxt = mContext.getString(R.string.success),
                        headerIcon = R.drawable.ic_success,
                        headerBgColor = R.color.colorGreen,
                        messageTxt = msg,
                        lBtnTxt = lBtnTxt,
                        rBtnTxt = rBtnTxt,
                        lBtnTxtColor = lBtnTxtColor,
                        rBtnTxtColor = rBtnTxtColor
                )

        /**
         * This preset has a single Retry on the right. getSessionExpiredDialogData returns it
         * unchanged whenever the network is not Available.
         */
        fun getNetworkOfflineDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.alert),
                headerIcon = R.drawable.ic_info,
                headerBgColor = R.color.colorYellow,
                messageTxt = mContext.getString(R.string.you_are_offline),
                lBtnTxt = null,
                rBtnTxt = mContext.getString(R.string.retry),
                rBtnTxtColor = R.color.colorText
        )

        /**
         * It uses the error header of the general error but takes the caller's message and labels
         * the right button Retry instead of OK.
         */
        fun getPaymentFailedDialogData(mContext: Context, msg: String): ModelCommonDialogData =
                ModelCommonDialogData(
                        headerTxt = mContext.getString(R.string.error),
                        headerIcon = R.drawable.ic_error,
                        headerBgColor = R.color.colorRedSmooth,
                        messageTxt = msg,
                        lBtnTxt = null,
                        rBtnTxt = mContext.getString(R.string.retry),
                        rBtnTxtColor = R.color.colorText
                )

        /**
         * The fallback uses ?: , so only a null message falls back to upi_payment_successful, and
         * an empty string is shown as an empty message. The header text is the info string but
         * pairs it with the success icon and green background.
         */
        fun getPaymentSuccessDialogData(mContext: Context, msg: String?): ModelCommonDialogData =
                ModelCommonDialogData(
                        headerTxt = mContext.getString(R.string.info),
                        headerIcon = R.drawable.ic_success,
                        headerBgColor = R.color.colorGreen,
                        messageTxt = msg ?: mContext.getString(R.string.upi_payment_successful),
                        lBtnTxt = null,
                        rBtnTxt = mContext.getString(R.string.ok),
                        rBtnTxtColor = R.color.colorText
                )

        /**
         * btnTxt is a string resource id resolved with getString, not literal text. The default
         * R.string.ok gives an OK button, and passing cancelable = true is the only way any preset
         * becomes cancelable.
         */
        fun getAuthErrorDialogData(
                mContext: Context,
                msg: String,
                btnTxt: Int = R.string.ok,
                cancelable:Boolean = false
        ): ModelCommonDialogData =
                ModelCommonDialogData(
                        isCancelable = cancelable,
                        headerTxt = mContext.getString(R.string.error),
                        headerIcon = R.drawable.ic_error,
                        headerBgColor = R.color.colorRedSmooth,
                        messageTxt = msg,
                        lBtnTxt = null,
                        rBtnTxt = mContext.getString(btnTxt),
                        rBtnTxtColor = R.color.colorText
                )

        /**
         * The network check comes first: any state other than SealedNetState.Available returns the
         * offline preset and drops msg. When the network is Available, a null or empty msg falls
         * back to err_msg_session_expired. For example, msg = "" while online shows the stock
         * session text, while msg = "Token invalid" while offline shows you_are_offline with
         * Retry.
         */
        fun getSessionExpiredDialogData(mContext: Context, msg: String?): ModelCommonDialogData =
                if (mContext.getNetState() != SealedNetState.Available)
                    getNetworkOfflineDialogData(mContext)
                else ModelCommonDialogData(
                        headerTxt = mContext.getString(R.string.error),
                        headerIcon = R.drawable.ic_error,
                        headerBgColor = R.color.colorRedSmooth,
                        messageTxt =
                        if (msg.isNullOrEmpty()) mContext.getString(R.string.err_msg_session_expired)
                        else msg,
                        lBtnTxt = null,
                        rBtnTxt = mContext.getString(R.string.ok),
                        rBtnTxtColor = R.color.colorText
                )

        /**
         * This is a No/Yes confirmation with no color overrides, so No is green and Yes is red.
         */
        fun getLogOutDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.alert),
                headerIcon = R.drawable.ic_info,
                headerBgColor = R.color.colorYellow,
                messageTxt = mContext.getString(R.string.msg_alert_log_out),
                lBtnTxt = mContext.getString(R.string.no),
                rBtnTxt = mContext.getString(R.string.yes)
        )
        /**
         * It has the same alert layout and No/Yes buttons as the logout preset, with the
         * msg_alert_book message.
         */
        fun getApponmentDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.alert),
                headerIcon = R.drawable.ic_info,
                headerBgColor = R.color.colorYellow,
                messageTxt = mContext.getString(R.string.msg_alert_book),
                lBtnTxt = mContext.getString(R.string.no),
                rBtnTxt = mContext.getString(R.string.yes)
        )

        /**
         * A null or empty msg falls back to msg_payment_not_done. Unlike the other single-button
         * presets, the OK text is green.
         */
        fun getNoPaymentDialogData(mContext: Context, msg: String?): ModelCommonDialogData =
                ModelCommonDialogData(
                        headerTxt = mContext.getString(R.string.alert),
                        headerIcon = R.drawable.ic_info,
                        headerBgColor = R.color.colorYellow,
                        messageTxt =
                        if (msg.isNullOrEmpty()) mContext.getString(R.string.msg_payment_not_done)
                        else msg,
                        lBtnTxt = null,
                        rBtnTxt = mContext.getString(R.string.ok),
                        rBtnTxtColor = R.color.colorGreen
                )

        /**
         * This follows the same null-or-empty fallback as the presets above, here with
         * msg_acc_not_verified, and uses an OK button in colorText.
         */
        fun getAccNotVerifiedDialogData(mContext: Context, msg: String?):ModelCommonDialogData =
                ModelCommonDialogData(
                        headerTxt = mContext.getString(R.string.alert),
                        headerIcon = R.drawable.ic_info,
                        headerBgColor = R.color.colorYellow,
                        messageTxt =
                        if (msg.isNullOrEmpty()) mContext.getString(R.string.msg_acc_not_verified)
                        else msg,
                        lBtnTxt = null,
                        rBtnTxt = mContext.getString(R.string.ok),
                        rBtnTxtColor = R.color.colorText
                )

        /**
         * It pairs the warning title with the error icon on colorRed, and No/Yes keep the default
         * green/red colors.
         */
        fun getEndExamDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.warning),
                headerIcon = R.drawable.ic_error,
                headerBgColor = R.color.colorRed,
                messageTxt = mContext.getString(R.string.msg_warning_end_exam),
                lBtnTxt = mContext.getString(R.string.no),
                rBtnTxt = mContext.getString(R.string.yes)
        )

        /**
         * This is a No/Yes confirmation under the info title on colorAccent, with default button
         * colors.
         */
        fun getSubmitExamDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.info),
                headerIcon = R.drawable.ic_info,
                headerBgColor = R.color.colorAccent,
                messageTxt = mContext.getString(R.string.msg_submit_exam),
                lBtnTxt = mContext.getString(R.string.no),
                rBtnTxt = mContext.getString(R.string.yes)
        )

        /**
         * Only the right button is labeled, with title_submit. Because no color is passed, it
         * keeps the default red.
         */
        fun getExamTimeOverDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.time_over),
                headerIcon = R.drawable.ic_error,
                headerBgColor = R.color.colorRed,
                messageTxt = mContext.getString(R.string.msg_warning_exam_time_over),
                lBtnTxt = null,
                rBtnTxt = mContext.getString(R.string.title_submit)
        )

        /**
         * This is the only preset that swaps the default colors: the left not_now label is red and
         * the right start label is green. It also uses ic_exam as the icon.
         */
        fun getExamDataDialogData(mContext: Context): ModelCommonDialogData = ModelCommonDialogData(
                headerTxt = mContext.getString(R.string.start_exam),
                headerIcon = R.drawable.ic_exam,
                headerBgColor = R.color.colorAccent,
                messageTxt = mContext.getString(R.string.exam_data),
                lBtnTxt = mContext.getString(R.string.not_now),
                rBtnTxt = mContext.getString(R.string.start),
                lBtnTxtColor = R.color.colorRed,
                rBtnTxtColor = R.color.colorGreen
        )
    }
}

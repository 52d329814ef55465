/*
 * Companion factory functions build the ModelCommonErrorEmptyInfo values behind a shared error or
 * empty-state view: a message, icon, tint, optional lottie file, optional button text and a flag
 * to hide the image or animation. The offline, no-data and under-construction factories pick their
 * visual mode from ErrorEmptyInfoResType, while getApiErrorModel chooses its content from the
 * device's current network state. The data class is Parcelable, so a built model can be passed in
 * a Bundle.
 */
package com.queue.customer.models.localModels

import android.content.Context
import android.os.Parcelable
import com.queue.customer.R
import com.queue.customer.models.sealedModels.ErrorEmptyInfoResType
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.utils.extensionFunctions.getNetState
import kotlinx.android.parcel.Parcelize

/*
* Content of a common error / empty state view:
* message, icon or lottie animation and an optional action button.
* */
@Parcelize
data class ModelCommonErrorEmptyInfo(
    val messageTxt: String,
    val iconResource: Int?,
    val iconTintColor: Int = R.color.colorWhite,
    val lottieFile: String?,
    val btnTxt: String?,
    val btnTxtColor: Int = R.color.colorWhite,
    val btnBgColor: Int = R.color.colorPrimary,
    val hideImgAnim: Boolean = false
):Parcelable {

    companion object {

         /**
          * AnimType sets the network_error.json animation. TextType leaves lottie null and sets
          * hideImgAnim to true. Any other type keeps null and false.
          */
         fun getNetworkErrorModel(
            mContext: Context,
            type: ErrorEmptyInfoResType = ErrorEmptyInfoResType.AnimType
        ): ModelCommonErrorEmptyInfo {
            var lottie: String? = null
            var hImg = false
            if (type == ErrorEmptyInfoResType.AnimType) {
                lottie = "network_error.json"
                hImg = false
            } else if (type == ErrorEmptyInfoResType.TextType) {
                hImg = true
            }

            // Positional arguments fill messageTxt, iconResource, iconTintColor, lottieFile and
            // btnTxt in that order, so btnTxtColor and btnBgColor keep their white and primary
            // defaults.
            return ModelCommonErrorEmptyInfo(
                mContext.getString(R.string.you_are_offline),
                R.drawable.ic_info,
                R.color.colorRed,
                lottie,
                mContext.getString(R.string.retry),
                hideImgAnim = hImg
            )
        }

        /**
         * A null msg falls back to the no_data_found string, while a non-null msg, even an empty
         * one, is used as given.
         */
        fun getNoDataFoundModel(
            mContext: Context,
            msg: String?,
            type: ErrorEmptyInfoResType = ErrorEmptyInfoResType.AnimType
        ): ModelCommonErrorEmptyInfo {
            var lottie: String? = null
            var hImg = false
            if (type == ErrorEmptyInfoResType.AnimType) {
                lottie = "empty_box.json"
                hImg = false
            } else if (type == ErrorEmptyInfoResType.TextType) {
                hImg = true
            }

            return ModelCommonErrorEmptyInfo(
                msg ?: mContext.getString(R.string.no_data_found),
                R.drawable.ic_info,
                R.color.colorRed,
                lottie,
                mContext.getString(R.string.retry),
                hideImgAnim = hImg
            )
        }

        /**
         * hideImgAnim is never passed here, so it stays false and a lottie file is always set.
         */
        fun getApiErrorModel(
            mContext: Context,
            msg: String?,
            retry: Boolean = true
        ): ModelCommonErrorEmptyInfo {

            val msgToShow: String
            val lottie: String

            // The message depends on the live network state, not on msg. Offline, a caller's msg
            // is dropped and the offline text is shown.
            if (mContext.getNetState() == SealedNetState.Available) {
                msgToShow = msg ?: mContext.getString(R.string.err_general_error_msg)
                lottie = "empty_box.json"
            } else {
                msgToShow = mContext.getString(R.string.you_are_offline)
                lottie = "network_error.json"
            }

            // With retry = false, btnTxt is null, so the model carries no button label.
            return ModelCommonErrorEmptyInfo(
                msgToShow,
                R.drawable.ic_error,
                R.color.colorRed,
                lottie,
                if (retry) mContext.getString(R.string.retry) else null
            )
        }

        /**
         * Gives no button text and a yellow tint.
         */
        fun getUnderConstructionModel(
            mContext: Context,
            type: ErrorEmptyInfoResType = ErrorEmptyInfoResType.AnimType
        ): ModelCommonErrorEmptyInfo {
            var lottie: String? = null
            var hImg = false
            if (type == ErrorEmptyInfoResType.AnimType) {
                lottie = "under_construction.json"
                hImg = false
            } else if (type == ErrorEmptyInfoResType.TextType) {
                hImg = true
            }

            return ModelCommonErrorEmptyInfo(
                mContext.getString(R.string.feature_under_development),
                R.drawable.ic_info,
                R.color.colorYellow,
                lottie,
                null,
                hideImgAnim = hImg
            )
        }
    }
}

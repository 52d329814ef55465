/*
 * Builds the navigation action from the notifications list to the details screen. The public
 * factory wraps its arguments in a private NavDirections with a fixed action id. Its getArguments
 * packs the layout id and the optional notification model into a Bundle, using the same layout key
 * that FragmentNotificationsListArgs reads.
 */
package com.queue.customer.uiModules.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.queue.customer.R
import com.queue.customer.models.ModelNotificationList
import java.io.Serializable

class FragmentNotificationsListDirections private constructor() {
    private data class ActionNotificationListToDetails(
        @IdRes val StringIdFragLayout: Int = R.layout.fragment_notification_details,
        val modelNotification: ModelNotificationList? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_notification_list_to_details

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
            // Parcelable is checked before Serializable. If the model class is neither, the model
            // key is left out of the Bundle entirely. A null model is still put under the key, as
            // a null value.
            if (Parcelable::class.java.isAssignableFrom(ModelNotificationList::class.java)) {
                result.putParcelable("modelNotification", this.modelNotification as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ModelNotificationList::class.java)) {
                result.putSerializable("modelNotification",
                        this.modelNotification as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionNotificationListToDetails(
            @IdRes stringIdFragLayout: Int =
                    R.layout.fragment_notification_details,
            modelNotification: ModelNotificationList? = null
        ): NavDirections = ActionNotificationListToDetails(stringIdFragLayout, modelNotification)
    }
}

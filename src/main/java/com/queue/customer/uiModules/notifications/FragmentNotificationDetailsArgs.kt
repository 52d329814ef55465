/*
 * Holds the details screen's two navigation arguments and converts them to and from a Bundle.
 * toBundle writes the layout id and the notification under fixed keys. fromBundle reads the same
 * keys back, and falls back to the constructor defaults when a key is absent. Both directions have
 * to use the same key strings, or values written by one are not found by the other.
 */
package com.queue.customer.uiModules.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.queue.customer.R
import com.queue.customer.models.ModelNotificationList
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * By default the layout id is the details layout resource and the model is null.
 */
data class FragmentNotificationDetailsArgs(
    val StringIdFragLayout: Int = R.layout.fragment_notification_details,
    val modelNotification: ModelNotificationList? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("@string/id_frag_layout", this.StringIdFragLayout)
        // The put method is chosen at runtime from the interface that ModelNotificationList
        // implements. If it implements neither interface, the model is not written at all, and
        // fromBundle later returns null for it.
        if (Parcelable::class.java.isAssignableFrom(ModelNotificationList::class.java)) {
            result.putParcelable("modelNotification", this.modelNotification as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ModelNotificationList::class.java)) {
            result.putSerializable("modelNotification", this.modelNotification as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentNotificationDetailsArgs {
            // The class loader is set so that the model's class can be resolved when the bundle is
            // unparceled.
            bundle.classLoader = FragmentNotificationDetailsArgs::class.java.classLoader
            val stringIdFragLayout: Int
            if (bundle.containsKey("@string/id_frag_layout")) {
                stringIdFragLayout = bundle.getInt("@string/id_frag_layout")
            } else {
                // If the key is absent, the layout id falls back to the details layout resource.
                stringIdFragLayout = R.layout.fragment_notification_details
            }

            val modelNotification: ModelNotificationList?
            if (bundle.containsKey("modelNotification")) {
                // This check only runs when the key is present, so a bundle with no model never
                // throws.
                if (!Parcelable::class.java.isAssignableFrom(ModelNotificationList::class.java) && !Serializable::class.java.isAssignableFrom(
                        ModelNotificationList::class.java
                    )
                ) {
                    throw UnsupportedOperationException(ModelNotificationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // get returns whichever form was stored. The nullable cast turns a stored null
                // into a null model.
                modelNotification = bundle.get("modelNotification") as ModelNotificationList?
            } else {
                modelNotification = null
            }

            return FragmentNotificationDetailsArgs(stringIdFragLayout, modelNotification)
        }
    }
}

/*
 * Shows notification models as rows, sets each row's binding variables and reports taps through a
 * callback. Rows are inflated in onCreateViewHolder and filled in bind. Each holder sets up its
 * click handling once, in init, on the hosting activity's lifecycleScope. At tap time it looks up
 * the item by the holder's current position through getItemModel. mContext must be a BaseActivity,
 * because both init and bind cast it.
 */
package com.queue.customer.uiModules.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.queue.customer.databinding.RowNotificationsListBinding
import com.queue.customer.models.ModelNotificationList
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.uiModules.base.BaseRecyclerViewAdapter
import com.queue.customer.utils.DateTimeUtil
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchViewClicks

class AdapterNotificationsList(val mContext: Context) :
    BaseRecyclerViewAdapter<AdapterNotificationsList.MyViewHolder, ModelNotificationList>() {

    companion object {
        private const val DATA_VIEW: Int = 0x01
    }

    /**
     * Stays null until setClickListener is called, so taps before that do nothing.
     */
    internal var onItemClick: ((ModelNotificationList) -> Unit)? = null

    fun setClickListener(listener: ((ModelNotificationList) -> Unit)) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: RowNotificationsListBinding = RowNotificationsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AdapterNotificationsList.MyViewHolder,
        position: Int
    ) {
        // modelsList is the item list held by the base adapter.
        holder.bind(model = modelsList[position])
    }

    inner class MyViewHolder(private val binding: RowNotificationsListBinding) :
        BaseRecyclerViewAdapter<MyViewHolder, ModelNotificationList>.BaseViewHolder<RowNotificationsListBinding>(
            binding
        ) {

        /**
         * Clicks are registered once per holder, not on every bind. The item is resolved when the
         * tap happens, so a recycled holder reports the row it currently shows.
         */
        init {
            (mContext as BaseActivity).lifecycleScope.launchViewClicks(binding.rowRootView) {
                // If the position no longer maps to an item, getItemModel gives null and the tap
                // is dropped.
                getItemModel(adapterPosition)?.also { onItemClick?.invoke(it) }
            }
        }

        override fun bind(model: ModelNotificationList) {
            binding.vActivity = mContext as BaseActivity
            binding.model = model

            // The date shown comes from model.startDate, formatted by DateTimeUtil, not from a
            // field stored on the model.
            binding.date = DateTimeUtil.getDateTime(model.startDate)
            super.bind(model)
        }
    }

    // Returns null when the position has no item (e.g. during a list update)
    fun getItemModel(pos: Int) = kotlin.runCatching { getItem(pos) }.getOrNull()
}

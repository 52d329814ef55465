/*
 * Shows business entries in a list and reports taps to a single listener set by the caller. Each
 * view holder registers click handling once, when it is created, on its call, map, book and row
 * views through the activity's lifecycle scope. It looks up the tapped item from its current
 * adapter position, so a recycled holder reports the entry it now shows. bind decides for each row
 * whether the book button and the waiting info are visible.
 */
package com.queue.customer.uiModules.personsList

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.queue.customer.R
import com.queue.customer.databinding.QueueBookingListBinding
import com.queue.customer.models.ModelBussinessData
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.uiModules.base.BaseRecyclerViewAdapter
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchViewClicks

class AdapterCategoryList(val mContext: Context,
                          val isQueue: Boolean) :
    BaseRecyclerViewAdapter<AdapterCategoryList.MyViewHolder, ModelBussinessData>() {

    private var onItemClick: ((
        ModelBussinessData,
        isCall: Boolean,
        isMap: Boolean,
        isBook: Boolean) -> Unit)? = null


    fun setClickListener(listener: ((
        ModelBussinessData,
        isCall: Boolean,
        isMap: Boolean,
        isBook: Boolean) -> Unit)) {
        onItemClick = listener
    }

    companion object {

        private const val DATA_VIEW: Int = 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding =
            QueueBookingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val itemBean = modelsList[position]
        holder.bind(itemBean)
    }

    inner class MyViewHolder(private val binding: QueueBookingListBinding) :
        BaseRecyclerViewAdapter<MyViewHolder, ModelBussinessData>.BaseViewHolder<QueueBookingListBinding>(
            binding) {

        /**
         * mContext must be a BaseActivity, or this cast throws. The three flags tell which view
         * was tapped, and a tap on the row itself sends all three as false.
         */
        init {
            ((mContext) as BaseActivity).lifecycleScope.launchViewClicks(
                binding.ivCall,
                binding.ivMap,
                binding.btnBook,
                binding.rowRootView) { view ->
                Log.d("TAG", "df")
                // When getItem gives null for the current position, the tap is dropped without
                // calling the listener.
                getItem(adapterPosition)?.let {
                    onItemClick?.invoke(it,
                        (view.id == R.id.ivCall),
                        (view.id == R.id.ivMap),
                        (view.id == R.id.btnBook))
                }
            }

        }

        override fun bind(model: ModelBussinessData) {
            binding.vActivity = ((mContext) as BaseActivity)
            binding.model = model
            // The book button shows only for queue lists, for businesses whose open is true, and
            // when the stored access token is blank. An open value of null counts the same as
            // closed.
            binding.isShowBtn =
                isQueue &&
                        model.open == true &&
                        ((mContext) as BaseActivity).mSharedPrefs.mAccessToken.isBlank()
            binding.isShowWaiting = isQueue
            super.bind(model)
        }
    }

}

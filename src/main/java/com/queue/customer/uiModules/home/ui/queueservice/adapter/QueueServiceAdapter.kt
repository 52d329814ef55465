/*
 * Binds a list of plain strings into QueueServiceLayoutBinding rows by wrapping each string as the
 * business name of a ModelBussinessData. Row taps are collected through launchViewClicks in the
 * hosting activity's lifecycleScope and passed to the one listener stored by setClickListener. The
 * Context given to the constructor must be a BaseActivity, because both the click setup and bind
 * cast it.
 */
package com.queue.customer.uiModules.home.ui.queueservice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.queue.customer.databinding.QueueServiceLayoutBinding
import com.queue.customer.models.ModelBussinessData
import com.queue.customer.uiModules.base.BaseActivity
import com.queue.customer.uiModules.base.BaseRecyclerViewAdapter
import com.queue.customer.utils.extensionFunctions.coroutinesViewBindingFunctions.launchViewClicks

class QueueServiceAdapter(val mContext: Context) :
    BaseRecyclerViewAdapter<QueueServiceAdapter.MyViewHolder, String>() {

    /**
     * Stays null until setClickListener is called, and a tap before then does nothing because of
     * the safe call.
     */
    private var onItemClick: ((String) -> Unit)? = null
    fun setClickListener(listener: (String) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = QueueServiceLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) =
        holder.bind(modelsList[position])

    inner class MyViewHolder(private val binding: QueueServiceLayoutBinding) :
        BaseViewHolder<QueueServiceLayoutBinding>(binding) {
        init {
            (mContext as BaseActivity).lifecycleScope.launchViewClicks(binding.rowRootView) {
                getItem(adapterPosition)?.let { onItemClick?.invoke(it) }
            }
        }

        override fun bind(model: String) {
            binding.vActivity = mContext as BaseActivity
            // The layout expects a business model, so the bare string is shown as bussinessName
            // with every other field left at its default.
            binding.model = ModelBussinessData(
                bussinessName = model
            )
            super.bind(model)
        }
    }
}

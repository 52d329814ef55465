/*
 * Base adapter that shows one replaceable list of models. Subclasses supply view holders whose
 * bind flushes pending data-binding updates.
 */
package com.queue.customer.uiModules.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<VH : RecyclerView.ViewHolder, M> :
  RecyclerView.Adapter<VH>() {

  protected var modelsList: List<M> = ArrayList()


  abstract inner class BaseViewHolder<B : ViewDataBinding>(private val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    protected val dataBinding = binding

    open fun bind(model: M) {
      binding.executePendingBindings()
    }
  }

  override fun getItemCount(): Int = modelsList.size

  fun getItem(position: Int): M? {

    // Out-of-range positions yield null instead of throwing.
    return try {
      modelsList[position]
    } catch (t: Throwable) {
      null
    }

  }

  fun getItemList(): List<M> = modelsList

  fun setItemList(list: List<M>) {
    // Keeps the given list reference and redraws every row, since no per-item change is computed.
    modelsList = list
    notifyDataSetChanged()
  }
}

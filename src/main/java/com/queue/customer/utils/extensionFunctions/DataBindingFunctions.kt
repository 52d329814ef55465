/*
 * Inflates a layout resource into a typed data binding through DataBindingUtil. The two functions
 * have the same body, and only one is inline. The view is attached to the container only when
 * attachToParent is true.
 */
package com.queue.customer.utils.extensionFunctions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

inline fun <T : ViewDataBinding> LayoutInflater.inflateBindingInline(
    @LayoutRes resId: Int,
    container: ViewGroup?,
    attachToParent: Boolean = false
): T = DataBindingUtil.inflate(this, resId, container, attachToParent)

fun <T : ViewDataBinding> LayoutInflater.inflateBinding(
    @LayoutRes resId: Int,
    container: ViewGroup?,
    attachToParent: Boolean = false
): T = DataBindingUtil.inflate(this, resId, container, attachToParent)

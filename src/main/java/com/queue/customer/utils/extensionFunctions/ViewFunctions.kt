/*
 * Extension helpers over Android views that toggle visibility and enabled state, set HTML or
 * styled text, drive a shimmer animation, copy text and show or clear errors. The parent lookups
 * check only the direct parent and the grandparent, so an edit text nested one level inside a
 * container is still found. A failing lookup is swallowed and leads to no change.
 */
package com.queue.customer.utils.extensionFunctions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.queue.customer.R

fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Dims the view to 40% alpha and stops clicks and focus; enable() restores all three, so the two
 * work as a pair.
 */
fun View.disable() {
    alpha = 0.4F
    isClickable = false
    isFocusable = false
}

fun View.enable() {
    alpha = 1F
    isClickable = true
    isFocusable = true
}

fun TextView.setHtmlText(string: String) {
    text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun ShimmerFrameLayout.showAndStart(){
    this.startShimmer()
    this.show()
}

/**
 * Stopping as well as hiding keeps the animation from running while the layout is gone.
 */
fun ShimmerFrameLayout.hideAndStop(){
    this.stopShimmer()
    this.hide()
}

/**
 * Each call appends another " *", so calling it twice on the same layout shows two asterisks.
 */
fun TextInputLayout.markRequiredInRed() {
    val builder = SpannableStringBuilder()
    builder.append(hint)

    // Only the appended " *" is coloured
    val span = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccentRed))
    // For the hint "Email", start is 5 and the red span covers characters 5 to 7.
    val start = builder.length
    builder.append(" *")
    builder.setSpan(
        span,
        start,
        builder.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    hint = SpannedString(builder)
}

/**
 * Returns the parent if it is a T, else the grandparent if it is a T, else null. With no parent,
 * reading parent.parent throws, and runCatching turns that into null.
 */
inline fun <reified T : View> View.getFirstParent(): T? {
    runCatching {
        if (T::class.isInstance(parent)) {
            return parent as T
        }
        if (T::class.isInstance(parent.parent)) {
            return parent.parent as T
        }
    }
    return null
}

fun TextView.copyToClipboard() {
    // Copies the current text under the label "text", or an empty string when text is null. Any
    // failure leaves the clipboard unchanged.
    runCatching {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.setPrimaryClip(
            ClipData.newPlainText("text", text ?: "")
        )
    }
}

fun TextView.setTextStyleAppearance(@StyleRes styleId: Int) = TextViewCompat.setTextAppearance(this, styleId)

/**
 * Only a TextInputEditText reports errors; any other TextView is left untouched.
 */
fun TextView.showError(@StringRes resId: Int) {
    if (this is TextInputEditText) {
        runCatching {
            (parent as? TextInputLayout) ?: (parent.parent as? TextInputLayout)
        }.getOrNull()?.let { textInputLayout ->
           textInputLayout.error = context.getString(resId)
        }
    }
}

fun TextView.hideError() {
    if (this is TextInputEditText) {
        runCatching {
            (parent as? TextInputLayout) ?: (parent.parent as? TextInputLayout)
        }.getOrNull()?.error = null
    }
}

/**
 * The Boolean result from NavigationUI is dropped.
 */
fun NavController.onNavDestinationSelected(menuItem: MenuItem) {
    NavigationUI.onNavDestinationSelected(menuItem,this)
}

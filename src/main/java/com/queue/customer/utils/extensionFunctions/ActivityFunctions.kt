package com.queue.customer.utils.extensionFunctions

import android.app.Activity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.AppBarConfiguration
import com.queue.customer.R
import com.queue.customer.databinding.BarToolbarLayoutBinding

/*
* Full screen here is the window's FLAG_FULLSCREEN alone: set, cleared and checked the same way.
* */

@Suppress("DEPRECATION")
fun Activity.setFullScreen() {
    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

@Suppress("DEPRECATION")
fun Activity.exitFullScreen() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

@Suppress("DEPRECATION")
fun Activity.isActivityNotFullScreen(): Boolean =
    (window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0

/**
 * Makes the included toolbar the action bar and gives it [title]. With [isBackRequired] the up
 * arrow shows (BaseActivity handles android.R.id.home as back); with [isDrawerRequired] the
 * drawer icon replaces it. [appBarConfiguration] is accepted as callers pass it; it is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun AppCompatActivity.setCustomToolbar(
    toolbarBinding: BarToolbarLayoutBinding,
    title: String,
    isBackRequired: Boolean,
    isDrawerRequired: Boolean,
    appBarConfiguration: AppBarConfiguration
) {
    setSupportActionBar(toolbarBinding.toolbar)
    toolbarBinding.title = title
    toolbarBinding.executePendingBindings()
    supportActionBar?.apply {
        // Setting the title here also stops the activity label from replacing it later.
        this.title = title
        setDisplayHomeAsUpEnabled(isBackRequired || isDrawerRequired)
        if (isDrawerRequired) setHomeAsUpIndicator(R.drawable.ic_drawer)
    }
}

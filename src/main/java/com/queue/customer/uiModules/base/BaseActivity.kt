/*
 * Base class for the app's activities. It offers a lazy data-binding setter and creates the
 * dialog, network and preference helpers in onCreate. It also styles the status bar and ties
 * network-state watching to the resume/pause cycle. While the flag allows it, each onResume
 * registers InternetUtil and observes its LiveData, passing every state to the subclass's
 * networkStatChanged. onPause and onDestroy undo both steps.
 */
package com.queue.customer.uiModules.base

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.queue.customer.R
import com.queue.customer.data.local.MySharedPrefs
import com.queue.customer.models.sealedModels.SealedNetState
import com.queue.customer.uiModules.dialogs.MyDialogs
import com.queue.customer.utils.InternetUtil

abstract class BaseActivity : AppCompatActivity() {

  //inject views
  protected fun <T : ViewDataBinding> binding(
    @LayoutRes resId: Int
  ): Lazy<T> = lazy { DataBindingUtil.setContentView<T>(this, resId) }

  private val mTag by lazy { "BaseActivity" }
  /**
   * Created in onCreate and dismissed in onDestroy; reading it before onCreate throws because it
   * is lateinit.
   */
  lateinit var mDialog: MyDialogs

  /*--------------------------------------------------------------*/

  private var registerNetReceiver = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

  lateinit var internetUtil: InternetUtil
  /**
   * Built once by whichever of register or unregister runs first, as an identity map over
   * internetUtil, then reused so the same LiveData is both observed and removed.
   */
  private lateinit var netStateLD: LiveData<SealedNetState>

  //observer for network state
  private val connectionObserver = Observer<SealedNetState> {
    // observe and removeObserver receive this one field instance, which is why removal works; a
    // fresh lambda per call would never be removed.
    Log.v(mTag, "onLost Act $it")
    networkStatChanged(it)
  }


  //abstract
  abstract fun networkStatChanged(netState: SealedNetState)

  /*--------------------------------------------------------------*/
  lateinit var mSharedPrefs: MySharedPrefs


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)


    // The helpers take the activity as context, so they cannot be built at field init; subclasses
    // must call super.onCreate before touching them.
    internetUtil = InternetUtil(this)
    mDialog = MyDialogs(this)
    mSharedPrefs = MySharedPrefs(this)
    //Change text color of statusBar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Plain assignment replaces any other system UI flags. The light flag makes status bar icons
      // dark on API 23+, while API 21 and 22 get a coloured bar instead.
      window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

      window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)
    }
  }


  override fun onResume() {
    super.onResume()
    // The flag is read on every call, so setNetworkReceiver takes effect from the next resume or
    // pause.
    if (registerNetReceiver) registerNetReceiver()

  }

  override fun onPause() {
    super.onPause()
    if (registerNetReceiver) unregisterNetReceiver()
  }

  override fun onDestroy() {
    super.onDestroy()
    mDialog.dismiss()
    // Removing an observer that is not registered does nothing, and unregistering the network
    // callback twice fails inside runCatching, so this is harmless after onPause.
    if (registerNetReceiver) unregisterNetReceiver()
  }

  fun setNetworkReceiver(set: Boolean) {
    registerNetReceiver = set
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    if (item.itemId == android.R.id.home) {
      // android.R.id.home is the toolbar up arrow; it behaves like back, and the item is still
      // passed to the superclass afterwards.
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  fun showSessionExpiredDialog(msg: String) {

  }

  /*--------------------------------------------------------------*/
  private fun registerNetReceiver() {
    //this function will register receiver for network change state
    if (!::netStateLD.isInitialized) netStateLD = Transformations.map(internetUtil) {
      it
    }
    // Registered before observing: InternetUtil skips registration while it has active observers.
    internetUtil.registerObserver()
    // Using this as lifecycle owner limits delivery to started states; because onPause removes the
    // observer, re-observing on each resume does not stack observers.
    netStateLD.observe(this, connectionObserver)
  }

  private fun unregisterNetReceiver() {
    runCatching {
      //this function will remove receiver for network change state
      if (!::netStateLD.isInitialized) netStateLD = Transformations.map(internetUtil) {
        it
      }
      netStateLD.removeObserver(connectionObserver)
      internetUtil.unregisterObserver()
    }.onFailure {
      // Only a tag message is logged; the caught exception itself is dropped.
      Log.e(mTag, "unregisterNetReceiver")
    }

  }

}

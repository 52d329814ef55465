/*
 * Base class for fragments that inflate a data-binding layout whose id comes from fragLayoutId,
 * sharing the host activity for dialogs and preferences. onAttach stores the host, and
 * onCreateView then inflates the binding and builds the helpers from that host. Those fields and
 * showSessionExpiredDialog are therefore usable only after the view is created.
 */
package com.queue.customer.uiModules.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.queue.customer.data.local.MySharedPrefs
import com.queue.customer.models.localModels.ModelCommonDialogData
import com.queue.customer.uiModules.dialogs.MyDialogs
import com.queue.customer.uiModules.gotoSplashActivityAfterSessionExpire
import com.queue.customer.utils.delegates.argument
import com.queue.customer.utils.extensionFunctions.inflateBinding
import javax.inject.Inject

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

  lateinit var appContext: Context

  protected lateinit var dataBinding: B
  protected var fragLayoutId: Int by argument()

  lateinit var mActivity: BaseActivity
    protected set

  lateinit var mDialog: MyDialogs

  @Inject
  lateinit var mSharedPrefs: MySharedPrefs

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException if the host is not a BaseActivity.
    mActivity = context as BaseActivity
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned root view itself.
    dataBinding = inflater.inflateBinding(
      resId = fragLayoutId, container = container,
      attachToParent = false
    )
    appContext = mActivity
    mDialog = MyDialogs(mActivity)
    mSharedPrefs = MySharedPrefs(mActivity)

    return dataBinding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // If onCreateView never ran, mDialog is uninitialized and reading it throws; the catch absorbs
    // that.
    try {
      mDialog.dismiss()
    } catch (e: Exception) {

    }
  }

  //Child Class can call this method
  protected fun showSessionExpiredDialog(msg: String) {
    val data = ModelCommonDialogData.getSessionExpiredDialogData(appContext, msg)
    // On confirm the dialog closes and the user is sent to the splash screen, with the shared
    // prefs passed along.
    mDialog.showCommonDialog(data, null, {
      mDialog.dismiss()
      appContext.gotoSplashActivityAfterSessionExpire(mSharedPrefs)


    }, null)
  }
}

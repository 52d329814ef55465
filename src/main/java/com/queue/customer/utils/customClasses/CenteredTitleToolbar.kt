package com.queue.customer.utils.customClasses

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import com.queue.customer.R

/**
 * A Toolbar whose title sits in the middle of the bar. The title goes to a centred TextView this
 * class adds, so the Toolbar's own start-aligned title view is never created.
 */
class CenteredTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * lateinit has no initialiser, so a title the Toolbar constructor sets (app:title) is kept
     * rather than reset once this class's own initialisation runs.
     */
    private lateinit var titleView: TextView

    init {
        obtainTitleView()
    }

    override fun setTitle(title: CharSequence?) {
        obtainTitleView().text = title
    }

    override fun getTitle(): CharSequence? =
        if (::titleView.isInitialized) titleView.text else null

    private fun obtainTitleView(): TextView {
        if (!::titleView.isInitialized) {
            titleView = AppCompatTextView(context).apply {
                TextViewCompat.setTextAppearance(
                    this,
                    R.style.TextAppearance_Widget_AppCompat_Toolbar_Title
                )
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            addView(
                titleView,
                Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        return titleView
    }
}

/*
 * Manages three slots inside a toolbar layout (left, center and right), each a FrameLayout that
 * holds at most one view placed by this class. setupToolbar empties every slot and then, if a
 * title is given, fills the center slot with a centered, styled TextView.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvolin.tedsuitemobile.R

@Suppress("unused")
class ToolbarHelper(private val toolbar: Toolbar) {
    /**
     * The toolbar layout must contain all three ids, because a missing one makes construction fail
     * with a NullPointerException.
     */
    private val leftView: FrameLayout = toolbar.findViewById(R.id.toolbar_left_view)
    private val centerView: FrameLayout = toolbar.findViewById(R.id.toolbar_center_view)
    private val rightView: FrameLayout = toolbar.findViewById(R.id.toolbar_right_view)

    fun setLeftView(view: View?) {
        // Clearing first keeps each slot to a single child, and passing null simply leaves the
        // slot empty.
        leftView.removeAllViews()
        if (view != null) {
            leftView.addView(view)
        }
    }

    fun setCenterView(view: View?) {
        centerView.removeAllViews()
        if (view != null) {
            centerView.addView(view)
        }
    }

    fun setRightView(view: View?) {
        rightView.removeAllViews()
        if (view != null) {
            rightView.addView(view)
        }
    }

    fun clear() {
        setLeftView(null)
        setCenterView(null)
        setRightView(null)
    }

    fun setupToolbar(title: String?, showNavigationIcon: Boolean = false, navigationClickListener: (() -> Unit)? = null) {
        clear()
        if (title != null) {
            val titleView = TextView(toolbar.context).apply {
                text = title
                setTextAppearance(R.style.TSM_Toolbar_Title)
                gravity = Gravity.CENTER
            }
            setCenterView(titleView)
        }
    }
}

package com.calvolin.tedsuitemobile.presentation.common.util.ui.shimmer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Loading placeholder: while the shimmer runs, the layout and its children pulse in alpha;
 * stopping it restores full opacity. The shimmer_* XML attributes are not read.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
        duration = 800
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    fun startShimmer() {
        if (!pulse.isStarted) pulse.start()
    }

    fun stopShimmer() {
        pulse.cancel()
        alpha = 1f
    }

    fun showShimmer(startShimmer: Boolean) {
        if (startShimmer) startShimmer()
    }

    fun hideShimmer() = stopShimmer()

    override fun onDetachedFromWindow() {
        pulse.cancel()
        super.onDetachedFromWindow()
    }
}

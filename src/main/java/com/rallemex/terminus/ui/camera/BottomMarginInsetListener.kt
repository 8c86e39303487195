package com.rallemex.terminus.ui.camera

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the button row above the system bars: with an initial margin of 16 px and a 48 px bottom
 * bar, the margin becomes 64 px.
 */
class BottomMarginInsetListener(private val layout: LinearLayout, private val initialBottomMargin: Int): OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View?,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        try {
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            // Add the bottom system bar inset to the initial bottom margin.
            params.bottomMargin = initialBottomMargin + insets.systemWindowInsetBottom
            layout.layoutParams = params

        }catch (ex: Exception){
            // Failures to update the margin are ignored.
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}

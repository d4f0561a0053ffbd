package com.project.iyiou.util

import android.content.Context
import android.view.ViewGroup

/**
 * dp to whole pixels at the display density; MATCH_PARENT (-1) and WRAP_CONTENT (-2) come back
 * unchanged.
 */
fun dpToPx(dp: Int, context: Context): Int {
    if (dp == ViewGroup.LayoutParams.MATCH_PARENT || dp == ViewGroup.LayoutParams.WRAP_CONTENT) {
        return dp
    }
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

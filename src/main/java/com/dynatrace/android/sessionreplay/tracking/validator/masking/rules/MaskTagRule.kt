/*
 * Flags a view for masking when its tag equals the fixed masking tag string.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskTagRule : Validation<View> {

    override fun validate(subject: View): Boolean {
        // A null or non-string tag compares unequal and returns false.
        return MASKING_TAG == subject.tag
    }

    companion object {
        @Deprecated("For experimental purposes only")
        const val MASKING_TAG = "data-dtrum-mask"
    }
}

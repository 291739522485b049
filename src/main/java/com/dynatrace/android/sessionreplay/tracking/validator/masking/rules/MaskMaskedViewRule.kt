/*
 * Flags a view for masking when it is an instance, including a subclass instance, of any
 * configured masked-view class.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskMaskedViewRule(
    private val configHolder: TrackingConfigurationHolder
) : Validation<View> {

    override fun validate(subject: View): Boolean {
        // An empty masked-view list yields false, so no view is masked.
        return configHolder.nativeMaskingConfigurationProvider.maskedViews.any { it.isInstance(subject) }
    }
}

package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.view.View
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.configuration.MaskingConfigurationProvider
import com.dynatrace.android.sessionreplay.tracking.validator.CompoundValidation
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskMaskedViewRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskTagRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

/**
 * True when a view must be masked: a secured view always; otherwise an id listed as non-masked
 * is shown, and a listed id, the masking tag or a masked view class masks it.
 */
internal class MaskingValidator(
    private val maskingConfigurationProvider: MaskingConfigurationProvider,
    private val securedViewValidator: SecuredViewValidator
) : CompoundValidation<View>(
    anyOf = listOf(MaskTagRule(), MaskMaskedViewRule(TrackingConfigurationHolder(maskingConfigurationProvider)))
) {
    override fun validate(subject: View): Boolean {
        if (securedViewValidator.validate(subject)) return true
        val configuration = maskingConfigurationProvider.getConfiguration()
        if (subject.id in configuration.nonMaskedIds) return false
        return subject.id in configuration.maskedIds || super.validate(subject)
    }
}

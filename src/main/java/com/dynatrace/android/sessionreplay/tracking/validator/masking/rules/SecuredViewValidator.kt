/*
 * Decides from a view's input type alone whether it is a password field, so it always needs
 * masking.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking.rules

import android.text.InputType
import android.view.View
import android.widget.TextView
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

/**
 * A password field is always masked, whatever the masking level.
 */
internal class SecuredViewValidator : Validation<View> {
    override fun validate(subject: View): Boolean {
        // Only a TextView or a subclass such as EditText has an inputType; any other view returns
        // false.
        if (subject !is TextView) return false
        // Keeping only the class and variation bits drops flag bits, so a password field that also
        // sets TYPE_TEXT_FLAG_MULTI_LINE still matches.
        val variation = subject.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return variation in PASSWORD_TYPES
    }

    private companion object {
        /**
         * Each entry pairs a class with a variation, because the same variation bits mean
         * different things under the text and number classes.
         */
        val PASSWORD_TYPES = setOf(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        )
    }
}

/*
 * Exercises MaskingValidator.validate, which returns true for a view that should be masked. It is
 * tested first under the provider's default level and then under a Custom level. setConfiguration
 * on the shared provider changes the rules validate uses from then on. JUnit builds a new instance
 * per test, so each test starts from the default.
 */
package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingConfigProvider
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.MaskTagRule
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MaskingValidatorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val provider = MaskingConfigProvider()
    private val validator = MaskingValidator(provider, SecuredViewValidator())

    @Test
    fun safestMasksTextAndInputButNotPlainViews() {
        assertTrue(validator.validate(TextView(context)))
        assertTrue(validator.validate(EditText(context)))
        // A plain View is not masked by default.
        assertFalse(validator.validate(View(context)))
        // MASKING_TAG masks a view that would otherwise pass unmasked.
        assertTrue(validator.validate(View(context).apply { tag = MaskTagRule.MASKING_TAG }))
    }

    @Test
    fun customConfigurationMasksByIdAndPasswordsStayMasked() {
        // Clears all masked view types, then masks id 7 and exempts id 8.
        val custom = MaskingLevelConfig.Custom().apply {
            removeAllMaskedViews()
            addMaskedIds(setOf(7))
            addNonMaskedIds(setOf(8))
        }
        provider.setConfiguration(custom)

        // After removeAllMaskedViews, a TextView is no longer masked.
        assertFalse(validator.validate(TextView(context)))
        assertTrue(validator.validate(View(context).apply { id = 7 }))

        val password = EditText(context).apply {
            id = 8
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Id 8 is exempt, yet a password field is still masked.
        assertTrue(validator.validate(password))
        // The same id without the password input type is not masked.
        assertFalse(validator.validate(EditText(context).apply { id = 8 }))
    }
}

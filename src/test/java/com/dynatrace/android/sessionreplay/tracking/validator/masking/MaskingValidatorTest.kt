package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingConfigProvider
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
        // The app's layouts inflate the AppCompat subclasses; a class in the list masks its subclasses.
        assertTrue(validator.validate(AppCompatTextView(context)))
        assertTrue(validator.validate(AppCompatEditText(context)))
        assertFalse(validator.validate(View(context)))
        assertTrue(validator.validate(View(context).apply { tag = MaskTagRule.MASKING_TAG }))
    }
}

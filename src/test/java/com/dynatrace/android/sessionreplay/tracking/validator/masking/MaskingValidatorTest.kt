package com.dynatrace.android.sessionreplay.tracking.validator.masking

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
        assertTrue(validator.validate(TextView(context)))
        assertTrue(validator.validate(EditText(context)))
        assertFalse(validator.validate(View(context)))
        assertTrue(validator.validate(View(context).apply { tag = MaskTagRule.MASKING_TAG }))
    }
}

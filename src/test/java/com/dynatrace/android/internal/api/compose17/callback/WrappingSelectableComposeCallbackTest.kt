package com.dynatrace.android.internal.api.compose17.callback

import com.dynatrace.android.internal.api.compose17.model.DTCompoundRadioModifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WrappingSelectableComposeCallbackTest {

    @Test
    fun clickOnUnselectedRadioRecordsItSelected() {
        val radio = DTCompoundRadioModifier(0).also { it.id }

        WrappingSelectableComposeCallback({}, radio, selected = false).invoke()

        assertTrue(radio.value)
    }
}

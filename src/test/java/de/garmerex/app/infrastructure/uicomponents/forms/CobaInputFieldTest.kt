package de.garmerex.app.infrastructure.uicomponents.forms

import android.view.ContextThemeWrapper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import de.garmerex.app.infrastructure.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CobaInputFieldTest {

    @Test
    fun clearContentEmptiesTypedText() {
        val field = CobaInputField(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        )
        field.requireViewById<EditText>(R.id.coba_input_field_edit).setText("1234")

        field.clearContent()

        assertEquals("", field.text.toString())
    }
}

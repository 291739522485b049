package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoDatePickerTest {

    @get:Rule
    val compose = createComposeRule()

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun confirmingWestOfUtcReturnsTheShownDay() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val shown = Calendar.getInstance().apply { clear(); set(2024, Calendar.MAY, 15, 12, 0) }
        var selected: Date? = null
        compose.setContent {
            AppTheme {
                CocoDatePicker(onDateSelected = { selected = it }, onDismissRequest = {}, enabled = true, date = shown.time)
            }
        }
        compose.onNodeWithText("OK").performClick()
        val day = Calendar.getInstance().apply { time = selected!! }
        assertEquals(15, day.get(Calendar.DAY_OF_MONTH))
        assertEquals(0, day.get(Calendar.HOUR_OF_DAY))
    }
}

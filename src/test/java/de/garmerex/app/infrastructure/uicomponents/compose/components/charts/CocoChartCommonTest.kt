package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertTrue
import org.junit.Test

class CocoChartCommonTest {

    @Test
    fun tooltipDateShowsAfternoonHour() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            Locale.setDefault(Locale.GERMANY)
            // 2024-01-01 14:30 UTC, in seconds
            val text = formatTooltipDate(1_704_119_400L)
            assertTrue(text, text.endsWith("01.01. 14:30"))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }
}

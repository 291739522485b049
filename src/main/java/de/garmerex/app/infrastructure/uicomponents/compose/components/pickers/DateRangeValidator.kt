package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import java.util.Date

/**
 * Bounds of an allowed date range.
 *
 * @property [minDate] Minimum valid date. May be null.
 * @property [maxDate] Maximum valid date. May be null.
 */
data class DateRangeValidator(
    val minDate: Date?,
    val maxDate: Date?
)

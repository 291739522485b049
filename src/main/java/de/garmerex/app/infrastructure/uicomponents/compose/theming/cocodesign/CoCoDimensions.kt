package de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign

import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppDimensions

// Spacing steps passed positionally in the order declared by AppDimensions.
val CoCoDimension = AppDimensions(
    0.dp,
    2.dp,
    4.dp,
    8.dp,
    12.dp,
    16.dp,
    20.dp,
    24.dp,
    28.dp,
    32.dp,
    40.dp,
    44.dp,
    48.dp,
    64.dp,
    80.dp,
    96.dp
)

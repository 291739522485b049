/*
 * Supplies one fixed set of dp sizes as an AppSizes instance for Compose theming.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming.cocodesign

import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppSizes

/**
 * Arguments are positional, so each value binds to an AppSizes parameter by order; inserting or
 * moving one value shifts every size after it.
 */
val CoCoSizes =
    AppSizes(
        0.dp, 1.dp, 2.dp, 4.dp, 8.dp, 12.dp, 16.dp, 20.dp,
        0.dp, 1.dp, 2.dp, 4.dp, 8.dp, 10.dp, 12.dp, 16.dp, 20.dp, 24.dp, 28.dp, 32.dp,
        0.dp, 1.dp, 2.dp, 4.dp, 8.dp, 10.dp, 12.dp, 16.dp, 20.dp, 24.dp, 28.dp, 32.dp,
        4.dp, 8.dp, 100.dp,
        24.dp,
        28.dp,
        32.dp,
        40.dp,
        48.dp,
        64.dp,
        80.dp,
        96.dp
    )

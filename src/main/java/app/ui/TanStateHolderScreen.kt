package app.ui

import androidx.compose.runtime.Composable

/** The letter order confirmation's screen: `AppDowntimeScreen`. */
@Composable
fun PhotoTanViewModelContract.screen() = AppDowntimeScreen(this)

package app.ui

import androidx.compose.runtime.Composable

/** The letter order confirmation's screen (written from its fragment's call): the first commit's `AppDowntimeScreen`. */
@Composable
fun PhotoTanViewModelContract.screen() = AppDowntimeScreen(this)

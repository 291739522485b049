package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.annotation.DrawableRes
import de.garmerex.app.infrastructure.uicomponents.R

/** A country flag and the drawable that shows it. */
enum class CountryFlag(@DrawableRes val imageRes: Int) {
    Germany(R.drawable.ic_flag_germany),
}

package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.annotation.DrawableRes
import de.garmerex.app.infrastructure.uicomponents.R

/** The card scheme whose logo a bank card shows at its bottom right. */
enum class Provider(@DrawableRes val imageResource: Int) {
    MASTERCARD(R.drawable.ic_provider_mastercard),
    MASTERCARD_PREMIUM(R.drawable.ic_provider_mastercard_premium),
    MAESTRO_LIGHT(R.drawable.ic_provider_maestro_light),
}

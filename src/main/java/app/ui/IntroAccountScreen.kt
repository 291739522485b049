package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.intro.ui.IntroScreenType
import kotlinx.parcelize.Parcelize

/**
 * Intro screen type that carries a [OneSpanAccount].
 */
@Parcelize
data class IntroAccountScreen(val account: OneSpanAccount) : IntroScreenType()

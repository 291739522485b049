package app.ui

import kotlinx.coroutines.flow.StateFlow


/** The marketing screen's texts: title and description resources, the notice banner and three CMS labels. */
data class MarketingState(
    val titleRes: Int,
    val descriptionRes: Int,
    val banner: NoticeBanner,
    val primaryLabel: String,
    val secondaryLabel: String,
    val tertiaryLabel: String,
)

interface MarketingResetState {
    val state: StateFlow<MarketingState>

    fun reset()

    fun onAcceptConsentClicked()
}

/** The stored intro request; the marketing consent counts as given while it is [DEFAULT]. */
enum class IntroScreenRequest { DEFAULT }

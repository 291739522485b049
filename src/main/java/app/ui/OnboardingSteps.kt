package app.ui

/**
 * Holds content of the pages for the pager
 */
data class OnboardingSteps(
    val noButtonText: String,
    val yesButtonText: String,
    val stepPages: List<TitleImageItem>,
    val pagerContentDescription: String,
)

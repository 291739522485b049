package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoConsentTemplate
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The marketing screen's page, on the design system's consent template (in the design system's theme): the page's title
 * and description, its first label on the button that goes on, its second on the one that goes to the login (as does
 * closing). The illustration is a placeholder.
 */
@Composable
fun CardSection(
    currentPage: MarketingState,
    isLandscape: Boolean,
    navigateToLogin: () -> Unit,
    nextOrFinalAction: () -> Unit,
) {
    AppTheme {
        CocoConsentTemplate(
            headline = stringResource(currentPage.titleRes),
            subline = stringResource(currentPage.descriptionRes),
            onCloseClick = navigateToLogin,
            primaryButtonText = currentPage.primaryLabel,
            onPrimaryButtonClick = nextOrFinalAction,
            secondaryButtonText = currentPage.secondaryLabel,
            onSecondaryButtonClick = navigateToLogin,
            illustration = ColorPainter(Color.Transparent),
        )
    }
}

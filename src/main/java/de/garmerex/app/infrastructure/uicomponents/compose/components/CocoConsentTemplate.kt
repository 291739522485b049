/*
 * Consent screen composable that passes its texts and callbacks to the shared full-screen error
 * template, with previews that render it inside the app theme using sample texts and
 * illustrations.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppRes

/**
 * Forwards every argument unchanged except subline, which is wrapped in an AnnotatedString with no
 * styling.
 */
@Composable
fun CocoConsentTemplate(
    headline: String,
    subline: String,
    onCloseClick: () -> Unit,
    primaryButtonText: String?,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String?,
    onSecondaryButtonClick: () -> Unit,
    illustration: Painter,
    modifier: Modifier = Modifier
) {
    // The headline becomes the title, and the subline fills the slot between the title and the
    // subtitle. Nullable button labels are passed through as they are.
    CocoErrorTemplateFullScreenBase(
        title = headline,
        illustration = illustration,
        modifier = modifier,
        onCloseButtonClicked = onCloseClick,
        betweenTitleAndSubtitle = AnnotatedString(subline),
        bottomPrimaryButtonTextStringResId = primaryButtonText,
        onBottomPrimaryButtonClicked = onPrimaryButtonClick,
        bottomSecondaryButtonTextStringResId = secondaryButtonText,
        onBottomSecondaryButtonClicked = onSecondaryButtonClick
    )
}

/**
 * Nesting order is theme, then a styled surface, then a scaffold with a transparent container so
 * the surface background stays visible.
 */
@Composable
fun CocoConsentTemplatePreview() {
    AppTheme {
        SurfaceWithStyle {
            Scaffold(
                containerColor = Color.Transparent
            ) {
                // The illustration is a fully transparent ColorPainter, so no drawable resource is
                // loaded.
                CocoConsentTemplate(
                    headline = "Du hast deine Control-TAN noch nicht vergeben",
                    subline = "Die Vergabe ist nur am Gerät deiner Wahl in der Banking-App oder im Online-Banking des Computers verfügbar.",
                    primaryButtonText = "Jetzt vergeben",
                    secondaryButtonText = "Später",
                    illustration = ColorPainter(Color.Transparent),
                    onPrimaryButtonClick = { },
                    onSecondaryButtonClick = { },
                    onCloseClick = {}
                )
            }
        }
    }
}

/**
 * Shows the template with secondaryButtonText set to null and a resource illustration;
 * painterResource requires this lambda to run in composition.
 */
private val lambda1 = @Composable {
    CocoConsentTemplate(
        headline = "It is just a headline",
        subline = "Now it is the subline",
        onPrimaryButtonClick = {},
        primaryButtonText = "Primary Button",
        onSecondaryButtonClick = {},
        secondaryButtonText = null,
        onCloseClick = {},
        illustration = painterResource(id = AppRes.illustration.camera.x375.active)
    )
}

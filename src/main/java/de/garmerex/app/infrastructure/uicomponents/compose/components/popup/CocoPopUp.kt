/*
 * Shows whichever popup a CocoPopUpHostState currently holds, choosing a template by the kind of
 * CocoPopUpData and wrapping it in a matching theme. CocoPopUp gives CocoPopUpHost a content
 * lambda that receives the current entry. Each branch maps the data's fields onto a template's
 * parameters, turning text into strings with asString. InlinePopUp reads the host state and the
 * bottom sheet state from composition locals. It draws CocoPopUp only while the sheet is collapsed
 * and the host is not fullscreen, so it must run inside a scaffold that provides those locals.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.zIndex

import de.garmerex.app.infrastructure.uicomponents.compose.components.AuthenticationLoadingScreen
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoConfirmationBase
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoConsentTemplate
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoErrorTemplateFullScreenBase
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoInformationTemplate
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoLoadingConfirmation
import de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold.LocalBottomSheetState
import de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold.LocalScaffoldContainsSheet
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoPopUp(
    popUpHostState: CocoPopUpHostState,
    modifier: Modifier = Modifier,
) {
    var popUpBackground: Color by remember { mutableStateOf(Color.Transparent) }
    // The focus manager is read here, in CocoPopUp's own composition, and the host's content
    // lambda captures it.
    val focusManager = LocalFocusManager.current
    CocoPopUpHost(
        hostState = popUpHostState,
        modifier = modifier
            .fillMaxSize()
            .animateContentSize()
    ) {
        // This runs each time the content lambda composes, so a text field behind the popup loses
        // focus and cannot keep taking input while the popup is shown.
        focusManager.clearFocus()
        val popUpData = it.data
        when (popUpData) {
            is CocoPopUpData.Confirmation -> AppTheme() {
                popUpBackground = AppTheme.color.backgroundPage
                // If headlineText resolves to null, return@AppTheme leaves the theme block before
                // the template is called, so this entry draws nothing. The same early return
                // guards the required texts in the Consent, Error and Info branches.
                CocoConfirmationBase(
                    headlineText = popUpData.headlineText.asString() ?: return@AppTheme,
                    sublineText = popUpData.sublineText?.asString(),
                    helperText = popUpData.helperText?.asString(),
                    primaryButtonText = popUpData.primaryButtonText?.asString(),
                    onPrimaryButtonClick = popUpData.onPrimaryButtonClick,
                    onAnimationEnd = popUpData.onComplete
                )
            }

            is CocoPopUpData.Consent -> AppTheme() {
                // A null onCloseButtonClick is replaced by a remembered no-op, so the template
                // always gets a close callback and receives the same instance on recomposition.
                CocoConsentTemplate(
                    headline = popUpData.headline.asString() ?: return@AppTheme,
                    subline = popUpData.subline.asString() ?: return@AppTheme,
                    onCloseClick = popUpData.onCloseButtonClick ?: remember { { } },
                    primaryButtonText = popUpData.primaryButtonText?.asString(),
                    onPrimaryButtonClick = popUpData.onPrimaryButtonClick,
                    secondaryButtonText = popUpData.secondaryButtonText?.asString(),
                    onSecondaryButtonClick = popUpData.onSecondaryButtonClick,
                    illustration = painterResource(id = popUpData.illustration().x375.active),
                    modifier = Modifier
                        .systemBarsPadding()
                )
            }

            is CocoPopUpData.Error -> AppTheme(isDarkTheme = true) {
                // Error and Info popups use the dark theme, while Confirmation, Consent and
                // LoadingConfirmation use the default AppTheme().
                popUpBackground = AppTheme.color.backgroundPage
                // System bar padding is added only when the host is fullscreen. An inline error
                // stays unpadded. The subline is wrapped in an AnnotatedString, and the error code
                // is shown after it.
                CocoErrorTemplateFullScreenBase(
                    title = popUpData.headline.asString() ?: return@AppTheme,
                    illustration = painterResource(id = popUpData.illustration()),
                    modifier = Modifier.then(
                        if (popUpHostState.fullscreen) Modifier.systemBarsPadding() else Modifier
                    ),
                    betweenTitleAndSubtitle = popUpData.subline?.asString()?.let { AnnotatedString(text = it) },
                    afterSubtitle = popUpData.errorCode?.asString(),
                    bottomPrimaryButtonTextStringResId = popUpData.primaryButtonText?.asString(),
                    onBottomPrimaryButtonClicked = popUpData.onPrimaryButtonClick,
                    bottomSecondaryButtonTextStringResId = popUpData.secondaryButtonText?.asString(),
                    onBottomSecondaryButtonClicked = popUpData.onSecondaryButtonClick,
                    onCloseButtonClicked = popUpData.onTopButtonClick,
                    closeButtonTextStringResId = popUpData.topRightButtonText?.asString()
                )
            }

            is CocoPopUpData.Info -> AppTheme(isDarkTheme = true) {
                popUpBackground = AppTheme.color.backgroundPage
                CocoInformationTemplate(
                    title = popUpData.headline.asString() ?: return@AppTheme,
                    subtitle = popUpData.subline.asString() ?: return@AppTheme,
                    onClose = popUpData.onCloseButtonClick,
                    primaryButtonText = popUpData.primaryButtonText?.asString(),
                    onPrimaryButtonClick = remember(popUpData) {
                        { popUpData.onPrimaryButtonClick?.invoke() }
                    },
                    secondaryButtonText = popUpData.secondaryButtonText?.asString(),
                    onSecondaryButtonClick = popUpData.onSecondaryButtonClick,
                    illustration = painterResource(id = popUpData.illustration()),
                    modifier = Modifier
                        .systemBarsPadding()
                )
            }

            is CocoPopUpData.LoadingConfirmation -> AppTheme() {
                popUpBackground = AppTheme.color.backgroundPage
                CocoLoadingConfirmation(state = popUpData.stateProvider)
            }

            is CocoPopUpData.AuthenticationLoading -> {
                // This branch has no AppTheme wrapper, so it takes whatever theme surrounds the
                // host, and it passes on the whole data object.
                AuthenticationLoadingScreen(data = popUpData)
            }
        }
    }
}

@Composable
fun InlinePopUp(modifier: Modifier = Modifier) {
    // Outside a scaffold that sets LocalScaffoldContainsSheet to true, require throws
    // IllegalArgumentException.
    require(LocalScaffoldContainsSheet.current) { "This should only be used in CocoBottomSheetScaffold" }
    val bottomSheetState = LocalBottomSheetState.current
    val popUpHostState = LocalPopUpState.current
    // With derivedStateOf, this composable recomposes only when the combined flag flips. For
    // example, a collapsed sheet with fullscreen false gives true, and fullscreen true gives false
    // whatever the sheet does.
    val isVisible by remember { derivedStateOf { bottomSheetState.isCollapsed and !popUpHostState.fullscreen } }
    if (isVisible) {
        // zIndex(2f) draws the popup above siblings with a lower z-index in the same parent. The
        // caller's modifier is applied after it.
        CocoPopUp(
            popUpHostState = popUpHostState, modifier = Modifier
                .zIndex(2f)
                .then(modifier)
        )
    }
}

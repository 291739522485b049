package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoStandardButtonsBase
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoTextButton
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Full-screen template of the error, information and consent pop-ups: close action at the top, illustration,
 * title, the text between title and subtitle, the text after it (the error code) and the buttons at the
 * bottom. The close action shows only with a handler, as its text or else as a close icon; the buttons show
 * only with a primary text, the secondary one only with its text and handler.
 */
@Composable
fun CocoErrorTemplateFullScreenBase(
    title: String,
    illustration: Painter,
    modifier: Modifier = Modifier,
    betweenTitleAndSubtitle: AnnotatedString? = null,
    afterSubtitle: String? = null,
    bottomPrimaryButtonTextStringResId: String? = null,
    onBottomPrimaryButtonClicked: () -> Unit = {},
    bottomSecondaryButtonTextStringResId: String? = null,
    onBottomSecondaryButtonClicked: (() -> Unit)? = null,
    onCloseButtonClicked: (() -> Unit)? = null,
    closeButtonTextStringResId: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.color.backgroundPage)
            .padding(AppTheme.sizes.outerSpacingM),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingM),
    ) {
        if (onCloseButtonClicked != null) {
            if (closeButtonTextStringResId != null) {
                CocoTextButton(
                    modifier = Modifier.align(Alignment.End),
                    testTag = "ErrorTemplateClose",
                    text = closeButtonTextStringResId,
                    onClick = onCloseButtonClicked,
                )
            } else {
                CocoIcon(
                    modifier = Modifier.align(Alignment.End).testTag("ErrorTemplateClose").clickable(onClick = onCloseButtonClicked),
                    icon = painterResource(id = R.drawable.ic_close_black_24x24),
                )
            }
        }
        Image(
            painter = illustration,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally).weight(1f, fill = false),
        )
        CocoText(text = title, style = AppTheme.typography.h3Default)
        betweenTitleAndSubtitle?.let { CocoText(text = it, style = AppTheme.typography.body1Default) }
        afterSubtitle?.let { CocoText(text = it, style = AppTheme.typography.body2Default) }
        bottomPrimaryButtonTextStringResId?.let {
            CocoStandardButtonsBase(
                primaryButtonText = it,
                onPrimaryButtonClick = onBottomPrimaryButtonClicked,
                modifier = Modifier.fillMaxWidth(),
                secondaryButtonText = bottomSecondaryButtonTextStringResId,
                onSecondaryButtonClick = onBottomSecondaryButtonClicked,
            )
        }
    }
}

/**
 * Information pop-up: the full-screen template with the subtitle as plain text and a close icon.
 */
@Composable
fun CocoInformationTemplate(
    title: String,
    subtitle: String,
    onClose: (() -> Unit)?,
    primaryButtonText: String?,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String?,
    onSecondaryButtonClick: (() -> Unit)?,
    illustration: Painter,
    modifier: Modifier = Modifier,
) {
    CocoErrorTemplateFullScreenBase(
        title = title,
        illustration = illustration,
        modifier = modifier,
        betweenTitleAndSubtitle = AnnotatedString(subtitle),
        bottomPrimaryButtonTextStringResId = primaryButtonText,
        onBottomPrimaryButtonClicked = onPrimaryButtonClick,
        bottomSecondaryButtonTextStringResId = secondaryButtonText,
        onBottomSecondaryButtonClicked = onSecondaryButtonClick,
        onCloseButtonClicked = onClose,
    )
}

/**
 * Full-screen error page: the template with the error illustration, the message, the error code below it, one
 * button and a close icon that runs [onBackPressedDispatcher].
 */
@Composable
fun CocoErrorTemplateFullScreen(
    title: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onBackPressedDispatcher: () -> Unit,
    message: String,
    errorCode: String? = null,
    modifier: Modifier = Modifier,
) {
    CocoErrorTemplateFullScreenBase(
        title = title,
        illustration = painterResource(id = R.drawable.illus_error_active_375),
        modifier = modifier,
        betweenTitleAndSubtitle = AnnotatedString(message),
        afterSubtitle = errorCode,
        bottomPrimaryButtonTextStringResId = buttonText,
        onBottomPrimaryButtonClicked = onButtonClick,
        onCloseButtonClicked = onBackPressedDispatcher,
    )
}

/**
 * Modal error page: the same template without buttons, closed only when [onClose] is given.
 */
@Composable
fun CocoErrorTemplateModal(
    title: String,
    message: String,
    errorCode: String? = null,
    onClose: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    CocoErrorTemplateFullScreenBase(
        title = title,
        illustration = painterResource(id = R.drawable.illus_error_active_375),
        modifier = modifier,
        betweenTitleAndSubtitle = AnnotatedString(message),
        afterSubtitle = errorCode,
        onCloseButtonClicked = onClose,
    )
}

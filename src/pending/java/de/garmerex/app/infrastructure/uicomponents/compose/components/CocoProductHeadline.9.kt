package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Preview composables; each wraps one headline sample in the app theme.

@Composable
fun HeadlinePreviewNoPriceAndValue() = AppTheme {
    CocoProductHeadlineTitle(Modifier, "Content Heading", 0.dp, "WKN", false, false)
}

@Composable
fun HeadlineWithoutContainerPreview() = AppTheme {
    CocoProductHeadlineWithoutContainer(Modifier, "Content Heading", 0.dp, "WKN", "Underlying", false, false)
}

@Composable
fun Headline() = AppTheme {
    // Same arguments as HeadlineWithoutContainerPreview except that the first boolean is true.
    CocoProductHeadlineWithoutContainer(Modifier, "Content Heading", 0.dp, "WKN", "Underlying", true, false)
}

@PreviewCoco
@Composable
fun HeadlinePreviewForBigTextSizeAndOrientation() = AppTheme {
    CocoProductHeadlineWithoutContainer(Modifier, "Content Heading", 0.dp, "WKN", "Underlying", true, false)
}

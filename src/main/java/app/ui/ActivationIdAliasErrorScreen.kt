package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoModalSheetBarSingleTextButton

/** Headline of ActivationIdAliasErrorFragment. */
@Composable
fun PageHeadline(args: ActivationIdAliasErrorFragmentArgs) {
    Text(text = args.headline, style = AppTheme.typography.bodyLarge, color = AppTheme.colors.onSurface)
}

/** The button of ActivationIdAliasErrorFragment that leads back to the dashboard. */
@Composable
fun ActivationIdAliasErrorContent(onClick: () -> Unit) {
    CocoModalSheetBarSingleTextButton(text = "", onClick = onClick)
}

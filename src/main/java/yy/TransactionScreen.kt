/*
 * Builds a bottom-sheet style confirmation screen in Compose from a ConfirmationRequest.
 * renderScreen reads the device orientation and passes it, with the request and the three
 * callbacks, to renderContent. renderContent lays out a scrollable column with a heading, a
 * transaction summary, a description, an optional confirm button and the retry and dismiss
 * actions. The heading, description and action labels are turned into text by calling
 * estimatePriceProvider with a key and args taken from the request. renderActions arranges the
 * action buttons by orientation, and renderPreview shows the screen with a default request.
 */
package yy

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.ui.ConfirmationRequest
import app.ui.Dimens
import app.ui.ThemeLocals
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun renderScreen(
    requestForConfirm: ConfirmationRequest,
    estimatePriceProvider: (String, String) -> String,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // Orientation comes from a composition local, so rotating the device recomposes with a new
    // isLandscape; any value other than landscape, including undefined, is treated as portrait.
    val orientation = LocalConfiguration.current.orientation
    val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

    renderContent(
        isLandscape = isLandscape,
        request = requestForConfirm,
        estimatePriceProvider = estimatePriceProvider,
        modifier = modifier,
        onConfirm = onConfirm,
        onRetry = onRetry,
        onDismiss = onDismiss
    )
}

@Composable
fun renderContent(
    isLandscape: Boolean,
    request: ConfirmationRequest,
    estimatePriceProvider: (String, String) -> String,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // The caller's modifier is applied first, so its settings act outside the full width,
    // background and padding; only the top corners are rounded, and the padding sits inside the
    // background.
    val baseModifier = modifier
        .fillMaxWidth()
        .background(
            color = ThemeLocals.colors.background,
            shape = RoundedCornerShape(topStart = Dimens.cornerRadius, topEnd = Dimens.cornerRadius)
        )
        .padding(Dimens.contentPadding)

    // The content sizes the box: its height, at least the height the box is given, which the middle part fills
    Box(modifier = baseModifier, propagateMinConstraints = true) {
        // nestedScroll comes before verticalScroll, which makes the interop connection the
        // nested-scroll parent of the scroll, so scroll distance the column does not consume is
        // passed on to an enclosing view-based scrolling parent.
        val scrollModifier = Modifier
            .height(IntrinsicSize.Min)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())

        Column(modifier = scrollModifier) {
            val headingModifier = Modifier
                .semantics { heading() }
                .fillMaxWidth()
                .padding(start = Dimens.contentPadding, top = Dimens.itemSpacing, end = Dimens.contentPadding)

            // In the IDE preview the texts cannot be resolved, so their preview value is shown
            val headingText = request.headingText
            val heading = if (LocalInspectionMode.current) {
                headingText.preview as String
            } else {
                // The provider runs again only when the key or args change; the provider lambda is
                // not a key, so passing a new lambda with the same key and args keeps the earlier
                // text.
                remember(headingText.args, headingText.key) {
                    estimatePriceProvider(headingText.key, headingText.args)
                }
            }

            // Landscape has less height, so it uses the compact heading style; portrait uses the
            // regular one.
            val headingStyle = if (isLandscape) {
                ThemeLocals.typography.headingCompact
            } else {
                ThemeLocals.typography.heading
            }

            Text(
                text = heading,
                modifier = headingModifier,
                color = ThemeLocals.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = headingStyle
            )

            // weight(1f) gives this inner column the height left over in the outer column, so the
            // buttons below stay at the bottom of the content.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null title is shown as an empty string. The last argument is 1 in portrait and
                // 2 in landscape.
                TransactionSummary(
                    Modifier.padding(top = Dimens.itemSpacing),
                    request.transaction.title ?: "",
                    request.transaction.body,
                    if (!isLandscape) 1 else 2
                )

                val descriptionModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)

                val descriptionText = request.descriptionText
                // The description follows the same rule as the heading: the preview value in
                // inspection mode, otherwise the remembered provider result for its key and args.
                val description = if (LocalInspectionMode.current) {
                    descriptionText.preview as String
                } else {
                    remember(descriptionText.args, descriptionText.key) {
                        estimatePriceProvider(descriptionText.key, descriptionText.args)
                    }
                }

                Text(
                    text = description,
                    modifier = descriptionModifier,
                    color = ThemeLocals.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = ThemeLocals.typography.body
                )
            }

            // The confirm button is only offered for this page category
            if (request.transaction.transactionInfo.confirmationPageCategory == ConfirmationPageCategory.CONFIRM.id) {
                // The confirm label is shown as given in the request and is not passed through
                // estimatePriceProvider.
                PrimaryButton(
                    modifier = Modifier.padding(vertical = Dimens.itemSpacing),
                    text = request.confirmLabel,
                    variant = 2,
                    icon = AppIcons.confirm,
                    onClick = onConfirm
                )
            }

            // Both buttons get the same modifier from renderActions. Their labels call the
            // provider on every recomposition, without remember and without an inspection-mode
            // branch.
            renderActions(isLandscape) { actionModifier ->
                OutlinedButton(onClick = onRetry, modifier = actionModifier) {
                    Text(text = estimatePriceProvider(request.retryText.key, request.retryText.args))
                }
                TextButton(onClick = onDismiss, modifier = actionModifier) {
                    Text(text = estimatePriceProvider(request.dismissText.key, request.dismissText.args))
                }
            }
        }
    }
}

/**
 * content is called once, inside the chosen container, and every child it emits reuses the one
 * modifier it receives. In landscape each child gets weight(1f), so two buttons split the row
 * width equally, with itemSpacing between them. In portrait the buttons are stacked at full width
 * with contentPadding between them.
 */
@Composable
fun renderActions(
    isLandscape: Boolean,
    content: @Composable (Modifier) -> Unit
) {
    // Actions sit side by side in landscape and stacked in portrait
    if (isLandscape) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // The modifier is built inside the Row's lambda because weight is only available in
            // RowScope.
            content(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding)
                    .weight(1f)
            )
        }
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding)
        ) {
            content(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.contentPadding)
            )
        }
    }
}

/**
 * Uses a default ConfirmationRequest and a provider that returns an empty string. In inspection
 * mode the heading and description show their preview values, while the retry and dismiss labels
 * come out empty.
 */
@Composable
@Preview(showBackground = true)
fun renderPreview() {
    AppTheme {
        renderScreen(
            requestForConfirm = ConfirmationRequest(),
            estimatePriceProvider = { _, _ -> "" },
            modifier = androidx.compose.ui.Modifier,
            onConfirm = {},
            onRetry = {},
            onDismiss = {}
        )
    }
}

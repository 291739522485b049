/*
 * Draws a fixed-size circular progress ring with centred text in three variants: a counter fed
 * from CocoCircleCounterData, a general full circle that takes its values directly, and a
 * clickable "add" ring with a plus icon. CocoFullCircleCounter only unpacks its data object and
 * derives isPercentage from the symbol before delegating to CocoFullCircle. CocoFullCircle and
 * CocoFullCircleAdd build the ring the same way, with the same size, padding, stroke width and
 * clockwise direction. Both use the private Headline for their headline text. Both also tag the
 * ring with TEST_TAG_VAL, so tests tell them apart only by testTagPrefix or by child tags.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImage
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.clickableWithoutIndication
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Values longer than this many characters switch CocoFullCircle to the smaller style pair. For
 * example, "10,648" has 6 characters and keeps h1/h2, while "1,234,567" has 9 and drops to h2/h3.
 */
private const val CHARACTER_COUNT_THRESHOLD = 7
/**
 * Suffix passed to testTagWithPrefix on both ring composables, combined there with the optional
 * testTagPrefix.
 */
private const val TEST_TAG_VAL = "FullCircleCounterLarge"
/**
 * Fixed ring size set with size() on both rings, so the circle does not grow with the caller's
 * width.
 */
private val componentSize = 261.dp

/**
 * Create a full circle counter showing the amount and amount symbol of [counterData] together with its headline
 * and optional subline. Amount symbols containing "%" are treated as percentages.
 *
 * @param modifier modifier to apply to the counter
 * @param testTagPrefix a prefix for the testTag
 * @param counterData the data to display
 */
@Composable
fun CocoFullCircleCounter(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    counterData: CocoCircleCounterData,
) {
    val progress = counterData.progress
    val headline = counterData.headline
    val value = counterData.amount
    val valueSymbol = counterData.amountSymbol
    // contains matches a percent sign anywhere in the symbol, so a symbol such as "% p.a." also
    // counts as a percentage.
    val isPercentage = counterData.amountSymbol.contains("%")

    val enabled = counterData.enabled
    val subline = counterData.subline

    CocoFullCircle(
        progress = progress,
        headline = headline,
        value = value,
        valueSymbol = valueSymbol,
        testTagPrefix = testTagPrefix,
        enabled = enabled,
        modifier = modifier,
        subline = subline,
        isPercentage = isPercentage,
    )
}

/**
 * Empty ring with progress fixed at 0 that acts as an add button; enabled controls both click
 * handling and the enabled state of the image and headline.
 */
@Composable
fun CocoFullCircleAdd(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    headline: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // The click modifier comes before padding, so the tappable area also covers the sizing2XS
    // padding around the ring, and it shows no ripple.
    CocoCircularProgressIndicator(
        modifier = modifier.testTagWithPrefix(testTagPrefix, TEST_TAG_VAL)
            .clickableWithoutIndication(enabled = enabled, onClick = onClick)
            .padding(AppTheme.sizes.sizing2XS)
            .size(componentSize)
            .fillMaxWidth(),
        progress = 0f,
        enabled = enabled,
        strokeWidth = AppTheme.sizes.sizing2XS,
        direction = CircularProgressDirection.ClockWise,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CocoImage(
                painter = painterResource(id = R.drawable.ic_add_black_48x48),
                enabled = enabled,
                tint = AppTheme.color.iconDefault,
            )
            // Headline sits under the plus icon, spaced by Headline's own top padding.
            Headline(text = headline, enabled = enabled)
        }
    }
}

/**
 * Shared by both rings; its "headline" test tag is not prefixed, so several circles on one screen
 * all carry the same tag.
 */
@Composable
private fun Headline(text: String, enabled: Boolean) {
    CocoText(
        text = text,
        modifier = Modifier
            .testTag("headline")
            .padding(top = AppTheme.sizes.sizing3XS),
        enabled = enabled,
        style = AppTheme.typography.h4Default,
    )
}

/**
 * Shows value and valueSymbol side by side, then the headline and an optional subline, inside a
 * ring filled to progress.
 */
@Composable
fun CocoFullCircle(
    progress: Float,
    headline: String,
    value: String,
    valueSymbol: String,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    subline: String? = null,
    enabled: Boolean = true,
    isPercentage: Boolean,
) {
    // Declared without initializers; Kotlin requires both branches below to assign each one
    // exactly once.
    val valueTextStyle: TextStyle
    val valueSymbolTextStyle: TextStyle

    // Longer values use smaller text styles so they fit into the circle
    if (value.length > CHARACTER_COUNT_THRESHOLD) {
        valueTextStyle = AppTheme.typography.h2Default
        valueSymbolTextStyle = AppTheme.typography.h3Default
    } else {
        valueTextStyle = AppTheme.typography.h1Default
        valueSymbolTextStyle = AppTheme.typography.h2Default
    }
    CocoCircularProgressIndicator(
        modifier = modifier.testTagWithPrefix(testTagPrefix, TEST_TAG_VAL)
            .padding(AppTheme.sizes.sizing2XS)
            .size(componentSize)
            .fillMaxWidth(),
        progress = progress,
        enabled = enabled,
        strokeWidth = AppTheme.sizes.sizing2XS,
        direction = CircularProgressDirection.ClockWise,
    ) {
        // The 14 dp inner padding keeps the text away from the ring's stroke.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The row aligns to the top, but the symbol overrides this with CenterVertically, so
            // the smaller symbol text is centred against the larger value text.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.testTag("value"),
            ) {
                CocoText(
                    text = value,
                    enabled = enabled,
                    style = valueTextStyle,
                )
                CocoText(
                    text = valueSymbol,
                    enabled = enabled,
                    modifier = Modifier
                        .padding(start = AppTheme.sizes.sizing3XS)
                        .align(Alignment.CenterVertically),
                    style = valueSymbolTextStyle,
                )
            }
            Headline(text = headline, enabled = enabled)
            // A null subline adds no text and no "subline" tag; an empty string still adds an
            // empty text with top padding.
            subline?.let {
                CocoText(
                    text = it,
                    modifier = Modifier
                        .testTag("subline")
                        .padding(top = AppTheme.sizes.sizing2XS),
                    enabled = enabled,
                )
            }
        }
    }
}

/**
 * "10,648" has 6 characters, so it keeps the large h1/h2 styles, and "€" makes isPercentage false.
 */
@Preview(name = "Currency", showBackground = true)
@Composable
private fun PreviewCocoFullCircleCurrency() {
    AppTheme {
        CocoFullCircleCounter(
            counterData = CocoCircleCounterData(
                progress = 0.5f,
                amount = "10,648",
                amountSymbol = "€",
                headline = "In savings plan",
                subline = "Starting from 5€",
                enabled = true,
            ),
        )
    }
}

/**
 * The "%" symbol makes isPercentage true.
 */
@Preview(name = "Percentage", showBackground = true)
@Composable
private fun PreviewCocoFullCirclePercentage() {
    AppTheme {
        CocoFullCircleCounter(
            counterData = CocoCircleCounterData(
                progress = 0.12f,
                amount = "0,4",
                amountSymbol = "%",
                headline = "Interest rate per year",
                enabled = true,
            ),
        )
    }
}

@Preview(name = "Add", showBackground = true)
@Composable
private fun PreviewCocoFullCircleAdd() {
    // The embedded newline splits the headline onto two lines under the icon.
    AppTheme {
        CocoFullCircleAdd(
            headline = "Add \nauto ",
            onClick = { },
        )
    }
}

package de.garmerex.app.infrastructure.uicomponents.compose.components.horizontalbars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Shared by all four overloads, so a test can find the column by this tag but cannot tell from the
 * tag which variant rendered it.
 */
const val TEST_TAG_VAL = "MultipleHorizontalBarChart"

/**
 * Multiple Horizontal Bar
 *
 * This composable function displays three horizontal bars using
 * [CocoSingleHorizontalBar].
 *
 * @param modifier Modifier passed to each bar.
 * @param testTagPrefix Test tag prefix. When TagPrefix is not null, the test tag of the column
 *     is generated from it and [TEST_TAG_VAL].
 * @param firstLineAmount Content of first line amount.
 * @param firstLineFraction Content of first line fraction.
 * @param secondLineAmount Content of second line amount.
 * @param secondLineFraction Content of second line fraction.
 * @param thirdLineAmount Content of third line amount.
 * @param thirdLineFraction Content of third line fraction.
 */
@Composable
fun CocoMultipleHorizontalBar(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    firstLineAmount: String,
    firstLineFraction: Float,
    secondLineAmount: String,
    secondLineFraction: Float,
    thirdLineAmount: String,
    thirdLineFraction: Float,
) {
    // The column starts from a fresh Modifier rather than the caller's modifier. The caller's
    // modifier is applied to each of the three bars instead, so any size or padding in it takes
    // effect three times, once per bar, and never on the column as a whole.
    Column(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, TEST_TAG_VAL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row prefixes "0", "1" and "2" are fixed and do not include testTagPrefix. Two charts
        // on one screen therefore give their rows the same prefixes.
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "0",
            label = null,
            value = firstLineAmount,
            subValue = null,
            fraction = firstLineFraction,
            null,
        )
        // Placed between every pair of bars, giving two spacers for three bars, with none above
        // the first or below the last.
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "1",
            label = null,
            value = secondLineAmount,
            subValue = null,
            fraction = secondLineFraction,
            null,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "2",
            label = null,
            value = thirdLineAmount,
            subValue = null,
            fraction = thirdLineFraction,
            null,
        )
    }
}

/**
 * Multiple Horizontal Bar with value
 *
 * This composable function displays three horizontal bars using
 * [CocoSingleHorizontalBar], each with a value description.
 *
 * @param modifier Modifier passed to each bar.
 * @param testTagPrefix Test tag prefix. When TagPrefix is not null, the test tag of the column
 *     is generated from it and [TEST_TAG_VAL].
 * @param firstLineValue Content of first line value.
 * @param firstLineAmount Content of first line amount.
 * @param firstLineFraction Content of first line fraction.
 * @param secondLineAmount Content of second line amount.
 * @param secondLineValue Content of second line value.
 * @param secondLineFraction Content of second line fraction.
 * @param thirdLineValue Content of third line value.
 * @param thirdLineAmount Content of third line amount.
 * @param thirdLineFraction Content of third line fraction.
 */
@Composable
fun CocoMultipleHorizontalBar(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    firstLineValue: String,
    firstLineAmount: String,
    firstLineFraction: Float,
    secondLineAmount: String,
    secondLineValue: String,
    secondLineFraction: Float,
    thirdLineValue: String,
    thirdLineAmount: String,
    thirdLineFraction: Float,
) {
    Column(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, TEST_TAG_VAL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // These parameters are declared value-then-amount for the first line but amount-then-value
        // for the second. Callers should pass them by name so the texts do not land on the wrong
        // line.
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "0",
            label = null,
            value = firstLineAmount,
            subValue = firstLineValue,
            fraction = firstLineFraction,
            null,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "1",
            label = null,
            value = secondLineAmount,
            subValue = secondLineValue,
            fraction = secondLineFraction,
            null,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "2",
            label = null,
            value = thirdLineAmount,
            subValue = thirdLineValue,
            fraction = thirdLineFraction,
            null,
        )
    }
}

/**
 * Multiple Horizontal Bar With Label And Value
 *
 * This composable function displays three horizontal bars using
 * [CocoSingleHorizontalBar], each with a label and a value description.
 *
 * @param modifier Modifier passed to each bar.
 * @param testTagPrefix Test tag prefix. When TagPrefix is not null, the test tag of the column
 *     is generated from it and [TEST_TAG_VAL].
 * @param firstLineLabel The label for first line.
 * @param firstLineValue Content of first line value.
 * @param firstLineAmount Content of first line amount.
 * @param firstLineFraction Content of first line fraction.
 *
 * @param secondLineLabel The label for second line.
 * @param secondLineAmount Content of second line amount.
 * @param secondLineValue Content of second line value.
 * @param secondLineFraction Content of second line fraction.
 *
 * @param thirdLineLabel The label for third line.
 * @param thirdLineValue Content of third line value.
 * @param thirdLineAmount Content of third line amount.
 * @param thirdLineFraction Content of third line fraction.
 */
@Composable
fun CocoMultipleHorizontalBarLabel(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    firstLineLabel: String,
    firstLineValue: String,
    firstLineAmount: String,
    firstLineFraction: Float,
    secondLineLabel: String,
    secondLineValue: String,
    secondLineAmount: String,
    secondLineFraction: Float,
    thirdLineLabel: String,
    thirdLineValue: String,
    thirdLineAmount: String,
    thirdLineFraction: Float,
) {
    Column(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, TEST_TAG_VAL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No trailing null is passed here, so the seventh parameter of CocoSingleHorizontalBar
        // keeps its default. This is also why the named arguments may appear in any order, with
        // fraction ahead of value.
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "0",
            label = firstLineLabel,
            fraction = firstLineFraction,
            value = firstLineAmount,
            subValue = firstLineValue,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "1",
            label = secondLineLabel,
            fraction = secondLineFraction,
            value = secondLineAmount,
            subValue = secondLineValue
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "2",
            label = thirdLineLabel,
            fraction = thirdLineFraction,
            value = thirdLineAmount,
            subValue = thirdLineValue
        )
    }
}

/**
 * Multiple Horizontal Bar With Label
 *
 * @param modifier Modifier passed to each bar.
 * @param testTagPrefix Test tag prefix. When TagPrefix is not null, the test tag of the column
 * is generated from it and [TEST_TAG_VAL].
 * @param firstLineLabel The label for first line.
 * @param firstLineAmount Content of first line amount.
 * @param firstLineFraction Content of first line fraction.
 * @param secondLineLabel The label for second line.
 * @param secondLineAmount Content of second line amount.
 * @param secondLineFraction Content of second line fraction.
 * @param thirdLineLabel The label for third line.
 * @param thirdLineAmount Content of third line amount.
 * @param thirdLineFraction Content of third line fraction.
 */
@Composable
fun CocoMultipleHorizontalBarLabel(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    firstLineLabel: String,
    firstLineAmount: String,
    firstLineFraction: Float,
    secondLineLabel: String,
    secondLineAmount: String,
    secondLineFraction: Float,
    thirdLineLabel: String,
    thirdLineAmount: String,
    thirdLineFraction: Float,
) {
    Column(
        modifier = Modifier
            .testTagWithPrefix(testTagPrefix, TEST_TAG_VAL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Label-only variant. valueDescription is not passed, so each bar uses that parameter's
        // default.
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "0",
            label = firstLineLabel,
            fraction = firstLineFraction,
            value = firstLineAmount,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "1",
            label = secondLineLabel,
            fraction = secondLineFraction,
            value = secondLineAmount,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))
        CocoSingleHorizontalBar(
            modifier = modifier,
            testTag = "2",
            label = thirdLineLabel,
            fraction = thirdLineFraction,
            value = thirdLineAmount,
        )

    }
}

/**
 * Multiple Horizontal Bar Preview
 */
@Preview(showBackground = true)
@Composable
fun CocoMultipleHorizontalBarPreview() {
    AppTheme {
        // Each fraction is passed on unchanged and is neither clamped nor checked against the
        // others. The amount text is not derived from it either. The caller keeps them consistent,
        // as in "40%" with 0.4f, and here the fractions sum to 0.4 + 0.3 + 0.3 = 1.0.
        CocoMultipleHorizontalBar(
            firstLineAmount = "40%",
            firstLineFraction = 0.4f,
            secondLineAmount = "30%",
            secondLineFraction = 0.3f,
            thirdLineAmount = "30%",
            thirdLineFraction = 0.3f,
        )
    }
}


/**
 * Multiple Horizontal Bar With Value Preview
 */
@Preview(showBackground = true)
@Composable
fun CocoMultipleHorizontalBarPreview2() {
    AppTheme {
        // Because secondLineValue is supplied, this call resolves to the overload with value
        // descriptions. With the value arguments dropped, it would resolve to the first overload
        // instead.
        CocoMultipleHorizontalBar(
            firstLineValue = "1 of 5",
            firstLineAmount = "40%",
            firstLineFraction = 0.4f,
            secondLineAmount = "30%",
            secondLineValue = "3 of 5",
            secondLineFraction = 0.3f,
            thirdLineValue = "5 of 5",
            thirdLineAmount = "30%",
            thirdLineFraction = 0.3f,
        )
    }
}


/**
 * Multiple Horizontal Bar With Label And Value Preview
 */
@Preview(showBackground = true)
@Composable
fun CocoMultipleHorizontalBarPreview3() {
    AppTheme {
        // This call supplies labels and values, so it resolves to the label overload that takes
        // value descriptions. Without the values it would resolve to the label-only variant.
        CocoMultipleHorizontalBarLabel(
            firstLineLabel = "Insufficient activity",
            firstLineValue = "1 transcation",
            firstLineAmount = "40%",
            firstLineFraction = 0.4f,
            secondLineLabel = "Below Spending Limit",
            secondLineAmount = "30%",
            secondLineValue = "3 transcations",
            secondLineFraction = 0.3f,
            thirdLineLabel = "Excessive spending",
            thirdLineValue = "5 transcations",
            thirdLineAmount = "30%",
            thirdLineFraction = 0.3f,
        )
    }
}

/*
 * Renders one row of a list in Jetpack Compose, with several public entry points that all end in
 * the private CocoListItem, which does the layout. The String overload wraps each text in an
 * AnnotatedString and passes on; a missing optional text stays null. The loading and selection
 * variants fix some inputs: loading swaps the leading icon for a loading indicator, and selection
 * makes the whole row a checkbox toggle. The private function builds one Row with three parts: an
 * optional leading icon, a weighted column of headline and sublines, and a trailing column with
 * either a checkbox or value texts plus an optional state text. The component keeps no state, so
 * the caller owns checked and must pass the new value back after each toggle. Two previews at the
 * end show the combinations.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCheckbox
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.components.listitem.TextType.PRIVACY
import de.garmerex.app.infrastructure.uicomponents.compose.components.listitem.TextType.STRING
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The ListItem component is a composite component for displaying information in a list.
 *
 * The main fields of the component are:
 * - icon : it is a hint for the associated headline to understand the displayed information
 * - iconDescription : the description for the icon, to make the meaning clear for screen readers
 * - headlineText : headline of the information which can describe the information or give an label
 *
 * @param subText: Supplementary sub-description directly beneath the headline.
 * @param negative: If true, then sub-description is in negative color shade and subText2 is not shown.
 * @param subText2: Supplementary sub-description, it will be displayed beneath sub text.
 * @param valueText: Bold.
 * @param valueStateText: Example, Latest update.
 *
 * Headline, sub description and supplementary sub description are cut off with an ellipsis (...) when too long.
 *
 * @param enabled:Controls the enabled state of the List item.
 * When false, this List item will not be clickable and will appear disabled to usage.
 */
@Composable
fun CocoListItem(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    icon: IconOnSurfaceType? = null,
    iconDescription: String? = null,
    headlineText: AnnotatedString,
    subText: AnnotatedString? = null,
    negative: Boolean = false,
    subText2: AnnotatedString? = null,
    valueText: AnnotatedString? = null,
    valueStateText: AnnotatedString? = null,
    enabled: Boolean = true,
    textType: TextType = STRING
) = CocoListItem(
    modifier = modifier,
    testTagPrefix = testTagPrefix,
    icon = icon,
    iconDescription = iconDescription,
    headlineText = headlineText,
    subText = subText,
    negative = negative,
    subText2 = subText2,
    valueText = valueText,
    valueStateText = valueStateText,
    onCheckedChange = null,
    checked = false,
    loading = false,
    enabled = enabled,
    textType = textType
)

/**
 * The ListItem component is a composite component for displaying information in a list.
 *
 * The main fields of the component are:
 * - icon : it is a hint for the associated headline to understand the displayed information
 * - iconDescription : the description for the icon, to make the meaning clear for screen readers
 * - headlineText : headline of the information which can describe the information or give an label
 *
 * @param subText: Supplementary sub-description directly beneath the headline.
 * @param negative: If true, then sub-description is in negative color shade and subText2 is not shown.
 * @param subText2: Supplementary sub-description, it will be displayed beneath sub text.
 * @param valueText: Bold.
 * @param valueStateText: Example, Latest update.
 *
 * Headline, sub description and supplementary sub description are cut off with an ellipsis (...) when too long.
 *
 * @param enabled:Controls the enabled state of the List item.
 * When false, this List item will not be clickable and will appear disabled to usage.
 */
@Composable
fun CocoListItem(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    icon: IconOnSurfaceType? = null,
    iconDescription: String? = null,
    headlineText: String,
    subText: String? = null,
    negative: Boolean = false,
    subText2: String? = null,
    valueText: String? = null,
    valueStateText: String? = null,
    enabled: Boolean = true,
    textType: TextType = STRING
) = CocoListItem(
    modifier = modifier,
    testTagPrefix = testTagPrefix,
    icon = icon,
    iconDescription = iconDescription,
    headlineText = AnnotatedString(headlineText),
    subText = subText?.let { AnnotatedString(it) },
    negative = negative,
    subText2 = subText2?.let { AnnotatedString(it) },
    valueText = valueText?.let { AnnotatedString(it) },
    valueStateText = valueStateText?.let { AnnotatedString(it) },
    enabled = enabled,
    textType = textType
)

/**
 * List item that shows a loading indicator in place of the icon.
 */
@Composable
fun CocoListItemLoading(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    headlineText: String,
    subText: String? = null,
    negative: Boolean = false,
    valueText: String? = null,
    valueStateText: String? = null,
    enabled: Boolean = true
) = CocoListItem(
    modifier = modifier,
    testTagPrefix = testTagPrefix,
    icon = null,
    iconDescription = null,
    headlineText = AnnotatedString(headlineText),
    subText = subText?.let { AnnotatedString(it) },
    negative = negative,
    subText2 = null,
    valueText = valueText?.let { AnnotatedString(it) },
    valueStateText = valueStateText?.let { AnnotatedString(it) },
    onCheckedChange = null,
    checked = false,
    loading = true,
    enabled = enabled
)

/**
 * The ListItem component with a checkbox
 *
 * The component presents:
 * - icon : it is a hint for the associated headline to understand the displayed information
 * - iconDescription : the description for the icon, to make the meaning clear for screen readers
 * - headlineText : headline of the information
 *
 * @param subText  Is the supplementary description and is displayed below the headline.
 *
 * @param negative If true, it changes sub text color to the negative color shade
 *
 * @param checked   Indicates whether the checkbox is checked or not
 *
 * @param onCheckedChange Is the action that is triggered when the checkbox change state
 */
@Composable
fun CocoListItemSelection(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    icon: IconOnSurfaceType,
    iconDescription: String? = null,
    headlineText: String,
    subText: String,
    negative: Boolean = false,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) = CocoListItem(
    modifier = modifier,
    testTagPrefix = testTagPrefix,
    icon = icon,
    iconDescription = iconDescription,
    headlineText = AnnotatedString(headlineText),
    subText = AnnotatedString(subText),
    negative = negative,
    subText2 = null,
    valueText = null,
    valueStateText = null,
    onCheckedChange = onCheckedChange,
    checked = checked,
    loading = false,
    enabled = enabled
)

/**
 * Does all the layout for the public variants. The inputs choose the branches. loading beats icon
 * for the leading slot. A non-null onCheckedChange makes the row toggleable and puts a checkbox in
 * place of valueText. negative hides subText2. textType PRIVACY masks both value texts. Its own
 * default for checked is true, but every public caller shown passes checked explicitly.
 */
@Composable
private fun CocoListItem(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    icon: IconOnSurfaceType? = null,
    iconDescription: String? = null,
    headlineText: AnnotatedString,
    subText: AnnotatedString? = null,
    negative: Boolean = false,
    subText2: AnnotatedString? = null,
    valueText: AnnotatedString? = null,
    valueStateText: AnnotatedString? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    checked: Boolean = true,
    loading: Boolean = false,
    enabled: Boolean,
    textType: TextType = STRING
) {
    // Shown instead of the values when textType is PRIVACY
    val hiddenText = AnnotatedString("******")
    // Read once per composition and used as the accessibility description of masked values, so
    // screen readers do not announce a row of asterisks.
    val hiddenDescription = stringResource(R.string.common_amount_hidden)
    // Modifier order matters here. toggleable comes before padding, so the padded area is part of
    // the touch target. The semantics node comes last with mergeDescendants, so the icon, texts
    // and checkbox are announced as one accessible item.
    Row(
        modifier = modifier
            .testTagWithPrefix(
                testTagPrefix,
                "ListItem"
            )
            .fillMaxWidth()
            .then(
                onCheckedChange?.let {
                    // Applied only when onCheckedChange is given, so plain rows get no click
                    // handling. toggleable calls the handler with the inverse of checked. For
                    // example, a tap on an unchecked row calls onCheckedChange(true), and the row
                    // shows checked only once the caller passes checked = true again.
                    Modifier.toggleable(
                        value = checked,
                        enabled = enabled,
                        role = Role.Checkbox,
                        onValueChange = it
                    )
                } ?: Modifier
            )
            .padding(
                horizontal = AppTheme.sizes.outerSpacingM,
                vertical = if (icon == null && subText == null && subText2 == null &&
                    valueText == null && valueStateText == null
                ) {
                    // The larger vertical padding is used only when the row shows nothing but the
                    // headline. loading does not count, so a loading item with only a headline
                    // also gets this padding. Adding any one of icon, subText, subText2, valueText
                    // or valueStateText switches to outerSpacing3XS.
                    AppTheme.sizes.outerSpacingS
                } else {
                    // Rows with more content use the smaller padding, so they do not grow taller
                    // than needed.
                    AppTheme.sizes.outerSpacing3XS
                }
            )
            .semantics(mergeDescendants = true) {
                // Marks the merged row as one traversal group, so accessibility focus moves
                // through the row's content as a unit before moving to the next row.
                isTraversalGroup = true
                // Reports the disabled state to accessibility services. The toggleable above
                // already ignores taps when enabled is false.
                if (!enabled) disabled()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Exactly one leading element is shown at most. loading wins even when an icon is passed.
        // With neither, no spacer is added and the text starts at the row's padding.
        when {
            loading -> {
                // The loading indicator takes no enabled flag and no description, unlike the icon
                // branch.
                CocoIconOnSurface(
                    type = IconOnSurfaceType.Loading
                )
                // Keeps the same gap between the leading element and the text in both branches.
                Spacer(Modifier.width(AppTheme.sizes.outerSpacingS))
            }

            icon != null -> {
                // The icon's description becomes part of the merged row semantics, so it is read
                // together with the headline.
                CocoIconOnSurface(
                    type = icon,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    contentDescription = iconDescription,
                    enabled = enabled
                )
                Spacer(Modifier.width(AppTheme.sizes.outerSpacingS))
            }
        }
        // Fills the width left after the leading element, so the trailing column sits at the right
        // edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the text column share only the width left over once the unweighted
            // trailing column is measured. Long headlines therefore shrink and ellipsize instead
            // of pushing the values off screen.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The headline is the only text that is always drawn. Its test tag is set without
                // the prefix, unlike the sublines.
                CocoText(
                    text = headlineText,
                    modifier = Modifier
                        .testTag("headline"),
                    enabled = enabled,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.body1Bolder
                )
                // subText is shown regardless of negative. Only its color changes, to textNegative
                // when negative is true.
                subText?.let {
                    // Unspecified color lets CocoText fall back to its own default when negative
                    // is false.
                    CocoText(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTagWithPrefix(
                                prefix = if (subText2 != null) {
                                    "1"
                                } else {
                                    // With a single subline it gets the bare "subline" tag. With
                                    // two sublines they are tagged with prefixes "1" and "2", so
                                    // tests can tell them apart.
                                    null
                                },
                                testTag = "subline"
                            ),
                        enabled = enabled,
                        color = if (negative) AppTheme.color.textNegative else Color.Unspecified,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.body2Default
                    )
                }
                // Shown independently of subText. A row with only subText2 and no subText still
                // shows it, unless negative is set.
                subText2?.let {
                    // negative suppresses the second subline entirely, so a negative row shows at
                    // most one subline.
                    if (!negative) {
                        // Always drawn in the default color, since negative rows never reach this
                        // call.
                        CocoText(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTagWithPrefix(
                                    prefix = "2",
                                    testTag = "subline"
                                ),
                            enabled = enabled,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.body2Default
                        )
                    }
                }
            }
            // No weight here, so this column takes only the width its content needs. Its children
            // are right-aligned.
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // The checkbox and valueText exclude each other. When onCheckedChange is set,
                // valueText is ignored even if passed, but valueStateText below is still shown.
                when {
                    // The checkbox gets no handler of its own and only mirrors checked. Taps are
                    // handled once, by the row's toggleable.
                    onCheckedChange != null -> CocoCheckbox(
                        checked = checked,
                        onCheckedChange = null,
                        enabled = enabled
                    )

                    else -> {
                        // Skipped when valueText is null. The value state text can still appear on
                        // its own.
                        valueText?.let {
                            // Pairs the text to draw with the text screen readers should announce,
                            // so both come from one choice of textType.
                            val valueAndDescription =
                                if (textType == PRIVACY) {
                                    // PRIVACY replaces the value with six asterisks and the
                                    // hidden-amount resource text. The real value appears in
                                    // neither the drawn text nor the accessibility text.
                                    hiddenText to hiddenDescription
                                } else {
                                    // In STRING mode the description is the value's plain text
                                    // without styling, so it reads the same as what is shown.
                                    valueText to valueText.text
                                }
                            // Aligned to the end with a small start padding, so it keeps a gap
                            // from the text column.
                            CocoText(
                                text = valueAndDescription.first,
                                modifier = Modifier
                                    .semantics {
                                        // Sets the description explicitly, so the merged row
                                        // announces the chosen description rather than the drawn
                                        // asterisks in PRIVACY mode.
                                        this.contentDescription = valueAndDescription.second
                                    }
                                    .padding(
                                        start = AppTheme.dimension.dimension02
                                    )
                                    .testTag("value"),
                                enabled = enabled,
                                textAlign = TextAlign.End,
                                style = if (textType == PRIVACY) {
                                    // Masked values use the larger h4Default style.
                                    AppTheme.typography.h4Default
                                } else {
                                    // Unmasked values use the same bold style as the headline.
                                    AppTheme.typography.body1Bolder
                                }
                            )
                        }
                    }
                }

                // Not part of the checkbox branch, so it is drawn under the checkbox or under the
                // value, or alone. It is masked the same way as valueText.
                valueStateText?.let {
                    // Same text and description choice as for valueText, applied separately so the
                    // two values can be present or absent on their own.
                    val valueAndDescription =
                        if (textType == PRIVACY) {
                            // Uses the same asterisks and resource text as the value, so a masked
                            // row never reveals either value.
                            hiddenText to hiddenDescription
                        } else {
                            // The description again comes from the plain text of the shown value.
                            valueStateText to valueStateText.text
                        }
                    // Tagged "valueState" so tests can find it apart from "value".
                    CocoText(
                        text = valueAndDescription.first,
                        modifier = Modifier
                            .semantics {
                                // Overrides what the merged row announces for this text, as for
                                // the value above.
                                this.contentDescription = valueAndDescription.second
                            }
                            .padding(
                                start = AppTheme.dimension.dimension02
                            )
                            .testTag("valueState"),
                        enabled = enabled,
                        textAlign = TextAlign.End,
                        style = if (textType == PRIVACY) {
                            // Masked state texts use the same larger style as masked values, so
                            // both masked lines look alike.
                            AppTheme.typography.h4Default
                        } else {
                            // Unmasked state text uses the smaller body style, below the bold
                            // value.
                            AppTheme.typography.body2Default
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows fixed combinations of inputs first, then loops that switch one input at a time while the
 * others stay fixed. Each item gets its own test tag prefix.
 */
@PreviewCoco
@Composable
private fun CocoListItemPreview() {
    val testTagPrefix = "listitem"
    val icon = CoCoIcons.MenuAnnouncement
    // A null description leaves the icon with no accessibility text of its own.
    val iconDescription: String? = null
    val headlineText = "headlineText"
    val subText = "subText"
    // Holds the same text as subText, so rows with two sublines show the same words twice.
    val subText2 = "subText"
    val valueText = "valueText"
    val valueStateText = "valueStateText"
    val negative = false
    val enabled = true
    val checked = false
    // false keeps the "global" item in STRING mode. Setting it to true shows that item masked as
    // PRIVACY.
    val global = false

    AppTheme {
        ColumnScreen {
            CocoText("listitem_text")
            // Every optional text at once, covering the tallest layout with icon, two sublines,
            // value and state.
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_01",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                subText2 = subText2,
                valueText = valueText,
                valueStateText = valueStateText,
                enabled = enabled
            )
            Divider()
            // No icon, with negative false, so both sublines show and the text starts at the
            // padding.
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_02",
                negative = negative,
                headlineText = headlineText,
                subText = subText,
                subText2 = subText2,
                enabled = enabled
            )
            Divider()
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_03",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                valueText = valueText,
                valueStateText = valueStateText,
                enabled = enabled
            )
            Divider()
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_04",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                enabled = enabled
            )
            Divider()
            // negative is true without subText2, showing the negative subline color.
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_05",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                negative = true,
                enabled = enabled
            )
            Divider()
            // Icon with two sublines and no trailing values, so the text column takes the full
            // width.
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_06",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                subText2 = subText2,
                enabled = enabled
            )
            Divider()
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_07",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                valueText = valueText,
                valueStateText = valueStateText,
                enabled = enabled
            )
            Divider()
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_08",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                valueText = valueText,
                enabled = enabled
            )
            Divider()
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_09",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                subText2 = subText2,
                valueText = valueText,
                valueStateText = valueStateText,
                enabled = enabled
            )
            Divider()
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_10",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                valueText = valueText,
                valueStateText = valueStateText,
                enabled = enabled
            )
            Divider()
            // Only headline and one subline, with no leading element.
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_combi_11",
                headlineText = headlineText,
                subText = subText,
                enabled = enabled
            )
            Divider()
            CocoText("listitem_loading")
            // The loading indicator takes the leading slot, and no icon can be passed to this
            // variant.
            CocoListItemLoading(
                testTagPrefix = "${testTagPrefix}_loading",
                headlineText = headlineText,
                subText = subText,
                enabled = enabled
            )
            Divider()
            CocoText("listitem_global")
            // Same content as combi_09 but with textType chosen by global, to compare masked and
            // plain values.
            CocoListItem(
                testTagPrefix = "${testTagPrefix}_global",
                icon = icon,
                iconDescription = iconDescription,
                headlineText = headlineText,
                subText = subText,
                subText2 = subText2,
                valueText = valueText,
                valueStateText = valueStateText,
                enabled = enabled,
                textType = if (global) PRIVACY else STRING
            )
            Divider()
            CocoText("listitem_loading")
            // The loading variant still draws the trailing column when values are passed.
            CocoListItemLoading(
                testTagPrefix = "${testTagPrefix}_loading",
                headlineText = headlineText,
                subText = subText,
                enabled = enabled,
                valueText = valueText,
                valueStateText = valueStateText
            )
            // Tags are built from the flag, for example "listitemicon:true_" for the item with an
            // icon and "listitemicon:false_" without one.
            for (loopIcon in listOf(CoCoIcons.MenuAnnouncement, null)) {
                CocoText(testTagPrefix + "icon:${loopIcon != null}")
                CocoListItem(
                    testTagPrefix = testTagPrefix + "icon:${loopIcon != null}_",
                    icon = loopIcon,
                    iconDescription = iconDescription,
                    headlineText = headlineText,
                    subText = subText,
                    valueText = valueText,
                    valueStateText = valueStateText,
                    enabled = enabled
                )
                Divider()
            }
            // With loopSubText null and an icon still present, the row keeps the smaller vertical
            // padding.
            for (loopSubText in listOf(subText, null)) {
                CocoText(testTagPrefix + "subText:${loopSubText != null}")
                CocoListItem(
                    testTagPrefix = testTagPrefix + "subText:${loopSubText != null}_",
                    icon = icon,
                    iconDescription = iconDescription,
                    headlineText = headlineText,
                    subText = loopSubText,
                    valueText = valueText,
                    valueStateText = valueStateText,
                    enabled = enabled
                )
                Divider()
            }
            // The negative=true pass shows only one subline even though subText2 is passed, and
            // the false pass shows both.
            for (loopNegative in listOf(true, false)) {
                CocoText(testTagPrefix + "negative:$loopNegative")
                CocoListItem(
                    testTagPrefix = testTagPrefix + "negative:${loopNegative}_",
                    icon = icon,
                    iconDescription = iconDescription,
                    headlineText = headlineText,
                    subText = subText,
                    subText2 = subText2,
                    valueText = valueText,
                    valueStateText = valueStateText,
                    negative = loopNegative,
                    enabled = enabled
                )
                Divider()
            }
            // Without valueText, the state text stays in the trailing column on its own.
            for (loopValueText in listOf(valueText, null)) {
                CocoText(testTagPrefix + "valueText:${loopValueText != null}")
                CocoListItem(
                    testTagPrefix = testTagPrefix + "valueText:${loopValueText != null}_",
                    icon = icon,
                    iconDescription = iconDescription,
                    headlineText = headlineText,
                    subText = subText,
                    valueText = loopValueText,
                    valueStateText = valueStateText,
                    enabled = enabled
                )
                Divider()
            }
            for (loopValueText in listOf(valueStateText, null)) {
                CocoText(testTagPrefix + "valueStateText:${loopValueText != null}")
                CocoListItem(
                    testTagPrefix = testTagPrefix + "valueStateText:${loopValueText != null}_",
                    icon = icon,
                    iconDescription = iconDescription,
                    headlineText = headlineText,
                    subText = subText,
                    valueText = valueText,
                    valueStateText = loopValueText,
                    enabled = enabled
                )
                Divider()
            }
            // Calls the private overload directly, since it is the one that takes both
            // AnnotatedString values and a checkbox. The empty handler means taps change nothing,
            // and valueText is not shown because the checkbox branch wins.
            for (loopChecked in listOf(true, false)) {
                CocoText(testTagPrefix + "checked:$loopChecked")
                CocoListItem(
                    testTagPrefix = testTagPrefix + "checked:${loopChecked}_",
                    icon = icon,
                    iconDescription = iconDescription,
                    headlineText = AnnotatedString(headlineText),
                    subText = AnnotatedString(subText),
                    valueText = AnnotatedString(valueText),
                    checked = loopChecked,
                    onCheckedChange = {},
                    enabled = enabled
                )
                Divider()
            }
            // The false pass shows the disabled look, with no clickable behavior to test.
            for (loopEnabled in listOf(true, false)) {
                CocoText(testTagPrefix + "enabled:$loopEnabled")
                CocoListItem(
                    testTagPrefix = testTagPrefix + "enabled:${loopEnabled}_",
                    icon = icon,
                    iconDescription = iconDescription,
                    headlineText = headlineText,
                    subText = subText,
                    valueText = valueText,
                    enabled = loopEnabled
                )
                Divider()
            }
        }
    }
}

/**
 * Covers the four combinations of checked and enabled for the selection variant.
 */
@PreviewCoco
@Composable
private fun CocoListItemSelectionPreview() {
    val icon = CoCoIcons.PaymentRecall

    AppTheme {
        ColumnScreen {
            // Checked and enabled. A tap would call the empty handler with false.
            CocoListItemSelection(
                icon = icon,
                headlineText = "SEPA",
                subText = "Payments up to 100.000 USD and 24 hours after order execution",
                checked = true,
                onCheckedChange = {}
            )
            Divider()
            // Unchecked and enabled, the starting state of a selectable row.
            CocoListItemSelection(
                icon = icon,
                headlineText = "SEPA",
                subText = "Payments up to 100.000 USD and 24 hours after order execution",
                checked = false,
                onCheckedChange = {}
            )
            Divider()
            // Disabled and checked. toggleable ignores taps, and the semantics report the row as
            // disabled.
            CocoListItemSelection(
                icon = icon,
                headlineText = "SEPA",
                subText = "Payments up to 100.000 USD and 24 hours after order execution",
                checked = true,
                onCheckedChange = {},
                enabled = false
            )
            Divider()
            // Disabled and unchecked, which completes the grid of states.
            CocoListItemSelection(
                icon = icon,
                headlineText = "SEPA",
                subText = "Payments up to 100.000 USD and 24 hours after order execution",
                checked = false,
                onCheckedChange = {},
                enabled = false
            )
        }
    }
}

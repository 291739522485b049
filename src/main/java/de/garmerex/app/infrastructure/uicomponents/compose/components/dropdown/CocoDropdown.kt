/*
 * Builds read-only dropdown fields for Compose. Each public CocoDropdown variant wraps a
 * CocoTextInput and hands it to CocoDropdownCore, which places it in an ExposedDropdownMenuBox
 * above an optional helper or error caption. The menu-item variant builds its items from the
 * content DSL and keeps its own expanded flag, driven by the input's focus and by toggles from the
 * menu box. The other two variants never open a menu; they report presses through onClick and move
 * focus according to active. CocoDropdownMenuItem styles a single entry, ExpandCollapseIcon picks
 * the chevron from an expanded flag, and PreviewCocoDropdown renders one dropdown of each kind.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Dropdown whose menu items are declared through the [content] DSL.
 * The menu and its items are given an opaque background from [AppTheme].
 * The menu opens while the text input is focused and toggles on click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CocoDropdown(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    errorText: String? = null,
    error: Boolean = errorText != null,
    enabled: Boolean = true,
    label: String,
    helperText: String? = null,
    content: CocoDropdownScope.() -> Unit
) {
    // The same source is given to the text input, so the input's focus state is what drives
    // expanded below.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Keyed on isFocused, so each focus change discards the old flag and restarts it from the
    // focus value. Gaining focus opens the menu and losing it closes it, whatever toggles happened
    // in between.
    var expanded by remember(isFocused) { mutableStateOf(isFocused) }

    // The DSL runs once per distinct content lambda. A new lambda instance on recomposition
    // rebuilds the scope and its items, while an unchanged one reuses the same scope object.
    val scope = remember(content) { CocoDropdownScopeImpl().apply(content) }
    // onExpandedChange ignores its argument and flips the flag, so the calls with false from
    // dismissal and item clicks in CocoDropdownCore also flip it. They close the menu only when it
    // is open at that moment. menuAnchor on the input ties the menu position to it.
    CocoDropdownCore(
        testTag = testTag,
        enabled = enabled,
        expanded = expanded,
        helperText = helperText,
        errorText = errorText,
        textInput = {
            CocoTextInput(
                modifier = modifier.menuAnchor(),
                text = scope.collapsedText,
                onTextChange = {},
                label = label,
                isError = error,
                enabled = enabled,
                readOnly = true,
                interactionSource = interactionSource,
                trailingIcon = { ExpandCollapseIcon(modifier = it, expanded = expanded, enabled = enabled) }
            )
        },
        scope = scope,
        onExpandedChange = { expanded = !expanded }
    )
}

/**
 * Variant with the shared expand/collapse icon as trailing icon.
 */
@Composable
fun CocoDropdown(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    label: String,
    text: String,
    active: Boolean = false,
    enabled: Boolean = true,
    errorText: String? = null,
    error: Boolean = errorText != null,
    helperText: String? = null,
    onClick: () -> Unit
) = CocoDropdown(
    modifier = modifier,
    testTag = testTag,
    label = label,
    text = text,
    active = active,
    enabled = enabled,
    errorText = errorText,
    error = error,
    helperText = helperText,
    trailingIcon = { ExpandCollapseIcon(modifier = it, expanded = active, enabled = enabled) },
    onClick = onClick
)

/**
 * Variant with a custom [trailingIcon]. Pressing the text input calls [onClick];
 * [active] requests or clears the focus of the text input.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CocoDropdown(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    testTag: String? = null,
    label: String,
    text: String,
    active: Boolean = false,
    enabled: Boolean = true,
    errorText: String? = null,
    error: Boolean = errorText != null,
    helperText: String? = null,
    trailingIcon: @Composable (Modifier) -> Unit,
    onClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // onClick fires when a press begins, because the effect restarts on every change of clicked
    // and acts only on the change to true. Releasing calls nothing, and a held press calls it
    // once.
    val clicked by interactionSource.collectIsPressedAsState()
    LaunchedEffect(clicked) {
        if (clicked) {
            onClick()
        }
    }

    // Also runs on first composition, so a dropdown that starts inactive calls clearFocus once,
    // and that call goes through the shared LocalFocusManager rather than to this input alone.
    LaunchedEffect(active) {
        if (active) {
            // The requester is attached through focusRequester on the text input's modifier below,
            // so focus goes to that input.
            focusRequester.requestFocus()
        } else {
            focusManager.clearFocus()
        }
    }

    // With no items and expanded fixed at false, the box never opens, so the trailing icon and
    // onClick carry all the interaction. The input has no menuAnchor because no menu is anchored
    // to it.
    CocoDropdownCore(
        testTag = testTag,
        enabled = enabled,
        expanded = false,
        helperText = helperText,
        errorText = errorText,
        textInput = {
            CocoTextInput(
                modifier = modifier.focusRequester(focusRequester),
                text = text,
                onTextChange = {},
                label = label,
                isError = error,
                enabled = enabled,
                readOnly = true,
                interactionSource = interactionSource,
                trailingIcon = trailingIcon
            )
        },
        scope = null,
        onExpandedChange = {}
    )
}

/**
 * Common part of the dropdowns. [scope] is null when the dropdown has no menu items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CocoDropdownCore(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    enabled: Boolean,
    expanded: Boolean,
    helperText: String?,
    errorText: String?,
    textInput: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
    scope: CocoDropdownScopeImpl?,
    onExpandedChange: (Boolean) -> Unit
) {
    // Side padding and bottom padding frame the field, and spacedBy sets the gap between the input
    // box and the caption.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTagWithPrefix(testTag, "Dropdown")
            .padding(
                start = AppTheme.sizes.outerSpacingM,
                end = AppTheme.sizes.outerSpacingM,
                bottom = AppTheme.sizes.outerSpacing2XS
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing3XS),
        horizontalAlignment = Alignment.Start
    ) {
        // Toggle requests from the box are dropped while disabled, but onDismissRequest below is
        // not gated by enabled.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { if (enabled) onExpandedChange(it) },
            modifier = Modifier.fillMaxWidth()
        ) {
            textInput()
            // The menu background matches the unselected item background in CocoDropdownMenuItem,
            // so only a selected entry shows a different surface.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { onExpandedChange(false) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.color.backgroundPage)
            ) {
                // A null scope yields an empty menu. Each stored item is called with a callback
                // that requests collapse, which the item can use to close the menu.
                scope?.items?.forEach { item ->
                    item {
                        onExpandedChange(false)
                    }
                }
            }
        }
        // The text prefers errorText, and the colour depends on errorText. For example, with
        // helperText "Hint" and errorText "Invalid", "Invalid" is shown in the negative colour.
        if (helperText != null || errorText != null) {
            // orEmpty only satisfies the type: when errorText is null, the condition above
            // guarantees helperText is non-null, so the fallback is never used.
            CocoText(
                text = errorText ?: helperText.orEmpty(),
                modifier = Modifier
                    .testTag("helper"),
                enabled = enabled,
                color = if (errorText != null) AppTheme.color.textNegative else AppTheme.color.textSupplementary,
                style = AppTheme.typography.captionDefault
            )
        }
    }
}

/**
 * Menu item; a selected item is shown bold on a surface background.
 */
@ExperimentalMaterial3Api
@Composable
fun CocoDropdownMenuItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // selected switches both the typography and the row background. enabled goes to the text and
    // to DropdownMenuItem, which ignores clicks when it is false.
    DropdownMenuItem(
        text = {
            CocoText(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                style = if (selected) {
                    AppTheme.typography.body1Bolder
                } else {
                    AppTheme.typography.body1Default
                },
            )
        },
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .background(if (selected) AppTheme.color.backgroundSurfaces else AppTheme.color.backgroundPage),
        enabled = enabled
    )
}

/**
 * Expanded or collapsed chevron shared by the components which use CocoDropdown.
 */
@Composable
fun ExpandCollapseIcon(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    enabled: Boolean
) {
    // An expanded value of true shows the up chevron and false shows the down chevron. The
    // caller's modifier is passed through unchanged, so the menu box can add its own modifier.
    CocoIcon(
        modifier = modifier,
        icon = painterResource(
            if (expanded) R.drawable.ic_chevron_up_black_24x24 else R.drawable.ic_chevron_down_black_24x24
        ),
        enabled = enabled,
    )
}

/**
 * Renders a menu-item dropdown with two entries, then a click-only dropdown showing fixed text,
 * both inside AppTheme filling the available size.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreviewCocoDropdown() {
    AppTheme(
        modifier = Modifier.fillMaxSize()
    ) {
        // Menu-item variant: there is no text parameter, and the shown text comes from the scope's
        // collapsedText.
        CocoDropdown(
            label = "Label",
            helperText = "Helper text"
        ) {
            item(text = "A")

            item(text = "B")
        }

        val enabled = true
        // Goes through the second overload, which adds the chevron icon and leaves active false,
        // so the preview starts unfocused and the chevron points down.
        CocoDropdown(
            text = "Selected",
            label = "Label",
            helperText = "Helper text",
            enabled = enabled,
            onClick = {}
        )
    }
}

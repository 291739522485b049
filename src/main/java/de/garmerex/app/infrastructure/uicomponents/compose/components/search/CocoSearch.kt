/*
 * Renders a single-line search field with a leading search icon, a clear button that appears only
 * while text is present, and an optional cancel text to its right. The first CocoSearch is
 * stateless: the caller owns the text and gets each edit through onTextChanged, and can focus the
 * field from outside through the FocusRequester it passes in. The second overload reads text,
 * focus requester, enabled, placeholder and cancelable from an EditableUserInputState and writes
 * edits back into that state. Two previews show the field in its empty, filled and cancelable
 * forms.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package de.garmerex.app.infrastructure.uicomponents.compose.components.search

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.EditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Callers that want to focus the field from code must pass their own FocusRequester, because only
 * the instance passed here is attached to the text field. onClear runs only from the clear button,
 * and onSearch only from the cancel text.
 */
@Composable
fun CocoSearch(
    tag: String? = null,
    text: String,
    focusRequester: FocusRequester = FocusRequester(),
    onTextChanged: (String) -> Unit,
    enabled: Boolean = true,
    placeholder: String? = null,
    cancelable: Boolean = false,
    onSearch: (() -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null
) {
    // May be null, so showing the keyboard on focus is skipped when no controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used only by the cancel action, to drop focus from the field.
    val focusManager = LocalFocusManager.current

    Row(
        Modifier
            .testTagWithPrefix(tag, "SearchActive")
            .fillMaxWidth()
            .padding(
                start = AppTheme.sizes.outerSpacingM,
                top = AppTheme.sizes.outerSpacingS,
                end = AppTheme.sizes.outerSpacingM,
                bottom = AppTheme.sizes.outerSpacing3XS
            )
            .semantics(mergeDescendants = true) {
                // Together with mergeDescendants, this lets accessibility services treat the icon,
                // field and buttons as one group and read them in order.
                isTraversalGroup = true
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this row all width left over after the cancel text, so the cancel text
        // keeps its natural width and the field shrinks instead.
        Row(
            modifier = Modifier
                .heightIn(min = AppTheme.sizes.sizing4XL)
                .weight(1f)
                .background(
                    color = AppTheme.color.backgroundSurfaces,
                    shape = RoundedCornerShape(AppTheme.sizes.radius2XS)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed square slot that centers the smaller search icon; the icon has no content
            // description because it is decorative.
            Box(
                modifier = Modifier.size(
                    AppTheme.sizes.sizing3XL
                ), contentAlignment = Alignment.Center
            ) {
                CocoIcon(
                    modifier = Modifier.size(AppTheme.sizes.sizingS),
                    icon = painterResource(id = R.drawable.ic_search_coco_24x24),
                    contentDescription = null
                )
            }

            // Transparent background and indicator colors mean the indicator line drawn below
            // stays invisible, and the rounded surface color of the inner row shows through.
            val colors: TextFieldColors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )

            // One interaction source is shared by the text field, indicatorLine and the decoration
            // box, so all three see the same focus and press state.
            val interactionSource = remember { MutableInteractionSource() }

            // with(TextFieldDefaults) brings the indicatorLine modifier and the MinWidth and
            // MinHeight constants into scope.
            BasicTextField(modifier = with(TextFieldDefaults) {
                Modifier
                    .testTag("text")
                    .background(colors.backgroundColor(true).value)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // The caller hears about every focus change first; the keyboard is then
                        // shown only when focus is gained and is not hidden on loss.
                        onFocusChanged?.invoke(it.isFocused)
                        if (it.isFocused) {
                            keyboardController?.show()
                        }
                    }
                    .indicatorLine(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors
                    )
                    .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
                    .weight(1f)
            },
                value = text,
                onValueChange = onTextChanged,
                enabled = enabled,
                singleLine = true,
                textStyle = AppTheme.typography.body1Default,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(AppTheme.color.textActive),
                decorationBox = @Composable { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = text,
                        visualTransformation = VisualTransformation.None,
                        innerTextField = innerTextField,
                        singleLine = true,
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        contentPadding = PaddingValues(AppTheme.sizes.innerSpacingNone),
                        colors = colors,
                        placeholder = {
                            CocoText(
                                text = placeholder ?: "",
                                color = AppTheme.color.textDisabled,
                                style = AppTheme.typography.body1Default
                            )
                        }
                    )
                }
            )

            // The clear button exists only while text is non-empty. For "Test" it is shown, and
            // for "" it is left out, so the field takes that width instead.
            if (text.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .testTag("clear")
                        .padding(horizontal = AppTheme.sizes.outerSpacing3XS)
                        .wrapContentHeight()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.Button
                        ) {
                            // The caller's text is emptied before onClear runs, so onClear already
                            // sees an empty field if it reads the caller's state. The click has no
                            // ripple because indication is null.
                            onTextChanged("")
                            onClear?.invoke()
                        }, contentAlignment = Alignment.Center
                ) {
                    CocoIcon(
                        modifier = Modifier.size(AppTheme.sizes.sizingS),
                        icon = painterResource(id = R.drawable.ic_close_black_24x24),
                        contentDescription = stringResource(id = R.string.icon_description_clear_search_field)
                    )
                }
            }
        }

        // The cancel text is only added when cancelable is true, and it sits outside the rounded
        // inner row.
        if (cancelable) {
            Box(
                modifier = Modifier
                    .testTag("cancel")
                    .height(AppTheme.sizes.sizing4XL)
                    .padding(start = AppTheme.sizes.outerSpacingM)
                    .clickable(
                        role = Role.Button
                    ) {
                        // Focus is cleared before the callback, so the field loses focus even when
                        // onSearch is null. This click is the only place onSearch is called.
                        focusManager.clearFocus()
                        onSearch?.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                CocoText(
                    text = stringResource(id = R.string.common_cancel),
                    color = AppTheme.color.textButtonLink,
                    style = AppTheme.typography.button
                )
            }
        }
    }
}

/**
 * Adapts the stateless CocoSearch to an EditableUserInputState and can add a divider below it. No
 * tag, onClear or onFocusChanged is passed, so those keep their defaults.
 */
@Composable
fun CocoSearch(
    userInputState: EditableUserInputState,
    showDivider: Boolean = false,
    onSearch: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each edit is written back as a copy of the current field with only its text replaced, so
        // the field's other properties are kept.
        CocoSearch(
            text = userInputState.field.text,
            focusRequester = userInputState.focusRequester,
            onTextChanged = {
                userInputState.updateText(userInputState.field.copy(text = it))
            },
            enabled = userInputState.enabled,
            placeholder = userInputState.placeholder,
            cancelable = userInputState.cancelable,
            onSearch = onSearch
        )
        // The divider is drawn under the search row, inside the same column.
        if (showDivider)
            CocoDivider()
    }
}

/**
 * Preview of three states without cancel. The first field is interactive because its text lives in
 * remembered state. The second is fixed to "Test", so it shows the clear button and ignores edits.
 * The third is fixed empty, so it shows the placeholder.
 */
@Preview("Coco Search")
@Composable
fun CocoSearchSample() {
    AppTheme {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
            // Remembered so that typed text survives recomposition in the interactive preview.
            var text by remember { mutableStateOf("") }

            CocoSearch(
                text = text,
                onTextChanged = { text = it },
                placeholder = "Search"
            )

            CocoSearch(
                text = "Test",
                onTextChanged = { },
                placeholder = "Search"
            )

            CocoSearch(
                text = "",
                onTextChanged = { },
                placeholder = "Search"
            )
        }
    }
}

/**
 * The same three states as the preview above, with cancelable set, so each row also shows the
 * cancel text to the right of the field.
 */
@Preview("Coco Search Cancelable")
@Composable
fun CocoSearchCancelableSample() {
    AppTheme {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
            // Remembered so that typed text survives recomposition in this preview's interactive
            // first field.
            var text by remember { mutableStateOf("") }

            CocoSearch(
                text = text,
                onTextChanged = { text = it },
                placeholder = "Search",
                cancelable = true
            )

            CocoSearch(
                text = "Test",
                onTextChanged = { },
                cancelable = true,
                placeholder = "Search"
            )

            CocoSearch(
                text = "",
                onTextChanged = { },
                cancelable = true,
                placeholder = "Search"
            )
        }
    }
}

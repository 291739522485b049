/*
 * Provides Compose text inputs built on BasicTextField. The CocoTextInputHelper overloads and
 * CocoBaseTextInput adapt their own parameter sets and pass them positionally to
 * CocoTextInputCore. CocoTextInputCore draws the label, the input row with suffix and trailing
 * icon, and the helper or error text. CocoBaseTextInput turns a plain String API into a
 * TextFieldValue one: it keeps selection and composition in its own remembered state and forwards
 * only text changes. While the field is focused, CocoTextInputCore measures the visual text
 * against the available width and picks the first DynamicStyle that fits, and that measurement
 * also sets the top margin and how Enter is handled.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import de.garmerex.app.infrastructure.uicomponents.compose.helper.EditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.jalrezo.corecomponents.ui.text.handleEnterKey
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix

// Both overloads of CocoTextInputHelper pass their arguments on to CocoTextInputCore.
@Composable
@Deprecated(
    message = "Use CocoTextInputHelper2 instead. This will be removed later.",
    replaceWith = ReplaceWith(
        "CocoTextInputHelper2",
        "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInputHelper2",
    ),
)
/**
 * Arguments bind to CocoTextInputCore's parameters by position, so changing the order of either
 * parameter list changes which value lands where. If no contentDescription is given, the current
 * text is used.
 */
fun CocoTextInputHelper(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: TextFieldValue,
    contentDescription: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    helper: String?,
    prefix: String? = null,
    errorCallout: String? = null,
    supportingText: String? = null,
    isEnabled: Boolean = true,
    visible: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    isHelperVisible: Boolean = true,
    onClear: (() -> Unit)? = null,
) {
    // An error is shown whenever an error text is given
    val isError = errorCallout != null
    // HELPER_ERROR needs both an error and an enabled field, so a disabled field with a callout
    // gets HELPER while isError stays true.
    val type = if (isError && isEnabled) Type.HELPER_ERROR else Type.HELPER
    CocoTextInputCore(
        modifier,
        placeholder,
        text,
        contentDescription,
        onTextChange,
        label,
        prefix,
        helper,
        null,
        null,
        isError,
        errorCallout,
        supportingText,
        isEnabled,
        visible,
        source,
        options,
        actions,
        transformation,
        type,
        isHelperVisible,
        onTextCleared = onClear,
    )
}

/**
 * Unlike the deprecated overload, the caller sets isError directly, independent of errorCallout,
 * and must always supply trailingIcon because it has no default. Arguments again bind to
 * CocoTextInputCore by position.
 */
@Composable
fun CocoTextInputHelper(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: TextFieldValue,
    contentDescription: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    helper: String,
    prefix: String? = null,
    isError: Boolean = false,
    errorCallout: String? = null,
    supportingText: String? = null,
    isEnabled: Boolean = true,
    visible: Boolean = false,
    forceCalloutText: Boolean,
    displayTopLabel: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    onClear: (() -> Unit)? = null,
    trailingIcon: @Composable (modifier: Modifier) -> Unit,
) {
    // For example, isError true with isEnabled false gives HELPER.
    val type = if (isError && isEnabled) Type.HELPER_ERROR else Type.HELPER
    CocoTextInputCore(
        modifier,
        placeholder,
        text,
        contentDescription,
        onTextChange,
        label,
        prefix,
        helper,
        null,
        null,
        isError,
        errorCallout,
        supportingText,
        isEnabled,
        visible,
        source,
        options,
        actions,
        transformation,
        type,
        false,
        forceCalloutText,
        displayTopLabel,
        onClear,
        trailingIcon,
    )
}

/**
 * Runs transform on value first and hands only the transformed result to state.updateText, so the
 * untransformed value is never passed on.
 */
private fun cocoTextInputValueDynamicUpdate(
    state: EditableUserInputState,
    transform: (TextFieldValue) -> TextFieldValue,
    value: TextFieldValue,
) {
    state.updateText(transform(value))
}

/**
 * Adapts a String-based caller to CocoTextInputCore: the external text always wins, while cursor
 * and composition live in local state. Arguments are passed positionally, so their order must
 * match CocoTextInputCore's parameter list.
 */
@Composable
fun CocoBaseTextInput(
    modifier: Modifier = Modifier,
    formHelperId: String? = null,
    text: String,
    accessibilityText: String = text,
    onTextChange: (String) -> Unit,
    hintTitle: String?,
    inputInfoTextAccessibilityPrefix: String? = null,
    leadingLabel: String? = null,
    trailingLabel: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    suffix: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    type: Type,
    clearEnabled: Boolean = true,
    readOnly: Boolean = false,
    showClearTrailingIcon: Boolean = true,
    onTextCleared: (() -> Unit)? = null,
    trailingIcon: @Composable (Modifier) -> Unit = {
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val showClearIcon = suffix == null && text.isNotEmpty() && isFocused && clearEnabled
        ClearTrailingIcon(
            it,
            remember(onTextChange, onTextCleared) {
                {
                    // Clearing calls the caller's onTextChange directly with an empty string,
                    // before onTextCleared, and bypasses the internal change filter below.
                    onTextChange("")
                    onTextCleared?.invoke()
                }
            },
            showClearIcon,
        )
    },
) {
    // Remembered without keys, so it survives recompositions and holds selection and composition.
    // The cursor starts after the last character, e.g. text "abc" starts with TextRange(3).
    var textFieldValueState by remember {
        mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length)))
    }
    // TextFieldValue clamps selection and composition to the new text length, e.g. stored "hello"
    // with the cursor at 5 and an external text of "hi" yields a cursor at 2.
    val textFieldValue = textFieldValueState.copy(text = text)
    // Keeps selection and composition in sync with the externally supplied text
    SideEffect {
        // Writing back only on a difference avoids reassigning the state on every composition. In
        // the "hi" example the clamped cursor at 2 is stored, so later edits start from it.
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }
    // Keyed on text, so each new external text resets the baseline that edits are compared
    // against.
    var lastTextValue by remember(text) { mutableStateOf(text) }
    // A message of only spaces with isError false gives no error, while isError true shows an
    // error even without a message.
    val hasError = isError || !errorMessage.isNullOrBlank()

    // Reports only changes of the text, not of selection or composition
    val onInternalValueChange: (TextFieldValue) -> Unit = { newTextFieldValueState ->
        textFieldValueState = newTextFieldValueState
        val hasChanged = lastTextValue != newTextFieldValueState.text
        lastTextValue = newTextFieldValueState.text
        if (hasChanged) {
            // Moving the cursor in "abc" from 3 to 1 updates the stored state but does not call
            // onTextChange; typing "d" does.
            onTextChange.invoke(newTextFieldValueState.text)
        }
    }
    CocoTextInputCore(
        modifier,
        formHelperId,
        textFieldValue,
        accessibilityText,
        onInternalValueChange,
        hintTitle,
        placeholder,
        inputInfoTextAccessibilityPrefix,
        leadingLabel,
        trailingLabel,
        hasError,
        errorMessage,
        suffix,
        enabled,
        singleLine,
        interactionSource,
        keyboardOptions,
        keyboardActions,
        visualTransformation,
        type,
        clearEnabled,
        readOnly,
        showClearTrailingIcon,
        onTextCleared,
        trailingIcon,
    )
}

/**
 * Maps each DynamicStyle to its theme heading style and turns on font padding, so measurement and
 * drawing below use the same padded style.
 */
@Composable
private fun style(style: DynamicStyle): TextStyle {
    val baseStyle = when (style) {
        DynamicStyle.H2 -> AppTheme.typography.h2Default
        DynamicStyle.H3 -> AppTheme.typography.h3Default
        DynamicStyle.H4 -> AppTheme.typography.h4Default
    }

    return baseStyle.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = true),
    )
}

/**
 * Renders the field and its decoration, shrinking the text style while focused until the visual
 * text fits on one line. The text, selection and composition are fully controlled by the caller
 * through text and onTextChange.
 */
@Composable
public fun CocoTextInputCore(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    text: TextFieldValue,
    visualTransformedText: String,
    onTextChange: (TextFieldValue) -> Unit,
    label: String?,
    placeholder: String?,
    helper: String?,
    valueLabel: String?,
    value: String?,
    error: Boolean,
    errorMessage: String?,
    suffix: String?,
    enabled: Boolean,
    forceSingleLine: Boolean = true,
    interactionSource: MutableInteractionSource,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    type: Type,
    clearEnabled: Boolean,
    readOnly: Boolean = false,
    preApplyHorizontalPadding: Boolean = true,
    onTextCleared: (() -> Unit)? = null,
    // Default trailing icon: a clear icon that is shown while the focused field has text,
    // unless a suffix is set or clearing is disabled
    trailingIcon: (@Composable (Modifier) -> Unit)? = { modifier: Modifier ->
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val showIcon = suffix == null &&
            text.text.isNotEmpty() &&
            isFocused &&
            clearEnabled
        // onClear is remembered so that the same lambda instance is kept across recompositions
        val onClear: () -> Unit = remember(onTextChange, onTextCleared) {
            {
                // Resets to an empty TextFieldValue, so selection and composition are dropped
                // together with the text.
                onTextChange(TextFieldValue(""))
                onTextCleared?.invoke()
            }
        }
        ClearTrailingIcon(
            modifier,
            onClear,
            showIcon,
        )
    },
) {
    // Focus drives both the dynamic style choice and the default clear icon.
    val focused by interactionSource.collectIsFocusedAsState()
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .testTagWithPrefix(testTag, "TextInput"),
    ) {
        // For a 720px-wide box, 32px padding per side and a 48px icon, the text must measure at
        // most 608px.
        val maxWidthPx = with(LocalDensity.current) {
            // Reduce the given constraint by the start + end padding + IconSize
            maxWidth.toPx() - (HorizontalPadding.toPx() * 2) - IconSize.toPx()
        }

        // Unfocused fields always use h4Default and the H4 margin, without the font padding that
        // style() adds.
        var currentStyle = AppTheme.typography.h4Default

        var textFieldTopMargin = DynamicStyle.H4.textFieldTopMargin

        // The TextField cannot be measured during composition, so we have no access to the Constraints and no
        // easy way to access IME/keyboard state during composition
        // So the only way to know if the current input with the given style requires to be scrollable is
        // to perform measurement within the composition
        // The dynamic style is only needed if the field is active
        if (focused) {
            // Measure the text at all available styles starting from the largest to determine which one fits into available space
            for (style in DynamicStyle.entries) {
                // Entries are tried in declaration order and the loop stops at the first style
                // that fits; if none fits, the last entry's style and margin remain.
                currentStyle = style(style)
                textFieldTopMargin = style.textFieldTopMargin
                val maxIntrinsicWidth = calculateIntrinsics(
                    visualTransformedText,
                    currentStyle,
                ).maxIntrinsicWidth
                if (maxIntrinsicWidth <= maxWidthPx) {
                    break
                }
            }
        }

        // Only multi-line fields can overflow, checked against the style chosen above. Single-line
        // fields never count as overflowing and keep their margin.
        val overflows = !forceSingleLine &&
            calculateIntrinsics(visualTransformedText, currentStyle).maxIntrinsicWidth > maxWidthPx

        if (overflows) {
            // When the text needs more than one line, then shift down the top start
            textFieldTopMargin = 20.dp
        }

        // Disabling only recolours the chosen style; its size and margin stay as measured.
        if (!enabled) {
            currentStyle = currentStyle.copy(color = AppTheme.color.textDisabled)
        }
        val brush = SolidColor(AppTheme.color.textActive)
        // onValueChange is remembered with overflows as a key, so the lambda is rebuilt when the
        // text starts or stops overflowing. handleEnterKey receives true only while the text fits.
        BasicTextField(
            value = text,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = currentStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = forceSingleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = brush,
            onValueChange = remember(onTextChange, overflows) {
                { newValue: TextFieldValue ->
                    onTextChange(newValue.handleEnterKey(!overflows))
                }
            },
            decorationBox = { innerTextField ->
                // Label, input row with suffix and trailing icon, then helper or error text
                Column(
                    modifier = if (preApplyHorizontalPadding) {
                        // maxWidthPx above always subtracts this padding, whether or not this flag
                        // is set.
                        Modifier.padding(horizontal = HorizontalPadding)
                    } else {
                        Modifier
                    },
                ) {
                    label?.let { BasicText(it) }
                    Row(
                        modifier = Modifier.padding(top = textFieldTopMargin),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            // The placeholder is drawn before innerTextField, so the field sits on
                            // top of it, and it disappears as soon as any character is entered.
                            if (text.text.isEmpty() && placeholder != null) {
                                BasicText(placeholder)
                            }
                            innerTextField()
                        }
                        suffix?.let { BasicText(it) }
                        // Passing null for trailingIcon removes the icon slot, so the row holds
                        // only the text box and any suffix.
                        trailingIcon?.invoke(Modifier.size(IconSize))
                    }
                    // With error true but errorMessage null, nothing is shown below the field,
                    // because the helper is not used as a fallback.
                    val supportingText = if (error) errorMessage else helper
                    supportingText?.let { BasicText(it) }
                }
            },
        )
    }
}

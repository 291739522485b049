/*
 * Provides the CocoTextInput and CocoTextInputValue entry points and the decoration drawn around a
 * text field. Each entry point turns its error flags into a Type and passes its arguments on to
 * CocoBaseTextInput or CocoTextInputCore. CocoDecorationBox maps focus and emptiness to an
 * InputPhase and animates a label-float progress and a highlight-colour progress from it. It then
 * emits children with layout ids (label, indicator, placeholder, field, icon, suffix, helper,
 * value pair) for CocoTextInputMeasurePolicy to arrange. minHeight gives a height per Type,
 * sureHeight and calculateIntrinsics are measuring helpers, and the previews render example
 * columns inside AppTheme.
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
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.helper.EditableUserInputState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.font.createFontFamilyResolver
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Shared horizontal inset of 20 dp for the text input components.
 */
val HorizontalPadding = 20.dp

/**
 * Each string equals the literal passed to layoutId on the matching child in CocoDecorationBox, so
 * layout code can look children up by these constants.
 */
const val HELPER_ID = "Helper"
const val ICON_ID = "Icon"
const val INDICATOR_ID = "Indicator"
const val LABEL_ID = "Label"
const val PLACEHOLDER_ID = "Placeholder"
const val SUFFIX_ID = "Suffix"
const val TEXT_FIELD_ID = "TextField"
const val VALUE_ID = "Value"
const val VALUE_LABEL_ID = "ValueLabel"

/**
 * Width and height applied to the icon slot in CocoDecorationBox through Modifier.size.
 */
val IconSize = 24.dp
/**
 * Animation length in milliseconds, the unit that Compose tween durations take.
 */
const val ANIMATION_DURATION = 150

/**
 * @param modifier The modifier to be applied to the text input.
 * @param tag The tag to identify the text input.
 * @param text The current text value to display.
 * @param inputValue The text value shown in the input, defaults to [text].
 * @param onTextChange The callback to be invoked when the text value changes.
 * @param label The label to display for the text input.
 * @param placeholder The placeholder to display when the text input is empty.
 * @param isError Whether the text input is in an error state.
 * @param errorMessage The error message to display when the text input is in an error state.
 * @param supportingText The optional supporting text to display.
 * @param enabled Whether the text input is enabled.
 * @param focusable Whether the text input is focusable.
 * @param source The [MutableInteractionSource] to be applied to the component.
 * @param actions The keyboard actions to apply to the text input.
 * @param options The keyboard options to apply to the text input.
 * @param transformation The visual transformation to apply to the text input.
 * @param showBorder Whether the border of the text input is shown.
 * @param onClick The callback to be invoked when the text input is clicked.
 */

@Deprecated(
    "Use CocoTextInput2 instead. This will be removed later.",
    ReplaceWith(
        "CocoTextInput2",
        "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2",
    ),
)
/**
 * String overload. It forwards label as hintTitle, tag as formHelperId, inputValue as
 * accessibilityText and onClick as onTextCleared.
 */
@Composable
fun CocoTextInput(
    modifier: Modifier = Modifier,
    tag: String? = null,
    text: String,
    inputValue: String = text,
    onTextChange: (String) -> Unit,
    label: String,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    focusable: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showBorder: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Example: isError false gives DEFAULT even if errorMessage is set. isError true with
    // errorMessage null gives DEFAULT_ERROR. isError true with "Required" gives
    // DEFAULT_ERROR_MESSAGE, the type CocoDecorationBox shows the message for.
    val type = if (!isError) {
        Type.DEFAULT
    } else {
        if (errorMessage == null) {
            Type.DEFAULT_ERROR
        } else {
            Type.DEFAULT_ERROR_MESSAGE
        }
    }

    // Named and positional arguments are mixed here, which Kotlin allows only while each named
    // argument sits at its own declared position. Reordering parameters of CocoBaseTextInput would
    // therefore silently shift the three nulls and the positional values after them.
    CocoBaseTextInput(
        modifier = modifier,
        formHelperId = tag,
        text = text,
        accessibilityText = inputValue,
        onTextChange = onTextChange,
        hintTitle = label,
        null,
        null,
        null,
        placeholder,
        isError,
        errorMessage,
        supportingText,
        enabled,
        focusable,
        source,
        actions,
        options,
        transformation,
        type,
        showBorder,
        onTextCleared = onClick,
    )
}

/**
 * [TextFieldValue] variant of [CocoTextInput].
 */

@Deprecated(
    "Use CocoTextInput2 instead. This will be removed later.",
    ReplaceWith(
        "CocoTextInput2",
        "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2",
    ),
)
/**
 * TextFieldValue overload. It keeps selection and composition with the value by forwarding to
 * CocoTextInputCore instead of CocoBaseTextInput.
 */
@Composable
fun CocoTextInput(
    modifier: Modifier = Modifier,
    tag: String? = null,
    text: TextFieldValue,
    inputValue: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    focusable: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showBorder: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Same Type mapping as the String overload: the error message only matters when isError is
    // true.
    val type = if (!isError) {
        Type.DEFAULT
    } else {
        if (errorMessage == null) {
            Type.DEFAULT_ERROR
        } else {
            Type.DEFAULT_ERROR_MESSAGE
        }
    }

    // In this call placeholder is named and the three nulls come after it. Positionally, options
    // precedes actions, which is the reverse of the CocoBaseTextInput calls, so the order must
    // follow CocoTextInputCore's declaration.
    CocoTextInputCore(
        modifier = modifier,
        testTag = tag,
        text = text,
        visualTransformedText = inputValue,
        onTextChange = onTextChange,
        label = label,
        placeholder = placeholder,
        null,
        null,
        null,
        isError,
        errorMessage,
        supportingText,
        enabled,
        focusable,
        source,
        options,
        actions,
        transformation,
        type,
        showBorder,
        onTextCleared = onClick,
    )
}

/**
 * A text input composable displaying the field of [editableUserInputState] and its error.
 *
 * @param modifier Optional [Modifier] for this composable.
 * @param label The label of the text field.
 * @param editableUserInputState The text input's state representing a simple editable text field.
 * @param keyboardOptions Optional keyboard settings.
 * @param keyboardActions Optional keyboard actions.
 */
@Composable
@Deprecated(
    message = "Use CocoTextInput2 instead. This will be removed later.",
    replaceWith = ReplaceWith(
        expression = "CocoTextInput2",
        imports = [
            "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2",
        ],
    ),
)
/**
 * Reads field, placeholder and error from EditableUserInputState and delegates to the
 * TextFieldValue overload, so state updates flow back through editableUserInputState.updateText.
 */
fun CocoTextInput(
    modifier: Modifier = Modifier,
    helperText: String? = null,
    label: String,
    editableUserInputState: EditableUserInputState,
    text: String = editableUserInputState.field.text,
    supportingText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    visible: Boolean = true,
    onClick: (() -> Unit)? = null,
    transform: (TextFieldValue) -> TextFieldValue = remember { { it } },
) {
    val field = editableUserInputState.field
    val placeholder = editableUserInputState.placeholder
    // The error flag derives from the presence of an error. Whenever it is true, errorText is that
    // error's asString() result, so the downstream mapping picks DEFAULT_ERROR_MESSAGE as long as
    // that result is non-null.
    val hasError = editableUserInputState.error != null
    val errorText = editableUserInputState.error?.asString()
    // Every edit passes through transform before updateText stores it. The default is a remembered
    // identity lambda, so the stored value equals the typed value and the lambda instance stays
    // the same across recompositions.
    CocoTextInput(
        modifier = modifier,
        tag = helperText,
        text = field,
        inputValue = text,
        onTextChange = { editableUserInputState.updateText(transform(it)) },
        label = label,
        placeholder = placeholder,
        isError = hasError,
        errorMessage = errorText,
        supportingText = supportingText,
        enabled = enabled,
        focusable = singleLine,
        source = interactionSource,
        actions = keyboardActions,
        options = keyboardOptions,
        transformation = visualTransformation,
        showBorder = visible,
        onClick = onClick,
    )
}

/**
 * readOnly and trailingIcon have no defaults and must always be supplied. inputText defaults to
 * text.
 */
@Composable
fun CocoTextInput(
    modifier: Modifier = Modifier,
    helperText: String? = null,
    text: String,
    inputText: String = text,
    onTextChange: (String) -> Unit,
    label: String,
    placeholder: String? = null,
    isError: Boolean = false,
    errorText: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    showClearTrailingIcon: Boolean = true,
    readOnly: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextCleared: (() -> Unit)? = null,
    trailingIcon: @Composable (Modifier) -> Unit,
) {
    // The first matching branch wins. isError false yields DEFAULT whatever errorText holds, and
    // only an error with a null errorText yields DEFAULT_ERROR.
    val type = when {
        isError.not() -> Type.DEFAULT
        errorText == null -> Type.DEFAULT_ERROR
        else -> Type.DEFAULT_ERROR_MESSAGE
    }
    // supportingText goes to the suffix slot. The positional true fills the slot after type.
    // readOnly, the clear-icon flag, onTextCleared and trailingIcon are forwarded by name, and
    // both readOnly and trailingIcon must come from the caller.
    CocoBaseTextInput(
        modifier = modifier,
        formHelperId = helperText,
        text = text,
        accessibilityText = inputText,
        onTextChange = onTextChange,
        hintTitle = label,
        null,
        null,
        null,
        placeholder = placeholder,
        isError = isError,
        errorMessage = errorText,
        suffix = supportingText,
        enabled = enabled,
        singleLine = singleLine,
        interactionSource = interactionSource,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        type = type,
        true,
        readOnly = readOnly,
        showClearTrailingIcon = showClearTrailingIcon,
        onTextCleared = onTextCleared,
        trailingIcon = trailingIcon,
    )
}

@Deprecated(
    message = "Use CocoTextInputValue2 instead. This will be removed later.",
    replaceWith = ReplaceWith(expression = "CocoTextInputValue2(header = label, label = valueLabel, valueText = text, value = value, placeholder = hint, onValueChange = onTextChange, isError = errorMessage != null && showError, errorText = errorMessage, labelSuffix = supportingText)", "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInputValue2")
)
/**
 * Value variant for String text. It shows a label/value pair under the field through valueLabel
 * and value, and maps errors to VALUE or VALUE_ERROR only.
 */
@Composable
fun CocoTextInputValue(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: String,
    displayText: String = text,
    onTextChange: (String) -> Unit,
    label: String,
    valueLabel: String,
    value: String,
    hint: String? = null,
    errorMessage: String? = null,
    supportingText: String? = null,
    showError: Boolean = true,
    showLabel: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showClearButton: Boolean = true,
    onClear: (() -> Unit)? = null
) {
    // The error type needs both a message and showError. Example: errorMessage "Too high" with
    // showError false gives Type.VALUE, so no error layout is chosen, yet hasError true is still
    // passed on as the error flag.
    val hasError = errorMessage != null
    val type = if (hasError && showError) Type.VALUE_ERROR else Type.VALUE

    // Arguments up to type are positional in CocoBaseTextInput's declared order. readOnly and
    // showClearTrailingIcon are fixed to false here, and showClearButton reaches clearEnabled.
    CocoBaseTextInput(
        modifier,
        placeholder,
        text,
        displayText,
        onTextChange,
        label,
        null,
        valueLabel,
        value,
        hint,
        hasError,
        errorMessage,
        supportingText,
        showError,
        showLabel,
        source,
        actions,
        options,
        transformation,
        type,
        clearEnabled = showClearButton,
        readOnly = false,
        showClearTrailingIcon = false,
        onTextCleared = onClear
    )
}

@Deprecated(
    message = "Use CocoTextInputValue2 instead. This will be removed later.",
    replaceWith = ReplaceWith(expression = "CocoTextInputValue2",  "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInputValue2")
)
/**
 * TextFieldValue counterpart of the value variant, forwarding to CocoTextInputCore so selection
 * state travels with the text.
 */
@Composable
fun CocoTextInputValue(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: TextFieldValue,
    displayText: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    valueLabel: String,
    value: String,
    hint: String? = null,
    errorMessage: String? = null,
    supportingText: String? = null,
    showError: Boolean = true,
    showLabel: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showClearButton: Boolean = true,
    onClear: (() -> Unit)? = null
) {
    // Same rule as the String variant: VALUE_ERROR needs both an errorMessage and showError true.
    val hasError = errorMessage != null
    val type = if (hasError && showError) Type.VALUE_ERROR else Type.VALUE

    // Positional order differs from the CocoBaseTextInput call: hint follows label, then null,
    // valueLabel and value, and options comes before actions. preApplyHorizontalPadding is fixed
    // to false.
    CocoTextInputCore(
        modifier,
        placeholder,
        text,
        displayText,
        onTextChange,
        label,
        hint,
        null,
        valueLabel,
        value,
        hasError,
        errorMessage,
        supportingText,
        showError,
        showLabel,
        source,
        options,
        actions,
        transformation,
        type,
        clearEnabled = showClearButton,
        readOnly = false,
        preApplyHorizontalPadding = false,
        onTextCleared = onClear
    )
}


/**
 * Wraps the field's content with label, underline indicator, optional placeholder, icon, suffix,
 * helper or error text and a label/value pair. It measures them with CocoTextInputMeasurePolicy,
 * configured by labelSpacing, type, focus and whether leading or trailing elements exist.
 */
@Composable
fun CocoDecorationBox(
    value: TextFieldValue,
    content: @Composable () -> Unit,
    label: String?,
    placeholder: String?,
    helperText: String?,
    valueLabel: String?,
    value2: String?,
    enabled: Boolean,
    isError: Boolean,
    errorMessage: String?,
    suffix: String?,
    labelSpacing: Dp,
    focused: Boolean,
    type: Type,
    hasLeading: Boolean,
    hasTrailing: Boolean,
    icon: @Composable (iconModifier: Modifier) -> Unit
) {
    // Focus is checked first, so a focused empty field is Focused, not UnfocusedEmpty. Emptiness
    // is judged on the raw value.text, not on transformed text.
    val transitionState = when {
        focused -> InputPhase.Focused
        value.text.isEmpty() -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }
    // One transition drives both animated floats, so label and colour move together whenever the
    // phase changes.
    val transition = updateTransition(transitionState, "TextFieldInputState")
    // The label floats once the field is focused or holds text.
    val labelProgress by transition.animateFloat(
        transitionSpec = { tween() },
        label = "LabelProgress"
    ) { state ->
        when (state) {
            InputPhase.Focused, InputPhase.UnfocusedNotEmpty -> 1f
            InputPhase.UnfocusedEmpty -> 0f
        }
    }
    // The highlight colour is only shown while the field is focused.
    val colorProgress by transition.animateFloat(
        transitionSpec = { tween() },
        label = "ColorProgress"
    ) { state ->
        when (state) {
            InputPhase.Focused -> 1f
            InputPhase.UnfocusedEmpty, InputPhase.UnfocusedNotEmpty -> 0f
        }
    }


    // labelProgress is also handed to the measure policy, so placement is recomputed on each
    // animation frame as the label floats.
    Layout(
        {
            // A null label renders as empty text, so the Label child is always present for the
            // layout.
            Label(
                isEnabled = enabled,
                isError = isError,
                label = label.orEmpty(),
                isLabelFloating = labelProgress,
                isFocused = colorProgress
            )
            // The indicator always gets the focus progress, but disabled and error states override
            // it inside Indicator.
            Indicator(
                isEnabled = enabled,
                isError = isError,
                isFocused = colorProgress
            )
            // The placeholder shows only while focused and empty. An unfocused empty field instead
            // shows the label at progress 0, sitting where text would go.
            if (placeholder != null && focused && value.text.isEmpty()) CocoText(
                modifier = Modifier.testTag("placeholder").layoutId("Placeholder"),
                text = placeholder,
                color = AppTheme.color.textDisabled,
                style = AppTheme.typography.h4Lighter,
            )

            // propagateMinConstraints passes the box's minimum constraints to the content, so the
            // field fills at least the size the measure policy gives this box.
            Box(
                Modifier
                    .layoutId("TextField")
                    .testTag("text"),
                propagateMinConstraints = true,
            ) {
                // The content is the actual editable field, supplied by the caller.
                content()
            }
            // The icon slot is always invoked with its layout id and size, so the caller's
            // composable decides whether anything is emitted.
            icon(Modifier.layoutId("Icon").size(IconSize))

            // The suffix is greyed out when the field is disabled; otherwise it uses the
            // supplementary text colour.
            if (suffix != null) CocoText(
                modifier = Modifier.layoutId("Suffix").testTag("suffix"),
                text = suffix,
                color = if (enabled) AppTheme.color.textSupplementary
                else AppTheme.color.textDisabled,
                style = AppTheme.typography.h4Default,
            )
            // HELPER shows helperText, and the three message-bearing error types show
            // errorMessage. DEFAULT, DEFAULT_ERROR and VALUE give null, so no helper child is
            // emitted. Example: VALUE_ERROR with errorMessage "Too high" shows "Too high" in the
            // helper slot.
            val helperString = when (type) {
                Type.HELPER -> helperText
                Type.HELPER_ERROR, Type.DEFAULT_ERROR_MESSAGE, Type.VALUE_ERROR -> errorMessage
                else -> null
            }

            // Disabled takes precedence over error, so a disabled field with an error still shows
            // its helper text in the disabled colour.
            val helperColor = when {
                !enabled -> AppTheme.color.textDisabled
                isError -> AppTheme.color.textNegative
                else -> AppTheme.color.textSupplementary
            }

            if (helperString != null) CocoText(
                modifier = Modifier.layoutId("Helper").testTag("helper"),
                text = helperString,
                color = helperColor,
                style = AppTheme.typography.captionDefault,
            )

            // The pair appears only when both texts are non-null. It shares helperColor, so it
            // turns negative together with the error text.
            if (valueLabel != null && value2 != null) {
                CocoText(
                    modifier = Modifier.layoutId("ValueLabel").testTag("valueLabel"),
                    text = valueLabel,
                    color = helperColor,
                    style = AppTheme.typography.body1Default,
                )

                CocoText(
                    modifier = Modifier.testTag("value").layoutId("Value"),
                    text = value2,
                    color = helperColor,
                    style = AppTheme.typography.body1Bolder,
                )
            }
        },
        measurePolicy = CocoTextInputMeasurePolicy(labelSpacing, labelProgress, type, focused, hasLeading, hasTrailing)
    )
}

/**
 * Draws the underline as a background colour on a box with the Indicator layout id. Its size comes
 * from the constraints the layout gives that child.
 */
@Composable
fun Indicator(
    isEnabled: Boolean,
    isError: Boolean,
    isFocused: Float
) {
    // Precedence is disabled, then error, then focus. Only the last case animates.
    val inactive = AppTheme.color.borderSupplementary
    val error = AppTheme.color.borderNegative
    val active = AppTheme.color.borderActive
    Box(
        modifier = Modifier
            .layoutId("Indicator")
            .background(
                color = when {
                    !isEnabled -> inactive
                    isError -> error
                    else -> lerp(
                        inactive,
                        active,
                        isFocused
                    )
                }
            )
    )
}

/**
 * Renders the floating label. Both its text style and its colour are interpolated by the animation
 * fractions from CocoDecorationBox.
 */
@Composable
fun Label(
    isEnabled: Boolean,
    isError: Boolean,
    label: String,
    isLabelFloating: Float,
    isFocused: Float
) {
    // At fraction 0 the label uses h4Lighter, matching the placeholder and suffix styles for the
    // resting position. At 1 it uses body2Default for the floated position, with values in between
    // during the animation.
    val labelStyle: TextStyle =
        lerp(
            start = AppTheme.typography.h4Lighter,
            stop = AppTheme.typography.body2Default,
            fraction = isLabelFloating
        )
    val inactive = AppTheme.color.textDisabled
    val error = AppTheme.color.textNegative
    val active = AppTheme.color.textActive
    val normal = AppTheme.color.textDefault
    // Colour precedence matches Indicator: disabled, then error, then a blend from textDefault to
    // textActive by focus progress.
    CocoText(
        modifier = Modifier
            .layoutId("Label")
            .testTag("label"),
        text = label,
        enabled = isEnabled,
        color = when {
            !isEnabled -> inactive
            isError -> error
            else -> lerp(normal, active, isFocused)
        },
        style = labelStyle
    )
}

/**
 * Minimum height per Type in dp. The when expression lists every entry without an else, so adding
 * a Type entry fails to compile until it gets a height here.
 */
fun minHeight(type: Type): Dp = when (type) {
    // Types that can show one helper or error line under the field get 98 dp, 24 dp more than the
    // plain types.
    Type.HELPER, Type.HELPER_ERROR, Type.DEFAULT_ERROR_MESSAGE -> 98.dp
    // Value types carry the label/value pair, and the error variant adds 20 dp on top of 102 dp
    // for its message.
    Type.VALUE_ERROR -> 122.dp
    Type.DEFAULT, Type.DEFAULT_ERROR -> 74.dp
    Type.VALUE -> 102.dp
}

// Height of a placeable that may be absent; 0 when it is null.
val Placeable?.sureHeight: Int
    get() = this?.height ?: 0

@VisibleForTesting
@Preview(name = "Default", showBackground = true)
@Composable
internal fun PreviewTextInputDefault() {
    // The preview runs inside AppTheme because every composable here reads colours and typography
    // from AppTheme.
    AppTheme {
        CocoTextInputExamples()
    }
}

@VisibleForTesting
@Preview(name = "Helper", showBackground = true)
@Composable
internal fun PreviewTextInputHelper() {
    AppTheme {
        // Preview of the helper-text layouts, themed the same way as the default preview.
        CocoTextInputHelperColumn()
    }
}

@VisibleForTesting
@Preview(name = "Value", showBackground = true)
@Composable
internal fun PreviewTextInputValue() {
    AppTheme {
        // Preview of the value-pair inputs, themed the same way.
        ValueInputsColumn()
    }
}

// Trailing icon that clears the input; only shown when showClearIcon is set.
@Composable
fun ClearTrailingIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    showClearIcon: Boolean
) {
    // When showClearIcon is false nothing is emitted, so the caller's modifier, including any
    // layout id, is not placed.
    if (showClearIcon) {
        // Each tap on the icon calls onClick through clickable. The content description comes from
        // string resources, so the icon stays labelled for accessibility services.
        Icon(
            painter = painterResource(R.drawable.ic_close_black_24x24),
            contentDescription = stringResource(R.string.ContentDescription_clearInput),
            modifier = modifier
                .testTag("clearText")
                .clickable { onClick() },
            tint = AppTheme.color.iconDefault
        )
    }
}

// Builds paragraph intrinsics for the text using the current density and context.
@Composable
fun calculateIntrinsics(
    text: String,
    textStyle: TextStyle
): ParagraphIntrinsics = ParagraphIntrinsics(
    text = text,
    style = textStyle,
    density = LocalDensity.current,
    fontFamilyResolver = createFontFamilyResolver(LocalContext.current)
)

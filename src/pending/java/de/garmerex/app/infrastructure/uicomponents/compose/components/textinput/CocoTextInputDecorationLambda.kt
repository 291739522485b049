/*
 * Draws the decoration around a text field: a Material outlined box holding the label,
 * placeholder, border and inner field, then an optional value row and an optional helper or error
 * row beneath it. The class is itself a composable function type, so an instance can be handed
 * over wherever a decoration lambda taking the inner field is expected. All inputs are fixed at
 * construction, and each invoke call renders with them. The pieces for the box are built through
 * the CocoTextInput calls in this package and passed into the outlined decoration box. The text
 * colour for both rows below the box is chosen once per call and shared by them.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImage
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * fieldValue feeds both the text given to the decoration box and the label, while value and
 * valueLabel are separate strings used only in the row under the box.
 */
internal class CocoTextInputDecorationLambda(
  private val fieldValue: TextFieldValue,
  private val contentPadding: Dp,
  private val enabled: Boolean,
  private val forceSingleLine: Boolean,
  private val visualTransformation: VisualTransformation,
  private val interactionSource: MutableInteractionSource,
  private val error: Boolean,
  private val type: Type,
  private val helper: String?,
  private val errorMessage: String?,
  private val valueLabel: String?,
  private val value: String?,
  private val suffix: String?,
  private val multiline: Boolean,
  private val trailingIcon: (@Composable (Modifier) -> (Unit))?,
  private val focused: Boolean,
  private val label: String?,
  private val placeholder: String?,
  private val colors: TextFieldColors,
) : @Composable (innerTextField: @Composable () -> Unit) -> Unit {
  @Composable
  override fun invoke(
    innerTextField: @Composable () -> Unit
  ) {

    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {

      // The horizontal padding always comes from the theme, and only the vertical padding follows
      // contentPadding; for example, 8.dp gives 8.dp at the top and bottom.
      val values = PaddingValues(
        horizontal = AppTheme.sizes.outerSpacingS,
        vertical = contentPadding,
      )

      // The box's singleLine follows forceSingleLine, while multiline reaches only the inner field
      // wrapper.
      TextFieldDefaults.OutlinedTextFieldDecorationBox(
        value = fieldValue.text,
        innerTextField = CocoTextInputInnerField(
          suffix = suffix,
          multiline = multiline,
          enabled = enabled,
          trailingIcon = trailingIcon,
          innerTextField = innerTextField
        ),
        enabled = enabled,
        singleLine = forceSingleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        contentPadding = values,
        border = CocoTextInputIndicator(enabled, error, interactionSource, colors),
        label = CocoTextInputLabel(
          isFocused = focused,
          enabled = enabled,
          isError = error,
          labelText = label,
          field = fieldValue
        ),
        placeholder = CocoTextInputPlaceholder(placeholder),
      )

      // The branch order gives disabled priority over error, so a disabled field with error set
      // still uses textDisabled.
      val textColor = when {
        !enabled -> AppTheme.color.textDisabled
        error -> AppTheme.color.textNegative
        else -> AppTheme.color.textSupplementary
      }

      // The text is chosen by type, not by the error flag: the three error types show
      // errorMessage, HELPER shows helper, and any other type shows nothing. A null result skips
      // the row.
      val helperText = when (type) {
        Type.VALUE_ERROR,
        Type.HELPER_ERROR,
        Type.DEFAULT_ERROR_MESSAGE -> errorMessage
        Type.HELPER -> helper
        else -> null
      }

      // Both strings must be non-null; if either is null, the whole row is left out.
      if (valueLabel != null && value != null) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.outerSpacing3XS),
          verticalAlignment = Alignment.Top,
        ) {
          // Each text has weight 0.5 with fill false, so it may take up to half the row but
          // shrinks to its content. Short texts therefore sit at the start and end rather than
          // stretching.
          CocoText(
            text = valueLabel,
            modifier = Modifier.weight(0.5f, fill = false).testTag("valueLabel"),
            style = AppTheme.typography.body1Default,
            color = textColor,
          )
          CocoText(
            text = value,
            modifier = Modifier.weight(0.5f, fill = false).testTag("value"),
            style = AppTheme.typography.body1Bolder,
            textAlign = TextAlign.End,
            color = textColor,

            )
        }
      }

      if (helperText != null) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // The icon depends only on the error flag, so a HELPER type with error set shows the
          // icon beside the helper text.
          if (error) {
            CocoImage(
              painter = painterResource(R.drawable.ic_symbols_error_24_solid),
              modifier = Modifier
                .size(AppTheme.sizes.sizingS)
                .padding(end = AppTheme.sizes.innerSpacing4XS)
            )
          }
          // Weight 1 with fill false lets long text wrap inside the remaining width instead of
          // pushing the icon out of the row.
          CocoText(
            text = helperText,
            modifier = Modifier.weight(1f, fill = false).testTag("helper"),
            style = AppTheme.typography.captionDefault,
            color = textColor,
          )
        }
      }
    }
  }
}

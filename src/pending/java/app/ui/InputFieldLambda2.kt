/*
 * A private composable that passes all its parameters unchanged to ToggleRow. The nullable Int
 * value becomes checked, and label and description become title and subtitle.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

@Composable

private fun TimePreference(

  modifier: Modifier,

  value: Int?,

  enabled: Boolean,

  label: String,

  description: String,

  toggleState: Boolean,

  isLoading: Boolean,

  onToggle: (Boolean) -> Unit

) {

  ToggleRow(

    modifier = modifier,

    checked = value,

    enabled = enabled,

    title = label,

    subtitle = description,

    toggleState = toggleState,

    isLoading = isLoading,

    onToggle = onToggle

  )

}

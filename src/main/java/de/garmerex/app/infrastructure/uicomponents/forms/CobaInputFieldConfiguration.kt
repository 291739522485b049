package de.garmerex.app.infrastructure.uicomponents.forms

import androidx.annotation.DrawableRes

import com.jalrezo.corecomponents.ui.text.StringProvider

/**
 * Immutable settings for an input field: label, optional placeholder, text type, and the trailing
 * icon behavior; IconConfig.Custom carries its own drawable and click callback.
 */
data class CobaInputFieldConfiguration(
  val inputLabel: StringProvider,
  val inputPlaceholder: StringProvider?,
  val inputTextType: CobaEditText.Companion.TextType,
  val iconConfig: IconConfig
) {
  sealed class IconConfig {
    object None : IconConfig()
    object Clear : IconConfig()
    object RevealSecureContent : IconConfig()
    data class Custom(@DrawableRes val icon: Int, val onIconClicked: () -> Unit) : IconConfig()
  }
}

/*
 * Groups five boolean flags and fourteen text values for the biometric settings UI into one
 * immutable value, with no behaviour of its own.
 */
package app.ui

/**
 * As a data class, equality and hashCode compare all nineteen properties, so changing any single
 * flag or text gives an unequal instance; copy() replaces single values, and
 * orderActivationLetterWarningText is the only property that may be null.
 */
data class BiometricSettingsStrings(
    val isPinFeatureAvailable: Boolean,
    val isBiometricPinResetEnabled: Boolean,
    val isAskBiometricLoginEnabled: Boolean,
    val isBiometricActivationEnabled: Boolean,
    val isAliasFeatureAvailable: Boolean,
    val biometricPinResetTitleText: String,
    val biometricPinResetDescriptionText: String,
    val biometricLoginTitleText: String,
    val biometricLoginDescriptionText: String,
    val biometricActivationTitleText: String,
    val biometricActivationDescriptionText: String,
    val orderActivationLetterBtnText: String,
    val orderActivationLetterWarningText: String?,
    val activationSectionHeaderText: String,
    val selfServicesSectionHeaderText: String,
    val secureFunctionsSectionHeaderText: String,
    val deleteAccountBtnText: String,
    val aliasEditBtnAccessibilityHint: String,
    val activationIdOrAlias: String
)

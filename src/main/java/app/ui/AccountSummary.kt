/*
 * Immutable value type holding five strings and one boolean, with data-class equality and copy.
 */
package app.ui

data class AccountSummary(
    val titleText: String,
    val subtitleText: String,
    val subtitleWithAlias: String,
    val accessibilityHintPrefix: String,
    val statusText: String,
    val isAliasFeatureAvailable: Boolean
)

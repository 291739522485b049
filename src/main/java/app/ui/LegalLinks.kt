/*
 * Bundles the terms-of-use, data-protection and open-source link strings into one value.
 */
package app.ui

data class LegalLinks(
    val termsOfUse: String,
    val dataProtection: String,
    val openSource: String,
) {
}

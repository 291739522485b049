/*
 * Immutable value holding a credential's name, code and banner type.
 */
package app.ui

data class CredentialInfo(
    val name: String,
    val code: String,
    val type: NoticeBanner,
)

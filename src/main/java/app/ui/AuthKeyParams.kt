package app.ui

import android.content.Context

/** The key request of [KeystoreKeyFactory] for a key that needs user authentication. */
class AuthKeyParams(
    @JvmField val context: Context,
    @JvmField val alias: String,
    @JvmField val authenticationFlag: Boolean,
    @JvmField val strongBoxRequested: Boolean,
)

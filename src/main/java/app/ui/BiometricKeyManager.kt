package app.ui

import android.content.Context

/** Written from its one definition (ContextServiceFactory2): known only from its constructor; no caller uses a member. */
class BiometricKeyManager(val context: Context)

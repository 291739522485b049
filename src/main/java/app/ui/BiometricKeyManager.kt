package app.ui

import android.content.Context

/** Built by its Koin definition (ContextServiceFactory2); no caller uses a member. */
class BiometricKeyManager(val context: Context)

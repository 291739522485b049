package app.ui

import android.content.Context

/** Built by its Koin definition (ContextServiceFactory2). */
class BiometricKeyManager(val context: Context)

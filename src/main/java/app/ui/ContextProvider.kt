package app.ui

import android.content.Context

/** Built by its Koin definition (ContextDefinition). */
class ContextProvider(val context: Context)

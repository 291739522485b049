package app.ui

import android.content.Context

/** Built by its Koin definition (ContextDefinition); no caller uses a member. */
class ContextProvider(val context: Context)

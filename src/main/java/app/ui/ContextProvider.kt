package app.ui

import android.content.Context

/** Written from its one definition (ContextDefinition): known only from its constructor; no caller uses a member. */
class ContextProvider(val context: Context)

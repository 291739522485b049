package app.ui

import android.content.Context

// Written from its one caller (ModuleHolder), which registers it with the app context; nothing else calls it.
class PushManager(val context: Context)

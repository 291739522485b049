package app.ui

import android.content.Context

// Registered by ModuleHolder with the app context; nothing else calls it.
class PushManager(val context: Context)

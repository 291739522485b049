package app.ui

import android.content.Context

// Registered by ModuleHolder with the app context.
class PushManager(val context: Context)

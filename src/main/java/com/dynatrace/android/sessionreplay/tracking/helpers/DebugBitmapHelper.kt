/*
 * Debug hook taking a view and an optional bitmap; its body does nothing.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.view.View

internal object DebugBitmapHelper {
    internal fun saveBitmap(
        view: View,
        bitmap: Bitmap?,
    ) {
    }
}

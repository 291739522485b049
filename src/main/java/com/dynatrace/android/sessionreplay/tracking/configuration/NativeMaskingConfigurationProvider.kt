package com.dynatrace.android.sessionreplay.tracking.configuration

import android.view.View

/**
 * Which views are masked on screenshots: by class, and by view id either way.
 */
interface NativeMaskingConfigurationProvider {
    val maskedViews: Set<Class<out View>>
    val maskedIds: Set<Int>
    val nonMaskedIds: Set<Int>
}

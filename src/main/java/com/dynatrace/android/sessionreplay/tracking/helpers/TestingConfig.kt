/*
 * Compile-time constant flag named for occlusion, fixed to true.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

object TestingConfig {
    const val OCCLUSION_ENABLED: Boolean = true
}

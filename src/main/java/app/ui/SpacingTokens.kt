/*
 * Holds reassignable integer spacing fields exposed as static Java fields, plus a static check
 * that forwards to RootDetector.
 */
package app.ui

object SpacingTokens {
    @JvmField
    var spacingNone: Int = 0


    @JvmField
    var spacingXXSmall: Int = 372
    @JvmField
    var spacingMinor: Int = 416
    @JvmField
    var spacingWide: Int = 424
    @JvmField
    var spacingNarrow: Int = 128
    @JvmField
    var spacingMedium: Int = 380
    @JvmField
    var spacingXLarge: Int = 456
    @JvmField
    var spacingLarge: Int = 432
    @JvmField
    var spacingSmall: Int = 388
    @JvmField
    var spacingXSmall: Int = 416

    /**
     * Returns exactly what RootDetector.isTampered() returns, with no logic of its own.
     */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = RootDetector.isTampered()
}

package com.dynatrace.android.sessionreplay.tracking.configuration

/**
 * The masking configuration is the native provider: the masking levels implement it.
 */
typealias MaskingConfiguration = NativeMaskingConfigurationProvider

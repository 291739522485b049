/*
 * Declares a package-level constant for the maximum log length, 4000.
 */
package com.dynatrace.android.logging

const val MAX_LOG_LENGTH = 4000

package com.dynatrace.android.sessionreplay.tracking.validator

/**
 * One rule: true when [subject] matches it.
 */
interface Validation<T> {
    fun validate(subject: T): Boolean
}

package com.dynatrace.android.sessionreplay.tracking.validator

/**
 * Allows grouping of more than one rule for validation of a [T].
 */
abstract class CompoundValidation<T>(
    private val allOf: List<Validation<in T>> = emptyList(),
    private val anyOf: List<Validation<in T>> = emptyList(),
) : Validation<T> {

    override fun validate(subject: T): Boolean {
        // An empty anyOf passes, and so does an empty allOf, so a validation with no rules accepts
        // everything.
        return allOf.all { it.validate(subject) } &&
            (anyOf.isEmpty() || anyOf.any { it.validate(subject) })
    }
}

package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import java.util.Comparator

import kotlin.comparisons.compareValues

// Orders accounts by activation time, most recent first.
class ActivationTimestampComparator2<T> : Comparator<OneSpanAccount> {
    override fun compare(first: OneSpanAccount, second: OneSpanAccount): Int =
        compareValues(second.activationTimestamp, first.activationTimestamp)
}

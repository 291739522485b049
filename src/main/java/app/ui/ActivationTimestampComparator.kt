/*
 * Orders accounts by activation timestamp through compareValues with its arguments swapped.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * compare(9, 5) yields compareValues(5, 9), which is negative, so 9 sorts first.
 */
internal class ActivationTimestampComparator<T> : Comparator<OneSpanAccount> {

    /** Newest activation first. */
    override fun compare(lhs: OneSpanAccount, rhs: OneSpanAccount): Int =
        compareValues(rhs.activationTimestamp, lhs.activationTimestamp)
}

/*
 * Prepends prefixSource.label's value, read again on every call, to the given string.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class PrefixedStringLambda2(@JvmField val prefixSource: PendingTanCompletable) : Lambda<String>(1), Function1<String, String> {
    override operator fun invoke(value: String): String {
        return prefixSource.label.get().toString() + value
    }
}

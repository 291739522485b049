/*
 * Reads the Long held in a shared Ref on each call and returns -1 while the element is null.
 */
package app.ui

import kotlin.jvm.internal.Ref

internal class LongRefValueGetter(private val ref: Ref.ObjectRef<Long>) : () -> Long {
    override fun invoke(): Long {
        return ref.element ?: -1L
    }
}

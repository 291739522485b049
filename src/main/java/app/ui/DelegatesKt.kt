/*
 * Wraps a factory lambda in a LateInitProperty so it can serve as a read-write property delegate.
 */
package app.ui

import kotlin.properties.ReadWriteProperty

fun <T> lazyReadWrite(type: () -> T): ReadWriteProperty<Any?, T> {
  return LateInitProperty<T>(type)
}

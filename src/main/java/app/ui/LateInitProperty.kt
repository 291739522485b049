/*
 * Lazy property delegate that caches the initializer's result until a value is assigned.
 */
package app.ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class LateInitProperty<T>( initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private var cachedValue: T? = null
    private val initializer: () -> T = initializer

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // A null cache, at first or after null is assigned, runs the initializer again; a null
        // result throws IllegalStateException.
        if (cachedValue == null) {
            cachedValue = initializer() ?: error("" + property.name + "")
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}

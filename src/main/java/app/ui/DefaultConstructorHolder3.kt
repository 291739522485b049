/*
 * Holds an empty class whose marker constructor ignores its argument and delegates to the
 * no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder3() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

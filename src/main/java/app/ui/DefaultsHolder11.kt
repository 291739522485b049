/*
 * Empty holder whose marker constructor ignores its argument and delegates to the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsHolder11() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

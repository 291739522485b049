/*
 * Empty class; the marker constructor just delegates to the no-argument constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults23() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

/*
 * Holds only a no-argument constructor plus an overload that ignores its DefaultConstructorMarker.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

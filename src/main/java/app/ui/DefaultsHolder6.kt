/*
 * Empty class whose second constructor ignores its marker and calls the primary one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsHolder6() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

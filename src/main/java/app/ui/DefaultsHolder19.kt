/*
 * Empty class whose second constructor ignores its marker and delegates to the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsHolder19() {

    constructor(marker: DefaultConstructorMarker?) : this()
}

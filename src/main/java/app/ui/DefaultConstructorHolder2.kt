/*
 * Empty class; its second constructor ignores the marker and calls the primary one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder2() {

    constructor(marker: DefaultConstructorMarker?) : this()
}

package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Class representing constructor marker holder
 */
class ConstructorMarkerHolder() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

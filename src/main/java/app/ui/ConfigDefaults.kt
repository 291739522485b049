/*
 * Empty class; the marker constructor only delegates to the no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ConfigDefaults() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

/*
 * Empty holder class with a no-argument and a marker-taking constructor.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class ConfigDefaults2() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

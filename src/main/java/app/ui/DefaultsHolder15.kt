/*
 * An empty holder whose marker-taking constructor ignores its argument and delegates to the
 * no-argument one.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsHolder15() {
    constructor(marker: DefaultConstructorMarker?) : this()
}

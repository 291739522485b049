package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

class EmptyHolder9() {
    // Overload taking the synthetic marker used by generated callers
    constructor(marker: DefaultConstructorMarker?) : this()
}

package app.ui

import kotlin.jvm.internal.Lambda

/** Shared lambda that does nothing. */
class UnitLambda12 : Lambda<Unit>, () -> Unit {
    constructor() : super(0)

    override fun invoke() {
        // No-op
    }

    companion object {
        @JvmField
        val INSTANCE = UnitLambda12()
    }
}

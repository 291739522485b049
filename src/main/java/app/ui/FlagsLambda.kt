package app.ui

/**
 * Singleton object: FlagsLambda
 *
 * Zero-arg Function0 that always returns 5.
 */
object FlagsLambda : Function0<Int> {
    override fun invoke(): Int = 5
}

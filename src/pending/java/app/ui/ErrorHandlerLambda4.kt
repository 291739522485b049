/*
 * Adapts a PostLoginViewModel into a one-argument function that reports a Throwable through
 * BiometryHelpers.notifyError. The view model serves both as the router and, wrapped in
 * MessageLambda, as the message sink.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ErrorHandlerLambda4(@JvmField val location: PostLoginViewModel) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatch(460627, p1)

    /**
     * Discards the dispatch result, so callers get nothing back even from the branch that returns
     * Unit.
     */
    fun handleError(e: Throwable) {
        dispatch(821899, e)
    }

    fun execute(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        var unit: Unit? = null
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                // e!! throws for a null argument before notifyError runs, and the router cast
                // fails unless location also implements PhotoTanRouter.
                val e: Throwable? = args[0] as Throwable?
                val router: PhotoTanRouter = location as PhotoTanRouter
                BiometryHelpers.notifyError(router, e!!, MessageLambda(location) as Function1<String, Unit>, null, RandomSource2.nextIntSeeded() xor 0x41161f7e, null)
            }
            4017 -> {
                val e: Throwable? = args[0] as Throwable?
                val router: PhotoTanRouter = location as PhotoTanRouter
                val function: Function1<String, Unit> = MessageLambda(location) as Function1<String, Unit>
                val remoteUri = (1307044275.inv() and 0x1100fd3b) or (285277499.inv() and 0x4de7e9b3)
                BiometryHelpers.notifyError(router, e!!, function, null, (1558647948.inv() and remoteUri) or (remoteUri.inv() and 0x5ce7148c), null)
                // Only this branch sets unit, so the other branch returns null even after it
                // notifies.
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}

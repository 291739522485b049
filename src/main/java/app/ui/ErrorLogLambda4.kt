/*
 * Forwards a Throwable to the owner's error handling. invoke and reportError each pass it with a
 * fixed code to handle, which picks a branch from that code modulo a seed-derived value.
 */
package app.ui

class ErrorLogLambda4(@JvmField val owner: PushRegistrationViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        handle(78735, e)
    }

    fun reportError(e: Throwable) {
        handle(157739, e)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val e = os[0] as Throwable
                // Both branches cast the owner to PhotoTanRouter, which throws ClassCastException
                // if the owner lacks that interface, and both give handleError an empty completion
                // callback.
                val router: PhotoTanRouter = owner as PhotoTanRouter
                val onMessage: (String) -> Unit = app.ui.ChallengeNavigationAction(owner)
                val localSeedKey = SeedState.getStateKey()
                router.handleError(e, onMessage) {}
                return null
            }
            4017 -> {
                val e = os[0] as Throwable
                (owner as PhotoTanRouter).handleError(e, app.ui.ChallengeNavigationAction(owner)) {}
                return Unit
            }
            else -> return null
        }
    }

}

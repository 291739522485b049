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
                val router: PhotoTanRouter = owner as PhotoTanRouter
                val onMessage: (String) -> Unit = app.ui.ChallengeNavigationAction(owner)
                val localSeedKey = SeedState.getStateKey()
                BiometryHelpers.reportError(router, e, null, onMessage, (localSeedKey or 0xf2d6ec6) and (localSeedKey.inv() or 254635718.inv()), null)
                return null
            }
            4017 -> {
                val e = os[0] as Throwable
                BiometryHelpers.reportError(owner as PhotoTanRouter, e, null, app.ui.ChallengeNavigationAction(owner), ((1385884491.inv() and 0x7ea1c5d6) or (2124531158.inv() and 0x529aeb4b)) xor 0x2c3b2e9f, null)
                return Unit
            }
            else -> return null
        }
    }

}

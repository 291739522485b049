package app.ui

/**
 * No-op callback that only returns [Unit].
 */
internal object EmptyUnitLambda2 : Function0<Unit> {
    override fun invoke() {}
}

package app.ui

// Kotlin class for lambda expression
internal object ArgCheckLambda :
    Function1<IntroScreenRequest, Unit> {
    override operator fun invoke(introScreeRequest: IntroScreenRequest) {
        // No-op callback.
    }
}

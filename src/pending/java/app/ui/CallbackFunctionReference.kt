package app.ui

class CallbackFunctionReference(
    private val receiver: IntroViewModelContract2
) : Function1<IntroScreenRequest, Unit> {
    override fun invoke(request: IntroScreenRequest) {
        receiver.onAction(request)
    }
}

package app.ui

class BufferedResultSink(authFlow: AuthFlow, channelId: String, tag: ByteArray, singleBinding: Boolean, authSignature: ByteArray) :
    ResultCallback<ByteArray> {

    private val authFlow = authFlow

    private val authSignature = authSignature

    private val channelId = channelId

    private val singleBinding = singleBinding

    private val tag = tag
    override fun onFailure(error: WrappedErrorException) {
        HexUtil2.zeroize(authSignature)
        authFlow.authController.onError(error)
    }

    override fun onResult(result: ByteArray) {
        authFlow.dispatchAuth(channelId, result, tag, singleBinding)
        HexUtil2.zeroize(authSignature)
        HexUtil2.zeroize(result)
    }

}

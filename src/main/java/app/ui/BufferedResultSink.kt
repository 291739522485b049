/*
 * Takes the byte result of an asynchronous step and forwards it to authFlow as manual entry. It
 * zeroizes the held signature on both success and failure.
 */
package app.ui

class BufferedResultSink(authFlow: AuthFlow, channelId: String, tag: ByteArray, singleBinding: Boolean, authSignature: ByteArray) :
    ByteCallback {

    private val authFlow = authFlow

    private val authSignature = authSignature

    private val channelId = channelId

    private val singleBinding = singleBinding

    private val tag = tag
    override fun onFailure(error: WrappedErrorException) {
        HexUtil2.zeroize(authSignature)
        authFlow.controller.onError(error)
    }

    override fun onBytes(result: ByteArray) {
        // Dispatch runs before result is zeroized, so anything that keeps this array past the call
        // will later see zeros.
        authFlow.dispatchManualEntry(channelId, result, tag, singleBinding)
        HexUtil2.zeroize(authSignature)
        HexUtil2.zeroize(result)
    }

}

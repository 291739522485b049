/*
 * Adapts the camera view's textFor as a two-string function, passing both arguments on in order.
 */
package app.ui

internal class StringPairInvoker(private val receiver: PhotoTanCameraView) : Function2<String, String, String> {

    override fun invoke(p1: String, p2: String): String {
        return receiver.textFor(p1, p2)
    }
}
